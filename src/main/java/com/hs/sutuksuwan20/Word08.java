/*
 * Fills a three-gang word book in its constructor: for each gang, aligned word, pron and mean
 * rows, plus a title, then a count per gang taken from word's row lengths and a total of those
 * counts. The counts include heading rows, so they exceed the number of real words. The same
 * heading label can occur in more than one gang, and gang 2 has none.
 */
package com.hs.sutuksuwan20;

/**
 * Word book 8, health and the body. word[g][i], pron[g][i] and mean[g][i]
 * describe the same entry of group g; an entry with an empty mean is a heading row.
 */
public class Word08 {
    /**
     * Rows are aligned by index; their lengths are 16, 14 and 13 in each array.
     */
    public String[][] word, pron, mean;
    public String[] gangT;
    public int[] wordN;
    /**
     * gangN is a literal 3 and must change with the number of rows.
     */
    public int gangN, TotalN;

    public Word08() {
        gangN = 3;
        // Heading labels repeat across gangs: "[Part 1]" opens both gang 0 and gang 1, so a label
        // alone does not identify a gang.
        word = new String[][]{
            {
                "[Part 1]", "nutrition", "diet", "workout", "stretch",
                "endurance", "hydrate", "posture", "[Part 2]", "obesity",
                "calorie", "metabolism", "fitness", "moderate", "sedentary",
                "well-being",
            },
            {
                "[Part 1]", "organ", "muscle", "skeleton", "lung",
                "pulse", "digest", "symptom", "infection", "chronic",
                "fatigue", "allergy", "contagious", "swell",
            },
            {
                "diagnose", "prescription", "remedy", "surgery", "recover",
                "vaccine", "immune", "therapy", "dose", "heal",
                "relieve", "patient", "side effect",
            },
        };
        // "side effect", the last entry of gang 2, has an empty pron but a "phr." meaning, so it
        // is not a heading.
        pron = new String[][]{
            {
                "", "[njuːˈtrɪʃən]", "[ˈdaɪət]", "[ˈwɜːrkaʊt]",
                "[stretʃ]", "[ɪnˈdʊrəns]", "[ˈhaɪdreɪt]", "[ˈpɑːstʃər]",
                "", "[oʊˈbiːsəti]", "[ˈkæləri]", "[məˈtæbəlɪzəm]",
                "[ˈfɪtnəs]", "[ˈmɑːdərət]", "[ˈsedənteri]", "[ˌwelˈbiːɪŋ]",
            },
            {
                "", "[ˈɔːrɡən]", "[ˈmʌsəl]", "[ˈskelɪtən]",
                "[lʌŋ]", "[pʌls]", "[daɪˈdʒest]", "[ˈsɪmptəm]",
                "[ɪnˈfekʃən]", "[ˈkrɑːnɪk]", "[fəˈtiːɡ]", "[ˈælərdʒi]",
                "[kənˈteɪdʒəs]", "[swel]",
            },
            {
                "[ˌdaɪəɡˈnoʊs]", "[prɪˈskrɪpʃən]", "[ˈremədi]", "[ˈsɜːrdʒəri]",
                "[rɪˈkʌvər]", "[vækˈsiːn]", "[ɪˈmjuːn]", "[ˈθerəpi]",
                "[doʊs]", "[hiːl]", "[rɪˈliːv]", "[ˈpeɪʃənt]",
                "",
            },
        };
        // A meaning may span several \n-separated lines, as "digest" has a v. line and an n. line.
        mean = new String[][]{
            {
                "",
                "n. 영양, 영양 섭취",
                "n. 식단, 식습관\nv. 식이 요법을 하다",
                "n. 운동, 연습",
                "v. 늘이다, 기지개를 켜다\nn. 스트레칭, 뻗기",
                "n. 지구력, 인내",
                "v. 수분을 공급하다",
                "n. 자세, 태도",
                "",
                "n. 비만",
                "n. 열량, 칼로리",
                "n. 신진대사",
                "n. 건강, 신체 단련, 적합성",
                "a. 적당한, 온건한\nv. 완화하다",
                "a. 주로 앉아서 하는, 활동이 적은",
                "n. 행복, 안녕, 복지",
            },
            {
                "",
                "n. 장기, 기관",
                "n. 근육, 힘",
                "n. 골격, 뼈대",
                "n. 폐, 허파",
                "n. 맥박, 파동\nv. 고동치다",
                "v. 소화하다, 이해하다\nn. 요약",
                "n. 증상, 징후",
                "n. 감염, 전염병",
                "a. 만성의, 고질적인",
                "n. 피로, 피곤",
                "n. 알레르기, 과민증",
                "a. 전염성의, 옮기 쉬운",
                "v. 붓다, 부풀다\nn. 팽창",
            },
            {
                "v. 진단하다",
                "n. 처방, 처방전",
                "n. 치료법, 해결책\nv. 바로잡다",
                "n. 수술, 외과",
                "v. 회복하다, 되찾다",
                "n. 백신",
                "a. 면역성이 있는, 면제된",
                "n. 치료, 요법",
                "n. 복용량, 1회분\nv. 투약하다",
                "v. 치유하다, 낫다",
                "v. 완화하다, 덜어 주다, 안심시키다",
                "n. 환자\na. 참을성 있는",
                "phr. 부작용",
            },
        };
        // gangT[g] titles row g of word, so the order must match.
        gangT = new String[]{"1강 건강과 운동", "2강 몸과 질병", "3강 치료와 회복"};
        // Gives {16, 14, 13}; gang 0's 16 includes "[Part 1]" and "[Part 2]".
        wordN = new int[]{word[0].length, word[1].length, word[2].length};
        TotalN = 0;
        // 16 + 14 + 13 = 43 entries, three of which are headings.
        for (int n : wordN) TotalN += n;
    }
}
