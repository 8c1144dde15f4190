package com.hs.sutuksuwan20;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.speech.tts.TextToSpeech;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.util.Random;

public class Tab1Activity extends AppCompatActivity implements  TextToSpeech.OnInitListener {
    SharedPreferences pref; //불러올 때
    String[] recordTime = new String[200];    // 기록 저장 수 만큼
    String[] prefRecordTimeStr = new String[200], prefRecordRtStr = new String[200], prefRecordLtStr = new String[200], prefRecordOxStr = new String[200], prefRecordSMGStr = new String[200];
    int[] recordRt = new int[200], recordLt = new int[200];   //      "
    String[] recordOx = new String[200];  //          "
    String[] recordSMG = new String[200]; //          "
    int recordLimit = 200; //기록 저장 개수

    Random ran = new Random();

    //아래 배열은 마지막 문제에 대해 한번은 사용됨
    int[][] lastGangPin;    //마지막 단 마지막 문제에 대한 핀 저장
    String[][] lastGangPinStr;
    int gn01, gn02, gn03, gn04, gn05, gn06, gn07, gn08, gn09, gn10,     //각 단어장의 단 개수
            gn11, gn12, gn13, gn14;
    int[] wn01, wn02, wn03, wn04, wn05, wn06, wn07, wn08, wn09, wn10,   //각 단의 문제 개수
            wn11, wn12, wn13, wn14;
    int[][]ect01, ect02, ect03, ect04, ect05, ect06, ect07, ect08, ect09, ect10,   //null값 열외 (한번도 본 적 없는 것 열외)
            ect11, ect12, ect13, ect14;
    int[] lastEachGang; //각 단별 마지막 한 번 본 핀 번호
    String[] lastEachGangStr;

    Word01 w1 = new Word01();
    Word02 w2 = new Word02();
    Word03 w3 = new Word03();
    Word04 w4 = new Word04();
    Word05 w5 = new Word05();
    Word06 w6 = new Word06();
    Word07 w7 = new Word07();
    Word08 w8 = new Word08();
    Word09 w9 = new Word09();
    Word10 w10 = new Word10();
    Word11 w11 = new Word11();
    Word12 w12 = new Word12();
    Word13 w13 = new Word13();
    Word14 w14 = new Word14();

    Dialog dialog_yeonExpl;


    WordBoki wordBoki = new WordBoki();
    WordBoki02 wordBoki02 = new WordBoki02();
    String[] myTestBoki;

    //마지막에 풀었던 오답 선택test 결과 저장(테스트명, 번호 등)
    String[] QLastMyWord, QLastMyPron, QLastMyMean, QLastMyMeanM;
    String[] QLastMyWordS, QLastMyPronS, QLastMyMeanS, QLastMyMeanMS;
    int QLastMyNumTotal; //오답 test 개수
    int[] QLastMyPinNum;
    String[] QLastMyPinNumS;

    //마지막 틀린 번호, 마지막 테스트명
    int QLastXPinsN;
    int[] QLastXPins;
    String[] QLastXPinsS;
    int QLastOCount, QLastXCount, QLastTestNum;

    private ProgressDialog pd;  //로딩 창


    /////////////////////////////// initialize /////////////////////////////

    //record 불러오기
    public void initRecord(){
        // Loads each of the recordLimit slots from preferences under the keys "RecordTime"+i,
        // "RecordRt"+i and so on. For example, slot 7 reads "RecordTime7" and "RecordRt7". pref
        // must be assigned before this runs, and slots never saved come back as the defaults given
        // here.
        for (int i=0; i<recordLimit; i++) {
            recordTime[i] = "-";
            recordRt[i] = 0;
            recordLt[i] = 0;
            recordOx[i] = "";
            recordSMG[i] = "-";
            prefRecordTimeStr[i] = "RecordTime"+i;
            // The "-" assigned above is replaced right away by the stored value, or by the same
            // "-" when none is stored.
            recordTime[i] = pref.getString(""+prefRecordTimeStr[i], "-"); //현재 시간 구분자(날짜, 시간 구분하는 것)
            prefRecordRtStr[i] = "RecordRt"+i;
            recordRt[i] = pref.getInt(""+prefRecordRtStr[i], 0); //해당 시간 기록 정답 개수
            prefRecordLtStr[i] = "RecordLt"+i;
            recordLt[i] = pref.getInt(""+prefRecordLtStr[i], 0); //해당 시간 기록 틀린 개수
            prefRecordOxStr[i] = "RecordOx"+i;
            // Unlike the other string fields, a missing O/X entry defaults to "/", not "-". Code
            // that reads recordOx should expect "/" for an empty slot.
            recordOx[i] = pref.getString(""+prefRecordOxStr[i], "/");
            prefRecordSMGStr[i] = "RecordSMG"+i;
            recordSMG[i] = pref.getString(""+prefRecordSMGStr[i], "-"); //해당 시간 기록 통계 테스트 유형
        }
    }

