package com.hs.sutuksuwan20;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.util.Random;

public class Tab1Activity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    int
            bunhoN[];   // 분호 적은 갯수 (빈칸 뜻)
    String
            gangT[],
            word[][],       // 입력된 첫째 단어 (원본)
            pron[][],       // 입력된 둘째 단어 (원본)
            mean[][],       // 입력된 셋째 단어 (원본)
            meanM[][],      // 품사 표시를 뺀 뜻 <br> == setMeanM(mean)
            word_L1[],      // 선정된 첫째 단어 (원본)
            pron_L1[],      // 선정된 둘째 단어 (원본)
            mean_L1[],      // 선정된 셋째 단어 (원본)
            meanM_L1[],     // 선정된 품사 표시를 뺀 뜻
            word_L2[],      // L2 첫째 단어 <br>
            pron_L2[],      // L2 둘째 단어 <br>
            mean_L2[],      // L2 셋째 단어 <br>
            meanM_L2[],     // L2 품사 표시를 뺀 뜻
            word_L1Ran[],   // 랜탭) 첫째 단어 <br>
            pron_L1Ran[],   // 랜탭) 둘째 단어 <br>
            mean_L1Ran[],   // 랜탭) 셋째 단어 <br>
            meanM_L1Ran[];  // 랜탭) 품사 표시를 뺀 뜻

    int
            LastRanMode,    // 최근 실행한 랜덤모드
            wListImsi = 0,
            wordN[],    // 단원별 단어수
            gang,
            gangN,       // 전체 단원 수
            isMy = 0,
            ectNum,
            wordN_L1,   // L1의 단어수
            wordN_L1Ran,// 랜탭) L1의 단어수
            wordN_L2,   // L2의 단어수
            pinNum[][],   // 단어별 핀 번호
            pinNum_L1[],  // L1의 핀 번호
            pinNum_L1Ran[],// 랜탭) L1의 핀 번호
            pinNum_L2[],  // L2의 핀 번호
            isTotalRan = 0,     // 랜탭) 전체문제 랜덤했는가?
            randNumN[];

    ImageButton QImgBtn;
    InputMethodManager imm;
    LinearLayout menuLine01;
    LinearLayout menuLine02;
    LinearLayout menuLine03;
    LinearLayout menuLine04;
    EditText ranTestNumET;
    Random ran = new Random();
    int subMenu = 1;
    Word01 w1 = new Word01();

    /**
     * Shows exactly one of the four menu lines for menu values 0 to 3. Any other value leaves all
     * four invisible.
     */
    public void setMenuLine(int menu) {
        menuLine01.setVisibility(View.INVISIBLE);
        menuLine02.setVisibility(View.INVISIBLE);
        menuLine03.setVisibility(View.INVISIBLE);
        menuLine04.setVisibility(View.INVISIBLE);
        if (menu == 0) {
            menuLine01.setVisibility(View.VISIBLE);
        } else if (menu == 1) {
            menuLine02.setVisibility(View.VISIBLE);
        } else if (menu == 2) {
            menuLine03.setVisibility(View.VISIBLE);
        } else if (menu == 3) {
            menuLine04.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps a submenu number to the question button image. Values 10 and 14 use their own
     * backgrounds, 100 is the random test, and any other value leaves the current image unchanged.
     */
    public void setLastImage(int subMenu) {
        if (subMenu == 0) {
            QImgBtn.setImageResource(R.drawable.my_bg);
        } else if (subMenu == 1) {
            QImgBtn.setImageResource(R.drawable.sub01);
        } else if (subMenu == 2) {
            QImgBtn.setImageResource(R.drawable.sub02);
        } else if (subMenu == 3) {
            QImgBtn.setImageResource(R.drawable.sub03);
        } else if (subMenu == 4) {
            QImgBtn.setImageResource(R.drawable.sub04);
        } else if (subMenu == 5) {
            QImgBtn.setImageResource(R.drawable.sub05);
        } else if (subMenu == 6) {
            QImgBtn.setImageResource(R.drawable.sub06);
        } else if (subMenu == 7) {
            QImgBtn.setImageResource(R.drawable.sub07);
        } else if (subMenu == 8) {
            QImgBtn.setImageResource(R.drawable.sub08);
        } else if (subMenu == 9) {
            QImgBtn.setImageResource(R.drawable.sub09);
        } else if (subMenu == 10) {
            QImgBtn.setImageResource(R.drawable.appendix_bg);
        } else if (subMenu == 11) {
            QImgBtn.setImageResource(R.drawable.sub10);
        } else if (subMenu == 12) {
            QImgBtn.setImageResource(R.drawable.sub11);
        } else if (subMenu == 13) {
            QImgBtn.setImageResource(R.drawable.sub12);
        } else if (subMenu == 14) {
            QImgBtn.setImageResource(R.drawable.yeongae_bg);
        } else if (subMenu == 100) {
            QImgBtn.setImageResource(R.drawable.rantest_bg);
        }
    }

    /**
     * Replaces all unit data with deep copies sized from aNum. aNum[i] must not exceed the length
     * of each aWord[i], aPron[i], aMean[i] and aPin[i] row. A null meaning throws at the equals
     * check.
     */
    public void array(int aN, int aNum[], String aWord[][], String aPron[][], String aMean[][], String aTitle[], int aPin[][]) {
        gangN = aN;
        wordN = new int[aN];
        bunhoN = new int[aN];
        System.arraycopy(aNum, 0, wordN, 0, aN);
        gangT = new String[gangN];
        System.arraycopy(aTitle, 0, gangT, 0, gangN);
        word = new String[gangN][];
        pron = new String[gangN][];
        mean = new String[gangN][];
        meanM = new String[gangN][];
        pinNum = new int[gangN][];

        for (int i = 0; i < gangN; i++) {
            word[i] = new String[wordN[i]];
            pron[i] = new String[wordN[i]];
            mean[i] = new String[wordN[i]];
            meanM[i] = new String[wordN[i]];
            pinNum[i] = new int[wordN[i]];
        }

        // bunhoN[i] counts the words in unit i whose meaning is empty. It starts at 0 because the
        // array is freshly allocated above.
        for (int i = 0; i < gangN; i++) {
            for (int j = 0; j < wordN[i]; j++) {
                word[i][j] = aWord[i][j];
                pron[i][j] = aPron[i][j];
                mean[i][j] = aMean[i][j];
                if (mean[i][j].equals("")) bunhoN[i]++; // 뜻이 빈 단어 수를 센다.
                meanM[i][j] = setMeanM(aMean[i][j]);
                pinNum[i][j] = aPin[i][j];
            }
        }
    }

    // 뜻에서 품사 표시(v. n. a. ad. phr. prep. conj.)를 뺀다.
    public String setMeanM(String m) {
        // Each marker is removed together with its trailing space, everywhere in the string, in
        // this order. For example, "n. 사과" becomes "사과". A marker with no following space is kept.
        return m.replace("v. ", "").replace("n. ", "").replace("a. ", "").replace("ad. ", "").replace("phr. ", "")
                .replace("prep. ", "").replace("conj. ", "");
    }

    public void arrayL1(String d_raw[], String d_raw_pron[], String d_raw_mean[], String d_raw_meanM[], int d_raw_pinNum[], int wordN_L1) {
        this.wordN_L1 = wordN_L1;
        word_L1 = new String[wordN_L1];
        pron_L1 = new String[wordN_L1];
        mean_L1 = new String[wordN_L1];
        meanM_L1 = new String[wordN_L1];
        pinNum_L1 = new int[wordN_L1];

        // The copy happens only when the source length equals the requested count. Otherwise the
        // L1 arrays stay allocated but hold nulls and zeros, and only a toast is shown.
        if (d_raw.length == word_L1.length) {
            System.arraycopy(d_raw, 0, word_L1, 0, wordN_L1);
            System.arraycopy(d_raw_pron, 0, pron_L1, 0, wordN_L1);
            System.arraycopy(d_raw_mean, 0, mean_L1, 0, wordN_L1);
            System.arraycopy(d_raw_meanM, 0, meanM_L1, 0, wordN_L1);
            System.arraycopy(d_raw_pinNum, 0, pinNum_L1, 0, wordN_L1);
        } else {
            Toast.makeText(this, "Your device has caused an error.", Toast.LENGTH_SHORT).show();
        }
    }

    public void arrayL2(String d_raw[], String d_raw_pron[], String d_raw_mean[], String d_raw_meanM[], int d_raw_pinNum[], int wordNum) {
        // When wListImsi is 1, the L2 size is wordNum minus ectNum. ectNum must equal the number
        // of words for which isThisExcepted returns nonzero, or the filtered copy below will
        // overrun or leave trailing nulls.
        if (wListImsi == 0) wordN_L2 = wordNum;
        else if (wListImsi == 1) wordN_L2 = wordNum - ectNum; // 제외된 단어 수를 빼줌.
        word_L2 = new String[wordN_L2];
        pron_L2 = new String[wordN_L2];
        mean_L2 = new String[wordN_L2];
        meanM_L2 = new String[wordN_L2];
        pinNum_L2 = new int[wordN_L2];

        if (wListImsi == 0) {
            for (int i = 0; i < wordNum; i++) {
                word_L2[i] = d_raw[i];
                pron_L2[i] = d_raw_pron[i];
                mean_L2[i] = d_raw_mean[i];
                meanM_L2[i] = d_raw_meanM[i];
                pinNum_L2[i] = d_raw_pinNum[i];
            }
        } else if (wListImsi == 1) {
            // imsi is the next free slot in the L2 arrays. It advances only for words that are not
            // excepted.
            int imsi = 0;
            for (int i = 0; i < wordNum; i++) {
                if (isThisExcepted(subMenu, gang, d_raw_pinNum[i]) == 0) {
                    word_L2[imsi] = d_raw[i];
                    pron_L2[imsi] = d_raw_pron[i];
                    mean_L2[imsi] = d_raw_mean[i];
                    meanM_L2[imsi] = d_raw_meanM[i];
                    pinNum_L2[imsi] = d_raw_pinNum[i];
                    imsi++;
                }
            }
        }
    }

    public void arrayL1Ran(String d_raw[], String d_raw_pron[], String d_raw_mean[], String d_raw_meanM[], int d_raw_pinNum[], int wordNum) {
        int bun = 0;
        for (int i = 0; i < wordNum; i++) if (d_raw_mean[i].equals("")) bun++;
        // Words with an empty meaning are left out of the random list. For example, 10 words with
        // 2 empty give wordN_L1Ran = 8.
        wordN_L1Ran = wordNum - bun;
        int num_L1Ran[] = new int[wordN_L1Ran];

        ran = new Random();
        // random() 루틴: 단어수만큼의 난수를 생성하며, 앞의번호와 비교해서 중복안되는 것만 사용하는 알고리즘.
        // 0에서 wordN_L1Ran-1 사이의 wordN_L1Ran개 넘버
        for (int i = 0; i < wordN_L1Ran; i++) {
            num_L1Ran[i] = ran.nextInt(wordN_L1Ran);
            for (int j = 0; j < i; j++) {
                if (num_L1Ran[i] == num_L1Ran[j]) {
                    // Steps back one slot so that this position is drawn again. Earlier slots are
                    // distinct, so one match at most.
                    i--;
                }
            }
        }

        // 뜻이 빈 낱말을 뺀다.
        String d_raw_2[] = new String[wordN_L1Ran];
        String d_raw_pron_2[] = new String[wordN_L1Ran];
        String d_raw_mean_2[] = new String[wordN_L1Ran];
        String d_raw_meanM_2[] = new String[wordN_L1Ran];
        int d_raw_pinNum_2[] = new int[wordN_L1Ran];

        // j advances only for kept words, so j always ends at wordN_L1Ran. The shuffled indices
        // from above then select from this compacted list.
        for (int i = 0, j = 0; i < wordNum; i++) {
            if (!d_raw_mean[i].equals("")) {
                d_raw_2[j] = d_raw[i];
                d_raw_pron_2[j] = d_raw_pron[i];
                d_raw_mean_2[j] = d_raw_mean[i];
                d_raw_meanM_2[j] = d_raw_meanM[i];
                d_raw_pinNum_2[j] = d_raw_pinNum[i];
                j++;
            }
        }

        word_L1Ran = new String[wordN_L1Ran];
        pron_L1Ran = new String[wordN_L1Ran];
        mean_L1Ran = new String[wordN_L1Ran];
        meanM_L1Ran = new String[wordN_L1Ran];
        pinNum_L1Ran = new int[wordN_L1Ran];

        if (word_L1Ran.length == wordN_L1Ran) {
            for (int i = 0; i < wordN_L1Ran; i++) {
                word_L1Ran[i] = d_raw_2[num_L1Ran[i]];
                pron_L1Ran[i] = d_raw_pron_2[num_L1Ran[i]];
                mean_L1Ran[i] = d_raw_mean_2[num_L1Ran[i]];
                meanM_L1Ran[i] = d_raw_meanM_2[num_L1Ran[i]];
                pinNum_L1Ran[i] = d_raw_pinNum_2[num_L1Ran[i]];
            }
        } else {
            Toast.makeText(this, "This device has caused an error.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same filtering as arrayL1Ran but with no shuffle, so the original order of the kept words is
     * preserved. wordN_L1Ran is reset here as well.
     */
    public void arrayL1Test(String d_raw[], String d_raw_pron[], String d_raw_mean[], String d_raw_meanM[], int d_raw_pinNum[], int wordNum) {
        int bun = 0;
        for (int i = 0; i < wordNum; i++) if (d_raw_mean[i].equals("")) bun++;
        wordN_L1Ran = wordNum - bun;

        word_L1Ran = new String[wordN_L1Ran];
        pron_L1Ran = new String[wordN_L1Ran];
        mean_L1Ran = new String[wordN_L1Ran];
        meanM_L1Ran = new String[wordN_L1Ran];
        pinNum_L1Ran = new int[wordN_L1Ran];

        // 뜻이 빈 낱말을 빼고 순서대로 옮긴다.
        for (int i = 0, j = 0; i < wordNum; i++) {
            if (!d_raw_mean[i].equals("")) {
                word_L1Ran[j] = d_raw[i];
                pron_L1Ran[j] = d_raw_pron[i];
                mean_L1Ran[j] = d_raw_mean[i];
                meanM_L1Ran[j] = d_raw_meanM[i];
                pinNum_L1Ran[j] = d_raw_pinNum[i];
                j++;
            }
        }
    }

    /**
     * Replaces the L2 list with the first wordN entries of the given arrays, unfiltered. Each
     * source array must hold at least wordN items.
     */
    public void arrayDbL2(String d_raw_w[], String d_raw_p[], String d_raw_m[], String d_raw_mm[], int d_raw_pn[], int wordN) {
        wordN_L2 = wordN;
        word_L2 = new String[wordN];
        pron_L2 = new String[wordN];
        mean_L2 = new String[wordN];
        meanM_L2 = new String[wordN];
        pinNum_L2 = new int[wordN];

        for (int i = 0; i < wordN; i++) {
            word_L2[i] = d_raw_w[i];
            pron_L2[i] = d_raw_p[i];
            mean_L2[i] = d_raw_m[i];
            meanM_L2[i] = d_raw_mm[i];
            pinNum_L2[i] = d_raw_pn[i];
        }
    }

    public void arrayQL2(String d_raw_w[], String d_raw_p[], String d_raw_m[], String d_raw_mm[], int d_raw_pn[], int wordN) {
        wordN_L2 = wordN;
        word_L2 = new String[wordN];
        pron_L2 = new String[wordN];
        mean_L2 = new String[wordN];
        meanM_L2 = new String[wordN];
        pinNum_L2 = new int[wordN];

        for (int i = 0; i < wordN; i++) {
            word_L2[i] = d_raw_w[i];
            pron_L2[i] = d_raw_p[i];
            mean_L2[i] = d_raw_m[i];
            meanM_L2[i] = d_raw_mm[i];
            pinNum_L2[i] = d_raw_pn[i];
        }
    }

    /**
     * Shuffles all wordN entries into the L1Ran arrays. Empty meanings are kept, unlike in
     * arrayL1Ran.
     */
    public void arrayRanDb(String d_raw_w[], String d_raw_p[], String d_raw_m[], String d_raw_mm[], int d_raw_pn[], int wordN) {
        int imsi[] = new int[wordN];
        ran = new Random();
        // random() 루틴: 단어수만큼의 난수를 생성하며, 앞의번호와 비교해서 중복안되는 것만 사용하는 알고리즘.
        // 0에서 wordN-1 사이의 wordN개 넘버
        for (int i = 0; i < wordN; i++) {
            imsi[i] = ran.nextInt(wordN);
            for (int j = 0; j < i; j++) {
                if (imsi[i] == imsi[j]) {
                    i--;
                }
            }
        }

        String d_raw_w_2[] = new String[wordN];
        String d_raw_p_2[] = new String[wordN];
        String d_raw_m_2[] = new String[wordN];
        String d_raw_mm_2[] = new String[wordN];
        int d_raw_pn_2[] = new int[wordN];

        wordN_L1Ran = wordN;
        word_L1Ran = new String[wordN];
        pron_L1Ran = new String[wordN];
        mean_L1Ran = new String[wordN];
        meanM_L1Ran = new String[wordN];
        pinNum_L1Ran = new int[wordN];

        System.arraycopy(d_raw_w, 0, d_raw_w_2, 0, wordN);
        System.arraycopy(d_raw_p, 0, d_raw_p_2, 0, wordN);
        System.arraycopy(d_raw_m, 0, d_raw_m_2, 0, wordN);
        System.arraycopy(d_raw_mm, 0, d_raw_mm_2, 0, wordN);
        System.arraycopy(d_raw_pn, 0, d_raw_pn_2, 0, wordN);

        if (word_L1Ran.length == wordN) {
            for (int i = 0; i < wordN; i++) {
                word_L1Ran[i] = d_raw_w_2[imsi[i]];
                pron_L1Ran[i] = d_raw_p_2[imsi[i]];
                mean_L1Ran[i] = d_raw_m_2[imsi[i]];
                meanM_L1Ran[i] = d_raw_mm_2[imsi[i]];
                pinNum_L1Ran[i] = d_raw_pn_2[imsi[i]];
            }
        } else {
            Toast.makeText(this, "This device has caused an error.", Toast.LENGTH_SHORT).show();
        }
    }

    private void hideKeyboard() {
        imm.hideSoftInputFromWindow(ranTestNumET.getWindowToken(), 0);
    }

    /**
     * Builds a random test of t_num questions. The order matters: arrayToTalRanL1 runs first, then
     * arrayL1Test copies the L1 arrays into the L1Ran arrays without the words that have an empty
     * meaning, and only then are questions drawn from word_L1Ran. The draw loop stops only when
     * t_num distinct indices exist, so t_num must not exceed word_L1Ran.length.
     */
    public void arrayRanTest(int t_num, int ranMode) {
        LastRanMode = ranMode;
        arrayToTalRanL1(ranMode);
        arrayL1Test(word_L1, pron_L1, mean_L1, meanM_L1, pinNum_L1, wordN_L1);
        savePref_LastRanMode();

        // 선정된 배열에서 문항수만큼 무작위로 뽑는다.
        ran = new Random();
        randNumN = new int[t_num];

        // random() 루틴: 문항수만큼의 난수를 생성하며, 앞의번호와 비교해서 중복안되는 것만 사용하는 알고리즘.
        // 0에서 word_L1Ran.length중에서 문항수만큼 뽑는다.
        for (int i = 0; i < t_num; i++) {
            // Rejection sampling. If the new index matches an earlier one, i is stepped back and
            // the same slot is drawn again. For example, with 5 words and t_num 3, the draws 2, 4,
            // 2, 0 give {2, 4, 0}.
            randNumN[i] = ran.nextInt(word_L1Ran.length);
            // Earlier slots already hold distinct values, so at most one j can match. The single
            // i-- is enough to force a redraw.
            for (int j = 0; j < i; j++) {
                if (randNumN[i] == randNumN[j]) {
                    i--;
                }
            }
        }

        wordN_L2 = t_num;
        word_L2 = new String[wordN_L2];
        pron_L2 = new String[wordN_L2];
        mean_L2 = new String[wordN_L2];
        meanM_L2 = new String[wordN_L2];
        pinNum_L2 = new int[wordN_L2];

        for (int i = 0; i < wordN_L2; ++i) {
            word_L2[i] = word_L1Ran[randNumN[i]];
            pron_L2[i] = pron_L1Ran[randNumN[i]];
            mean_L2[i] = mean_L1Ran[randNumN[i]];
            meanM_L2[i] = meanM_L1Ran[randNumN[i]];
            pinNum_L2[i] = pinNum_L1Ran[randNumN[i]];
        }
        // These flags mark that L2 now holds a whole-range random test and not a per-unit list.
        // They are set before test(...) runs.
        isTotalRan = 1;
        isMy = 0;
        test(0, 0, 0, 0);
    }
}
