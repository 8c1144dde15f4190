/*
 * Stores one word book as public arrays assigned once in the constructor: three gangs, each with
 * parallel word, pron and mean rows, and a title for each gang. The constructor then measures
 * word's rows into wordN and adds them into TotalN, so both counts include heading entries and
 * follow any change to the text. Gang 2 has no heading and begins with a word.
 */
package com.hs.sutuksuwan20;

/**
 * Word book 5: 사회와 직업. word, pron and mean are parallel per gang; an empty mean marks a heading.
 */
public class Word05 {
    /**
     * Entries share an index across the three arrays; rows here are 14, 14 and 12 long in each.
     */
    public String[][] word, pron, mean;
    public String[] gangT;
    public int[] wordN;
    /**
     * gangN is fixed at 3 and is not derived from the arrays, so changing the number of gangs
     * means updating it by hand.
     */
    public int gangN, TotalN;

    public Word05() {
        gangN = 3;
        word = new String[][]{
            {
                "[Office]", "colleague", "supervisor", "deadline", "employ", "promote", "resign",
                "[Career]", "applicant", "interview", "qualification", "occupation", "profession",
                "retire",
            },
            {
                "[Community]", "citizen", "community", "neighborhood", "mayor", "welfare",
                "equality", "majority", "minority", "participate", "donate", "vote", "petition",
                "obey",
            },
            {
                "poverty", "unemployment", "discrimination", "prejudice", "crime", "protest",
                "conflict", "policy", "generation", "aging", "immigrant", "homeless",
            },
        };
        // Empty pron strings appear here only at headings, so each word in this book has a
        // pronunciation.
        pron = new String[][]{
            {
                "", "[ˈkɑːliːɡ]", "[ˈsuːpərvaɪzər]", "[ˈdedlaɪn]", "[ɪmˈplɔɪ]", "[prəˈmoʊt]",
                "[rɪˈzaɪn]", "", "[ˈæplɪkənt]", "[ˈɪntərvjuː]", "[ˌkwɑːlɪfɪˈkeɪʃən]",
                "[ˌɑːkjuˈpeɪʃən]", "[prəˈfeʃən]", "[rɪˈtaɪər]",
            },
            {
                "", "[ˈsɪtɪzən]", "[kəˈmjuːnəti]", "[ˈneɪbərhʊd]", "[ˈmeɪər]", "[ˈwelfer]",
                "[iˈkwɑːləti]", "[məˈdʒɔːrəti]", "[maɪˈnɔːrəti]", "[pɑːrˈtɪsɪpeɪt]", "[ˈdoʊneɪt]",
                "[voʊt]", "[pəˈtɪʃən]", "[oʊˈbeɪ]",
            },
            {
                "[ˈpɑːvərti]", "[ˌʌnɪmˈplɔɪmənt]", "[dɪˌskrɪmɪˈneɪʃən]", "[ˈpredʒədɪs]", "[kraɪm]",
                "[ˈproʊtest]", "[ˈkɑːnflɪkt]", "[ˈpɑːləsi]", "[ˌdʒenəˈreɪʃən]", "[ˈeɪdʒɪŋ]",
                "[ˈɪmɪɡrənt]", "[ˈhoʊmləs]",
            },
        };
        // Meanings with more than one part of speech put each on its own \n-separated line, as
        // "interview" has n. and v. lines.
        mean = new String[][]{
            {
                "",
                "n. 동료",
                "n. 감독자, 관리자, 상사",
                "n. 마감 기한",
                "v. 고용하다, 이용하다",
                "v. 승진시키다, 촉진하다, 홍보하다",
                "v. 사직하다, 사임하다",
                "",
                "n. 지원자, 신청자",
                "n. 면접, 인터뷰\nv. 면접을 보다, 인터뷰하다",
                "n. 자격, 자격증, 조건",
                "n. 직업, 점령, 거주",
                "n. 전문직, 직업",
                "v. 은퇴하다, 퇴직하다, 물러나다",
            },
            {
                "",
                "n. 시민, 주민",
                "n. 공동체, 지역 사회",
                "n. 이웃, 인근, 지역",
                "n. 시장, 읍장",
                "n. 복지, 행복",
                "n. 평등, 균등",
                "n. 대다수, 과반수",
                "n. 소수, 소수 집단",
                "v. 참여하다, 참가하다",
                "v. 기부하다, 기증하다",
                "n. 투표, 표\nv. 투표하다",
                "n. 청원, 탄원서\nv. 청원하다",
                "v. 따르다, 복종하다",
            },
            {
                "n. 가난, 빈곤, 결핍",
                "n. 실업, 실업률",
                "n. 차별, 식별",
                "n. 편견\nv. 편견을 갖게 하다",
                "n. 범죄, 죄",
                "n. 항의, 시위\nv. 항의하다, 이의를 제기하다",
                "n. 갈등, 충돌\nv. 상충하다",
                "n. 정책, 방침, 보험 증권",
                "n. 세대, 발생",
                "n. 노화, 고령화\na. 나이 들어가는",
                "n. 이민자, 이주민\na. 이주하는",
                "a. 집 없는, 노숙자의",
            },
        };
        // gangT[g] titles row g of word, so the order must match.
        gangT = new String[]{"1강 직장 생활", "2강 공동체와 시민", "3강 사회 문제"};
        // Gives {14, 14, 12}; gang 0's 14 includes "[Office]" and "[Career]".
        wordN = new int[]{word[0].length, word[1].length, word[2].length};
        TotalN = 0;
        // 14 + 14 + 12 = 40 entries, three of them headings.
        for (int n : wordN) TotalN += n;
    }
}
