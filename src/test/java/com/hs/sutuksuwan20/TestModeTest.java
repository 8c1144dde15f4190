/*
 * Drives the word-book tab in Robolectric: opens books from menu pages, starts tests through the
 * mode dialog and answers by looking up the on-screen word in the book's parallel word and meaning
 * arrays. The helpers build on each other: book opens a book, startTest taps a unit and picks the
 * test mode, choose and next step through questions, and finish confirms the last question through
 * an alert. The tests then read the counters, the O/X list and records dialogs, shared preferences
 * and the MYWORD_T table. restart relaunches the app, so resume checks see only state that was
 * persisted.
 */
package com.hs.sutuksuwan20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Word-book tab: test mode, its O/X list and records, the random test and resuming a test. */
public class TestModeTest extends AppTest {
    /**
     * Index b of BOOKS is button b on a menu page, BOKI lists the four answer buttons in order,
     * and UNITS holds only three unit buttons, so unit must be 0 to 2.
     */
    static final int[] BOOKS = {R.id.menuSubBtn01, R.id.menuSubBtn02, R.id.menuSubBtn03};
    static final int[] BOKI = {R.id.boki01, R.id.boki02, R.id.boki03, R.id.boki04};
    static final int[] UNITS = {R.id.gangBtn01, R.id.gangBtn02, R.id.gangBtn03};

    /** Opens the word book on menu page `page` (0-3), button `b` (0-2), as the menu shows it. */
    void book(int page, int b) {
        menuPage(page).findViewById(BOOKS[b]).performClick();
        idle(0);
    }

    /** Opens the book, taps its unit `unit` (0-based) and picks the test in the mode dialog. */
    void startTest(int page, int b, int unit) {
        book(page, b);
        click(tab1(), UNITS[unit]);
        click(dialog(), R.id.modeBtn03);
    }

    String text(int id) {
        return text(tab1(), id);
    }

    /** The meaning the word book gives the word on screen. */
    static String meanOf(String word, String[] words, String[] means) {
        // words and means are parallel arrays; a word missing from the book gives index -1 and
        // throws ArrayIndexOutOfBoundsException, and with duplicate words the first match wins.
        return means[Arrays.asList(words).indexOf(word)];
    }

    /** Chooses the right or a wrong meaning for the word on screen. */
    void choose(String[] words, String[] means, boolean right) {
        String m = meanOf(text(R.id.wordView_test), words, means);
        for (int id : BOKI) {
            Button b = tab1().findViewById(id);
            // With right true this picks the button showing the meaning; with right false it picks
            // the first button whose text differs, which exists because the four choices are
            // distinct.
            if (b.getText().toString().equals(m) == right) {
                b.performClick();
                idle(0);
                // Returns after one click so each call answers exactly once.
                return;
            }
        }
        throw new AssertionError("no choice for " + m);
    }

    void next() {
        click(tab1(), R.id.nextBtn_test);
    }

