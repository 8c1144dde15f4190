package com.hs.sutuksuwan20;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.InterstitialAd;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity whose test screen asks one word per question with four answer buttons, counts right and
 * wrong answers, and after the last question unlocks result, wrong-word list and retest buttons.
 */
public class Tab1Activity extends AppCompatActivity implements TextToSpeech.OnInitListener{
    //region - 시험 공통
    Button xListBtn, xListTestBtn;
    TextView xListBtnText, xListTestBtnText;
    ImageView xListBtnImg, xListTestBtnImg;
    Button playBtn_test, resultBtn_test;
    TextView playBtn_testText, resultBtn_testText;
    ImageView playBtn_testImg, resultBtn_testImg;
    TextView subMenuGangText_test;
    String subMenuGang;
    String subMenuStr;
    int subMenu = 1;
    TextView wordCounter_test;
    TextView orderText_test;
    TextView wordView_test;
    ImageView oImg, xImg;
    LinearLayout oBlockLayout, xBlockLayout;

    LinearLayout[] oBlock, xBlock;
    int[] testOX_L2;
    int oCount, xCount;

    TextView oCounter, xCounter;
    Button[] boki = new Button[4];
    ImageButton nextBtn_test;
    int[] randNum4;
    int[] randB;
    String[] randMean;
    Animation ani_R;
    Animation ani_Enlarge;
    int checked;
    int bun; // 현재 문제 번호
    int forward = 0; // 화면의 전환방향, 시험 시작 시 3
    ImageView stopBtnF_test;
    int gang; // 현재 강

    // checked는 현재 문제에서 보기를 몇 번 선택하였는가. 보기 버튼을 누를때마다 1씩 증가한다.
    // 다음문제 누를때 한문제당 꼭 한개씩의 보기를 선택해야함

    // 틀린 단어 목록
    ArrayList<String> xWord;
    ArrayList<String> xMean;
    ArrayList<String> xPron;
    ArrayList<String> xMeanM;
    ArrayList<String> xPinNum;
    int xWordCount;

    //endregion

    //region - 단어 테스트 함수에서 공통으로 쓰는 것
    Timer mTimer_test; // 타이머 객체
    TimerTask timerTask_test;
    private Handler handler_test; // 스레드로 제어 하기 위한 Handler
    int isPlayBtnOn_test = 0; // 플레이상태
    String[] word_L2, mean_L2, pron_L2, meanM_L2;
    int[] pinNum_L2;
    private InterstitialAd mInterstitialAd_test;
    int[] QLastXPins;
    int wordN_L2;
    String[] mean_L1;
    int darkMode;
    int isMy = 0;
    int wList = 0;
    int wOrder = 0;
    int wListImsi = 0;
    int wOrderImsi = 0;
    int lastSubMenu = 99;
    int LastMode = 1; // 2: 시험모드
    //endregion

