package com.hs.sutuksuwan20;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.speech.tts.TextToSpeech;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

public class Tab1Activity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    Typeface nanum;
    private TextToSpeech tts;

    int gang, wordN_L2, wondN_Actual;
    String[] word_L2, pron_L2, mean_L2, meanM_L2;
    int defaultFolder = 0;
    int folderChoiceOrMove = 0;
    int speakOnOrOff = 0, wordOpenOrClose = 0, meanOpenOrClose = 0, checkOpenOrClose = 0;
    TextView countText_L1, orderText_L1;
    int[] bunhoN;
    int wList=0, wOrder=0, wListImsi=0, wOrderImsi = 0;
    int isMy = 0;
    int[] pinNum_L2, ect_L2, save_L2;
    int[] bun_L1;
    ContactDBHelper dbHelper = null;
    TextView[] wordText_L1, meanText_L1;
    CheckBox[] ectCheck, saveCheck;
    LinearLayout[] line_L1;
    int forward;
    int darkMode;
    LinearLayout.LayoutParams paramLay, paramWord, paramCheck1, paramCheck2, paramLine;

    int wordOpenOrClose_L2[], meanOpenOrClose_L2[];
    TextView learn1EctBtn, learn1SaveBtn;
    String subMenuStr, subMenuGang;
    int lastSubMenu = 99, LastMode=1;

    float fontSize_L1 = 15f, fontSizeM_L1 = 15f;
    int fontSettingViewOpen = 0;
    LinearLayout fontSettingView;
    ImageButton fontSettingFab, folderFab;
    ImageButton fontBtn;
    Animation ani_FabOpen, ani_FabClose, ani_Popup, ani_Popdown, ani_rotateOne;

    int lineSize_L1 = 0;
    SQLiteDatabase myDB;
    Cursor cursor;

    int subMenu = 1;
    TextView subMenuGangText;


    // 암기 모드 화면: 단어 목록과 각 버튼의 동작을 구성한다
    public void learn1() {
        // forward records which screen is showing. It is set to 3 for this memorise screen.
        forward = 3;
        ((MainActivity)MainActivity.mainContext).stopAd();
        setContentView(R.layout.mode_learn1);
        // The dark layout replaces the light one. Later colour choices also check darkMode, so
        // both must agree.
        if (darkMode == 1) setContentView(R.layout.mode_learn1_dark);


        //메뉴 설정
        lastSubMenu = subMenu;
        LastMode = 0;
        saveLastMenuSubMenuMode();

        //리스트번호와 퀴즈순서를 저장해놓는다
        wList = wListImsi;
        wOrder = wOrderImsi;
        saveWList_WOrder();
        saveLastEachGang(gang);

        saveQMyWords();

        setSubMenuGang(gang);
        subMenuGangText = (TextView) findViewById(R.id.subMenuGangText);
        setSubMenuGangText(subMenu);
        subMenuGangText.setText("[" + subMenuStr + "] " + subMenuGang);

        orderText_L1 = (TextView) findViewById(R.id.orderText_L1);
        // Only orders 0 and 1 have a label. Any other value leaves the layout's default text.
        if (wOrder == 0) orderText_L1.setText("[기본]");
        if (wOrder == 1) orderText_L1.setText("[랜덤]");

        countText_L1 = (TextView) findViewById(R.id.countText_L1);

        // In the default order, the count shown leaves out heading rows: bunhoN[gang] is
        // subtracted from the row total. For example, 40 rows with 3 headings shows 37. In random
        // order, or in the personal list, every row counts.
        if (isMy == 0 && wOrder == 0) wondN_Actual = wordN_L2 - bunhoN[gang];
        else wondN_Actual = wordN_L2;

        countText_L1.setText(wondN_Actual + "");

        // Every hide/speak toggle starts off when the screen is built. The per-row flags are
        // re-created to match the current word count.
        speakOnOrOff = wordOpenOrClose = meanOpenOrClose = 0;
        meanOpenOrClose_L2 = new int[wordN_L2];
        wordOpenOrClose_L2 = new int[wordN_L2];
        for (int i = 0; i < wordN_L2; i++) {
            meanOpenOrClose_L2[i] = wordOpenOrClose_L2[i] = 0;
        }
        checkOpenOrClose = 0;
        bun_L1 = new int[wordN_L2];

        LinearLayout scroll = (LinearLayout) findViewById(R.id.wordScroll);
        LinearLayout[] word = new LinearLayout[wordN_L2];
        wordText_L1 = new TextView[wordN_L2];
        meanText_L1 = new TextView[wordN_L2];
        ectCheck = new CheckBox[wordN_L2];
        saveCheck = new CheckBox[wordN_L2];
        line_L1 = new LinearLayout[wordN_L2];


        View.OnTouchListener wordTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.performClick();
                    // The tag set when the row was built is the row index into every parallel
                    // array (word_L2, mean_L2, pinNum_L2, the open/close flags and so on).
                    int i = (int)view.getTag();

                    //암기해야 할 단어 정보가 없는 중간단어(인덱스)일 때는 무시한다
                    if(mean_L2[i].equals("")) return true;

                    if(speakOnOrOff==1)
                        tts.speak(word_L2[i], TextToSpeech.QUEUE_FLUSH, null, null);

                    // A tap flips a single word only while the global "hide words" mode is on.
                    // Otherwise the tap only speaks, if speaking is turned on.
                    if (wordOpenOrClose == 1) {
                        if (wordOpenOrClose_L2[i] == 1) {
                            // Revealing restores the number given when the list was built
                            // (bun_L1), so the numbering matches the one the global toggle writes.
                            wordText_L1[i].setText(bun_L1[i] + ". " + word_L2[i]);
                            wordText_L1[i].setTypeface(nanum, Typeface.BOLD);
                            wordText_L1[i].setTextColor(Color.BLACK);
                            if (darkMode == 1)
                                wordText_L1[i].setTextColor(Color.parseColor("#e3e3e3"));
                            wordOpenOrClose_L2[i] = 0;
                        } else if (wordOpenOrClose_L2[i] == 0) {
                            wordText_L1[i].setText("touch here");
                            wordText_L1[i].setTypeface(nanum, Typeface.NORMAL);
                            wordText_L1[i].setTextColor(Color.parseColor("#989898"));
                            wordOpenOrClose_L2[i] = 1;
                        }
                    }
                }
                return true;
            }
        };

        View.OnTouchListener meanTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.performClick();
                    int i = (int)view.getTag();

                    //암기해야 할 단어 정보가 없는 중간단어(인덱스)일 때는 무시한다
                    if(mean_L2[i].equals("")) return true;

                    // Same rule as for words: a single meaning flips only while the global "hide
                    // meanings" mode is on.
                    if (meanOpenOrClose == 1) {
                        if (meanOpenOrClose_L2[i] == 1) {
                            meanText_L1[i].setText(mean_L2[i]);
                            meanText_L1[i].setTextColor(Color.BLACK);
                            if (darkMode == 1)
                                meanText_L1[i].setTextColor(Color.parseColor("#e3e3e3"));
                            meanOpenOrClose_L2[i] = 0;
                        } else if (meanOpenOrClose_L2[i] == 0) {
                            meanText_L1[i].setText("touch here");
                            meanText_L1[i].setTextColor(Color.parseColor("#989898"));
                            meanOpenOrClose_L2[i] = 1;
                        }
                    }
                }

                return true;
            }
        };


        View.OnClickListener ectClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int i = (int)view.getTag();

                if (ectCheck[i].isChecked()) {
                    // The checkbox state is read after the click has already toggled it, so
                    // "checked" means the user just marked the word as memorised. ect_L2 mirrors
                    // the stored state so the row can be redrawn without a query.
                    set_Excepted(subMenu,gang,pinNum_L2[i]);
                    ect_L2[i] = 1;
                } else {
                    set_NotExcepted(subMenu,gang,pinNum_L2[i]);
                    ect_L2[i] = 0;
                }
            }
        };


        View.OnClickListener saveClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int i = (int)view.getTag();

                if (saveCheck[i].isChecked()) {
                    // Checking a word adds it to the saved list in the current default folder.
                    // Unchecking removes it by pinNum, so pinNum_L2 must uniquely identify a word.
                    save_values(word_L2[i], pron_L2[i], mean_L2[i], meanM_L2[i], pinNum_L2[i], defaultFolder);
                    save_L2[i] = 1;

                } else {
                    delete_values(pinNum_L2[i]);
                    save_L2[i] = 0;
                }
            }
        };


        // The running number counts only real words. For example, rows [heading, word, word] get
        // the numbers 0, 1 and 2 in bun_L1.
        int bun = 1;

        float fontSize = fontSize_L1;
        float fontSizeM = fontSizeM_L1;

        // The saved and memorised flags must be filled before the loop below, which reads
        // save_L2[i] and ect_L2[i] to set the initial checkbox states.
        setSave_L2();
        setExcept_L2();

        for (int i = 0; i < wordN_L2; i++) {

            word[i] = new LinearLayout(this);
            word[i].setOrientation(LinearLayout.HORIZONTAL);

            line_L1[i] = new LinearLayout(this);
            // Each row is followed by a thin separator line. Its colour follows the theme.
            line_L1[i].setBackgroundColor(Color.parseColor("#e3e3e3"));
            if (darkMode == 1)
                line_L1[i].setBackgroundColor(Color.parseColor("#000000"));
            line_L1[i].setLayoutParams(paramLine);


            wordText_L1[i] = new TextView(this);
            wordText_L1[i].setTag(i);
            // A row whose meaning is empty is a heading row, not a word. It is shown in blue with
            // no number, and it is left out of bun_L1, so bun_L1 stays 0 for it.
            if (mean_L2[i].equals("")) {
                wordText_L1[i].setText(word_L2[i] + "");
                wordText_L1[i].setTextColor(Color.BLUE);
                if (darkMode == 1) wordText_L1[i].setTextColor(Color.parseColor("#8080ff"));
            } else {
                wordText_L1[i].setText(bun + ". " + word_L2[i]);
                wordText_L1[i].setTextColor(Color.BLACK);
                if (darkMode == 1) wordText_L1[i].setTextColor(Color.parseColor("#e3e3e3"));
                bun_L1[i] = bun;
                bun++;
            }

            word[i].addView(wordText_L1[i]);
            wordText_L1[i].setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
            wordText_L1[i].setLayoutParams(paramWord);
            wordText_L1[i].setTypeface(nanum, Typeface.BOLD);
            wordText_L1[i].setOnTouchListener(wordTouchListener);
            // lineSize_L1 sets the vertical padding above and below both text columns, so rows
            // keep an even height.
            wordText_L1[i].setPadding(0, lineSize_L1, 0, lineSize_L1);

            meanText_L1[i] = new TextView(this);
            meanText_L1[i].setTag(i);
            meanText_L1[i].setText(mean_L2[i]);
            meanText_L1[i].setTextColor(Color.BLACK);
            if (darkMode == 1) meanText_L1[i].setTextColor(Color.parseColor("#e3e3e3"));
            word[i].addView(meanText_L1[i]);
            meanText_L1[i].setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSizeM);
            meanText_L1[i].setTypeface(nanum);
            meanText_L1[i].setLayoutParams(paramWord);
            meanText_L1[i].setOnTouchListener(meanTouchListener);
            meanText_L1[i].setPadding(0, lineSize_L1, 0, lineSize_L1);

            // The memorised checkbox exists only outside the personal list. In the personal list,
            // ectCheck entries stay null.
            if (isMy == 0) {
                ectCheck[i] = new CheckBox(new ContextThemeWrapper(this, R.style.L1EctCheckBox));
                ectCheck[i].setTag(i);
                word[i].addView(ectCheck[i]);
                ectCheck[i].setOnClickListener(ectClickListener);

                if (ect_L2[i] == 1) ectCheck[i].setChecked(true);
                else ectCheck[i].setChecked(false);
            }

            saveCheck[i] = new CheckBox(new ContextThemeWrapper(this, R.style.L1SaveCheckBox));
            saveCheck[i].setTag(i);
            word[i].addView(saveCheck[i]);
            saveCheck[i].setOnClickListener(saveClickListener);

            if (save_L2[i] == 1) saveCheck[i].setChecked(true);
            else saveCheck[i].setChecked(false);

            if (mean_L2[i].equals("")) {
                // Heading rows keep their checkboxes in the layout but invisible, so the columns
                // stay lined up.
                ectCheck[i].setVisibility(View.INVISIBLE);
                saveCheck[i].setVisibility(View.INVISIBLE);
            }

            scroll.addView(word[i]);
            word[i].setLayoutParams(paramLay);
            word[i].setGravity(Gravity.CENTER_VERTICAL);
            scroll.addView(line_L1[i]);
        }

        learn1EctBtn = (TextView)findViewById(R.id.learn1EctBtn);
        learn1EctBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(Tab1Activity.this)
                        .setMessage("모든 단어의 암기 상태를")
                        .setPositiveButton("해제",new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Calling performClick instead of setting the state directly
                                // routes each change through ectClickListener. That listener
                                // writes the memorised state for each word and keeps ect_L2 in
                                // step. Heading rows are skipped.
                                for(int j = 0; j<ectCheck.length; j++) {
                                    if(ectCheck[j].isChecked() && !mean_L2[j].equals("")) ectCheck[j].performClick();
                                }
                            }
                        })
                        .setNegativeButton("체크", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                for(int j = 0; j<ectCheck.length; j++) {
                                    if(!ectCheck[j].isChecked() && !mean_L2[j].equals("")) ectCheck[j].performClick();
                                }
                            }
                        })
                        .show();

            }
        });
        // The personal list has no memorised state, so its bulk button is hidden.
        if(isMy==1) learn1EctBtn.setVisibility(View.INVISIBLE);

        learn1SaveBtn = (TextView)findViewById(R.id.learn1SaveBtn);
        learn1SaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(Tab1Activity.this)
                        .setMessage("모든 단어의 저장 상태를")
                        .setPositiveButton("해제",new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                myDB = dbHelper.getWritableDatabase();
                                // All deletes run in one transaction. Either every unchecked word
                                // is removed or none is, and one commit is faster than many single
                                // writes.
                                myDB.beginTransaction();
                                try{
                                    for(int j = 0; j<saveCheck.length; j++) {
                                        if(saveCheck[j].isChecked() && !mean_L2[j].equals("")) {
                                            // setChecked does not fire the click listener, so
                                            // save_L2 and the table are updated here by hand
                                            // rather than through saveClickListener.
                                            saveCheck[j].setChecked(false);
                                            save_L2[j] = 0;
                                            myDB.execSQL("" +
                                                    "DELETE FROM MYWORD_T " +
                                                    "WHERE PINNUM = " + pinNum_L2[j]);
                                        }

                                    }
                                    myDB.setTransactionSuccessful();
                                }finally{
                                    myDB.endTransaction();
                                }
                            }
                        })
                        .setNegativeButton("체크", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                myDB = dbHelper.getWritableDatabase();
                                // The cursor is opened before the transaction starts. The inserts
                                // that follow do not read it.
                                cursor = myDB.rawQuery("SELECT * FROM MYWORD_T", null);
                                myDB.beginTransaction();
                                try{

                                    for(int j = 0; j<saveCheck.length; j++) {
                                        if(!saveCheck[j].isChecked() && !mean_L2[j].equals("")) {
                                            saveCheck[j].setChecked(true);
                                            save_L2[j] = 1;

                                            // INSERT OR REPLACE lets words that are already stored
                                            // be written again without failing. Quotes in the text
                                            // go through strToSqlStr before they are placed in the
                                            // literal.
                                            String sql = "INSERT OR REPLACE INTO MYWORD_T (NUM, WORD, PRON, MEAN, MEANM, PINNUM) " +
                                                    "VALUES  (" + defaultFolder +
                                                    ",'" + strToSqlStr(word_L2[j]) +
                                                    "','" + strToSqlStr(pron_L2[j]) +
                                                    "','" + strToSqlStr(mean_L2[j]) +
                                                    "','" + strToSqlStr(meanM_L2[j]) +
                                                    "'," + pinNum_L2[j] + ")";
                                            myDB.execSQL(sql);
                                        }
                                    }
                                    // The transaction is marked successful only after every insert
                                    // has run. If any execSQL throws, endTransaction rolls back
                                    // all of them.
                                    myDB.setTransactionSuccessful();
                                }finally{
                                    myDB.endTransaction();
                                }

                            }
                        })
                        .show();
            }
        });
        learn1SaveBtn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Mode 2 tells the folder dialog it is choosing the folder for this screen. The
                // long press and the folder button share this path.
                folderChoiceOrMove = 2;
                customDialogFolder();

                return true;
            }
        });

        final Button speakOnButton = (Button) findViewById(R.id.speakOnBtn);
        final LinearLayout speakOnLayout = (LinearLayout)findViewById(R.id.speakOnLayout);
        speakOnButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Speaking is off by default. The border colour shows the state: blue is on, red
                // is off.
                if(speakOnOrOff==0) {
                    speakOnOrOff = 1;
                    speakOnLayout.setBackgroundResource(R.drawable.bg_border_blue_round);
                }
                else {
                    speakOnOrOff = 0;
                    speakOnLayout.setBackgroundResource(R.drawable.bg_border_red_round);
                }
            }
        });

        fontSettingViewOpen = 0;

        fontSettingView = (LinearLayout)findViewById(R.id.fontSettingView);
        fontSettingFab = (ImageButton)findViewById(R.id.fontSettingFab);
        folderFab = (ImageButton)findViewById(R.id.folderFab);
        fontBtn = (ImageButton)findViewById(R.id.fontSizeBtn_L1);
        fontBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same button opens and closes the font panel. The flag decides which way it
                // goes. The views are made non-clickable when closed so hidden buttons cannot take
                // taps.
                if(fontSettingViewOpen==0) {
                    fontSettingViewOpen = 1;
                    // Font controls are set up each time the panel opens, so they reflect the
                    // current sizes.
                    fontSetting_L1();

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
                }
                else {
                    fontSettingViewOpen = 0;

                    fontBtn.startAnimation(ani_rotateOne);
                    fontSettingView.startAnimation(ani_Popdown);
                    fontSettingFab.startAnimation(ani_FabClose);
                    folderFab.startAnimation(ani_FabClose);
                    fontSettingView.setVisibility(View.INVISIBLE);
                    fontSettingFab.setVisibility(View.INVISIBLE);
                    folderFab.setVisibility(View.INVISIBLE);
                    fontSettingView.setClickable(false);
                    fontSettingFab.setClickable(false);
                    folderFab.setClickable(false);
                }
            }
        });

        fontSettingFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialogExplain();
            }
        });

        folderFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                folderChoiceOrMove = 2;
                customDialogFolder();
            }
        });

        final Button wordOpenButton = (Button) findViewById(R.id.wordOpenBtn);
        final LinearLayout wordOpenLayout = (LinearLayout)findViewById(R.id.wordOpenLayout);
        wordOpenButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(wordOpenOrClose==0) {
                    wordOpenOrClose = 1;
                    wordOpenLayout.setBackgroundResource(R.drawable.bg_border_blue_round);

                    // Hiding covers only real words. Heading rows keep their text, and their
                    // per-row flag stays 0.
                    for(int i = 0; i<wordText_L1.length; i++) {
                        if(!mean_L2[i].equals("")) {
                            wordText_L1[i].setText("touch here");
                            wordText_L1[i].setTypeface(nanum, Typeface.NORMAL);
                            wordText_L1[i].setTextColor(Color.parseColor("#989898"));
                            wordOpenOrClose_L2[i] = 1;
                        }
                    }
                }
                else {
                    wordOpenOrClose = 0;
                    wordOpenLayout.setBackgroundResource(R.drawable.bg_border_red_round);

                    // Numbering is rebuilt from 1, skipping headings, so it gives the same values
                    // as bun_L1 set when the list was built.
                    int bun = 1;
                    for(int i=0; i<wordText_L1.length; i++) {
                        if(!mean_L2[i].equals("")) {
                            wordText_L1[i].setText(bun + ". " + word_L2[i]);
                            bun++;
                            wordText_L1[i].setTypeface(nanum, Typeface.BOLD);
                            wordText_L1[i].setTextColor(Color.BLACK);
                            if(darkMode==1) wordText_L1[i].setTextColor(Color.parseColor("#e3e3e3"));
                            wordOpenOrClose_L2[i] = 0;
                        }
                    }
                }
            }
        });


        final Button meanOpenButton = (Button) findViewById(R.id.meanOpenBtn);
        final LinearLayout meanOpenLayout = (LinearLayout)findViewById(R.id.meanOpenLayout);
        meanOpenButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(meanOpenOrClose==0) {
                    meanOpenOrClose = 1;
                    meanOpenLayout.setBackgroundResource(R.drawable.bg_border_blue_round);

                    for(int i = 0; i<meanText_L1.length; i++) {
                        if(!mean_L2[i].equals("")) {
                            meanText_L1[i].setText("touch here");
                            meanText_L1[i].setTextColor(Color.parseColor("#989898"));
                            meanOpenOrClose_L2[i] = 1;
                        }
                    }
                }
                else {
                    meanOpenOrClose = 0;
                    meanOpenLayout.setBackgroundResource(R.drawable.bg_border_red_round);

                    for(int i=0; i<meanText_L1.length; i++) {
                        if(!mean_L2[i].equals("")) {
                            meanText_L1[i].setText(mean_L2[i] + "");
                            meanText_L1[i].setTextColor(Color.BLACK);
                            if(darkMode==1) meanText_L1[i].setTextColor(Color.parseColor("#e3e3e3"));
                            meanOpenOrClose_L2[i] = 0;
                        }
                    }
                }
            }
        });

        final Button checkOpenButton = (Button) findViewById(R.id.checkOpenBtn);
        final LinearLayout checkOpenLayout = (LinearLayout)findViewById(R.id.checkOpenLayout);
        checkOpenButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (checkOpenOrClose == 0) {
                    checkOpenOrClose = 1;
                    checkOpenLayout.setBackgroundResource(R.drawable.bg_border_blue_round);

                    // Switching the layout params shows or hides the checkbox columns. ectCheck is
                    // touched only outside the personal list, because only there does it exist.
                    for (int i = 0; i < saveCheck.length; i++) {
                        if(isMy==0) ectCheck[i].setLayoutParams(paramCheck2);
                        saveCheck[i].setLayoutParams(paramCheck2);

                    }
                    // The bulk buttons are hidden while the checkboxes are collapsed, so bulk
                    // changes cannot be made to boxes the user cannot see.
                    if(isMy==0) learn1EctBtn.setVisibility(View.INVISIBLE);
                    learn1SaveBtn.setVisibility(View.INVISIBLE);
                }
                else {
                    checkOpenOrClose = 0;
                    checkOpenLayout.setBackgroundResource(R.drawable.bg_border_red_round);

                    for(int i=0; i<saveCheck.length; i++) {
                        if(isMy==0) ectCheck[i].setLayoutParams(paramCheck1);
                        saveCheck[i].setLayoutParams(paramCheck1);
                    }
                    if(isMy==0) learn1EctBtn.setVisibility(View.VISIBLE);
                    learn1SaveBtn.setVisibility(View.VISIBLE);
                }

            }

        });
    }


}
