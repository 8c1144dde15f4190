package com.hs.sutuksuwan20;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.util.Objects;
import java.util.Random;

/**
 * Screen with a random-test setup dialog and a record dialog that draws one percentage bar per
 * stored result; also registered as the text-to-speech init listener.
 */
public class Tab1Activity extends AppCompatActivity implements TextToSpeech.OnInitListener{

    // Random Test Dialog
    Button[] totalRanBtn;
    FrameLayout[] totalRanFrame;
    EditText ranTestNumET;
    int ranMode, preRM;
    int ranTestNumSave;

    // Record Dialog
    String[] recordTime = new String[200];
    int[] recordRt = new int[200];
    int[] recordLt = new int[200];
    String[] recordOx = new String[200];
    int recordNum = 0;
    String[] recordSMG = new String[200];
    LinearLayout.LayoutParams[] barLayoutRtParam;
    LinearLayout.LayoutParams[] barLayoutLtParam;

    Random ran = new Random();

    // Dialog
    Dialog dialog_RanTest;
    Dialog dialog_Record;

    // Values
    int wOrderImsi = 0;

    int darkMode;

    //애니메이션
    Animation ani_AppearLA;

    TextView arrowText;

    Typeface nanum;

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
            recordTxt[total+1].setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) (12));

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
}
