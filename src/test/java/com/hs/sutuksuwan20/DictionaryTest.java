/*
 * Drives the dictionary tab through AppTest's helpers and checks what it loads, speaks and stores,
 * reading the WebView's last load, the TextToSpeech's last utterance, toasts and dialogs from
 * Robolectric shadows. Text is put into the word field directly, and each key or click is followed
 * by running the main looper, so posted work finishes before the asserts. The lock tests read the
 * app's shared preferences, and one restarts the app through start() to show the lock still
 * applies.
 */
package com.hs.sutuksuwan20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** The dictionary tab (Tab2Activity): searches, spoken words, back through the pages, and the study lock. */
public class DictionaryTest extends AppTest {
    /**
     * Expected search URLs add more after these prefixes. NAVER repeats the word as a query
     * parameter, and DAUM ends with dic=eng.
     */
    private static final String NAVER = "https://endic.naver.com/search.nhn?msearch=";
    private static final String DAUM = "https://dic.daum.net/search.do?q=";

    /**
     * Sets the field's text with no key events, so only a later click or Enter starts a search.
     */
    private void type(Activity tab, String text) {
        ((EditText) tab.findViewById(R.id.pronText)).setText(text);
    }

    /** Presses a key on this view; the back key goes to the app's window, which hands it to the tab shown. */
    private static void key(View view, int code) {
        // Both halves of the key press are sent, then idle(0) runs whatever the handlers posted
        // before the caller asserts.
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        idle(0);
    }

    private void back() {
        key(main.getWindow().getDecorView(), KeyEvent.KEYCODE_BACK);
    }

    private static WebView web(Activity tab) {
        return tab.findViewById(R.id.webViewDic);
    }

    /** The page the WebView was last told to load; the stand-in keeps no history, so this enters it as a device's WebView would. */
    private static String loaded(Activity tab) {
        // Each call adds one history entry, so it is called exactly once after each load. A second
        // call for the same load would add a duplicate page for back to step over.
        String url = shadowOf(web(tab)).getLastLoadedUrl();
        shadowOf(web(tab)).pushEntryToHistory(url);
        return url;
    }

    @Test
    public void searchesLoadEachDictionaryAndBackWalksThePages() {
        Activity dic = tab(1);
        type(dic, "apple");
        click(dic, R.id.naverBtn);
        assertEquals("네이버 사전 연결", toast());
        assertEquals(NAVER + "apple&query=apple", loaded(dic));
        type(dic, "ice cream");
        // Enter in the word field runs the NAVER search, as the asserted URL shows, and the space
        // is sent as %20.
        key(dic.findViewById(R.id.pronText), KeyEvent.KEYCODE_ENTER);
        assertEquals(NAVER + "ice%20cream&query=ice%20cream", loaded(dic));
        type(dic, "사과");
        click(dic, R.id.daumBtn);
        assertEquals("다음 사전 연결", toast());
        // The typed Korean word is percent-encoded as UTF-8 bytes.
        assertEquals(DAUM + "%EC%82%AC%EA%B3%BC&dic=eng", loaded(dic));

        // History now holds the three pages in search order, so each back steps one page earlier:
        // first ice cream, then apple.
        back();
        assertEquals(NAVER + "ice%20cream&query=ice%20cream", web(dic).getUrl());
        back();
        assertEquals(NAVER + "apple&query=apple", web(dic).getUrl());
        back();
        // With no earlier page, the first back only shows a toast and leaves the tab open. A
        // second back with no clock advance finishes it.
        assertEquals("'뒤로' 버튼을 한번 더 누르시면 종료됩니다.", toast());
        assertFalse(dic.isFinishing());
        back();
        assertTrue(dic.isFinishing());
    }

