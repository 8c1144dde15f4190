/*
 * Constructs a three-gang word book once: parallel word, pron and mean rows for each gang, one
 * title each, and counts measured from the rows. wordN comes from word's lengths and TotalN from
 * their sum, so both include heading entries. An empty pron does not always mark a heading here,
 * since a phrase entry also has one.
 */
package com.hs.sutuksuwan20;

/**
 * Word book 6: 감정과 관계. word, pron and mean are parallel per gang; an empty mean marks a heading.
 */
public class Word06 {
    /**
     * Parallel by index; row lengths are 15, 13 and 12 in all three arrays.
     */
    public String[][] word, pron, mean;
    public String[] gangT;
    public int[] wordN;
    /**
     * gangN is a literal 3 kept in step with the three rows by hand.
     */
    public int gangN, TotalN;

    public Word06() {
        gangN = 3;
        word = new String[][]{
            {
                "[Positive]", "delighted", "grateful", "thrilled", "relieved", "proud", "content",
                "[Negative]", "anxious", "furious", "frustrated", "ashamed", "embarrassed",
                "lonely", "jealous",
            },
            {
                "[Relationships]", "acquaintance", "companion", "sibling", "intimate", "bond",
                "trust", "rely on", "betray", "quarrel", "apologize", "forgive", "reconcile",
            },
            {
                "outgoing", "generous", "sincere", "humble", "loyal", "cheerful", "shy",
                "stubborn", "arrogant", "selfish", "sympathy", "empathy",
            },
        };
        // Index 7 of gang 1 is "rely on", a phrase with an empty pron but a "phr." meaning, so
        // only an empty mean identifies a heading.
        pron = new String[][]{
            {
                "", "[dɪˈlaɪtɪd]", "[ˈɡreɪtfəl]", "[θrɪld]", "[rɪˈliːvd]", "[praʊd]", "[kənˈtent]",
                "", "[ˈæŋkʃəs]", "[ˈfjʊriəs]", "[ˈfrʌstreɪtɪd]", "[əˈʃeɪmd]", "[ɪmˈbærəst]",
                "[ˈloʊnli]", "[ˈdʒeləs]",
            },
            {
                "", "[əˈkweɪntəns]", "[kəmˈpænjən]", "[ˈsɪblɪŋ]", "[ˈɪntɪmət]", "[bɑːnd]",
                "[trʌst]", "", "[bɪˈtreɪ]", "[ˈkwɔːrəl]", "[əˈpɑːlədʒaɪz]", "[fərˈɡɪv]",
                "[ˈrekənsaɪl]",
            },
            {
                "[ˈaʊtɡoʊɪŋ]", "[ˈdʒenərəs]", "[sɪnˈsɪr]", "[ˈhʌmbəl]", "[ˈlɔɪəl]", "[ˈtʃɪrfəl]",
                "[ʃaɪ]", "[ˈstʌbərn]", "[ˈærəɡənt]", "[ˈselfɪʃ]", "[ˈsɪmpəθi]", "[ˈempəθi]",
            },
        };
        // One meaning can hold several \n-separated lines, as "content" has an a. line and a v.
        // line.
        mean = new String[][]{
            {
                "",
                "a. 매우 기쁜",
                "a. 감사하는, 고마워하는",
                "a. 아주 신이 난, 황홀해하는",
                "a. 안도한, 안심한",
                "a. 자랑스러운, 거만한",
                "a. 만족하는\nv. 만족시키다",
                "",
                "a. 불안한, 걱정하는, 갈망하는",
                "a. 몹시 화가 난, 맹렬한",
                "a. 좌절한, 불만스러운",
                "a. 부끄러운, 수치스러운",
                "a. 당황한, 난처한",
                "a. 외로운, 쓸쓸한",
                "a. 질투하는, 시기하는",
            },
            {
                "",
                "n. 아는 사람, 지인, 면식",
                "n. 동반자, 동료, 친구",
                "n. 형제자매",
                "a. 친밀한, 사적인",
                "n. 유대, 결속, 채권\nv. 유대를 형성하다",
                "n. 신뢰, 신탁\nv. 신뢰하다, 믿다",
                "phr. ~에 의지하다, ~을 믿다",
                "v. 배신하다, 누설하다",
                "n. 말다툼, 싸움\nv. 다투다",
                "v. 사과하다",
                "v. 용서하다",
                "v. 화해시키다, 조화시키다",
            },
            {
                "a. 외향적인, 사교적인, 떠나는",
                "a. 관대한, 후한, 넉넉한",
                "a. 진실한, 진심의",
                "a. 겸손한, 초라한\nv. 겸손하게 하다",
                "a. 충실한, 충성스러운",
                "a. 쾌활한, 기분 좋은",
                "a. 수줍어하는, 부끄러워하는\nv. 피하다, 꺼리다",
                "a. 고집 센, 완고한",
                "a. 거만한, 오만한",
                "a. 이기적인",
                "n. 동정, 연민, 지지",
                "n. 공감, 감정 이입",
            },
        };
        // Ordered like word's rows: one title per gang.
        gangT = new String[]{"1강 감정 표현", "2강 인간관계", "3강 성격과 태도"};
        // Evaluates to {15, 13, 12}; gang 0 has the headings "[Positive]" and "[Negative]".
        wordN = new int[]{word[0].length, word[1].length, word[2].length};
        TotalN = 0;
        // 15 + 13 + 12 = 40 entries, three of which are headings.
        for (int n : wordN) TotalN += n;
    }
}