    /** Confirms the last question: the app asks first, then runs the ad step and unlocks the results. */
    void finish() {
        next();
        // The confirmation is the most recent AlertDialog; pressing its positive button is what
        // ends the test.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    /** Leaves the app and starts it again from the launcher. */
    void restart() {
        leave();
        ShadowToast.reset();
        main = start();
    }

    void back() {
        tab1().onBackPressed();
        idle(0);
    }

    /** Answers the question on screen with its first choice and moves on. */
    void answerAny() {
        click(tab1(), R.id.boki01);
        next();
    }

    /** Answers the rest of the test with first choices and confirms the last question. */
    void answerAllAndFinish() {
        // The counter reads "k/n", so the loop answers and leaves n - k questions, reaching n/n;
        // for "4/10" that is six questions, and the last one is answered below without moving on.
        String[] c = text(R.id.wordCounter_test).split("/");
        for (int i = Integer.parseInt(c[0]); i < Integer.parseInt(c[1]); i++) answerAny();
        click(tab1(), R.id.boki01);
        finish();
    }

    static Set<String> words(String[][]... books) {
        Set<String> all = new HashSet<>();
        // Merges every unit of every book into one set, so duplicate words count once.
        for (String[][] b : books) for (String[] unit : b) all.addAll(Arrays.asList(unit));
        return all;
    }

    @Test
    public void testAsksEachWordWithFourMeaningsCountsRightAndWrongAndSavesTheRecord() {
        Word01 w = new Word01();
        startTest(0, 0, 1);
        List<String> unit = Arrays.asList(w.mean[1]);
        int n = unit.size() - 1; // one heading without a meaning is left out
        assertEquals(3, tab1().forward);
        assertEquals("[수특영어 유형편] " + w.gangT[1], text(R.id.subMenuGangText_test));
        assertEquals("1/" + n, text(R.id.wordCounter_test));
        assertEquals(w.word[1][1], text(R.id.wordView_test));
        List<String> shown = new ArrayList<>();
        for (int id : BOKI) shown.add(((Button) tab1().findViewById(id)).getText().toString());
        assertTrue(shown.contains(w.mean[1][1]));
        // Four distinct choices, all taken from the same unit's meanings and including the right
        // one.
        assertEquals(4, shown.stream().distinct().count());
        assertTrue(unit.containsAll(shown));

        // Moving on without a choice only shows a toast; the counter stays at 1.
        next();
        assertEquals("보기를 선택하세요.", toast());
        assertEquals("1/" + n, text(R.id.wordCounter_test));
        choose(w.word[1], w.mean[1], true);
        next();
        choose(w.word[1], w.mean[1], false);
        // The first question was answered right and the second wrong, giving one of each.
        assertEquals("1", text(R.id.OCounter));
        assertEquals("1", text(R.id.XCounter));
        // Questions 3 to n are answered right, so the score is n - 1 out of n.
        for (int i = 2; i < n; i++) {
            next();
            choose(w.word[1], w.mean[1], true);
        }
        assertEquals(n + "/" + n, text(R.id.wordCounter_test));
        assertTrue(!tab1().findViewById(R.id.resultBtn_test).isEnabled());
        finish();
        assertTrue(tab1().findViewById(R.id.resultBtn_test).isEnabled());
        assertEquals((n - 1) + "/" + n, pref().getString("RecordOx0", ""));
        assertEquals("수특영어 유형편 2강", pref().getString("RecordSMG0", ""));
        // Slot 0 holds the newest record, and the rate uses integer division: with n = 20 it is
        // 100 * 19 / 20 = 95.
        assertEquals(100 * (n - 1) / n, pref().getInt("RecordRt0", -1));
    }

    @Test
    public void oxListShowsTheWrongWordsSavesThemAndRetestsThem() {
        Word03 w = new Word03();
        startTest(0, 2, 0);
        int n = Integer.parseInt(text(R.id.wordCounter_test).split("/")[1]);
        // Only the first two questions are answered wrongly, so exactly two words should be marked
        // wrong.
        choose(w.word[0], w.mean[0], false);
        next();
        choose(w.word[0], w.mean[0], false);
        for (int i = 2; i < n; i++) {
            next();
            choose(w.word[0], w.mean[0], true);
        }
        finish();
        click(tab1(), R.id.xListBtn);
        Dialog d = dialog();
        assertEquals(String.valueOf(n - 2), ((TextView) d.findViewById(R.id.oxList_OcountTV)).getText().toString());
        assertEquals("2", ((TextView) d.findViewById(R.id.oxList_XcountTV)).getText().toString());
        ViewGroup rows = d.findViewById(R.id.testXScroll);
        // Each word adds two children, and its row is at the even index, giving 2n children.
        assertEquals(2 * n, rows.getChildCount());
        List<String> wrong = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            TextView t = (TextView) ((ViewGroup) rows.getChildAt(2 * i)).getChildAt(0);
            // Wrong rows are drawn in this colour; the word is the second space-separated token of
            // the row text.
            if (t.getCurrentTextColor() == Color.parseColor("#d56767")) wrong.add(t.getText().toString().split(" ")[1]);
        }
        assertEquals(2, wrong.size());

        click(d, R.id.oxList_SaveBtn);
        assertEquals(View.VISIBLE, d.findViewById(R.id.oxList_SaveLinear).getVisibility());
        // Saving checks the box of each wrong word and of no right one.
        click(d, R.id.oxList_SaveYesBtn);
        for (int i = 0; i < n; i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(2 * i);
            String word = ((TextView) row.getChildAt(0)).getText().toString().split(" ")[1];
            CheckBox box = (CheckBox) ((ViewGroup) row.getChildAt(1)).getChildAt(0);
            assertEquals(word, wrong.contains(word), box.isChecked());
        }
        Set<String> saved = new HashSet<>();
        try (Cursor c = tab1().dbHelper.getReadableDatabase().rawQuery("SELECT WORD, NUM FROM MYWORD_T", null)) {
            while (c.moveToNext()) {
                saved.add(c.getString(0));
                // Each saved word starts with NUM 0.
                assertEquals(0, c.getInt(1));
            }
        }
        assertEquals(new HashSet<>(wrong), saved);
        click(d, R.id.xListCloseBtn);

        click(tab1(), R.id.xListTestBtn);
        // The retest asks only the two saved wrong words.
        assertEquals("1/2", text(R.id.wordCounter_test));
        assertTrue(wrong.contains(text(R.id.wordView_test)));
        choose(w.word[0], w.mean[0], true);
        next();
        choose(w.word[0], w.mean[0], true);
        finish();
        click(tab1(), R.id.xListTestBtn);
        // After both are answered right, no wrong words remain and a retest shows only a toast.
        assertEquals("틀린 단어가 없습니다.", toast());
    }