    /**
     * Builds one row per word book, 14 in all. Each row is as long as that book's gangN, and every
     * entry is read from preferences, with 0 meaning nothing was stored.
     */
    public void initLastGangPin(){
        lastGangPin = new int[14][];
        lastGangPinStr = new String[14][];
        // The row order here fixes the book index used in the preference keys. Reordering these
        // lines would load stored values into the wrong books.
        lastGangPin[0] = new int[w1.gangN];
        lastGangPinStr[0] = new String[w1.gangN];
        lastGangPin[1] = new int[w2.gangN];
        lastGangPinStr[1] = new String[w2.gangN];
        lastGangPin[2] = new int[w3.gangN];
        lastGangPinStr[2] = new String[w3.gangN];
        lastGangPin[3] = new int[w4.gangN];
        lastGangPinStr[3] = new String[w4.gangN];
        lastGangPin[4] = new int[w5.gangN];
        lastGangPinStr[4] = new String[w5.gangN];
        lastGangPin[5] = new int[w6.gangN];
        lastGangPinStr[5] = new String[w6.gangN];
        lastGangPin[6] = new int[w7.gangN];
        lastGangPinStr[6] = new String[w7.gangN];
        lastGangPin[7] = new int[w8.gangN];
        lastGangPinStr[7] = new String[w8.gangN];
        lastGangPin[8] = new int[w9.gangN];
        lastGangPinStr[8] = new String[w9.gangN];
        lastGangPin[9] = new int[w10.gangN];
        lastGangPinStr[9] = new String[w10.gangN];
        lastGangPin[10] = new int[w11.gangN];
        lastGangPinStr[10] = new String[w11.gangN];
        lastGangPin[11] = new int[w12.gangN];
        lastGangPinStr[11] = new String[w12.gangN];
        lastGangPin[12] = new int[w13.gangN];
        lastGangPinStr[12] = new String[w13.gangN];
        lastGangPin[13] = new int[w14.gangN];
        lastGangPinStr[13] = new String[w14.gangN];
        for (int l=0; l<lastGangPin.length; l++) //각 단에 대해(length 사용)
        {
            for (int i=0; i<lastGangPin[l].length; i++) { //각 원소 안의 값들에 대해(원소는 각 단의 1,2,3,4,...)
                // The book index and the entry index are joined with no separator. Book 1, entry 2
                // gives "lastGangPin12".
                lastGangPinStr[l][i] = "lastGangPin"+l+""+i;
                lastGangPin[l][i] = pref.getInt(""+lastGangPinStr[l][i], 0); //0: 값이 없을 때
            }
        }
    }//initLastGangPin()

    //각 단별 마지막 한 번 본 핀 번호
    public void initLastEachGang(){
        // Fixed at 14 slots, one per word book, matching the rows of lastGangPin.
        lastEachGang = new int[14];
        lastEachGangStr = new String[14];
        for (int l=0; l<lastEachGang.length; l++) //각 단에 대해(length 사용)
        {
            lastEachGangStr[l] = "LastEachGang"+l;
            lastEachGang[l] = pref.getInt(""+lastEachGangStr[l], 0); //0: 값이 없을 때
        }
    }

