package com.hs.sutuksuwan20;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.util.Timer;

/**
 * Learning screen for one word list: shows the word at index bun of the *_L2 arrays, steps through
 * it, and moves between gangs at either end; learn2 rebuilds the whole view each time it is
 * called.
 */
public class Tab1Activity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    private TextToSpeech tts;
    private Vibrator vibrator;

    Timer mTimer;
    private Handler handler;
    private TextToSpeech ttsk;

    int forward;

    int gang, bun, wList, wOrder;
    int wListImsi, wOrderImsi;
    int gangN, wordN_L1, wordN_L2, wordN_L1Ran;

    int subMenu = 1, lastSubMenu = 99;
    int isMy;
    int defaultFolder;
    int folderChoiceOrMove;

    int isSaveBtnOn;
    int isExceptBtnOn;
    int darkMode;

    boolean isPlay;
    int isSpeak;  // 0: off, 1: on; toggled by long-pressing the speaker button
    int howSpeak;

    String[][] word, pron, mean, meanM;
    String[] word_L1, pron_L1, mean_L1, meanM_L1;
    String[] word_L1Ran, pron_L1Ran, mean_L1Ran, meanM_L1Ran;
    String[] word_L2, pron_L2, mean_L2, meanM_L2;
    String[] bunNum_L2;
    int[][] pinNum;
    int[] pinNum_L1, pinNum_L1Ran, pinNum_L2, wordN, bunhoN, jindoL;

    int LastMode = 1;

    ImageButton fontBtn, preBtn, preBhBtn, playBtn, nextBtn, nextBhBtn, speakBtn,
            goDicBtn, qFriendBtn;
    ImageView stopBtnF;
    ImageButton fontSettingFab, folderFab;
    ImageButton saveBtn;
    Button exceptBtn;
    LinearLayout exceptLayout;
    LinearLayout bhBtnLayout;
    FrameLayout exFrame;

    TextView meanMView;
    FrameLayout frameWord, frameMean;
    Switch swcWord, swcMean, swcEx;

    WebView webViewM;
    LinearLayout webViewLayout;
    ProgressBar progressbar;

    TextView wordCounter, orderText;  //infos
    TextView wordView, meanView, pronView, pinNumView;
    TextView wordViewF, meanViewF;
    TextView swcExText;

    String subMenuStr, subMenuGang;
    TextView subMenuGangText;

    Animation ani_Popup, ani_Popdown, ani_FabOpen, ani_FabClose;
    Animation ani_rotateOne;
    LinearLayout fontSettingView;
    int fontSettingViewOpen;
    float fontSizeM = 20.0F, fontSize = 20.0F;

    int wondN_Actual;

    int isSwcWord, isSwcMean, isSwcEx;

    OnSwipeTouchListener swipeTouchListener;

    class MyWebClient extends WebViewClient

    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

    }



    /**
     * Builds the screen for position b of the current L2 list; the *_L2 arrays and wordN_L2 must
     * already be filled for the current gang, since every view is read from index b.
     */
    public void learn2(int b) {

        forward = 3;
        ((MainActivity) MainActivity.mainContext).stopAd();
        // The light layout is set first and then replaced when darkMode is 1, so every
        // findViewById below runs against whichever layout was set last.
        setContentView(R.layout.mode_learn2);

        if(darkMode==1) {
            setContentView(R.layout.mode_learn2_dark);
        }

        lastSubMenu = subMenu;
        LastMode = 1;

        saveLastMenuSubMenuMode();


        // The pending list and order choices only take effect here and are saved before anything
        // reads wList or wOrder.
        wList = wListImsi;
        wOrder = wOrderImsi;
        saveWList_WOrder();

        // bun must be set before the gang and pin saves below and before any *_L2 lookup.
        bun = b;//receiving parameter which means bun number

        saveLastEachGang(gang);
        saveLastGangPin();

        setBunNum_L2();
        saveQMyWords();



        handler = new Handler();

        setSubMenuGang(gang);

        subMenuGangText = (TextView) findViewById(R.id.subMenuGangText);
        setSubMenuGangText(subMenu);
        subMenuGangText.setText("[" + subMenuStr + "] " + subMenuGang);

        wordCounter = (TextView) findViewById(R.id.wordCounter);
        orderText = (TextView) findViewById(R.id.orderText);

        swcWord = (Switch) findViewById(R.id.swcWord);
        swcMean = (Switch) findViewById(R.id.swcMean);
        swcEx = (Switch) findViewById(R.id.swcEx);
        swcExText = (TextView) findViewById(R.id.swcExText);

        frameWord = (FrameLayout) findViewById(R.id.frameWord);
        frameMean = (FrameLayout) findViewById(R.id.frameMean);
        wordView = (TextView) findViewById(R.id.wordView);
        meanView = (TextView) findViewById(R.id.meanView);
        pronView = (TextView) findViewById(R.id.pronView);
        meanMView = (TextView) findViewById(R.id.meanMView);

        wordViewF = (TextView) findViewById(R.id.wordViewF);
        meanViewF = (TextView) findViewById(R.id.meanViewF);

        wordViewF.setOnTouchListener(touchHandler);
        meanViewF.setOnTouchListener(touchHandler);

        pinNumView = (TextView) findViewById(R.id.pinNumView);

        exFrame = (FrameLayout) findViewById(R.id.frameEx);

        webViewLayout = (LinearLayout) findViewById(R.id.webViewLayout);
        webViewM = (WebView) findViewById(R.id.webViewM);
        progressbar = (ProgressBar) findViewById(R.id.progressBar);

        // The progress bar is shown while a page loads in webViewM and hidden when it finishes; it
        // starts hidden because no page is loading yet.
        webViewM.setWebViewClient(new MyWebClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressbar.setVisibility(View.GONE);
            }
        });

        progressbar.setVisibility(View.GONE);

        LinearLayout swipeLayout = (LinearLayout) findViewById(R.id.swipeLayout);
        // The word and meaning frames share the swipe listener with the outer layout so a swipe on
        // any of them is handled the same way.
        swipeLayout.setOnTouchListener(swipeTouchListener);
        frameWord.setOnTouchListener(swipeTouchListener);
        frameMean.setOnTouchListener(swipeTouchListener);


        // Both text sizes are in dip, so the same value looks the same size on screens of any
        // density.
        float fontSizeImsi = this.fontSize;
        float fontSizeMImsi = this.fontSizeM;
        wordView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSizeImsi);
        meanView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSizeMImsi);
        wordViewF.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSizeImsi);
        meanViewF.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSizeMImsi);


        setSwitchState();
        setExParams();

        // In non-my lists with basic order, the counter total leaves out bunhoN[gang]; e.g.
        // wordN_L2 = 40 and bunhoN[gang] = 5 shows totals of 35. Random order and my words show
        // the full wordN_L2.
        if(isMy==0&&wOrder==0){
            wondN_Actual = wordN_L2 - bunhoN[gang];
        }else {
            wondN_Actual = wordN_L2;
        }

        // Counter shows bunNum_L2[bun], not bun+1, so the shown position comes from the list's own
        // numbering.
        wordCounter.setText(bunNum_L2[bun] + "/" + wondN_Actual);
        if (wOrder == 0) {
            orderText.setText("[기본]");
        } else if (wOrder == 1) {
            orderText.setText("[랜덤]");
        }
        wordView.setText(word_L2[bun]);
        pronView.setText(pron_L2[bun]);
        meanView.setText(mean_L2[bun]);
        meanMView.setText(meanM_L2[bun]);
        String pinNumNow = "[" + pinNum_L2[bun] + "]";
        pinNumView.setText(pinNumNow);

        showWord();
        showMean();
        showEx();


        // Each switch stores 1 or 0, saves all switches, then refreshes only the part it controls.
        swcWord.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton swcWord, boolean isChecked) {
                if (isChecked) {
                    isSwcWord = 1;
                } else {
                    isSwcWord = 0;
                }
                savePref_Switches();
                showWord();
            }
        });

        swcMean.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton swcMean, boolean isChecked) {
                if (isChecked) {
                    isSwcMean = 1;
                } else {
                    isSwcMean = 0;
                }
                savePref_Switches();
                showMean();
            }
        });

        swcEx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton swcEx, boolean isChecked) {
                if (isChecked) {
                    isSwcEx = 1;
                } else {
                    isSwcEx = 0;
                }
                savePref_Switches();
                showEx();
                // The example switch also changes the example layout, so its parameters are set
                // again after showEx.
                setExParams();
            }
        });


        goDicBtn = (ImageButton) findViewById(R.id.goDicBtn);

        qFriendBtn = (ImageButton) findViewById(R.id.qFriendBtn);

        exceptBtn = (Button) findViewById(R.id.exceptBtn);
        exceptLayout = (LinearLayout) findViewById(R.id.exceptLayout);  //for color setting.

        // The memorised/not-memorised marker exists only for non-my lists; its state is read from
        // the stored exception for this subMenu, gang and pin number.
        if(isMy==0) {
            int oldNumber = pinNum_L2[bun];
            if (isThisExcepted(subMenu, gang, oldNumber) == 1) {
                exceptLayout.setBackgroundResource(R.drawable.bg_border_blue_round);
                exceptBtn.setText("암기함");
            } else {
                exceptLayout.setBackgroundResource(R.drawable.bg_border_red_round);
                exceptBtn.setText("미암기");
            }
            // Entries with an empty meaning get neither the except button nor, below, the save
            // button.
            if (mean_L2[bun].equals("")) {
                exceptLayout.setVisibility(View.INVISIBLE);
                exceptBtn.setVisibility(View.INVISIBLE);
            } else {
                exceptLayout.setVisibility(View.VISIBLE);
                exceptBtn.setVisibility(View.VISIBLE);
            }
        }

        saveBtn = (ImageButton) findViewById(R.id.saveBtn);
        setL2SaveChecks();

        if (mean_L2[bun].equals("")) {
            saveBtn.setVisibility(View.INVISIBLE);
        } else {
            saveBtn.setVisibility(View.VISIBLE);
        }

        preBtn = (ImageButton) findViewById(R.id.preBtn);
        preBhBtn = (ImageButton) findViewById(R.id.preBhBtn);

        playBtn = (ImageButton) findViewById(R.id.playBtn);
        stopBtnF = (ImageView) findViewById(R.id.stopBtnF);
        nextBtn = (ImageButton) findViewById(R.id.nextBtn);
        nextBhBtn = (ImageButton) findViewById(R.id.nextBhBtn);

        speakBtn = (ImageButton) findViewById(R.id.speakerBtn);
        isSpeak = 0;

        fontBtn = (ImageButton) findViewById(R.id.setBtn);

        bhBtnLayout = (LinearLayout) findViewById(R.id.bhBtnLayout);

        // hide the jump buttons for my words or random order
        if (isMy == 1 || wOrder == 1) {
            // Setting the height to 0 collapses the jump row instead of hiding it, so it takes no
            // space.
            bhBtnLayout.getLayoutParams().height = 0;
        }

        //get screen height
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int appHeight = dm.heightPixels;

        // Button height is 15/350 of the screen height in pixels; e.g. 1750 px gives 75 px.
        // Integer division drops any remainder.
        int p15 = appHeight * 15 / 350;

        goDicBtn.getLayoutParams().height = p15;
        goDicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.tabHost.setCurrentTab(1); //go dic
                // Switches to tab 1, fills Tab2's text with the current word and clicks its search
                // button, so Tab2's static views must already exist.
                Tab2Activity.pronText.setText(wordView.getText());
                Tab2Activity.naver.performClick();
            }
        });

        qFriendBtn.getLayoutParams().height = p15;
        qFriendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(Intent.ACTION_SEND);
                it.addCategory(Intent.CATEGORY_DEFAULT);
                it.putExtra(Intent.EXTRA_SUBJECT, "영단어 문제!");

                it.putExtra(Intent.EXTRA_TEXT, "\n\n" + wordView.getText() + "의 뜻은?" +
                        "\n\n모르면 20수특+수완 단어장!\n" +
                            "안드로이드\n" +
                            "https://play.google.com/store/apps/details?id=com.hs.sutuksuwan20");

                it.putExtra(Intent.EXTRA_TITLE, "20수특+수완 단어장");
                it.setType("text/plain");

                // Shares the current word as a quiz question as plain text through the system
                // chooser.
                startActivity(Intent.createChooser(it, "친구에게 " + wordView.getText() + " 뜻 물어보기 (앱 링크 포함)"));
            }
        });

        exceptBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the memorised state for the current pin; the local flag, the stored
                // state and the button look are changed together and must stay in step.
                if(exceptBtn.isEnabled()){
                    if (isMy == 0) {
                        if (isExceptBtnOn == 0) {
                            isExceptBtnOn = 1;
                            set_Excepted(subMenu, gang, pinNum_L2[bun]);

                            exceptLayout.setBackgroundResource(R.drawable.bg_border_blue_round);
                            exceptBtn.setText("암기함");
                        } else {
                            isExceptBtnOn = 0;
                            set_NotExcepted(subMenu, gang, pinNum_L2[bun]);
                            exceptLayout.setBackgroundResource(R.drawable.bg_border_red_round);
                            exceptBtn.setText("미암기");
                        }
                    }
                }
            }
        });

        if (isMy == 1) {
            exceptBtn.setVisibility(View.INVISIBLE);
            exceptLayout.setVisibility(View.INVISIBLE);
        }

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping saves the current entry into defaultFolder or deletes it by pin number;
                // the icon for the unsaved state depends on darkMode.
                if (isSaveBtnOn == 0) {
                    isSaveBtnOn = 1;
                    save_values(word_L2[bun], pron_L2[bun], mean_L2[bun], meanM_L2[bun], pinNum_L2[bun], defaultFolder);
                    saveBtn.setImageResource(R.drawable.savebtnsaved_bg);
                } else {
                    isSaveBtnOn = 0;
                    delete_values(pinNum_L2[bun]);
                    if (darkMode == 0) {
                        saveBtn.setImageResource(R.drawable.savebtn_bg);
                    } else if (darkMode == 1) {
                        saveBtn.setImageResource(R.drawable.savebtn_bg_dark);
                    }
                }

            }
        });

        saveBtn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long-press opens the folder dialog in mode 2, the same mode the folder fab uses.
                folderChoiceOrMove = 2;
                customDialogFolder();

                return true;
            }
        });

        preBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (preBtn.isEnabled()) {
                    // Inside a gang the button only moves back one word; at bun 0 it moves to the
                    // previous gang.
                    if (bun > 0) {

                        bun--;
                        preOrNextPressed();
                    } else {
                        if (bun == 0) {
                            // At the first gang only non-my lists get a message; in my words the
                            // press does nothing.
                            if (gang == 0) {
                                if (isMy == 0) {
                                    Toast.makeText(Tab1Activity.this, "첫 강입니다.", Toast.LENGTH_SHORT).show();
                                }
                            } else {  //gang >=1.
                                getJindo();
                                // With wList 1, a previous gang whose progress equals its word
                                // count minus bunhoN has no unmemorised words left, so the move is
                                // refused. getJindo must run first to refresh jindoL.
                                if (wList == 1 && jindoL[gang -1] == wordN[gang-1]-bunhoN[gang-1]) {
                                    Toast.makeText(Tab1Activity.this, "이전 강에 미암기 단어가 없습니다.", Toast.LENGTH_SHORT).show();

                                } else {
                                    Toast.makeText(Tab1Activity.this, "이전 강으로 이동", Toast.LENGTH_SHORT).show();
                                    // gang must change before the arrays are rebuilt, since each
                                    // call reads that gang's data; L1 is built first, then the
                                    // excepted count, then L2 from L1 or from its shuffled copy.
                                    gang--;
                                    arrayL1(word[gang], pron[gang], mean[gang], meanM[gang], pinNum[gang], wordN[gang]);
                                    countEct(subMenu, gang);  //count the excepted again.
                                    if (wOrder == 0) {
                                        arrayL2(word_L1, pron_L1, mean_L1, meanM_L1, pinNum_L1, wordN_L1);
                                    } else if (wOrder == 1) {
                                        arrayL1Ran(word_L1, pron_L1, mean_L1, meanM_L1, pinNum_L1, wordN_L1);
                                        arrayL2(word_L1Ran, pron_L1Ran, mean_L1Ran, meanM_L1Ran, pinNum_L1Ran, wordN_L1Ran);
                                    }
                                    // Enters the previous gang at its last word; learn2 rebuilds
                                    // the whole screen.
                                    learn2(word_L2.length - 1);
                                }
                            }
                        }
                    }
                }
            }
        });

        // jump to the first word
        preBtn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (preBtn.isEnabled()) {
                    // Long-press jumps to the first word and vibrates for 30 ms, only when not
                    // already there.
                    if(bun>0){
                        bun = 0;

                        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        vibrator.vibrate(30);
                        preOrNextPressed();
                    }
                }
                return true;
            }
        });


        // jump to the previous entry whose meaning is empty
        preBhBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Scans backwards from bun-1 for an entry with an empty meaning and stops at the
                // first one; if none is found bun stays the same.
                for(int j=bun-1;j>=0;j--){
                    String mMtoCheck=mean_L2[j];
                    if(mMtoCheck.equals("")){
                        bun = j;
                        preOrNextPressed();
                        break;
                    }
                }
            }
        });

        playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An open font panel is closed first so it does not stay over the autoplay screen.
                if (fontSettingViewOpen==1){
                    fontBtn.performClick();
                }

                // When not playing, a dialog asks how to play; when playing, both speech engines
                // and the timer are stopped and the speech flags are reset before the buttons are
                // refreshed.
                if (!isPlay) {
                    customDialogAutoBanner();
                } else if (isPlay) {
                    isPlay = false;
                    isSpeak = 0;
                    howSpeak = 0;

                    if (tts != null) {
                        tts.stop(); //finishing
                    }
                    if (ttsk != null) {
                        ttsk.stop(); //finishing
                    }
                    if (mTimer != null) {
                        mTimer.cancel();
                    }

                    setBtnState();
                }
            }
        });


        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(nextBtn.isEnabled()) {
                    // Inside a gang this moves forward one word; at the last word it moves to the
                    // next gang, using the same unmemorised check as the back button.
                    if (bun < wordN_L2 - 1) {
                        bun++;
                        preOrNextPressed();
                    } else if (bun == wordN_L2 - 1) {
                        if (gang == gangN - 1) {
                            if(isMy==0) {
                                Toast.makeText(Tab1Activity.this, "마지막 강입니다.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            getJindo();
                            if (wList == 1 && jindoL[gang +1] == wordN[gang+1]-bunhoN[gang+1]) {
                                Toast.makeText(Tab1Activity.this, "다음 강에 미암기 단어가 없습니다.", Toast.LENGTH_SHORT).show();

                            } else {
                                Toast.makeText(Tab1Activity.this, "다음 강으로 이동", Toast.LENGTH_SHORT).show();
                                // Same rebuild order as the back button, but the next gang opens
                                // at its first word.
                                gang++;
                                arrayL1(word[gang], pron[gang], mean[gang], meanM[gang], pinNum[gang], wordN[gang]);
                                countEct(subMenu, gang);  //count the excepted again.
                                if (wOrder == 0) {
                                    arrayL2(word_L1, pron_L1, mean_L1, meanM_L1, pinNum_L1, wordN_L1);
                                } else if (wOrder == 1) {
                                    arrayL1Ran(word_L1, pron_L1, mean_L1, meanM_L1, pinNum_L1, wordN_L1);
                                    arrayL2(word_L1Ran, pron_L1Ran, mean_L1Ran, meanM_L1Ran, pinNum_L1Ran, wordN_L1Ran);
                                }
                                    learn2(0);
                            }

                        }
                    }
                }

            }
        });

        // jump to the last word
        nextBtn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (nextBtn.isEnabled()) {
                    // Long-press jumps to the last word, only when not already there.
                    if(bun<wordN_L2-1){
                            bun = wordN_L2 - 1;
                            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                            vibrator.vibrate(30);
                            preOrNextPressed();
                    }
                }
                return true;
            }
        });



        // jump to the next entry whose meaning is empty
        nextBhBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The loop stops before wordN_L2-1, so the last entry is never checked; with no
                // match bun stays the same.
                for(int j=bun+1;j<wordN_L2-1;j++){
                    String mMtoCheck=mean_L2[j];
                    if(mMtoCheck.equals("")){
                              bun = j;
                            preOrNextPressed();
                        break;
                    }
                }
            }
        });


        speakBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(speakBtn.isEnabled()) {
                    // Each tap adds the current word to the speech queue, so fast taps play one
                    // after another instead of cutting each other off.
                    tts.speak(word_L2[bun], TextToSpeech.QUEUE_ADD, null, null);
                }
            }
        });

        speakBtn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(speakBtn.isEnabled()) {
                    // Long-press toggles isSpeak between 0 and 1; the off icon depends on
                    // darkMode.
                    if (isSpeak == 0) {
                        isSpeak = 1;
                        speakBtn.setImageResource(R.drawable.speakerbtnclick);
                    } else if (isSpeak == 1) {
                        isSpeak = 0;
                        if(darkMode==0){
                            speakBtn.setImageResource(R.drawable.speakerbtn_bg);
                        }else if(darkMode==1){
                            speakBtn.setImageResource(R.drawable.speakerbtn_bg_dark);
                        }
                    }
                    vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    vibrator.vibrate(30);
                }
                return true;
            }
        });


        /* button part */

        fontSettingViewOpen = 0;
        fontSettingView = (LinearLayout) findViewById(R.id.fontSettingView);
        fontSettingFab = (ImageButton) findViewById(R.id.fontSettingFab);
        folderFab = (ImageButton) findViewById(R.id.folderFab);

        fontBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fontBtn.isEnabled()) {
                    // The panel and both fabs open or close together; clickable follows visibility
                    // so hidden fabs do not take taps.
                    if (fontSettingViewOpen == 0) {

                        fontSettingViewOpen = 1;

                        // Font settings are loaded before the panel is shown.
                        fontSetting_L2();

                        fontBtn.startAnimation(ani_rotateOne);
                        fontSettingView.setVisibility(View.VISIBLE);
                        fontSettingFab.setVisibility(View.VISIBLE);
                        folderFab.setVisibility(View.VISIBLE);

                        fontSettingView.startAnimation(ani_Popup);
                        fontSettingFab.startAnimation(ani_FabOpen);
                        folderFab.startAnimation(ani_FabOpen);

                        fontSettingView.setClickable(true);
                        fontSettingFab.setClickable(true);
                        folderFab.setClickable(true);

                    } else {

                        fontSettingViewOpen = 0;

                        fontBtn.startAnimation(ani_rotateOne);
                        fontSettingView.startAnimation(ani_Popdown);
                        fontSettingFab.startAnimation(ani_FabClose);
                        folderFab.startAnimation(ani_FabClose);

                        // Visibility is set to INVISIBLE right after the close animations start;
                        // the animations are started first.
                        fontSettingView.setVisibility(View.INVISIBLE);
                        fontSettingFab.setVisibility(View.INVISIBLE);
                        folderFab.setVisibility(View.INVISIBLE);

                        fontSettingView.setClickable(false);
                        fontSettingFab.setClickable(false);
                        folderFab.setClickable(false);
                    }
                }
            }
        });

        fontSettingFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialogExplain();
            }
        });

        folderFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //move to different folder
                folderChoiceOrMove = 2;
                customDialogFolder();
            }
        });

    }

}
