package com.hs.sutuksuwan20;

import android.graphics.Color;
import android.speech.tts.TextToSpeech;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that shows a unit's list of lessons and starts learning one. Mode, switch and progress
 * values are kept as 0/1 ints, and layout params are built in code because bar widths depend on
 * per-lesson counts.
 */
public class Tab1Activity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Index 0 is the first radio option and index 1 the second; list() refills both slots on every
     * call, so they point at views of the current layout only.
     */
    RadioButton[] modeRb_wList = new RadioButton[2];
    RadioButton[] modeRb_order = new RadioButton[2];

    Animation ani_AppearL;

    LinearLayout.LayoutParams exFParam, exWbParam;
    /**
     * One entry per lesson, sized gangN; rebuilt on each list() call so the weights match the
     * counts just computed.
     */
    LinearLayout.LayoutParams[] jindoBarLParam, jindoBarRParam;
    // used in setLearn1Params() as reused objects
    LinearLayout.LayoutParams paramLay, paramWord, paramLine, paramCheck1, paramCheck2, paramCheckText1, paramCheckText2;

    FrameLayout exFrame;
    WebView webViewM;
    Switch swcWord, swcMean, swcEx;
    TextView swcExText;

    /**
     * darkMode == 1 selects the dark layouts; any other value uses the light ones. gangN must be
     * at most 24, because the list layouts provide exactly 24 rows.
     */
    int wList = 0, wOrder = 0, forward, gangN, darkMode;
    int wListImsi = 0, wOrderImsi = 0;
    int isMy = 0, isTotalRan = 0;
    int gang, subMenu = 1;
    int isSwcWord = 0, isSwcMean = 0, isSwcEx = 0;
    String subMenuGang, subMenuStr;
    /**
     * Indexed first by lesson, like wordN and bunhoN; every array must have at least gangN
     * entries.
     */
    String[][] word, pron, mean, meanM;
    int[][] pinNum;
    int[] wordN, bunhoN;
    String[] mean_L1, meanM_L1, pron_L1, word_L1;
    String[] mean_L1Ran, meanM_L1Ran, pron_L1Ran, word_L1Ran;
    String gangT[];
    int wordN_L1, wordN_L1Ran;
    int pinNum_L1[];
    int pinNum_L1Ran[];
    int jindoL[], jindoR[];

    /**
     * Builds the lesson list for unit subM. Each row shows marked/total, where the total excludes
     * bunhoN[i], and a two-part bar weighted by those counts. Rows from gangN up to 23 are hidden.
     */
    public void list(int subM) {
        forward = 2;

        // Unit 14 uses its own layout with an extra explanation button; every other unit shares
        // one layout. The dark variant replaces the light one, so ids must match in both.
        if (subM == 14) {
            setContentView(R.layout.list_y);
            if (darkMode == 1) {
                setContentView(R.layout.list_y_dark);
            }
            Button yeonExplBtn = (Button) findViewById(R.id.yeonExplBtn);
            yeonExplBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showYeonExplain();
                }
            });
        } else {
            setContentView(R.layout.list);
            if (darkMode == 1) {
                setContentView(R.layout.list_dark);
            }
        }
        // reset isMy flag
        isMy = 0;

        ImageView listImageView = (ImageView) findViewById(R.id.listImageView);
        // Unit 10 uses the appendix image and units 11 to 13 use sub10 to sub12, so unit number
        // and drawable suffix differ by one after 9. An unmatched subM keeps the layout's default
        // image.
        if (subM == 1) {
            listImageView.setImageResource(R.drawable.sub01);
        } else if (subM == 2) {
            listImageView.setImageResource(R.drawable.sub02);
        } else if (subM == 3) {
            listImageView.setImageResource(R.drawable.sub03);
        } else if (subM == 4) {
            listImageView.setImageResource(R.drawable.sub04);
        } else if (subM == 5) {
            listImageView.setImageResource(R.drawable.sub05);
        } else if (subM == 6) {
            listImageView.setImageResource(R.drawable.sub06);
        } else if (subM == 7) {
            listImageView.setImageResource(R.drawable.sub07);
        } else if (subM == 8) {
            listImageView.setImageResource(R.drawable.sub08);
        } else if (subM == 9) {
            listImageView.setImageResource(R.drawable.sub09);
        } else if (subM == 10) {
            listImageView.setImageResource(R.drawable.appendix_bg);
        } else if (subM == 11) {
            listImageView.setImageResource(R.drawable.sub10);
        } else if (subM == 12) {
            listImageView.setImageResource(R.drawable.sub11);
        } else if (subM == 13) {
            listImageView.setImageResource(R.drawable.sub12);
        } else if (subM == 14) {
            listImageView.setImageResource(R.drawable.yeongae_bg);
        }
        listImageView.startAnimation(ani_AppearL);
        TextView subMenuTitleTV = (TextView) findViewById(R.id.listTitleTV);
        subMenuTitleTV.setText(subMenuStr);

        modeRb_wList[0] = (RadioButton) findViewById(R.id.modeRb_wList01);
        // Index 0 is checked first as a default; the next block then selects the saved choice. If
        // wList is neither 0 nor 1, the default stays.
        modeRb_wList[0].setChecked(true);
        modeRb_wList[1] = (RadioButton) findViewById(R.id.modeRb_wList02);

        modeRb_order[0] = (RadioButton) findViewById(R.id.modeRb_order01);
        modeRb_order[0].setChecked(true);
        modeRb_order[1] = (RadioButton) findViewById(R.id.modeRb_order02);

        if (wList == 0)
            modeRb_wList[0].setChecked(true);
        else if (wList == 1)
            modeRb_wList[1].setChecked(true);

        if (wOrder == 0)
            modeRb_order[0].setChecked(true);
        else if (wOrder == 1)
            modeRb_order[1].setChecked(true);

        // Fixed at 24 to match the row ids in the layout; only the first gangN rows are filled
        // below.
        Button[] gangBtn = new Button[24];
        TextView[] jindoTV = new TextView[24];
        FrameLayout[] listFrame = new FrameLayout[24];

        gangBtn[0] = (Button) findViewById(R.id.gangBtn01);
        jindoTV[0] = (TextView) findViewById(R.id.jindo01);
        listFrame[0] = (FrameLayout) findViewById(R.id.listFrame01);
        gangBtn[1] = (Button) findViewById(R.id.gangBtn02);
        jindoTV[1] = (TextView) findViewById(R.id.jindo02);
        listFrame[1] = (FrameLayout) findViewById(R.id.listFrame02);
        gangBtn[2] = (Button) findViewById(R.id.gangBtn03);
        jindoTV[2] = (TextView) findViewById(R.id.jindo03);
        listFrame[2] = (FrameLayout) findViewById(R.id.listFrame03);
        gangBtn[3] = (Button) findViewById(R.id.gangBtn04);
        jindoTV[3] = (TextView) findViewById(R.id.jindo04);
        listFrame[3] = (FrameLayout) findViewById(R.id.listFrame04);
        gangBtn[4] = (Button) findViewById(R.id.gangBtn05);
        jindoTV[4] = (TextView) findViewById(R.id.jindo05);
        listFrame[4] = (FrameLayout) findViewById(R.id.listFrame05);
        gangBtn[5] = (Button) findViewById(R.id.gangBtn06);
        jindoTV[5] = (TextView) findViewById(R.id.jindo06);
        listFrame[5] = (FrameLayout) findViewById(R.id.listFrame06);
        gangBtn[6] = (Button) findViewById(R.id.gangBtn07);
        jindoTV[6] = (TextView) findViewById(R.id.jindo07);
        listFrame[6] = (FrameLayout) findViewById(R.id.listFrame07);
        gangBtn[7] = (Button) findViewById(R.id.gangBtn08);
        jindoTV[7] = (TextView) findViewById(R.id.jindo08);
        listFrame[7] = (FrameLayout) findViewById(R.id.listFrame08);
        gangBtn[8] = (Button) findViewById(R.id.gangBtn09);
        jindoTV[8] = (TextView) findViewById(R.id.jindo09);
        listFrame[8] = (FrameLayout) findViewById(R.id.listFrame09);
        gangBtn[9] = (Button) findViewById(R.id.gangBtn10);
        jindoTV[9] = (TextView) findViewById(R.id.jindo10);
        listFrame[9] = (FrameLayout) findViewById(R.id.listFrame10);
        gangBtn[10] = (Button) findViewById(R.id.gangBtn11);
        jindoTV[10] = (TextView) findViewById(R.id.jindo11);
        listFrame[10] = (FrameLayout) findViewById(R.id.listFrame11);
        gangBtn[11] = (Button) findViewById(R.id.gangBtn12);
        jindoTV[11] = (TextView) findViewById(R.id.jindo12);
        listFrame[11] = (FrameLayout) findViewById(R.id.listFrame12);
        gangBtn[12] = (Button) findViewById(R.id.gangBtn13);
        jindoTV[12] = (TextView) findViewById(R.id.jindo13);
        listFrame[12] = (FrameLayout) findViewById(R.id.listFrame13);
        gangBtn[13] = (Button) findViewById(R.id.gangBtn14);
        jindoTV[13] = (TextView) findViewById(R.id.jindo14);
        listFrame[13] = (FrameLayout) findViewById(R.id.listFrame14);
        gangBtn[14] = (Button) findViewById(R.id.gangBtn15);
        jindoTV[14] = (TextView) findViewById(R.id.jindo15);
        listFrame[14] = (FrameLayout) findViewById(R.id.listFrame15);
        gangBtn[15] = (Button) findViewById(R.id.gangBtn16);
        jindoTV[15] = (TextView) findViewById(R.id.jindo16);
        listFrame[15] = (FrameLayout) findViewById(R.id.listFrame16);
        gangBtn[16] = (Button) findViewById(R.id.gangBtn17);
        jindoTV[16] = (TextView) findViewById(R.id.jindo17);
        listFrame[16] = (FrameLayout) findViewById(R.id.listFrame17);
        gangBtn[17] = (Button) findViewById(R.id.gangBtn18);
        jindoTV[17] = (TextView) findViewById(R.id.jindo18);
        listFrame[17] = (FrameLayout) findViewById(R.id.listFrame18);
        gangBtn[18] = (Button) findViewById(R.id.gangBtn19);
        jindoTV[18] = (TextView) findViewById(R.id.jindo19);
        listFrame[18] = (FrameLayout) findViewById(R.id.listFrame19);
        gangBtn[19] = (Button) findViewById(R.id.gangBtn20);
        jindoTV[19] = (TextView) findViewById(R.id.jindo20);
        listFrame[19] = (FrameLayout) findViewById(R.id.listFrame20);
        gangBtn[20] = (Button) findViewById(R.id.gangBtn21);
        jindoTV[20] = (TextView) findViewById(R.id.jindo21);
        listFrame[20] = (FrameLayout) findViewById(R.id.listFrame21);
        gangBtn[21] = (Button) findViewById(R.id.gangBtn22);
        jindoTV[21] = (TextView) findViewById(R.id.jindo22);
        listFrame[21] = (FrameLayout) findViewById(R.id.listFrame22);
        gangBtn[22] = (Button) findViewById(R.id.gangBtn23);
        jindoTV[22] = (TextView) findViewById(R.id.jindo23);
        listFrame[22] = (FrameLayout) findViewById(R.id.listFrame23);
        gangBtn[23] = (Button) findViewById(R.id.gangBtn24);
        jindoTV[23] = (TextView) findViewById(R.id.jindo24);
        listFrame[23] = (FrameLayout) findViewById(R.id.listFrame24);

        // Recreated on each visit, so counts are recomputed and never carried over from another
        // unit.
        jindoL = new int[gangN];
        jindoR = new int[gangN];

        for (int i=0; i<gangN; i++) {
            // The two branches do the same work except that for unit 10 the first nine buttons all
            // get the fixed title.
            if (i < 9) {
                gangBtn[i].setText(gangT[i]);
                jindoL[i] = countEctInList(subM, i);
                // Unmarked count is the total minus marked minus bunhoN. For example, 30 words, 2
                // excluded and 12 marked give 16 for the right part and show "12/28".
                jindoR[i] = wordN[i] - jindoL[i] - bunhoN[i];
                jindoTV[i].setText(jindoL[i] + "/" + (wordN[i] - bunhoN[i]));
                gangBtn[i].setTag(i);

                if (subM == 10) {
                    // This overwrites every button below index 9 for unit 10, not only the first.
                    // setSubMenuGang applies the same title to lesson 0 only.
                    gangBtn[i].setText("전치사와 접속사");
                }
            } else {
                gangBtn[i].setText(gangT[i]);
                jindoL[i] = countEctInList(subM, i);
                jindoR[i] = wordN[i] - jindoL[i] - bunhoN[i];
                jindoTV[i].setText(jindoL[i] + "/" + (wordN[i] - bunhoN[i]));
                gangBtn[i].setTag(i);
            }
        }

        jindoBarLParam = new LinearLayout.LayoutParams[gangN];
        for (int j=0; j<gangN; j++) {
            // Width 0 with a weight lets the marked and unmarked parts split the row in
            // proportion. With 12 and 16 the left part takes 12/28 of the width; if both are 0,
            // both parts get no width.
            jindoBarLParam[j] = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            jindoBarLParam[j].width = 0;
            jindoBarLParam[j].weight = jindoL[j];
        }

        jindoBarRParam = new LinearLayout.LayoutParams[gangN];
        for (int j=0; j<gangN; j++) {
            jindoBarRParam[j] = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            jindoBarRParam[j].width = 0;
            jindoBarRParam[j].weight = jindoR[j];
        }

        LinearLayout jindoBarLayout[] = new LinearLayout[24];
        jindoBarLayout[0] = (LinearLayout) findViewById(R.id.jindoBar01);
        jindoBarLayout[1] = (LinearLayout) findViewById(R.id.jindoBar02);
        jindoBarLayout[2] = (LinearLayout) findViewById(R.id.jindoBar03);
        jindoBarLayout[3] = (LinearLayout) findViewById(R.id.jindoBar04);
        jindoBarLayout[4] = (LinearLayout) findViewById(R.id.jindoBar05);
        jindoBarLayout[5] = (LinearLayout) findViewById(R.id.jindoBar06);
        jindoBarLayout[6] = (LinearLayout) findViewById(R.id.jindoBar07);
        jindoBarLayout[7] = (LinearLayout) findViewById(R.id.jindoBar08);
        jindoBarLayout[8] = (LinearLayout) findViewById(R.id.jindoBar09);
        jindoBarLayout[9] = (LinearLayout) findViewById(R.id.jindoBar10);
        jindoBarLayout[10] = (LinearLayout) findViewById(R.id.jindoBar11);
        jindoBarLayout[11] = (LinearLayout) findViewById(R.id.jindoBar12);
        jindoBarLayout[12] = (LinearLayout) findViewById(R.id.jindoBar13);
        jindoBarLayout[13] = (LinearLayout) findViewById(R.id.jindoBar14);
        jindoBarLayout[14] = (LinearLayout) findViewById(R.id.jindoBar15);
        jindoBarLayout[15] = (LinearLayout) findViewById(R.id.jindoBar16);
        jindoBarLayout[16] = (LinearLayout) findViewById(R.id.jindoBar17);
        jindoBarLayout[17] = (LinearLayout) findViewById(R.id.jindoBar18);
        jindoBarLayout[18] = (LinearLayout) findViewById(R.id.jindoBar19);
        jindoBarLayout[19] = (LinearLayout) findViewById(R.id.jindoBar20);
        jindoBarLayout[20] = (LinearLayout) findViewById(R.id.jindoBar21);
        jindoBarLayout[21] = (LinearLayout) findViewById(R.id.jindoBar22);
        jindoBarLayout[22] = (LinearLayout) findViewById(R.id.jindoBar23);
        jindoBarLayout[23] = (LinearLayout) findViewById(R.id.jindoBar24);

        LinearLayout jindoBarLayoutL[] = new LinearLayout[gangN];
        LinearLayout jindoBarLayoutR[] = new LinearLayout[gangN];

        for (int i=0; i<gangN; i++) {
            // New child views are added on each call. This relies on setContentView above having
            // just created fresh empty bar containers.
            jindoBarLayoutL[i] = new LinearLayout(this);
            jindoBarLayoutL[i].setLayoutParams(jindoBarLParam[i]);
            jindoBarLayoutL[i].setBackgroundColor(Color.parseColor("#fa7268"));
            jindoBarLayout[i].addView(jindoBarLayoutL[i]);

            jindoBarLayoutR[i] = new LinearLayout(this);
            jindoBarLayoutR[i].setLayoutParams(jindoBarRParam[i]);
            jindoBarLayoutR[i].setBackgroundColor(Color.parseColor("#3c3c3c"));
            jindoBarLayout[i].addView(jindoBarLayoutR[i]);
        }

        // Rows past gangN stay in the layout as INVISIBLE rather than GONE, so they still take up
        // space.
        for (int i=gangN; i<24; i++) {
            listFrame[i].setVisibility(View.INVISIBLE);
        }

        // Must run before the highlight below, which indexes listFrame with gang, so gang has to
        // be below 24. Dark mode then replaces the light tint with a white one.
        setLastEachGang();
        // set lastGang bg-color.
        listFrame[gang].setBackgroundColor(Color.parseColor("#11000000"));

        if (darkMode == 1) {
            listFrame[gang].setBackgroundColor(Color.parseColor("#11ffffff"));
        }

        View.OnClickListener gangBtnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 to (gangN-1) means tag-gang
                for (int i=0; i<gangN; i++) {
                    // The tag set above is the lesson index, so the match is exact. The loop sets
                    // gang and loads that lesson's arrays before the check.
                    if ((Integer) v.getTag() == i) {
                        gang = i;
                        arrayL1(word[i], pron[i], mean[i], meanM[i], pinNum[i], wordN[i]);

                        // When only unmarked words are chosen and every counted word is marked,
                        // the app shows a toast and does not start learning.
                        if ( (modeRb_wList[1].isChecked()) && (jindoL[gang]) == (wordN[gang] - bunhoN[gang]) ) {
                            Toast.makeText(Tab1Activity.this, "미암기 단어가 없습니다.", Toast.LENGTH_SHORT).show();
                        } else {
                            setL2_StartLearn();
                        }
                    }
                }
            }
        };
        // if push gangBtn, go setL2_StartLearn
        for (int i=0; i<gangN; i++) {
            gangBtn[i].setOnClickListener(gangBtnClickListener);
        }
    }

    /**
     * Reads the current radio choices into the temporary mode fields, then builds the lesson's
     * word set in order or shuffled and opens the mode dialog.
     */
    public void setL2_StartLearn() {
        if (modeRb_wList[0].isChecked())
            wListImsi = 0;
        else if (modeRb_wList[1].isChecked())
            wListImsi = 1;

        // Runs before the arrays are read below, since those arrays come from the _L1 fields.
        countEct(subMenu, gang);

        if (modeRb_order[0].isChecked()) {
            wOrderImsi = 0;
            arrayL2(word_L1, pron_L1, mean_L1, meanM_L1, pinNum_L1, wordN_L1);
        }
        else if (modeRb_order[1].isChecked()) {
            wOrderImsi = 1;
            // Shuffled order first fills the _L1Ran arrays from _L1, then passes those to arrayL2
            // instead of the ordered ones.
            arrayL1Ran(word_L1, pron_L1, mean_L1, meanM_L1, pinNum_L1, wordN_L1);
            arrayL2(word_L1Ran, pron_L1Ran, mean_L1Ran, meanM_L1Ran, pinNum_L1Ran, wordN_L1Ran);
        }

        customDialogMode();
    }

    /**
     * The title is empty for the custom word list and for the total random mode. Otherwise it is
     * the lesson title, except lesson 0 of unit 10, which gets a fixed title.
     */
    public void setSubMenuGang(int gNum) {
        if (isMy == 1 || isTotalRan == 1) {
            subMenuGang = "";
        } else {
            if (gNum < 9) {
                subMenuGang = "" + gangT[gNum];
                if (subMenu == 10 && gNum == 0) {
                    subMenuGang = "전치사와 접속사";
                }
            } else {
                subMenuGang = "" + gangT[gNum];
            }
        }
    }

    /**
     * Maps a unit number 0 to 14 to its display title. Units 12 and 13 get the same text. Any
     * other value leaves subMenuStr unchanged.
     */
    public void setSubMenuGangText(int subM) {
        if (subM == 0) {
            subMenuStr = "내 단어장";
        } else if (subM == 1) {
            subMenuStr = "수특영어 유형편";
        } else if (subM == 2) {
            subMenuStr = "수특영어 소재편";
        } else if (subM == 3) {
            subMenuStr = "수특영어 테스트편";
        } else if (subM == 4) {
            subMenuStr = "수특영독 Week1~3";
        } else if (subM == 5) {
            subMenuStr = "수특영독 Week4~6";
        } else if (subM == 6) {
            subMenuStr = "수특영독 Week7~9";
        } else if (subM == 7) {
            subMenuStr = "수특듣기 유형편";
        } else if (subM == 8) {
            subMenuStr = "수특듣기 소재편";
        } else if (subM == 9) {
            subMenuStr = "수특듣기 실전편";
        } else if (subM == 10) {
            subMenuStr = "부록 단어";
        } else if (subM == 11) {
            subMenuStr = "수완영어 유형편";
        } else if (subM == 12) {
            subMenuStr = "수완영어 실전편";
        } else if (subM == 13) {
            subMenuStr = "수완영어 실전편";
        } else if (subM == 14) {
            subMenuStr = "연계 대비";
        }
    }

    /**
     * Copies the 0/1 flags to the switches; any other value leaves that switch as it is. The
     * example hint is visible only while the example switch is off.
     */
    public void setSwitchState() {
        if (isSwcWord == 0)
            swcWord.setChecked(false);
        else if (isSwcWord == 1)
            swcWord.setChecked(true);

        if (isSwcMean == 0)
            swcMean.setChecked(false);
        else if (isSwcMean == 1)
            swcMean.setChecked(true);

        if (isSwcEx == 0) {
            swcEx.setChecked(false);
            swcExText.setVisibility(View.VISIBLE);
        } else if (isSwcEx == 1) {
            swcEx.setChecked(true);
            swcExText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Example switch off: the WebView gets height 0 and the frame wraps its content. Example
     * switch on: the frame gets height 0 with weight 3, so it fills space in proportion to its
     * siblings' weights. The hint visibility is also set here, matching setSwitchState.
     */
    public void setExParams() {
        // used layoutParams of WebView & exFrame setting
        if (isSwcEx == 0) {
            exFParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            exWbParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            exWbParam.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics());
            swcExText.setVisibility(View.VISIBLE);
        } else if (isSwcEx == 1) {
            exFParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            exFParam.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics());
            exFParam.weight = 3;

            exWbParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            swcExText.setVisibility(View.INVISIBLE);
        }
        // Both params are replaced even when isSwcEx is neither 0 nor 1. In that case the fields
        // keep their old objects, which are null before the first valid call.
        webViewM.setLayoutParams(exWbParam);
        exFrame.setLayoutParams(exFParam);
    }

    /**
     * Builds the shared params for learning rows. Word cells use width 0 and weight 1 to split the
     * row evenly, divider lines are 1 px high, and the check text gets a 2 dp right margin.
     */
    public void setLearn1Params() {
        paramLay = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        paramWord = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramWord.width = 0;
        paramWord.weight = 1;
        paramWord.leftMargin = 1;
        paramWord.gravity = Gravity.CENTER_VERTICAL;

        paramLine = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramLine.height = 1;

        paramCheck1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        paramCheck2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Width 0 with weight 0 gives the view no width in a horizontal LinearLayout, so check and
        // text views that use these params are not shown.
        paramCheck2.width = 0;
        paramCheck2.weight = 0;

        paramCheckText1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramCheckText1.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());

        paramCheckText2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramCheckText2.width = 0;
        paramCheckText2.weight = 0;
    }
}
