/*
 * Fills three fixed sheets of wrong-answer meanings in the constructor and derives from their
 * lengths how many entries to draw from each. The meanings use the same newline-separated
 * part-of-speech form as the mean rows of the word books. Nothing else is computed, so the draw
 * counts are only as current as the sheet lengths at construction.
 */
package com.hs.sutuksuwan20;

/**
 * Wrong-answer meanings for the saved-word test, sheets boki11 to boki13; bokiN_10per[i] is a
 * tenth of each sheet's length (the number drawn from it) and bokiN_10perTotal their sum.
 */
public class WordBoki02 {
    /**
     * boki11 holds only phrase meanings, while boki12 and boki13 mix nouns, verbs and adjectives.
     */
    public String[] boki11, boki12, boki13;
    public int[] bokiN_10per;
    public int bokiN_10perTotal;

    public WordBoki02() {
        boki11 = new String[]{
                "phr. ~을 돌보다", "phr. ~을 찾다", "phr. ~을 포기하다",
                "phr. ~에 참여하다", "phr. ~을 연기하다, 미루다", "phr. ~와 사이좋게 지내다",
                "phr. ~을 참다, 견디다", "phr. ~을 알아내다, 이해하다", "phr. ~을 처리하다, 다루다",
                "phr. ~에 의존하다", "phr. ~을 고대하다", "phr. ~을 제출하다",
                "phr. ~을 우연히 만나다", "phr. ~을 끄다", "phr. ~을 생각해 내다",
                "phr. ~을 따라잡다", "phr. ~을 없애다, 제거하다", "phr. ~에 익숙하다",
                "phr. ~을 책임지다", "phr. ~을 존경하다",
        };
        boki12 = new String[]{
                "v. 수리하다, 고치다\nn. 수리", "n. 흔적, 자취\nv. 추적하다", "v. 약속하다\nn. 약속, 가망",
                "n. 무게, 중요성\nv. 무겁게 하다", "v. 저장하다, 비축하다\nn. 가게", "n. 한계, 제한\nv. 제한하다",
                "v. 측정하다\nn. 조치, 척도", "n. 증가\nv. 증가하다", "v. 조사하다\nn. 조사, 설문",
                "n. 요구, 수요\nv. 요구하다", "v. 지지하다\nn. 지지, 지원", "n. 기록\nv. 녹음하다, 기록하다",
                "v. 통제하다\nn. 통제, 지배", "n. 경계, 한도\na. ~하기 마련인", "v. 존중하다\nn. 존경, 측면",
                "n. 균형\nv. 균형을 잡다", "n. 혼합물\nv. 섞다", "v. 선택하다\na. 엄선된",
                "n. 목표, 조준\nv. 겨냥하다", "a. 평범한, 보통의\nn. 공유지",
        };
        boki13 = new String[]{
                "n. 도서관, 서재", "n. 숙제, 과제", "v. 복습하다, 검토하다\nn. 복습, 검토",
                "n. 시험, 검사", "v. 요약하다", "n. 정답, 해답",
                "v. 번역하다, 해석하다", "n. 문법", "v. 외우다, 암기하다",
                "n. 문장, 형벌", "n. 단락, 절", "v. 철자를 말하다\nn. 주문, 한동안",
                "n. 어휘, 용어", "v. 발음하다", "n. 사전",
                "v. 밑줄을 긋다, 강조하다", "n. 발표, 제시", "n. 토론, 논쟁\nv. 토론하다",
                "v. 제출하다, 복종하다", "n. 성적, 등급\nv. 채점하다",
        };
        // Integer division truncates. Each sheet has 20 entries and so gives 2, but a sheet of 19
        // would give 1 and one shorter than 10 would give 0.
        bokiN_10per = new int[]{boki11.length / 10, boki12.length / 10, boki13.length / 10};
        bokiN_10perTotal = 0;
        // bokiN_10perTotal is 2 + 2 + 2 = 6 here.
        for (int n : bokiN_10per) bokiN_10perTotal += n;
    }
}
