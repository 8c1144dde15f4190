package com.hs.sutuksuwan20;
import android.graphics.Color;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.Timer;
import java.util.TimerTask;

public class Tab1Activity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    int isMy=0;//0-본앱 1-마이단어장

    ImageButton fontBtn;//R.id.fontBtn
    boolean isAutoEnd=false;//자동학습끝남 플래그
    int howSpeak=0;//몇번말했는지
    boolean isPlay=false;//재생중 여부
    LinearLayout exceptLayout;//제외 배경
    Button exceptBtn;
    TextView wordCounter;//단어 숫자 카운터
    ImageButton qFriendBtn;
    ImageButton preBtn;//R.id.preBtn
    ImageButton preBhBtn;//R.id.preBhBtn
    ImageButton nextBtn;//R.id.nextBtn
    ImageButton nextBhBtn;//R.id.nextBhBtn
    ImageButton saveBtn;//R.id.saveBtn
    ImageButton speakBtn;//R.id.speakBtn
    ImageButton playBtn;//R.id.playBtn
    ImageView stopBtnF;
    ImageButton goDicBtn;//R.id.goDicBtn
    int isSpeak=0;//단어학습 말할지안할지(1:말한다)
    private TextToSpeech tts;
    String[] bunNum_L2, pron_L2, word_L2, mean_L2, meanM_L2;//각각 단어번호l2,발음l2, 단어l2,뜻l2,예문l2
    int[] pinNum_L2;//핀번호l2
    TextView wordView; //단어l2 텍스트뷰
    TextView wordViewF; //단어l2 텍스트뷰
    TextView pronView; //발음l2 텍스트뷰
    TextView meanView; //뜻l2 텍스트뷰
    TextView meanViewF; //뜻l2 텍스트뷰
    TextView meanMView; //예문l2 텍스트뷰
    TextView pinNumView; //핀번호l2 뷰
    WebView webViewM;
    int gang, bun,gangN;//현재 강, 현재 단어 번호, 강 개수
    int wondN_Actual;//단어개수
    int wordN_L2;
    int isSwcWord=0;//단어스위치
    int isSwcMean=0;//뜻스위치
    int isSwcEx=0;//예문스위치

    int darkMode;//다크 모드 값
    int pronRe, pronRp;//마지막 단어 후 동작(0:종료, 1:처음부터, 2:다음 강), 몇번 발음할지
    int pronRpTerm;//반복 발음 간격(ms)
    int pronNext;
    Animation ani_R;
    private Handler handler;
    Timer mTimer;
    TimerTask timerTask;
    float fontSizeM=20;
    float fontSize=20;
    Button wordSizeMinusBtn,wordSizePlusBtn,meanSizeMinusBtn,meanSizePlusBtn;
    TextView wordSizeTv,meanSizeTv;
    int subMenu=1;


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
                        if(fontSize<59) fontSize+=1; // 최대값 제한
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
                        if(fontSizeM<59) fontSizeM+=1; // 최대값 제한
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
         wordCounter.setText(bunNum_L2[bun]+"/"+wondN_Actual);
         wordView.setText(word_L2[bun]);
         pronView.setText(pron_L2[bun]);
         meanView.setText(mean_L2[bun]);
         meanMView.setText(meanM_L2[bun]);
         pinNumView.setText("["+pinNum_L2[bun]+"]");
         // During auto play the word is spoken through speak() in Update, so speaking here as well
         // would say it twice. QUEUE_FLUSH cuts off any speech still playing.
         if (isSpeak == 1 && !isPlay) {
         //실제로 재생중이 아닐때만발음함(자동재생 아닐때)
             tts.speak(word_L2[bun], TextToSpeech.QUEUE_FLUSH, null, null);
         }

         showWord();
         showMean();
         showEx();

                    // The memorised marker applies only to the main word list (isMy 0). Entries
                    // with an empty meaning hide it entirely.
                    if(isMy==0){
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
        if(isSwcWord==0){
            wordViewF.setVisibility(View.INVISIBLE);
            wordView.setVisibility(View.VISIBLE);
            pronView.setVisibility(View.VISIBLE);
        }else if(isSwcWord==1){
            wordViewF.setVisibility(View.VISIBLE);
            wordView.setVisibility(View.INVISIBLE);
            pronView.setVisibility(View.INVISIBLE);
        }
    }
    public void showMean(){
        if(isSwcMean==0){
            meanViewF.setVisibility(View.INVISIBLE);
            meanView.setVisibility(View.VISIBLE);
        }else if(isSwcMean==1){
            meanViewF.setVisibility(View.VISIBLE);
            meanView.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * isSwcEx 1 loads the example search for the current word into the web view, with JavaScript
     * and zoom controls turned on. Any value other than 0 or 1 leaves the web view untouched.
     */
    public void showEx(){
        if(isSwcEx==0){
            webViewM.loadUrl(null);
        }else if(isSwcEx==1){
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
    }

}
