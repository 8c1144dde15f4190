package com.hs.sutuksuwan20;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;

public class Tab1Activity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    String[] word_L2;
    String[] pron_L2;
    String[] mean_L2;
    String[] meanM_L2;
    int[] pinNum_L2;
    int wordN_L2;
    int[] randNum4;

    int isSaveBtnOn = 0;

    Button playBtn_test;
    ImageButton nextBtn_test;
    ImageView playBtn_testImg, stopBtnF_test, xImg, oImg;
    Animation ani_Shake, ani_Scale, ani_Enlarge;

    Timer mTimer_test;


    SQLiteDatabase myDB;
    Cursor cursor;

    ArrayList<String> xPron;
    ArrayList<String> xWord;
    ArrayList<String> xMean;
    ArrayList<String> xMeanM;
    ArrayList<String> xPinNum;
    int xWordCount;

    String[] randMean;
    int[] randNumN;
    int bun;
    Random ran = new Random();

    int xCount, oCount, darkMode;

    Button[] boki = new Button[4];

    TextView xCounter, oCounter;

    int checked;

    LinearLayout[] oBlock, xBlock;

    ContactDBHelper dbHelper = null;

    int wordN_L1;
    int[] pinNum_L1;

    int ectNum;
    int[][] ect01;
    int[][] ect02;
    int[][] ect03;
    int[][] ect04;
    int[][] ect05;
    int[][] ect06;
    int[][] ect07;
    int[][] ect08;
    int[][] ect09;
    int[][] ect10;
    int[][] ect11;
    int[][] ect12;
    int[][] ect13;
    int[][] ect14;

    int isPlayBtnOn_test = 0;
    int isExceptBtnOn = 0;

    //Tab1Activity클래스의 멤버변수 myTestBoki (각 카테고리 테스트 보키)
    String[] myTestBoki;




    /**
     * Fills the first bokiN slots of randNum4 with a random order of 0 to bokiN-1 by redrawing on
     * repeats, so randNum4 must hold at least bokiN entries and bokiN must be positive. Example:
     * bokiN 4 could give 2, 0, 3, 1.
     */
    public void set4RanNum(int bokiN){
        for (int i = 0; i < bokiN; i++) {
            randNum4[i] = ran.nextInt(bokiN);
            for (int n = 0; n < i; n++) {
                // On a repeat, i-- plus break makes the outer loop retry the same slot, so the
                // loop ends only when every earlier value differs from this one.
                if (randNum4[i] == randNum4[n]) {
                    randNum4[i] = ran.nextInt(bokiN);
                    i--;
                    break;
                }
            }
        }
    }

    // 보키 랜덤함수
    public void setBokiMean(String rightMean, String[] boki) {
        //중복 방지
        randNumN = new int[20];
        // Draws at most 20 distinct indices. Example: a list of 8 entries draws all 8 in random
        // order, while a list of 50 draws 20 of them.
        if (boki.length < 20) randNumN = new int[boki.length];

        int meanNum = boki.length;
        for (int i = 0; i < randNumN.length; i++) {
            randNumN[i] = ran.nextInt(meanNum);
            for (int n = 0; n < i; n++) {
                // On a repeat the slot index steps back, so the outer i++ redraws that slot;
                // randNumN therefore ends with no repeated index.
                if (randNumN[i] == randNumN[n]) {
                    i--;
                }
            }
        }
        // If fewer than three usable entries are found, the remaining randMean slots stay null.
        randMean = new String[3];
        int i = 0;
        for (int n = 0; n < randNumN.length; n++) {
            // Entries matching the right meaning or blank are never offered as wrong choices, so
            // duplicate correct meanings in the list cannot appear twice.
            if (!boki[randNumN[n]].equals(rightMean) && !boki[randNumN[n]].equals("")) {
                randMean[i] = boki[randNumN[n]];
                i++;
            }
            if (i == randMean.length) {
                break;
            }

        }

    }

    //DB 전용
    public void setBokiMeanDb() {
        // Uses the meaning of the current word bun as the answer and myTestBoki as the pool of
        // wrong choices.
        setBokiMean(mean_L2[bun], myTestBoki);
    }



    /**
     * chk 0 means a correct answer and chk 1 a wrong one; userNum is the index of the tapped
     * button.
     */
    public void getRightOrWrong(int chk, int userNum) {
        if (chk == 0) {
            xImg.setVisibility(View.INVISIBLE);
            oImg.setVisibility(View.VISIBLE);
            oImg.startAnimation(ani_Scale);
            // The score and its progress block are counted only when checked is 1; otherwise only
            // the O/X image is shown. oCount must stay below oBlock.length.
            if (checked == 1) {
                oBlock[oCount].setVisibility(View.VISIBLE);
                oBlock[oCount].startAnimation(ani_Enlarge);
                oCount++;

                // After the last word is answered, auto play stops and the next button changes
                // image and shakes to show the test has ended.
                if (bun == wordN_L2 - 1) {
                    nextBtn_test.setImageResource(R.drawable.nextbtnimg_test2);
                    playStop_test();
                    nextBtn_test.startAnimation(ani_Shake);
                }
            }
        } else if (chk == 1) {
            xImg.setVisibility(View.VISIBLE);
            xImg.startAnimation(ani_Scale);
            oImg.setVisibility(View.INVISIBLE);
            // A wrong answer records the current word in the x lists even when checked is not 1.
            xList(word_L2[bun], pron_L2[bun], mean_L2[bun], meanM_L2[bun], pinNum_L2[bun]);
            if (checked == 1) {
                // xCount must stay below xBlock.length, or this index goes past the array.
                xBlock[xCount].setVisibility(View.VISIBLE);
                xBlock[xCount].startAnimation(ani_Enlarge);
                xCount++;

                if (bun == wordN_L2 - 1) {
                    nextBtn_test.setImageResource(R.drawable.nextbtnimg_test2);
                    playStop_test();
                    nextBtn_test.startAnimation(ani_Shake);
                }
            }
        }

        // The tapped choice is colored red first, so when it is also the right one the blue color
        // set next wins.
        boki[userNum].setTextColor(Color.RED);
        if(darkMode==1){boki[userNum].setTextColor(Color.parseColor("#ff4848"));}
        // randNum4[0] is the button index that holds the right meaning, so it is always marked
        // blue, with a lighter shade in dark mode.
        boki[randNum4[0]].setTextColor(Color.BLUE);
        if(darkMode==1){boki[randNum4[0]].setTextColor(Color.parseColor("#8080ff"));}
        oCounter.setText(String.valueOf(oCount));
        xCounter.setText(String.valueOf(xCount));

        // All four choices are disabled so the same question cannot be answered twice.
        for (int i = 0; i < 4; i++) {
            boki[i].setEnabled(false);
        }

        // Auto play continues only while more words remain and the play button is still on.
        if (bun < wordN_L2 - 1 && isPlayBtnOn_test == 1) {
            playRun();
        }
    }

    /**
     * Turns auto play off, cancels the timer if one exists, and leaves only the next button
     * enabled.
     */
    public void playStop_test() {
        isPlayBtnOn_test = 0;
        playBtn_testImg.clearAnimation();
        playBtn_testImg.setImageResource(R.drawable.playbtn_bg);
        stopBtnF_test.setVisibility(View.INVISIBLE);
        // The dark image replaces the light one set just above when dark mode is on.
        if(darkMode==1){playBtn_testImg.setImageResource(R.drawable.playbtn_bg_dark);}
        if (mTimer_test != null)
            mTimer_test.cancel();
        playBtn_test.setEnabled(false);
        nextBtn_test.setEnabled(true);
    }

    /**
     * Appends one missed word; the five lists grow together, so the same index refers to the same
     * word in each, and xWordCount tracks their size.
     */
    public void xList(String pW, String pR, String pM, String pMM, int pNum) {
        xWord.add(pW);
        xPron.add(pR);
        xMean.add(pM);
        xMeanM.add(pMM);
        // The pin number is stored as text so it can share the String list form of the other
        // fields.
        xPinNum.add(Integer.toString(pNum));
        xWordCount++;
    }

    /**
     * Returns 1 and sets isSaveBtnOn to 1 when MYWORD_T has a row with this pin number, otherwise
     * 0 with isSaveBtnOn left at 0.
     */
    public int isThisSaved(int pNum) {
        isSaveBtnOn = 0;

        myDB = dbHelper.getReadableDatabase();
        // The query result stays in the cursor field after this method returns.
        cursor = myDB.rawQuery("SELECT * FROM MYWORD_T WHERE PINNUM=" + pNum, null);
        while (cursor.moveToNext()) {
            // Column 5 of the row is compared with pNum, so that column must hold the pin number.
            if (pNum == cursor.getInt(5)) {
                isSaveBtnOn = 1;
                return 1;
            }
        }
        return 0;
    }

    // 카테고리(asd)와 그룹(pos)에서 해당 단어가 제외되었으면 1
    public int isThisExcepted(int asd, int pos, int pNum) {
        isExceptBtnOn = 0;
        // asd selects one of ect01 to ect14 and pos a row in it; any other asd gives 0. Each row
        // must have at least wordN_L1 entries.
        if (asd == 1) {
            for (int i = 0; i < wordN_L1; i++) {
                // Only the first position whose pin number matches is checked, and the method
                // returns there either way; an unknown pin number gives 0.
                if (pinNum_L1[i] == pNum) {
                    if (ect01[pos][i] == 1) {
                        isExceptBtnOn = 1;
                        return 1;
                    }
                    return 0;
                }
            }
        } else if (asd == 2) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    if (ect02[pos][i] == 1) {
                        isExceptBtnOn = 1;
                        return 1;
                    }
                    return 0;
                }
            }
        } else if (asd == 3) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    if (ect03[pos][i] == 1) {
                        isExceptBtnOn = 1;
                        return 1;
                    }
                    return 0;
                }
            }
        }else if (asd == 4) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    if (ect04[pos][i] == 1) {
                        isExceptBtnOn = 1;
                        return 1;
                    }
                    return 0;
                }
            }
        }else if (asd == 5) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    if (ect05[pos][i] == 1) {
                        isExceptBtnOn = 1;
                        return 1;
                    }
                    return 0;
                }
            }
        }else if (asd == 6) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    if (ect06[pos][i] == 1) {
                        isExceptBtnOn = 1;
                        return 1;
                    }
                    return 0;
                }
            }
        }else if (asd == 7) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    if (ect07[pos][i] == 1) {
                        isExceptBtnOn = 1;
                        return 1;
                    }
                    return 0;
                }
            }
        }else if (asd == 8) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    if (ect08[pos][i] == 1) {
                        isExceptBtnOn = 1;
                        return 1;
                    }
                    return 0;
                }
            }
        }else if (asd == 9) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    if (ect09[pos][i] == 1) {
                        isExceptBtnOn = 1;
                        return 1;
                    }
                    return 0;
                }
            }
        }else if (asd == 10) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    if (ect10[pos][i] == 1) {
                        isExceptBtnOn = 1;
                        return 1;
                    }
                    return 0;
                }
            }
        }else if (asd == 11) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    if (ect11[pos][i] == 1) {
                        isExceptBtnOn = 1;
                        return 1;
                    }
                    return 0;
                }
            }
        }else if (asd == 12) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    if (ect12[pos][i] == 1) {
                        isExceptBtnOn = 1;
                        return 1;
                    }
                    return 0;
                }
            }
        }else if (asd == 13) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    if (ect13[pos][i] == 1) {
                        isExceptBtnOn = 1;
                        return 1;
                    }
                    return 0;
                }
            }
        }else if (asd == 14) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    if (ect14[pos][i] == 1) {
                        isExceptBtnOn = 1;
                        return 1;
                    }
                    return 0;
                }
            }
        }
        return 0;
    }

    /**
     * Marks the first word with this pin number as excepted in row pos of the table chosen by asd;
     * an unknown pin number or asd outside 1 to 14 changes nothing.
     */
    public void set_Excepted(int asd, int pos, int pNum) {
        if (asd == 1) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect01[pos][i] = 1;
                    break;
                }
            }
        } else if (asd == 2) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect02[pos][i] = 1;
                    break;
                }
            }
        } else if (asd == 3) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect03[pos][i] = 1;
                    break;
                }
            }
        }else if (asd == 4) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect04[pos][i] = 1;
                    break;
                }
            }
        }else if (asd == 5) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect05[pos][i] = 1;
                    break;
                }
            }
        }else if (asd == 6) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect06[pos][i] = 1;
                    break;
                }
            }
        }else if (asd == 7) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect07[pos][i] = 1;
                    break;
                }
            }
        }else if (asd == 8) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect08[pos][i] = 1;
                    break;
                }
            }
        }else if (asd == 9) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect09[pos][i] = 1;
                    break;
                }
            }
        }else if (asd == 10) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect10[pos][i] = 1;
                    break;
                }
            }
        }else if (asd == 11) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect11[pos][i] = 1;
                    break;
                }
            }
        }else if (asd == 12) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect12[pos][i] = 1;
                    break;
                }
            }
        }else if (asd == 13) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect13[pos][i] = 1;
                    break;
                }
            }
        }else if (asd == 14) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect14[pos][i] = 1;
                    break;
                }
            }
        }
    }

    /**
     * Clears the excepted mark set by set_Excepted using the same lookup; unmatched input changes
     * nothing.
     */
    public void set_NotExcepted(int asd, int pos, int pNum) {
        if (asd == 1) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect01[pos][i] = 0;
                    break;
                }
            }
        } else if (asd == 2) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect02[pos][i] = 0;
                    break;
                }
            }
        } else if (asd == 3) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect03[pos][i] = 0;
                    break;
                }
            }
        }else if (asd == 4) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect04[pos][i] = 0;
                    break;
                }
            }
        }else if (asd == 5) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect05[pos][i] = 0;
                    break;
                }
            }
        }else if (asd == 6) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect06[pos][i] = 0;
                    break;
                }
            }
        }else if (asd == 7) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect07[pos][i] = 0;
                    break;
                }
            }
        }else if (asd == 8) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect08[pos][i] = 0;
                    break;
                }
            }
        }else if (asd == 9) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect09[pos][i] = 0;
                    break;
                }
            }
        }else if (asd == 10) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect10[pos][i] = 0;
                    break;
                }
            }
        }else if (asd == 11) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect11[pos][i] = 0;
                    break;
                }
            }
        }else if (asd == 12) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect12[pos][i] = 0;
                    break;
                }
            }
        }else if (asd == 13) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect13[pos][i] = 0;
                    break;
                }
            }
        }else if (asd == 14) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect14[pos][i] = 0;
                    break;
                }
            }
        }
    }



    /**
     * Counts the 1 entries over the full length of row pos into ectNum, so entries past wordN_L1
     * count too; asd outside 1 to 14 leaves ectNum at 0.
     */
    public void countEct(int asd, int pos) {
        ectNum = 0;
        if (asd == 1) {
            for (int i = 0; i < ect01[pos].length; i++) {
                if (ect01[pos][i] == 1) {
                    ectNum++;
                }
            }
        } else if (asd == 2) {
            for (int i = 0; i < ect02[pos].length; i++) {
                if (ect02[pos][i] == 1) {
                    ectNum++;
                }
            }
        } else if (asd == 3) {
            for (int i = 0; i < ect03[pos].length; i++) {
                if (ect03[pos][i] == 1) {
                    ectNum++;
                }
            }
        }else if (asd == 4) {
            for (int i = 0; i < ect04[pos].length; i++) {
                if (ect04[pos][i] == 1) {
                    ectNum++;
                }
            }
        }else if (asd == 5) {
            for (int i = 0; i < ect05[pos].length; i++) {
                if (ect05[pos][i] == 1) {
                    ectNum++;
                }
            }
        }else if (asd == 6) {
            for (int i = 0; i < ect06[pos].length; i++) {
                if (ect06[pos][i] == 1) {
                    ectNum++;
                }
            }
        }else if (asd == 7) {
            for (int i = 0; i < ect07[pos].length; i++) {
                if (ect07[pos][i] == 1) {
                    ectNum++;
                }
            }
        }else if (asd == 8) {
            for (int i = 0; i < ect08[pos].length; i++) {
                if (ect08[pos][i] == 1) {
                    ectNum++;
                }
            }
        }else if (asd == 9) {
            for (int i = 0; i < ect09[pos].length; i++) {
                if (ect09[pos][i] == 1) {
                    ectNum++;
                }
            }
        }else if (asd == 10) {
            for (int i = 0; i < ect10[pos].length; i++) {
                if (ect10[pos][i] == 1) {
                    ectNum++;
                }
            }
        }else if (asd == 11) {
            for (int i = 0; i < ect11[pos].length; i++) {
                if (ect11[pos][i] == 1) {
                    ectNum++;
                }
            }
        }else if (asd == 12) {
            for (int i = 0; i < ect12[pos].length; i++) {
                if (ect12[pos][i] == 1) {
                    ectNum++;
                }
            }
        }else if (asd == 13) {
            for (int i = 0; i < ect13[pos].length; i++) {
                if (ect13[pos][i] == 1) {
                    ectNum++;
                }
            }
        }else if (asd == 14) {
            for (int i = 0; i < ect14[pos].length; i++) {
                if (ect14[pos][i] == 1) {
                    ectNum++;
                }
            }
        }
    }

}
