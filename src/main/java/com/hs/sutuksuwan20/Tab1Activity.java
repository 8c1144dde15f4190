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
            // The file name is written out here rather than taken from DBFILE_CONTACT, so the two
            // must be kept equal by hand or the helper opens a different file.
            super(context, "myword.db", null, DB_VERSION);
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
    int wondN_Actual;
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
    String[] recordTime = new String[200];
    String[] prefRecordTimeStr = new String[200];
    int[] recordRt = new int[200];
    int[] recordLt = new int[200];
    String[] recordOx = new String[200];
    String[] prefRecordRtStr = new String[200];
    String[] prefRecordLtStr = new String[200];
    String[] prefRecordOxStr = new String[200];
    int recordNum = 0;
    String[] recordSMG = new String[200];
    String[] prefRecordSMGStr = new String[200];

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
                            public void onClick(DialogInterface arg0, int arg1) {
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
                    runOnUiThread(new runnable(){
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
    
    /**
     * Abstract Runnable subclass used only to create the anonymous UI-thread task in onDone; it
     * adds no members of its own.
     */
    private abstract class runnable implements Runnable {
    }

        private Handler handler;

        int isSpeak = 0;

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

}