    //마지막에 풀었던 오답 선택test (테스트명, 번호 등)
    public void initQLastMyTest(){
        // The stored count sets the size of every array below. A count of 0, which is also the
        // default, leaves them all empty, so the loop reads nothing.
        QLastMyNumTotal = pref.getInt("QLastMyNumTotal", 0);
        QLastMyWord = new String[QLastMyNumTotal];
        QLastMyPron = new String[QLastMyNumTotal];
        QLastMyMean = new String[QLastMyNumTotal];
        QLastMyMeanM = new String[QLastMyNumTotal];
        QLastMyWordS = new String[QLastMyNumTotal];
        QLastMyPronS = new String[QLastMyNumTotal];
        QLastMyMeanS = new String[QLastMyNumTotal];
        QLastMyMeanMS = new String[QLastMyNumTotal];
        QLastMyPinNum = new int[QLastMyNumTotal];
        QLastMyPinNumS = new String[QLastMyNumTotal];
        for (int i=0; i<QLastMyNumTotal; i++){
            QLastMyWordS[i] = "QLastMyWord"+i;
            QLastMyWord[i] = pref.getString(""+QLastMyWordS[i],"");
            QLastMyPronS[i] = "QLastMyPron"+i;
            QLastMyPron[i] = pref.getString(""+QLastMyPronS[i],"");
            QLastMyMeanS[i] = "QLastMyMean"+i;
            QLastMyMean[i] = pref.getString(""+QLastMyMeanS[i],"");
            QLastMyMeanMS[i] = "QLastMyMeanM"+i;
            QLastMyMeanM[i] = pref.getString(""+QLastMyMeanMS[i],"");
            QLastMyPinNumS[i] = "QLastMyPinNum"+i;
            QLastMyPinNum[i] = pref.getInt(""+QLastMyPinNumS[i], 0);
        }
    }

    //마지막 테스트 틀린 번호들, 개수들
    public void initQLastTestXPins(){
        // As with the other test, the count decides the array length. Only the keys "QLastXPins0"
        // up to "QLastXPins"+(count-1) are read.
        QLastXPinsN = pref.getInt("QLastXPinsN", 0);
        QLastXPins = new int[QLastXPinsN];
        QLastXPinsS = new String[QLastXPinsN];
        for (int i=0; i<QLastXPinsN; i++){
            QLastXPinsS[i] = "QLastXPins"+i;
            QLastXPins[i] = pref.getInt(""+QLastXPinsS[i], 0);
        }
        QLastOCount = pref.getInt("QLastOCount",0);
        QLastXCount = pref.getInt("QLastXCount",0);
        QLastTestNum = pref.getInt("QLastTestNum",0);
    }//[end] initQLastTestXPins()

    //null값(ect) 초기화 : 한 번도 풀지 않았던 번호 열외
    public void deleteExcept() {
        for (int i=0; i<gn01; i++){
            for (int k=0; k<wn01[i]; k++){
                ect01[i][k] = 0;
            }
        }
        for (int i=0; i<gn02; i++){
            for (int k=0; k<wn02[i]; k++){
                ect02[i][k] = 0;
            }
        }
        for (int i=0; i<gn03; i++){
            for (int k=0; k<wn03[i]; k++){
                ect03[i][k] = 0;
            }
        }
        for (int i=0; i<gn04; i++){
            for (int k=0; k<wn04[i]; k++){
                ect04[i][k] = 0;
            }
        }
        for (int i=0; i<gn05; i++){
            for (int k=0; k<wn05[i]; k++){
                ect05[i][k] = 0;
            }
        }
        for (int i=0; i<gn06; i++){
            for (int k=0; k<wn06[i]; k++){
                ect06[i][k] = 0;
            }
        }
        for (int i=0; i<gn07; i++){
            for (int k=0; k<wn07[i]; k++){
                ect07[i][k] = 0;
            }
        }
        for (int i=0; i<gn08; i++){
            for (int k=0; k<wn08[i]; k++){
                ect08[i][k] = 0;
            }
        }
        for (int i=0; i<gn09; i++){
            for (int k=0; k<wn09[i]; k++){
                ect09[i][k] = 0;
            }
        }
        for (int i=0; i<gn10; i++){
            for (int k=0; k<wn10[i]; k++){
                ect10[i][k] = 0;
            }
        }
        for (int i=0; i<gn11; i++){
            for (int k=0; k<wn11[i]; k++){
                ect11[i][k] = 0;
            }
        }
        for (int i=0; i<gn12; i++){
            for (int k=0; k<wn12[i]; k++){
                ect12[i][k] = 0;
            }
        }
        for (int i=0; i<gn13; i++){
            for (int k=0; k<wn13[i]; k++){
                ect13[i][k] = 0;
            }
        }
        for (int i=0; i<gn14; i++){
            for (int k=0; k<wn14[i]; k++){
                ect14[i][k] = 0;
            }
        }
        Toast.makeText(this,"기록 초기화 완료",Toast.LENGTH_SHORT).show();
    }

