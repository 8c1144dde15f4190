/*
 * Dictionary tab: the word typed in pronText is sent as a URL query to one of two dictionary sites
 * shown in an in-app WebView, or spoken aloud through TextToSpeech. Searches can be locked for 1
 * to 24 hours. The lock is two values in the shared "pref" preferences, LockTimeSave in seconds
 * and StartTime in milliseconds, and each search path compares getWaitingTime() with lockTimeSave
 * before loading anything. The lock dialog either sets a new lock or, while one is running, shows
 * the time left. The theme comes from MainActivity through its static mainContext, so MainActivity
 * has to exist first.
 */
package com.hs.sutuksuwan20;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

//Tab2Activity
public class Tab2Activity extends AppCompatActivity implements TextToSpeech.OnInitListener{

    InputMethodManager imm;
    private BackPressCloseHandler backPressCloseHandler;

    ProgressBar progressbar;
    WebView myWeb;
    static EditText pronText;
    String webWord;
    static ImageButton listen;
    static Button naver, daum;

    /**
     * Lock length in seconds. The default of 10800 (3 hours) applies here and whenever the
     * preference is missing.
     */
    int lockTimeSave = 10800;
    ImageButton lockBtn;
    Dialog dialog_DicLock;
    LinearLayout lockTimeLayout, leftTimeLayout;
    EditText lockTimeET;
    TextView leftLockTimeText;
    /**
     * startTime is the millisecond clock value when the lock was last set. It is 0 if no lock was
     * ever set, which makes the elapsed time huge and leaves searches unlocked.
     */
    long startTime, endTime;
    double waitingTime;
    /**
     * 0 while the dialog shows the hour setter, 1 while it shows the remaining time; the OK button
     * reads it to choose its action.
     */
    int whatLayout;
    Button textXbtn;

    public int darkTab2;

    private TextToSpeech tts;

