package com.hs.sutuksuwan20;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.speech.tts.TextToSpeech;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Tab1Activity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    // global variable.
    int isMy = 0;
    ContactDBHelper dbHelper = null;
    SQLiteDatabase myDB;
    Cursor cursor;
    SeekBar fontGapSeekBar;
    TextView meanSizeTv, wordSizeTv, fontGapTv;
    Button wordSizePlusBtn, wordSizeMinusBtn, meanSizePlusBtn, meanSizeMinusBtn;
    TextView[] wordText_L1, meanText_L1;
    float fontSize_L1 = 15.f, fontSizeM_L1 = 15.f;
    int lineSize_L1 = 0;
    int subMenu = 1;
    int gang;

    // vars
    int wordN_L2;
    int[] pinNum_L2, save_L2, ect_L2;
    String[] mean_L2, bunNum_L2;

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
        View.OnClickListener wordSift = new View.OnClickListener() {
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
                        if(fontSize_L1 < 25) fontSize_L1++;
                        break;
                }
                // set size and text
                setWordSize(fontSize_L1);
                wordSizeTv.setText("단어 크기\n" + (int)(fontSize_L1 - 5));
            }
        };
        wordSizeMinusBtn.setOnClickListener(wordSift);
        wordSizePlusBtn.setOnClickListener(wordSift);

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
                        if(fontSizeM_L1 < 25) fontSizeM_L1++;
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
        fontGapSeekBar.setMax(99);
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
        if(isMy != 1) {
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
        int mean = 1;
        for(int i = 0; i < wordN_L2; i++) {
            if(!mean_L2[i].equals("")) {
                bunNum_L2[i] = Integer.toString(mean); mean++;
            } else {
                bunNum_L2[i] = " -";
            }
        }
    }
}
