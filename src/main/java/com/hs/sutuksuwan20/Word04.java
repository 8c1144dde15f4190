/*
 * Sets up a three-gang word book: parallel word, pron and mean rows per gang, a title per gang,
 * and per-gang and total counts computed from word after the text is in place. Counting from the
 * data means entries can be added or removed without touching the numbers, provided the three text
 * arrays stay aligned. Heading entries count toward the totals.
 */
package com.hs.sutuksuwan20;

/**
 * Word book 4: 과학. word, pron and mean are parallel per gang; an empty mean marks a heading.
 */
public class Word04 {
    /**
     * Indexed [gang][entry]; all three arrays here have rows of 14, 14 and 12.
     */
    public String[][] word, pron, mean;
    public String[] gangT;
    public int[] wordN;
    /**
     * gangN is a literal 3 that has to agree with the number of rows.
     */
    public int gangN, TotalN;

    public Word04() {
        gangN = 3;
        // Entries are not all English: gang 1's heading "[물질]" is Korean text in the same bracket
        // form as the others.
        word = new String[][]{
            {
                "[Experiment]", "hypothesis", "experiment", "laboratory", "observe", "measure",
                "sample", "variable", "[Result]", "evidence", "analyze", "verify", "conclude",
                "theory",
            },
            {
                "[물질]", "substance", "atom", "molecule", "element", "compound", "particle",
                "liquid", "density", "dissolve", "evaporate", "friction", "gravity", "magnet",
            },
            {
                "organism", "species", "evolve", "nucleus", "reproduce", "photosynthesis",
                "microscope", "telescope", "orbit", "planet", "galaxy", "astronaut",
            },
        };
        // Headings have an empty pron as well as an empty mean; all other entries here have a
        // pronunciation.
        pron = new String[][]{
            {
                "", "[haɪˈpɑːθəsɪs]", "[ɪkˈsperɪmənt]", "[ˈlæbrətɔːri]", "[əbˈzɜːrv]", "[ˈmeʒər]",
                "[ˈsæmpəl]", "[ˈveriəbəl]", "", "[ˈevɪdəns]", "[ˈænəlaɪz]", "[ˈverɪfaɪ]",
                "[kənˈkluːd]", "[ˈθiːəri]",
            },
            {
                "", "[ˈsʌbstəns]", "[ˈætəm]", "[ˈmɑːlɪkjuːl]", "[ˈelɪmənt]", "[ˈkɑːmpaʊnd]",
                "[ˈpɑːrtɪkəl]", "[ˈlɪkwɪd]", "[ˈdensəti]", "[dɪˈzɑːlv]", "[ɪˈvæpəreɪt]",
                "[ˈfrɪkʃən]", "[ˈɡrævəti]", "[ˈmæɡnət]",
            },
            {
                "[ˈɔːrɡənɪzəm]", "[ˈspiːʃiːz]", "[ɪˈvɑːlv]", "[ˈnuːkliəs]", "[ˌriːprəˈduːs]",
                "[ˌfoʊtoʊˈsɪnθəsɪs]", "[ˈmaɪkrəskoʊp]", "[ˈteləskoʊp]", "[ˈɔːrbɪt]", "[ˈplænɪt]",
                "[ˈɡæləksi]", "[ˈæstrənɔːt]",
            },
        };
        // A meaning may hold several lines split by \n, as "sample" has an n. line and a v. line.
        mean = new String[][]{
            {
                "",
                "n. 가설, 추측",
                "n. 실험\nv. 실험하다",
                "n. 실험실, 연구소",
                "v. 관찰하다, 준수하다, 말하다",
                "v. 측정하다, 재다\nn. 조치, 척도",
                "n. 표본, 견본\nv. 시식하다, 표본 조사하다",
                "n. 변수\na. 변하기 쉬운, 가변적인",
                "",
                "n. 증거, 근거",
                "v. 분석하다",
                "v. 검증하다, 확인하다",
                "v. 결론을 내리다, 끝내다",
                "n. 이론, 학설",
            },
            {
                "",
                "n. 물질, 실체, 요지",
                "n. 원자",
                "n. 분자",
                "n. 원소, 요소",
                "n. 화합물, 혼합물\na. 합성의, 복합의",
                "n. 입자, 극소량",
                "n. 액체\na. 액체의, 유동성의",
                "n. 밀도, 농도",
                "v. 용해하다, 녹이다, 해산하다",
                "v. 증발하다, 사라지다",
                "n. 마찰, 불화",
                "n. 중력, 심각성",
                "n. 자석, 사람을 끄는 것",
            },
            {
                "n. 유기체, 생물",
                "n. 종, 종류",
                "v. 진화하다, 발전하다",
                "n. 핵, 세포핵, 중심",
                "v. 번식하다, 재생하다, 복제하다",
                "n. 광합성",
                "n. 현미경",
                "n. 망원경",
                "n. 궤도\nv. 궤도를 돌다",
                "n. 행성",
                "n. 은하, 은하계",
                "n. 우주비행사",
            },
        };
        // One title per gang, in the same order as word's rows.
        gangT = new String[]{"1강 실험과 탐구", "2강 물질과 에너지", "3강 생물과 우주"};
        // Yields {14, 14, 12}, taken from word only.
        wordN = new int[]{word[0].length, word[1].length, word[2].length};
        TotalN = 0;
        // 14 + 14 + 12 = 40 entries, of which "[Experiment]", "[Result]" and "[물질]" are headings.
        for (int n : wordN) TotalN += n;
    }
}
