/*
 * Stores a word book as public arrays built once in the constructor: three gangs, each with
 * aligned word, pron and mean rows and one title, followed by a per-gang count read from word's
 * lengths and a total. The counts include heading rows. Unlike most books, the largest gang here
 * is the middle one, and heading labels repeat between gangs.
 */
package com.hs.sutuksuwan20;

/**
 * Word book 9, technology. word[g][i], pron[g][i] and mean[g][i]
 * describe the same entry of group g; an entry with an empty mean is a heading row.
 */
public class Word09 {
    /**
     * Aligned by index; rows are 14, 16 and 13 long in all three arrays.
     */
    public String[][] word, pron, mean;
    public String[] gangT;
    public int[] wordN;
    /**
     * gangN is fixed at 3 and has to be kept equal to the number of rows.
     */
    public int gangN, TotalN;

    public Word09() {
        gangN = 3;
        // "[Part 1]" heads both gang 0 and gang 1, and only gang 1 also has "[Part 2]".
        word = new String[][]{
            {
                "[Part 1]", "device", "software", "download", "install",
                "browse", "password", "digital", "network", "virus",
                "encrypt", "storage", "update", "wireless",
            },
            {
                "[Part 1]", "invent", "patent", "prototype", "mechanism",
                "engine", "gear", "assemble", "[Part 2]", "operate",
                "manual", "automatic", "durable", "malfunction", "circuit",
                "battery",
            },
            {
                "artificial", "robotics", "algorithm", "virtual", "cutting-edge",
                "automate", "simulate", "sensor", "drone", "obsolete",
                "upgrade", "surveillance", "interface",
            },
        };
        // Here every non-heading entry has a pronunciation, gang 2 included.
        pron = new String[][]{
            {
                "", "[dɪˈvaɪs]", "[ˈsɔːftwer]", "[ˈdaʊnloʊd]",
                "[ɪnˈstɔːl]", "[braʊz]", "[ˈpæswɜːrd]", "[ˈdɪdʒɪtəl]",
                "[ˈnetwɜːrk]", "[ˈvaɪrəs]", "[ɪnˈkrɪpt]", "[ˈstɔːrɪdʒ]",
                "[ˌʌpˈdeɪt]", "[ˈwaɪərləs]",
            },
            {
                "", "[ɪnˈvent]", "[ˈpætənt]", "[ˈproʊtətaɪp]",
                "[ˈmekənɪzəm]", "[ˈendʒɪn]", "[ɡɪr]", "[əˈsembəl]",
                "", "[ˈɑːpəreɪt]", "[ˈmænjuəl]", "[ˌɔːtəˈmætɪk]",
                "[ˈdʊrəbəl]", "[mælˈfʌŋkʃən]", "[ˈsɜːrkɪt]", "[ˈbætəri]",
            },
            {
                "[ˌɑːrtɪˈfɪʃəl]", "[roʊˈbɑːtɪks]", "[ˈælɡərɪðəm]", "[ˈvɜːrtʃuəl]",
                "[ˌkʌtɪŋˈedʒ]", "[ˈɔːtəmeɪt]", "[ˈsɪmjuleɪt]", "[ˈsensər]",
                "[droʊn]", "[ˌɑːbsəˈliːt]", "[ˌʌpˈɡreɪd]", "[sərˈveɪləns]",
                "[ˈɪntərfeɪs]",
            },
        };
        // Each part of speech in a meaning sits on its own \n-separated line, as "drone" has an n.
        // line and a v. line.
        mean = new String[][]{
            {
                "",
                "n. 장치, 기기, 고안",
                "n. 소프트웨어",
                "v. 내려받다\nn. 다운로드",
                "v. 설치하다, 취임시키다",
                "v. 둘러보다, 검색하다",
                "n. 비밀번호, 암호",
                "a. 디지털의, 숫자의",
                "n. 통신망, 관계망\nv. 인맥을 쌓다",
                "n. 바이러스, 병원체",
                "v. 암호화하다",
                "n. 저장, 보관, 저장소",
                "v. 갱신하다, 최신화하다\nn. 최신 정보",
                "a. 무선의\nn. 무선 통신",
            },
            {
                "",
                "v. 발명하다, 지어내다",
                "n. 특허, 특허권\nv. 특허를 얻다",
                "n. 원형, 시제품",
                "n. 기계 장치, 구조, 방법",
                "n. 엔진, 기관",
                "n. 톱니바퀴, 장비\nv. 맞추다, 준비시키다",
                "v. 조립하다, 모으다, 모이다",
                "",
                "v. 작동하다, 운영하다, 수술하다",
                "a. 수동의, 손으로 하는\nn. 설명서",
                "a. 자동의, 무의식적인",
                "a. 내구성 있는, 오래가는",
                "n. 오작동, 고장\nv. 제대로 작동하지 않다",
                "n. 회로, 순회, 순환로",
                "n. 건전지, 배터리, 포대",
            },
            {
                "a. 인공의, 인위적인",
                "n. 로봇 공학",
                "n. 알고리즘, 연산 절차",
                "a. 가상의, 사실상의",
                "a. 최첨단의",
                "v. 자동화하다",
                "v. 모의 실험하다, ~인 척하다",
                "n. 감지기, 센서",
                "n. 무인 항공기, 윙윙거리는 소리\nv. 윙윙거리다",
                "a. 구식의, 쓸모없게 된",
                "v. 개선하다, 등급을 올리다\nn. 개선, 향상",
                "n. 감시, 감독",
                "n. 접점, 연결 장치\nv. 접속하다",
            },
        };
        // One title per gang in the order of word's rows.
        gangT = new String[]{"1강 컴퓨터와 인터넷", "2강 기계와 발명", "3강 미래 기술"};
        // Evaluates to {14, 16, 13}; gang 1 is the largest, with two headings among its 16.
        wordN = new int[]{word[0].length, word[1].length, word[2].length};
        TotalN = 0;
        // 14 + 16 + 13 = 43 entries, three of them headings.
        for (int n : wordN) TotalN += n;
    }
}
