package com.hs.sutuksuwan20;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;

public class Tab1Activity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    public static class ContactDBHelper extends SQLiteOpenHelper {
        public static final String DBFILE_CONTACT = "myword.db";
        public static final int DB_VERSION = 1;

        public ContactDBHelper(Context context) {
            super(context, DBFILE_CONTACT, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(ContactDBCtrct.SQL_CREATE_TBL);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // CREATE TABLE IF NOT EXISTS leaves an existing table and its rows as they are, so an
            // upgrade never changes the schema of a table that already exists.
            onCreate(db);
        }

        /**
         * Overriding with an empty body keeps SQLiteOpenHelper from throwing on a version
         * downgrade; the database is opened as it is.
         */
        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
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

    Cursor cursor;
    SQLiteDatabase myDB;

    ImageButton nextBtn;
    ImageButton preBtn;

    ArrayList<String> folder_string; //폴더 이름 목록

    WebView webViewM;

    int isTotalRan = 0;

    int defaultFolder = 0;

    //모드설정
    int wList = 0;
    int wOrder =0;


    //기록장
    int recordLimit = 200;
    String [] recordTime = new String[recordLimit];
    String [] prefRecordTimeStr = new String[recordLimit];
    int [] recordRt = new int[recordLimit];
    int [] recordLt = new int[recordLimit];
    String [] recordOx = new String[recordLimit];
    String [] prefRecordRtStr = new String[recordLimit];
    String [] prefRecordLtStr = new String[recordLimit];
    String [] prefRecordOxStr = new String[recordLimit];

    String [] recordSMG = new String[recordLimit];
    String [] prefRecordSMGStr = new String[recordLimit];

    //낭독설정
    boolean isAutoEnd = false;


    private TextToSpeech tts;
    private TextToSpeech ttsk;

    private boolean initialized; // TTS 초기화 여부를 확인하기 위한 멤버 변수
    private String queuedText1; // Text queued for playback before TTS initialization
    private String queuedText2;

    private void setTtsListener() {}

    public void savePref_Records (){
        pref = getSharedPreferences("pref",0);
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

    int nowFolderBun;

    boolean  isLastSpeak = false;


    //TTS 설정
    int pronNext;
    int pronLang;
    int pronSp;
    int pronRe;

    int pronRp;
    int pronRpTerm;

    SharedPreferences pref;
    SharedPreferences.Editor editor;



    public void savePref_FontSetting_L2 (){
        pref = getSharedPreferences("pref",0);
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

    float fontSize_L1 = 15;
    float fontSizeM_L1 = 15;
    int lineSize_L1 = 0;

    public void savePref_FontSetting_L1 (){
        pref = getSharedPreferences("pref",0);
        editor = pref.edit();

        editor.putFloat("FontSize_L1", fontSize_L1);
        editor.putFloat("FontSizeM_L1", fontSizeM_L1);
        editor.putInt("LineSize_L1", lineSize_L1);


        editor.apply();
    }

    int isSwcWord = 0;
    int isSwcMean = 0;
    int isSwcEx = 0;

    public void savePref_Switches () {
        pref = getSharedPreferences("pref", 0);
        editor = pref.edit();

        editor.putInt("SwcWord", isSwcWord);
        editor.putInt("SwcMean", isSwcMean);
        editor.putInt("SwcEx", isSwcEx);

        editor.apply();
    }
    public void saveWList_WOrder (){
        // Mode choices are persisted only when isTotalRan is 0.
        if(isTotalRan == 0) {
            pref = getSharedPreferences("pref", 0);
            editor = pref.edit();

            editor.putInt("ModeRbWList", wList);
            editor.putInt("ModeRbOrder", wOrder);

            editor.apply();
        }
    }


    public void savePref_NowFolderBun(){
        pref = getSharedPreferences("pref",0);
        editor = pref.edit();

        editor.putInt("NowFolderBun", nowFolderBun);

        editor.apply();
    }

    public void savePref_FolderString(){
        pref = getSharedPreferences("pref",0);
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

    int howSpeak = 0;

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


    class MyWebClient extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Every link is loaded inside this same WebView instead of being handed to another
            // app.
            view.loadUrl(url);

            return true;
        }
    }

    //타이머

    Timer mTimer;
    Timer mTimer_test;

    private Handler handler;
    private Handler handler_test;


    float fontSizeM = 20;
    float fontSize = 20;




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

    private abstract class runnable implements Runnable { }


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
