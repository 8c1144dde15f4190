/*
 * Builds in its constructor a fixed word book whose entries come in neighbouring runs of
 * look-alike or sound-alike words, stored as parallel jagged arrays indexed by group and entry.
 * Confusable words sit next to each other. Reordering one row of word, pron or mean without the
 * others would therefore pair a word with its neighbour's pronunciation or meaning. The titles are
 * set by hand and the counts at the end are derived from the word arrays, headings included.
 */
package com.hs.sutuksuwan20;

/**
 * Word book 14, linked words that are easily confused. word[g][i], pron[g][i] and mean[g][i]
 * describe the same entry of group g; an entry with an empty mean is a heading row.
 */
public class Word14 {
    /**
     * pron is not unique within a group. stationary and stationery, aisle and isle, and cite, site
     * and sight share the same string, so entries are told apart only by word and mean.
     */
    public String[][] word, pron, mean;
    public String[] gangT;
    public int[] wordN;
    /**
     * gangN is the literal 3, kept in step with gangT and wordN by hand.
     */
    public int gangN, TotalN;

    public Word14() {
        gangN = 3;
        // Group 1 has no heading row. Groups 0 and 2 start with one, and group 0 has a second at
        // index 7.
        word = new String[][]{
            {
                "[Part 1]", "affect", "effect", "adapt", "adopt",
                "complement", "compliment", "[Part 2]", "stationary", "stationery",
                "precede", "proceed", "elicit", "illicit", "eminent",
                "imminent",
            },
            {
                "respectful", "respectable", "respective", "industrial", "industrious",
                "imaginary", "imaginative", "considerate", "considerable", "literal",
                "literate", "literary", "alternate", "alternative",
            },
            {
                "[Part 1]", "aisle", "isle", "council", "counsel",
                "cite", "site", "sight", "allude", "elude",
                "discreet", "discrete", "moral", "morale",
            },
        };
        pron = new String[][]{
            {
                "", "[əˈfekt]", "[ɪˈfekt]", "[əˈdæpt]",
                "[əˈdɑːpt]", "[ˈkɑːmpləment]", "[ˈkɑːmplɪmənt]", "",
                "[ˈsteɪʃəneri]", "[ˈsteɪʃəneri]", "[prɪˈsiːd]", "[prəˈsiːd]",
                "[ɪˈlɪsɪt]", "[ɪˈlɪsɪt]", "[ˈemɪnənt]", "[ˈɪmɪnənt]",
            },
            {
                "[rɪˈspektfəl]", "[rɪˈspektəbəl]", "[rɪˈspektɪv]", "[ɪnˈdʌstriəl]",
                "[ɪnˈdʌstriəs]", "[ɪˈmædʒəneri]", "[ɪˈmædʒɪnətɪv]", "[kənˈsɪdərət]",
                "[kənˈsɪdərəbəl]", "[ˈlɪtərəl]", "[ˈlɪtərət]", "[ˈlɪtəreri]",
                "[ˈɔːltərnət]", "[ɔːlˈtɜːrnətɪv]",
            },
            {
                "", "[aɪl]", "[aɪl]", "[ˈkaʊnsəl]",
                "[ˈkaʊnsəl]", "[saɪt]", "[saɪt]", "[saɪt]",
                "[əˈluːd]", "[iˈluːd]", "[dɪˈskriːt]", "[dɪˈskriːt]",
                "[ˈmɔːrəl]", "[məˈræl]",
            },
        };
        // Each mean lines up with its word by index. In a pair such as affect and effect, swapping
        // two rows of mean alone would attach each meaning to the other word.
        mean = new String[][]{
            {
                "",
                "v. 영향을 미치다, ~인 척하다",
                "n. 결과, 효과, 영향\nv. 초래하다",
                "v. 적응하다, 각색하다",
                "v. 채택하다, 입양하다",
                "v. 보완하다\nn. 보완물, 보어",
                "n. 칭찬, 찬사\nv. 칭찬하다",
                "",
                "a. 정지된, 움직이지 않는",
                "n. 문구류, 편지지",
                "v. 앞서다, 선행하다",
                "v. 나아가다, 진행하다, 계속하다",
                "v. 끌어내다, 이끌어 내다",
                "a. 불법의, 부정한",
                "a. 저명한, 탁월한",
                "a. 임박한, 곧 닥칠",
            },
            {
                "a. 공손한, 존중하는",
                "a. 존경할 만한, 품위 있는, 상당한",
                "a. 각각의, 각자의",
                "a. 산업의, 공업의",
                "a. 근면한, 부지런한",
                "a. 가상의, 상상의",
                "a. 상상력이 풍부한, 창의적인",
                "a. 사려 깊은, 배려하는",
                "a. 상당한, 많은",
                "a. 문자 그대로의, 직역의",
                "a. 읽고 쓸 줄 아는, 교양 있는",
                "a. 문학의, 문학적인",
                "a. 번갈아 하는, 교대의\nv. 번갈아 하다",
                "n. 대안\na. 대체 가능한, 대안적인",
            },
            {
                "",
                "n. 통로, 복도",
                "n. 섬, 작은 섬",
                "n. 의회, 협의회",
                "v. 상담하다, 조언하다\nn. 조언, 변호인",
                "v. 인용하다, 언급하다",
                "n. 장소, 현장, 부지\nv. 위치시키다",
                "n. 시력, 광경, 시야\nv. 발견하다",
                "v. 암시하다, 넌지시 언급하다",
                "v. 피하다, 빠져나가다",
                "a. 신중한, 분별 있는",
                "a. 별개의, 분리된",
                "a. 도덕적인, 도덕의\nn. 교훈",
                "n. 사기, 의욕",
            },
        };
        gangT = new String[]{"1강 혼동 어휘", "2강 형태 혼동 어휘", "3강 발음 혼동 어휘"};
        // Per-group counts, headings included: 16, 14 and 14.
        wordN = new int[]{word[0].length, word[1].length, word[2].length};
        TotalN = 0;
        // TotalN = 16 + 14 + 14 = 44.
        for (int n : wordN) TotalN += n;
    }
}
