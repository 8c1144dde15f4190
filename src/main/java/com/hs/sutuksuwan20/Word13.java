/*
 * Builds in its constructor a fixed word book of three groups, held as parallel jagged arrays that
 * callers read with the same group and entry index in word, pron and mean. The group titles are
 * set by hand, and wordN and TotalN are computed from the word arrays afterwards. So the three
 * rows of each group must stay the same length, and headings, kept as ordinary entries, add to
 * every count.
 */
package com.hs.sutuksuwan20;

/**
 * Word book 13, the environment and politics. word[g][i], pron[g][i] and mean[g][i]
 * describe the same entry of group g; an entry with an empty mean is a heading row.
 */
public class Word13 {
    public String[][] word, pron, mean;
    public String[] gangT;
    public int[] wordN;
    /**
     * gangN is fixed at 3 by hand rather than read from word.length.
     */
    public int gangN, TotalN;

    public Word13() {
        gangN = 3;
        // Bracketed entries are headings: group 0 has one at index 0, group 1 has two at index 0
        // and 8, and group 2 has none.
        word = new String[][]{
            {
                "[Part 1]", "emission", "contaminate", "sustainable", "deforestation",
                "recycle", "conserve", "landfill", "toxic", "renewable",
                "fossil fuel", "carbon footprint", "disposable", "depletion",
            },
            {
                "[Part 1]", "legislature", "parliament", "senator", "minister",
                "cabinet", "diplomat", "sovereignty", "[Part 2]", "regime",
                "bureaucracy", "federal", "municipal", "administer", "propaganda",
                "coalition",
            },
            {
                "ballot", "candidate", "campaign", "elect", "constituency",
                "referendum", "legislate", "amend", "veto", "constitution",
                "impeach", "partisan", "incumbent",
            },
        };
        // An empty pron does not mark a heading here. fossil fuel and carbon footprint have empty
        // prons but phr. meanings, so only the empty mean identifies a heading row.
        pron = new String[][]{
            {
                "", "[iˈmɪʃən]", "[kənˈtæmɪneɪt]", "[səˈsteɪnəbəl]",
                "[diːˌfɔːrɪˈsteɪʃən]", "[ˌriːˈsaɪkəl]", "[kənˈsɜːrv]", "[ˈlændfɪl]",
                "[ˈtɑːksɪk]", "[rɪˈnuːəbəl]", "", "",
                "[dɪˈspoʊzəbəl]", "[dɪˈpliːʃən]",
            },
            {
                "", "[ˈledʒɪsleɪtʃər]", "[ˈpɑːrləmənt]", "[ˈsenətər]",
                "[ˈmɪnɪstər]", "[ˈkæbɪnət]", "[ˈdɪpləmæt]", "[ˈsɑːvrənti]",
                "", "[reɪˈʒiːm]", "[bjʊˈrɑːkrəsi]", "[ˈfedərəl]",
                "[mjuˈnɪsɪpəl]", "[ədˈmɪnɪstər]", "[ˌprɑːpəˈɡændə]", "[ˌkoʊəˈlɪʃən]",
            },
            {
                "[ˈbælət]", "[ˈkændɪdət]", "[kæmˈpeɪn]", "[ɪˈlekt]",
                "[kənˈstɪtʃuənsi]", "[ˌrefəˈrendəm]", "[ˈledʒɪsleɪt]", "[əˈmend]",
                "[ˈviːtoʊ]", "[ˌkɑːnstɪˈtuːʃən]", "[ɪmˈpiːtʃ]", "[ˈpɑːrtɪzən]",
                "[ɪnˈkʌmbənt]",
            },
        };
        // Newlines inside a mean separate parts of speech. For example, ballot gives a noun line
        // and then a verb line.
        mean = new String[][]{
            {
                "",
                "n. 배출, 배출물",
                "v. 오염시키다, 더럽히다",
                "a. 지속 가능한, 유지할 수 있는",
                "n. 삼림 벌채",
                "v. 재활용하다",
                "v. 보존하다, 아끼다",
                "n. 쓰레기 매립지, 매립",
                "a. 유독한, 독성의",
                "a. 재생 가능한, 갱신 가능한",
                "phr. 화석 연료",
                "phr. 탄소 발자국",
                "a. 일회용의, 처분할 수 있는",
                "n. 고갈, 소모",
            },
            {
                "",
                "n. 입법부, 입법 기관",
                "n. 의회, 국회",
                "n. 상원 의원",
                "n. 장관, 성직자\nv. 돌보다",
                "n. 내각, 장식장",
                "n. 외교관",
                "n. 주권, 통치권",
                "",
                "n. 정권, 체제, 제도",
                "n. 관료제, 관료 체제",
                "a. 연방의, 연방 정부의",
                "a. 시의, 지방 자치의",
                "v. 관리하다, 집행하다, 투여하다",
                "n. 선전, 선동 활동",
                "n. 연립 정부, 연합",
            },
            {
                "n. 투표용지, 투표\nv. 투표하다",
                "n. 후보자, 지원자",
                "n. 선거 운동, 캠페인\nv. 운동을 벌이다",
                "v. 선출하다, 선택하다\na. 당선된",
                "n. 선거구, 유권자",
                "n. 국민 투표",
                "v. 법률을 제정하다",
                "v. 개정하다, 수정하다",
                "n. 거부권\nv. 거부하다",
                "n. 헌법, 구성, 체질",
                "v. 탄핵하다, 의문을 제기하다",
                "a. 당파적인, 편파적인\nn. 열렬한 지지자",
                "n. 현직자\na. 현직의, 의무로 지워지는",
            },
        };
        gangT = new String[]{"1강 환경 문제", "2강 정치와 정부", "3강 선거와 법"};
        // Counts per group, headings included: 14, 16 and 13.
        wordN = new int[]{word[0].length, word[1].length, word[2].length};
        TotalN = 0;
        // TotalN = 14 + 16 + 13 = 43.
        for (int n : wordN) TotalN += n;
    }
}
