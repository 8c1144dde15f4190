package com.hs.sutuksuwan20;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import java.util.ArrayList;
import java.util.Objects;

public class Tab1Activity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    TextView wordTotalText; // total단어 갯수
    EditText newFolderET, reFolderET;
    Button oxList_SaveNoBtn, oxList_SaveYesBtn;
    Button oxList_folderBtn; // O/X 리스트의 저장 폴더 선택 버튼
    ImageButton saveBtn;

    LinearLayout oxList_SaveLinear;

    ScrollView xListScroll;
    ListView folderListView;
    ArrayAdapter adapter_f;
    InputMethodManager imm;

    Animation ani_Scale;

    Dialog dialog_DarkBanner;
    Dialog dialog_FolderList, dialog_FolderNew, dialog_FolderRename;
    Dialog dialog_oxList; // O/X 리스트 다이얼로그

    ContactDBHelper dbHelper = null;
    SQLiteDatabase myDB;
    Cursor cursor;
    ArrayList<String> xPinNum;

    ArrayList<String> folder_string, folder_string_Count;
    String nowFolderName;

    String[] word_L2, pron_L2, mean_L2, meanM_L2;
    int[] save_L2, pinNum_L2;
    int[] testOX_L2;

    int oCount,xCount;
    int darkMode;
    int wordN_L2;
    int bun;

    CheckBox[] saveCheck, saveCheckOX; //체크박스 동적할당
    Typeface nanum;

    int defaultFolder = 0;
    int folderChoiceOrMove = 0; // 0:폴더 열기 1:단어 이동 2:저장 폴더 선택
    int[] eachFolderWordNum;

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
                folderChoiceOrMove = 2;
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
        if (folderChoiceOrMove == 0) {
            folderListTitle.setText("폴더 열기");
        }
        else if (folderChoiceOrMove == 1) {
            folderListTitle.setText("선택한 단어 이동");
        }
        else if (folderChoiceOrMove == 2) {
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
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);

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
        // A final copy of the index so the listeners below can capture it.
        final int n=index;

        reFolderET = dialog_FolderRename.findViewById(R.id.reFolderET);
        reFolderET.setText(nowFolderName + "");
        reFolderET.setSelection(reFolderET.length());
        reFolderET.requestFocus();

        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);

        reFolderET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    changeFolderName(n);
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
                changeFolderName(n);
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
            if (folderChoiceOrMove != 2) { // 폴더 렌더링 수정하는 경우 리스트뷰 단어도 렌더링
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


}
