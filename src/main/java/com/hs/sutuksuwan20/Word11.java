/*
 * Builds one fixed word book of three groups as jagged arrays in the constructor, which is the
 * class's only method. Readers index group g and entry i in word, pron and mean together, so each
 * group's three rows must keep equal lengths and the same order. The group titles and the
 * per-group and total counts are set at the end of the constructor, and the counts are derived
 * from the word arrays, so an edit to a word list changes them on the next construction.
 */
package com.hs.sutuksuwan20;

/**
 * Word book 11, arts and culture. word[g][i], pron[g][i] and mean[g][i]
 * describe the same entry of group g; an entry with an empty mean is a heading row.
 */
public class Word11 {
    /**
     * A heading's word is bracketed, such as "[Art]", and its pron is empty. A mean can hold
     * several parts of speech, one per line, separated by a newline.
     */
    public String[][] word, pron, mean;
    /**
     * One title per group, matched to word by position, so gangT[g] names word[g].
     */
    public String[] gangT;
    public int[] wordN;
    /**
     * gangN is the literal 3 rather than word.length, so a group added or removed must be matched
     * here, in gangT and in the hand-written wordN list.
     */
    public int gangN, TotalN;

    public Word11() {
        gangN = 3;
        word = new String[][]{
            {
                "[Art]", "sculpture", "portrait", "canvas", "exhibit",
                "masterpiece", "abstract", "sketch", "[Music]", "compose",
                "melody", "rhythm", "orchestra", "instrument", "harmony",
                "rehearse",
            },
            {
                "fiction", "novelist", "poetry", "narrative", "metaphor",
                "plot", "protagonist", "playwright", "audience", "applause",
                "stage", "premiere", "script",
            },
            {
                "[Part 1]", "heritage", "ritual", "custom", "folklore",
                "festival", "ancestor", "indigenous", "craft", "costume",
                "cuisine", "ethnic", "aesthetic", "inherit",
            },
        };
        // Each pron row has one entry per word, with an empty string at each heading.
        pron = new String[][]{
            {
                "", "[ˈskʌlptʃər]", "[ˈpɔːrtrət]", "[ˈkænvəs]",
                "[ɪɡˈzɪbɪt]", "[ˈmæstərpiːs]", "[ˈæbstrækt]", "[sketʃ]",
                "", "[kəmˈpoʊz]", "[ˈmelədi]", "[ˈrɪðəm]",
                "[ˈɔːrkɪstrə]", "[ˈɪnstrəmənt]", "[ˈhɑːrməni]", "[rɪˈhɜːrs]",
            },
            {
                "[ˈfɪkʃən]", "[ˈnɑːvəlɪst]", "[ˈpoʊətri]", "[ˈnærətɪv]",
                "[ˈmetəfɔːr]", "[plɑːt]", "[proʊˈtæɡənɪst]", "[ˈpleɪraɪt]",
                "[ˈɔːdiəns]", "[əˈplɔːz]", "[steɪdʒ]", "[prɪˈmɪr]",
                "[skrɪpt]",
            },
            {
                "", "[ˈherɪtɪdʒ]", "[ˈrɪtʃuəl]", "[ˈkʌstəm]",
                "[ˈfoʊklɔːr]", "[ˈfestɪvəl]", "[ˈænsestər]", "[ɪnˈdɪdʒənəs]",
                "[kræft]", "[ˈkɑːstuːm]", "[kwɪˈziːn]", "[ˈeθnɪk]",
                "[esˈθetɪk]", "[ɪnˈherɪt]",
            },
        };
        mean = new String[][]{
            {
                "",
                "n. 조각, 조각품",
                "n. 초상화, 묘사",
                "n. 캔버스, 화폭, 범포",
                "v. 전시하다, 보이다\nn. 전시품",
                "n. 걸작, 명작",
                "a. 추상적인\nn. 요약\nv. 추출하다",
                "n. 밑그림, 개요\nv. 스케치하다",
                "",
                "v. 작곡하다, 구성하다",
                "n. 선율, 멜로디",
                "n. 리듬, 율동",
                "n. 관현악단",
                "n. 악기, 기구, 수단",
                "n. 화음, 조화",
                "v. 예행연습하다, 되풀이하다",
            },
            {
                "n. 소설, 허구",
                "n. 소설가",
                "n. 시, 시가",
                "n. 이야기, 서술\na. 이야기체의",
                "n. 은유, 비유",
                "n. 줄거리, 음모, 작은 땅\nv. 음모하다",
                "n. 주인공, 지지자",
                "n. 극작가",
                "n. 관객, 청중",
                "n. 박수, 칭찬",
                "n. 무대, 단계\nv. 상연하다, 개최하다",
                "n. 초연, 첫 공연\nv. 초연하다",
                "n. 대본, 손글씨, 문자",
            },
            {
                "",
                "n. 유산, 전통",
                "n. 의식, 의례\na. 의식의",
                "n. 관습, 풍습\na. 주문 제작한",
                "n. 민속, 민간 전승",
                "n. 축제, 기념제",
                "n. 조상, 선조",
                "a. 토착의, 고유한",
                "n. 공예, 기술, 배\nv. 공들여 만들다",
                "n. 의상, 복장",
                "n. 요리, 요리법",
                "a. 민족의, 민족 전통의",
                "a. 미적인, 심미적인\nn. 미학",
                "v. 물려받다, 상속하다",
            },
        };
        gangT = new String[]{"1강 미술과 음악", "2강 문학과 공연", "3강 전통과 문화"};
        // Counts include heading rows: 16, 13 and 14 entries here.
        wordN = new int[]{word[0].length, word[1].length, word[2].length};
        TotalN = 0;
        // TotalN sums wordN, so it is 16 + 13 + 14 = 43 here, headings included.
        for (int n : wordN) TotalN += n;
    }
}
