/*
 * Holds a word book in public arrays filled once by the constructor: three gangs of parallel word,
 * pron and mean strings plus a title for each gang. The per-gang counts are read from word's row
 * lengths and summed into a total, so headings count as entries and the numbers follow the data.
 * Gang 2 has no heading.
 */
package com.hs.sutuksuwan20;

/**
 * Word book 7: 경제와 돈. word, pron and mean are parallel per gang; an empty mean marks a heading.
 */
public class Word07 {
    /**
     * Shared [gang][entry] index; rows are 15, 13 and 12 long in each array.
     */
    public String[][] word, pron, mean;
    public String[] gangT;
    public int[] wordN;
    /**
     * gangN is hard-coded to 3, not taken from word.length.
     */
    public int gangN, TotalN;

    public Word07() {
        gangN = 3;
        word = new String[][]{
            {
                "[Spending]", "budget", "expense", "purchase", "afford", "receipt", "refund",
                "discount", "installment", "[Saving]", "deposit", "withdraw", "interest",
                "account", "thrifty",
            },
            {
                "[Market]", "demand", "supply", "consumer", "merchant", "bargain", "wholesale",
                "retail", "competition", "monopoly", "export", "import", "tariff",
            },
            {
                "inflation", "recession", "invest", "stock", "profit", "loss", "revenue", "debt",
                "loan", "currency", "tax", "wealth",
            },
        };
        // Empty pron strings here sit only at the three headings.
        pron = new String[][]{
            {
                "", "[ˈbʌdʒɪt]", "[ɪkˈspens]", "[ˈpɜːrtʃəs]", "[əˈfɔːrd]", "[rɪˈsiːt]",
                "[ˈriːfʌnd]", "[ˈdɪskaʊnt]", "[ɪnˈstɔːlmənt]", "", "[dɪˈpɑːzɪt]", "[wɪðˈdrɔː]",
                "[ˈɪntrəst]", "[əˈkaʊnt]", "[ˈθrɪfti]",
            },
            {
                "", "[dɪˈmænd]", "[səˈplaɪ]", "[kənˈsuːmər]", "[ˈmɜːrtʃənt]", "[ˈbɑːrɡən]",
                "[ˈhoʊlseɪl]", "[ˈriːteɪl]", "[ˌkɑːmpəˈtɪʃən]", "[məˈnɑːpəli]", "[ɪkˈspɔːrt]",
                "[ɪmˈpɔːrt]", "[ˈtærɪf]",
            },
            {
                "[ɪnˈfleɪʃən]", "[rɪˈseʃən]", "[ɪnˈvest]", "[stɑːk]", "[ˈprɑːfɪt]", "[lɔːs]",
                "[ˈrevənuː]", "[det]", "[loʊn]", "[ˈkɜːrənsi]", "[tæks]", "[welθ]",
            },
        };
        // Meanings split parts of speech with \n; "wholesale" has three lines (n., a. and ad.), so
        // a meaning can span more than two lines.
        mean = new String[][]{
            {
                "",
                "n. 예산, 경비\nv. 예산을 세우다",
                "n. 비용, 지출, 경비",
                "v. 구입하다\nn. 구입, 구매품",
                "v. ~할 여유가 있다, 제공하다",
                "n. 영수증, 수령",
                "n. 환불, 환불금\nv. 환불하다",
                "n. 할인\nv. 할인하다, 무시하다",
                "n. 할부, 할부금, 1회분",
                "",
                "n. 예금, 보증금, 퇴적물\nv. 예금하다, 두다",
                "v. 인출하다, 철수하다, 물러나다",
                "n. 이자, 관심, 이익\nv. 관심을 끌다",
                "n. 계좌, 설명, 계정\nv. 설명하다, 차지하다",
                "a. 절약하는, 검소한",
            },
            {
                "",
                "n. 수요, 요구\nv. 요구하다",
                "n. 공급, 보급품\nv. 공급하다",
                "n. 소비자",
                "n. 상인\na. 상업의, 상선의",
                "n. 싼 물건, 거래, 합의\nv. 흥정하다",
                "n. 도매\na. 도매의, 대량의\nad. 도매로",
                "n. 소매\na. 소매의\nv. 소매하다",
                "n. 경쟁, 대회",
                "n. 독점, 전매",
                "v. 수출하다\nn. 수출, 수출품",
                "v. 수입하다\nn. 수입, 수입품, 중요성",
                "n. 관세, 요금표",
            },
            {
                "n. 물가 상승, 인플레이션, 팽창",
                "n. 경기 침체, 후퇴",
                "v. 투자하다, 쏟다",
                "n. 주식, 재고, 비축\nv. 갖추다, 비축하다",
                "n. 이익, 수익\nv. 이익을 얻다",
                "n. 손실, 상실, 패배",
                "n. 수입, 세입, 수익",
                "n. 빚, 부채",
                "n. 대출, 대출금\nv. 빌려주다",
                "n. 통화, 화폐, 통용",
                "n. 세금\nv. 세금을 부과하다, 부담을 주다",
                "n. 부, 재산, 풍부",
            },
        };
        // Titles follow the order of word's rows.
        gangT = new String[]{"1강 소비와 저축", "2강 시장과 무역", "3강 경제 흐름"};
        // Gives {15, 13, 12}; gang 0 includes the headings "[Spending]" and "[Saving]".
        wordN = new int[]{word[0].length, word[1].length, word[2].length};
        TotalN = 0;
        // 15 + 13 + 12 = 40 entries in all, three of them headings.
        for (int n : wordN) TotalN += n;
    }
}
