package com.hs.sutuksuwan20;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import java.util.ArrayList;

public class Tab1Activity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    private TextToSpeech tts;
    private TextToSpeech ttsk;
    private InterstitialAd mInterstitialAd_test;
    public static Context tab1Context;

    OnSwipeTouchListener swipeTouchListener;
    Animation ani_R, ani_R2, ani_Enlarge, ani_Scale, ani_Popup, ani_Popup2, ani_Popdown, ani_Popdown2, ani_rotateOne;
    Animation ani_FabOpen, ani_FabClose;
    Animation ani_Shake, ani_AppearL, ani_AppearLA;
    Dialog dialog_Explain, dialog_notification, dialog_oxList;
    Dialog dialog_Record, dialog_yeonExpl, dialog_Mode;
    Dialog dialog_RanTest;
    Dialog dialog_AutoBanner, dialog_DarkBanner;

    int closeNoti = 4;
    int gn01, gn02, gn03, gn04, gn05, gn06, gn07, gn08, gn09, gn10,
            gn11, gn12, gn13, gn14;
    int[] wordN, wn01, wn02, wn03, wn04, wn05, wn06, wn07, wn08,
            wn09, wn10, wn11, wn12, wn13, wn14;

    InputMethodManager imm;
    int ranTestNumSave;

    int defaultFolder = 0, isHeader = 0, folderNum, nowFolderBun;
    ArrayList<String> folder_string;
    Dialog dialog_FolderList, dialog_FolderNew, dialog_FolderRename;

    int wList = 0, wOrder = 0;

    private BackPressCloseHandler backPressCloseHandler;
    int phone_width, phone_height;

    SQLiteDatabase myDB;
    Typeface nanum;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    int pronRp, pronRpTerm, pronNext, pronSp, pronRe, pronLang;
    int dbPinNumCount = 1100000, myPin;
    int LastRanMode, darkMode;

    int lastMenu = 0, lastSubMenu = 99, LastMode = 1;
    float fontSizeM = 20f, fontSize = 20f;
    float fontSizeM_L1 = 15f, fontSize_L1 = 15f;
    int lineSize_L1 = 0;
    int isSwcWord = 0, isSwcMean = 0, isSwcEx = 0;

    Word01 w1 = new Word01(); Word02 w2 = new Word02(); Word03 w3 = new Word03(); Word04 w4 = new Word04();
    Word05 w5 = new Word05(); Word06 w6 = new Word06(); Word07 w7 = new Word07(); Word08 w8 = new Word08();
    Word09 w9 = new Word09(); Word10 w10 = new Word10(); Word11 w11 = new Word11(); Word12 w12 = new Word12();
    Word13 w13 = new Word13(); Word14 w14 = new Word14();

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

        pref = getSharedPreferences("pref", 0);
        isSwcWord = pref.getInt("SwcWord", 0);
        isSwcMean = pref.getInt("SwcMean", 0);
        isSwcEx = pref.getInt("SwcEx", 0);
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
        closeNoti = pref.getInt("CloseNoti2", 4);
        if (closeNoti == 4) {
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
        setWindow(dialog_notification, (float) 1.00, (float) 0.70);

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
                closeNoti = 5;
                pref = getSharedPreferences("pref", 0);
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
        if (LastMode == 0) {
            layout02.setLayoutParams(paramsZ);
        } else if (LastMode == 1) {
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
        LastMode = pref.getInt("LastMode", 1);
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

}
