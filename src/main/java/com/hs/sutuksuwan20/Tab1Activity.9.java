package com.hs.sutuksuwan20;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Color;
import android.speech.tts.TextToSpeech;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Word list activity. This portion covers the saved-word (database) list screen:
 * its views and listeners, the direct add row, the clear dialogs, and the list-building dispatch.
 */
public class Tab1Activity extends AppCompatActivity  implements TextToSpeech.OnInitListener {

    ListView wordListView;
    ImageButton goTopBtn;
    EditText dbEdit01, dbEdit02;
    TextView nowFolderText, arrowText;
    LinearLayout listTextLayout, directLinear;
    LinearLayout.LayoutParams directLinearParams, directLinearParams0;
    ImageButton dbAddFab;
    CheckBox dbAllCheck;

    InputMethodManager imm;
    Button dbEdit01xBtn, dbEdit02xBtn, dbSave, dbFolder, dbClear, dbMoveSelect;
    LinearLayout dbClearLayout;
    ArrayAdapter adapter;

    String[] dbWord, dbPron, dbMean, dbMeanM;
    int[] dbPinNum;
    int dbNumTotal;

    Cursor cursor;
    int forward, folderChoiceOrMove, checkCount;

    int darkMode, wOrder, wOrderImsi;
    Animation ani_Popup2, ani_Popdown2;
    Animation ani_AppearLA;


    RadioButton[] orderRB_my = new RadioButton[2];

    String[] word_L1Ran, meanM_L1Ran, mean_L1Ran, pron_L1Ran;
    int wordN_L1Ran;

    int[] pinNum_L1Ran;


    int isMy;
    int isDirect = 0;
    int isDbClearLayoutOpen = 0;

    int[] wn01, wn02, wn03, wn04, wn05, wn06, wn07, wn08, wn09, wn10, wn11, wn12, wn13, wn14;
    int gn01, gn02, gn03, gn04, gn05, gn06, gn07, gn08, gn09, gn10, gn11, gn12, gn13, gn14;
    int[][] pin01, pin02, pin03, pin04, pin05, pin06, pin07, pin08, pin09, pin10, pin11, pin12, pin13, pin14;
    int gang, gangN, subMenu = 1;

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

    AdapterView.OnItemClickListener listener_db = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        }
    };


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
        isMy = 1;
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
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
            }
        });

        dbEdit02xBtn = (Button) findViewById(R.id.dbEdit02Xbtn);
        dbEdit02xBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dbEdit02.setText("");
                dbEdit02.requestFocus();
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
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
                folderChoiceOrMove = 0;  //0은 폴더 선택, 1은 단어 folder 이동.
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
                folderChoiceOrMove = 1;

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
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The row count comes from the cursor rather than the adapter, so cursor must
                // already be loaded and must match the list rows.
                int i, count = cursor.getCount();
                if (b) {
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
                (TypedValue.COMPLEX_UNIT_DIP, (float)2, getResources().getDisplayMetrics());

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



}