    //나만의 test set 추출
    public void setMyTestBoki(){
        int add=0;
        // The total length must equal the sum of all 13 pick sizes, because add walks through
        // every slot exactly once.
        myTestBoki = new String[wordBoki.bokiN_10perTotal+wordBoki02.bokiN_10perTotal]; //총개수 = 각 복기시트 10%씩 합
        int[] a = new int[wordBoki.bokiN_10per[0]];    //각 복기시트별 10%만큼 랜덤추출(a~m)
        //중복값 제거를 위해 아래 for문 중첩
        ran = new Random();
        // Draws indices without repeats. When a draw matches an earlier one, i is stepped back, so
        // the same slot is drawn again on the next pass. This only ends if bokiN_10per[0] is no
        // larger than boki01.length. For example, 5 picks from a sheet of 50 gives 5 distinct
        // indices between 0 and 49.
        for (int i=0; i<a.length; i++)  {
            a[i]=ran.nextInt(wordBoki.boki01.length);
            for (int j=0; j<i; j++){
                if (a[i]==a[j]) i--;
            }
        }

        int[] b = new int[wordBoki.bokiN_10per[1]];
        ran = new Random();
        for (int i=0; i<b.length; i++)  {
            b[i]=ran.nextInt(wordBoki.boki02.length);
            for (int j=0; j<i; j++){
                if (b[i]==b[j]) i--;
            }
        }

        int[] c = new int[wordBoki.bokiN_10per[2]];
        ran = new Random();
        for (int i=0; i<c.length; i++)  {
            c[i]=ran.nextInt(wordBoki.boki03.length);
            for (int j=0; j<i; j++){
                if (c[i]==c[j]) i--;
            }
        }

        int[] d = new int[wordBoki.bokiN_10per[3]];
        ran = new Random();
        for (int i=0; i<d.length; i++)  {
            d[i]=ran.nextInt(wordBoki.boki04.length);
            for (int j=0; j<i; j++){
                if (d[i]==d[j]) i--;
            }
        }

        int[] e = new int[wordBoki.bokiN_10per[4]];
        ran = new Random();
        for (int i=0; i<e.length; i++)  {
            e[i]=ran.nextInt(wordBoki.boki05.length);
            for (int j=0; j<i; j++){
                if (e[i]==e[j]) i--;
            }
        }
        int[] f = new int[wordBoki.bokiN_10per[5]];
        ran = new Random();
        for (int i=0; i<f.length; i++)  {
            f[i]=ran.nextInt(wordBoki.boki06.length);
            for (int j=0; j<i; j++){
                if (f[i]==f[j]) i--;
            }
        }

        int[] g = new int[wordBoki.bokiN_10per[6]];
        ran = new Random();
        for (int i=0; i<g.length; i++)  {
            g[i]=ran.nextInt(wordBoki.boki07.length);
            for (int j=0; j<i; j++){
                if (g[i]==g[j]) i--;
            }
        }


        int[] h = new int[wordBoki.bokiN_10per[7]];
        ran = new Random();
        for (int i=0; i<h.length; i++)  {
            h[i]=ran.nextInt(wordBoki.boki08.length);
            for (int j=0; j<i; j++){
                if (h[i]==h[j]) i--;
            }
        }

        int[] ii = new int[wordBoki.bokiN_10per[8]];
        ran = new Random();
        for (int i=0; i<ii.length; i++)  {
            ii[i]=ran.nextInt(wordBoki.boki09.length);
            for (int j=0; j<i; j++){
                if (ii[i]==ii[j]) i--;
            }
        }

        // The names j, k and l are used here as arrays, so the inner loop counters below use other
        // names to avoid clashing with them.
        int[] j = new int[wordBoki.bokiN_10per[9]];
        ran = new Random();
        for (int i=0; i<j.length; i++)  {
            j[i]=ran.nextInt(wordBoki.boki10.length);
            for (int k=0; k<i; k++){
                if (j[i]==j[k]) i--;
            }
        }

        int[] k = new int[wordBoki02.bokiN_10per[0]];
        ran = new Random();
        for (int i=0; i<k.length; i++)  {
            k[i]=ran.nextInt(wordBoki02.boki11.length);
            for (int l=0; l<i; l++){
                if (k[i]==k[l]) i--;
            }
        }

        int[] l = new int[wordBoki02.bokiN_10per[1]];
        ran = new Random();
        for (int i=0; i<l.length; i++)  {
            l[i]=ran.nextInt(wordBoki02.boki12.length);
            for (int ii2=0; ii2<i; ii2++){
                if (l[i]==l[ii2]) i--;
            }
        }

        int[] m = new int[wordBoki02.bokiN_10per[2]];
        ran = new Random();
        for (int i=0; i<m.length; i++)  {
            m[i]=ran.nextInt(wordBoki02.boki13.length);
            for (int ii2=0; ii2<i; ii2++){
                if (m[i]==m[ii2]) i--;
            }
        }



        // Fills the picks in sheet order, a through m. add counts the slots written so far, so
        // each later sheet starts right after the previous one. For example, with a of length 3
        // and b of length 4, b fills slots 3 to 6.
        for (int i=0; i<a.length; i++){
            // Writing to i+0 matches writing to add here, because add starts at 0.
            myTestBoki[i+0] = wordBoki.boki01[a[i]];
            add++;
        }
        for (int i=0; i<b.length; i++){
            myTestBoki[add] = wordBoki.boki02[b[i]];
            add++;
        }
        for (int i=0; i<c.length; i++){
            myTestBoki[add] = wordBoki.boki03[c[i]];
            add++;
        }
        for (int i=0; i<d.length; i++){
            myTestBoki[add] = wordBoki.boki04[d[i]];
            add++;
        }
        for (int i=0; i<e.length; i++){
            myTestBoki[add] = wordBoki.boki05[e[i]];
            add++;
        }
        for (int i=0; i<f.length; i++){
            myTestBoki[add] = wordBoki.boki06[f[i]];
            add++;
        }
        for (int i=0; i<g.length; i++){
            myTestBoki[add] = wordBoki.boki07[g[i]];
            add++;
        }
        for (int i=0; i<h.length; i++){
            myTestBoki[add] = wordBoki.boki08[h[i]];
            add++;
        }
        for (int i=0; i<ii.length; i++){
            myTestBoki[add] = wordBoki.boki09[ii[i]];
            add++;
        }
        for (int i=0; i<j.length; i++){
            myTestBoki[add] = wordBoki.boki10[j[i]];
            add++;
        }
        for (int i=0; i<k.length; i++){
            myTestBoki[add] = wordBoki02.boki11[k[i]];
            add++;
        }
        for (int i=0; i<l.length; i++){
            myTestBoki[add] = wordBoki02.boki12[l[i]];
            add++;
        }
        for (int i=0; i<m.length; i++){
            myTestBoki[add] = wordBoki02.boki13[m[i]];
            add++;
        }
    }//[end] setMyTestBoki()