    @Test
    public void randomTestTakes10To100WordsFromTheChosenBookGroupAndResumes() {
        click(tab1(), R.id.menuRTBtn);
        Dialog d = dialog();
        EditText count = d.findViewById(R.id.ranTestNumET);
        // Empty text, 9 and 101 are each rejected with a toast, and the dialog stays open.
        for (String bad : new String[] {"", "9", "101"}) {
            count.setText(bad);
            ShadowToast.reset();
            click(d, R.id.modelistOk_RT);
            assertEquals("10 ~ 100 사이로 입력하세요.", toast());
            assertTrue(d.isShowing());
        }
        click(d, R.id.totalRanBtn02);
        count.setText("10");
        click(d, R.id.modelistOk_RT);
        assertTrue(!d.isShowing());
        assertEquals("[랜덤 시험] ", text(R.id.subMenuGangText_test));
        // The second group button draws from the union of these three books.
        Set<String> group = words(new Word04().word, new Word05().word, new Word06().word);
        for (int i = 0; i < 3; i++) {
            assertTrue(group.contains(text(R.id.wordView_test)));
            answerAny();
        }
        String o = text(R.id.OCounter);
        // Going back after three answers and resuming continues at question 4 with the O count
        // kept.
        back();
        assertEquals(1, tab1().forward);
        click(tab1(), R.id.lastImageView);
        assertEquals("4/10", text(R.id.wordCounter_test));
        assertEquals(o, text(R.id.OCounter));
        answerAllAndFinish();
        assertEquals("랜덤 시험", pref().getString("RecordSMG0", ""));
        assertTrue(pref().getString("RecordOx0", "").endsWith("/10"));

        back();
        click(tab1(), R.id.menuRTBtn);
        d = dialog();
        // The fourth group with the plus-ten button makes this a 20-question test drawn from a
        // different set of three books.
        click(d, R.id.totalRanBtn04);
        click(d, R.id.tenPlusBtn);
        click(d, R.id.modelistOk_RT);
        assertEquals("1/20", text(R.id.wordCounter_test));
        group = words(new Word11().word, new Word12().word, new Word13().word);
        for (int i = 0; i < 19; i++) {
            assertTrue(group.contains(text(R.id.wordView_test)));
            answerAny();
        }
        // The chosen group is stored as RanMode.
        assertEquals(4, pref().getInt("RanMode", 0));
    }

