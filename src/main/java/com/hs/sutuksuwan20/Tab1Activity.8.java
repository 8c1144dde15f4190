package com.hs.sutuksuwan20;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.speech.tts.TextToSpeech;
import android.util.SparseBooleanArray;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class Tab1Activity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    int nowFolderBun, gang, rowCount;
    int isMy = 0;
    int oCount, xCount, same;
    int folderChoiceOrMove = 0;
    ContactDBHelper dbHelper = null;
    SQLiteDatabase myDB; //SQLiteDatabase 변수
    Cursor cursor;    //커서 변수  (sql문 쿼리 시 리턴 값을 받기 위한 변수)
    int[] dbHead;
    String[] dbWord, dbPron, dbMean, dbMeanM;
    int[] dbPinNum;
    ArrayAdapter adapter;
    ArrayList<String> list_string;
    ArrayList<String> folder_string;
    String[] recordTime = new String[200];
    int[] recordRt = new int[200];
    int[] recordLt = new int[200];
    String[] recordOx = new String[200];
    String[] recordSMG = new String[200];
    int dbNumTotal;

    EditText dbEdit01, dbEdit02;
    TextView nowFolderText;
    CheckBox dbAllCheck;
    ListView wordListView;

    String subMenuStr;
    int[] eachFolderWordNum;

    int darkMode;

    //SharedPreferences 설정
    int dbPinNumCount = 1100000;   //저장할 단어에 부여할 고유번호
    int defaultFolder = 0;

    int isHeader = 0;


    int isTotalRan = 0;

    SharedPreferences pref;
    SharedPreferences.Editor editor;

    //현재 보고 있는 모드를 저장하는 변수
    //0 1교시, 1 2교시, 2 시험화면
    int LastMode = 1;

    //기록 보관을 위한 변수, 이 변수가 100이면 기록은 100개가 최고
    int recordLimit = 200;

    //정답률 계산에 사용되는 단어 수
    int wordN_L2;

    int recordNum = 0;

    public static class ContactDBHelper extends SQLiteOpenHelper {

        // public 으로 선언하면 다른 클래스에서 사용 가능
        public static final String DBFILE_CONTACT = "myword.db";
        public static final int DB_VERSION = 1;

        public ContactDBHelper(Context context) {
            // 인자 순서는 차례대로 Context, DB이름, CursorFactory, DB버전
            super(context, DBFILE_CONTACT, null, DB_VERSION);
        }

        /**
         * The columns are read by position elsewhere: 0 NUM (folder number), 1 WORD, 2 PRON, 3
         * MEAN, 4 MEANM, 5 PINNUM.
         */
        @Override    // DB가 최초로 만들어 질때 호출되는 메소드
        public void onCreate(SQLiteDatabase db) {
            // “CREATE TABLE” 쿼리를 사용해서 "MYWORD_T" 라는 이름의 table을 만든다.
            db.execSQL("CREATE TABLE IF NOT EXISTS MYWORD_T ("
                    + "NUM INTEGER NOT NULL, "
                    + "WORD TEXT, "
                    + "PRON TEXT, "
                    + "MEAN TEXT, "
                    + "MEANM TEXT, "
                    + "PINNUM INTEGER NOT NULL)");    // 공통구분번호
        }

        /**
         * Because onCreate uses IF NOT EXISTS, an upgrade keeps the existing rows and only creates
         * the table if it is missing.
         */
        @Override  // DB를 업그레이드 할 때 호출되는 메소드
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // table이 없으면 다시 만들기 위해 onCreate method를 호출한다.
            onCreate(db);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    public void saveStatRecord() {
        //날짜기록
        long mNow = System.currentTimeMillis();
        Date mReDate = new Date(mNow);
        SimpleDateFormat mFormat = new SimpleDateFormat("[yy/MM/dd] HH:mm");


        // Slots shift from the end toward the front so index 0 is free for the newest record, and
        // the value in the last slot (recordLimit-1) is overwritten and lost.
        for (int i = recordLimit-1; i > 0; i--) {
            recordTime[i] = recordTime[i - 1];  //날짜
            recordRt[i] = recordRt[i-1];
            recordLt[i] = recordLt[i-1];
            recordOx[i] = recordOx[i-1];
            recordSMG[i] = recordSMG[i-1];


        }

        //한 칸씩 밀어낸 뒤 0번에 이번 기록을 넣어준다.
        recordTime[0] = (mFormat.format(mReDate));  //날짜
        // The correct rate is truncated toward zero: 7 right out of wordN_L2 = 10 gives 70, and 2
        // of 3 gives 66, not 67.
        recordRt[0] = (int)(100f*((float)oCount/(float)wordN_L2));
        // The wrong rate is the remainder of the truncated correct rate, so the two always add up
        // to 100.
        recordLt[0] = 100-recordRt[0];
        recordOx[0] = oCount +"/"+ (xCount+oCount);
        recordSMG[0] = subMenuStr + " " +(gang+1) + "강";

        // An isTotalRan label is assigned after the isMy label, so it wins when both flags are 1.
        if(isMy == 1) {
            recordSMG[0] = "" + subMenuStr;
        }

        if(isTotalRan == 1) {
            recordSMG[0] = "랜덤 시험";
        }

        // Slots whose time is "-" count as empty, so every slot must hold a non-null string before
        // this loop runs.
        recordNum = 0;  //기록이 존재하는 만큼의 값을 세 준다.
        for(int i = 0; i < recordLimit; i++) {
            if(!recordTime[i].equals("-")) {
                recordNum++;
            }

            }

        // The records are written to preferences only after the shift and the recount, so the
        // stored array and recordNum stay consistent.
        savePref_Records();

    }


    /**
     * This opens the same file name as ContactDBHelper, but in getFilesDir(). It returns null if
     * opening fails.
     */
    public SQLiteDatabase init_database() {
        SQLiteDatabase db = null;
        File file = new File(getFilesDir(), "myword.db");
        try {
            db = SQLiteDatabase.openOrCreateDatabase(file, null);
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return db;
    }

    public void init_tables() {
        // “Database Helper” 클래스의 인스턴스를 생성한다.
        dbHelper = new ContactDBHelper(this);
    }

    /**
     * After this runs, index i of every db* array and of list_string is the same row. List
     * positions are used later as indexes into dbPinNum and dbWord, so call this after every
     * change to the table.
     */
    private void load_values()   {  //앱 켜졌을 때 읽어들이기 || 삽입 후, 갱신된 내용 반영하기
        nowFolderText.setText(folder_string.get(nowFolderBun));
        savePref_NowFolderBun();

        dbAllCheck.setChecked(false);
        folderChoiceOrMove = 0;
        myDB = dbHelper.getReadableDatabase();
        // Only rows of the current folder are loaded. nowFolderBun must be a valid index into
        // folder_string.
        cursor = myDB.rawQuery("SELECT * FROM MYWORD_T WHERE NUM=" + nowFolderBun, null);
        dbNumTotal = cursor.getCount();
        dbHead =  new int[dbNumTotal];
        dbWord =  new String[dbNumTotal];
        dbPron =  new String[dbNumTotal];
        dbMean =  new String[dbNumTotal];
        dbMeanM =  new String[dbNumTotal];
        dbPinNum = new int[dbNumTotal];

        list_string = new ArrayList<String>();
        myDB.beginTransaction();
        try {
            for (int i = 0; i < dbNumTotal; i++) {
                cursor.moveToNext();

                dbHead[i] = cursor.getInt(0);
                dbWord[i] = cursor.getString(1);
                dbPron[i] = cursor.getString(2);
                dbMean[i] = cursor.getString(3);
                dbMeanM[i] = cursor.getString(4);
                dbPinNum[i] = cursor.getInt(5);

                list_string.add((i+1) + ". " + dbWord[i] + " " + dbMean[i]);
            }
            myDB.setTransactionSuccessful();
        } finally {
            myDB.endTransaction();
        }


        if (darkMode == 0) {
            adapter = new ArrayAdapter<String>(this, R.layout.mylistview_choice,list_string);

        } else {
            if (darkMode == 1) {
                adapter = new ArrayAdapter<String>(this, R.layout.mylistview_choice_dark,list_string);

            }
        }

        wordListView.setAdapter(adapter);
        //리스트 자동으로 마지막 내용이 위치
        wordListView.setSelection(adapter.getCount() - 1);



    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.list_db_menu, menu);
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

        // The position is an index into the arrays filled by the last load_values call.
        int index = menuInfo.position;

        if (item.getItemId() == R.id.delete) {
            Toast.makeText(this, dbWord[index] + " 삭제됨", Toast.LENGTH_SHORT).show();
            delete_values(dbPinNum[index]);
            load_values();
        }
        return true;
    }

    /**
     * same is 1 if any row in the whole table, in any folder, already has this PINNUM, and 0
     * otherwise. The scan stops at the first match.
     */
    public void same(int svPinNum) {
        same = 0;
        //중복기록이 있는지 판별
        myDB = dbHelper.getReadableDatabase();
        cursor = myDB.rawQuery("SELECT * FROM MYWORD_T", null);
        while (cursor.moveToNext()) {
            if (svPinNum == cursor.getInt(5)) {
                same++;
                break;
            }
        }
    }

    /**
     * A single quote is doubled so it stays inside a SQL string literal, so "it's" becomes
     * "it''s".
     */
    public String strToSqlStr(String str) {
        return str.replace("'", "''");
    }      //SQLite에 쿼리할 때 '를 ''로 바꾸어주어야 함

    private void save_values_direct(final String agon, final String rog) {

        // At Integer.MAX_VALUE the counter is reset first, so the increment below cannot overflow.
        if (dbPinNumCount == Integer.MAX_VALUE) {
            resetDbPinNumCount();

        }
        //초기
        if (dbPinNumCount < 1100000) {
            dbPinNumCount = 1100000;

        }

        // The counter is incremented and saved before the row is inserted, so a number is not
        // handed out again even if the insert is cancelled in the dialog.
        dbPinNumCount++;
        final int svPinNumFinal = dbPinNumCount;

        //dbPinNumCount 저장
        pref = getSharedPreferences("pref", MODE_PRIVATE);
        editor = pref.edit();
        editor.putInt("DbPinNumCount", dbPinNumCount);
        editor.apply();

        //중복기록 있는지 판별
        same(svPinNumFinal);

        if (same == 0) {
            save_values(agon, "", rog, rog, svPinNumFinal, nowFolderBun);

            load_values();      //추가 후 변경 사항을 연속적으로 확인하고 싶음
            //입력창 초기화
            dbEdit01.setText("");
            dbEdit02.setText("");

            dbEdit01.requestFocus();

        } else {
            // 대화상자 만들기
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // 메시지 셋팅
            builder.setMessage("[이미 저장된 단어!]\n또 저장하시겠습니까?");

            // 버튼 추가
            builder.setPositiveButton("네", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    save_values(agon, "", rog, rog, svPinNumFinal, nowFolderBun);
                    load_values();      //추가 후 변경 사항을 연속적으로 확인하고 싶음
                    //입력창 초기화
                    dbEdit01.setText("");
                    dbEdit02.setText("");

                    dbEdit01.requestFocus();

                }
            });
            builder.setNegativeButton("아니오", null);
            //대화상자 만들기
            AlertDialog alertDialog = builder.create();
            //대화상자 보여주기
            alertDialog.show();


        }

    }

    /**
     * Every row is read into memory, the table is emptied, and the rows are reinserted in read
     * order. All of this happens inside one transaction, so a failure rolls back to the original
     * rows.
     */
    private void save_values_re() { //데이터 읽기
        myDB = dbHelper.getWritableDatabase();
        cursor = myDB.rawQuery("SELECT * FROM MYWORD_T", null);
        rowCount = cursor.getCount();
        int[] num = new int[rowCount];
        String[] word = new String[rowCount];
        String[] pron = new String[rowCount];
        String[] mean = new String[rowCount];
        String[] meanm = new String[rowCount];
        int[] pinnum = new int[rowCount];

        myDB.beginTransaction();
        try {
            for (int i = 0; i < rowCount; i++) {
                cursor.moveToNext();
                num[i] = cursor.getInt(0);
                word[i] = cursor.getString(1);
                pron[i] = cursor.getString(2);
                mean[i] = cursor.getString(3);
                meanm[i] = cursor.getString(4);
                pinnum[i] = cursor.getInt(5);
            }

            String query = "DELETE FROM MYWORD_T"; //전체 데이터 삭제
            myDB.execSQL(query);



            for (int i = 0; i < rowCount; i++) {
                query = "INSERT OR REPLACE"
                        + " INTO MYWORD_T (NUM, WORD, PRON, MEAN, MEANM, PINNUM) VALUES ".toUpperCase() +
                        " (" + num[i] + ",'" + strToSqlStr(word[i]) + "','" +
                        strToSqlStr(pron[i]) + "','" + strToSqlStr(mean[i]) + "','" +
                        strToSqlStr(meanm[i]) + "'," + pinnum[i] + ")";

                myDB.execSQL(query);
            } // 읽어 둔 값으로 query를 생성해 다시 넣는다
                myDB.setTransactionSuccessful();
        } finally {
                myDB.endTransaction();
            }

    }

    /**
     * In "my" mode the row goes to the current folder, unless folderChoiceOrMove is 2. In that
     * case inFolderBun is used.
     */
    private void save_values(String agon, String rog, String mean, String meanM, int svPinNum, int inFolderBun) {    //데이터 입력
        myDB = dbHelper.getWritableDatabase();
        String query = "INSERT OR REPLACE"
                + " INTO MYWORD_T (NUM, WORD, PRON, MEAN, MEANM, PINNUM) VALUES ".toUpperCase() +
                " (" + (isMy == 1 && folderChoiceOrMove != 2 ? nowFolderBun : inFolderBun)
                + ",'" + strToSqlStr(agon) + "','" + strToSqlStr(rog) + "','"
                + strToSqlStr(mean) + "','" + strToSqlStr(meanM) + "'," + svPinNum + ")";


        myDB.execSQL(query);
    } // 입력값을 받아서 query를 생성한다

    private void delete_values_all() {       //데이터 삭제
        myDB = dbHelper.getWritableDatabase();
        String query = "DELETE FROM MYWORD_T"; //전체 데이터 삭제
        myDB.execSQL(query);

        // After a full delete, numbering starts again from the base value. The next saved word
        // gets 1100001.
        dbPinNumCount = 1100000;

        pref = getSharedPreferences("pref", MODE_PRIVATE);
        editor = pref.edit();
        editor.putInt("DbPinNumCount", dbPinNumCount);
        editor.apply();

        Toast.makeText(this, "전체 삭제 완료", Toast.LENGTH_SHORT).show();


        load_values();
    }

    private void delete_values_select() {       //데이터 삭제
        // Checked positions refer to the arrays from the last load_values. Going from the last
        // index down keeps each index valid while rows are deleted.
        SparseBooleanArray checkedPos = wordListView.getCheckedItemPositions();
        int count = adapter.getCount();

        myDB = dbHelper.getWritableDatabase();
        myDB.beginTransaction();

        try {
            for (int i = count-1; i >= 0; i--) {
                if (checkedPos.get(i)) {
                    String del0 = "DELETE FROM MYWORD_T WHERE PINNUM=" +
                            dbPinNum[i];
                    myDB.execSQL(del0);
                }
            }
            myDB.setTransactionSuccessful();
        } finally {
            myDB.endTransaction();
        }

        load_values();
    }

    private void delete_values(int pinNum) {       //데이터 한 개 삭제
        myDB = dbHelper.getWritableDatabase();
        String del0 = "DELETE FROM MYWORD_T WHERE PINNUM=" + pinNum;
        myDB.execSQL(del0);
    }

    /**
     * Folder numbers stay contiguous. The folder's rows are removed, and then every later folder
     * moves down by one.
     */
    private void delete_values_inFolder(int dbNum) {
        boolean isNowFolder = false;   //지운 게 현재 폴더인지 판별하기 위한 변수
        if (dbNum == nowFolderBun) {
            isNowFolder = true;
        }

        myDB = dbHelper.getWritableDatabase();

        myDB.beginTransaction();

        try {
            //1. 지우려는 번호(i)가 dbNum인 것을 delete한다.
            if (eachFolderWordNum[dbNum] != 0) {

                String del0 = "DELETE FROM MYWORD_T WHERE NUM=" + dbNum;
                myDB.execSQL(del0);
            }

            //2. dbNum 이후의 num을 다 -1 해준다
            for (int i = dbNum+1; i < folder_string.size(); i++) {
                if(eachFolderWordNum[i] != 0) {
                    String del0 = "update MYWORD_T set NUM=" + (i-1)
                            + " where NUM=" + i;
                    myDB.execSQL(del0);
                }
            }

            myDB.setTransactionSuccessful();
        } finally {
            myDB.endTransaction();
        }

        //3. 지우려는 폴더가 기본 폴더라면 0으로, 기본 폴더보다 앞이라면 기본 폴더 번호를 하나 빼준다
        if(dbNum == defaultFolder) {
            defaultFolder = 0;
        } else if(dbNum < defaultFolder)
            defaultFolder--;

        folder_string.remove(dbNum);     //폴더 이름 리스트에서 삭제

        loadFolders();   //폴더 리스트 다시 불러오기


        // The current folder is adjusted only after loadFolders, using the same shift rule as
        // defaultFolder.
        if(nowFolderBun > dbNum) {
            nowFolderBun--;

        } else if (nowFolderBun == dbNum) {
            nowFolderBun = 0;
        }

        if (folderChoiceOrMove != 2) {
            if (isNowFolder) {
                load_values();
            }
        }



        if(folderChoiceOrMove == 2) {
            if(LastMode == 0) {
                setL1SaveChecks();
            } else {
                if(LastMode == 1) {
                    setL2SaveChecks();
                } else if(LastMode == 2) {
                    setTestSaveChecks();
                }
            }
        }
    }

    public int getDbCount() {   //MYWORD_T 불러와서 단어 수 return
        int ret; //return 값 설정

        myDB = dbHelper.getReadableDatabase();
        cursor = myDB.rawQuery("SELECT * FROM MYWORD_T", null);
        ret = cursor.getCount();

        return ret;
    }

    /**
     * arrSize must equal the number of checked positions. The arrays are filled from the end (slot
     * arrSize-1-m), so the selected words keep their list order in the new folder.
     */
    private void move_values(int new_head, int arrSize) {       //선택한 데이터를 다른 폴더로 이동

        String[] agon1 = new String[arrSize];
        String[] rog1 = new String[arrSize];
        String[] mean1 = new String[arrSize];
        String[] meanM1 = new String[arrSize];
        int[] svPinNum1 = new int[arrSize];

        SparseBooleanArray checkedPos = wordListView.getCheckedItemPositions();
        int count = adapter.getCount();
        myDB = dbHelper.getWritableDatabase();
        myDB.beginTransaction();
        int m = 0;

        try {
            for (int i = count-1; i >= 0; i--) {
                if (checkedPos.get(i)) {
                    agon1[arrSize - 1 - m] = dbWord[i];
                    rog1[arrSize - 1 - m] = dbPron[i];
                    mean1[arrSize - 1 - m] = dbMean[i];
                    meanM1[arrSize - 1 - m] = dbMeanM[i];
                    svPinNum1[arrSize - 1 - m] = dbPinNum[i];

                    m++;

                    // When only some words are selected, each row is deleted by PINNUM. When all
                    // are selected, they are removed below in one statement.
                    if(arrSize != count) {
                        String del0 = "DELETE FROM MYWORD_T "
                                + "WHERE PINNUM = " + dbPinNum[i];

                        myDB.execSQL(del0);
                    }
                }
            }
            //전부 선택된 경우 폴더의 데이터를 한 번에 삭제한다
            if(arrSize == count) {
                // All rows belong to one folder, so dbHead[0] is that folder's NUM.
                String del0 = "DELETE FROM MYWORD_T WHERE NUM=" + dbHead[0];
                myDB.execSQL(del0);
            }

            // The rows are reinserted with their original PINNUM, so a word keeps its number after
            // a move.
            for (int i = 0; i < arrSize; i++) {
                String query = "INSERT OR REPLACE"
                        + " INTO MYWORD_T (NUM, WORD, PRON, MEAN, MEANM, PINNUM) VALUES ".toUpperCase() +
                        " (" + new_head
                        + ",'" + strToSqlStr(agon1[i]) + "','" + strToSqlStr(rog1[i]) + "','"
                        + strToSqlStr(mean1[i]) + "','" + strToSqlStr(meanM1[i]) + "'," + svPinNum1[i] + ")";

                myDB.execSQL(query);
            }

            myDB.setTransactionSuccessful();
        } finally {
            myDB.endTransaction();
        }

        load_values();
    }

    /**
     * Every row is moved into folder 0. IsHeader is saved as 1 afterwards so the flag records that
     * this has run.
     */
    private void initDbHeader() {
        myDB = dbHelper.getWritableDatabase();
        cursor = myDB.rawQuery("SELECT * FROM MYWORD_T", null);
        myDB.beginTransaction();
        try {
            while (cursor.moveToNext()) {

                int head = cursor.getInt(0);

                String query = "update MYWORD_T set NUM=0 where NUM=" + head;
                myDB.execSQL(query);
            }
            myDB.setTransactionSuccessful();
        } finally {
            myDB.endTransaction();
        }
        isHeader = 1;

        pref = getSharedPreferences("pref", MODE_PRIVATE);
        editor = pref.edit();
        editor.putInt("IsHeader", isHeader);
        editor.apply();

        }



    }
