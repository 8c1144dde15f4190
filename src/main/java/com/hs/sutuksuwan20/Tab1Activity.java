package com.hs.sutuksuwan20;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;
import com.google.android.gms.ads.InterstitialAd;
import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.PopupMenu;
import androidx.appcompat.view.ContextThemeWrapper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

/**
 * Implements TextToSpeech.OnInitListener so this activity receives the engine's init callback; tts
 * and ttsk are two separate engines and each must finish init before speak is called on it.
 */
public class Tab1Activity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * Static reference to an activity context; it outlives the activity unless cleared, so
     * anything that reads it after the activity is destroyed holds a dead context.
     */
    public static Context tab1Context;

    public static class ContactDBHelper extends SQLiteOpenHelper {
        public static final int DB_VERSION = 1;
        public static final String DBFILE_CONTACT = "myword.db";
        public ContactDBHelper(Context context) {
            super(context, DBFILE_CONTACT, null, DB_VERSION);
        }

        // 테이블이 없으면 새로 생성한다.
        @Override
        public void onCreate(SQLiteDatabase db) {
            // 단어 테이블을 생성한다.
            db.execSQL("CREATE TABLE IF NOT EXISTS MYWORD_T (NUM INTEGER NOT NULL, WORD TEXT, PRON TEXT, MEAN TEXT, MEANM TEXT, PINNUM INTEGER NOT NULL)");
        }

        // 버전이 변경되면 테이블이 없을 때 생성한다.
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Re-running onCreate on upgrade only adds MYWORD_T when it is missing, so existing
            // rows and columns are kept as they were; a schema change to an existing table would
            // need its own ALTER step here.
            onCreate(db);
        }

        /**
         * Left empty so that opening the file with a lower DB_VERSION than it was written with
         * does not raise the default downgrade exception; the table is used as it stands.
         */
        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    final static int FontMax = 59;
    final static int LineMax_L1 =99;
    final static int FontMax_L1 =25;

    /**
     * Number of built-in books; it matches the fourteen Word classes and the fourteen ect, pin, gn
     * and wn fields, so adding a book means adding one of each.
     */
    static final int TotalBookNum = 14;
    static final int folderChoice = 0;
    static final int folderMove = 1;
    static final int folderSaveSelect = 2;
    static final boolean noAutoEnd = false;
    static final boolean okAutoEnd = true;
    /**
     * Close-notification flags use 4 and 5 rather than 0 and 1, which keeps them distinct from the
     * other 0/1 flags held in int fields.
     */
    static final int noCloseNoti = 4;
    static final int yesCloseNoti = 5;
    static final boolean noLastSpeak = false;
    static final boolean okLastSpeak = true;
    static final int noMy = 0;
    static final int yesMy = 1;
    static final int noTotalRan = 0;
    static final int yesTotalRan = 1;


    Typeface nanum;


    Cursor cursor;

    ListView wordListView;
    ArrayAdapter adapter;
    ArrayAdapter adapter_f;
    private boolean initialized;
    private TextToSpeech tts;
    private TextToSpeech ttsk;

    ImageButton preBtn, nextBtn, saveBtn, playBtn, speakBtn, fontBtn, preBhBtn, nextBhBtn,folderFab;
    ImageView stopBtnF,appImg,oImg,xImg,stopBtnF_test;
    Button minusBtnRp, plusBtnRp, minusBtnRpTerm, plusBtnRpTerm, minusBtnNext, plusBtnNext
            ,exceptBtn,menu01,menu02,menu03,menu04,appBtn,dbFolder
            ,oxList_SaveYesBtn,oxList_SaveNoBtn,oxList_folderBtn,dbMoveSelect,dbEdit01xBtn,dbEdit02xBtn
            ,meanSizePlusBtn,meanSizeMinusBtn,wordSizePlusBtn,wordSizeMinusBtn,playBtn_test,resultBtn_test
            ,dbSave,dbClear
            ,xListBtn,xListTestBtn;
    TextView pronRpText,pronRpTermText,pronNextText,pronView
                        ,orderText,countText_L1,appText00,appText01,appText02,wordViewF,wordTotalText
                        ,oCounter,xCounter,meanViewF,wordView,meanView,meanMView,pinNumView
                        ,wordView_test,orderText_test
                        ,swcExText
                        ,xListBtnText,xListTestBtnText
                        ,learn1EctBtn,learn1SaveBtn
            ;
    LinearLayout exceptLayout,bhBtnLayout,oxList_SaveLinear,dbClearLayout
                        ,webViewLayout,fontSettingView;
    FrameLayout exFrame,appFrame,frameWord,frameMean;
    WebView webViewM;
    Animation ani_Enlarge,ani_Popup,ani_Popdown,ani_Popup2,ani_Popdown2,ani_Scale,ani_R,ani_AppearL,ani_FabOpen,ani_FabClose
            ,ani_rotateOne,ani_Shake,ani_R2,ani_AppearLA;

    Dialog dialog_notification,dialog_Mode,dialog_Record,dialog_FolderRename,dialog_FolderNew,dialog_Explain
            ,dialog_yeonExpl,dialog_RanTest,dialog_oxList,dialog_FolderList,dialog_AutoBanner,dialog_DarkBanner;
    Button[] totalRanBtn;
    FrameLayout[] totalRanFrame;
    LinearLayout listTextLayout,menuLine01,menuLine02,menuLine03,menuLine04,directLinear;
    LinearLayout.LayoutParams paramLay,paramWord,paramCheckText1,paramCheckText2,paramCheck1,paramCheck2
            ,paramLine,exFParam,directLinearParams,directLinearParams0,exWbParam;

    CheckBox[] saveCheck, saveCheckOX;

    SQLiteDatabase myDB;

    TextView subMenuGangText,subMenuGangText_test;
    InputMethodManager imm;

    ScrollView xListScroll;

    EditText newFolderET,reFolderET,dbEdit01,dbEdit02,ranTestNumET;
    CheckBox dbAllCheck;

    OnSwipeTouchListener swipeTouchListener;

    LinearLayout oBlockLayout,xBlockLayout;

    int LastRanMode;
    ImageButton QImgBtn, QImgBtnBack;
    String[] QLastMyMean, QLastMyMeanM, QLastMyMeanMS, QLastMyMeanS;
    int QLastMyNumTotal;
    int[] QLastMyPinNum;
    String[] QLastMyPinNumS, QLastMyPron, QLastMyPronS, QLastMyWord, QLastMyWordS;
    int QLastOCount, QLastTestNum, QLastXCount;
    int[] QLastXPins;
    int QLastXPinsN;
    String[] QLastXPinsS;
    TextView arrowText;
    LinearLayout.LayoutParams[] barLayoutLtParam, barLayoutRtParam;
    int bun;
    String[] bunNum_L2;
    int[] bun_L1;
    int[] bunhoN;
    int checkCount, checked;
    ImageButton dbAddFab;
    int[] dbHead;
    String[] dbMean, dbMeanM;
    int dbNumTotal;
    int[] dbPinNum;
    String[] dbPron;
    String[] dbWord;
    int[] eachFolderWordNum;
    int[][] ect01, ect02, ect03, ect04, ect05, ect06, ect07, ect08, ect09, ect10, ect11, ect12, ect13, ect14;
    String[][] ect01S, ect02S, ect03S, ect04S, ect05S, ect06S, ect07S, ect08S, ect09S, ect10S, ect11S, ect12S, ect13S, ect14S;
    CheckBox[] ectCheck;
    int ectNum;
    int[] ect_L2;
    SharedPreferences.Editor editor;
    int fBun;
    String fName;
    int folderNum;
    ArrayList<String> folder_string, folder_string_Count;
    SeekBar fontGapSeekBar;
    TextView fontGapTv;
    ImageButton fontSettingFab;
    int forward;
    int gang, gangN;
    String[] gangT;
    int gn01, gn02, gn03, gn04, gn05, gn06, gn07, gn08, gn09, gn10, gn11, gn12, gn13, gn14;
    private Handler handler_test;
    LinearLayout.LayoutParams[] jindoBarLParam, jindoBarRParam;
    int[] jindoL, jindoR;
    int[] lastEachGang;
    String[] lastEachGangStr;
    int[][] lastGangPin;
    String[][] lastGangPinStr;
    LinearLayout[] line_L1;
    private InterstitialAd mInterstitialAd_test;
    Timer mTimer, mTimer_test;
    String[][] mean, meanM;
    String[] meanM_L1, meanM_L1Ran, meanM_L2;
    int[] meanOpenOrClose_L2;
    TextView[] meanText_L1;
    String[] mean_L1, mean_L1Ran, mean_L2;
    int myPin;
    String[] myTestBoki;
    ImageButton nextBtn_test;
    TextView nowFolderText;
    int nowPronLang, nowPronNext, nowPronRe, nowPronRp, nowPronRpTerm, nowPronSp;
    LinearLayout[] oBlock;
    int oCount;
    TextView orderText_L1;
    int phone_height, phone_width;
    int[][] pin01, pin02, pin03, pin04, pin05, pin06, pin07, pin08, pin09, pin10, pin11, pin12, pin13, pin14;
    int[][] pinNum;
    int[] pinNum_L1, pinNum_L1Ran, pinNum_L2;
    int preRM;
    SharedPreferences pref;
    ProgressBar progressbar;
    String[][] pron;
    String[] pron_L1, pron_L1Ran, pron_L2;
    private String queuedText1, queuedText2;
    int ranMode;
    int ranTestNumSave;
    int[] randB;
    String[] randMean;
    int[] randNum4, randNumN;
    int same;
    int[] save_L2;
    int[] testOX_L2;
    TimerTask timerTask, timerTask_test;
    private Vibrator vibrator;
    int[] wn01, wn02, wn03, wn04, wn05, wn06, wn07, wn08, wn09, wn10, wn11, wn12, wn13, wn14;
    int wordN_Actual;
    String[][] word;
    TextView wordCounter, wordCounter_test;
    int[] wordN;
    int wordN_L1, wordN_L1Ran, wordN_L2;
    int[] wordOpenOrClose_L2;
    TextView[] wordText_L1;
    String[] word_L1, word_L1Ran, word_L2;
    LinearLayout[] xBlock;
    int xCount;
    ArrayList<String> xMean, xMeanM, xPinNum, xPron, xWord;
    int xWordCount;

    int isDirect = 0;
    int closeNoti = noCloseNoti;
    int defaultFolder = 0;
    int folderChoiceOrMove = folderChoice;
    int isHeader = 0;
    int whichApp = 0;
    WordBoki wordBoki = new WordBoki();
    WordBoki02 wordBoki02 = new WordBoki02();
    int isSaveBtnOn = 0;
    int isPlayBtnOn_test = 0;
    int isExceptBtnOn = 0;
    int speakOnOrOff = 0;
    int wordOpenOrClose = 0;
    int meanOpenOrClose = 0;
    int checkOpenOrClose = 0;
    RadioButton[] modeRb_wList = new RadioButton[2];
    RadioButton[] modeRb_order = new RadioButton[2];
    int wList = 0;
    int wOrder = 0;
    int wListImsi = 0;
    int wOrderImsi = 0;
    int isMy = noMy;
    ContactDBHelper dbHelper = null;
    /**
     * Starting value for pin numbers given to words the user adds; it is set well above the
     * numbers used by the built-in books so the two ranges do not overlap.
     */
    int dbPinNumCount = 1100000;
    int isDbClearLayoutOpen = 0;
    RadioButton[] orderRB_my = new RadioButton[2];
    int isTotalRan = noTotalRan;
    int lastMenu = 0;
    /**
     * 99 serves as a sub-menu value that matches no real sub-menu until one is chosen.
     */
    int lastSubMenu = 99;
    /**
     * Uses LastIsCard, which is declared further down; this is allowed because static final
     * constants are initialized before instance fields.
     */
    int LastMode = LastIsCard;
    /**
     * Records are kept in fixed arrays of 200 entries, so recordNum must stay below recordLimit or
     * writes run past the end of the arrays.
     */
    int recordLimit = 200;
    String[] recordTime = new String[recordLimit];
    String[] prefRecordTimeStr = new String[recordLimit];
    int[] recordRt = new int[recordLimit];
    int[] recordLt = new int[recordLimit];
    String[] recordOx = new String[recordLimit];
    String[] prefRecordRtStr = new String[recordLimit];
    String[] prefRecordLtStr = new String[recordLimit];
    String[] prefRecordOxStr = new String[recordLimit];
    int recordNum = 0;
    String[] recordSMG = new String[recordLimit];
    String[] prefRecordSMGStr = new String[recordLimit];

    AdapterView.OnItemClickListener listener_folder = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            fBun = position;
            fName = folder_string.get(position);

                // folderChoiceOrMove picks what a tap on a folder means: open it, move the checked
                // words into it, or set it as the default save folder.
                if(folderChoiceOrMove==folderChoice) {
                    nowFolderBun=fBun;
                    load_values();
                    dialog_FolderList.dismiss();
                }else if(folderChoiceOrMove==folderMove) {
                // Moving only happens when at least one word is checked; with checkCount at 0 the
                // tap does nothing.
                if(checkCount>0) {
                    // Moving into the folder already open is refused with a toast, since source
                    // and target would be the same.
                    if (nowFolderBun == fBun)
                        Toast.makeText(Tab1Activity.this, "현재 폴더입니다.", Toast.LENGTH_SHORT).show();
                    else
                        new AlertDialog.Builder(Tab1Activity.this).setMessage("선택한 단어를 [" + fName + "](으)로 이동합니다.").setPositiveButton("네", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The folder list is reloaded after the move so the per-folder
                                // word counts shown match the database again.
                                move_values(fBun, checkCount);
                                loadFolders();

                            }
                        }).setNegativeButton("아니오", null).show();
                }
                }else if (folderChoiceOrMove==folderSaveSelect){
                    // Only the default target is changed here; the open folder, nowFolderBun,
                    // stays as it was.
                    defaultFolder=fBun;
                    loadFolders();
                }
            }
    };

    ListView folderListView;

    AdapterView.OnItemClickListener listener_db = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
        }
    };

        View.OnTouchListener touchHandler = new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Tapping the covering view hides it and shows the word with its pronunciation
                // underneath; the mean view only reveals the meaning.
                if (v.getId() == R.id.wordViewF) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        v.performClick();
                        wordViewF.setVisibility(View.INVISIBLE);
                        wordView.setVisibility(View.VISIBLE);
                        pronView.setVisibility(View.VISIBLE);
                    }
                }else if(v.getId() == R.id.meanViewF){
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        v.performClick();
                        meanViewF.setVisibility(View.INVISIBLE);
                        meanView.setVisibility(View.VISIBLE);
                    }
                }
                // Returning true consumes every event on these views, so only ACTION_DOWN reveals
                // the hidden text and later move or up events do nothing; performClick keeps
                // accessibility click handling in step with the touch.
                return true;
            }
        };

    private UtteranceProgressListener mProgressListener = new UtteranceProgressListener() {
        @Override
        public void onStart(String utteranceId) {
        }

        @Override
        public void onError(String utteranceId) {
        }

        // onDone runs on a TextToSpeech worker thread, not the UI thread, so the next step is
        // posted with runOnUiThread because it touches views and playBtn.
        @Override
        public void onDone(String utteranceId) {

            new Thread(){
                @Override
                public void run(){
                    runOnUiThread(new Runnable(){
                        @Override
                        public void run() {
                            // When auto-end is on, the finished utterance ends playback by
                            // clicking the play button, which toggles it off, instead of
                            // scheduling another item.
                            if(isAutoEnd){
                                playBtn.performClick();
                            }else {
                                // With last-speak on, howSpeak is reset to 0 before the delay so
                                // the next cycle starts again from the first speaking step.
                                if (isLastSpeak) {
                                    howSpeak=0;
                                    playAfterDelay();
                                }else {
                                    playAfterDelay2();
                                }
                            }
                        }
                    });
                }
            }.start();

        }
    };
    
    static final int SwcWordOn = 1;
    static final int SwcWordOff = 0;
    static final int SwcMeanOn = 1;
    static final int SwcMeanOff = 0;
    static final int SwcExOn = 1;
    static final int SwcExOff = 0;
    
    Button[] boki= new Button[4];

    Random ran = new Random();

    boolean isAutoEnd = noAutoEnd;
    boolean isLastSpeak = noLastSpeak;
    boolean isPlay = false;
    int doesRunEct_tp = 0;

    static final boolean PlayOn = true;
    static final boolean PlayOff = false;

    static final int speakOn = 1;
    static final int speakOff=0;
    int howSpeak = 0;

    ArrayList<String> list_string;

    private BackPressCloseHandler backPressCloseHandler;
    ImageButton qFriendBtn;

    ImageButton goTopBtn, goDicBtn;


        String subMenuStr;
        String subMenuGang;

    int nowFolderBun;
    String nowFolderName;

        int rowCount;

        int pronLang;
    
        private Handler handler;

        int isSpeak = speakOff;

        /**
         * Font sizes are stored as floats in sp; FontMax caps the card font at 59, and FontMax_L1
         * caps the list font at 25.
         */
        float fontSize = 20.0F;

        float fontSizeM = 20.0F;

        int darkMode;//다크모드 설정값 저장
    
    RadioButton[] pronRB=new RadioButton[3];
    RadioButton[] pronSpRB=new RadioButton[5];
    RadioButton[] pronReRB=new RadioButton[3];
    
    int pronRpTerm;
    int pronRp;
    int pronSp;
    int pronNext;
    int pronRe;
        
        float fontSize_L1 = 15.0F;
        
        float fontSizeM_L1 = 15.0F;

        int lineSize_L1 = 0;

    TextView resultBtn_testText, playBtn_testText;
    ImageView resultBtn_testImg,playBtn_testImg;
    
    int fontSettingViewOpen = 0;

        int subMenu = 1;
        
        ImageView xListBtnImg,xListTestBtnImg;
        TextView meanSizeTv,wordSizeTv;

        int isSwcWord = SwcWordOff;
        int isSwcMean = SwcMeanOff;
        int isSwcEx = SwcExOff;

        Switch swcWord,swcMean,swcEx;
    static final int LastIsScroll =0;
    static final int LastIsCard =1;
    static final int LastIsTest = 2;

    Word01 w1 = new Word01();
    Word02 w2 = new Word02();
    Word03 w3 = new Word03();
    Word04 w4 = new Word04();
    Word05 w5 = new Word05();
    Word06 w6 = new Word06();
    Word07 w7 = new Word07();
    Word08 w8 = new Word08();
    Word09 w9 = new Word09();
    Word11 w11 = new Word11();
    Word12 w12 = new Word12();
    Word13 w13 = new Word13();
    Word10 w10 = new Word10();
    Word14 w14 = new Word14();
    ViewPager viewPager = null;

    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab1);
        // Static reference to this activity so other classes can reach it; it is overwritten every
        // time a new instance is created.
        tab1Context = this;

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        phone_width = dm.widthPixels;
        phone_height = dm.heightPixels;

        backPressCloseHandler = new BackPressCloseHandler(this);
        swipeTouchListener = new OnSwipeTouchListener(Tab1Activity.this);

        initAnimation();

        // Both engines report to this activity's onInit, so onInit runs twice and cannot tell them
        // apart by callback alone.
        tts = new TextToSpeech(getApplicationContext(), this);
        ttsk = new TextToSpeech(getApplicationContext(), this);
        // Both engines share one progress listener, so it has to handle utterances from either
        // engine.
        tts.setOnUtteranceProgressListener(mProgressListener);
        ttsk.setOnUtteranceProgressListener(mProgressListener);

        // The database is opened and its tables prepared before any preference-driven init that
        // may read them.
        myDB = init_database();
        init_tables();

        pref = getSharedPreferences("pref", MODE_PRIVATE);
        isSwcWord = pref.getInt("SwcWord", SwcWordOff);
        isSwcMean = pref.getInt("SwcMean", SwcMeanOff);
        isSwcEx = pref.getInt("SwcEx", SwcExOff);
        dbPinNumCount = pref.getInt("DbPinNumCount", 1100000);
        myPin = pref.getInt("MyPin", 0);
        LastRanMode = pref.getInt("RanMode", 0);
        // Reads the dark flag from the main activity, so that activity must already exist and be a
        // MainActivity, or this cast fails. It must be set before callDialogs picks the dark
        // layouts.
        darkMode = ((MainActivity) MainActivity.mainContext).isDark;

        // Must run before the init calls below, which may index the per-section arrays; it sizes
        // them from each WordNN's gangN.
        initGnumWnum();
        initPin();
        InitExcept();
        initLastInfor();
        initRecord();
        initLastGangPin();
        initLastEachGang();
        initQLastTestXPins();
        initQLastMyTest();

        // Runs after all the last-state loaders, since it builds from the values they restore.
        setMyTestBoki();

        // Creates every dialog, so showNotification and any other dialog use must come after this
        // call or hit a null dialog.
        callDialogs();

        setLearn1Params();

        mInterstitialAd_test = new InterstitialAd(this);
        mInterstitialAd_test.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd_test.loadAd(new AdRequest.Builder().build());
        mInterstitialAd_test.setAdListener(new AdListener() {
            //광고창이 닫혔을 때 호출됨.
            @Override
            public void onAdClosed() {
                // Loads the next ad as soon as one is closed, so an interstitial is ready for the
                // next show.
                mInterstitialAd_test.loadAd(new AdRequest.Builder().build());
            }
        });

        //알림 다시 보지 않기를 고르지 않았으면 알림 표시
        closeNoti = pref.getInt("CloseNoti2", noCloseNoti);
        if (closeNoti == noCloseNoti) {
            showNotification();
        }

        //typeface
        nanum = Typeface.createFromAsset(getAssets(), "font/nanumsquare_acr.ttf");

        save_values_re();

        menu();

    }//onCreate ---------------------------------------------------------------------------------

    /**
     * The dialog is shown before its size is set, since the window layout is applied to the
     * showing window; width is the full screen and height 70 percent.
     */
    public void showNotification() {
        dialog_notification.show();
        setWindow(dialog_notification, 1f, 0.7f);

        Button notiCancelBtn = dialog_notification.findViewById(R.id.notiCancelBtn);
        // Listeners are set again on each call, replacing the old ones, so calling this repeatedly
        // does not stack handlers.
        notiCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_notification.dismiss();
            }
        });

        Button notiNeverBtn = dialog_notification.findViewById(R.id.notiNeverBtn);
        notiNeverBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_notification.dismiss();
                // Stored as 5 so the check in onCreate, which only shows the notice for 4, skips
                // it from then on.
                closeNoti = yesCloseNoti;
                pref = getSharedPreferences("pref", MODE_PRIVATE);
                editor = pref.edit();
                editor.putInt("CloseNoti2", closeNoti);
                editor.apply();
            }
        });
    }//showNoti end -----------------------------------------

    public void initAnimation() {
        ani_R = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
        ani_R2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate2);
        ani_Enlarge = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.enlarge);
        ani_Popup = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.popup);
        ani_Scale = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
        ani_Popup2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.popup2);
        ani_Popdown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.popdown);
        ani_Popdown2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.popdown2);

        ani_rotateOne = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_one);
        ani_FabOpen = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
        ani_FabClose = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);
        ani_Shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        // This one is loaded with the activity context while the rest use the application context.
        ani_AppearL = AnimationUtils.loadAnimation(this, R.anim.appear_from_left);
        ani_AppearLA = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.appear_from_left_alpha);
    }//initAnimation end ----------------------------------------

    public void callDialogs() {
        // Restores font and speech settings with their defaults (20, 15, delays of 1000) before
        // any dialog that shows them is built.
        fontSize = pref.getFloat("FontSize", 20f);
        fontSizeM = pref.getFloat("FontSizeM", 20f);
        pronRp = pref.getInt("PronRp", 0);
        pronRpTerm = pref.getInt("PronRpTerm", 1000);
        pronNext = pref.getInt("PronNext", 1000);
        pronLang = pref.getInt("PronLang", 0);
        pronSp = pref.getInt("PronSp", 2);
        pronRe = pref.getInt("PronRe", 0);

        fontSize_L1 = pref.getFloat("FontSize_L1", 15f);
        fontSizeM_L1 = pref.getFloat("FontSizeM_L1", 15f);
        lineSize_L1 = pref.getInt("LineSize_L1", 0);

        dialog_Record = new Dialog(this);
        // The no-title feature has to be requested before setContentView, or the framework rejects
        // it.
        dialog_Record.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_Record.setContentView(R.layout.dialog_test_record);
        // In dark mode the light layout set just above is replaced, so only the dark views end up
        // in the dialog.
        if (darkMode == 1) {
            dialog_Record.setContentView(R.layout.dialog_test_record_dark);
        }

        dialog_oxList = new Dialog(this);
        dialog_oxList.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_oxList.setContentView(R.layout.dialog_oxlist);
        if (darkMode == 1) {
            dialog_oxList.setContentView(R.layout.dialog_oxlist_dark);
        }

        ranTestNumSave = pref.getInt("RanTestNumSave", 10);

        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        dialog_RanTest = new Dialog(this);
        dialog_RanTest.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_RanTest.setContentView(R.layout.dialog_rantest);
        if (darkMode == 1) {
            dialog_RanTest.setContentView(R.layout.dialog_rantest_dark);
        }

        dialog_Mode = new Dialog(this);
        dialog_Mode.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_Mode.setContentView(R.layout.dialog_mode);
        if (darkMode == 1) {
            dialog_Mode.setContentView(R.layout.dialog_mode_dark);
        }

        wList = pref.getInt("ModeRbWList", 0);
        wOrder = pref.getInt("ModeRbOrder", 0);

        dialog_AutoBanner = new Dialog(this);
        dialog_AutoBanner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_AutoBanner.setContentView(R.layout.dialog_auto_banner);
        if (darkMode == 1) {
            dialog_AutoBanner.setContentView(R.layout.dialog_auto_banner_dark);
        }

        dialog_DarkBanner = new Dialog(this);
        dialog_DarkBanner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_DarkBanner.setContentView(R.layout.dialog_dark_banner);
        if (darkMode == 1) {
            dialog_DarkBanner.setContentView(R.layout.dialog_dark_banner_dark);
        }

        nowFolderBun = pref.getInt("NowFolderBun", 0);

        // Rebuilds the folder names from FolderString0f, FolderString1f, and so on up to FolderNum
        // - 1; a missing entry reads as "-".
        folder_string = new ArrayList<>();
        folderNum = pref.getInt("FolderNum", 0);
        for (int i = 0; i < folderNum; i++) {
            folder_string.add(pref.getString("FolderString" + i + "f", "-"));
        }
        // Folder 0 is always named "Home": it is added when no folders are stored and overwrites
        // whatever name was saved at index 0.
        if (folder_string.size() == 0) {
            folder_string.add("Home");
        } else {
            folder_string.set(0, "Home");
        }

        isHeader = pref.getInt("IsHeader", 0);
        // The header rows are created only once; IsHeader is expected to become nonzero after the
        // first run.
        if (isHeader == 0) {
            initDbHeader();
        }
        defaultFolder = pref.getInt("DefaultFolder", 0);

        dialog_FolderList = new Dialog(this);
        dialog_FolderList.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_FolderList.setContentView(R.layout.dialog_folderlist);
        if (darkMode == 1)
            dialog_FolderList.setContentView(R.layout.dialog_folderlist_dark);

        dialog_FolderNew = new Dialog(this);
        dialog_FolderNew.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_FolderNew.setContentView(R.layout.dialog_foldernew);
        if (darkMode == 1)
            dialog_FolderNew.setContentView(R.layout.dialog_foldernew_dark);

        dialog_FolderRename = new Dialog(this);
        dialog_FolderRename.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_FolderRename.setContentView(R.layout.dialog_folder_rename);
        if (darkMode == 1)
            dialog_FolderRename.setContentView(R.layout.dialog_folder_rename_dark);

        dialog_notification = new Dialog(this);
        dialog_notification.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_notification.setContentView(R.layout.dialog_notification);
        if (darkMode == 1)
            dialog_notification.setContentView(R.layout.dialog_notification_dark);

        dialog_yeonExpl = new Dialog(this);
        dialog_yeonExpl.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_yeonExpl.setContentView(R.layout.dialog_yeon);
        if (darkMode == 1)
            dialog_yeonExpl.setContentView(R.layout.dialog_yeon_dark);

        dialog_Explain = new Dialog(this);
        dialog_Explain.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_Explain.setContentView(R.layout.dialog_explain);
        if (darkMode == 1)
            dialog_Explain.setContentView(R.layout.dialog_explain_dark);
    }//callDialogs end ------------------------------------------------------------------------

    public void customDialogExplain() {
        dialog_Explain.show();

        LinearLayout layout01 = (LinearLayout) dialog_Explain.findViewById(R.id.explainLayout01);
        LinearLayout layout02 = (LinearLayout) dialog_Explain.findViewById(R.id.explainLayout02);
        // Two params that differ only in height: paramsO wraps content, paramsZ has height 0 to
        // hide a section while keeping it in the layout.
        LinearLayout.LayoutParams paramsO = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams paramsZ = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsZ.height = 0;

        // Both sections start visible; for LastMode 0 only section 1 stays, for 1 only section 2,
        // and any other value shows both.
        layout01.setLayoutParams(paramsO);
        layout02.setLayoutParams(paramsO);
        if (LastMode == LastIsScroll) {
            layout02.setLayoutParams(paramsZ);
        } else if (LastMode == LastIsCard) {
            layout01.setLayoutParams(paramsZ);
        }

        Button closeExplainBtn = (Button) dialog_Explain.findViewById(R.id.closeExplainBtn);
        closeExplainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_Explain.dismiss();
            }
        });
    }//customExplain end ----------------------------------------------------------------------

    /**
     * Defaults are menu 0, sub-menu 99 and mode 1 when nothing has been saved yet.
     */
    public void initLastInfor() {
        lastMenu = pref.getInt("LastMenu", 0);
        lastSubMenu = pref.getInt("LastSubMenu", 99);
        LastMode = pref.getInt("LastMode", LastIsCard);
    }//initLastInfor end ------------------------------------------------------

    /**
     * Copies each WordNN's first gangN entries of wordN into its own array, so every wnNN has
     * exactly gangN elements; arraycopy throws if a wordN is shorter than its gangN.
     */
    public void initGnumWnum(){
        gn01 = w1.gangN; gn02 = w2.gangN; gn03 = w3.gangN; gn04 = w4.gangN; gn05 = w5.gangN;
        gn06 = w6.gangN; gn07 = w7.gangN; gn08 = w8.gangN; gn09 = w9.gangN; gn10 = w10.gangN;
        gn14 = w14.gangN; gn11 = w11.gangN; gn12 = w12.gangN; gn13 = w13.gangN;

        // A negative gangN would throw here when the array is allocated.
        wn01 = new int[gn01]; wn02 = new int[gn02]; wn03 = new int[gn03]; wn04 = new int[gn04]; wn05 = new int[gn05];
        wn06 = new int[gn06]; wn07 = new int[gn07]; wn08 = new int[gn08]; wn09 = new int[gn09]; wn10 = new int[gn10];
        wn14 = new int[gn14]; wn11 = new int[gn11]; wn12 = new int[gn12]; wn13 = new int[gn13];

        System.arraycopy(w1.wordN, 0, wn01, 0, wn01.length);
        System.arraycopy(w2.wordN, 0, wn02, 0, wn02.length);
        System.arraycopy(w3.wordN, 0, wn03, 0, wn03.length);
        System.arraycopy(w4.wordN, 0, wn04, 0, wn04.length);
        System.arraycopy(w5.wordN, 0, wn05, 0, wn05.length);
        System.arraycopy(w6.wordN, 0, wn06, 0, wn06.length);
        System.arraycopy(w7.wordN, 0, wn07, 0, wn07.length);
        System.arraycopy(w8.wordN, 0, wn08, 0, wn08.length);
        System.arraycopy(w9.wordN, 0, wn09, 0, wn09.length);
        System.arraycopy(w10.wordN, 0, wn10, 0, wn10.length);
        System.arraycopy(w11.wordN, 0, wn11, 0, wn11.length);
        System.arraycopy(w12.wordN, 0, wn12, 0, wn12.length);
        System.arraycopy(w13.wordN, 0, wn13, 0, wn13.length);
        System.arraycopy(w14.wordN, 0, wn14, 0, wn14.length);
    }

    /**
     * Gives every word a global index. gnNN and each wnNN must be set first, and each wnNN needs
     * at least gnNN entries. A group with gnNN = 0 gets an empty table and consumes no indices.
     */
    public void initPin() {

        pin01 = new int[gn01][];
        pin02 = new int[gn02][];
        pin03 = new int[gn03][];
        pin04 = new int[gn04][];
        pin05 = new int[gn05][];
        pin06 = new int[gn06][];
        pin07 = new int[gn07][];
        pin08 = new int[gn08][];
        pin09 = new int[gn09][];
        pin10 = new int[gn10][];
        pin11 = new int[gn11][];
        pin12 = new int[gn12][];
        pin13 = new int[gn13][];
        pin14 = new int[gn14][];

        // Each row is sized to that group's word count, so pin01[i].length equals wn01[i].
        for (int i = 0; i < gn01; i++) pin01[i] = new int[wn01[i]];
        for (int i = 0; i < gn02; i++) pin02[i] = new int[wn02[i]];
        for (int i = 0; i < gn03; i++) pin03[i] = new int[wn03[i]];
        for (int i = 0; i < gn04; i++) pin04[i] = new int[wn04[i]];
        for (int i = 0; i < gn05; i++) pin05[i] = new int[wn05[i]];
        for (int i = 0; i < gn06; i++) pin06[i] = new int[wn06[i]];
        for (int i = 0; i < gn07; i++) pin07[i] = new int[wn07[i]];
        for (int i = 0; i < gn08; i++) pin08[i] = new int[wn08[i]];
        for (int i = 0; i < gn09; i++) pin09[i] = new int[wn09[i]];
        for (int i = 0; i < gn10; i++) pin10[i] = new int[wn10[i]];
        for (int i = 0; i < gn11; i++) pin11[i] = new int[wn11[i]];
        for (int i = 0; i < gn12; i++) pin12[i] = new int[wn12[i]];
        for (int i = 0; i < gn13; i++) pin13[i] = new int[wn13[i]];
        for (int i = 0; i < gn14; i++) pin14[i] = new int[wn14[i]];

        // Every word across all groups gets a running index
        int counter = 0;

        // Groups are numbered in fixed order 01 to 14, so indices depend on every earlier group's
        // size. For example, gn01 = 2 and wn01 = {3, 2} give pin01 = {{0,1,2},{3,4}}, and pin02
        // starts at 5. Resizing any group shifts the indices of all later groups.
        for (int i = 0; i < gn01; i++) {
            for (int j = 0; j < wn01[i]; j++) {
                pin01[i][j] = counter;
                counter++;
            }
        }
        for (int i = 0; i < gn02; i++) {
            for (int j = 0; j < wn02[i]; j++) {
                pin02[i][j] = counter;
                counter++;
            }
        }
        for (int i = 0; i < gn03; i++) {
            for (int j = 0; j < wn03[i]; j++) {
                pin03[i][j] = counter;
                counter++;
            }
        }
        for (int i = 0; i < gn04; i++) {
            for (int j = 0; j < wn04[i]; j++) {
                pin04[i][j] = counter;
                counter++;
            }
        }
        for (int i = 0; i < gn05; i++) {
            for (int j = 0; j < wn05[i]; j++) {
                pin05[i][j] = counter;
                counter++;
            }
        }
        for (int i = 0; i < gn06; i++) {
            for (int j = 0; j < wn06[i]; j++) {
                pin06[i][j] = counter;
                counter++;
            }
        }
        for (int i = 0; i < gn07; i++) {
            for (int j = 0; j < wn07[i]; j++) {
                pin07[i][j] = counter;
                counter++;
            }
        }
        for (int i = 0; i < gn08; i++) {
            for (int j = 0; j < wn08[i]; j++) {
                pin08[i][j] = counter;
                counter++;
            }
        }
        for (int i = 0; i < gn09; i++) {
            for (int j = 0; j < wn09[i]; j++) {
                pin09[i][j] = counter;
                counter++;
            }
        }
        for (int i = 0; i < gn10; i++) {
            for (int j = 0; j < wn10[i]; j++) {
                pin10[i][j] = counter;
                counter++;
            }
        }
        for (int i = 0; i < gn11; i++) {
            for (int j = 0; j < wn11[i]; j++) {
                pin11[i][j] = counter;
                counter++;
            }
        }
        for (int i = 0; i < gn12; i++) {
            for (int j = 0; j < wn12[i]; j++) {
                pin12[i][j] = counter;
                counter++;
            }
        }
        for (int i = 0; i < gn13; i++) {
            for (int j = 0; j < wn13[i]; j++) {
                pin13[i][j] = counter;
                counter++;
            }
        }
        for (int i = 0; i < gn14; i++) {
            for (int j = 0; j < wn14[i]; j++) {
                pin14[i][j] = counter;
                counter++;
            }
        }

    }

    /**
     * Builds the ectNN tables to the same shape as pinNN and fills them from the preferences.
     * gnNN, wnNN and pref must all be set before this runs, or it throws.
     */
    public void InitExcept() {
        ect01 = new int[gn01][];
        ect01S = new String[gn01][];
        ect02 = new int[gn02][];
        ect02S = new String[gn02][];
        ect03 = new int[gn03][];
        ect03S = new String[gn03][];
        ect04 = new int[gn04][];
        ect04S = new String[gn04][];
        ect05 = new int[gn05][];
        ect05S = new String[gn05][];
        ect06 = new int[gn06][];
        ect06S = new String[gn06][];
        ect07 = new int[gn07][];
        ect07S = new String[gn07][];
        ect08 = new int[gn08][];
        ect08S = new String[gn08][];
        ect09 = new int[gn09][];
        ect09S = new String[gn09][];
        ect10 = new int[gn10][];
        ect10S = new String[gn10][];
        ect11 = new int[gn11][];
        ect11S = new String[gn11][];
        ect12 = new int[gn12][];
        ect12S = new String[gn12][];
        ect13 = new int[gn13][];
        ect13S = new String[gn13][];
        ect14 = new int[gn14][];
        ect14S = new String[gn14][];

        for (int i = 0; i < gn01; i++) {
            ect01[i] = new int[wn01[i]];
            ect01S[i] = new String[wn01[i]];
        }
        for (int i = 0; i < gn02; i++) {
            ect02[i] = new int[wn02[i]];
            ect02S[i] = new String[wn02[i]];
        }
        for (int i = 0; i < gn03; i++) {
            ect03[i] = new int[wn03[i]];
            ect03S[i] = new String[wn03[i]];
        }
        for (int i = 0; i < gn04; i++) {
            ect04[i] = new int[wn04[i]];
            ect04S[i] = new String[wn04[i]];
        }
        for (int i = 0; i < gn05; i++) {
            ect05[i] = new int[wn05[i]];
            ect05S[i] = new String[wn05[i]];
        }
        for (int i = 0; i < gn06; i++) {
            ect06[i] = new int[wn06[i]];
            ect06S[i] = new String[wn06[i]];
        }
        for (int i = 0; i < gn07; i++) {
            ect07[i] = new int[wn07[i]];
            ect07S[i] = new String[wn07[i]];
        }
        for (int i = 0; i < gn08; i++) {
            ect08[i] = new int[wn08[i]];
            ect08S[i] = new String[wn08[i]];
        }
        for (int i = 0; i < gn09; i++) {
            ect09[i] = new int[wn09[i]];
            ect09S[i] = new String[wn09[i]];
        }
        for (int i = 0; i < gn10; i++) {
            ect10[i] = new int[wn10[i]];
            ect10S[i] = new String[wn10[i]];
        }
        for (int i = 0; i < gn11; i++) {
            ect11[i] = new int[wn11[i]];
            ect11S[i] = new String[wn11[i]];
        }
        for (int i = 0; i < gn12; i++) {
            ect12[i] = new int[wn12[i]];
            ect12S[i] = new String[wn12[i]];
        }
        for (int i = 0; i < gn13; i++) {
            ect13[i] = new int[wn13[i]];
            ect13S[i] = new String[wn13[i]];
        }
        for (int i = 0; i < gn14; i++) {
            ect14[i] = new int[wn14[i]];
            ect14S[i] = new String[wn14[i]];
        }

        for (int i = 0; i < gn01; i++) {
            for (int j = 0; j < wn01[i]; j++) {
                // The generated key is also kept in ect01S, so code that writes the count back can
                // reuse the exact key that was read.
                ect01S[i][j] = "ect01" + i + "g" + j + "b";
                // The key carries "g" after the group index and "b" after the word index. For
                // example, i = 1 and j = 12 give "ect011g12b". A word with no stored value starts
                // at 0.
                ect01[i][j] = pref.getInt("" + ect01S[i][j], 0);
            }
        }
        for (int i = 0; i < gn02; i++) {
            for (int j = 0; j < wn02[i]; j++) {
                ect02S[i][j] = "ect02" + i + "g" + j + "b";
                ect02[i][j] = pref.getInt("" + ect02S[i][j], 0);
            }
        }
        for (int i = 0; i < gn03; i++) {
            for (int j = 0; j < wn03[i]; j++) {
                ect03S[i][j] = "ect03" + i + "g" + j + "b";
                ect03[i][j] = pref.getInt("" + ect03S[i][j], 0);
            }
        }
        for (int i = 0; i < gn04; i++) {
            for (int j = 0; j < wn04[i]; j++) {
                ect04S[i][j] = "ect04" + i + "g" + j + "b";
                ect04[i][j] = pref.getInt("" + ect04S[i][j], 0);
            }
        }
        for (int i = 0; i < gn05; i++) {
            for (int j = 0; j < wn05[i]; j++) {
                ect05S[i][j] = "ect05" + i + "g" + j + "b";
                ect05[i][j] = pref.getInt("" + ect05S[i][j], 0);
            }
        }
        for (int i = 0; i < gn06; i++) {
            for (int j = 0; j < wn06[i]; j++) {
                ect06S[i][j] = "ect06" + i + "g" + j + "b";
                ect06[i][j] = pref.getInt("" + ect06S[i][j], 0);
            }
        }
        for (int i = 0; i < gn07; i++) {
            for (int j = 0; j < wn07[i]; j++) {
                ect07S[i][j] = "ect07" + i + "g" + j + "b";
                ect07[i][j] = pref.getInt("" + ect07S[i][j], 0);
            }
        }
        for (int i = 0; i < gn08; i++) {
            for (int j = 0; j < wn08[i]; j++) {
                ect08S[i][j] = "ect08" + i + "g" + j + "b";
                ect08[i][j] = pref.getInt("" + ect08S[i][j], 0);
            }
        }
        for (int i = 0; i < gn09; i++) {
            for (int j = 0; j < wn09[i]; j++) {
                ect09S[i][j] = "ect09" + i + "g" + j + "b";
                ect09[i][j] = pref.getInt("" + ect09S[i][j], 0);
            }
        }
        for (int i = 0; i < gn10; i++) {
            for (int j = 0; j < wn10[i]; j++) {
                ect10S[i][j] = "ect10" + i + "g" + j + "b";
                ect10[i][j] = pref.getInt("" + ect10S[i][j], 0);
            }
        }
        for (int i = 0; i < gn11; i++) {
            for (int j = 0; j < wn11[i]; j++) {
                ect11S[i][j] = "ect11" + i + "g" + j + "b";
                ect11[i][j] = pref.getInt("" + ect11S[i][j], 0);
            }
        }
        for (int i = 0; i < gn12; i++) {
            for (int j = 0; j < wn12[i]; j++) {
                ect12S[i][j] = "ect12" + i + "g" + j + "b";
                ect12[i][j] = pref.getInt("" + ect12S[i][j], 0);
            }
        }
        for (int i = 0; i < gn13; i++) {
            for (int j = 0; j < wn13[i]; j++) {
                ect13S[i][j] = "ect13" + i + "g" + j + "b";
                ect13[i][j] = pref.getInt("" + ect13S[i][j], 0);
            }
        }
        for (int i = 0; i < gn14; i++) {
            for (int j = 0; j < wn14[i]; j++) {
                ect14S[i][j] = "ect14" + i + "g" + j + "b";
                ect14[i][j] = pref.getInt("" + ect14S[i][j], 0);
            }
        }

        // runEct_tp runs only once, tracked by the stored DoesRunEct_tp flag
        doesRunEct_tp = pref.getInt("DoesRunEct_tp", 0);
        // Only a stored value of 0 triggers the pass, so a missing key counts as not yet run. Any
        // nonzero value skips it for good.
        if (doesRunEct_tp == 0) {
            runEct_tp();
        }

    }

    /**
     * Run at most once per install, triggered from InitExcept when the stored flag is 0. It needs
     * the ectNN tables and the wNN word tables sized to at least the gnNN × wnNN shape.
     */
    public void runEct_tp() {
        // The flag is set and saved before the loops run. If a loop below throws, the pass is
        // still marked done and will not run again on the next launch.
        doesRunEct_tp = 1;
        // This reassigns pref and editor, replacing whatever InitExcept was reading from. The file
        // name "pref" with mode 0 (private) must match the store the other keys live in.
        pref = getSharedPreferences("pref", MODE_PRIVATE);
        editor = pref.edit();
        editor.putInt("DoesRunEct_tp", doesRunEct_tp);
        // apply() writes to disk in the background, but the in-memory preferences already show the
        // new flag to later reads in this process.
        editor.apply();

        for (int i = 0; i < gn01; i++) {
            for (int j = 0; j < wn01[i]; j++) {
                // These keys have no separators between the indices. For example, i = 0 and j = 5
                // read "ect0105". Each value read here overwrites the one InitExcept just loaded
                // under the "g"/"b" key. Only groups 01 to 10 are handled in this method. Groups
                // 11 to 14 keep their loaded values.
                ect01[i][j] = pref.getInt("ect01" + i + j, 0);
            }
        }
        for (int i = 0; i < gn02; i++) {
            for (int j = 0; j < wn02[i]; j++) {
                ect02[i][j] = pref.getInt("ect02" + i + j, 0);
            }
        }
        for (int i = 0; i < gn03; i++) {
            for (int j = 0; j < wn03[i]; j++) {
                ect03[i][j] = pref.getInt("ect03" + i + j, 0);
            }
        }
        for (int i = 0; i < gn04; i++) {
            for (int j = 0; j < wn04[i]; j++) {
                ect04[i][j] = pref.getInt("ect04" + i + j, 0);
            }
        }
        for (int i = 0; i < gn05; i++) {
            for (int j = 0; j < wn05[i]; j++) {
                ect05[i][j] = pref.getInt("ect05" + i + j, 0);
            }
        }
        for (int i = 0; i < gn06; i++) {
            for (int j = 0; j < wn06[i]; j++) {
                ect06[i][j] = pref.getInt("ect06" + i + j, 0);
            }
        }
        for (int i = 0; i < gn07; i++) {
            for (int j = 0; j < wn07[i]; j++) {
                ect07[i][j] = pref.getInt("ect07" + i + j, 0);
            }
        }
        for (int i = 0; i < gn08; i++) {
            for (int j = 0; j < wn08[i]; j++) {
                ect08[i][j] = pref.getInt("ect08" + i + j, 0);
            }
        }
        for (int i = 0; i < gn09; i++) {
            for (int j = 0; j < wn09[i]; j++) {
                ect09[i][j] = pref.getInt("ect09" + i + j, 0);
            }
        }
        for (int i = 0; i < gn10; i++) {
            for (int j = 0; j < wn10[i]; j++) {
                ect10[i][j] = pref.getInt("ect10" + i + j, 0);
            }
        }

        // Clear entries whose word has no meaning
        for (int i = 0; i < gn01; i++) {
            for (int j = 0; j < wn01[i]; j++) {
                // w1.mean must have at least gn01 rows of at least wn01[i] entries each, or this
                // throws out of bounds. A null entry throws on equals(). Only an empty meaning
                // resets the count to 0, and the reset is held in memory only. Nothing here writes
                // it back to the preferences.
                if (w1.mean[i][j].equals("")) {
                    ect01[i][j] = 0;
                }
            }
        }
        for (int i = 0; i < gn02; i++) {
            for (int j = 0; j < wn02[i]; j++) {
                if (w2.mean[i][j].equals("")) {
                    ect02[i][j] = 0;
                }
            }
        }
        for (int i = 0; i < gn03; i++) {
            for (int j = 0; j < wn03[i]; j++) {
                if (w3.mean[i][j].equals("")) {
                    ect03[i][j] = 0;
                }
            }
        }
        for (int i = 0; i < gn04; i++) {
            for (int j = 0; j < wn04[i]; j++) {
                if (w4.mean[i][j].equals("")) {
                    ect04[i][j] = 0;
                }
            }
        }
        for (int i = 0; i < gn05; i++) {
            for (int j = 0; j < wn05[i]; j++) {
                if (w5.mean[i][j].equals("")) {
                    ect05[i][j] = 0;
                }
            }
        }
        for (int i = 0; i < gn06; i++) {
            for (int j = 0; j < wn06[i]; j++) {
                if (w6.mean[i][j].equals("")) {
                    ect06[i][j] = 0;
                }
            }
        }
        for (int i = 0; i < gn07; i++) {
            for (int j = 0; j < wn07[i]; j++) {
                if (w7.mean[i][j].equals("")) {
                    ect07[i][j] = 0;
                }
            }
        }
        for (int i = 0; i < gn08; i++) {
            for (int j = 0; j < wn08[i]; j++) {
                if (w8.mean[i][j].equals("")) {
                    ect08[i][j] = 0;
                }
            }
        }
        for (int i = 0; i < gn09; i++) {
            for (int j = 0; j < wn09[i]; j++) {
                if (w9.mean[i][j].equals("")) {
                    ect09[i][j] = 0;
                }
            }
        }
        for (int i = 0; i < gn10; i++) {
            for (int j = 0; j < wn10[i]; j++) {
                if (w10.mean[i][j].equals("")) {
                    ect10[i][j] = 0;
                }
            }
        }

    }  //로딩 창


    /////////////////////////////// initialize /////////////////////////////

    //record 불러오기
    public void initRecord(){
        // Loads each of the recordLimit slots from preferences under the keys "RecordTime"+i,
        // "RecordRt"+i and so on. For example, slot 7 reads "RecordTime7" and "RecordRt7". pref
        // must be assigned before this runs, and slots never saved come back as the defaults given
        // here.
        for (int i=0; i<recordLimit; i++) {
            recordTime[i] = "-";
            recordRt[i] = 0;
            recordLt[i] = 0;
            recordOx[i] = "";
            recordSMG[i] = "-";
            prefRecordTimeStr[i] = "RecordTime"+i;
            // The "-" assigned above is replaced right away by the stored value, or by the same
            // "-" when none is stored.
            recordTime[i] = pref.getString(""+prefRecordTimeStr[i], "-"); //현재 시간 구분자(날짜, 시간 구분하는 것)
            prefRecordRtStr[i] = "RecordRt"+i;
            recordRt[i] = pref.getInt(""+prefRecordRtStr[i], 0); //해당 시간 기록 정답 개수
            prefRecordLtStr[i] = "RecordLt"+i;
            recordLt[i] = pref.getInt(""+prefRecordLtStr[i], 0); //해당 시간 기록 틀린 개수
            prefRecordOxStr[i] = "RecordOx"+i;
            // Unlike the other string fields, a missing O/X entry defaults to "/", not "-". Code
            // that reads recordOx should expect "/" for an empty slot.
            recordOx[i] = pref.getString(""+prefRecordOxStr[i], "/");
            prefRecordSMGStr[i] = "RecordSMG"+i;
            recordSMG[i] = pref.getString(""+prefRecordSMGStr[i], "-"); //해당 시간 기록 통계 테스트 유형
        }
    }

    /**
     * Builds one row per word book, 14 in all. Each row is as long as that book's gangN, and every
     * entry is read from preferences, with 0 meaning nothing was stored.
     */
    public void initLastGangPin(){
        lastGangPin = new int[TotalBookNum][];
        lastGangPinStr = new String[TotalBookNum][];
        // The row order here fixes the book index used in the preference keys. Reordering these
        // lines would load stored values into the wrong books.
        lastGangPin[0] = new int[w1.gangN];
        lastGangPinStr[0] = new String[w1.gangN];
        lastGangPin[1] = new int[w2.gangN];
        lastGangPinStr[1] = new String[w2.gangN];
        lastGangPin[2] = new int[w3.gangN];
        lastGangPinStr[2] = new String[w3.gangN];
        lastGangPin[3] = new int[w4.gangN];
        lastGangPinStr[3] = new String[w4.gangN];
        lastGangPin[4] = new int[w5.gangN];
        lastGangPinStr[4] = new String[w5.gangN];
        lastGangPin[5] = new int[w6.gangN];
        lastGangPinStr[5] = new String[w6.gangN];
        lastGangPin[6] = new int[w7.gangN];
        lastGangPinStr[6] = new String[w7.gangN];
        lastGangPin[7] = new int[w8.gangN];
        lastGangPinStr[7] = new String[w8.gangN];
        lastGangPin[8] = new int[w9.gangN];
        lastGangPinStr[8] = new String[w9.gangN];
        lastGangPin[9] = new int[w10.gangN];
        lastGangPinStr[9] = new String[w10.gangN];
        lastGangPin[10] = new int[w11.gangN];
        lastGangPinStr[10] = new String[w11.gangN];
        lastGangPin[11] = new int[w12.gangN];
        lastGangPinStr[11] = new String[w12.gangN];
        lastGangPin[12] = new int[w13.gangN];
        lastGangPinStr[12] = new String[w13.gangN];
        lastGangPin[13] = new int[w14.gangN];
        lastGangPinStr[13] = new String[w14.gangN];
        for (int l=0; l<lastGangPin.length; l++) //각 단에 대해(length 사용)
        {
            for (int i=0; i<lastGangPin[l].length; i++) { //각 원소 안의 값들에 대해(원소는 각 단의 1,2,3,4,...)
                // The book index and the entry index are joined: book 1, entry 2 gives
                // "lastGangPin12". A two-digit entry is set off by "_", so book 1, entry 12 gives
                // "lastGangPin1_12" and does not meet book 11, entry 2.
                lastGangPinStr[l][i] = "lastGangPin"+l+(i<10 ? "" : "_")+i;
                lastGangPin[l][i] = pref.getInt(""+lastGangPinStr[l][i], 0); //0: 값이 없을 때
            }
        }
    }//initLastGangPin()

    //각 단별 마지막 한 번 본 핀 번호
    public void initLastEachGang(){
        // Fixed at 14 slots, one per word book, matching the rows of lastGangPin.
        lastEachGang = new int[TotalBookNum];
        lastEachGangStr = new String[TotalBookNum];
        for (int l=0; l<lastEachGang.length; l++) //각 단에 대해(length 사용)
        {
            lastEachGangStr[l] = "LastEachGang"+l;
            lastEachGang[l] = pref.getInt(""+lastEachGangStr[l], 0); //0: 값이 없을 때
        }
    }

    //마지막에 풀었던 오답 선택test (테스트명, 번호 등)
    public void initQLastMyTest(){
        // The stored count sets the size of every array below. A count of 0, which is also the
        // default, leaves them all empty, so the loop reads nothing.
        QLastMyNumTotal = pref.getInt("QLastMyNumTotal", 0);
        QLastMyWord = new String[QLastMyNumTotal];
        QLastMyPron = new String[QLastMyNumTotal];
        QLastMyMean = new String[QLastMyNumTotal];
        QLastMyMeanM = new String[QLastMyNumTotal];
        QLastMyWordS = new String[QLastMyNumTotal];
        QLastMyPronS = new String[QLastMyNumTotal];
        QLastMyMeanS = new String[QLastMyNumTotal];
        QLastMyMeanMS = new String[QLastMyNumTotal];
        QLastMyPinNum = new int[QLastMyNumTotal];
        QLastMyPinNumS = new String[QLastMyNumTotal];
        for (int i=0; i<QLastMyNumTotal; i++){
            QLastMyWordS[i] = "QLastMyWord"+i;
            QLastMyWord[i] = pref.getString(""+QLastMyWordS[i],"");
            QLastMyPronS[i] = "QLastMyPron"+i;
            QLastMyPron[i] = pref.getString(""+QLastMyPronS[i],"");
            QLastMyMeanS[i] = "QLastMyMean"+i;
            QLastMyMean[i] = pref.getString(""+QLastMyMeanS[i],"");
            QLastMyMeanMS[i] = "QLastMyMeanM"+i;
            QLastMyMeanM[i] = pref.getString(""+QLastMyMeanMS[i],"");
            QLastMyPinNumS[i] = "QLastMyPinNum"+i;
            QLastMyPinNum[i] = pref.getInt(""+QLastMyPinNumS[i], 0);
        }
    }

    //마지막 테스트 틀린 번호들, 개수들
    public void initQLastTestXPins(){
        // As with the other test, the count decides the array length. Only the keys "QLastXPins0"
        // up to "QLastXPins"+(count-1) are read.
        QLastXPinsN = pref.getInt("QLastXPinsN", 0);
        QLastXPins = new int[QLastXPinsN];
        QLastXPinsS = new String[QLastXPinsN];
        for (int i=0; i<QLastXPinsN; i++){
            QLastXPinsS[i] = "QLastXPins"+i;
            QLastXPins[i] = pref.getInt(""+QLastXPinsS[i], 0);
        }
        QLastOCount = pref.getInt("QLastOCount",0);
        QLastXCount = pref.getInt("QLastXCount",0);
        QLastTestNum = pref.getInt("QLastTestNum",0);
    }//[end] initQLastTestXPins()

    //null값(ect) 초기화 : 한 번도 풀지 않았던 번호 열외
    public void deleteExcept() {
        for (int i=0; i<gn01; i++){
            for (int k=0; k<wn01[i]; k++){
                ect01[i][k] = 0;
            }
        }
        for (int i=0; i<gn02; i++){
            for (int k=0; k<wn02[i]; k++){
                ect02[i][k] = 0;
            }
        }
        for (int i=0; i<gn03; i++){
            for (int k=0; k<wn03[i]; k++){
                ect03[i][k] = 0;
            }
        }
        for (int i=0; i<gn04; i++){
            for (int k=0; k<wn04[i]; k++){
                ect04[i][k] = 0;
            }
        }
        for (int i=0; i<gn05; i++){
            for (int k=0; k<wn05[i]; k++){
                ect05[i][k] = 0;
            }
        }
        for (int i=0; i<gn06; i++){
            for (int k=0; k<wn06[i]; k++){
                ect06[i][k] = 0;
            }
        }
        for (int i=0; i<gn07; i++){
            for (int k=0; k<wn07[i]; k++){
                ect07[i][k] = 0;
            }
        }
        for (int i=0; i<gn08; i++){
            for (int k=0; k<wn08[i]; k++){
                ect08[i][k] = 0;
            }
        }
        for (int i=0; i<gn09; i++){
            for (int k=0; k<wn09[i]; k++){
                ect09[i][k] = 0;
            }
        }
        for (int i=0; i<gn10; i++){
            for (int k=0; k<wn10[i]; k++){
                ect10[i][k] = 0;
            }
        }
        for (int i=0; i<gn11; i++){
            for (int k=0; k<wn11[i]; k++){
                ect11[i][k] = 0;
            }
        }
        for (int i=0; i<gn12; i++){
            for (int k=0; k<wn12[i]; k++){
                ect12[i][k] = 0;
            }
        }
        for (int i=0; i<gn13; i++){
            for (int k=0; k<wn13[i]; k++){
                ect13[i][k] = 0;
            }
        }
        for (int i=0; i<gn14; i++){
            for (int k=0; k<wn14[i]; k++){
                ect14[i][k] = 0;
            }
        }
        Toast.makeText(this,"기록 초기화 완료",Toast.LENGTH_SHORT).show();
    }

    //나만의 test set 추출
    public void setMyTestBoki(){
        int add=0;
        // The total length must equal the sum of all 13 pick sizes, because add walks through
        // every slot exactly once.
        myTestBoki = new String[wordBoki.bokiN_10perTotal+wordBoki02.bokiN_10perTotal]; //총개수 = 각 복기시트 10%씩 합
        int[] a = new int[wordBoki.bokiN_10per[0]];    //각 복기시트별 10%만큼 랜덤추출(a~m)
        //중복값 제거를 위해 아래 for문 중첩
        ran = new Random();
        // Draws indices without repeats. When a draw matches an earlier one, i is stepped back, so
        // the same slot is drawn again on the next pass. This only ends if bokiN_10per[0] is no
        // larger than boki01.length. For example, 5 picks from a sheet of 50 gives 5 distinct
        // indices between 0 and 49.
        for (int i=0; i<a.length; i++)  {
            a[i]=ran.nextInt(wordBoki.boki01.length);
            for (int j=0; j<i; j++){
                if (a[i]==a[j]) i--;
            }
        }

        int[] b = new int[wordBoki.bokiN_10per[1]];
        ran = new Random();
        for (int i=0; i<b.length; i++)  {
            b[i]=ran.nextInt(wordBoki.boki02.length);
            for (int j=0; j<i; j++){
                if (b[i]==b[j]) i--;
            }
        }

        int[] c = new int[wordBoki.bokiN_10per[2]];
        ran = new Random();
        for (int i=0; i<c.length; i++)  {
            c[i]=ran.nextInt(wordBoki.boki03.length);
            for (int j=0; j<i; j++){
                if (c[i]==c[j]) i--;
            }
        }

        int[] d = new int[wordBoki.bokiN_10per[3]];
        ran = new Random();
        for (int i=0; i<d.length; i++)  {
            d[i]=ran.nextInt(wordBoki.boki04.length);
            for (int j=0; j<i; j++){
                if (d[i]==d[j]) i--;
            }
        }

        int[] e = new int[wordBoki.bokiN_10per[4]];
        ran = new Random();
        for (int i=0; i<e.length; i++)  {
            e[i]=ran.nextInt(wordBoki.boki05.length);
            for (int j=0; j<i; j++){
                if (e[i]==e[j]) i--;
            }
        }
        int[] f = new int[wordBoki.bokiN_10per[5]];
        ran = new Random();
        for (int i=0; i<f.length; i++)  {
            f[i]=ran.nextInt(wordBoki.boki06.length);
            for (int j=0; j<i; j++){
                if (f[i]==f[j]) i--;
            }
        }

        int[] g = new int[wordBoki.bokiN_10per[6]];
        ran = new Random();
        for (int i=0; i<g.length; i++)  {
            g[i]=ran.nextInt(wordBoki.boki07.length);
            for (int j=0; j<i; j++){
                if (g[i]==g[j]) i--;
            }
        }


        int[] h = new int[wordBoki.bokiN_10per[7]];
        ran = new Random();
        for (int i=0; i<h.length; i++)  {
            h[i]=ran.nextInt(wordBoki.boki08.length);
            for (int j=0; j<i; j++){
                if (h[i]==h[j]) i--;
            }
        }

        int[] ii = new int[wordBoki.bokiN_10per[8]];
        ran = new Random();
        for (int i=0; i<ii.length; i++)  {
            ii[i]=ran.nextInt(wordBoki.boki09.length);
            for (int j=0; j<i; j++){
                if (ii[i]==ii[j]) i--;
            }
        }

        // The names j, k and l are used here as arrays, so the inner loop counters below use other
        // names to avoid clashing with them.
        int[] j = new int[wordBoki.bokiN_10per[9]];
        ran = new Random();
        for (int i=0; i<j.length; i++)  {
            j[i]=ran.nextInt(wordBoki.boki10.length);
            for (int k=0; k<i; k++){
                if (j[i]==j[k]) i--;
            }
        }

        int[] k = new int[wordBoki02.bokiN_10per[0]];
        ran = new Random();
        for (int i=0; i<k.length; i++)  {
            k[i]=ran.nextInt(wordBoki02.boki11.length);
            for (int l=0; l<i; l++){
                if (k[i]==k[l]) i--;
            }
        }

        int[] l = new int[wordBoki02.bokiN_10per[1]];
        ran = new Random();
        for (int i=0; i<l.length; i++)  {
            l[i]=ran.nextInt(wordBoki02.boki12.length);
            for (int ii2=0; ii2<i; ii2++){
                if (l[i]==l[ii2]) i--;
            }
        }

        int[] m = new int[wordBoki02.bokiN_10per[2]];
        ran = new Random();
        for (int i=0; i<m.length; i++)  {
            m[i]=ran.nextInt(wordBoki02.boki13.length);
            for (int ii2=0; ii2<i; ii2++){
                if (m[i]==m[ii2]) i--;
            }
        }



        // Fills the picks in sheet order, a through m. add counts the slots written so far, so
        // each later sheet starts right after the previous one. For example, with a of length 3
        // and b of length 4, b fills slots 3 to 6.
        for (int i=0; i<a.length; i++){
            myTestBoki[add] = wordBoki.boki01[a[i]];
            add++;
        }
        for (int i=0; i<b.length; i++){
            myTestBoki[add] = wordBoki.boki02[b[i]];
            add++;
        }
        for (int i=0; i<c.length; i++){
            myTestBoki[add] = wordBoki.boki03[c[i]];
            add++;
        }
        for (int i=0; i<d.length; i++){
            myTestBoki[add] = wordBoki.boki04[d[i]];
            add++;
        }
        for (int i=0; i<e.length; i++){
            myTestBoki[add] = wordBoki.boki05[e[i]];
            add++;
        }
        for (int i=0; i<f.length; i++){
            myTestBoki[add] = wordBoki.boki06[f[i]];
            add++;
        }
        for (int i=0; i<g.length; i++){
            myTestBoki[add] = wordBoki.boki07[g[i]];
            add++;
        }
        for (int i=0; i<h.length; i++){
            myTestBoki[add] = wordBoki.boki08[h[i]];
            add++;
        }
        for (int i=0; i<ii.length; i++){
            myTestBoki[add] = wordBoki.boki09[ii[i]];
            add++;
        }
        for (int i=0; i<j.length; i++){
            myTestBoki[add] = wordBoki.boki10[j[i]];
            add++;
        }
        for (int i=0; i<k.length; i++){
            myTestBoki[add] = wordBoki02.boki11[k[i]];
            add++;
        }
        for (int i=0; i<l.length; i++){
            myTestBoki[add] = wordBoki02.boki12[l[i]];
            add++;
        }
        for (int i=0; i<m.length; i++){
            myTestBoki[add] = wordBoki02.boki13[m[i]];
            add++;
        }
    }//[end] setMyTestBoki()


    //////////////////////// 용어 정의 및 아이템 설명 /////////////////////////////

    /**
     * 로딩창
     */
    public void showProgress(String msg) {
        // Reuses a single non-cancelable dialog across calls, so repeated calls only change its
        // message.
        if (pd == null) {
            pd = new ProgressDialog(this);
            pd.setCancelable(false);
        }
        pd.setMessage(msg);
        pd.show();
    }
    /**
     * Does nothing if no dialog was created or it is already hidden, so it can be called at any
     * time.
     */
    public void hideProgress() {
        if (pd != null && pd.isShowing()) { pd.dismiss(); }
    }

    /**
     * Dialog Window 규격 설정
     * @param dialog Dialog객체
     * @param width    width Percent
     * @param height   height Percent
     */
    public void setWindow(Dialog dialog, float width, float height) {
        Display defaultDisplay = getWindowManager().getDefaultDisplay() ;
        Point deviceSize = new Point() ;
        defaultDisplay.getSize(deviceSize) ;

        Window window = dialog.getWindow();
        int x = (int)(deviceSize.x * width) ;
        int y = (int)(deviceSize.y * height) ;
        // The size is applied only when the dialog has a window.
        if (window != null) {
            window.setLayout(x, y) ;
        }
    }//[end] setWindow(Dialog, float, float)

    /**
     * 설명 팝업 표시
     */
    public void showYeonExplain() {
        dialog_yeonExpl.show();
        setWindow(dialog_yeonExpl, 1f, 0.9f);
        Button yeonCancelBtn = dialog_yeonExpl.findViewById(R.id.yeonCancelBtn);
        // A new click listener is set on every call, replacing the previous one, so the close
        // button dismisses the dialog only once per click.
        yeonCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_yeonExpl.dismiss();
            }
        });
    }

    //자동설정 함수
    public void customDialogAutoBanner() {
        dialog_AutoBanner.show();

        try {
            dialog_AutoBanner.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Snapshot the current settings so Cancel can restore them; the +/- buttons below change
        // the live fields directly, not a copy.
        nowPronRp = pronRp;
        nowPronRpTerm = pronRpTerm;
        nowPronNext = pronNext;
        nowPronLang = pronLang;
        nowPronSp = pronSp;
        nowPronRe = pronRe;

        //언어선택
        pronRB[0] = (RadioButton) dialog_AutoBanner.findViewById(R.id.pronEnRB);
        pronRB[1] = (RadioButton) dialog_AutoBanner.findViewById(R.id.pronKorRB);
        pronRB[2] = (RadioButton) dialog_AutoBanner.findViewById(R.id.pronBothRB);

        pronRB[0].setBackgroundResource(R.drawable.radio_auto);
        pronRB[1].setBackgroundResource(R.drawable.radio_auto);                   //라디오버튼의 내부동작선 놔두고, 모습만 바꿈
        pronRB[2].setBackgroundResource(R.drawable.radio_auto);
        if (darkMode == 1) {
            pronRB[0].setBackgroundResource(R.drawable.radio_auto_dark);
            pronRB[1].setBackgroundResource(R.drawable.radio_auto_dark);
            pronRB[2].setBackgroundResource(R.drawable.radio_auto_dark);
        }

        if (pronLang == 0) {
            pronRB[0].setChecked(true);
        } else if (pronLang == 1) {
            pronRB[1].setChecked(true);
        } else if (pronLang == 2) {
            pronRB[2].setChecked(true);
        }


        //음성빠르기
        pronSpRB[0] = (RadioButton) dialog_AutoBanner.findViewById(R.id.pronSpRB01);
        pronSpRB[1] = (RadioButton) dialog_AutoBanner.findViewById(R.id.pronSpRB02);
        pronSpRB[2] = (RadioButton) dialog_AutoBanner.findViewById(R.id.pronSpRB03);
        pronSpRB[3] = (RadioButton) dialog_AutoBanner.findViewById(R.id.pronSpRB04);
        pronSpRB[4] = (RadioButton) dialog_AutoBanner.findViewById(R.id.pronSpRB05);

        pronSpRB[0].setBackgroundResource(R.drawable.radio_auto);
        pronSpRB[1].setBackgroundResource(R.drawable.radio_auto);                   //라디오버튼의 내부동작선 놔두고, 모습만 바꿈
        pronSpRB[2].setBackgroundResource(R.drawable.radio_auto);
        pronSpRB[3].setBackgroundResource(R.drawable.radio_auto);
        pronSpRB[4].setBackgroundResource(R.drawable.radio_auto);
        if (darkMode == 1) {
            pronSpRB[0].setBackgroundResource(R.drawable.radio_auto_dark);
            pronSpRB[1].setBackgroundResource(R.drawable.radio_auto_dark);
            pronSpRB[2].setBackgroundResource(R.drawable.radio_auto_dark);
            pronSpRB[3].setBackgroundResource(R.drawable.radio_auto_dark);
            pronSpRB[4].setBackgroundResource(R.drawable.radio_auto_dark);
        }

        if (pronSp == 0) {
            pronSpRB[0].setChecked(true);
        } else if (pronSp == 1) {
            pronSpRB[1].setChecked(true);
        } else if (pronSp == 2) {
            pronSpRB[2].setChecked(true);
        } else if (pronSp == 3) {
            pronSpRB[3].setChecked(true);
        } else if (pronSp == 4) {
            pronSpRB[4].setChecked(true);
        }


        //사후조치
        pronReRB[0] = (RadioButton) dialog_AutoBanner.findViewById(R.id.playStopRB);
        pronReRB[1] = (RadioButton) dialog_AutoBanner.findViewById(R.id.playReRB);
        pronReRB[2] = (RadioButton) dialog_AutoBanner.findViewById(R.id.playNextRB);

        pronReRB[0].setBackgroundResource(R.drawable.radio_auto);
        pronReRB[1].setBackgroundResource(R.drawable.radio_auto);                   //라디오버튼의 내부동작선 놔두고, 모습만 바꿈
        pronReRB[2].setBackgroundResource(R.drawable.radio_auto);
        if (darkMode == 1) {
            pronReRB[0].setBackgroundResource(R.drawable.radio_auto_dark);
            pronReRB[1].setBackgroundResource(R.drawable.radio_auto_dark);
            pronReRB[2].setBackgroundResource(R.drawable.radio_auto_dark);
        }

        if (pronRe == 0) {
            pronReRB[0].setChecked(true);
        } else if (pronRe == 1) {
            pronReRB[1].setChecked(true);
        } else if (pronRe == 2) {
            pronReRB[2].setChecked(true);
        }


        // pronRp is stored zero-based, so the shown count is pronRp + 1; for example pronRp 0
        // shows "1회" and the cap of 19 shows "20회".
        pronRpText = (TextView) dialog_AutoBanner.findViewById(R.id.pronRpText);
        String s = (pronRp +1) + "회";
        pronRpText.setText(s);
        pronRpTermText = (TextView) dialog_AutoBanner.findViewById(R.id.pronRpTermText);
        // pronRpTerm and pronNext are in milliseconds and shown as whole seconds; 3000 shows "3초",
        // and integer division drops any remainder below 1000.
        s = (pronRpTerm / 1000) + "초";
        pronRpTermText.setText(s);
        pronNextText = (TextView) dialog_AutoBanner.findViewById(R.id.pronNextText);
        s = (pronNext / 1000) + "초";
        pronNextText.setText(s);

        plusBtnRp = (Button) dialog_AutoBanner.findViewById(R.id.plusBtnRp);
        minusBtnRp = (Button) dialog_AutoBanner.findViewById(R.id.minusBtnRp);
        plusBtnRpTerm = (Button) dialog_AutoBanner.findViewById(R.id.plusBtnRpTerm);
        minusBtnRpTerm = (Button) dialog_AutoBanner.findViewById(R.id.minusBtnRpTerm);
        minusBtnNext = (Button) dialog_AutoBanner.findViewById(R.id.minusBtnNext);
        plusBtnNext = (Button) dialog_AutoBanner.findViewById(R.id.plusBtnNext);

        // Listeners are attached anew each time the dialog opens; setOnClickListener replaces the
        // previous one, so handlers do not stack.
        minusBtnRp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lower bound 0 keeps the displayed repeat count at least 1.
                if (pronRp > 0) {
                    pronRp--;
                    String s = (pronRp +1) + "회";
                    pronRpText.setText(s);
                }
            }
        });
        plusBtnRp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Upper bound 19 limits repeats to 20.
                if (pronRp < 19) {
                    pronRp++;
                    String s = (pronRp +1) + "회";
                    pronRpText.setText(s);
                }
            }
        });

        minusBtnRpTerm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Interval stays between 1000 and 10000 ms, moving in 1000 ms steps; a starting
                // value off a 1000 boundary stays off it.
                if (pronRpTerm > 1000) {
                    pronRpTerm -= 1000;
                    String s = (pronRpTerm / 1000) + "초";
                    pronRpTermText.setText(s);
                }
            }
        });
        plusBtnRpTerm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pronRpTerm < 10000) {
                    pronRpTerm += 1000;
                    String s = (pronRpTerm / 1000) + "초";
                    pronRpTermText.setText(s);
                }
            }
        });
        minusBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next-word delay stays between 1000 and 20000 ms in 1000 ms steps.
                if (pronNext > 1000) {
                    pronNext -= 1000;
                    String s = (pronNext / 1000) + "초";
                    pronNextText.setText(s);
                }
            }
        });
        plusBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pronNext < 20000) {
                    pronNext += 1000;
                    String s = (pronNext / 1000) + "초";
                    pronNextText.setText(s);
                }
            }
        });

        Button okBtn = (Button) dialog_AutoBanner.findViewById(R.id.autoOkBtn);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // If no radio button in a group is checked, the field keeps its old value.
                if (pronRB[0].isChecked()) {
                    pronLang = 0;
                } else if (pronRB[1].isChecked()) {
                    pronLang = 1;
                } else if (pronRB[2].isChecked()) {
                    pronLang = 2;
                }

                if (pronSpRB[0].isChecked()) {
                    pronSp = 0;
                } else if (pronSpRB[1].isChecked()) {
                    pronSp = 1;
                } else if (pronSpRB[2].isChecked()) {
                    pronSp = 2;
                } else if (pronSpRB[3].isChecked()) {
                    pronSp = 3;
                } else if (pronSpRB[4].isChecked()) {
                    pronSp = 4;
                }

                if (pronReRB[0].isChecked()) {
                    pronRe = 0;
                } else if (pronReRB[1].isChecked()) {
                    pronRe = 1;
                } else if (pronReRB[2].isChecked()) {
                    pronRe = 2;
                }

                // Settings are saved before playback starts so speak() and later runs use the
                // values just chosen.
                savePref_FontSetting_L2();
                isPlay = true;
                isAutoEnd = false;
                // Playback begins at once with whatever word and meaning are on screen; isPlay and
                // isAutoEnd are set first so speak() sees the running state.
                speak(wordView.getText().toString(), meanMView.getText().toString());
                setBtnState();
                dialog_AutoBanner.dismiss();
            }
        });

        Button cancelBtn = (Button) dialog_AutoBanner.findViewById(R.id.autoCancelBtn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restoring the snapshot undoes any +/- changes made while the dialog was open;
                // the restored values are saved as well.
                pronRp = nowPronRp;
                pronRpTerm = nowPronRpTerm;
                pronNext = nowPronNext;
                pronLang = nowPronLang;
                pronSp = nowPronSp;
                pronRe = nowPronRe;
                savePref_FontSetting_L2();
                dialog_AutoBanner.dismiss();
            }
        });

        arrowText = (TextView) dialog_AutoBanner.findViewById(R.id.arrowText_auto);
        arrowText.startAnimation(ani_AppearLA);
    }

    //모드선택 함수
    public void customDialogMode() {
        dialog_Mode.show();
        // Transparent window background lets the dialog layout's own shape show instead of the
        // default frame; requireNonNull throws if the window is absent.
        Objects.requireNonNull(dialog_Mode.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // setLayout after show() so the width applies to the created window; a missing window is
        // logged instead of crashing.
        try {
            dialog_Mode.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        Button modeBtn1 = (Button) dialog_Mode.findViewById(R.id.modeBtn01);
        Button modeBtn2 = (Button) dialog_Mode.findViewById(R.id.modeBtn02);
        Button modeBtn3 = (Button) dialog_Mode.findViewById(R.id.modeBtn03);
        modeBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_Mode.dismiss();

                learn1();
            }
        });
        modeBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_Mode.dismiss();
                // 시작 위치: 못 찾으면 0번
            	int startPos = 0;

                // A start position is searched only when wOrderImsi is 0; otherwise learning
                // starts at index 0.
                if (wOrderImsi == 0) {
                    // With isMy set, look for myPin among the first dbNumTotal entries of
                    // dbPinNum; if none match, start at 0.
                    if (isMy == yesMy ) {
                        for (int i = 0; i < dbNumTotal; i++) {
                            if (myPin == dbPinNum[i]) {
                                startPos = i;
                                break;
                            }
                        }
                    }
                    else {
                    	for (int f = 0; f < wordN_L2; f++) {
                            // Otherwise find the last position stored for this subMenu and gang;
                            // subMenu is 1-based, so row subMenu - 1 is used, and subMenu 0 would
                            // index out of range.
                            if (pinNum_L2[f] == lastGangPin[subMenu - 1][gang]) {
                                startPos = f;
                                break;
                            }
                        }
                    }
                }
                learn2(startPos);
            }
        });
        modeBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_Mode.dismiss();


                // Only in the normal ordered word set are the arrays rebuilt for the test: the L1
                // set through arrayL1Test and the shuffled L1Ran set through arrayL2; in other
                // cases test() runs on the arrays as they stand.
                if ((isMy == noMy) && (wOrderImsi == 0)) {
                    arrayL1Test(word_L1, pron_L1, mean_L1, meanM_L1, pinNum_L1, wordN_L1);
                    arrayL2(word_L1Ran, pron_L1Ran, mean_L1Ran, meanM_L1Ran, pinNum_L1Ran, wordN_L1Ran);
                }

                test(0,0, 0, 0);
            }
        });

        // The popup animation runs on the inner layout after show(), so it plays each time the
        // dialog opens.
        LinearLayout linearMode = (LinearLayout) dialog_Mode.findViewById(R.id.modeLinear);
        linearMode.startAnimation(ani_Popup);

    }

    /**
     * Shows the random-test dialog, resets the mode selection to button 0 and wires the buttons;
     * listeners are reattached on each open.
     */
    public void customDialog_RT() {
        dialog_RanTest.show();

        Button modelistOk_RT = (Button) dialog_RanTest.findViewById(R.id.modelistOk_RT);
        Button modelistCancel_RT = (Button) dialog_RanTest.findViewById(R.id.modelistCancel_RT);

        ranTestNumET = (EditText) dialog_RanTest.findViewById(R.id.ranTestNumET);
        ranTestNumET.setText(String.valueOf(ranTestNumSave));

        totalRanBtn = new Button[5];
        totalRanFrame = new FrameLayout[5];

        totalRanBtn[0] = (Button) dialog_RanTest.findViewById(R.id.totalRanBtn00);
        totalRanBtn[1] = (Button) dialog_RanTest.findViewById(R.id.totalRanBtn01);
        totalRanBtn[2] = (Button) dialog_RanTest.findViewById(R.id.totalRanBtn02);
        totalRanBtn[3] = (Button) dialog_RanTest.findViewById(R.id.totalRanBtn03);
        totalRanBtn[4] = (Button) dialog_RanTest.findViewById(R.id.totalRanBtn04);

        totalRanFrame[0] = (FrameLayout) dialog_RanTest.findViewById(R.id.totalRanFrame00);
        totalRanFrame[1] = (FrameLayout) dialog_RanTest.findViewById(R.id.totalRanFrame01);
        totalRanFrame[2] = (FrameLayout) dialog_RanTest.findViewById(R.id.totalRanFrame02);
        totalRanFrame[3] = (FrameLayout) dialog_RanTest.findViewById(R.id.totalRanFrame03);
        totalRanFrame[4] = (FrameLayout) dialog_RanTest.findViewById(R.id.totalRanFrame04);

        // The tag holds the button's index so the shared click listener can tell which mode was
        // picked.
        for (int i = 0; i < totalRanBtn.length; i++) {
            totalRanBtn[i].setTag(i);
        }

        for (int i = 0; i < totalRanBtn.length; i++) {
            totalRanBtn[i].setTextColor(Color.BLACK);
            if (darkMode==1) totalRanBtn[i].setTextColor(Color.parseColor("#f1f1f1"));

            totalRanFrame[i].setBackgroundColor(Color.parseColor("#ffffff"));
            if (darkMode==1) totalRanFrame[i].setBackgroundColor(Color.parseColor("#262626"));
        }

        // Button 0 starts highlighted to match ranMode = 0 set below.
        totalRanBtn[0].setTextColor(Color.parseColor("#ffffff"));
        totalRanFrame[0].setBackgroundColor(Color.parseColor("#212121"));
        if (darkMode==1) totalRanFrame[0].setBackgroundColor(Color.parseColor("#000000"));

        ranMode = 0;
        preRM = 0;

        // Unhighlights the previous pick (preRM), highlights the tapped button and stores its
        // index as ranMode; preRM must be kept equal to ranMode so the next tap clears the right
        // button.
        View.OnClickListener onClickRM = new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                totalRanBtn[preRM].setTextColor(Color.BLACK);
                if (darkMode==1) totalRanBtn[preRM].setTextColor(Color.parseColor("#f1f1f1"));

                totalRanFrame[preRM].setBackgroundColor(Color.parseColor("#ffffff"));
                if (darkMode==1) totalRanFrame[preRM].setBackgroundColor(Color.parseColor("#262626"));

                totalRanBtn[(int) view.getTag()].setTextColor(Color.parseColor("#ffffff"));
                // The selected background here is #000000 in both themes, unlike the initial
                // highlight, which is #212121 in light mode.
                totalRanFrame[(int) view.getTag()].setBackgroundColor(Color.parseColor("#000000"));

                ranMode = (int) view.getTag();
                preRM = ranMode;
            }
        };

        for (int i = 0; i < totalRanBtn.length; i++) {
            totalRanBtn[i].setOnClickListener(onClickRM);
        }

        Button tenPlusB = (Button) dialog_RanTest.findViewById(R.id.tenPlusBtn);
        tenPlusB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // +10 with a cap of 100: 85 becomes 95, 95 becomes 100; an empty field becomes 10.
                if(!ranTestNumET.getText().toString().equals("")){
                    if(Integer.parseInt(ranTestNumET.getText().toString())<=90){
                        int i = Integer.parseInt(ranTestNumET.getText().toString()) + 10;
                        ranTestNumET.setText(i+"");
                    }
                    else if(Integer.parseInt(ranTestNumET.getText().toString())>90){
                        ranTestNumET.setText("100");
                    }
                }
                else{
                    ranTestNumET.setText("10");
                }
            }
        });

        Button tenMinusB = (Button) dialog_RanTest.findViewById(R.id.tenMinusBtn);
        tenMinusB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!ranTestNumET.getText().toString().equals("")){
                    // -10 with a floor of 10: 25 becomes 15, 15 becomes 10; an empty field becomes
                    // 10.
                    if(Integer.parseInt(ranTestNumET.getText().toString())>=20){
                        int i = Integer.parseInt(ranTestNumET.getText().toString()) - 10;
                        ranTestNumET.setText(i+"");
                    }
                    else if(Integer.parseInt(ranTestNumET.getText().toString())<20){
                        ranTestNumET.setText("10");
                    }
                }
                else{
                    ranTestNumET.setText("10");
                }
            }
        });

        modelistOk_RT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only 10..100 is accepted; anything else shows a toast and keeps the dialog open.
                if (TextUtils.isEmpty(ranTestNumET.getText())) {
                    Toast toast = Toast.makeText(Tab1Activity.this, "10 ~ 100 사이로 입력하세요.", Toast.LENGTH_SHORT);
                    toast.show();
                }
                else if(Integer.parseInt(ranTestNumET.getText().toString())<10 || Integer.parseInt(ranTestNumET.getText().toString())>100){
                    Toast toast = Toast.makeText(Tab1Activity.this, "10 ~ 100 사이로 입력하세요.", Toast.LENGTH_SHORT);
                    toast.show();
                }
                else {
                    // Mode 0 means "pick for me": it is replaced by a random mode 1..4 before the
                    // test is built.
                    if(ranMode==0){ ranMode = ran.nextInt(4)+1; }
                    wOrderImsi = 1;
                    hideKeyboard();
                    // The count is stored and saved so the field starts with it on the next open.
                    ranTestNumSave = Integer.parseInt(ranTestNumET.getText().toString());
                    savePref_RanTestNumSave();
                    arrayRanTest(Integer.parseInt(ranTestNumET.getText().toString()), ranMode);
                    dialog_RanTest.dismiss();
                }
            }
        });

        modelistCancel_RT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_RanTest.dismiss();
            }
        });

        // The arrow animation restarts on each open.
        arrowText = (TextView) dialog_RanTest.findViewById(R.id.arrowText_RT);
        arrowText.startAnimation(ani_AppearLA);

    }

    public void customDialog_Record() {
        dialog_Record.show();

        Objects.requireNonNull(dialog_Record.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Called after show(), presumably so the window exists when its size is set.
        setWindow(dialog_Record, 0.9f, 0.9f);

        // Layout
        LinearLayout rLayout = (LinearLayout) dialog_Record.findViewById(R.id.recordLayout);
        // The dialog is reused, so old rows are cleared first; without this each open would append
        // a second copy of the list.
        rLayout.removeAllViews();

        // Each record takes two rows, a title/time row and a bar row, so the row and text arrays
        // are twice recordNum; with 3 records, indices 0..5 are used.
        LinearLayout[] recordLRbarLayout = new LinearLayout[recordNum * 2];
        TextView[] recordTxt = new TextView[recordNum * 2];
        LinearLayout[] totalBar = new LinearLayout[recordNum];
        LinearLayout[] realRBar = new LinearLayout[recordNum];
        LinearLayout[] realLBar = new LinearLayout[recordNum];
        TextView[] oxTextView = new TextView[recordNum];

        // LayoutParams Ltt: 기록/시간
        LinearLayout.LayoutParams lpUpDownWrapJohab = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Width 0 with weight 1 lets the time text take whatever space the title leaves, so its
        // END gravity pushes it to the right edge.
        lpUpDownWrapJohab.width = 0;
        lpUpDownWrapJohab.weight = 1.0f;

        LinearLayout.LayoutParams lpUpDown = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        lpUpDown.setMargins(20, 10, 20, 10);

        LinearLayout.LayoutParams lpUpDownBar = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The bar (weight 7) and the result text (weight 4) split each bar row 7:4.
        lpUpDownBar.width = 0;
        lpUpDownBar.weight = 7;

        //LinearLayout.LayoutParams
        barLayoutRtParam = new LinearLayout.LayoutParams[recordNum];
        for (int i = 0; i < recordNum; i++) {
            barLayoutRtParam[i] = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            barLayoutRtParam[i].width = 0;
            barLayoutRtParam[i].height = 15;
            // The filled part and the rest share the bar by weight, so a record with recordRt 70
            // and recordLt 30 fills 70% of the bar; if both are 0 the inner bars get no width.
            barLayoutRtParam[i].weight = recordRt[i];
        }
        barLayoutLtParam = new LinearLayout.LayoutParams[recordNum];
        for (int i = 0; i < recordNum; i++) {
            barLayoutLtParam[i] = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            barLayoutLtParam[i].width = 0;
            barLayoutLtParam[i].weight = recordLt[i];
        }

        LinearLayout.LayoutParams lpUpDownBarOX = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lpUpDownBarOX.width = 0;
        lpUpDownBarOX.weight = 4;

        // total advances twice per record, so record i uses rows 2i and 2i+1.
        int total = 0;
        for (int i = 0; i < recordNum; i++) {
            recordLRbarLayout[total] = new LinearLayout(this);
            recordLRbarLayout[total].setOrientation(LinearLayout.HORIZONTAL);
            recordLRbarLayout[total].setLayoutParams(lpUpDown);

            recordTxt[total] = new TextView(this);
            recordTxt[total].setText((i + 1) + ". " + recordSMG[i] + " ");
            recordTxt[total].setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            recordTxt[total].setTextColor(Color.BLACK);
            if(darkMode == 1) { recordTxt[total].setTextColor(Color.parseColor("#f1f1f1")); }
            recordTxt[total].setTypeface(nanum);

            recordLRbarLayout[total].addView(recordTxt[total]);

            recordTxt[total+1] = new TextView(this);
            recordTxt[total+1].setText(recordTime[i]);
            recordTxt[total+1].setTextColor(Color.parseColor("#777777"));
            if(darkMode == 1) { recordTxt[total + 1].setTextColor(Color.parseColor("#aaaaaa")); }
            recordTxt[total+1].setLayoutParams(lpUpDownWrapJohab);
            recordTxt[total+1].setGravity(Gravity.END);
            recordTxt[total+1].setTypeface(nanum);
            recordTxt[total+1].setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

            recordLRbarLayout[total].addView(recordTxt[total+1]);

            rLayout.addView(recordLRbarLayout[total]);

            total++;

            recordLRbarLayout[total] = new LinearLayout(this);
            recordLRbarLayout[total].setOrientation(LinearLayout.HORIZONTAL);
            recordLRbarLayout[total].setLayoutParams(lpUpDown);
            recordLRbarLayout[total].setGravity(Gravity.CENTER_VERTICAL);

            totalBar[i] = new LinearLayout(this);
            totalBar[i].setLayoutParams(lpUpDownBar);
            totalBar[i].setBackgroundResource(R.drawable.btnbg_blue_round_back);
            if(darkMode == 1) { totalBar[i].setBackgroundResource(R.drawable.btnbg_blue_round_back_dark); }

            realRBar[i] = new LinearLayout(this);
            realRBar[i].setLayoutParams(barLayoutRtParam[i]);
            realRBar[i].setBackgroundResource(R.drawable.btnbg_blue_round);
            totalBar[i].addView(realRBar[i]);

            realLBar[i] = new LinearLayout(this);
            realLBar[i].setLayoutParams(barLayoutLtParam[i]);
            totalBar[i].addView(realLBar[i]);

            recordLRbarLayout[total].addView(totalBar[i]);

            oxTextView[i] = new TextView(this);
            oxTextView[i].setText(recordOx[i] + " ("+ recordRt[i] +"%)");
            oxTextView[ i ].setTextColor(Color.parseColor("#000000"));
            if(darkMode == 1) { oxTextView[i].setTextColor(Color.parseColor("#f1f1f1")); }
            oxTextView[i].setGravity(Gravity.END);
            oxTextView[i].setLayoutParams(lpUpDownBarOX);
            oxTextView[i].setTypeface(nanum);
            oxTextView[i].setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            recordLRbarLayout[total].addView(oxTextView[i]);
            recordLRbarLayout[total].setPadding(0, 0, 0, 15);
            rLayout.addView(recordLRbarLayout[total]);

            total++;
        }

        Button closeBt = (Button) dialog_Record.findViewById(R.id.recordCloseBtn);
        closeBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_Record.dismiss();
            }
        });
    }

    public void customDialog_oxList() {
        dialog_oxList.show();
        Window window = dialog_oxList.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setWindow(dialog_oxList,0.9f,0.9f);

        Button xListCloseBtn = dialog_oxList.findViewById(R.id.xListCloseBtn);
        xListCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_oxList.dismiss();
            }
        });

        xListScroll = dialog_oxList.findViewById(R.id.xListScroll);
        LinearLayout testXScroll = dialog_oxList.findViewById(R.id.testXScroll);
        // The dialog's views are reused, so the old rows are cleared first to avoid duplicates
        // when it is shown again.
        testXScroll.removeAllViews();

        // All these arrays, and testOX_L2, are indexed by row, so they must hold at least wordN_L2
        // entries.
        TextView rln_txt[] = new TextView[wordN_L2]; //실제 내용 txt
        LinearLayout rln[] = new LinearLayout[wordN_L2]; // 내용 레이아웃
        LinearLayout pin_rln[] = new LinearLayout[wordN_L2]; // 선
        LinearLayout rln_check[] = new LinearLayout[wordN_L2]; // 레이아웃 체크박스 전체
        saveCheckOX = new CheckBox[wordN_L2]; // O/X새 체크박스

        TextView oCountTV = dialog_oxList.findViewById(R.id.oxList_OcountTV);
        oCountTV.setText(String.valueOf(oCount));
        TextView xCountTV = dialog_oxList.findViewById(R.id.oxList_XcountTV);
        xCountTV.setText(String.valueOf(xCount));
        
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        params.leftMargin = 15;
        params.weight = 1.0f;

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // A one-pixel-high row serves as the divider line under each word.
        params2.height = 1;
        params2.bottomMargin = 5;
        params2.topMargin = 5;

        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        params3.rightMargin = 10;
        params3.gravity = Gravity.END;

        Button.OnClickListener rclickListener = new Button.OnClickListener() { //check박스 저장 여부
            public void onClick(View v) {
                // The tag is the row index set on each checkbox, so one listener serves every row.
                int n = (int) v.getTag();
                // By the time this runs, the click has already toggled the box. Checked means save
                // to defaultFolder; unchecked means delete by pin number.
                if (saveCheckOX[n].isChecked()) {
                    save_values(word_L2[n], pron_L2[n], mean_L2[n], meanM_L2[n], pinNum_L2[n], defaultFolder);
                } else {
                    delete_values(pinNum_L2[n]);
                }
            }
        };

        for (int rN=0; rN<wordN_L2; rN++){
            rln[rN] = new LinearLayout(this); // 한줄 레이아웃 가로
            rln[rN].setOrientation(LinearLayout.HORIZONTAL);

            pin_rln[rN] = new LinearLayout(this);
            pin_rln[rN].setBackgroundColor(Color.parseColor("#e3e3e3"));
            if (darkMode==1){
                pin_rln[rN].setBackgroundColor(Color.parseColor("#000000"));
            }
            pin_rln[rN].setLayoutParams(params2);

            rln_txt[rN] = new TextView(this);
            rln_txt[rN].setText((rN+1) + ". " + word_L2[rN] + " " + mean_L2[rN]);
            rln_txt[rN].setTypeface(nanum);
            // Every row starts as a right answer and is changed to wrong only if its pin number
            // appears in xPinNum.
            testOX_L2[rN] = 1;
            rln_txt[rN].setTextColor(Color.parseColor("#8080ff"));

            // The first xCount entries of xPinNum hold the pin numbers of wrong answers as
            // strings. A match marks the row wrong and colors it red.
            for (int i=0; i<xCount; i++) {
                if (Integer.parseInt(xPinNum.get(i)) == pinNum_L2[rN]) {
                    testOX_L2[rN] = 0;
                    rln_txt[rN].setTextColor(Color.parseColor("#d56767"));
                    break;
                }
            }

            rln[rN].addView(rln_txt[rN]);
            // Zero width together with weight 1 lets the text take the space left over beside the
            // checkbox.
            rln_txt[rN].setWidth(0);
            rln_txt[rN].setLayoutParams(params);
            rln_txt[rN].setGravity(Gravity.CENTER_VERTICAL);

            rln_check[rN] = new LinearLayout(this); // 저장버튼 레이아웃 가로
            rln_check[rN].setOrientation(LinearLayout.HORIZONTAL);
            saveCheckOX[rN] = new CheckBox(new ContextThemeWrapper(this, R.style.L1SaveCheckBox));
            saveCheckOX[rN].setTag(rN);

            // The checkbox starts in the word's current saved state, not its O/X result.
            if (isThisSaved(pinNum_L2[rN]) == 1) {
                saveCheckOX[rN].setChecked(true);
            }
            else {
                saveCheckOX[rN].setChecked(false);
            }

            rln_check[rN].addView(saveCheckOX[rN]);
            saveCheckOX[rN].setOnClickListener(rclickListener);
            rln[rN].addView(rln_check[rN]);
            rln_check[rN].setLayoutParams(params3);

            testXScroll.addView(rln[rN]); // 안에 레이아웃 넣기
            testXScroll.addView(pin_rln[rN]);
        }

        // 폴더 저장
        oxList_SaveLinear = dialog_oxList.findViewById(R.id.oxList_SaveLinear);
        oxList_SaveNoBtn = dialog_oxList.findViewById(R.id.oxList_SaveNoBtn);
        oxList_SaveYesBtn = dialog_oxList.findViewById(R.id.oxList_SaveYesBtn);
        oxList_folderBtn = dialog_oxList.findViewById(R.id.oxList_folderBtn);
        // The save panel stays hidden and its buttons disabled until the save button is pressed.
        // This keeps the invisible buttons from taking clicks.
        oxList_SaveLinear.setVisibility(View.INVISIBLE);

        oxList_SaveNoBtn.setEnabled(false);
        oxList_SaveYesBtn.setEnabled(false);
        oxList_folderBtn.setEnabled(false);

        Button oxList_SaveBtn = dialog_oxList.findViewById(R.id.oxList_SaveBtn);
        oxList_SaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                oxList_SaveLinear.setVisibility(View.VISIBLE);
                oxList_SaveLinear.startAnimation(ani_Scale);

                oxList_SaveNoBtn.setEnabled(true);
                oxList_SaveYesBtn.setEnabled(true);
                oxList_folderBtn.setEnabled(true);
            }
        });
        oxList_SaveNoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                oxList_SaveLinear.setVisibility(View.INVISIBLE);
                oxList_SaveNoBtn.setEnabled(false);
                oxList_SaveYesBtn.setEnabled(false);
                oxList_folderBtn.setEnabled(false);
            }
        });
        oxList_SaveYesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                oxList_SaveLinear.setVisibility(View.INVISIBLE);
                oxList_SaveNoBtn.setEnabled(false);
                oxList_SaveYesBtn.setEnabled(false);
                oxList_folderBtn.setEnabled(false);

                // After this loop, exactly the wrong answers are checked and saved. Each
                // performClick toggles the box before rclickListener runs, so the listener sees
                // the new state.
                for (int i=0; i<wordN_L2; i++) {
                    // testOX_L2 is 0 for a wrong answer and 1 for a right one, as set while
                    // building the rows.
                    if (testOX_L2[i] == 0 && saveCheckOX[i].isChecked() == false) { // 오답인데 체크박스 저장 안되있으면
                        saveCheckOX[i].performClick();
                    }
                    else if (testOX_L2[i] == 1 && saveCheckOX[i].isChecked()) { // 정답이면서 체크박스 저장버튼 되있으면 해제
                        // A right answer that was saved earlier is unchecked, which removes it
                        // from the saved words.
                        saveCheckOX[i].performClick();
                    }
                    else if (testOX_L2[i] == 0 && saveCheckOX[i].isChecked()) { // 오답인데 체크된게 있으면 다시 체크하기
                        // Unchecks then rechecks, so the word is deleted and saved again with the
                        // current defaultFolder. This moves an already-saved wrong answer into the
                        // chosen save folder.
                        saveCheckOX[i].performClick();
                        saveCheckOX[i].performClick();
                    }
                }
            }
        });

        oxList_folderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 2 makes the folder list act as the save-folder picker, which sets its title
                // and skips the word reload after a rename.
                folderChoiceOrMove = folderSaveSelect;
                customDialogFolder();
            }
        });

    }

    public void customDialogDarkBanner() {
        dialog_DarkBanner.show();
        Window window = dialog_DarkBanner.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button darkBannerOk = dialog_DarkBanner.findViewById(R.id.darkOkBtn);
        Button darkBannerCancel = dialog_DarkBanner.findViewById(R.id.darkCancelBtn);

        darkBannerOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles between 0 and 1. Any other value is passed on unchanged.
                if (darkMode == 0) {
                    darkMode = 1;
                } else if (darkMode == 1) {
                    darkMode = 0;
                }
                ((MainActivity)MainActivity.mainContext).setIsDark(darkMode);
                dialog_DarkBanner.dismiss();
            }
        });

        darkBannerCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_DarkBanner.dismiss();
            }
        });
    }

    public void customDialogFolder() { //dialog_folder 다이얼로그
        dialog_FolderList.show();
        Window window = dialog_FolderList.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWindow(dialog_FolderList,0.9f,0.9f);

        TextView folderListTitle = dialog_FolderList.findViewById(R.id.folderListTitle);
        // The title follows folderChoiceOrMove: 0 opens a folder, 1 moves the selected words, 2
        // picks the save folder.
        if (folderChoiceOrMove == folderChoice) {
            folderListTitle.setText("폴더 열기");
        }
        else if (folderChoiceOrMove == folderMove) {
            folderListTitle.setText("선택한 단어 이동");
        }
        else if (folderChoiceOrMove == folderSaveSelect) {
            folderListTitle.setText("저장 폴더 선택");
        }

        wordTotalText = dialog_FolderList.findViewById(R.id.wordTotalText);
        wordTotalText.setText("Total : " + getDbCount());

        ImageButton newFolderBtn = dialog_FolderList.findViewById(R.id.newFolderBtn);
        newFolderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialogNewFolder();
            }
        });

        Button folderListClose = dialog_FolderList.findViewById(R.id.folderListClose);
        folderListClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_FolderList.dismiss();
            }
        });

        folderListView = dialog_FolderList.findViewById(R.id.folderList);
        folderListView.setOnItemClickListener(listener_folder);

        loadFolders();
    }

    public void getEachFolderWordNum() {
        // Rebuilt on every load so its length always matches folder_string.
        eachFolderWordNum = new int[folder_string.size()];
        myDB = dbHelper.getReadableDatabase();
        for (int i=0; i<folder_string.size(); i++) {
            // A folder's index in folder_string is the value stored in the NUM column, so each
            // count is the number of rows with that NUM.
            cursor = myDB.rawQuery("SELECT * FROM MYWORD_T WHERE NUM=" + i, null);
            eachFolderWordNum[i] = cursor.getCount();
        }
    }

    public void loadFolders(){ // 폴더 목록과 폴더별 단어 수 보여주기
        getEachFolderWordNum();
        wordTotalText.setText("Total : " + getDbCount());

        folder_string_Count = new ArrayList<>();
        for (int i=0; i<folder_string.size(); i++) {
            String count_text;
            // Index 0 is the Home folder and gets no number prefix. Others read like "2. name (5)"
            // for five words in folder 2.
            if (i == 0) {
                count_text = folder_string.get(i) + " (" + eachFolderWordNum[i] + ")";
            }
            else {
                count_text = i + ". " + folder_string.get(i) + " (" + eachFolderWordNum[i] + ")";
            }

            // Marks whichever folder new saves go to.
            if (i == defaultFolder) {
                count_text += " - [기본 저장 폴더]";
            }
            folder_string_Count.add(count_text);
        }

        if (darkMode == 0) {
            adapter_f = new ArrayAdapter(this, R.layout.mylistview_simple, folder_string_Count);
        }
        else if (darkMode == 1) {
            adapter_f = new ArrayAdapter(this, R.layout.mylistview_simple_dark, folder_string_Count);
        }
        folderListView.setAdapter(adapter_f);

        folderListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View itemView, final int index, long id) {

                PopupMenu popupMenu = new PopupMenu(Tab1Activity.this, itemView);
                getMenuInflater().inflate(R.menu.list_db_menu2, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.deleteFolder:
                                // Index 0 can never be deleted or renamed, so it always exists as
                                // the fallback folder.
                                if (index==0) { // Home 폴더 삭제 금지
                                    Toast.makeText(Tab1Activity.this, "Home Folder 삭제 불가", Toast.LENGTH_SHORT).show();
                                    break;
                                }
                                else {

                                    // An empty folder is deleted at once. Deleting a folder with
                                    // words first asks for confirmation, because its words go too.
                                    if (!(eachFolderWordNum[index]>0)) {
                                        delete_values_inFolder(index);
                                    }
                                    else {
                                        new AlertDialog.Builder(Tab1Activity.this)
                                                .setMessage("해당 폴더의 단어도 모두 삭제됩니다.")
                                                .setPositiveButton("삭제", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        delete_values_inFolder(index);
                                                    }
                                                })
                                                .setNegativeButton("취소", null)
                                                .show();
                                    }
                                    break;
                                }

                            case R.id.renameFolder:
                                if (index==0) { // Home 폴더 변경 금지
                                    Toast.makeText(Tab1Activity.this, "Home Folder 수정 불가", Toast.LENGTH_SHORT).show();
                                    break;
                                }
                                else {
                                    nowFolderName = folder_string.get(index);
                                    customDialogReFolder(index);
                                    break;
                                }

                            case R.id.setDefaultFolder:
                                defaultFolder = index;
                                // Reloads the list so the default-folder marker moves to the new
                                // index.
                                loadFolders();
                                break;

                        }
                        return true;
                    }
                });
                popupMenu.show();
                return true;
            }
        });

        // Folder names are written out after every reload, so adds and renames are persisted here.
        savePref_FolderString();
    }

    public void customDialogNewFolder() {
        dialog_FolderNew.show();

        newFolderET = dialog_FolderNew.findViewById(R.id.newFolderET);
        // The suggested name uses the current folder count. With three folders it is "새 폴더3".
        newFolderET.setText("새 폴더" + folder_string.size());
        newFolderET.setSelection(newFolderET.length());

        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        newFolderET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    createNewFolder();
                    return true;
                }
                else {
                    return false;
                }
            }
        });

        dialog_FolderNew.findViewById(R.id.folderNewOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createNewFolder();
            }
        });

        dialog_FolderNew.findViewById(R.id.folderNewCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_FolderNew.dismiss();
            }
        });

    }

    public void createNewFolder() {
        // An empty name is rejected with a toast, and the dialog stays open.
        if (!newFolderET.getText().toString().equals("")) {
            folder_string.add(newFolderET.getText().toString());
            imm.hideSoftInputFromWindow(newFolderET.getWindowToken(),0);
            dialog_FolderNew.dismiss();
            loadFolders();
        }
        else {
            Toast.makeText(Tab1Activity.this, "폴더 이름을 입력해주세요.", Toast.LENGTH_SHORT).show();
        }
    }

    public void customDialogReFolder(int index) {
        dialog_FolderRename.show();

        reFolderET = dialog_FolderRename.findViewById(R.id.reFolderET);
        reFolderET.setText(nowFolderName + "");
        reFolderET.setSelection(reFolderET.length());
        reFolderET.requestFocus();

        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        reFolderET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    changeFolderName(index);
                    return true;
                }
                else {
                    return false;
                }
            }
        });

        dialog_FolderRename.findViewById(R.id.reFolderOkBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeFolderName(index);
            }
        });

        dialog_FolderRename.findViewById(R.id.reFolderCancelBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_FolderRename.dismiss();
            }
        });

    }

    public void changeFolderName(int index) {
        if (!reFolderET.getText().toString().equals("")) {
            imm.hideSoftInputFromWindow(reFolderET.getWindowToken(),0);

            // The rename keeps the index, so the words stored under that NUM stay in the renamed
            // folder.
            folder_string.set(index, reFolderET.getText().toString());
            loadFolders();
            if (folderChoiceOrMove != folderSaveSelect) { // 폴더 렌더링 수정하는 경우 리스트뷰 단어도 렌더링
                load_values();
            }
            dialog_FolderRename.dismiss();
        }
        else {
            Toast.makeText(Tab1Activity.this, "폴더 이름을 입력해주세요.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps save_L2 in step with the checkboxes: 1 for saved, 0 for not saved.
     */
    public void setL1SaveChecks(){
        for (int i=0; i<wordN_L2; i++) {
            if (isThisSaved(pinNum_L2[i]) == 1) {
                saveCheck[i].setChecked(true);
                save_L2[i] = 1;
            } else {
                saveCheck[i].setChecked(false);
                save_L2[i]=0;
            }
        }
    }

    /**
     * bun is the index of the word shown. The saved icon is the same in both modes; only the
     * unsaved icon has a dark variant.
     */
    public void setL2SaveChecks() {

        if (darkMode==0) {
            if (isThisSaved(pinNum_L2[bun]) == 1) {
                saveBtn.setImageResource(R.drawable.savebtnsaved_bg);
            } else {
                saveBtn.setImageResource(R.drawable.savebtn_bg);
            }
        }
        else if(darkMode==1) {
            if (isThisSaved(pinNum_L2[bun]) == 1) {
                saveBtn.setImageResource(R.drawable.savebtnsaved_bg);
            } else {
                saveBtn.setImageResource(R.drawable.savebtn_bg_dark);
            }
        }

    }

    /**
     * Refreshes the O/X checkboxes from the database without firing their click listeners.
     */
    public void setTestSaveChecks() {
        for (int i=0; i<wordN_L2; i++) {
            if (isThisSaved(pinNum_L2[i]) == 1) {
                saveCheckOX[i].setChecked(true);
            }
            else {
                saveCheckOX[i].setChecked(false);
            }
        }
    }

    public void saveStatRecord() {
        //날짜기록
        long mNow = System.currentTimeMillis();
        Date mReDate = new Date(mNow);
        SimpleDateFormat mFormat = new SimpleDateFormat("[yy/MM/dd] HH:mm");


        // Slots shift from the end toward the front so index 0 is free for the newest record, and
        // the value in the last slot (recordLimit-1) is overwritten and lost.
        for (int i = recordLimit-1; i > 0; i--) {
            recordTime[i] = recordTime[i - 1];  //날짜
            recordRt[i] = recordRt[i-1];
            recordLt[i] = recordLt[i-1];
            recordOx[i] = recordOx[i-1];
            recordSMG[i] = recordSMG[i-1];


        }

        //한 칸씩 밀어낸 뒤 0번에 이번 기록을 넣어준다.
        recordTime[0] = (mFormat.format(mReDate));  //날짜
        // The correct rate is truncated toward zero: 7 right out of wordN_L2 = 10 gives 70, and 2
        // of 3 gives 66, not 67.
        recordRt[0] = (int)(100f*((float)oCount/(float)wordN_L2));
        // The wrong rate is the remainder of the truncated correct rate, so the two always add up
        // to 100.
        recordLt[0] = 100-recordRt[0];
        recordOx[0] = oCount +"/"+ (xCount+oCount);
        recordSMG[0] = subMenuStr + " " +(gang+1) + "강";

        // An isTotalRan label is assigned after the isMy label, so it wins when both flags are 1.
        if(isMy == yesMy) {
            recordSMG[0] = "" + subMenuStr;
        }

        if(isTotalRan == yesTotalRan) {
            recordSMG[0] = "랜덤 시험";
        }

        // Slots whose time is "-" count as empty, so every slot must hold a non-null string before
        // this loop runs.
        recordNum = 0;  //기록이 존재하는 만큼의 값을 세 준다.
        for(int i = 0; i < recordLimit; i++) {
            if(!recordTime[i].equals("-")) {
                recordNum++;
            }

            }

        // The records are written to preferences only after the shift and the recount, so the
        // stored array and recordNum stay consistent.
        savePref_Records();

    }


    /**
     * This opens the same file name as ContactDBHelper, but in getFilesDir(). It returns null if
     * opening fails.
     */
    public SQLiteDatabase init_database() {
        SQLiteDatabase db = null;
        File file = new File(getFilesDir(), ContactDBHelper.DBFILE_CONTACT);
        try {
            db = SQLiteDatabase.openOrCreateDatabase(file, null);
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return db;
    }

    public void init_tables() {
        // “Database Helper” 클래스의 인스턴스를 생성한다.
        dbHelper = new ContactDBHelper(this);
    }

    /**
     * After this runs, index i of every db* array and of list_string is the same row. List
     * positions are used later as indexes into dbPinNum and dbWord, so call this after every
     * change to the table.
     */
    private void load_values()   {  //앱 켜졌을 때 읽어들이기 || 삽입 후, 갱신된 내용 반영하기
        nowFolderText.setText(folder_string.get(nowFolderBun));
        savePref_NowFolderBun();

        dbAllCheck.setChecked(false);
        folderChoiceOrMove = folderChoice;
        myDB = dbHelper.getReadableDatabase();
        // Only rows of the current folder are loaded. nowFolderBun must be a valid index into
        // folder_string.
        cursor = myDB.rawQuery("SELECT * FROM MYWORD_T WHERE NUM=" + nowFolderBun, null);
        dbNumTotal = cursor.getCount();
        dbHead =  new int[dbNumTotal];
        dbWord =  new String[dbNumTotal];
        dbPron =  new String[dbNumTotal];
        dbMean =  new String[dbNumTotal];
        dbMeanM =  new String[dbNumTotal];
        dbPinNum = new int[dbNumTotal];

        list_string = new ArrayList<String>();
        myDB.beginTransaction();
        try {
            for (int i = 0; i < dbNumTotal; i++) {
                cursor.moveToNext();

                dbHead[i] = cursor.getInt(0);
                dbWord[i] = cursor.getString(1);
                dbPron[i] = cursor.getString(2);
                dbMean[i] = cursor.getString(3);
                dbMeanM[i] = cursor.getString(4);
                dbPinNum[i] = cursor.getInt(5);

                list_string.add((i+1) + ". " + dbWord[i] + " " + dbMean[i]);
            }
            myDB.setTransactionSuccessful();
        } finally {
            myDB.endTransaction();
        }


        if (darkMode == 0) {
            adapter = new ArrayAdapter<String>(this, R.layout.mylistview_choice,list_string);

        } else {
            if (darkMode == 1) {
                adapter = new ArrayAdapter<String>(this, R.layout.mylistview_choice_dark,list_string);

            }
        }

        wordListView.setAdapter(adapter);
        //리스트 자동으로 마지막 내용이 위치
        wordListView.setSelection(adapter.getCount() - 1);



    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.list_db_menu, menu);
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

        // The position is an index into the arrays filled by the last load_values call.
        int index = menuInfo.position;

        if (item.getItemId() == R.id.delete) {
            Toast.makeText(this, dbWord[index] + " 삭제됨", Toast.LENGTH_SHORT).show();
            delete_values(dbPinNum[index]);
            load_values();
        }
        return true;
    }

    /**
     * same is 1 if any row in the whole table, in any folder, already has this PINNUM, and 0
     * otherwise. The scan stops at the first match.
     */
    public void same(int svPinNum) {
        same = 0;
        //중복기록이 있는지 판별
        myDB = dbHelper.getReadableDatabase();
        cursor = myDB.rawQuery("SELECT * FROM MYWORD_T", null);
        while (cursor.moveToNext()) {
            if (svPinNum == cursor.getInt(5)) {
                same++;
                break;
            }
        }
    }

    /**
     * A single quote is doubled so it stays inside a SQL string literal, so "it's" becomes
     * "it''s".
     */
    public String strToSqlStr(String str) {
        return str.replace("'", "''");
    }      //SQLite에 쿼리할 때 '를 ''로 바꾸어주어야 함

    private void save_values_direct(final String word, final String mean) {

        // At Integer.MAX_VALUE the counter is reset first, so the increment below cannot overflow.
        if (dbPinNumCount == Integer.MAX_VALUE) {
            resetDbPinNumCount();

        }
        //초기
        if (dbPinNumCount < 1100000) {
            dbPinNumCount = 1100000;

        }

        // The counter is incremented and saved before the row is inserted, so a number is not
        // handed out again even if the insert is cancelled in the dialog.
        dbPinNumCount++;
        final int svPinNumFinal = dbPinNumCount;

        //dbPinNumCount 저장
        pref = getSharedPreferences("pref", MODE_PRIVATE);
        editor = pref.edit();
        editor.putInt("DbPinNumCount", dbPinNumCount);
        editor.apply();

        //중복기록 있는지 판별
        same(svPinNumFinal);

        if (same == 0) {
            save_values(word, "", mean, mean, svPinNumFinal, nowFolderBun);

            load_values();      //추가 후 변경 사항을 연속적으로 확인하고 싶음
            //입력창 초기화
            dbEdit01.setText("");
            dbEdit02.setText("");

            dbEdit01.requestFocus();

        } else {
            // 대화상자 만들기
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // 메시지 셋팅
            builder.setMessage("[이미 저장된 단어!]\n또 저장하시겠습니까?");

            // 버튼 추가
            builder.setPositiveButton("네", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    save_values(word, "", mean, mean, svPinNumFinal, nowFolderBun);
                    load_values();      //추가 후 변경 사항을 연속적으로 확인하고 싶음
                    //입력창 초기화
                    dbEdit01.setText("");
                    dbEdit02.setText("");

                    dbEdit01.requestFocus();

                }
            });
            builder.setNegativeButton("아니오", null);
            //대화상자 만들기
            AlertDialog alertDialog = builder.create();
            //대화상자 보여주기
            alertDialog.show();


        }

    }

    /**
     * Every row is read into memory, the table is emptied, and the rows are reinserted in read
     * order. All of this happens inside one transaction, so a failure rolls back to the original
     * rows.
     */
    private void save_values_re() { //데이터 읽기
        myDB = dbHelper.getWritableDatabase();
        cursor = myDB.rawQuery("SELECT * FROM MYWORD_T", null);
        rowCount = cursor.getCount();
        int[] num = new int[rowCount];
        String[] word = new String[rowCount];
        String[] pron = new String[rowCount];
        String[] mean = new String[rowCount];
        String[] meanm = new String[rowCount];
        int[] pinnum = new int[rowCount];

        myDB.beginTransaction();
        try {
            for (int i = 0; i < rowCount; i++) {
                cursor.moveToNext();
                num[i] = cursor.getInt(0);
                word[i] = cursor.getString(1);
                pron[i] = cursor.getString(2);
                mean[i] = cursor.getString(3);
                meanm[i] = cursor.getString(4);
                pinnum[i] = cursor.getInt(5);
            }

            String query = "DELETE FROM MYWORD_T"; //전체 데이터 삭제
            myDB.execSQL(query);



            for (int i = 0; i < rowCount; i++) {
                query = "INSERT OR REPLACE"
                        + " INTO MYWORD_T (NUM, WORD, PRON, MEAN, MEANM, PINNUM) VALUES ".toUpperCase() +
                        " (" + num[i] + ",'" + strToSqlStr(word[i]) + "','" +
                        strToSqlStr(pron[i]) + "','" + strToSqlStr(mean[i]) + "','" +
                        strToSqlStr(meanm[i]) + "'," + pinnum[i] + ")";

                myDB.execSQL(query);
            } // 읽어 둔 값으로 query를 생성해 다시 넣는다
                myDB.setTransactionSuccessful();
        } finally {
                myDB.endTransaction();
            }

    }

    /**
     * In "my" mode the row goes to the current folder, unless folderChoiceOrMove is 2. In that
     * case inFolderBun is used.
     */
    private void save_values(String word, String pron, String mean, String meanM, int svPinNum, int inFolderBun) {    //데이터 입력
        myDB = dbHelper.getWritableDatabase();
        String query = "INSERT OR REPLACE"
                + " INTO MYWORD_T (NUM, WORD, PRON, MEAN, MEANM, PINNUM) VALUES ".toUpperCase() +
                " (" + (isMy == yesMy && folderChoiceOrMove != folderSaveSelect ? nowFolderBun : inFolderBun)
                + ",'" + strToSqlStr(word) + "','" + strToSqlStr(pron) + "','"
                + strToSqlStr(mean) + "','" + strToSqlStr(meanM) + "'," + svPinNum + ")";


        myDB.execSQL(query);
    } // 입력값을 받아서 query를 생성한다

    private void delete_values_all() {       //데이터 삭제
        myDB = dbHelper.getWritableDatabase();
        String query = "DELETE FROM MYWORD_T"; //전체 데이터 삭제
        myDB.execSQL(query);

        // After a full delete, numbering starts again from the base value. The next saved word
        // gets 1100001.
        dbPinNumCount = 1100000;

        pref = getSharedPreferences("pref", MODE_PRIVATE);
        editor = pref.edit();
        editor.putInt("DbPinNumCount", dbPinNumCount);
        editor.apply();

        Toast.makeText(this, "전체 삭제 완료", Toast.LENGTH_SHORT).show();


        load_values();
    }

    private void delete_values_select() {       //데이터 삭제
        // Checked positions refer to the arrays from the last load_values. Going from the last
        // index down keeps each index valid while rows are deleted.
        SparseBooleanArray checkedPos = wordListView.getCheckedItemPositions();
        int count = adapter.getCount();

        myDB = dbHelper.getWritableDatabase();
        myDB.beginTransaction();

        try {
            for (int i = count-1; i >= 0; i--) {
                if (checkedPos.get(i)) {
                    String del0 = "DELETE FROM MYWORD_T WHERE PINNUM=" +
                            dbPinNum[i];
                    myDB.execSQL(del0);
                }
            }
            myDB.setTransactionSuccessful();
        } finally {
            myDB.endTransaction();
        }

        load_values();
    }

    private void delete_values(int pinNum) {       //데이터 한 개 삭제
        myDB = dbHelper.getWritableDatabase();
        String del0 = "DELETE FROM MYWORD_T WHERE PINNUM=" + pinNum;
        myDB.execSQL(del0);
    }

    /**
     * Folder numbers stay contiguous. The folder's rows are removed, and then every later folder
     * moves down by one.
     */
    private void delete_values_inFolder(int dbNum) {
        boolean isNowFolder = false;   //지운 게 현재 폴더인지 판별하기 위한 변수
        if (dbNum == nowFolderBun) {
            isNowFolder = true;
        }

        myDB = dbHelper.getWritableDatabase();

        myDB.beginTransaction();

        try {
            //1. 지우려는 번호(i)가 dbNum인 것을 delete한다.
            if (eachFolderWordNum[dbNum] != 0) {

                String del0 = "DELETE FROM MYWORD_T WHERE NUM=" + dbNum;
                myDB.execSQL(del0);
            }

            //2. dbNum 이후의 num을 다 -1 해준다
            for (int i = dbNum+1; i < folder_string.size(); i++) {
                if(eachFolderWordNum[i] != 0) {
                    String del0 = "update MYWORD_T set NUM=" + (i-1)
                            + " where NUM=" + i;
                    myDB.execSQL(del0);
                }
            }

            myDB.setTransactionSuccessful();
        } finally {
            myDB.endTransaction();
        }

        //3. 지우려는 폴더가 기본 폴더라면 0으로, 기본 폴더보다 앞이라면 기본 폴더 번호를 하나 빼준다
        if(dbNum == defaultFolder) {
            defaultFolder = 0;
        } else if(dbNum < defaultFolder)
            defaultFolder--;

        folder_string.remove(dbNum);     //폴더 이름 리스트에서 삭제

        loadFolders();   //폴더 리스트 다시 불러오기


        // The current folder is adjusted only after loadFolders, using the same shift rule as
        // defaultFolder, and saved at once so a restart reads an index that still exists.
        if(nowFolderBun > dbNum) {
            nowFolderBun--;

        } else if (nowFolderBun == dbNum) {
            nowFolderBun = 0;
        }
        savePref_NowFolderBun();

        if (folderChoiceOrMove != folderSaveSelect) {
            if (isNowFolder) {
                load_values();
            }
        }



        if(folderChoiceOrMove == folderSaveSelect) {
            if(LastMode == LastIsScroll) {
                setL1SaveChecks();
            } else {
                if(LastMode == LastIsCard) {
                    setL2SaveChecks();
                } else if(LastMode == LastIsTest) {
                    setTestSaveChecks();
                }
            }
        }
    }

    public int getDbCount() {   //MYWORD_T 불러와서 단어 수 return
        int ret; //return 값 설정

        myDB = dbHelper.getReadableDatabase();
        cursor = myDB.rawQuery("SELECT * FROM MYWORD_T", null);
        ret = cursor.getCount();

        return ret;
    }

    /**
     * arrSize must equal the number of checked positions. The arrays are filled from the end (slot
     * arrSize-1-m), so the selected words keep their list order in the new folder.
     */
    private void move_values(int new_head, int arrSize) {       //선택한 데이터를 다른 폴더로 이동

        String[] word1 = new String[arrSize];
        String[] pron1 = new String[arrSize];
        String[] mean1 = new String[arrSize];
        String[] meanM1 = new String[arrSize];
        int[] svPinNum1 = new int[arrSize];

        SparseBooleanArray checkedPos = wordListView.getCheckedItemPositions();
        int count = adapter.getCount();
        myDB = dbHelper.getWritableDatabase();
        myDB.beginTransaction();
        int m = 0;

        try {
            for (int i = count-1; i >= 0; i--) {
                if (checkedPos.get(i)) {
                    word1[arrSize - 1 - m] = dbWord[i];
                    pron1[arrSize - 1 - m] = dbPron[i];
                    mean1[arrSize - 1 - m] = dbMean[i];
                    meanM1[arrSize - 1 - m] = dbMeanM[i];
                    svPinNum1[arrSize - 1 - m] = dbPinNum[i];

                    m++;

                    // When only some words are selected, each row is deleted by PINNUM. When all
                    // are selected, they are removed below in one statement.
                    if(arrSize != count) {
                        String del0 = "DELETE FROM MYWORD_T "
                                + "WHERE PINNUM = " + dbPinNum[i];

                        myDB.execSQL(del0);
                    }
                }
            }
            //전부 선택된 경우 폴더의 데이터를 한 번에 삭제한다
            if(arrSize == count) {
                // All rows belong to one folder, so dbHead[0] is that folder's NUM.
                String del0 = "DELETE FROM MYWORD_T WHERE NUM=" + dbHead[0];
                myDB.execSQL(del0);
            }

            // The rows are reinserted with their original PINNUM, so a word keeps its number after
            // a move.
            for (int i = 0; i < arrSize; i++) {
                String query = "INSERT OR REPLACE"
                        + " INTO MYWORD_T (NUM, WORD, PRON, MEAN, MEANM, PINNUM) VALUES ".toUpperCase() +
                        " (" + new_head
                        + ",'" + strToSqlStr(word1[i]) + "','" + strToSqlStr(pron1[i]) + "','"
                        + strToSqlStr(mean1[i]) + "','" + strToSqlStr(meanM1[i]) + "'," + svPinNum1[i] + ")";

                myDB.execSQL(query);
            }

            myDB.setTransactionSuccessful();
        } finally {
            myDB.endTransaction();
        }

        load_values();
    }

    /**
     * Every row is moved into folder 0. IsHeader is saved as 1 afterwards so the flag records that
     * this has run.
     */
    private void initDbHeader() {
        myDB = dbHelper.getWritableDatabase();
        cursor = myDB.rawQuery("SELECT * FROM MYWORD_T", null);
        myDB.beginTransaction();
        try {
            while (cursor.moveToNext()) {

                int head = cursor.getInt(0);

                String query = "update MYWORD_T set NUM=0 where NUM=" + head;
                myDB.execSQL(query);
            }
            myDB.setTransactionSuccessful();
        } finally {
            myDB.endTransaction();
        }
        isHeader = 1;

        pref = getSharedPreferences("pref", MODE_PRIVATE);
        editor = pref.edit();
        editor.putInt("IsHeader", isHeader);
        editor.apply();

        }


    /**
     * Rebuilds the whole screen, so every view field is re-bound here and any listener set before
     * this call is lost. The dark layout replaces the light one when darkMode is 1, and it must
     * carry the same view ids or the lookups below return null.
     */
    public void list_my(){
        forward = 2;
        setContentView(R.layout.list_db);
        if(darkMode==1){setContentView(R.layout.list_db_dark);}



        // These state values mark the saved-word list as active and reset the built-in set
        // selection before the list is loaded.
        isMy = yesMy;
        subMenu = 0;
        gangN = 1;
        gang = 0;


        nowFolderText = (TextView) findViewById(R.id.nowFolderText);

        wordListView = (ListView) findViewById(R.id.wordList);

        wordListView.setOnItemClickListener(listener_db);

        registerForContextMenu(wordListView);

        listTextLayout = (LinearLayout) findViewById(R.id.listTextLayout);
        dbEdit01 = (EditText) findViewById(R.id.dbEdit01);
        dbEdit02 = (EditText) findViewById(R.id.dbEdit02);

        // Requests an English input mode from the keyboard for the word field; keyboards that do
        // not read this private option ignore it.
        dbEdit01.setPrivateImeOptions("defaultInputmode=english;");

        dbEdit01xBtn = (Button) findViewById(R.id.dbEdit01Xbtn);
        dbEdit01xBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dbEdit01.setText("");
                dbEdit01.requestFocus();
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        });

        dbEdit02xBtn = (Button) findViewById(R.id.dbEdit02Xbtn);
        dbEdit02xBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dbEdit02.setText("");
                dbEdit02.requestFocus();
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        });

        dbSave = (Button) findViewById(R.id.dbSave);
        dbSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields must be non-empty before saving. Whitespace-only input passes this
                // check, since length is tested without trimming.
                if(dbEdit01.getText().toString().length()==0 || dbEdit02.getText().toString().length()==0){
                    Toast.makeText(Tab1Activity.this, "단어를 입력하세요.", Toast.LENGTH_SHORT).show();
                } else{
                    save_values_direct(dbEdit01.getText().toString(), dbEdit02.getText().toString());
                }
            }
        });
        dbEdit02.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Pressing Done on the meaning field saves through the same path as the button, so
                // the empty-field check still applies. Returning false lets the keyboard's default
                // Done handling run as well.
                if(actionId== EditorInfo.IME_ACTION_DONE){
                    dbSave.performClick();
                }
                return false;
            }
        });

        dbFolder = (Button) findViewById(R.id.dbFolder);
        dbFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // folderChoiceOrMove tells customDialogFolder which job to do, so it must be set
                // before every call.
                folderChoiceOrMove = folderChoice;  //0은 폴더 선택, 1은 단어 folder 이동.
                customDialogFolder();
            }
        });

        // Resets the flag to closed because setContentView has just rebuilt the clear panel.
        isDbClearLayoutOpen = 0;
        dbClearLayout = (LinearLayout) findViewById(R.id.dbClearLayout);

        Button dbClearAll = (Button) findViewById(R.id.dbClear_all);
        Button dbClearSelect = (Button) findViewById(R.id.dbClear_select);

        dbClear = (Button) findViewById(R.id.dbClear);
        dbClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clear panel opens only when the database holds words. Each press alternates
                // between slide-down-and-show and slide-up-and-hide.
                if(getDbCount()> 0){
                    if(isDbClearLayoutOpen == 0){
                        isDbClearLayoutOpen = 1;
                        dbClearLayout.setVisibility(View.VISIBLE);
                        dbClearLayout.startAnimation(ani_Popdown2);

                    } else{
                        isDbClearLayoutOpen = 0;
                        dbClearLayout.startAnimation(ani_Popup2);
                        dbClearLayout.setVisibility(View.INVISIBLE);
                    }
                } else{
                    Toast.makeText(Tab1Activity.this, "저장된 단어가 없습니다.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dbClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is reset before the panel is hidden so that the next clear press
                // reopens it rather than trying to close it.
                isDbClearLayoutOpen = 0;
                dbClearLayout.setVisibility(View.INVISIBLE);
                dbAllClear();
            }
        });
        dbClearSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isDbClearLayoutOpen = 0;
                dbClearLayout.setVisibility(View.INVISIBLE);
                dbSelectClear();
            }
        });

        dbMoveSelect = (Button) findViewById(R.id.dbMoveSelect);
        dbMoveSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                folderChoiceOrMove = folderMove;

                // Counts checked rows before opening the move dialog, so the dialog never opens
                // with nothing selected. checkCount is left holding the count after this loop.
                checkCount = 0;

                SparseBooleanArray checked = wordListView.getCheckedItemPositions();
                int count = adapter.getCount();

                for (int i = count - 1; i >= 0; i--) {
                    if (checked.get(i)) {
                        checkCount++;
                    }
                }
                if (checkCount == 0) {
                    Toast.makeText(Tab1Activity.this, "선택한 단어가 없습니다.", Toast.LENGTH_SHORT).show();
                } else {
                    customDialogFolder();
                }
            }
        });

        dbAllCheck = (CheckBox) findViewById(R.id.dbAllCheck);
        dbAllCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The row count comes from the cursor rather than the adapter, so cursor must
                // already be loaded and must match the list rows.
                int i, count = cursor.getCount();
                if (isChecked) {
                    for (i = 0; i < count; i++) {
                        wordListView.setItemChecked(i, true);
                    }
                } else {
                    for (i = 0; i < count; i++) {
                        wordListView.setItemChecked(i, false);
                    }
                }
            }
        });

        // Button 0 is checked first as the default, then the saved wOrder overrides it. A wOrder
        // other than 0 or 1 leaves the default in place.
        orderRB_my[0] = (RadioButton) findViewById(R.id.ogOrderRB_my);
        orderRB_my[0].setChecked(true);
        orderRB_my[1] = (RadioButton) findViewById(R.id.ranOrderRB_my);

        if(wOrder==0){
            orderRB_my[0].setChecked(true);
        } else if(wOrder==1){
            orderRB_my[1].setChecked(true);
        }

        Button goLearnBtn_my = (Button) findViewById(R.id.goLearnBtn_my);
        goLearnBtn_my.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderRB_my[0].isChecked()) {
                    wOrderImsi = 0;
                } else if (orderRB_my[1].isChecked()) {
                    wOrderImsi = 1;
                }
                // Order 0 passes the database arrays straight through. Order 1 first fills the
                // *_L1Ran arrays through arrayRanDb and then hands those to arrayDbL2, so
                // arrayRanDb must run first.
                if (dbNumTotal == 0) {
                    Toast.makeText(Tab1Activity.this, "저장된 단어가 없습니다.", Toast.LENGTH_SHORT).show();
                } else if (dbNumTotal > 0) {
                    if(wOrderImsi==0){
                        arrayDbL2(dbWord, dbPron, dbMean, dbMeanM, dbPinNum, dbNumTotal);


                    } else if(wOrderImsi==1){
                        arrayRanDb(dbWord, dbPron, dbMean, dbMeanM, dbPinNum, dbNumTotal);
                        arrayDbL2(word_L1Ran, pron_L1Ran, mean_L1Ran, meanM_L1Ran, pinNum_L1Ran, wordN_L1Ran);
                    }
                    customDialogMode();
                }
            }
        });

        goTopBtn = (ImageButton) findViewById(R.id.goTopBtn);
        goTopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wordListView.setSelection(0);  //스크롤 이동
            }
        });

        // The add row starts closed each time the screen is rebuilt.
        isDirect = 0;
        dbAddFab = (ImageButton) findViewById(R.id.dbAddFab);
        dbAddFab.setElevation(10);
        directLinear = (LinearLayout) findViewById(R.id.directLinear);
        dbAddFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isDirect==0){
                    openDirect();
                } else{
                    closeDirect();
                }
            }
        });


        // Loads the saved words and is expected to set cursor, adapter and the db* arrays that the
        // listeners above read.
        load_values();

        arrowText = (TextView)findViewById(R.id.arrowText_DB);
        // ani_AppearLA and the pop animations must already be loaded before list_my runs, or these
        // calls fail.
        arrowText.startAnimation(ani_AppearLA);

        // Two layout param sets are swapped between the add row and the list header. The second
        // set is 2 dp high, which is about 6 px at a density of 3.
        directLinearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        directLinearParams0 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        directLinearParams0.height = (int)TypedValue.applyDimension
                (TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());

    }

    /**
     * Shows the add row and shrinks the list header to 2 dp. The top button is hidden, and the FAB
     * turns flat and transparent so it acts as a close button.
     */
    public void openDirect(){
        goTopBtn.setVisibility(View.INVISIBLE);
        isDirect = 1;

        dbAddFab.setImageResource(R.drawable.dbaddclosebtn2);
        if(darkMode==1){dbAddFab.setImageResource(R.drawable.dbaddclosebtn2_dark);}

        dbAddFab.setBackgroundColor(Color.TRANSPARENT);
        dbAddFab.setElevation(0);

        directLinear.setLayoutParams(directLinearParams);
        listTextLayout.setLayoutParams(directLinearParams0);
    }

    /**
     * Reverses openDirect and hides the keyboard. This relies on imm being set elsewhere before
     * the call.
     */
    public void closeDirect(){
        goTopBtn.setVisibility(View.VISIBLE);
        isDirect = 0;

        dbAddFab.setImageResource(R.drawable.dbaddbtn);
        dbAddFab.setBackgroundResource(R.drawable.shape_round);
        if(darkMode==1){dbAddFab.setBackgroundResource(R.drawable.shape_round_dark);}
        dbAddFab.setElevation(10f);

        directLinear.setLayoutParams(directLinearParams0);
        listTextLayout.setLayoutParams(directLinearParams);

        // 키보드 숨기기.
        imm.hideSoftInputFromWindow(dbEdit01.getWindowToken(), 0);
    }

    /**
     * Deletes only after the user confirms. The message warns that words in every folder are
     * removed, not just those in the current folder.
     */
    public void dbAllClear(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("전체 삭제!\n\n현재 폴더 및 모든 폴더의 단어가 모두 삭제됩니다.")
                .setPositiveButton("네", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        delete_values_all();
                    }
                })
                .setNegativeButton("아니오", null).show();
    }

    /**
     * Counts checked positions in the list and deletes only when at least one row is checked.
     */
    public void dbSelectClear(){
        checkCount = 0;
        SparseBooleanArray checked = wordListView.getCheckedItemPositions();
        int count = adapter.getCount();
        for (int i = count - 1; i >= 0; i--) {
            if (checked.get(i)) {
                checkCount++;
            }
        }
        if(checkCount==0){
            Toast.makeText(this, "선택한 단어가 없습니다.", Toast.LENGTH_SHORT).show();
        } else{
            delete_values_select();
        }
    }

    /**
     * Maps submenu numbers 1 to 14 to the matching built-in word set and its counters. Any other
     * value does nothing.
     */
    public void setListWords(int sm){

        if(sm==1){
            array(gn01, wn01, w1.word, w1.pron, w1.mean, w1.gangT, pin01);
        } else if(sm==2){
            array(gn02, wn02, w2.word, w2.pron, w2.mean, w2.gangT, pin02);
        }
        else if(sm==3){
            array(gn03, wn03, w3.word, w3.pron, w3.mean, w3.gangT, pin03);
        }
        else if(sm==4){
            array(gn04, wn04, w4.word, w4.pron, w4.mean, w4.gangT, pin04);
        }
        else if(sm==5){
            array(gn05, wn05, w5.word, w5.pron, w5.mean, w5.gangT, pin05);
        }
        else if(sm==6){
            array(gn06, wn06, w6.word, w6.pron, w6.mean, w6.gangT, pin06);
        }
        else if(sm==7){
            array(gn07, wn07, w7.word, w7.pron, w7.mean, w7.gangT, pin07);
        }
        else if(sm==8){
            array(gn08, wn08, w8.word, w8.pron, w8.mean, w8.gangT, pin08);
        }
        else if(sm==9){
            array(gn09, wn09, w9.word, w9.pron, w9.mean, w9.gangT, pin09);
        }
        else if(sm==10){
            array(gn10, wn10, w10.word, w10.pron, w10.mean, w10.gangT, pin10);
        }
        else if(sm==11){
            array(gn11, wn11, w11.word, w11.pron, w11.mean, w11.gangT, pin11);
        }
        else if(sm==12){
            array(gn12, wn12, w12.word, w12.pron, w12.mean, w12.gangT, pin12);
        }
        else if(sm==13){
            array(gn13, wn13, w13.word, w13.pron, w13.mean, w13.gangT, pin13);
        }
        else if(sm==14){
            array(gn14, wn14, w14.word, w14.pron, w14.mean, w14.gangT, pin14);
        }
    }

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
        isMy = noMy;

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
            // The two branches do the same work except that lesson 0 of unit 10 gets the fixed
            // title.
            if (i < 9) {
                gangBtn[i].setText(gangT[i]);
                jindoL[i] = countEctInList(subM, i);
                // Unmarked count is the total minus marked minus bunhoN. For example, 30 words, 2
                // excluded and 12 marked give 16 for the right part and show "12/28".
                jindoR[i] = wordN[i] - jindoL[i] - bunhoN[i];
                jindoTV[i].setText(jindoL[i] + "/" + (wordN[i] - bunhoN[i]));
                gangBtn[i].setTag(i);

                if (subM == 10 && i == 0) {
                    // Same title as setSubMenuGang gives lesson 0.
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
        if (isMy == yesMy || isTotalRan == yesTotalRan) {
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
        if (isSwcWord == SwcWordOff)
            swcWord.setChecked(false);
        else if (isSwcWord == SwcWordOn)
            swcWord.setChecked(true);

        if (isSwcMean == SwcMeanOff)
            swcMean.setChecked(false);
        else if (isSwcMean == SwcMeanOn)
            swcMean.setChecked(true);

        if (isSwcEx == SwcExOff) {
            swcEx.setChecked(false);
            swcExText.setVisibility(View.VISIBLE);
        } else if (isSwcEx == SwcExOn) {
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
        if (isSwcEx == SwcExOff) {
            exFParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            exWbParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            exWbParam.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics());
            swcExText.setVisibility(View.VISIBLE);
        } else if (isSwcEx == SwcExOn) {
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
        LastMode = LastIsScroll;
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
        if (isMy == noMy && wOrder == 0) wordN_Actual = wordN_L2 - bunhoN[gang];
        else wordN_Actual = wordN_L2;

        countText_L1.setText(wordN_Actual + "");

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
        LinearLayout[] wordRow = new LinearLayout[wordN_L2];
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


        // The saved and memorised flags must be filled before the loop below, which reads
        // save_L2[i] and ect_L2[i] to set the initial checkbox states.
        setSave_L2();
        setExcept_L2();

        for (int i = 0; i < wordN_L2; i++) {

            wordRow[i] = new LinearLayout(this);
            wordRow[i].setOrientation(LinearLayout.HORIZONTAL);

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

            wordRow[i].addView(wordText_L1[i]);
            wordText_L1[i].setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize_L1);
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
            wordRow[i].addView(meanText_L1[i]);
            meanText_L1[i].setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSizeM_L1);
            meanText_L1[i].setTypeface(nanum);
            meanText_L1[i].setLayoutParams(paramWord);
            meanText_L1[i].setOnTouchListener(meanTouchListener);
            meanText_L1[i].setPadding(0, lineSize_L1, 0, lineSize_L1);

            // The memorised checkbox exists only outside the personal list. In the personal list,
            // ectCheck entries stay null.
            if (isMy == noMy) {
                ectCheck[i] = new CheckBox(new ContextThemeWrapper(this, R.style.L1EctCheckBox));
                ectCheck[i].setTag(i);
                wordRow[i].addView(ectCheck[i]);
                ectCheck[i].setOnClickListener(ectClickListener);

                if (ect_L2[i] == 1) ectCheck[i].setChecked(true);
                else ectCheck[i].setChecked(false);
            }

            saveCheck[i] = new CheckBox(new ContextThemeWrapper(this, R.style.L1SaveCheckBox));
            saveCheck[i].setTag(i);
            wordRow[i].addView(saveCheck[i]);
            saveCheck[i].setOnClickListener(saveClickListener);

            if (save_L2[i] == 1) saveCheck[i].setChecked(true);
            else saveCheck[i].setChecked(false);

            if (mean_L2[i].equals("")) {
                // Heading rows keep their checkboxes in the layout but invisible, so the columns
                // stay lined up.
                ectCheck[i].setVisibility(View.INVISIBLE);
                saveCheck[i].setVisibility(View.INVISIBLE);
            }

            scroll.addView(wordRow[i]);
            wordRow[i].setLayoutParams(paramLay);
            wordRow[i].setGravity(Gravity.CENTER_VERTICAL);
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
        if(isMy==yesMy) learn1EctBtn.setVisibility(View.INVISIBLE);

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
                                // that follow do not read it, and it is closed after them.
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
                                cursor.close();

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
                folderChoiceOrMove = folderSaveSelect;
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
                folderChoiceOrMove = folderSaveSelect;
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
                        if(isMy==noMy) ectCheck[i].setLayoutParams(paramCheck2);
                        saveCheck[i].setLayoutParams(paramCheck2);

                    }
                    // The bulk buttons are hidden while the checkboxes are collapsed, so bulk
                    // changes cannot be made to boxes the user cannot see.
                    if(isMy==noMy) learn1EctBtn.setVisibility(View.INVISIBLE);
                    learn1SaveBtn.setVisibility(View.INVISIBLE);
                }
                else {
                    checkOpenOrClose = 0;
                    checkOpenLayout.setBackgroundResource(R.drawable.bg_border_red_round);

                    for(int i=0; i<saveCheck.length; i++) {
                        if(isMy==noMy) ectCheck[i].setLayoutParams(paramCheck1);
                        saveCheck[i].setLayoutParams(paramCheck1);
                    }
                    if(isMy==noMy) learn1EctBtn.setVisibility(View.VISIBLE);
                    learn1SaveBtn.setVisibility(View.VISIBLE);
                }

            }

        });
    }

    public void fontSetting_L1() {
        // <layout>
        wordSizeTv = (TextView) findViewById(R.id.wordSizeTv);
        // The label shows the size minus 5, so the default 15 reads as 10 and the allowed range 6
        // to 25 reads as 1 to 20.
        wordSizeTv.setText("단어 크기\n" + (int)(fontSize_L1 - 5));
        meanSizeTv = (TextView) findViewById(R.id.meanSizeTv);
        meanSizeTv.setText("의미 크기\n" + (int)(fontSizeM_L1 - 5));
        fontGapTv = (TextView) findViewById(R.id.fontGapTv);
        // The label shows spacing plus 1, so seek bar progress 0 to 99 reads as 1 to 100.
        fontGapTv.setText("줄 간격\n" + (lineSize_L1 + 1));
        // <btn>
        wordSizeMinusBtn = (Button) findViewById(R.id.wordSizeMinusBtn);
        wordSizePlusBtn = (Button) findViewById(R.id.wordSizePlusBtn);
        meanSizeMinusBtn = (Button) findViewById(R.id.meanSizeMinusBtn);
        meanSizePlusBtn = (Button) findViewById(R.id.meanSizePlusBtn);
        // <btn> wordS
        View.OnClickListener wordSize = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch(v.getId()) {
                    // adjust size within bounds
                    case R.id.wordSizeMinusBtn:
                        // Sizes stay within 6 to 25; a press at a bound leaves the size unchanged
                        // but still reapplies and saves it.
                        if(fontSize_L1 > 6) fontSize_L1--;
                        break;
                    case R.id.wordSizePlusBtn:
                        if(fontSize_L1 < FontMax_L1) fontSize_L1++;
                        break;
                }
                // set size and text
                setWordSize(fontSize_L1);
                wordSizeTv.setText("단어 크기\n" + (int)(fontSize_L1 - 5));
            }
        };
        wordSizeMinusBtn.setOnClickListener(wordSize);
        wordSizePlusBtn.setOnClickListener(wordSize);

        // <btn> meanS
        View.OnClickListener meanSize = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch(v.getId()) {
                    // adjust size within bounds
                    case R.id.meanSizeMinusBtn:
                        if(fontSizeM_L1 > 6) fontSizeM_L1--;
                        break;
                    case R.id.meanSizePlusBtn:
                        if(fontSizeM_L1 < FontMax_L1) fontSizeM_L1++;
                        break;
                }
                // set size and text
                setMeanSize(fontSizeM_L1);
                meanSizeTv.setText("의미 크기\n" + (int)(fontSizeM_L1 - 5));
            }
        };
        meanSizeMinusBtn.setOnClickListener(meanSize);
        meanSizePlusBtn.setOnClickListener(meanSize);
        // <btn> fontGap
        fontGapTv = (TextView) findViewById(R.id.fontGapTv);
        fontGapTv.setText("줄 간격\n" + (lineSize_L1 + 1));
        fontGapSeekBar = (SeekBar) findViewById(R.id.fontGapSeekBar);
        fontGapSeekBar.setMax(LineMax_L1);
        fontGapSeekBar.setProgress(lineSize_L1);
        // gap size: 1dip converted to px
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One dip converted to whole pixels, so the result depends on screen density.
        int py = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        params.height = py;
        params.bottomMargin = lineSize_L1;
        params.topMargin = lineSize_L1;
        fontGapSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is used directly as top and bottom padding in pixels on every word and
                // meaning view.
                lineSize_L1 = seekBar.getProgress();
                // Both arrays are indexed by the same i, so meanText_L1 must be at least as long
                // as wordText_L1.
                for(int i = 0; i < wordText_L1.length; i++) {
                    wordText_L1[i].setPadding(0, lineSize_L1, 0, lineSize_L1);
                    meanText_L1[i].setPadding(0, lineSize_L1, 0,  lineSize_L1);
                }
                fontGapTv.setText("줄 간격\n" + (lineSize_L1 + 1));
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { savePref_FontSetting_L1(); }
        });
        // </layout>
    }

    public void setWordSize(float size) {
        for(int i = 0; i < wordText_L1.length; i++) {
            wordText_L1[i].setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        }
        savePref_FontSetting_L1();
    }
    public void setMeanSize(float size) {
        for(int i = 0; i < meanText_L1.length; i++) {
            meanText_L1[i].setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        }
        savePref_FontSetting_L1();
    }

    /**
     * save_L2 marks with 1 each word whose pin matches column 5 of any MYWORD_T row, and 0
     * otherwise; wordN_L2 and pinNum_L2 must be set first.
     */
    public void setSave_L2() {
        save_L2 = new int[wordN_L2];
        myDB = dbHelper.getReadableDatabase();
        cursor = myDB.rawQuery("SELECT * FROM MYWORD_T", null);
        int myWordNum = cursor.getCount();
        int[] mySavePin = new int[myWordNum];
        for(int i = 0; i < myWordNum; i++) {
            // Each row is read in order; column 5 is compared against pinNum_L2.
            cursor.moveToNext();
            mySavePin[i] = cursor.getInt(5);
        }
        for(int i = 0; i < wordN_L2; i++) {
            for(int j = 0; j < myWordNum; j++) {
                if(pinNum_L2[i] == mySavePin[j]) {
                    save_L2[i] = 1;
                    // One match is enough, so duplicate pins in MYWORD_T do not change the result.
                    break;
                }
            }
        }
    }
    /**
     * When isMy is 1, ect_L2 is not rebuilt and keeps whatever it held before.
     */
    public void setExcept_L2() {
        if(isMy != yesMy) {
            ect_L2 = new int[wordN_L2];
            for(int i = 0; i < wordN_L2; i++) {
                ect_L2[i] = 0;
                // An entry is set to 1 only when isThisExcepted returns exactly 1 for the current
                // subMenu and gang.
                if(isThisExcepted(subMenu, gang, pinNum_L2[i]) == 1)
                    ect_L2[i] = 1;
            }
        }
    }
    /**
     * mean_L2 must hold at least wordN_L2 entries with no nulls, because each one is checked with
     * equals.
     */
    public void setBunNum_L2() {
        bunNum_L2 = new String[wordN_L2];
        // Numbers count only entries with a non-empty meaning, so they stay consecutive: meanings
        // "a", "", "b" get "1", " -", "2".
        int number = 1;
        for(int i = 0; i < wordN_L2; i++) {
            if(!mean_L2[i].equals("")) {
                bunNum_L2[i] = Integer.toString(number); number++;
            } else {
                bunNum_L2[i] = " -";
            }
        }
    }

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
        LastMode = LastIsCard;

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
        if(isMy==noMy&&wOrder==0){
            wordN_Actual = wordN_L2 - bunhoN[gang];
        }else {
            wordN_Actual = wordN_L2;
        }

        // Counter shows bunNum_L2[bun], not bun+1, so the shown position comes from the list's own
        // numbering.
        wordCounter.setText(bunNum_L2[bun] + "/" + wordN_Actual);
        if (wOrder == 0) {
            orderText.setText("[기본]");
        } else if (wOrder == 1) {
            orderText.setText("[랜덤]");
        }
        wordView.setText(word_L2[bun]);
        pronView.setText(pron_L2[bun]);
        meanView.setText(mean_L2[bun]);
        meanMView.setText(meanM_L2[bun]);
        pinNumView.setText("[" + pinNum_L2[bun] + "]");

        showWord();
        showMean();
        showEx();


        // Each switch stores 1 or 0, saves all switches, then refreshes only the part it controls.
        swcWord.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isSwcWord = SwcWordOn;
                } else {
                    isSwcWord = SwcWordOff;
                }
                savePref_Switches();
                showWord();
            }
        });

        swcMean.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isSwcMean = SwcMeanOn;
                } else {
                    isSwcMean = SwcMeanOff;
                }
                savePref_Switches();
                showMean();
            }
        });

        swcEx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isSwcEx = SwcExOn;
                } else {
                    isSwcEx = SwcExOff;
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
        if(isMy==noMy) {
            if (isThisExcepted(subMenu, gang, pinNum_L2[bun]) == 1) {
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
        isSpeak = speakOff;

        fontBtn = (ImageButton) findViewById(R.id.setBtn);

        bhBtnLayout = (LinearLayout) findViewById(R.id.bhBtnLayout);

        // hide the jump buttons for my words or random order
        if (isMy == yesMy || wOrder == 1) {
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
                    if (isMy == noMy) {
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

        if (isMy == yesMy) {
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
                folderChoiceOrMove = folderSaveSelect;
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
                                if (isMy == noMy) {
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
                    if(mean_L2[j].equals("")){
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
                    isSpeak = speakOff;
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
                            if(isMy==noMy) {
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

                // Scans forwards to the last entry; with no match bun stays the same.
                for(int j=bun+1;j<wordN_L2;j++){
                    if(mean_L2[j].equals("")){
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
                    if (isSpeak == speakOff) {
                        isSpeak = speakOn;
                        speakBtn.setImageResource(R.drawable.speakerbtnclick);
                    } else if (isSpeak == speakOn) {
                        isSpeak = speakOff;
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
                folderChoiceOrMove = folderSaveSelect;
                customDialogFolder();
            }
        });

    }


    /**
     * Word and meaning sizes are kept in dip between 10 and 59 and shown to the user minus 9, so
     * the labels read 1 to 50. The default of 20 shows as 11.
     */
    public void fontSetting_L2(){
        wordSizeTv = (TextView) findViewById(R.id.wordSizeTv);
        wordSizeTv.setText("단어 크기\n"+(int)(fontSize-9));
        meanSizeTv = (TextView) findViewById(R.id.meanSizeTv);
        meanSizeTv.setText("의미 크기\n"+(int)(fontSizeM-9));
        wordSizeMinusBtn=(Button)findViewById(R.id.wordSizeMinusBtn);
        wordSizePlusBtn=(Button)findViewById(R.id.wordSizePlusBtn);
        meanSizeMinusBtn=(Button)findViewById(R.id.meanSizeMinusBtn);
        meanSizePlusBtn=(Button)findViewById(R.id.meanSizePlusBtn);
        // 단어 크기 조절 버튼 클릭 이벤트 설정
        Button.OnClickListener wordClickListener = new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.wordSizeMinusBtn:
                        // The bound is checked before stepping, so at 10 a minus press leaves the
                        // size unchanged but the view and label are still refreshed.
                        if(fontSize>10) fontSize-=1; // 최소값 제한
                        break;
                    case R.id.wordSizePlusBtn:
                        if(fontSize<FontMax) fontSize+=1; // 최대값 제한
                        break;
                }
                setWordSize_L2(fontSize);
                wordSizeTv.setText("단어 크기\n"+(int)(fontSize-9));
            }
        };
        wordSizeMinusBtn.setOnClickListener(wordClickListener);
        wordSizePlusBtn.setOnClickListener(wordClickListener);

        // 의미 크기 조절 버튼 클릭 이벤트 설정
        Button.OnClickListener meanClickListener = new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.meanSizeMinusBtn:
                        if(fontSizeM>10) fontSizeM-=1; // 최소값 제한
                        break;
                    case R.id.meanSizePlusBtn:
                        if(fontSizeM<FontMax) fontSizeM+=1; // 최대값 제한
                        break;
                }
                setMeanSize_L2(fontSizeM);
                meanSizeTv.setText("의미 크기\n"+(int)(fontSizeM-9));
            }
        };
        meanSizeMinusBtn.setOnClickListener(meanClickListener);
        meanSizePlusBtn.setOnClickListener(meanClickListener);

    }

    /**
     * This sizes both the plain and the alternate word view, so switching between them with
     * isSwcWord keeps the same size. Every call also saves the setting.
     */
    public void setWordSize_L2(float fontSize){
        wordView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
        wordViewF.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
        savePref_FontSetting_L2();
    }
    public void setMeanSize_L2(float fontSize){
        meanView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
        meanViewF.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
        savePref_FontSetting_L2();
    }

    /**
     * This redraws every field for index bun, which must be a valid index into all the per-word
     * arrays. It is shared by manual navigation and by auto play.
     */
    public void preOrNextPressed(){
         wordCounter.setText(bunNum_L2[bun]+"/"+wordN_Actual);
         wordView.setText(word_L2[bun]);
         pronView.setText(pron_L2[bun]);
         meanView.setText(mean_L2[bun]);
         meanMView.setText(meanM_L2[bun]);
         pinNumView.setText("["+pinNum_L2[bun]+"]");
         // During auto play the word is spoken through speak() in Update, so speaking here as well
         // would say it twice. QUEUE_FLUSH cuts off any speech still playing.
         if (isSpeak == speakOn && !isPlay) {
         //실제로 재생중이 아닐때만발음함(자동재생 아닐때)
             tts.speak(word_L2[bun], TextToSpeech.QUEUE_FLUSH, null, null);
         }

         showWord();
         showMean();
         showEx();

                    // The memorised marker applies only to the main word list (isMy 0). Entries
                    // with an empty meaning hide it entirely.
                    if(isMy==noMy){
                        if(isThisExcepted(subMenu,gang,pinNum_L2[bun])==1){
                            exceptLayout.setBackgroundResource(R.drawable.bg_border_blue_round);
                            exceptBtn.setText("암기함");
                        }else{
                            exceptLayout.setBackgroundResource(R.drawable.bg_border_red_round);
                            exceptBtn.setText("미암기");
                        }

                        if(mean_L2[bun].equals("")){
                            exceptLayout.setVisibility(View.INVISIBLE);
                            exceptBtn.setVisibility(View.INVISIBLE);
                        }else{
                            exceptLayout.setVisibility(View.VISIBLE);
                            exceptBtn.setVisibility(View.VISIBLE);
                        }
                    }

         // The save-state checks run before the auto-play override below, so the grey, disabled
         // save button wins while playing.
         setL2SaveChecks();

         if(mean_L2[bun].equals("")){
             saveBtn.setVisibility(View.INVISIBLE);
         }else{
             saveBtn.setVisibility(View.VISIBLE);
         }

         // Only darkMode 0 and 1 are handled. Any other value leaves the save button as
         // setL2SaveChecks left it.
         if(isPlay){
             if(darkMode==0){
                 saveBtn.setImageResource( R.drawable.savebtngrey );
                 saveBtn.setEnabled(false);
             }else if(darkMode==1){
                 saveBtn.setImageResource( R.drawable.savebtngrey_dark );
                 saveBtn.setEnabled(false);
             }
         }
         saveLastGangPin();


    }

    public void showWord(){
        if(isSwcWord==SwcWordOff){
            wordViewF.setVisibility(View.INVISIBLE);
            wordView.setVisibility(View.VISIBLE);
            pronView.setVisibility(View.VISIBLE);
        }else if(isSwcWord==SwcWordOn){
            wordViewF.setVisibility(View.VISIBLE);
            wordView.setVisibility(View.INVISIBLE);
            pronView.setVisibility(View.INVISIBLE);
        }
    }
    public void showMean(){
        if(isSwcMean==SwcMeanOff){
            meanViewF.setVisibility(View.INVISIBLE);
            meanView.setVisibility(View.VISIBLE);
        }else if(isSwcMean==SwcMeanOn){
            meanViewF.setVisibility(View.VISIBLE);
            meanView.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * isSwcEx 1 loads the example search for the current word into the web view, with JavaScript
     * and zoom controls turned on. Any value other than 0 or 1 leaves the web view untouched.
     */
    public void showEx(){
        if(isSwcEx==SwcExOff){
            webViewM.loadUrl(null);
        }else if(isSwcEx==SwcExOn){
            webViewM.getSettings().setJavaScriptEnabled(true);
            webViewM.getSettings().setBuiltInZoomControls(true);
            webViewM.loadUrl("https://endic.naver.com/search.nhn?query="+word_L2[bun]+"&searchOption=example&preQuery=&forceRedirect=");
        }
    }


    /**
     * Light resources are set first, and the darkMode 1 block then replaces them. Keep the two
     * blocks matched when adding a button. While playing, every control except the play button is
     * greyed and disabled, so navigation cannot change bun under the timer.
     */
    public void setBtnState(){
        if(isPlay==false){
                  playBtn.clearAnimation();
                  playBtn.setImageResource( R.drawable.playbtn_bg );
                  stopBtnF.setVisibility(View.INVISIBLE);
                  goDicBtn.setImageResource( R.drawable.searchbtn_bg );
                  goDicBtn.setEnabled(true);
                  qFriendBtn.setImageResource( R.drawable.qfriendbtn_bg );
                  qFriendBtn.setEnabled(true);
                  exceptBtn.setTextColor(Color.parseColor("#000000"));
                  exceptBtn.setEnabled(true);
                if(darkMode==0){
                // In dark mode the saved icon uses the same resource as in light mode. Only the
                // unsaved icon differs.
                if(isThisSaved(pinNum_L2[bun])==1){
                     saveBtn.setImageResource( R.drawable.savebtnsaved_bg );
                 }else{
                     saveBtn.setImageResource( R.drawable.savebtn_bg );
                 }
                }else if(darkMode==1){
                    if(isThisSaved(pinNum_L2[bun])==1){
                        saveBtn.setImageResource( R.drawable.savebtnsaved_bg );
                    }else{
                        saveBtn.setImageResource( R.drawable.savebtn_bg_dark );
                    }
                }
                 saveBtn.setEnabled(true);
                  preBtn.setImageResource( R.drawable.prebtn_bg );
                  preBtn.setEnabled(true);
                  preBhBtn.setImageResource( R.drawable.prebhbtn_bg );
                  preBhBtn.setEnabled(true);
                  nextBtn.setImageResource( R.drawable.nextbtn_bg );
                  nextBtn.setEnabled(true);
                  nextBhBtn.setImageResource( R.drawable.nextbhbtn_bg );
                  nextBhBtn.setEnabled(true);
                  speakBtn.setImageResource( R.drawable.speakerbtn_bg );
                  speakBtn.setEnabled(true);
                  fontBtn.setImageResource( R.drawable.setbtn_bg );
                  fontBtn.setEnabled(true);

            if(darkMode==1){
                playBtn.setImageResource( R.drawable.playbtn_bg_dark );
                goDicBtn.setImageResource( R.drawable.searchbtn_bg_dark );
                qFriendBtn.setImageResource( R.drawable.qfriendbtn_bg_dark );
                exceptBtn.setTextColor(Color.parseColor("#f1f1f1"));
                preBtn.setImageResource( R.drawable.prebtn_bg_dark );
                preBhBtn.setImageResource( R.drawable.prebhbtn_bg_dark );
                nextBtn.setImageResource( R.drawable.nextbtn_bg_dark );
                nextBhBtn.setImageResource( R.drawable.nextbhbtn_bg_dark );
                speakBtn.setImageResource( R.drawable.speakerbtn_bg_dark );
                fontBtn.setImageResource( R.drawable.setbtn_bg_dark );
            }
              }else if(isPlay==true){
                  if(darkMode==0){
                      playBtn.setImageResource( R.drawable.stopbtn_bg );
                  }else if(darkMode==1){
                      playBtn.setImageResource( R.drawable.stopbtn_bg_dark );
                  }
                  stopBtnF.setVisibility(View.VISIBLE);
                  playBtn.startAnimation(ani_R);
                  goDicBtn.setImageResource( R.drawable.searchbtngrey );
                  goDicBtn.setEnabled(false);
                  qFriendBtn.setImageResource( R.drawable.qfriendbtngrey );
                  qFriendBtn.setEnabled(false);
                  exceptBtn.setTextColor(Color.parseColor("#e3e3e3"));
                  exceptBtn.setEnabled(false);
                  saveBtn.setImageResource( R.drawable.savebtngrey );
                  saveBtn.setEnabled(false);
                  preBtn.setImageResource( R.drawable.prebtngrey );
                  preBtn.setEnabled(false);
                  preBhBtn.setImageResource( R.drawable.prebhbtngrey );
                  preBhBtn.setEnabled(false);
                  nextBtn.setImageResource( R.drawable.nextbtngrey );
                  nextBtn.setEnabled(false);
                  nextBhBtn.setImageResource( R.drawable.nextbhbtngrey );
                  nextBhBtn.setEnabled(false);
                  speakBtn.setImageResource( R.drawable.speakerbtngrey );
                  speakBtn.setEnabled(false);
                  fontBtn.setImageResource( R.drawable.setbtngrey );
                  fontBtn.setEnabled(false);

                  if(darkMode==1){
                      exceptBtn.setTextColor(Color.parseColor("#989898"));
                      saveBtn.setImageResource( R.drawable.savebtngrey_dark );
                      preBtn.setImageResource( R.drawable.prebtngrey_dark );
                      preBhBtn.setImageResource( R.drawable.prebhbtngrey_dark );
                      nextBtn.setImageResource( R.drawable.nextbtngrey_dark );
                      nextBhBtn.setImageResource( R.drawable.nextbhbtngrey_dark );
                      speakBtn.setImageResource( R.drawable.speakerbtngrey_dark );
                      fontBtn.setImageResource( R.drawable.setbtngrey_dark );
                  }
              }

    }

    /**
     * This fires Update once after pronNext ms. A new Timer is created on each call, and the
     * earlier one is not cancelled here.
     */
    public void playAfterDelay(){
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer's background thread, so Update only posts work to handler
                // rather than touching views.
                Log.i("Test", "Timer start");
                Update();
            }
        };
        mTimer = new Timer();
        mTimer.schedule(timerTask, pronNext);
    }

    /**
     * This advances to the next word, or applies the pronRe rule at the last word. The work is
     * posted to handler so that views change on that handler's thread and not on the timer thread.
     */
    protected void Update() {
        Runnable updater = new Runnable() {
            public void run() {
                // The bound is wordN_L2 - 1, so bun never goes past the last loaded word. With
                // wordN_L2 at 5, for example, bun stops at 4.
                if(bun<wordN_L2-1){
                    bun++;
                    preOrNextPressed();
                    speak(wordView.getText().toString(), meanMView.getText().toString());

                }else{//마지막 단어
                        // pronRe 0 ends auto play at the last word. isAutoEnd marks the end, and
                        // the closing message is spoken with an empty word.
                        if(pronRe==0){
                            isAutoEnd=true;
                            speak("","자동 학습이 종료 되었습니다.");
                        }else if(pronRe==1){
                            bun=0;
                            preOrNextPressed();
                            speak(wordView.getText().toString(), meanMView.getText().toString());
                        }else if(pronRe==2){
                            // pronRe 2 moves on to the next lesson unless this is the last one
                            // (gang equals gangN - 1), in which case play ends as with pronRe 0.
                            if(gang==gangN-1){//마지막 강
                                isAutoEnd=true;
                                speak("","자동 학습이 종료 되었습니다.");
                            }else{
                                // Clicking play and then next goes through the normal button
                                // handlers to reach the next lesson. isPlay and isAutoEnd are set
                                // afterwards so they override whatever those handlers left, and
                                // setBtnState then greys the controls again.
                                playBtn.performClick();
                                nextBtn.performClick();
                                isPlay=true;
                                isAutoEnd=false;
                                speak(wordView.getText().toString(), meanMView.getText().toString());
                                setBtnState();
                            }
                        }
                }

            }
        };
        handler.post(updater);
    }


    /**
     * This schedules one repeat of the current word after pronRpTerm ms.
     */
    public void playAfterDelay2(){
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Log.i("Test", "Timer start");
                Update2();
            }
        };
        mTimer = new Timer();
        mTimer.schedule(timerTask, pronRpTerm);
    }

    /**
     * A repeat is spoken only while howSpeak is below pronRp, so with pronRp 3 at most three
     * further repeats happen until howSpeak is reset. The work is posted to handler because this
     * is called from the timer thread.
     */
    protected void Update2() {
        Runnable updater = new Runnable() {
            public void run() {
                if(howSpeak<pronRp){
                    howSpeak++;
                    speak(wordView.getText().toString(), meanMView.getText().toString());
                }
            }
        };
        handler.post(updater);
    } // 2: 시험모드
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
        LastMode = LastIsTest;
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

        subMenuGangText_test.setText("[" + subMenuStr + "] " + subMenuGang);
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
        wordCounter_test.setText((bun + 1) + "/" + wordN_L2);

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
        if (isMy == yesMy) {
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
                        if (isMy == yesMy) {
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

    // 카테고리(bookNum)와 그룹(pos)에서 해당 단어가 제외되었으면 1
    public int isThisExcepted(int bookNum, int pos, int pNum) {
        isExceptBtnOn = 0;
        // bookNum selects one of ect01 to ect14 and pos a row in it; any other bookNum gives 0. Each row
        // must have at least wordN_L1 entries.
        if (bookNum == 1) {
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
        } else if (bookNum == 2) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    if (ect02[pos][i] == 1) {
                        isExceptBtnOn = 1;
                        return 1;
                    }
                    return 0;
                }
            }
        } else if (bookNum == 3) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    if (ect03[pos][i] == 1) {
                        isExceptBtnOn = 1;
                        return 1;
                    }
                    return 0;
                }
            }
        }else if (bookNum == 4) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    if (ect04[pos][i] == 1) {
                        isExceptBtnOn = 1;
                        return 1;
                    }
                    return 0;
                }
            }
        }else if (bookNum == 5) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    if (ect05[pos][i] == 1) {
                        isExceptBtnOn = 1;
                        return 1;
                    }
                    return 0;
                }
            }
        }else if (bookNum == 6) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    if (ect06[pos][i] == 1) {
                        isExceptBtnOn = 1;
                        return 1;
                    }
                    return 0;
                }
            }
        }else if (bookNum == 7) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    if (ect07[pos][i] == 1) {
                        isExceptBtnOn = 1;
                        return 1;
                    }
                    return 0;
                }
            }
        }else if (bookNum == 8) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    if (ect08[pos][i] == 1) {
                        isExceptBtnOn = 1;
                        return 1;
                    }
                    return 0;
                }
            }
        }else if (bookNum == 9) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    if (ect09[pos][i] == 1) {
                        isExceptBtnOn = 1;
                        return 1;
                    }
                    return 0;
                }
            }
        }else if (bookNum == 10) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    if (ect10[pos][i] == 1) {
                        isExceptBtnOn = 1;
                        return 1;
                    }
                    return 0;
                }
            }
        }else if (bookNum == 11) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    if (ect11[pos][i] == 1) {
                        isExceptBtnOn = 1;
                        return 1;
                    }
                    return 0;
                }
            }
        }else if (bookNum == 12) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    if (ect12[pos][i] == 1) {
                        isExceptBtnOn = 1;
                        return 1;
                    }
                    return 0;
                }
            }
        }else if (bookNum == 13) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    if (ect13[pos][i] == 1) {
                        isExceptBtnOn = 1;
                        return 1;
                    }
                    return 0;
                }
            }
        }else if (bookNum == 14) {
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
     * Marks the first word with this pin number as excepted in row pos of the table chosen by bookNum;
     * an unknown pin number or bookNum outside 1 to 14 changes nothing.
     */
    public void set_Excepted(int bookNum, int pos, int pNum) {
        if (bookNum == 1) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect01[pos][i] = 1;
                    break;
                }
            }
        } else if (bookNum == 2) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect02[pos][i] = 1;
                    break;
                }
            }
        } else if (bookNum == 3) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect03[pos][i] = 1;
                    break;
                }
            }
        }else if (bookNum == 4) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect04[pos][i] = 1;
                    break;
                }
            }
        }else if (bookNum == 5) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect05[pos][i] = 1;
                    break;
                }
            }
        }else if (bookNum == 6) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect06[pos][i] = 1;
                    break;
                }
            }
        }else if (bookNum == 7) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect07[pos][i] = 1;
                    break;
                }
            }
        }else if (bookNum == 8) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect08[pos][i] = 1;
                    break;
                }
            }
        }else if (bookNum == 9) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect09[pos][i] = 1;
                    break;
                }
            }
        }else if (bookNum == 10) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect10[pos][i] = 1;
                    break;
                }
            }
        }else if (bookNum == 11) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect11[pos][i] = 1;
                    break;
                }
            }
        }else if (bookNum == 12) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect12[pos][i] = 1;
                    break;
                }
            }
        }else if (bookNum == 13) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect13[pos][i] = 1;
                    break;
                }
            }
        }else if (bookNum == 14) {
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
    public void set_NotExcepted(int bookNum, int pos, int pNum) {
        if (bookNum == 1) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect01[pos][i] = 0;
                    break;
                }
            }
        } else if (bookNum == 2) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect02[pos][i] = 0;
                    break;
                }
            }
        } else if (bookNum == 3) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect03[pos][i] = 0;
                    break;
                }
            }
        }else if (bookNum == 4) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect04[pos][i] = 0;
                    break;
                }
            }
        }else if (bookNum == 5) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect05[pos][i] = 0;
                    break;
                }
            }
        }else if (bookNum == 6) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect06[pos][i] = 0;
                    break;
                }
            }
        }else if (bookNum == 7) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect07[pos][i] = 0;
                    break;
                }
            }
        }else if (bookNum == 8) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect08[pos][i] = 0;
                    break;
                }
            }
        }else if (bookNum == 9) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect09[pos][i] = 0;
                    break;
                }
            }
        }else if (bookNum == 10) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect10[pos][i] = 0;
                    break;
                }
            }
        }else if (bookNum == 11) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect11[pos][i] = 0;
                    break;
                }
            }
        }else if (bookNum == 12) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect12[pos][i] = 0;
                    break;
                }
            }
        }else if (bookNum == 13) {
            for (int i = 0; i < wordN_L1; i++) {
                if (pinNum_L1[i] == pNum) {
                    ect13[pos][i] = 0;
                    break;
                }
            }
        }else if (bookNum == 14) {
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
     * count too; bookNum outside 1 to 14 leaves ectNum at 0.
     */
    public void countEct(int bookNum, int pos) {
        ectNum = 0;
        if (bookNum == 1) {
            for (int i = 0; i < ect01[pos].length; i++) {
                if (ect01[pos][i] == 1) {
                    ectNum++;
                }
            }
        } else if (bookNum == 2) {
            for (int i = 0; i < ect02[pos].length; i++) {
                if (ect02[pos][i] == 1) {
                    ectNum++;
                }
            }
        } else if (bookNum == 3) {
            for (int i = 0; i < ect03[pos].length; i++) {
                if (ect03[pos][i] == 1) {
                    ectNum++;
                }
            }
        }else if (bookNum == 4) {
            for (int i = 0; i < ect04[pos].length; i++) {
                if (ect04[pos][i] == 1) {
                    ectNum++;
                }
            }
        }else if (bookNum == 5) {
            for (int i = 0; i < ect05[pos].length; i++) {
                if (ect05[pos][i] == 1) {
                    ectNum++;
                }
            }
        }else if (bookNum == 6) {
            for (int i = 0; i < ect06[pos].length; i++) {
                if (ect06[pos][i] == 1) {
                    ectNum++;
                }
            }
        }else if (bookNum == 7) {
            for (int i = 0; i < ect07[pos].length; i++) {
                if (ect07[pos][i] == 1) {
                    ectNum++;
                }
            }
        }else if (bookNum == 8) {
            for (int i = 0; i < ect08[pos].length; i++) {
                if (ect08[pos][i] == 1) {
                    ectNum++;
                }
            }
        }else if (bookNum == 9) {
            for (int i = 0; i < ect09[pos].length; i++) {
                if (ect09[pos][i] == 1) {
                    ectNum++;
                }
            }
        }else if (bookNum == 10) {
            for (int i = 0; i < ect10[pos].length; i++) {
                if (ect10[pos][i] == 1) {
                    ectNum++;
                }
            }
        }else if (bookNum == 11) {
            for (int i = 0; i < ect11[pos].length; i++) {
                if (ect11[pos][i] == 1) {
                    ectNum++;
                }
            }
        }else if (bookNum == 12) {
            for (int i = 0; i < ect12[pos].length; i++) {
                if (ect12[pos][i] == 1) {
                    ectNum++;
                }
            }
        }else if (bookNum == 13) {
            for (int i = 0; i < ect13[pos].length; i++) {
                if (ect13[pos][i] == 1) {
                    ectNum++;
                }
            }
        }else if (bookNum == 14) {
            for (int i = 0; i < ect14[pos].length; i++) {
                if (ect14[pos][i] == 1) {
                    ectNum++;
                }
            }
        }
    }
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
        isTotalRan = noTotalRan;
        isMy = noMy;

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

        View.OnClickListener menuBtnListener = new View.OnClickListener() {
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
        menu01.setOnClickListener(menuBtnListener);
        menu02 = (Button) findViewById(R.id.menuBtn02);
        menu02.setOnClickListener(menuBtnListener);
        menu03 = (Button) findViewById(R.id.menuBtn03);
        menu03.setOnClickListener(menuBtnListener);
        menu04 = (Button) findViewById(R.id.menuBtn04);
        menu04.setOnClickListener(menuBtnListener);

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
                    isMy = noMy;
                    isTotalRan = yesTotalRan;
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
                    isMy = yesMy;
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
                        if (LastMode == LastIsScroll) { //학습1
                            learn1();
                        }
                        else if (LastMode == LastIsCard) { //학습2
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
                        else if (LastMode == LastIsTest) { //시험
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
                    isMy = noMy;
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
                        if (LastMode == LastIsScroll) { //학습1
                            learn1();
                        }
                        else if (LastMode == LastIsCard) { //학습2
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
                        else if (LastMode == LastIsTest) { //시험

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
     * Only a test on screen (forward 3) with a non-empty question list saves anything, so a list
     * built later for another unit or a resume check cannot overwrite the saved test; the counters
     * and each wrong pin are stored under keys "QLastXPins0", "QLastXPins1" and so on.
     */
    public void savePref_QLastXPins() {
        if (LastMode == LastIsTest && forward == 3) { //시험 모드일 때 오답 핀 번호 저장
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
        isTotalRan = yesTotalRan;
        isMy = noMy;
        test(0, 0, 0, 0);
    }
	


	/**
	 * Flattens the three books of one group into parallel arrays for a random test, with rm 1..4
	 * picking w1-3, w4-6, w7-9 or w11-13. Any other rm gives total 0 and empty arrays are passed
	 * on.
	 */
	public void arrayToTalRanL1(int rm) {
		subMenuStr = "랜덤 시험";
		
			int total = 0;
			if(rm == 1) { total = w1.TotalN+w2.TotalN+w3.TotalN;	} else if(rm == 2) { total = w4.TotalN+w5.TotalN+w6.TotalN;	}						
			else if(rm == 3) { total = w7.TotalN+w8.TotalN+w9.TotalN;	}
			else if(rm == 4) { total = w11.TotalN+w12.TotalN+w13.TotalN;	}			
			
			String[] word = new String[total]; String[] pron = new String[total]; String[] mean = new String[total];
			String[] meanM = new String[total];		int[] pinNum = new int[total];


			int kk2 = 0;
			if(rm == 1) {
				kk2 = 0;
				for(int i=0; i<w1.gangN; i++) {
					for(int j=0; j<w1.word[i].length; j++) {
						// The pin for word[i][j] comes from pin01[i][j], so each pinNN must match
						// its book's gang and word layout or this throws out of bounds.
						word[kk2] = w1.word[i][j];	pron[kk2] = w1.pron[i][j]; mean[kk2] = w1.mean[i][j]; meanM[kk2] = setMeanM(w1.mean[i][j]); pinNum[kk2] = pin01[i][j]; kk2++;
					}
				}
				// Resetting kk2 to the running sum of earlier TotalN values, not just carrying it
				// on, keeps each book in its own slice: with w1.TotalN=300 and w2.TotalN=250, w2
				// fills 300..549 and w3 starts at 550. If a book's TotalN differs from the sum of
				// its word[i].length, entries overlap or leave null gaps.
				kk2 = w1.TotalN;
				for(int i=0; i<w2.gangN; i++) {
					for(int j=0; j<w2.word[i].length; j++) {
						word[kk2] = w2.word[i][j];	pron[kk2] = w2.pron[i][j]; mean[kk2] = w2.mean[i][j]; meanM[kk2] = setMeanM(w2.mean[i][j]); pinNum[kk2] = pin02[i][j]; kk2++;
					}
				}			
				kk2 = w1.TotalN+w2.TotalN;
				for(int i=0; i<w3.gangN; i++) {
					for(int j=0; j<w3.word[i].length; j++) {
						word[kk2] = w3.word[i][j];	pron[kk2] = w3.pron[i][j]; mean[kk2] = w3.mean[i][j]; meanM[kk2] = setMeanM(w3.mean[i][j]); pinNum[kk2] = pin03[i][j]; kk2++;
					}
				}
			} else if(rm == 2) {
				kk2 = 0;
				for(int i=0; i<w4.gangN; i++) {
					for(int j=0; j<w4.word[i].length; j++) {
						word[kk2] = w4.word[i][j];	pron[kk2] = w4.pron[i][j]; mean[kk2] = w4.mean[i][j]; meanM[kk2] = setMeanM(w4.mean[i][j]); pinNum[kk2] = pin04[i][j]; kk2++;
					}
				}
				kk2 = w4.TotalN;
				for(int i=0; i<w5.gangN; i++) {
					for(int j=0; j<w5.word[i].length; j++) {
						word[kk2] = w5.word[i][j];	pron[kk2] = w5.pron[i][j]; mean[kk2] = w5.mean[i][j]; meanM[kk2] = setMeanM(w5.mean[i][j]); pinNum[kk2] = pin05[i][j]; kk2++;
					}
				}			
				kk2 = w4.TotalN+w5.TotalN;
				for(int i=0; i<w6.gangN; i++) {
					for(int j=0; j<w6.word[i].length; j++) {
						word[kk2] = w6.word[i][j];	pron[kk2] = w6.pron[i][j]; mean[kk2] = w6.mean[i][j]; meanM[kk2] = setMeanM(w6.mean[i][j]); pinNum[kk2] = pin06[i][j]; kk2++;
					}
				}
		} else if(rm == 3) {
			kk2 = 0;
				for(int i=0; i<w7.gangN; i++) {
					for(int j=0; j<w7.word[i].length; j++) {
						word[kk2] = w7.word[i][j];	pron[kk2] = w7.pron[i][j]; mean[kk2] = w7.mean[i][j]; meanM[kk2] = setMeanM(w7.mean[i][j]); pinNum[kk2] = pin07[i][j]; kk2++;
					}
				}
				kk2 = w7.TotalN;
				for(int i=0; i<w8.gangN; i++) {
					for(int j=0; j<w8.word[i].length; j++) {
						word[kk2] = w8.word[i][j];	pron[kk2] = w8.pron[i][j]; mean[kk2] = w8.mean[i][j]; meanM[kk2] = setMeanM(w8.mean[i][j]); pinNum[kk2] = pin08[i][j]; kk2++;
					}
				}			
				kk2 = w7.TotalN+w8.TotalN;
				for(int i=0; i<w9.gangN; i++) {
					for(int j=0; j<w9.word[i].length; j++) {
						word[kk2] = w9.word[i][j];	pron[kk2] = w9.pron[i][j]; mean[kk2] = w9.mean[i][j]; meanM[kk2] = setMeanM(w9.mean[i][j]); pinNum[kk2] = pin09[i][j]; kk2++;
					}
				}
} else if(rm == 4) {
				kk2 = 0;
				for(int i=0; i<w11.gangN; i++) {
					for(int j=0; j<w11.word[i].length; j++) {
						word[kk2] = w11.word[i][j];	pron[kk2] = w11.pron[i][j]; mean[kk2] = w11.mean[i][j]; meanM[kk2] = setMeanM(w11.mean[i][j]); pinNum[kk2] = pin11[i][j]; kk2++;
					}
				}
				kk2 = w11.TotalN;
				for(int i=0; i<w12.gangN; i++) {
					for(int j=0; j<w12.word[i].length; j++) {
						word[kk2] = w12.word[i][j];	pron[kk2] = w12.pron[i][j]; mean[kk2] = w12.mean[i][j]; meanM[kk2] = setMeanM(w12.mean[i][j]); pinNum[kk2] = pin12[i][j]; kk2++;
					}
				}			
				kk2 = w11.TotalN+w12.TotalN;
				for(int i=0; i<w13.gangN; i++) {
					for(int j=0; j<w13.word[i].length; j++) {
						word[kk2] = w13.word[i][j];	pron[kk2] = w13.pron[i][j]; mean[kk2] = w13.mean[i][j]; meanM[kk2] = setMeanM(w13.mean[i][j]); pinNum[kk2] = pin13[i][j]; kk2++;
					}
				}
		}
			
				// All five arrays share one index, so word[k], pron[k], mean[k], meanM[k] and
				// pinNum[k] always describe the same entry.
				arrayL1(word, pron, mean, meanM, pinNum, total);		
	}

	////////////////////////////////////////// 1. Activity Cycle //////////////////////////////////////////
	@Override
	public void onBackPressed() {
		// While the font settings panel is open, back only closes it by clicking the same button
		// that opened it.
		if(fontSettingViewOpen == 1) {
			fontBtn.performClick();
		} else {
			// Leaving screen 3 first stops both timers, pending handler messages and both speech
			// engines, so nothing keeps ticking or speaking after the list or menu is shown.
			if(forward == 3) {
				isPlay = false;
				if(mTimer != null) { mTimer.cancel(); }
				isPlayBtnOn_test = 0;
				if(mTimer_test != null) { mTimer_test.cancel();	}
				if(handler != null) { handler.removeMessages(0);	}
				if(handler_test != null) { handler_test.removeMessages(0);	}
				if(tts != null) { tts.stop();	}
				if(ttsk != null) { ttsk.stop(); }
				// Pins are saved before navigating so the list rebuilt next reads current values.
				savePref_QLastXPins();
				// The return target follows the mode: the random test goes to the menu, "my" words
				// to their list, otherwise the list of the current subMenu.
				if(isTotalRan == yesTotalRan) {	menu();	} else {	if(isMy == yesMy) {	list_my();	} else { list(subMenu); } }
				((MainActivity)MainActivity.mainContext).resumeAd();
			}	else if(forward == 2) {
				// On screen 2 back first closes the clear panel, then the direct view, and only
				// then returns to the menu.
				if(isMy == yesMy && isDbClearLayoutOpen == 1) {	dbClear.performClick();	} else if(isMy == yesMy && isDirect == 1) { closeDirect();	} else { 	menu();	}
			} else if(forward == 1) {
				// onStop is called directly here so exceptions and pins are stored before the
				// close handler may finish the activity.
				onStop();
				backPressCloseHandler.onBackPressed();
			}	
		}
	}
	/**
	 * The current position is stored by mode: myPin in "my" mode, nothing in the random test,
	 * otherwise per subMenu and gang. subMenu is 1-based, so subMenu-1 is the row.
	 */
	public void saveLastGangPin() { if(isMy == yesMy) { myPin = pinNum_L2[bun];	} else if(isTotalRan == yesTotalRan) {	} else {	lastGangPin[subMenu-1][gang] = pinNum_L2[bun]; } }
	public void saveLastEachGang(int g) {
		// subMenu 1..14 maps to index subMenu-1, e.g. subMenu 5 writes lastEachGang[4]. Values
		// outside 1..14 change nothing but are still saved.
		if(subMenu == 1) { lastEachGang[0] = g;	} else if(subMenu == 2) { lastEachGang[1] = g;	} else if(subMenu == 3) { lastEachGang[2] = g;	}
		else if(subMenu == 4) { lastEachGang[3] = g; } else if(subMenu == 5) { lastEachGang[4] = g;	} else if(subMenu == 6) { lastEachGang[5] = g;	}
		else if(subMenu == 7) { lastEachGang[6] = g; } else if(subMenu == 8) { lastEachGang[7] = g;	} else if(subMenu == 9) { lastEachGang[8] = g;	}
		else if(subMenu == 10) { lastEachGang[9] = g; } else if(subMenu == 11) { lastEachGang[10] = g;	} else if(subMenu == 12) { lastEachGang[11] = g;	}	else if(subMenu == 13) { lastEachGang[12] = g;	} else if(subMenu == 14) { lastEachGang[13] = g;	}
		savePref_LastEachGang();
	}
	public void setLastEachGang() {
		// Same 1..14 mapping as saveLastEachGang. Outside that range gang keeps its previous
		// value.
		if(subMenu == 1) { gang = lastEachGang[0];	} else if(subMenu == 2) { gang = lastEachGang[1];	} else if(subMenu == 3) { gang = lastEachGang[2];	}
		else if(subMenu == 4) { gang = lastEachGang[3]; } else if(subMenu == 5) { gang = lastEachGang[4];	} else if(subMenu == 6) { gang = lastEachGang[5];	}
		else if(subMenu == 7) { gang = lastEachGang[6]; } else if(subMenu == 8) { gang = lastEachGang[7];	} else if(subMenu == 9) { gang = lastEachGang[8];	}
		else if(subMenu == 10) { gang = lastEachGang[9]; } else if(subMenu == 11) { gang = lastEachGang[10];	} else if(subMenu == 12) { gang = lastEachGang[11];	}	else if(subMenu == 13) { gang = lastEachGang[12];	} else if(subMenu == 14) { gang = lastEachGang[13];	}	
	}
	@Override
	protected void onPause() {
		super.onPause();
		// onPause also stores the quiz pins, which onStop does not. Both save exceptions and gang
		// pins, so these are written twice when both run.
		savePref_Excepts();	savePref_QLastXPins(); savePref_LastGangPin();
	}
	@Override
	public void onStop() {
		super.onStop();
		savePref_Excepts();	savePref_LastGangPin();
	}
	/**
	 * All settings share the "pref" file. apply() writes in the background, so a later read in
	 * this process already sees the value.
	 */
	public void savePref_RanTestNumSave() { pref = getSharedPreferences("pref", MODE_PRIVATE);	editor = pref.edit();	editor.putInt("RanTestNumSave", ranTestNumSave); editor.apply();	}
	public void savePref_LastRanMode() { pref = getSharedPreferences("pref", MODE_PRIVATE);	editor = pref.edit();	editor.putInt("RanMode", LastRanMode); editor.apply();	}
	public void savePref_LastGangPin() {
		pref = getSharedPreferences("pref", MODE_PRIVATE);	editor = pref.edit();
		for(int i=0; i<lastGangPin.length; i++) {
			// Keys come from lastGangPinStr, which must have the same shape as lastGangPin, or
			// this throws or writes under the wrong key.
			for(int j=0; j<lastGangPin[i].length; j++) {	editor.putInt(lastGangPinStr[i][j]+"", lastGangPin[i][j]); }
		}	editor.putInt("MyPin", myPin);	editor.apply();
	}
	public void savePref_LastEachGang() {
		pref = getSharedPreferences("pref", MODE_PRIVATE);	editor = pref.edit();
		for(int i=0; i<lastEachGang.length; i++) {	editor.putInt(lastEachGangStr[i]+"", lastEachGang[i]);	}	editor.apply();
	}
	public void savePref_QMyWords() {
		pref = getSharedPreferences("pref", MODE_PRIVATE);	editor = pref.edit();
			// The count is stored first so a loader knows how many indexed entries to read back.
			// Only the first QLastMyNumTotal slots of each array are written.
			editor.putInt("QLastMyNumTotal", QLastMyNumTotal); 
		for(int i=0; i<QLastMyNumTotal; i++) {
			// The five key arrays must hold at least QLastMyNumTotal entries each. Stale keys
			// beyond the new count are left in the file, not removed.
			editor.putString(QLastMyWordS[i]+"", QLastMyWord[i]);	editor.putString(QLastMyPronS[i]+"", QLastMyPron[i]);
			editor.putString(QLastMyMeanS[i]+"", QLastMyMean[i]);	editor.putString(QLastMyMeanMS[i]+"", QLastMyMeanM[i]);	editor.putInt(QLastMyPinNumS[i]+"", QLastMyPinNum[i]);
		}
		editor.apply();
	}
	public void saveLastMenuSubMenuMode() {
		pref = getSharedPreferences("pref", MODE_PRIVATE);	editor = pref.edit();
		editor.putInt("LastMenu", lastMenu);	editor.putInt("LastSubMenu", lastSubMenu);	editor.putInt("LastMode", LastMode);	editor.apply();
	}
	public void savePref_Excepts() {
		pref = getSharedPreferences("pref", MODE_PRIVATE);	editor = pref.edit();		
		// Each ectNN is saved under the key at the same position in ectNNS, so the two arrays must
		// share their shape. Everything goes in one editor and one apply, so the fourteen tables
		// are committed together.
		for(int i=0; i<ect01.length; i++) {	for(int j=0; j<ect01[i].length; j++) {	editor.putInt(ect01S[i][j], ect01[i][j]);	} }
		for(int i=0; i<ect02.length; i++) {	for(int j=0; j<ect02[i].length; j++) {	editor.putInt(ect02S[i][j], ect02[i][j]);  } }
		for(int i=0; i<ect03.length; i++) {	for(int j=0; j<ect03[i].length; j++) {	editor.putInt(ect03S[i][j], ect03[i][j]);  } }
		for(int i=0; i<ect04.length; i++) {	for(int j=0; j<ect04[i].length; j++) {	editor.putInt(ect04S[i][j], ect04[i][j]);  } }
		for(int i=0; i<ect05.length; i++) {	for(int j=0; j<ect05[i].length; j++) {	editor.putInt(ect05S[i][j], ect05[i][j]);  } }
		for(int i=0; i<ect06.length; i++) {	for(int j=0; j<ect06[i].length; j++) {	editor.putInt(ect06S[i][j], ect06[i][j]);  } }
		for(int i=0; i<ect07.length; i++) {	for(int j=0; j<ect07[i].length; j++) {	editor.putInt(ect07S[i][j], ect07[i][j]);  } }
		for(int i=0; i<ect08.length; i++) {	for(int j=0; j<ect08[i].length; j++) {	editor.putInt(ect08S[i][j], ect08[i][j]);  } }
		for(int i=0; i<ect09.length; i++) {	for(int j=0; j<ect09[i].length; j++) {	editor.putInt(ect09S[i][j], ect09[i][j]);  } }
		for(int i=0; i<ect10.length; i++) {	for(int j=0; j<ect10[i].length; j++) {	editor.putInt(ect10S[i][j], ect10[i][j]);  } }
																		for(int i=0; i<ect11.length; i++) {	for(int j=0; j<ect11[i].length; j++) {	editor.putInt(ect11S[i][j], ect11[i][j]);  } }
																		for(int i=0; i<ect12.length; i++) {	for(int j=0; j<ect12[i].length; j++) {	editor.putInt(ect12S[i][j], ect12[i][j]);  } }
																		for(int i=0; i<ect13.length; i++) {	for(int j=0; j<ect13[i].length; j++) {	editor.putInt(ect13S[i][j], ect13[i][j]);  } }
																		for(int i=0; i<ect14.length; i++) {	for(int j=0; j<ect14[i].length; j++) {	editor.putInt(ect14S[i][j], ect14[i][j]);  } }
		editor.apply();
	}


    public class ContactDBCtrct{
        public static final String TBL_CONTACT = "MYWORD_T";

        public static final String COL_NUM = "NUM";
        public static final String COL_WORD = "WORD";
        public static final String COL_PRON = "PRON";
        public static final String COL_MEAN = "MEAN";
        public static final String COL_MEANM = "MEANM";

        public static final String COL_PINNUM = "PINNUM";



        public static final String SQL_CREATE_TBL =
                "CREATE TABLE IF NOT EXISTS " + TBL_CONTACT +" ("+
                        COL_NUM + " INTEGER NOT NULL, " +
                        COL_WORD + " TEXT, " +
                        COL_PRON + " TEXT, " +
                        COL_MEAN + " TEXT, " +
                        COL_MEANM + " TEXT, " +
                        COL_PINNUM + " INTEGER NOT NULL)";
        public static final String SQL_DROP_TBL =
                "DROP TABLE IF EXISTS " + TBL_CONTACT;
        public static final String SQL_SELECT =
                "SELECT * FROM " + TBL_CONTACT;
        /**
         * Ends with "VALUES ", so the caller appends the parenthesized tuple in the column order
         * listed here.
         */
        public static final String SQL_INSERT =
                "INSERT OR REPLACE INTO " + TBL_CONTACT +" (NUM, WORD, PRON, MEAN, MEANM, PINNUM) " +
                        "VALUES ";

        public static final String SQL_DELETE =
                "DELETE FROM " + TBL_CONTACT;
        /**
         * The caller appends the NUM value to complete the condition.
         */
        public static final String SQL_DELETE2 =
                "DELETE FROM " + TBL_CONTACT + " WHERE NUM = ";
        /**
         * The caller appends the PINNUM value to complete the condition.
         */
        public static final String SQL_DELETE3 =
                "DELETE FROM " + TBL_CONTACT + " WHERE PINNUM = ";
        private ContactDBCtrct() { }
    }

    private void setTtsListener() {}

    public void savePref_Records (){
        pref = getSharedPreferences("pref", MODE_PRIVATE);
        editor = pref.edit();

        for (int i = 0; i < recordLimit; i++) {
            // Each key comes from the matching prefRecord*Str entry. Appending "" makes the key a
            // string even when the entry is null.
            editor.putString(prefRecordTimeStr[i] + "", recordTime[i]);
            editor.putInt(prefRecordRtStr[i] + "", recordRt[i]);
            editor.putInt(prefRecordLtStr[i] + "", recordLt[i]);
            editor.putString(prefRecordOxStr[i] + "", recordOx[i]);

            editor.putString(prefRecordSMGStr[i] + "", recordSMG[i]);
        }

        editor.apply();
    }



    public void savePref_FontSetting_L2 (){
        pref = getSharedPreferences("pref", MODE_PRIVATE);
        editor = pref.edit();

        editor.putFloat("FontSize", fontSize);
        editor.putFloat("FontSizeM", fontSizeM);

        editor.putInt("PronRp", pronRp);
        editor.putInt("PronRpTerm", pronRpTerm);

        editor.putInt("PronNext", pronNext);
        editor.putInt("PronLang", pronLang);
        editor.putInt("PronSp", pronSp);
        editor.putInt("PronRe", pronRe);


        editor.apply();
    }

    public void savePref_FontSetting_L1 (){
        pref = getSharedPreferences("pref", MODE_PRIVATE);
        editor = pref.edit();

        editor.putFloat("FontSize_L1", fontSize_L1);
        editor.putFloat("FontSizeM_L1", fontSizeM_L1);
        editor.putInt("LineSize_L1", lineSize_L1);


        editor.apply();
    }

    public void savePref_Switches () {
        pref = getSharedPreferences("pref", MODE_PRIVATE);
        editor = pref.edit();

        editor.putInt("SwcWord", isSwcWord);
        editor.putInt("SwcMean", isSwcMean);
        editor.putInt("SwcEx", isSwcEx);

        editor.apply();
    }
    public void saveWList_WOrder (){
        // Mode choices are persisted only when isTotalRan is 0.
        if(isTotalRan == noTotalRan) {
            pref = getSharedPreferences("pref", MODE_PRIVATE);
            editor = pref.edit();

            editor.putInt("ModeRbWList", wList);
            editor.putInt("ModeRbOrder", wOrder);

            editor.apply();
        }
    }


    public void savePref_NowFolderBun(){
        pref = getSharedPreferences("pref", MODE_PRIVATE);
        editor = pref.edit();

        editor.putInt("NowFolderBun", nowFolderBun);

        editor.apply();
    }

    public void savePref_FolderString(){
        pref = getSharedPreferences("pref", MODE_PRIVATE);
        editor = pref.edit();

        // Readers should stop at FolderNum. Keys left from an earlier, longer list are not
        // removed.
        editor.putInt("FolderNum", folder_string.size());
        for (int i = 0; i < folder_string.size(); i++) {
            // Keys look like "FolderString0f", "FolderString1f", and so on, indexed from 0.
            editor.putString("FolderString"+i+"f", folder_string.get(i));
        }

        //디폴트 폴더를 설정해주는 공간도 필요하니깐, 이것도 한번 만들어보자.
        editor.putInt("DefaultFolder", defaultFolder);

        editor.apply();
    }


    @Override
    public void onInit(int status) {
        // TTS 초기화 확인

        if (status == TextToSpeech.SUCCESS) {
            // The flag is set before the languages are applied, so speak() called from here takes
            // the immediate path.
            initialized = true;

            Locale ttsLang = new Locale("en", "", ""); //영어용을 만들어준다!

            int res = tts.isLanguageAvailable(ttsLang); //영어를 넣어주고
            // Results of LANG_AVAILABLE or above (country or variant also available) count as
            // usable; negative results leave the engine's default language.
            if(res >= TextToSpeech.LANG_AVAILABLE) {
                tts.setLanguage(ttsLang); //언어를 넣어준다!
            }


            Locale ttsLangKor = new Locale("kor", "", ""); //한국어용을 만들어준다!

            int resKor = ttsk.isLanguageAvailable(ttsLangKor); //한국어를 넣어주고
            if(resKor >= TextToSpeech.LANG_AVAILABLE) {
                ttsk.setLanguage(ttsLangKor); //언어를 넣어준다!
            }


            // The queued text is replayed only when both parts were queued.
            if (queuedText1 != null && queuedText2 != null) {
                speak(queuedText1, queuedText2);
            }
        }

        else {
            Toast.makeText(this,
                    "Could not initialize TextToSpeech in this device.",
                    Toast.LENGTH_SHORT)
                    .show();
        }

    }

    public void speak(String grapheme, String grapheme2) {
        isLastSpeak = false;

        // Until initialization only the latest pair is kept, and each call overwrites the previous
        // one; onInit replays it.
        if (!initialized) {
            // If the TTS is not yet initialized,
            // queue the text for playback later
            queuedText1 = grapheme;
            queuedText2 = grapheme2;
        }
        else {
            // If the TTS is initialized, speak the text immediately
            queuedText1 = null;
            queuedText2 = null;
            setTtsListener();

            HashMap<String,String> params = new HashMap<>();
            params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");

            // 낭독 속도 설정
            if(pronSp == 0) {
                tts.setSpeechRate(0.5f);
                ttsk.setSpeechRate(0.5f);
            }
            else if(pronSp == 1) {
                tts.setSpeechRate(0.8f);
                ttsk.setSpeechRate(0.8f);
            }
            else if(pronSp == 2) {
                tts.setSpeechRate(1.0f);
                ttsk.setSpeechRate(1.0f);
            }
            else if(pronSp == 3) {
                tts.setSpeechRate(1.25f);
                ttsk.setSpeechRate(1.25f);
            }
            else if (pronSp == 4) {
                tts.setSpeechRate(1.5f);
                ttsk.setSpeechRate(1.5f);
            }

            // Marks this round as the last repeat once the repeat counter reaches the configured
            // pronRp.
            if(howSpeak == pronRp){
                isLastSpeak = true;
            }




            // Only the second engine's call carries the "MessageId" parameters, so an utterance
            // listener keyed on that id fires after the whole pair has been spoken.
            if(isAutoEnd) {
                tts.speak(grapheme, TextToSpeech.QUEUE_ADD, null, null); //이렇게 되면 문장이 연달아 나오겠지?
                ttsk.speak(grapheme2, TextToSpeech.QUEUE_ADD, params); //이렇게 되면 문장이 연달아 나오겠지?
            }
            else {
                if(pronLang == 0) { //영어만
                    tts.speak(grapheme, TextToSpeech.QUEUE_ADD, params);
                }
                else if(pronLang == 1) {//한글만
                    // grapheme2 must not be null here, because equals is called on it.
                    if(!grapheme2.equals("")) {
                        ttsk.speak(grapheme2, TextToSpeech.QUEUE_ADD, params);
                    }
                    else {
                        // A single space is queued when the second text is empty so that an
                        // utterance with the id is still queued and its completion callback still
                        // fires.
                        ttsk.speak(" ", TextToSpeech.QUEUE_ADD, params);
                    }
                }
                else if(pronLang == 2) {//영어+한글
                    tts.speak(grapheme, TextToSpeech.QUEUE_ADD, null, null);
                    if(!grapheme2.equals("")) {
                        ttsk.speak(grapheme2, TextToSpeech.QUEUE_ADD, params);
                    }
                    else {
                        ttsk.speak(" ", TextToSpeech.QUEUE_ADD, params);
                    }
                }
            }
        }

    }




    @Override
    protected void onDestroy() {

        if (webViewM != null) {
            webViewM.stopLoading();

            // The WebView is detached from its parent before destroy() is called on it.
            final ViewGroup viewGroup = (ViewGroup) webViewM.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(webViewM);
            }

            webViewM.destroy();
        }



        if(tts != null){
            tts.stop();
            tts.shutdown();
        }

        if(ttsk != null){
            ttsk.stop();
            ttsk.shutdown();
        }


        if (mTimer != null) {
            mTimer.cancel();
        }

        if (mTimer_test != null) {
            mTimer_test.cancel();
        }

        if (handler != null) {
            handler.removeMessages(0);
        }
        if (handler_test != null) {
            handler_test.removeMessages(0);
        }



        // Assumes the cursor and the database were opened earlier. A null here throws before
        // super.onDestroy().
        cursor.close();
        myDB.close();

        super.onDestroy();
    }


    public class OnSwipeTouchListener implements View.OnTouchListener {

        private final GestureDetector gestureDetector;

        public OnSwipeTouchListener(Context ctx){
            gestureDetector = new GestureDetector(ctx, new GestureListener());
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return gestureDetector.onTouchEvent(event);

        }

        private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

            private static final int SWIPE_THRESHOLD = 30;
            private static final int SWIPE_VELOCITY_THRESHOLD  = 50;

            @Override
            public boolean onDown(MotionEvent e){
                // Returning true on the down event is needed, or GestureDetector never reports the
                // fling.
                return true;

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

                boolean result = false;
                // e1 can be null for some fling sequences. The resulting exception is caught, and
                // false is returned.
                try{
                    float diffX = e2.getX() - e1.getX();
                    float diffY = e2.getY() - e1.getY();

                    // Only the dominant axis counts. A swipe must move more than 30 px and be
                    // faster than 50 px/s on that axis.
                    if( Math.abs(diffX) > Math.abs(diffY) ){
                        if( Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD){
                            if( diffX > 0){
                                onSwipeRight();
                            } else {
                                onSwipeLeft();
                            }
                        }
                    } else {
                        if(Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD){
                            if (diffY > 0){
                                onSwipeBottom();
                            } else {
                                onSwipeTop();
                            }
                        }
                    }
                    result = true;
                } catch(Exception e){
                    e.printStackTrace();
                }
                return result;

            }
        }

        /**
         * A swipe to the right acts like the previous button, and a swipe to the left acts like
         * the next button.
         */
        public void onSwipeRight(){
            preBtn.performClick();
        }

        public void onSwipeLeft(){
            nextBtn.performClick();
        }

        public void onSwipeTop(){
        }

        public void onSwipeBottom(){
        }
    }


    public void resetDbPinNumCount () {

    }

}