    @Test
    public void recordsListTheNewestFinishedTestsFirstUpTo200() {
        SharedPreferences.Editor e = pref().edit();
        // Seeds records in slots 0 to 198, one short of the 200-record limit.
        for (int i = 0; i < 199; i++) e.putString("RecordTime" + i, "[24/01/01] 09:00").putString("RecordSMG" + i, "old " + i);
        e.commit();
        // Relaunching makes the app read the seeded preferences.
        restart();
        startTest(0, 0, 0);
        answerAllAndFinish();
        back();
        back();
        startTest(1, 0, 2);
        answerAllAndFinish();
        String o = text(R.id.OCounter), n = text(R.id.wordCounter_test).split("/")[1];
        click(tab1(), R.id.resultBtn_test);
        ViewGroup rows = dialog().findViewById(R.id.recordLayout);
        // Two finished tests make 201 records; only 200 are kept, with two rows each.
        assertEquals(400, rows.getChildCount());
        ViewGroup title = (ViewGroup) rows.getChildAt(0), bar = (ViewGroup) rows.getChildAt(1);
        assertEquals("1. 수특영독 Week1~3 3강 ", ((TextView) title.getChildAt(0)).getText().toString());
        assertTrue(((TextView) title.getChildAt(1)).getText().toString().matches("\\[\\d\\d/\\d\\d/\\d\\d] \\d\\d:\\d\\d"));
        // Integer percent as in the record, for example 19 of 20 gives 95.
        int rt = 100 * Integer.parseInt(o) / Integer.parseInt(n);
        assertEquals(o + "/" + n + " (" + rt + "%)", ((TextView) bar.getChildAt(1)).getText().toString());
        ViewGroup filled = (ViewGroup) bar.getChildAt(0);
        // The filled bar's two children split the width by weights rt and 100 - rt.
        assertEquals(rt, ((LinearLayout.LayoutParams) filled.getChildAt(0).getLayoutParams()).weight, 0);
        assertEquals(100 - rt, ((LinearLayout.LayoutParams) filled.getChildAt(1).getLayoutParams()).weight, 0);
        assertEquals("2. 수특영어 유형편 1강 ", ((TextView) ((ViewGroup) rows.getChildAt(2)).getChildAt(0)).getText().toString());
        // The old records moved down two slots, so old 197 lands in slot 199 and old 198 is
        // dropped.
        assertEquals("200. old 197 ", ((TextView) ((ViewGroup) rows.getChildAt(398)).getChildAt(0)).getText().toString());
        assertEquals("old 197", pref().getString("RecordSMG199", ""));
    }

    @Test
    public void resumeGoesOnAtTheNextQuestionWithTheCountsKept() {
        // With no history, resume shows only a toast.
        click(tab1(), R.id.lastImageView);
        assertEquals("아직 학습/시험 기록이 없습니다.", toast());
        Word02 w = new Word02();
        startTest(0, 1, 0);
        int n = Integer.parseInt(text(R.id.wordCounter_test).split("/")[1]);
        // Question 1 is right, question 2 wrong and question 3 right, and the third answer is made
        // without moving on.
        choose(w.word[0], w.mean[0], true);
        next();
        choose(w.word[0], w.mean[0], false);
        String missed = text(R.id.wordView_test);
        next();
        choose(w.word[0], w.mean[0], true);
        back();
        back();
        restart();
        book(0, 0); // another unit is opened and its mode dialog closed unused
        click(tab1(), R.id.gangBtn03);
        dialog().cancel();
        restart();

        click(tab1(), R.id.lastImageView);
        // Resume starts after the three answered questions with O 2 and X 1, even though another
        // unit's dialog was opened and cancelled between launches.
        assertEquals("4/" + n, text(R.id.wordCounter_test));
        assertEquals("2", text(R.id.OCounter));
        assertEquals("1", text(R.id.XCounter));
        // Questions 4 to n are answered right; next is skipped on the last, since finish moves on
        // itself.
        for (int i = 3; i < n; i++) {
            choose(w.word[0], w.mean[0], true);
            if (i < n - 1) next();
        }
        finish();
        click(tab1(), R.id.xListBtn);
        assertEquals("1", ((TextView) dialog().findViewById(R.id.oxList_XcountTV)).getText().toString());
        click(tab1(), R.id.xListTestBtn);
        // The retest contains only the word missed before the restarts.
        assertEquals(missed, text(R.id.wordView_test));
    }

    @Test
    public void finishedTestSaysCompletedOnEveryResume() {
        startTest(3, 1, 1);
        answerAllAndFinish();
        back();
        back();
        for (int i = 0; i < 3; i++) {
            click(tab1(), R.id.lastImageView);
            // A finished test gives the same completed toast on each resume across relaunches and
            // does not reopen the test view.
            assertEquals("새 학습을 시작하세요.\n[시험이 완료됨]", toast());
            assertEquals(1, tab1().forward);
            restart();
        }
    }
}