    @Test
    public void listenSpeaksTheWordAndTheXButtonClearsIt() {
        Activity dic = tab(1);
        // tts is read from the activity's private field by name, so renaming that field breaks
        // this test.
        TextToSpeech tts = ReflectionHelpers.getField(dic, "tts");
        type(dic, "banana");
        click(dic, R.id.pronlistenBtn);
        assertEquals("banana", shadowOf(tts).getLastSpokenText());
        type(dic, "orange juice");
        click(dic, R.id.pronlistenBtn);
        assertEquals("orange juice", shadowOf(tts).getLastSpokenText());
        click(dic, R.id.textXbtn);
        assertEquals("", ((EditText) dic.findViewById(R.id.pronText)).getText().toString());
        // With the field empty, listen shows a toast and speaks nothing, so the last spoken text
        // stays orange juice.
        click(dic, R.id.pronlistenBtn);
        assertEquals("(발음 듣기) 단어 입력창이 비어 있습니다.", toast());
        assertEquals("orange juice", shadowOf(tts).getLastSpokenText());
    }

    private static EditText hours(Dialog lock) {
        return lock.findViewById(R.id.lockTimeET);
    }

    @Test
    public void plusAndMinusKeepTheHoursWithinOneTo24AndOkRefusesOthers() {
        Activity dic = tab(1);
        click(dic, R.id.lockBtn);
        Dialog lock = dialog();
        assertTrue(lock.isShowing());
        assertEquals("3", hours(lock).getText().toString());
        for (int i = 0; i < 3; i++) click(lock, R.id.oneMinusBtn);
        assertEquals("1", hours(lock).getText().toString());
        hours(lock).setText("23");
        // From 23, the first plus gives 24 and the second leaves it at 24, the upper bound.
        click(lock, R.id.onePlusBtn);
        click(lock, R.id.onePlusBtn);
        assertEquals("24", hours(lock).getText().toString());
        hours(lock).setText("");
        click(lock, R.id.onePlusBtn);
        assertEquals("1", hours(lock).getText().toString());

        hours(lock).setText("");
        // OK validates before asking for confirmation. Empty, 25 and 0 each give only a toast, and
        // no confirmation dialog appears.
        click(lock, R.id.lockOkBtn);
        assertEquals("1시간 이상 입력하세요.", toast());
        hours(lock).setText("25");
        click(lock, R.id.lockOkBtn);
        assertEquals("1~24시간 설정 가능", toast());
        hours(lock).setText("0");
        click(lock, R.id.lockOkBtn);
        assertEquals("1~24시간 설정 가능", toast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        click(lock, R.id.lockCancelBtn);
        assertFalse(lock.isShowing());
        assertFalse(pref().contains("StartTime"));
    }

    @Test
    public void aConfirmedLockStopsSearchesShowsTheTimeLeftAndSurvivesARestart() {
        Activity dic = tab(1);
        click(dic, R.id.lockBtn);
        Dialog lock = dialog();
        hours(lock).setText("2");
        click(lock, R.id.lockOkBtn);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertFalse(lock.isShowing());
        // LockTimeSave holds the length in seconds: 2 × 3600 = 7200.
        assertEquals(7200, pref().getInt("LockTimeSave", 0));

        type(dic, "lemon");
        click(dic, R.id.naverBtn);
        click(dic, R.id.daumBtn);
        assertNull(shadowOf(web(dic)).getLastLoadedUrl());
        assertLockedFor2Hours(dic);

        // start() builds a fresh launcher and MainActivity, so the lock here must come from what
        // was saved. Enter and the DAUM button are also refused.
        main = start();
        dic = tab(1);
        type(dic, "melon");
        key(dic.findViewById(R.id.pronText), KeyEvent.KEYCODE_ENTER);
        click(dic, R.id.daumBtn);
        assertNull(shadowOf(web(dic)).getLastLoadedUrl());
        assertLockedFor2Hours(dic);
    }

    private void assertLockedFor2Hours(Activity dic) {
        click(dic, R.id.lockBtn);
        Dialog lock = dialog();
        assertEquals(View.VISIBLE, lock.findViewById(R.id.leftTimeLayout).getVisibility());
        assertEquals(View.INVISIBLE, lock.findViewById(R.id.lockTimeLayout).getVisibility());
        String left = ((TextView) lock.findViewById(R.id.leftLockTimeText)).getText().toString();
        // The regex passes whether the remaining time still shows the full 2 hours or has dropped
        // into 1 hour 50 to 59 minutes.
        assertTrue(left, left.matches("2시간 0분|1시간 5\\d분"));
        click(lock, R.id.lockOkBtn);
        assertFalse(lock.isShowing());
    }
}
