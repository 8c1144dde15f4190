package com.hs.sutuksuwan20;

import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;

public class Tab1Activity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    SharedPreferences pref;
    SharedPreferences.Editor editor;

    LinearLayout menuLine01, menuLine02, menuLine03, menuLine04;
    Button menu01, menu02, menu03, menu04;
    ImageButton QImgBtn, QImgBtnBack;

    //본문 단어장 : 총 14개 중분류에 대한 단어 목록마다 인덱스 값
    int wList =0; int wOrder =0;
    int wListImsi = 0; int wOrderImsi = 0;
    int isMy = 0; int isTotalRan =0;

    //단어장을 좌우하는 변수들
    int subMenu = 1; //단어장 번호 (0 = 나의 단어장, 100 = 전체 랜덤)
    int gangN; //각 단어장(중분류)에서 '강'의 개수
    int gang; //각 단어장 내에서 표시 중인 '강'의 인덱스값. 0부터 시작.
    int forward;

    //마지막 UI 변수 값
    int lastMenu = 0; int lastSubMenu = 99;
    int QLastOCount, QLastXCount, QLastTestNum;
    int[] QLastXPins;

    //마지막 단어 리스트 변수값
    int QLastXPinsN;
    int QLastMyNumTotal;
    String[] QLastXPinsS;
    String[] QLastMyWord;
    String[] QLastMyPron;
    String[] QLastMyMean;
    String[] QLastMyMeanM;
    int[] QLastMyPinNum;
    String[] QLastMyWordS;
    String[] QLastMyPronS;
    String[] QLastMyMeanS;
    String[] QLastMyMeanMS;
    String[] QLastMyPinNumS;
    int LastMode = 1;
    int LastRanMode;

    int darkMode;
    int myPin;
    String subMenuStr;
    ViewPager viewPager = null;

    /*현재 페이지의 단어리스트 시작*/
    //'강'별 단어 배열, '강'별 단어 개수
    String[][] word, pron, mean, meanM;
    int[][] pinNum;
    int[] wordN;

    int[][] lastGangPin; //마지막에 학습/시험중인 강의 저장된 핀 번호
    int[] lastEachGang; //마지막 학습/시험 중인 강의 인덱스(0부터 시작) 값

    //연계 표시 배열(1이면 연계 단어), ectNum : 연계 단어 개수
    int ectNum; int[][] ect01, ect02, ect03, ect04, ect05, ect06, ect07, ect08, ect09, ect10, ect11, ect12, ect13, ect14;

    int[] bunhoN, jindoL, jindoR;

    Animation ani_R2;

    /*나의 단어장 시작*/
    ArrayList<String> xPinNum;
    int oCount, xCount; //정답 개수, 오답 개수
    int[] pinNum_L2;
    String[] word_L2, pron_L2, mean_L2, meanM_L2;
    int wordN_L2;
    /*나의 단어장 끝*/

    //단어장 m의 강 g에서 연계 표시된 단어 수
    public int countEctInList(int m, int g) {
        ectNum = 0;
        if (m == 1) {
            for (int i = 0; i < ect01[g].length; i++) {
                if (ect01[g][i] == 1) {
                    ectNum++;
                }
            }
        } else if (m == 2) {
            for (int i = 0; i < ect02[g].length; i++) {
                if (ect02[g][i] == 1) {
                    ectNum++;
                }
            }
        } else if (m == 3) {
            for (int i = 0; i < ect03[g].length; i++) {
                if (ect03[g][i] == 1) {
                    ectNum++;
                }
            }
        } else if (m == 4) {
            for (int i = 0; i < ect04[g].length; i++) {
                if (ect04[g][i] == 1) {
                    ectNum++;
                }
            }
        } else if (m == 5) {
            for (int i = 0; i < ect05[g].length; i++) {
                if (ect05[g][i] == 1) {
                    ectNum++;
                }
            }
        } else if (m == 6) {
            for (int i = 0; i < ect06[g].length; i++) {
                if (ect06[g][i] == 1) {
                    ectNum++;
                }
            }
        } else if (m == 7) {
            for (int i = 0; i < ect07[g].length; i++) {
                if (ect07[g][i] == 1) {
                    ectNum++;
                }
            }
        } else if (m == 8) {
            for (int i = 0; i < ect08[g].length; i++) {
                if (ect08[g][i] == 1) {
                    ectNum++;
                }
            }
        } else if (m == 9) {
            for (int i = 0; i < ect09[g].length; i++) {
                if (ect09[g][i] == 1) {
                    ectNum++;
                }
            }
        } else if (m == 10) {
            for (int i = 0; i < ect10[g].length; i++) {
                if (ect10[g][i] == 1) {
                    ectNum++;
                }
            }
        } else if (m == 11) {
            for (int i = 0; i < ect11[g].length; i++) {
                if (ect11[g][i] == 1) {
                    ectNum++;
                }
            }
        } else if (m == 12) {
            for (int i = 0; i < ect12[g].length; i++) {
                if (ect12[g][i] == 1) {
                    ectNum++;
                }
            }
        } else if (m == 13) {
            for (int i = 0; i < ect13[g].length; i++) {
                if (ect13[g][i] == 1) {
                    ectNum++;
                }
            }
        } else if (m == 14) {
            for (int i = 0; i < ect14[g].length; i++) {
                if (ect14[g][i] == 1) {
                    ectNum++;
                }
            }
        }
        return ectNum;
    }

    /**
     * Rebuilds the whole main screen, using the dark layout when darkMode is 1, and resets the
     * mode flags so no earlier random or "my word list" state carries over.
     */
    public void menu() {
        setContentView(R.layout.tab1);
        if (darkMode == 1) {
            setContentView(R.layout.tab1_dark);
        }

        forward = 1;
        isTotalRan = 0;
        isMy = 0;

        //ViewPager 및 메뉴 컬러라인
        menuLine01 = (LinearLayout) findViewById(R.id.menuLine01);
        menuLine02 = (LinearLayout) findViewById(R.id.menuLine02);
        menuLine03 = (LinearLayout) findViewById(R.id.menuLine03);
        menuLine04 = (LinearLayout) findViewById(R.id.menuLine04);
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setClipToPadding(false);
        // The right padding with clipping turned off lets the edge of the next page show.
        viewPager.setPadding(0, 0, 30, 0);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                setMenuLine(position);
                // The selected tab is remembered so the next menu() call reopens it.
                lastMenu = position;
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void onPageScrollStateChanged(int i) {}
        });

        View.OnClickListener o = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                switch(view.getId()) {
                    case R.id.menuBtn01:
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.menuBtn02:
                        viewPager.setCurrentItem(1);
                        break;
                    case R.id.menuBtn03:
                        viewPager.setCurrentItem(2);
                        break;
                    case R.id.menuBtn04:
                        viewPager.setCurrentItem(3);
                        break;
                }
            }
        };

        menu01 = (Button) findViewById(R.id.menuBtn01);
        menu01.setOnClickListener(o);
        menu02 = (Button) findViewById(R.id.menuBtn02);
        menu02.setOnClickListener(o);
        menu03 = (Button) findViewById(R.id.menuBtn03);
        menu03.setOnClickListener(o);
        menu04 = (Button) findViewById(R.id.menuBtn04);
        menu04.setOnClickListener(o);

        //마지막 학습 이미지 버튼
        QImgBtn = (ImageButton) findViewById(R.id.lastImageView);
        QImgBtnBack = (ImageButton) findViewById(R.id.lastImageViewBack);
        // The colour line and the pager are moved to lastMenu so the screen reopens on the last
        // tab.
        setMenuLine(lastMenu);
        QImgBtnBack.startAnimation(ani_R2);

        setLastImage(lastSubMenu);
        viewPager.setCurrentItem(lastMenu); //Viewpager 마지막 위치로 이동
        QImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current list and order are copied to the temporary fields before the
                // branches below change them; in the random case wOrderImsi is then set to 1.
                wListImsi = wList;
                wOrderImsi = wOrder;
                // lastSubMenu 99 means nothing has been studied or tested yet; 100 means the full
                // random list; 0 means "my word list"; any other value is a main word list number
                // from 1 to 14.
                if (lastSubMenu == 99) {
                    Toast.makeText(Tab1Activity.this, "아직 학습/시험 기록이 없습니다.", Toast.LENGTH_SHORT).show();
                }
                else if (lastSubMenu == 100) {
                    isMy = 0;
                    isTotalRan = 1;
                    subMenu = 100;
                    gangN = 1;
                    gang = 0;

                    wOrderImsi = 1;

                    // The full random list is rebuilt with the saved random mode first, and
                    // arrayQL2 then restores the saved question list from the QLastMy arrays.
                    arrayToTalRanL1(LastRanMode);
                    arrayQL2(QLastMyWord, QLastMyPron, QLastMyMean, QLastMyMeanM, QLastMyPinNum, QLastMyNumTotal);
                    // The saved test is over once answered items (correct plus wrong) reach the
                    // saved question count; otherwise the test resumes at that position with both
                    // counters restored.
                    if (QLastOCount+QLastXCount >= QLastTestNum) {
                        Toast.makeText(Tab1Activity.this, "새 학습을 시작하세요.\n[시험이 완료됨]", Toast.LENGTH_LONG).show();
                    }
                    else {
                        test(QLastOCount+QLastXCount, QLastOCount, QLastXCount, 0);
                    }

                }
                else if (lastSubMenu == 0) {
                    isMy = 1;
                    subMenu = 0; //나의 단어장
                    gangN = 1;
                    gang = 0;

                    // Resuming "my word list" is blocked when the word list database has no
                    // entries, even if saved question arrays still exist.
                    if (getDbCount() == 0) {
                        Toast.makeText(Tab1Activity.this, "새 학습을 시작하세요.\n[내 단어장이 비어 있음]", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        arrayQL2(QLastMyWord, QLastMyPron, QLastMyMean, QLastMyMeanM, QLastMyPinNum, QLastMyNumTotal);
                        if (LastMode == 0) { //학습1
                            learn1();
                        }
                        else if (LastMode == 1) { //학습2
                            // Falls back to position 0 when the saved pin is not in the current
                            // list, so learn2 always gets a valid index while wordN_L2 is at least
                            // 1.
                            int i = 0;
                            for (int i1=0;i1<wordN_L2;i1++) {
                                if (pinNum_L2[i1] == myPin) {
                                    i = i1;
                                    break;
                                }
                            } //현재 핀이 몇 번째 인지 찾아냄

                            learn2(i);
                        }
                        else if (LastMode == 2) { //시험
                            if (QLastOCount + QLastXCount >= QLastTestNum) {
                                Toast.makeText(Tab1Activity.this, "새 학습을 시작하세요.\n[시험이 완료됨]", Toast.LENGTH_LONG).show();
                            }
                            else {
                                test(QLastOCount+QLastXCount, QLastOCount, QLastXCount, 0);
                            }
                        }
                    }
                }
                else {
                    isMy = 0;
                    subMenu = lastSubMenu;
                    // lastEachGang is indexed from 0 while subMenu numbers word lists from 1, so
                    // the list number is reduced by one here; lastGangPin uses the same offset
                    // below.
                    gang = lastEachGang[subMenu - 1]; //index가 더 커서 1개 줄여서 가져옴!!(주의)

                    setListWords(subMenu);
                    arrayL1(word[gang], pron[gang], mean[gang], meanM[gang], pinNum[gang], wordN[gang]);
                    countEct(subMenu, gang);

                    arrayQL2(QLastMyWord
                            , QLastMyPron, QLastMyMean, QLastMyMeanM, QLastMyPinNum, QLastMyNumTotal);
                    // wordN_L2 of zero means the restored question list is empty, so there is
                    // nothing left to resume.
                    if (wordN_L2 > 0) {
                        if (LastMode == 0) { //학습1
                            learn1();
                        }
                        else if (LastMode == 1) { //학습2
                            int i = 0;
                            for (int i1=0;i1<wordN_L2;i1++) {

                                //여기서는 본문에서 마지막 저장한 핀으로 검색
                                if (pinNum_L2[i1] == lastGangPin[subMenu-1][gang]) {
                                    i = i1;
                                    break;
                                }
                            } //현재 핀이 몇 번째 인지 찾아냄
                            // jindoL and jindoR are rebuilt for the current list before learn2 so
                            // the progress counts match the restored unit.
                            getJindo();
                            learn2(i);
                        }
                        else if (LastMode == 2) { //시험

                            if (QLastOCount+QLastXCount >= QLastTestNum) {
                                Toast.makeText(Tab1Activity.this, "새 학습을 시작하세요.\n[시험이 완료됨]", Toast.LENGTH_LONG).show();
                            }
                            else {
                                test(QLastOCount+QLastXCount, QLastOCount, QLastXCount, 0);
                            }
                        }
                    }
                    else {
                        Toast.makeText(Tab1Activity.this, "새 학습을 시작하세요.\n[학습이 완료됨]", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });


        //하위 메뉴 버튼들

        Button menuMyBtn, menuRTBtn, menuAppendixBtn, menuYeonBtn, menuDarkBtn;
        menuMyBtn = (Button) findViewById(R.id.menuMyBtn);
        menuMyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list_my();
            }
        });

        menuRTBtn = (Button) findViewById(R.id.menuRTBtn);
        menuRTBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Full random mode is treated as one unit, so gangN is 1 and gang is 0.
                subMenu = 100;
                gangN = 1;
                gang = 0;

                wListImsi = 0;
                customDialog_RT();
            }
        });

        menuAppendixBtn = (Button) findViewById(R.id.menuAppendixBtn);
        menuAppendixBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // List 10 is stored at index 9 in arrays keyed by list number.
                subMenu = 10; //index 9
                setListWords(subMenu);
                subMenuStr = "부록 단어";
                list(subMenu);
            }
        });

        menuYeonBtn = (Button) findViewById(R.id.menuYeonBtn);
        menuYeonBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // List 14 is stored at index 13.
                subMenu = 14; //index 13
                setListWords(subMenu);
                subMenuStr = "연계 대비";
                list(subMenu);
            }
        });

        menuDarkBtn = (Button) findViewById(R.id.menuDarkBtn);
        menuDarkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialogDarkBanner();
            }
        });
    }

    //'강'별 연계 단어 수(jindoL)와 나머지 단어 수(jindoR)
    public void getJindo() {
        // Both arrays are sized to gangN, so gangN, wordN and bunhoN must already describe the
        // current subMenu.
        jindoL = new int[gangN];
        jindoR = new int[gangN];

        for (int i = 0; i < gangN; i++) {
            jindoL[i] = countEctInList(subMenu, i);
            jindoR[i] = wordN[i] - jindoL[i] - bunhoN[i];
        }
    }

    /**
     * Copies the current question list into the QLastMy arrays and builds the matching preference
     * key names, e.g. "QLastMyWord3" for item 3, before saving them.
     */
    public void saveQMyWords() {

        // The copies are sized to wordN_L2, so the L2 arrays must hold at least that many items;
        // only the first wordN_L2 entries are kept.
        QLastMyNumTotal = wordN_L2;
        QLastMyWord = new String[QLastMyNumTotal];
        QLastMyPron = new String[QLastMyNumTotal];
        QLastMyMean = new String[QLastMyNumTotal];
        QLastMyMeanM = new String[QLastMyNumTotal];
        QLastMyPinNum = new int[QLastMyNumTotal];

        System.arraycopy(word_L2, 0, QLastMyWord, 0, wordN_L2);
        System.arraycopy(pron_L2, 0, QLastMyPron, 0, QLastMyNumTotal);
        System.arraycopy(mean_L2, 0, QLastMyMean, 0, QLastMyNumTotal);
        System.arraycopy(meanM_L2, 0, QLastMyMeanM, 0, QLastMyNumTotal);
        System.arraycopy(pinNum_L2, 0, QLastMyPinNum, 0, QLastMyNumTotal);

        QLastMyWordS = new String[QLastMyNumTotal];
        QLastMyPronS = new String[QLastMyNumTotal];
        QLastMyMeanS = new String[QLastMyNumTotal];
        QLastMyMeanMS = new String[QLastMyNumTotal];
        QLastMyPinNumS = new String[QLastMyNumTotal];
        for (int i=0;i<QLastMyNumTotal;i++) {
            QLastMyWordS[i] = "QLastMyWord"+i;
            QLastMyPronS[i] = "QLastMyPron"+i;
            QLastMyMeanS[i] = "QLastMyMean"+i;
            QLastMyMeanMS[i] = "QLastMyMeanM"+i;
            QLastMyPinNumS[i] = "QLastMyPinNum"+i;
        }
        //최종 저장 부분
        savePref_QMyWords();
    }

    /**
     * Only test mode with a non-empty question list saves anything; the counters and each wrong
     * pin are stored under keys "QLastXPins0", "QLastXPins1" and so on.
     */
    public void savePref_QLastXPins() {
        if (LastMode == 2) { //시험 모드일 때 오답 핀 번호 저장
            if (wordN_L2 > 0) {
                // The number of saved wrong pins equals xCount, so xPinNum must hold at least
                // xCount entries, each parseable as an int, or this throws.
                QLastXPinsN = xCount;
                QLastOCount = oCount;
                QLastXCount = xCount;
                // The question count saved here is the limit later compared with correct plus
                // wrong answers to decide whether the test is finished.
                QLastTestNum = wordN_L2;
                QLastXPins = new int[QLastXPinsN];
                QLastXPinsS = new String[QLastXPinsN];
                for (int i=0;i<QLastXPinsN;i++) {
                    QLastXPinsS[i] = "QLastXPins"+i;
                    QLastXPins[i] = Integer.parseInt(xPinNum.get(i));
                }

                pref = getSharedPreferences("pref", MODE_PRIVATE);
                editor = pref.edit();

                editor.putInt("QLastXPinsN", QLastXPinsN);
                editor.putInt("QLastOCount", QLastOCount);
                editor.putInt("QLastXCount", QLastXCount);
                editor.putInt("QLastTestNum", QLastTestNum);

                // Only the first QLastXPinsN keys are written; keys left over from a longer
                // earlier save are not removed, so readers must rely on QLastXPinsN.
                for (int i = 0; i < QLastXPins.length; i++) {
                    editor.putInt("" + QLastXPinsS[i], QLastXPins[i]);
                }
                // apply() writes to disk in the background; the values are visible in memory right
                // away.
                editor.apply();
            }
        }
    }

}
