package com.hs.sutuksuwan20;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.Objects;

/**
 * Activity that also serves as its own TextToSpeech init listener; holds the auto-play settings
 * (pronLang, pronSp, pronRe, pronRp, pronRpTerm, pronNext) edited through dialog_AutoBanner and
 * the word arrays used by the mode dialog.
 */
public class Tab1Activity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    TextView arrowText;
    Animation ani_AppearLA;

    Dialog dialog_Mode;
    Animation ani_Popup;

    Dialog dialog_AutoBanner;
    int darkMode;

    TextView wordView;
    TextView meanMView;
    TextView pronRpText;
    TextView pronNextText;
    TextView pronRpTermText;
    Button plusBtnRp;
    Button minusBtnRp;
    Button plusBtnRpTerm;
    Button minusBtnRpTerm;
    Button minusBtnNext;
    Button plusBtnNext;

    int myPin;

    int dbNumTotal;
    int[] dbPinNum;
    int gang;
    int[][] lastGangPin;
    String[] meanM_L1;
    String[] meanM_L1Ran;
    String[] mean_L1;
    String[] mean_L1Ran;
    int nowPronLang;
    int nowPronNext;
    int nowPronRe;
    int nowPronRp;
    int nowPronRpTerm;
    int nowPronSp;
    int[] pinNum_L1;
    int[] pinNum_L1Ran;
    int[] pinNum_L2;
    int pronLang;
    int pronNext;
    int pronRe;
    int pronRp;
    int pronRpTerm;
    int pronSp;
    String[] pron_L1;
    String[] pron_L1Ran;
    int wordN_L1;
    int wordN_L1Ran;
    int wordN_L2;
    String[] word_L1;
    String[] word_L1Ran;
    int wOrderImsi = 0;
    int isMy = 0;
    boolean isAutoEnd = false;
    boolean isPlay = false;
    RadioButton[] pronRB = new RadioButton[3];
    RadioButton[] pronSpRB = new RadioButton[5];
    RadioButton[] pronReRB = new RadioButton[3];
    int subMenu = 1;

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
            	int whatZeroProb = 0;

                // A start position is searched only when wOrderImsi is 0; otherwise learning
                // starts at index 0.
                if (wOrderImsi == 0) {
                    // With isMy set, look for myPin among the first dbNumTotal entries of
                    // dbPinNum; if none match, start at 0.
                    if (isMy == 1 ) {
                        for (int i = 0; i < dbNumTotal; i++) {
                            if (myPin == dbPinNum[i]) {
                                whatZeroProb = i;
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
                                whatZeroProb = f;
                                break;
                            }
                        }
                    }
                }
                learn2(whatZeroProb);
            }
        });
        modeBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_Mode.dismiss();


                // Only in the normal ordered word set are the arrays rebuilt for the test: the L1
                // set through arrayL1Test and the shuffled L1Ran set through arrayL2; in other
                // cases test() runs on the arrays as they stand.
                if ((isMy == 0) && (wOrderImsi == 0)) {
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
}
