/*
 * Holds one vocabulary book as public arrays that the constructor fills once: three gangs, each a
 * row of parallel word, pron and mean strings, plus one title per gang in gangT. After the text is
 * built, the constructor derives wordN from the lengths of word's rows and sums them into TotalN,
 * so the counts follow the data when entries change. Those counts include bracketed heading
 * entries such as "[Part 1]".
 */
package com.hs.sutuksuwan20;

/**
 * Word book 1: 학교 생활. word, pron and mean are parallel per gang; an empty mean marks a heading.
 */
public class Word01 {
    /**
     * Indexed [gang][entry]; here each pron and mean row matches its word row in length (16, 12,
     * 12), which a shared index depends on.
     */
    public String[][] word, pron, mean;
    public String[] gangT;
    public int[] wordN;
    /**
     * gangN is a fixed 3 rather than word.length, so it must change together with the rows of word
     * and gangT and with the wordN initializer.
     */
    public int gangN, TotalN;

    public Word01() {
        gangN = 3;
        word = new String[][]{
            {
                "[Part 1]", "classmate", "principal", "attendance", "semester", "textbook",
                "assignment", "lecture", "tardy", "curriculum", "[Part 2]", "submit", "enroll",
                "tutor", "quiz", "grade",
            },
            {
                "[시험 준비]", "review", "memorize", "concentrate", "diligent", "examination", "cheat",
                "score", "scholarship", "graduate", "essay", "answer sheet",
            },
            {
                "extracurricular", "auditorium", "field trip", "volunteer", "dormitory",
                "cafeteria", "locker", "uniform", "ceremony", "senior", "junior", "bulletin board",
            },
        };
        // An empty pron alone is not a heading: "answer sheet" and "field trip" have no
        // pronunciation but do have a meaning.
        pron = new String[][]{
            {
                "", "[ˈklæsmeɪt]", "[ˈprɪnsəpəl]", "[əˈtendəns]", "[sɪˈmestər]", "[ˈtekstbʊk]",
                "[əˈsaɪnmənt]", "[ˈlektʃər]", "[ˈtɑːrdi]", "[kəˈrɪkjələm]", "", "[səbˈmɪt]",
                "[ɪnˈroʊl]", "[ˈtuːtər]", "[kwɪz]", "[ɡreɪd]",
            },
            {
                "", "[rɪˈvjuː]", "[ˈmeməraɪz]", "[ˈkɑːnsəntreɪt]", "[ˈdɪlɪdʒənt]",
                "[ɪɡˌzæmɪˈneɪʃən]", "[tʃiːt]", "[skɔːr]", "[ˈskɑːlərʃɪp]", "[ˈɡrædʒueɪt]",
                "[ˈeseɪ]", "",
            },
            {
                "[ˌekstrəkəˈrɪkjələr]", "[ˌɔːdɪˈtɔːriəm]", "", "[ˌvɑːlənˈtɪr]", "[ˈdɔːrmətɔːri]",
                "[ˌkæfəˈtɪriə]", "[ˈlɑːkər]", "[ˈjuːnɪfɔːrm]", "[ˈserəmoʊni]", "[ˈsiːniər]",
                "[ˈdʒuːniər]", "",
            },
        };
        // One meaning may span several lines split by \n, one per part of speech, as "principal"
        // has an n. line and an a. line.
        mean = new String[][]{
            {
                "",
                "n. 반 친구, 급우",
                "n. 교장, 원금\na. 주요한, 주된",
                "n. 출석, 참석, 출석자 수",
                "n. 학기",
                "n. 교과서",
                "n. 과제, 숙제, 배정",
                "n. 강의, 강연\nv. 강의하다, 잔소리하다",
                "a. 지각한, 늦은, 더딘",
                "n. 교육과정, 교과 과정",
                "",
                "v. 제출하다, 굴복하다",
                "v. 등록하다, 입학하다",
                "n. 개인 교사\nv. 개인 지도하다",
                "n. 쪽지 시험, 퀴즈\nv. 캐묻다",
                "n. 성적, 학년, 등급\nv. 채점하다, 등급을 매기다",
            },
            {
                "",
                "v. 복습하다, 검토하다\nn. 복습, 검토, 논평",
                "v. 암기하다, 외우다",
                "v. 집중하다, 모으다",
                "a. 성실한, 부지런한",
                "n. 시험, 검사, 조사",
                "v. 부정행위를 하다, 속이다\nn. 속임수, 사기꾼",
                "n. 점수, 득점\nv. 득점하다, 점수를 매기다",
                "n. 장학금, 학문",
                "v. 졸업하다\nn. 졸업생",
                "n. 과제 글, 수필, 소논문",
                "n. 답안지",
            },
            {
                "a. 정규 교육과정 외의, 과외의",
                "n. 강당, 객석",
                "n. 현장 학습, 견학",
                "n. 자원봉사자\nv. 자원하다, 자진해서 하다",
                "n. 기숙사",
                "n. 구내식당",
                "n. 사물함",
                "n. 교복, 제복\na. 획일적인, 균일한",
                "n. 의식, 식",
                "n. 선배, 최고 학년생, 연장자\na. 상급의, 손위의",
                "n. 후배, 손아랫사람\na. 하급의, 손아래의",
                "n. 게시판",
            },
        };
        gangT = new String[]{"1강 교실과 수업", "2강 시험과 공부", "3강 동아리와 행사"};
        // Read from word alone, so pron and mean lengths are never checked; gives {16, 12, 12}.
        wordN = new int[]{word[0].length, word[1].length, word[2].length};
        TotalN = 0;
        // 16 + 12 + 12 = 40, three of which are the headings "[Part 1]", "[Part 2]" and "[시험 준비]".
        for (int n : wordN) TotalN += n;
    }
}