    public void test(int b, int oc, int xc, int re) {
        // Set before the layout is replaced so the screen direction is known as the test direction
        // from the start.
        forward = 3;
        ((MainActivity)MainActivity.mainContext).stopAd();
        setContentView(R.layout.mode_test);
        // The dark layout replaces the light one, so every view lookup below must have matching
        // ids in both layouts.
        if (darkMode == 1)
            setContentView(R.layout.mode_test_dark);
        //region - perferences 저장
        lastSubMenu = subMenu;
        LastMode = 2;
        saveLastMenuSubMenuMode();

        // The pending list and order choices only become the saved ones once a test really starts.
        wList = wListImsi;
        wOrder = wOrderImsi;
        saveWList_WOrder();

        // bun must be set before the views are filled, since the counter text and the first word
        // both read it.
        bun = b;
        saveLastEachGang(gang);
        saveQMyWords();
        //endregion

        handler_test = new Handler();

        //region - 타이틀쪽 세팅
        setSubMenuGang(gang);
        subMenuGangText_test = (TextView) findViewById(R.id.subMenuGangText_test);
        setSubMenuGangText(subMenu);

        String subMenuGangStr_ = "[" + subMenuStr + "] " + subMenuGang;
        subMenuGangText_test.setText(subMenuGangStr_);
        //endregion

        wordCounter_test = (TextView) findViewById(R.id.wordCounter_test);
        orderText_test = (TextView) findViewById(R.id.orderText_test);
        wordView_test = (TextView) findViewById(R.id.wordView_test);

        xImg = (ImageView) findViewById(R.id.xImg);
        oImg = (ImageView) findViewById(R.id.oImg);
        oBlockLayout = (LinearLayout) findViewById(R.id.oBlockLayout);
        xBlockLayout = (LinearLayout) findViewById(R.id.xBlockLayout);

        // One bar cell per word; the arrays are sized again on every call because a retest shrinks
        // wordN_L2 to the wrong-answer count.
        oBlock = new LinearLayout[wordN_L2];
        xBlock = new LinearLayout[wordN_L2];
        testOX_L2 = new int[wordN_L2];
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // 블록들을 같은 비율로 나눠 채운다
        params.width = 0;
        params.weight = 1;

        // Cells start hidden and are shown one by one as answers come in, which fills the bar from
        // the left.
        for (int i=0; i<wordN_L2; i++) {
            oBlock[i] = new LinearLayout(this);
            oBlockLayout.addView(oBlock[i]);

            oBlock[i].setLayoutParams(params);
            oBlock[i].setBackgroundColor(Color.parseColor("#545dce"));
            oBlock[i].setVisibility(View.INVISIBLE);

            xBlock[i] = new LinearLayout(this);
            xBlockLayout.addView(xBlock[i]);

            xBlock[i].setLayoutParams(params);
            xBlock[i].setBackgroundColor(Color.parseColor("#d56767"));
            xBlock[i].setVisibility(View.INVISIBLE);
        }

        oCounter = (TextView) findViewById(R.id.OCounter);
        xCounter = (TextView) findViewById(R.id.XCounter);

        boki[0] = (Button) findViewById(R.id.boki01);
        boki[1] = (Button) findViewById(R.id.boki02);
        boki[2] = (Button) findViewById(R.id.boki03);
        boki[3] = (Button) findViewById(R.id.boki04);

        // ImageButton =============================================================
        nextBtn_test = (ImageButton) findViewById(R.id.nextBtn_test);
        // Button ==================================================================
        playBtn_test = (Button) findViewById(R.id.playBtn_test);
        stopBtnF_test = (ImageView) findViewById(R.id.stopBtnF_testImg);
        resultBtn_test = (Button) findViewById(R.id.resultBtn_test);
        resultBtn_test.setEnabled(false); // 전면
        xListBtn = (Button) findViewById(R.id.xListBtn);
        xListBtn.setEnabled(false); // 전면
        xListTestBtn = (Button) findViewById(R.id.xListTestBtn);
        xListTestBtn.setEnabled(false); // 전면

        // TextView =================================================================
        playBtn_testText = (TextView) findViewById(R.id.playBtn_testText);
        resultBtn_testText = (TextView) findViewById(R.id.resultBtn_testText);
        xListBtnText = (TextView) findViewById(R.id.xListBtnText);
        xListTestBtnText = (TextView) findViewById(R.id.xListTestBtnText);
        // ImageView =================================================================
        playBtn_testImg = (ImageView) findViewById(R.id.playBtn_testImg);
        resultBtn_testImg = (ImageView) findViewById(R.id.resultBtn_testImg);
        xListBtnImg = (ImageView) findViewById(R.id.xListBtnImg);
        xListTestBtnImg = (ImageView) findViewById(R.id.xListTestBtnImg);

        // 틀린 단어 목록 ArrayList 만들기
        xWord = new ArrayList<String>();
        xMean = new ArrayList<String>();
        xPron = new ArrayList<String>();
        xMeanM = new ArrayList<String>();
        xPinNum = new ArrayList<String>();
        xWordCount = 0;

        // When resuming with answers already counted, the wrong-word lists are rebuilt from the
        // saved pins of the last test. Each pin is matched to the first word with the same pin,
        // and pins with no match are skipped.
        if (oc + xc != 0) { // 이번 테스트가 아닌 저번 테스트 오답 대치용
            for (int i = 0; i < QLastXPins.length; i++) {
                for (int j = 0; j < wordN_L2; j++) {
                    if (QLastXPins[i] == pinNum_L2[j]) {
                        xWord.add(word_L2[j]);
                        xPron.add(pron_L2[j]);
                        xMean.add(mean_L2[j]);
                        xMeanM.add(meanM_L2[j]);
                        xPinNum.add(Integer.toString(pinNum_L2[j]));
                        break;
                    }
                }
            }
        }

        // Shown one-based, so question index 0 of 20 reads "1/20".
        String wordCounterText = (bun + 1) + "/" + wordN_L2;
        wordCounter_test.setText(wordCounterText);

        if (wOrder == 0)
            orderText_test.setText("[기본]");
        else if (wOrder == 1)
            orderText_test.setText("[랜덤]");
        wordView_test.setText(word_L2[bun]);
        oCount = oc;
        xCount = xc;
        oCounter.setText(String.valueOf(oc));
        xCounter.setText(String.valueOf(xCount));
        // Cells already earned are shown again; oc or xc larger than wordN_L2 would run past the
        // arrays.
        for (int i = 0; i < oCount; i++) {
            oBlock[i].setVisibility(View.VISIBLE);
            oBlock[i].startAnimation(ani_Enlarge);
        }

        for (int i = 0; i < xCount; i++) {
            xBlock[i].setVisibility(View.VISIBLE);
            xBlock[i].startAnimation(ani_Enlarge);
        }

        // No choice has been made on the new question yet, so Next stays locked until one is.
        checked = 0;

        randNum4 = new int[4];
        randB = new int[wordN_L2];

        // Fills randNum4 with the button order; the correct meaning always goes on the button at
        // randNum4[0] and the three wrong meanings fill the rest.
        set4RanNum(4);

        // 첫문제의 질문, 답안 보기 작성 MEAN_L2 [0] / MEAN_L1[1,2,3]
        if (isMy == 1) {
            setBokiMeanDb();
        } else {
            setBokiMean(mean_L2[bun], mean_L1);
        }

        // 첫문제의 질문, 답안 보기 작성 MEAN_L2 [0] / MEAN_L1[1,2,3]
        boki[randNum4[0]].setText(mean_L2[bun]);
        boki[randNum4[1]].setText(randMean[0]);
        boki[randNum4[2]].setText(randMean[1]);
        boki[randNum4[3]].setText(randMean[2]);

        nextBtn_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next is locked until a choice is made, unless the answer button is blank, so a
                // question with no meaning can still be skipped.
                if ((!boki[randNum4[0]].getText().toString().equals("")) && checked == 0) {
                    Toast.makeText(Tab1Activity.this, "보기를 선택하세요.", Toast.LENGTH_SHORT).show();
                } else {

                    // The last question does not advance; it asks first and then shows the
                    // full-screen ad and unlocks the result buttons. Saying no leaves the test
                    // where it is.
                    if (bun == wordN_L2 - 1) {

                        new AlertDialog.Builder(Tab1Activity.this)
                                .setMessage("전면 광고 후, 하단 메뉴를 활성화합니다.")
                                .setPositiveButton("네", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        showFrontAd_test();

                                        activateTestResult();
                                        nextBtn_test.setEnabled(false);

                                    }
                                })
                                .setNegativeButton("아니오", null)
                                .show();

                    } else if (bun < wordN_L2 - 1) {

                        bun++;
                        wordCounter_test.setText((bun + 1) + "/" + wordN_L2);

                        for (int i = 0; i < 4; i++) {
                            boki[i].setEnabled(true);
                        }
                        for (int i = 0; i < 4; i++) {
                            boki[i].setTextColor(Color.BLACK);
                            if (darkMode == 1) {
                                boki[i].setTextColor(Color.parseColor("#f1f1f1"));
                            }
                        }

                        oImg.clearAnimation();
                        xImg.clearAnimation();
                        // The cell at the new count index is the next one to be shown; this clears
                        // any animation left on it. A full bar would put this index out of range,
                        // but this branch only runs before the last question.
                        oBlock[oCount].clearAnimation();
                        xBlock[xCount].clearAnimation();

                        // Reset before the new choices are drawn so the press counter applies to
                        // this question only.
                        checked = 0;

                        oCounter.setText(String.valueOf(oCount));
                        xCounter.setText(String.valueOf(xCount));
                        xImg.setVisibility(View.INVISIBLE);
                        oImg.setVisibility(View.INVISIBLE);

                        wordView_test.setText(word_L2[bun]);

                        // 설정 MEAN_L2 [0] / MEAN_L1[1,2,3] return randMean [3]
                        if (isMy == 1) {
                            setBokiMeanDb();
                        } else {
                            setBokiMean(mean_L2[bun], mean_L1);
                        }

                        // 난수 4개 만들기
                        set4RanNum(4);

                        boki[randNum4[0]].setText(mean_L2[bun]);
                        boki[randNum4[1]].setText(randMean[0]);
                        boki[randNum4[2]].setText(randMean[1]);
                        boki[randNum4[3]].setText(randMean[2]);

                    }
                }

            }
        });

        TextView passTextBtn = (TextView) findViewById(R.id.passTextBtn);
        passTextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pass answers the question by pressing a wrong button (randNum4[1]), so skipping
                // always counts as wrong. Next is disabled until the pass timer turns it back on.
                if (checked != 1) {
                    nextBtn_test.setEnabled(false);
                    boki[(randNum4[1])].performClick();
                    // The wrong-answer color set by the press is overwritten so a passed choice
                    // does not look like a chosen one.
                    boki[(randNum4[1])].setTextColor(Color.parseColor("#000000"));
                    if (darkMode == 1)
                        boki[(randNum4[1])].setTextColor(Color.parseColor("#f1f1f1"));
                    // In auto-play mode the play timer already moves on, and on the last question
                    // there is nothing to move to, so the pass timer is only started otherwise.
                    if (isPlayBtnOn_test == 0 && bun < wordN_L2 - 1)
                        playRunPass();
                }
            }
        });

        // 시험화면에서 틀린단어 보기
        xListBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works only once every question has been answered.
                if ((oCount + xCount == wordN_L2)) {
                    customDialog_oxList(); // 틀린 단어 리스트 보여주기
                }
            }
        });

        // Every new test starts with auto-play off, even when it is a retest started from the
        // previous screen.
        isPlayBtnOn_test = 0;
        playBtn_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlayBtnOn_test == 0) {
                    isPlayBtnOn_test = 1;
                    nextBtn_test.setEnabled(false);
                    nextBtn_test.setImageResource(R.drawable.nextbtnimg_test_grey);
                    playBtn_testImg.setImageResource(R.drawable.stopbtn_bg);
                    stopBtnF_test.setVisibility(View.VISIBLE);
                    if (darkMode == 1)
                        playBtn_testImg.setImageResource(R.drawable.stopbtn_bg_dark);
                    playBtn_testImg.startAnimation(ani_R);
                    // If the current question is already answered, the timer starts right away;
                    // otherwise it is left to the answer handler.
                    if (checked != 0)
                        playRun();
                } else {
                    isPlayBtnOn_test = 0;
                    nextBtn_test.setEnabled(true);
                    nextBtn_test.setImageResource(R.drawable.nextbtnimg_test);
                    playBtn_testImg.clearAnimation();
                    playBtn_testImg.setImageResource(R.drawable.playbtn_bg);
                    stopBtnF_test.setVisibility(View.INVISIBLE);
                    if (darkMode == 1)
                        playBtn_testImg.setImageResource(R.drawable.playbtn_bg_dark);
                    // The timer may never have been created if play is stopped before any answer.
                    if (mTimer_test != null)
                        mTimer_test.cancel();
                }
            }
        });

        resultBtn_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((oCount + xCount == wordN_L2)) {
                    customDialog_Record();
                }
            }
        });

        xListTestBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((oCount + xCount == wordN_L2)) {
                    // 틀린 단어만으로 다시 시험
                    if (xCount > 0) {
                        // The retest copies the wrong words into the main arrays and shrinks
                        // wordN_L2, so the full list is lost until it is loaded again.
                        word_L2 = new String[xCount];
                        mean_L2 = new String[xCount];
                        pron_L2 = new String[xCount];
                        meanM_L2 = new String[xCount];
                        pinNum_L2 = new int[xCount];
                        wordN_L2 = xCount;

                        for(int i=0; i<xCount; i++) {
                            word_L2[i] = xWord.get(i);
                            mean_L2[i] = xMean.get(i);
                            pron_L2[i] = xPron.get(i);
                            meanM_L2[i] = xMeanM.get(i);
                            pinNum_L2[i] = Integer.parseInt(xPinNum.get(i));
                        }

                        // Restarts from question 0 with both counts at 0, so the resume branch
                        // that rebuilds the wrong-word list is skipped.
                        test(0, 0, 0, 1);

                    } else {
                        Toast.makeText(Tab1Activity.this, "틀린 단어가 없습니다.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // 보기 4개의 OnClickListener를 하나로
        View.OnClickListener bokiListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All four buttons share one listener and are told apart by view id; the press is
                // right when the button text equals the current meaning.
                if (view.getId() == R.id.boki01) {
                    checked++;
                    if (boki[0].getText().toString().equals(mean_L2[bun]))
                        getRightOrWrong(0, 0);
                    else
                        getRightOrWrong(1, 0);
                } else if (view.getId() == R.id.boki02) {
                    checked++;
                    if (boki[1].getText().toString().equals(mean_L2[bun]))
                        getRightOrWrong(0, 1);
                    else
                        getRightOrWrong(1, 1);
                } else if (view.getId() == R.id.boki03) {
                    checked++;
                    if (boki[2].getText().toString().equals(mean_L2[bun]))
                        getRightOrWrong(0, 2);
                    else
                        getRightOrWrong(1, 2);
                } else if (view.getId() == R.id.boki04) {
                    checked++;
                    if (boki[3].getText().toString().equals(mean_L2[bun]))
                        getRightOrWrong(0, 3);
                    else
                        getRightOrWrong(1, 3);
                }
            }
        };

        boki[0].setOnClickListener(bokiListener);
        boki[1].setOnClickListener(bokiListener);
        boki[2].setOnClickListener(bokiListener);
        boki[3].setOnClickListener(bokiListener);
    }

    // 타이머 실행
    public void playRun() {
        timerTask_test = new TimerTask() {
            @Override
            public void run() {
                Log.i("Test", "Timer start");
                Update_test();
            }
        };

        // 타이머 객체 선언
        mTimer_test = new Timer();

        // 타이머 예약 (1.5초 후 한 번 실행)
        mTimer_test.schedule(timerTask_test, 1500);
    }

    // 타이머에서 UI 스레드로 다음 문제 넘기기
    protected void Update_test() {
        // The timer thread cannot touch views, so the click is posted to handler_test, which was
        // created on the UI thread in test().
        Runnable updateRunnable = new Runnable() {
            public void run() {
                nextBtn_test.performClick();
            }
        };
        // 핸들러에 등록한다.
        handler_test.post(updateRunnable);
    }

    // 타이머 실행
    public void playRunPass() {
        timerTask_test = new TimerTask() {
            @Override
            public void run() {
                Log.i("Test", "Timer start");
                Update_testPass();
            }
        };

        // 타이머 객체 선언
        mTimer_test = new Timer();

        // 타이머 예약 (1.5초 후 한 번 실행)
        mTimer_test.schedule(timerTask_test, 1500);
    }

    // 타이머에서 UI 스레드로 다음 버튼을 다시 켜고 다음 문제 넘기기
    protected void Update_testPass() {
        // Next is turned back on first, because Pass disabled it and performClick on a disabled
        // button does nothing.
        Runnable updateRunnable = new Runnable() {
            public void run() {
                nextBtn_test.setEnabled(true);
                nextBtn_test.performClick();
            }
        };
        // 핸들러에 등록한다.
        handler_test.post(updateRunnable);
    }

    public void showFrontAd_test() {
        // If the ad is not loaded yet, it is skipped and the result buttons are unlocked anyway.
        if (mInterstitialAd_test.isLoaded()) {
            mInterstitialAd_test.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    /**
     * Unlocks and colors the result, wrong-list and retest buttons, then saves the record, so the
     * record is saved each time the last question is confirmed.
     */
    public void activateTestResult() {
        resultBtn_test.setEnabled(true);
        resultBtn_testText.setTextColor(Color.parseColor("#000000"));
        resultBtn_testImg.setImageResource(R.drawable.statisticbtn_bg);
        if (darkMode == 1) {
            resultBtn_testText.setTextColor(Color.parseColor("#f1f1f1"));
            resultBtn_testImg.setImageResource(R.drawable.statisticbtn_bg_dark);
        }
        xListBtn.setEnabled(true);
        xListBtnText.setTextColor(Color.parseColor("#000000"));
        xListBtnImg.setImageResource(R.drawable.xlistbtn_bg);
        if (darkMode == 1) {
            xListBtnText.setTextColor(Color.parseColor("#f1f1f1"));
            xListBtnImg.setImageResource(R.drawable.xlistbtn_bg_dark);
        }
        xListTestBtn.setEnabled(true);
        xListTestBtnText.setTextColor(Color.parseColor("#000000"));
        xListTestBtnImg.setImageResource(R.drawable.notebtn_bg);
        if (darkMode == 1) {
            xListTestBtnText.setTextColor(Color.parseColor("#f1f1f1"));
            xListTestBtnImg.setImageResource(R.drawable.notebtn_bg_dark);
        }
        saveStatRecord();
    }




}