    //////////////////////// 용어 정의 및 아이템 설명 /////////////////////////////

    /**
     * 로딩창
     */
    public void showProgress(String msg) {
        // Reuses a single non-cancelable dialog across calls, so repeated calls only change its
        // message.
        if (pd == null) {
            pd = new ProgressDialog(this);
            pd.setCancelable(false);
        }
        pd.setMessage(msg);
        pd.show();
    }
    /**
     * Does nothing if no dialog was created or it is already hidden, so it can be called at any
     * time.
     */
    public void hideProgress() {
        if (pd != null && pd.isShowing()) { pd.dismiss(); }
    }

    /**
     * Dialog Window 규격 설정
     * @param dialog Dialog객체
     * @param width    width Percent
     * @param height   height Percent
     */
    public void setWindow(Dialog dialog, float width, float height) {
        Display defaultDisplay = getWindowManager().getDefaultDisplay() ;
        Point deviceSize = new Point() ;
        defaultDisplay.getSize(deviceSize) ;

        Window window = dialog.getWindow();
        int x = (int)(deviceSize.x * width) ;
        int y = (int)(deviceSize.y * height) ;
        // The size is applied only when the dialog has a window.
        if (window != null) {
            window.setLayout(x, y) ;
        }
    }//[end] setWindow(Dialog, float, float)

    /**
     * 설명 팝업 표시
     */
    public void showYeonExplain() {
        dialog_yeonExpl.show();
        setWindow(dialog_yeonExpl, 1f, 0.9f);
        Button yeonCancelBtn = dialog_yeonExpl.findViewById(R.id.yeonCancelBtn);
        // A new click listener is set on every call, replacing the previous one, so the close
        // button dismisses the dialog only once per click.
        yeonCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_yeonExpl.dismiss();
            }
        });
    }
}//[end] class
