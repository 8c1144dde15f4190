/*
 * Builds a fixed three-group word book in its only method, the constructor, as parallel jagged
 * arrays indexed by group and entry. It then sets the titles and derives the counts from the word
 * arrays. Any reader walks word, pron and mean with the same g and i, so a word added to one row
 * needs its pron and mean at the same position in the others. Headings sit inside the groups as
 * ordinary entries and are counted like words.
 */
package com.hs.sutuksuwan20;

/**
 * Word book 12, history. word[g][i], pron[g][i] and mean[g][i]
 * describe the same entry of group g; an entry with an empty mean is a heading row.
 */
public class Word12 {
    /**
     * Headings are bracketed words such as "[Part 1]" with an empty pron. The last group has none,
     * so its index 0 is already a word.
     */
    public String[][] word, pron, mean;
    public String[] gangT;
    public int[] wordN;
    /**
     * gangN is the literal 3 and is not checked against word.length, gangT or wordN.
     */
    public int gangN, TotalN;

    public Word12() {
        gangN = 3;
        // Group 1 carries two headings, at index 0 and 8, which split its 16 entries into two
        // parts.
        word = new String[][]{
            {
                "[Part 1]", "ancient", "civilization", "archaeology", "artifact",
                "ruin", "tribe", "dynasty", "empire", "myth",
                "primitive", "excavate", "nomad", "chronicle",
            },
            {
                "[Part 1]", "monarch", "reign", "throne", "noble",
                "peasant", "conquer", "territory", "[Part 2]", "invade",
                "siege", "troop", "alliance", "treaty", "rebellion",
                "surrender",
            },
            {
                "colony", "independence", "revolution", "industrialize", "abolish",
                "slavery", "pioneer", "emigrate", "era", "legacy",
                "contemporary", "archive", "downfall",
            },
        };
        pron = new String[][]{
            {
                "", "[ˈeɪnʃənt]", "[ˌsɪvələˈzeɪʃən]", "[ˌɑːrkiˈɑːlədʒi]",
                "[ˈɑːrtɪfækt]", "[ˈruːɪn]", "[traɪb]", "[ˈdaɪnəsti]",
                "[ˈempaɪər]", "[mɪθ]", "[ˈprɪmətɪv]", "[ˈekskəveɪt]",
                "[ˈnoʊmæd]", "[ˈkrɑːnɪkəl]",
            },
            {
                "", "[ˈmɑːnərk]", "[reɪn]", "[θroʊn]",
                "[ˈnoʊbəl]", "[ˈpezənt]", "[ˈkɑːŋkər]", "[ˈterətɔːri]",
                "", "[ɪnˈveɪd]", "[siːdʒ]", "[truːp]",
                "[əˈlaɪəns]", "[ˈtriːti]", "[rɪˈbeljən]", "[səˈrendər]",
            },
            {
                "[ˈkɑːləni]", "[ˌɪndɪˈpendəns]", "[ˌrevəˈluːʃən]", "[ɪnˈdʌstriəlaɪz]",
                "[əˈbɑːlɪʃ]", "[ˈsleɪvəri]", "[ˌpaɪəˈnɪr]", "[ˈemɪɡreɪt]",
                "[ˈɪrə]", "[ˈleɡəsi]", "[kənˈtempəreri]", "[ˈɑːrkaɪv]",
                "[ˈdaʊnfɔːl]",
            },
        };
        // A mean may span several lines, with each part of speech after the first starting after a
        // newline, as in ruin: a noun line, then a verb line.
        mean = new String[][]{
            {
                "",
                "a. 고대의, 아주 오래된",
                "n. 문명, 문명 사회",
                "n. 고고학",
                "n. 유물, 인공물",
                "n. 폐허, 유적, 파멸\nv. 망치다",
                "n. 부족, 종족",
                "n. 왕조, 왕가",
                "n. 제국, 거대 기업",
                "n. 신화, 근거 없는 믿음",
                "a. 원시의, 초기의, 원시적인",
                "v. 발굴하다, 파내다",
                "n. 유목민, 방랑자",
                "n. 연대기\nv. 연대순으로 기록하다",
            },
            {
                "",
                "n. 군주, 제왕",
                "n. 통치 기간, 치세\nv. 통치하다, 군림하다",
                "n. 왕좌, 왕위",
                "a. 귀족의, 고귀한\nn. 귀족",
                "n. 농민, 소작농",
                "v. 정복하다, 극복하다",
                "n. 영토, 영역",
                "",
                "v. 침략하다, 침해하다",
                "n. 포위 공격, 포위",
                "n. 군대, 병력, 무리\nv. 떼 지어 가다",
                "n. 동맹, 연합",
                "n. 조약, 협정",
                "n. 반란, 저항",
                "v. 항복하다, 넘겨주다\nn. 항복",
            },
            {
                "n. 식민지, 군집",
                "n. 독립, 자립",
                "n. 혁명, 회전",
                "v. 산업화하다",
                "v. 폐지하다",
                "n. 노예 제도, 노예 상태",
                "n. 개척자, 선구자\nv. 개척하다",
                "v. (다른 나라로) 이민 가다, 이주하다",
                "n. 시대, 시기",
                "n. 유산, 물려받은 것",
                "a. 동시대의, 현대의\nn. 동시대인",
                "n. 기록 보관소, 기록\nv. 보관하다",
                "n. 몰락, 멸망",
            },
        };
        // Titles pair with groups by position, so gangT[g] names word[g].
        gangT = new String[]{"1강 고대와 문명", "2강 왕국과 전쟁", "3강 근대와 변화"};
        // Per-group counts, headings included: 14, 16 and 13.
        wordN = new int[]{word[0].length, word[1].length, word[2].length};
        TotalN = 0;
        // TotalN = 14 + 16 + 13 = 43.
        for (int n : wordN) TotalN += n;
    }
}
