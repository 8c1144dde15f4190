/*
 * Keeps a word book as public arrays set up once by the constructor: three gangs of parallel word,
 * pron and mean strings, a title for each gang, and derived counts. The counts come from word's
 * row lengths, so they track the data automatically but include heading entries. Gang 2 starts
 * straight with a word and has no heading at all.
 */
package com.hs.sutuksuwan20;

/**
 * Word book 3: 자연과 날씨. word, pron and mean are parallel per gang; an empty mean marks a heading.
 */
public class Word03 {
    /**
     * Shared index per gang; the rows here are 15, 14 and 12 long in word, pron and mean alike.
     */
    public String[][] word, pron, mean;
    public String[] gangT;
    public int[] wordN;
    /**
     * gangN is hard-coded to 3, matching the three rows but not computed from them.
     */
    public int gangN, TotalN;

    public Word03() {
        gangN = 3;
        word = new String[][]{
            {
                "[Weather]", "forecast", "humid", "drizzle", "thunder", "lightning", "breeze",
                "chilly", "shower", "[Seasons]", "frost", "blizzard", "drought", "scorching",
                "mild",
            },
            {
                "[Land]", "valley", "cliff", "plain", "peak", "cave", "canyon", "meadow", "stream",
                "shore", "tide", "waterfall", "swamp", "pebble",
            },
            {
                "horizon", "rainbow", "eclipse", "dawn", "dusk", "starry", "mist", "glow",
                "volcano", "earthquake", "avalanche", "flood",
            },
        };
        // Only heading entries have an empty pron in this book; every real word here carries a
        // bracketed pronunciation.
        pron = new String[][]{
            {
                "", "[ˈfɔːrkæst]", "[ˈhjuːmɪd]", "[ˈdrɪzəl]", "[ˈθʌndər]", "[ˈlaɪtnɪŋ]", "[briːz]",
                "[ˈtʃɪli]", "[ˈʃaʊər]", "", "[frɔːst]", "[ˈblɪzərd]", "[draʊt]", "[ˈskɔːrtʃɪŋ]",
                "[maɪld]",
            },
            {
                "", "[ˈvæli]", "[klɪf]", "[pleɪn]", "[piːk]", "[keɪv]", "[ˈkænjən]", "[ˈmedoʊ]",
                "[striːm]", "[ʃɔːr]", "[taɪd]", "[ˈwɔːtərfɔːl]", "[swɑːmp]", "[ˈpebəl]",
            },
            {
                "[həˈraɪzən]", "[ˈreɪnboʊ]", "[ɪˈklɪps]", "[dɔːn]", "[dʌsk]", "[ˈstɑːri]",
                "[mɪst]", "[ɡloʊ]", "[vɑːlˈkeɪnoʊ]", "[ˈɜːrθkweɪk]", "[ˈævəlæntʃ]", "[flʌd]",
            },
        };
        // A meaning may carry several \n-separated lines, as "peak" has n., a. and v. lines.
        mean = new String[][]{
            {
                "",
                "n. 예보, 예측\nv. 예보하다, 예측하다",
                "a. 습한, 눅눅한",
                "n. 이슬비\nv. 이슬비가 내리다",
                "n. 천둥\nv. 천둥이 치다, 고함치다",
                "n. 번개\na. 번개 같은, 아주 빠른",
                "n. 산들바람, 미풍",
                "a. 쌀쌀한, 냉랭한",
                "n. 소나기, 샤워\nv. 샤워하다, 쏟아지다",
                "",
                "n. 서리\nv. 서리가 내리다",
                "n. 눈보라",
                "n. 가뭄",
                "a. 몹시 더운, 타는 듯한",
                "a. 온화한, 순한, 가벼운",
            },
            {
                "",
                "n. 계곡, 골짜기",
                "n. 절벽, 낭떠러지",
                "n. 평원, 평야\na. 분명한, 평범한, 무늬가 없는",
                "n. 산봉우리, 절정\na. 최고의\nv. 절정에 달하다",
                "n. 동굴\nv. 무너지다, 굴복하다",
                "n. 협곡",
                "n. 목초지, 초원",
                "n. 시내, 개울, 흐름\nv. 흐르다, 줄줄 흐르다",
                "n. 해안, 물가",
                "n. 조수, 밀물과 썰물, 흐름",
                "n. 폭포",
                "n. 늪, 습지\nv. 물에 잠기게 하다, 압도하다",
                "n. 조약돌, 자갈",
            },
            {
                "n. 수평선, 지평선, 시야",
                "n. 무지개",
                "n. (해, 달의) 식\nv. 가리다, 빛을 잃게 하다",
                "n. 새벽, 시작\nv. 날이 밝다, 분명해지다",
                "n. 황혼, 땅거미",
                "a. 별이 총총한, 별빛의",
                "n. 옅은 안개\nv. 흐려지다",
                "v. 빛나다, 붉어지다\nn. 불빛, 홍조",
                "n. 화산",
                "n. 지진",
                "n. 눈사태, 쇄도",
                "n. 홍수, 쇄도\nv. 범람하다, 쇄도하다",
            },
        };
        // Title order must follow word's first dimension, one title per gang.
        gangT = new String[]{"1강 날씨와 계절", "2강 땅과 물", "3강 하늘과 자연 현상"};
        // Gives {15, 14, 12}; gang 0's 15 covers 13 words and the headings "[Weather]" and
        // "[Seasons]".
        wordN = new int[]{word[0].length, word[1].length, word[2].length};
        TotalN = 0;
        // 15 + 14 + 12 = 41, with three headings counted in.
        for (int n : wordN) TotalN += n;
    }
}
