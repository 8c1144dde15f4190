/*
 * Builds a three-gang vocabulary book in its constructor: parallel word, pron and mean rows per
 * gang, a title per gang, and counts derived from the rows. wordN takes each gang's size from
 * word's row length, and TotalN adds those up, so adding or removing an entry only needs the three
 * text arrays edited in step. Heading entries are counted like words.
 */
package com.hs.sutuksuwan20;

/**
 * Word book 2: 일상생활. word, pron and mean are parallel per gang; an empty mean marks a heading.
 */
public class Word02 {
    /**
     * Rows are parallel by index; in this book their lengths are 15, 12 and 13 in all three
     * arrays.
     */
    public String[][] word, pron, mean;
    public String[] gangT;
    public int[] wordN;
    /**
     * TotalN starts at 0 and is only filled at the end of the constructor, after wordN exists.
     */
    public int gangN, TotalN;

    public Word02() {
        gangN = 3;
        word = new String[][]{
            {
                "[Morning]", "alarm", "oversleep", "yawn", "groggy", "routine", "schedule",
                "[Getting Ready]", "brush", "comb", "shave", "rinse", "hurry", "commute",
                "punctual",
            },
            {
                "[Housework]", "chore", "laundry", "sweep", "mop", "vacuum", "dust", "fold",
                "tidy", "iron", "garbage", "errand",
            },
            {
                "grocery", "recipe", "leftover", "set the table", "dine", "nap", "relax", "unwind",
                "pastime", "chat", "leisure", "bedtime", "doze off",
            },
        };
        // "set the table" and "doze off" have an empty pron but a "phr." meaning, so code that
        // finds headings must test mean, not pron.
        pron = new String[][]{
            {
                "", "[əˈlɑːrm]", "[ˌoʊvərˈsliːp]", "[jɔːn]", "[ˈɡrɑːɡi]", "[ruːˈtiːn]",
                "[ˈskedʒuːl]", "", "[brʌʃ]", "[koʊm]", "[ʃeɪv]", "[rɪns]", "[ˈhɜːri]",
                "[kəˈmjuːt]", "[ˈpʌŋktʃuəl]",
            },
            {
                "", "[tʃɔːr]", "[ˈlɔːndri]", "[swiːp]", "[mɑːp]", "[ˈvækjuːm]", "[dʌst]",
                "[foʊld]", "[ˈtaɪdi]", "[ˈaɪərn]", "[ˈɡɑːrbɪdʒ]", "[ˈerənd]",
            },
            {
                "[ˈɡroʊsəri]", "[ˈresəpi]", "[ˈleftoʊvər]", "", "[daɪn]", "[næp]", "[rɪˈlæks]",
                "[ʌnˈwaɪnd]", "[ˈpæstaɪm]", "[tʃæt]", "[ˈliːʒər]", "[ˈbedtaɪm]", "",
            },
        };
        // Lines inside one meaning are split by \n, one per part of speech, as in "alarm" with an
        // n. line and a v. line.
        mean = new String[][]{
            {
                "",
                "n. 자명종, 경보, 놀람\nv. 놀라게 하다",
                "v. 늦잠 자다",
                "v. 하품하다\nn. 하품",
                "a. 정신이 몽롱한, 비틀거리는",
                "n. 일과, 판에 박힌 일\na. 일상적인, 정기적인",
                "n. 일정, 예정표\nv. 일정을 잡다",
                "",
                "v. 닦다, 솔질하다\nn. 붓, 솔",
                "n. 빗\nv. 빗다, 샅샅이 뒤지다",
                "v. 면도하다\nn. 면도",
                "v. 헹구다\nn. 헹굼",
                "v. 서두르다, 재촉하다\nn. 서두름",
                "v. 통근하다, 통학하다\nn. 통근, 통학",
                "a. 시간을 지키는, 시간을 엄수하는",
            },
            {
                "",
                "n. 집안일, 허드렛일",
                "n. 빨래, 세탁물, 세탁소",
                "v. 쓸다, 휩쓸다\nn. 쓸기, 청소",
                "n. 대걸레\nv. 대걸레로 닦다",
                "n. 진공, 공백\nv. 진공청소기로 청소하다",
                "n. 먼지\nv. 먼지를 털다",
                "v. 접다, 개다\nn. 주름, 접힌 부분",
                "a. 깔끔한, 정돈된\nv. 정돈하다",
                "n. 다리미, 철\nv. 다림질하다",
                "n. 쓰레기, 음식 찌꺼기",
                "n. 심부름, 용무",
            },
            {
                "n. 식료품, 식료품점",
                "n. 조리법, 비결",
                "n. 남은 음식\na. 남은, 나머지의",
                "phr. 상을 차리다",
                "v. 식사하다, 만찬을 들다",
                "n. 낮잠\nv. 잠깐 자다",
                "v. 휴식을 취하다, 긴장을 풀다",
                "v. 긴장을 풀다, 감긴 것을 풀다",
                "n. 취미, 기분 전환",
                "v. 담소하다, 수다를 떨다\nn. 잡담",
                "n. 여가, 한가함\na. 한가한, 여가의",
                "n. 잠잘 시간, 취침 시간",
                "phr. 깜빡 졸다, 잠이 들다",
            },
        };
        // Must hold gangN titles in gang order, since gangT[g] names row g of word.
        gangT = new String[]{"1강 아침 시간", "2강 집안일", "3강 저녁과 휴식"};
        // Evaluates to {15, 12, 13}; gang 0 holds two headings, "[Morning]" and "[Getting Ready]".
        wordN = new int[]{word[0].length, word[1].length, word[2].length};
        TotalN = 0;
        // 15 + 12 + 13 = 40 entries, three of them headings.
        for (int n : wordN) TotalN += n;
    }
}