    Toast toast = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab2);

        // Casts the static context to MainActivity, so it only works while that context is the tab
        // host activity.
        darkTab2 = ((MainActivity) MainActivity.mainContext).isDark;
        if (darkTab2 == 1){
            setContentView(R.layout.tab2_dark);
        }

        backPressCloseHandler = new BackPressCloseHandler(this);

        //입력 상태 변경
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
        lockTimeSave = pref.getInt("LockTimeSave", 10800);
        startTime = pref.getLong("StartTime", 0);

        //Dialog_DicLock Settings
        dialog_DicLock = new Dialog(this);
        dialog_DicLock.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_DicLock.setContentView(R.layout.dialog_dic_lock);

        if (darkTab2 == 1){
            // The dark dialog layout replaces the light one, mirroring the activity layout choice
            // above.
            dialog_DicLock.setContentView(R.layout.dialog_dic_lock_dark);
        }

        lockBtn = (ImageButton) this.findViewById(R.id.lockBtn);
        lockBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog_dicLock();
            }
        });

        pronText = (EditText) this.findViewById(R.id.pronText);
        progressbar = (ProgressBar) this.findViewById(R.id.progressBarDic);
        progressbar.setVisibility(View.GONE);
        myWeb = (WebView) this.findViewById(R.id.webViewDic);
        // Every page is fetched from the network instead of the cache.
        myWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        myWeb.getSettings().setJavaScriptEnabled(true);
        myWeb.setBackgroundColor(Color.parseColor("#e3e3e3"));
        if (darkTab2 == 1){
            myWeb.setBackgroundColor(Color.parseColor("#232323"));
        }
        // The anonymous subclass keeps MyWebClient's in-view link handling and adds a progress bar
        // shown from the start to the end of each page load.
        myWeb.setWebViewClient(new MyWebClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressbar.setVisibility(View.GONE);
            }
        });
        //엔터 키로 네이버 사전 검색
        pronText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keycode, KeyEvent event) {
                // Enter only searches while unlocked. Returning false for other keys, or during a
                // lock, lets the EditText handle the key normally; returning true on Enter
                // key-down consumes it so no newline is typed.
                if(getWaitingTime() > lockTimeSave) {
                    if ((keycode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                        naverClick();
                        return true;
                    }
                }
                return false;
            }
        });

        //네이버 이동 버튼
        naver = (Button) findViewById(R.id.naverBtn);
        naver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // During a lock the click does nothing, without any message.
                if(getWaitingTime() > lockTimeSave) {
                toast = Toast.makeText(Tab2Activity.this,"네이버 사전 연결", Toast.LENGTH_SHORT);
                toast.show();
                webWord = pronText.getText().toString();
                myWeb.getSettings().setJavaScriptEnabled(true);
                myWeb.getSettings().setBuiltInZoomControls(true);
                // Uri.encode percent-encodes the word so spaces and non-ASCII letters don't break
                // the query; the same word fills both parameters.
                myWeb.loadUrl("https://endic.naver.com/search.nhn?msearch=" + Uri.encode(webWord) + "&query=" + Uri.encode(webWord));
                hideKeyboard();
                }
            }
        });
        //다음 이동 버튼
        daum = (Button) findViewById(R.id.daumBtn);
        daum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getWaitingTime() > lockTimeSave) {
                toast = Toast.makeText(Tab2Activity.this,"다음 사전 연결", Toast.LENGTH_SHORT);
                toast.show();
                webWord = pronText.getText().toString();
                myWeb.getSettings().setJavaScriptEnabled(true);
                myWeb.getSettings().setBuiltInZoomControls(true);
                myWeb.loadUrl("https://dic.daum.net/search.do?q=" + Uri.encode(webWord) + "&dic=eng");
                hideKeyboard();
                }
            }
        });

        // This activity is the OnInitListener, so onInit picks the language once the engine is
        // ready.
        tts = new TextToSpeech(getApplicationContext(), this);
        listen = (ImageButton) findViewById(R.id.pronlistenBtn);
        listen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(pronText.getText().toString().equals("")) {
                    Toast.makeText(Tab2Activity.this, "(발음 듣기) 단어 입력창이 비어 있습니다.", Toast.LENGTH_SHORT).show();
                } else {
                    if(Build.VERSION.SDK_INT >= 21){
                        // QUEUE_ADD appends, so repeated taps are spoken one after another. The
                        // four-argument overload, with a null utterance id, is used from API 21
                        // on.
                        tts.speak(pronText.getText().toString(),TextToSpeech.QUEUE_ADD,null,null);
                    } else {
                        tts.speak(pronText.getText().toString(),TextToSpeech.QUEUE_ADD,null);
                    }
                }
            }
        });
        
        textXbtn = (Button) findViewById(R.id.textXbtn);
        textXbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pronText.setText("");
            }
        });
    }

    /**
     * Each call recomputes the lock state and re-binds the buttons. setOnClickListener replaces
     * the earlier listener, so showing the dialog again does not stack handlers.
     */
    public void customDialog_dicLock(){
        dialog_DicLock.show();
        lockTimeLayout = dialog_DicLock.findViewById(R.id.lockTimeLayout);
        lockTimeET = dialog_DicLock.findViewById(R.id.lockTimeET);

        leftTimeLayout = dialog_DicLock.findViewById(R.id.leftTimeLayout);
        leftLockTimeText = dialog_DicLock.findViewById(R.id.leftLockTimeText);

        endTime = System.currentTimeMillis();
        // Elapsed seconds since the lock was set, the same formula as getWaitingTime().
        waitingTime = (double) (endTime - startTime) / 1000;
        if(waitingTime > lockTimeSave){
            whatLayout = 0;
            lockTimeLayout.setVisibility(View.VISIBLE);
            leftTimeLayout.setVisibility(View.INVISIBLE);
            // Pre-fills the last lock length in hours, e.g. 10800 / 3600 = 3.
            lockTimeET.setText(lockTimeSave / 3600 + "");
        } else {
            whatLayout = 1;
            lockTimeLayout.setVisibility(View.INVISIBLE);
            leftTimeLayout.setVisibility(View.VISIBLE);
            // Remaining time is split into whole hours and minutes, e.g. lockTimeSave 7200 and
            // waitingTime 1800.4: 7200 - 1800 = 5400 gives 1 hour 30 minutes.
            int hourResult = (lockTimeSave - (int)waitingTime) / 3600;
            int minuteResult = ((lockTimeSave - (int)waitingTime) % 3600) / 60;
            leftLockTimeText.setText(hourResult + "시간 " + minuteResult + "분");
        }

        if(whatLayout == 0) {
            Button onePlusBtn = (Button) dialog_DicLock.findViewById(R.id.onePlusBtn);
            // Plus button: an empty field becomes 1, values up to 23 go up by one, and anything
            // above 23 is clamped to 24.
            onePlusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!lockTimeET.getText().toString().equals("")) {
                        if (Integer.parseInt(lockTimeET.getText().toString()) <= 23) {
                            int plus = Integer.parseInt(lockTimeET.getText().toString()) + 1;
                            lockTimeET.setText(plus + "");
                        } else if (Integer.parseInt(lockTimeET.getText().toString()) > 23) {
                            lockTimeET.setText(24 + "");
                        }
                    } else {
                        lockTimeET.setText(1 + "");
                    }
                }
            });
            Button oneMinusBtn = (Button) dialog_DicLock.findViewById(R.id.oneMinusBtn);
            // Minus button: an empty field becomes 1, values of 2 or more go down by one, and
            // anything below 2 is clamped to 1.
            oneMinusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!lockTimeET.getText().toString().equals("")) {
                        if (Integer.parseInt(lockTimeET.getText().toString()) >= 2) {
                            int minus = Integer.parseInt(lockTimeET.getText().toString()) - 1;
                            lockTimeET.setText(minus + "");
                        } else if (Integer.parseInt(lockTimeET.getText().toString()) < 2) {
                            lockTimeET.setText(1 + "");
                        }
                    } else {
                        lockTimeET.setText(1 + "");
                    }
                }
            });
        }

        Button okBtn = (Button) dialog_DicLock.findViewById(R.id.lockOkBtn);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(whatLayout == 0) {
                    if(TextUtils.isEmpty(lockTimeET.getText())){
                        Toast.makeText(Tab2Activity.this, "1시간 이상 입력하세요.", Toast.LENGTH_SHORT).show();
                    } else {
                        // Only 1 to 24 hours is accepted, and a confirmation dialog warns that the
                        // lock can't be lifted once set.
                        if (Integer.parseInt(lockTimeET.getText().toString()) >= 1 && Integer.parseInt(lockTimeET.getText().toString()) <= 24) {
                            new AlertDialog.Builder(Tab2Activity.this).setMessage("<!> 설정 후 해제 불가.\n잠금 시간을 설정할까요?")
                                    .setPositiveButton("네", new DialogInterface.OnClickListener() {
                                         public void onClick(DialogInterface dialog, int which) {
                                             hideKeyboard();
                                                 // Hours become seconds (e.g. 2 → 7200), and
                                                 // saveLockTime restarts the clock; the WebView's
                                                 // page, cache and history are cleared so no
                                                 // looked-up result stays reachable during the lock.
                                                 lockTimeSave = Integer.parseInt(lockTimeET.getText().toString()) * 3600;
                                                 saveLockTime();
                                                 myWeb.clearView();
                                                 myWeb.clearCache(true);
                                                 myWeb.clearHistory();
                                                 dialog_DicLock.dismiss();
                                             }
                                         })
                                         .setNegativeButton("아니오", null)
                                         .show();
                        } else {
                            Toast.makeText(Tab2Activity.this, "1~24시간 설정 가능", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    dialog_DicLock.dismiss();
                }
            }
        });
        Button cancelBtn = (Button) dialog_DicLock.findViewById(R.id.lockCancelBtn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_DicLock.dismiss();
            }
        });
    }


    /**
     * Writes the lock length and a fresh StartTime in one apply(). Setting startTime here is what
     * starts the lock, because getWaitingTime() measures from it.
     */
    public void saveLockTime(){
        SharedPreferences pref = getSharedPreferences("pref",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("LockTimeSave", lockTimeSave);
        startTime = System.currentTimeMillis();
        editor.putLong("StartTime", startTime);
        editor.apply();
    }

    /**
     * Seconds since startTime as a double. Callers treat searches as allowed only when it is
     * strictly greater than lockTimeSave.
     */
    public double getWaitingTime(){
        endTime = System.currentTimeMillis();
        waitingTime = (double) (endTime - startTime) / 1000;
        return waitingTime;
    }

    @Override
    public void onInit(int status) {
        // English is set only if isLanguageAvailable returns a non-negative code; otherwise the
        // engine keeps its default language.
        if(status != TextToSpeech.ERROR){
            Locale engLocale = new Locale("en", "", "");
            if(tts.isLanguageAvailable(engLocale) >= 0)
                tts.setLanguage(engLocale);
        }
        else {
            Toast.makeText(this, "Could not initialize TextToSpeech in this device.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returning true after loading the URL itself keeps every followed link inside this WebView
     * instead of handing it to another app.
     */
    class MyWebClient extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history; only when there is none does it go to
        // BackPressCloseHandler.
        if(myWeb.canGoBack()){
            myWeb.goBack();
        } else if(!myWeb.canGoBack()) {
            backPressCloseHandler.onBackPressed();
        }
    }

    private void hideKeyboard() {
        imm.hideSoftInputFromWindow(pronText.getWindowToken(),0);
    }

    private void naverClick() {
        toast = Toast.makeText(Tab2Activity.this,"네이버 사전 연결", Toast.LENGTH_SHORT);
        toast.show();
        webWord = pronText.getText().toString();
        myWeb.getSettings().setJavaScriptEnabled(true);
        myWeb.getSettings().setBuiltInZoomControls(true);
        myWeb.loadUrl("https://endic.naver.com/search.nhn?msearch=" + Uri.encode(webWord) + "&query=" + Uri.encode(webWord));
        hideKeyboard();
    }

    @Override
    protected void onDestroy() {
        // The WebView is stopped and detached from its parent before destroy(), and the speech
        // engine is stopped and shut down to release it.
        if (myWeb != null) {
            myWeb.stopLoading();
            ViewGroup viewGroup = (ViewGroup) myWeb.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(myWeb);
            }
            myWeb.destroy();
        }
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
}
