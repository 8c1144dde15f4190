/*
 * Drives the word books' study screens through their own buttons, touches and dialogs, starting
 * from the app's start. It checks texts, visibilities, stored preferences and the MYWORD_T rows.
 * The field t holds the word-book tab: menu() must run first to set it, and helpers such as book,
 * unit, text, back, row and cell read it. Touches are dispatched as MotionEvents, so gesture code
 * runs as it does on a device. Speech goes through Robolectric's TextToSpeech shadow, brought up
 * by startEngines, and timed auto-play is waited for with until, which polls the paused main
 * looper.
 */
package com.hs.sutuksuwan20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

/** The word books' study jobs, from the app's start through its own buttons. */
public class StudyTest extends AppTest {
    /**
     * Set by menu() and read by the helpers that take no activity.
     */
    private Tab1Activity t;

    /** Closes the first-run notice if it is up and returns the word-book tab. */
    private Tab1Activity menu() {
        // dialog() may return null here; the notice is closed with its cancel button only while it
        // is showing.
        if (dialog() != null && dialog().isShowing()) click(dialog(), R.id.notiCancelBtn);
        return t = tab1();
    }

    /** Shows menu page 0-3 with its menu button and presses that page's sub-menu button 1-3. */
    private void book(int page, int button) {
        // Index 0 of the array holds 0, so the 1-based button numbers index it directly.
        menuPage(page).findViewById(new int[]{0, R.id.menuSubBtn01, R.id.menuSubBtn02, R.id.menuSubBtn03}[button]).performClick();
        idle(0);
    }

    /** Taps unit 1-3 in the unit list and picks mode button 1 (list), 2 (card) or 3 (test). */
    private void unit(int unit, int mode) {
        // As in book, slot 0 holds 0 so that units and modes are counted from 1.
        click(t, new int[]{0, R.id.gangBtn01, R.id.gangBtn02, R.id.gangBtn03}[unit]);
        click(dialog(), new int[]{0, R.id.modeBtn01, R.id.modeBtn02, R.id.modeBtn03}[mode]);
    }

    private String text(int id) {
        return text(t, id);
    }

    private int visibility(int id) {
        return t.findViewById(id).getVisibility();
    }

    private void back() {
        t.onBackPressed();
        // idle(0) follows the back press so its result is in place before the next assert.
        idle(0);
    }

    /** Leaves the app from its menu with back, back, and starts it again from the launcher. */
    private void restart() {
        // From the menu, the first back only warns with a toast and the second finishes the tab,
        // as the back test shows.
        back();
        back();
        main = start();
    }

    /** Row i of the list mode: word, meaning, memorised box, save box. */
    private ViewGroup row(int i) {
        // Rows sit at even child indexes of wordScroll, so row i is child 2i.
        return (ViewGroup) ((ViewGroup) t.findViewById(R.id.wordScroll)).getChildAt(2 * i);
    }

    private String cell(int row, int cell) {
        return ((TextView) row(row).getChildAt(cell)).getText().toString();
    }

    /** The saved words as "folder:word". */
    private List<String> saved() {
        List<String> out = new ArrayList<>();
        // Ordered by PINNUM; each row reads as folder number and word, for example 0:principal for
        // a word in folder 0.
        try (Cursor c = new Tab1Activity.ContactDBHelper(app).getReadableDatabase().rawQuery("SELECT NUM, WORD FROM MYWORD_T ORDER BY PINNUM", null)) {
            while (c.moveToNext()) out.add(c.getInt(0) + ":" + c.getString(1));
        }
        return out;
    }

    private void answer(int button) {
        // Takes BUTTON_POSITIVE or BUTTON_NEGATIVE and clicks it on the newest alert.
        AlertDialog a = ShadowAlertDialog.getLatestAlertDialog();
        a.getButton(button).performClick();
        idle(0);
    }

    private void touch(View v, int action, float x, long at) {
        // Only x varies; y is fixed at 10 and the meta state is 0.
        v.dispatchTouchEvent(MotionEvent.obtain(at, at, action, x, 10, 0));
    }

    private void tap(View v) {
        // Down and up 50 ms apart at the same x, a tap rather than a long press.
        long now = SystemClock.uptimeMillis();
        touch(v, MotionEvent.ACTION_DOWN, 5, now);
        touch(v, MotionEvent.ACTION_UP, 5, now + 50);
        idle(0);
    }

    /**
     * Goes from x 200 to 200 + dx through the halfway point over 100 ms; for example dx -200
     * passes 200, 100 and 0, a left swipe.
     */
    private void swipe(int id, float dx) {
        View v = t.findViewById(id);
        long now = SystemClock.uptimeMillis();
        touch(v, MotionEvent.ACTION_DOWN, 200, now);
        touch(v, MotionEvent.ACTION_MOVE, 200 + dx / 2, now + 50);
        touch(v, MotionEvent.ACTION_UP, 200 + dx, now + 100);
        idle(0);
    }

    /** The tab's TextToSpeech engine "tts" (English) or "ttsk" (second language). */
    private TextToSpeech engine(String name) {
        // Read by reflection from the activity's field of that name.
        return ReflectionHelpers.getField(t, name);
    }

    /** Both engines finish starting and call the activity's onInit, as the device's engine does. */
    private void startEngines() {
        // Both locales are registered as available before onInit runs, so the languages later
        // asserted are accepted.
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        ShadowTextToSpeech.addLanguageAvailability(Locale.KOREA);
        shadowOf(engine("tts")).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(engine("ttsk")).getOnInitListener().onInit(TextToSpeech.SUCCESS);
    }

    private List<String> spoken(String engine) {
        return shadowOf(engine(engine)).getSpokenTextList();
    }

    /** Runs the main looper until cond holds, waiting (at most 15 s) for what the app's Timer and threads post to it. */
    private void until(BooleanSupplier cond) {
        // At most 300 rounds of a 50 ms poll, which makes the 15 s bound. Each round waits for
        // posts from other threads and then runs the looper.
        for (int i = 0; !cond.getAsBoolean(); i++) {
            assertTrue("still waiting", i < 300);
            ((ShadowPausedLooper) shadowOf(Looper.getMainLooper())).poll(50);
            idle(0);
        }
    }

    /** The background colour of the screen's or dialog's layout (the first coloured view down its first children). */
    private static int colour(View v) {
        while (!(v.getBackground() instanceof ColorDrawable)) v = ((ViewGroup) v).getChildAt(0);
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    private static int colour(Activity a) {
        return colour(a.findViewById(android.R.id.content));
    }

    private static int colour(Dialog d) {
        return colour(d.findViewById(android.R.id.content));
    }

    /**
     * Opaque ARGB colours compared with the dark and light backgrounds.
     */
    private static final int DARK = 0xFF121212, LIGHT = 0xFFFFFFFF;

    @Test
    public void firstRunNoticeStaysAwayOnceToldNeverAgain() {
        // The notice is up on a first start.
        Dialog notice = dialog();
        assertTrue(notice.isShowing());
        assertTrue(notice.findViewById(R.id.notiNeverBtn) != null);
        menu();
        assertFalse(notice.isShowing());
        restart();
        notice = dialog();
        // Closing it with cancel only hides it until the next start.
        assertTrue("closing only for now brings it back", notice.isShowing());
        click(notice, R.id.notiNeverBtn);
        assertFalse(notice.isShowing());
        // The never button writes CloseNoti2, read back as 5.
        assertEquals(5, pref().getInt("CloseNoti2", 0));
        t = tab1();
        restart();
        // After the next start the same dialog object is returned, and it stays hidden.
        assertSame(notice, dialog());
        assertFalse(dialog().isShowing());
    }

    @Test
    public void menuPagesOpenTheBooksUnitLists() {
        menu();
        // menuBtn02 shows page 2 of the menu, whose underline appears while page 1's is hidden.
        click(t, R.id.menuBtn02);
        assertEquals(View.VISIBLE, visibility(R.id.menuLine02));
        assertEquals(View.INVISIBLE, visibility(R.id.menuLine01));
        book(1, 1);
        assertEquals(2, t.forward);
        assertEquals("수특영독 Week 1~3", text(R.id.listTitleTV));
        assertEquals("1강 실험과 탐구", text(R.id.gangBtn01));
        // Progress reads memorised over total, 0/12 while nothing is marked.
        assertEquals("0/12", text(R.id.jindo01));
        assertEquals("3강 생물과 우주", text(R.id.gangBtn03));
        assertEquals("0/12", text(R.id.jindo03));
        // A book of three units hides the fourth unit frame.
        assertEquals(View.INVISIBLE, visibility(R.id.listFrame04));
        back();
        assertEquals(1, t.forward);
        assertEquals("the menu reopens on its last page", View.VISIBLE, visibility(R.id.menuLine02));
        book(3, 1);
        assertEquals("수완영어 유형편", text(R.id.listTitleTV));
        assertEquals("2강 문학과 공연", text(R.id.gangBtn02));
        assertEquals("0/13", text(R.id.jindo02));
        back();
        click(t, R.id.menuAppendixBtn);
        assertEquals("부록 단어", text(R.id.listTitleTV));
        assertEquals("전치사와 접속사", text(R.id.gangBtn01));
        // The appendix list has one unit of 100 words, so its second frame is hidden.
        assertEquals("0/100", text(R.id.jindo01));
        assertEquals(View.INVISIBLE, visibility(R.id.listFrame02));
        back();
        click(t, R.id.menuYeonBtn);
        assertEquals("연계 대비", text(R.id.listTitleTV));
        assertEquals("2강 형태 혼동 어휘", text(R.id.gangBtn02));
        assertEquals("0/14", text(R.id.jindo02));
        // Only the yeon list shows its explain button.
        assertEquals(View.VISIBLE, visibility(R.id.yeonExplBtn));
    }

    @Test
    public void modeDialogOpensListCardOrTestInOrderOrShuffled() {
        menu();
        book(0, 1);
        click(t, R.id.gangBtn01);
        assertTrue(dialog().isShowing());
        click(dialog(), R.id.modeBtn01);
        assertFalse(dialog().isShowing());
        assertEquals("[수특영어 유형편] 1강 교실과 수업", text(R.id.subMenuGangText));
        // List mode shows the book and unit, the order tag and the word count, 14.
        assertEquals("[기본]", text(R.id.orderText_L1));
        assertEquals("14", text(R.id.countText_L1));
        back();
        // modeRb_order02 picks shuffled order and is stored as ModeRbOrder 1.
        t.findViewById(R.id.modeRb_order02).performClick();
        unit(1, 2);
        assertEquals("[랜덤]", text(R.id.orderText));
        assertEquals("no heading jumps in shuffled order", 0, t.findViewById(R.id.bhBtnLayout).getLayoutParams().height);
        assertEquals(1, pref().getInt("ModeRbOrder", 0));
        HashSet<String> words = new HashSet<>();
        // Walks all 14 cards; the counter must read i/14 and the set of words must match the unit,
        // whatever the order.
        for (int i = 1; i <= 14; i++) {
            assertEquals(i + "/14", text(R.id.wordCounter));
            words.add(text(R.id.wordView));
            click(t, R.id.nextBtn);
        }
        assertEquals(new HashSet<>(Arrays.asList("classmate", "principal", "attendance", "semester", "textbook", "assignment",
                "lecture", "tardy", "curriculum", "submit", "enroll", "tutor", "quiz", "grade")), words);
        back();
        // Back in original order, test mode of unit 2 opens on the unit's first word, with forward
        // 3.
        t.findViewById(R.id.modeRb_order01).performClick();
        unit(2, 3);
        assertEquals(3, t.forward);
        assertEquals("review", text(R.id.wordView_test));
    }

    @Test
    public void listModeShowsTheUnitAndHidesWordsOrMeanings() {
        menu();
        book(0, 1);
        unit(1, 1);
        // Headings take rows of their own, with an empty meaning and the save box hidden. Words
        // are numbered past them, so row 11 holds word 10.
        assertEquals("[Part 1]", cell(0, 0));
        assertEquals("", cell(0, 1));
        assertEquals(View.INVISIBLE, row(0).getChildAt(3).getVisibility());
        assertEquals("1. classmate", cell(1, 0));
        assertEquals("n. 반 친구, 급우", cell(1, 1));
        assertEquals("[Part 2]", cell(10, 0));
        assertEquals("10. submit", cell(11, 0));
        // wordOpenBtn hides every word behind a placeholder. A tap reveals just that row, and a
        // second press shows them all again.
        click(t, R.id.wordOpenBtn);
        assertEquals("touch here", cell(1, 0));
        assertEquals("[Part 1]", cell(0, 0));
        tap(row(1).getChildAt(0));
        assertEquals("1. classmate", cell(1, 0));
        assertEquals("touch here", cell(2, 0));
        click(t, R.id.wordOpenBtn);
        assertEquals("2. principal", cell(2, 0));
        // meanOpenBtn hides meanings in the same way, and a tap on a meaning cell reveals it.
        click(t, R.id.meanOpenBtn);
        assertEquals("touch here", cell(3, 1));
        tap(row(3).getChildAt(1));
        assertEquals("n. 출석, 참석, 출석자 수", cell(3, 1));
        // checkOpenBtn shrinks the memorised column to width 0 and hides the save-all button; a
        // second press brings both back.
        click(t, R.id.checkOpenBtn);
        assertEquals(0, row(1).getChildAt(2).getLayoutParams().width);
        assertEquals(View.INVISIBLE, visibility(R.id.learn1SaveBtn));
        click(t, R.id.checkOpenBtn);
        assertEquals(View.VISIBLE, visibility(R.id.learn1SaveBtn));
        click(t, R.id.fontSizeBtn_L1);
        assertEquals(View.VISIBLE, visibility(R.id.fontSettingView));
        // One plus and one minus show 11 and 9 on the panel, while the rows use 16 and 14 dp. Each
        // size is the panel figure plus 5.
        click(t, R.id.wordSizePlusBtn);
        click(t, R.id.meanSizeMinusBtn);
        assertEquals("단어 크기\n11", text(R.id.wordSizeTv));
        assertEquals("의미 크기\n9", text(R.id.meanSizeTv));
        float density = t.getResources().getDisplayMetrics().density;
        assertEquals(16 * density, ((TextView) row(1).getChildAt(0)).getTextSize(), 0.01);
        assertEquals(14 * density, ((TextView) row(1).getChildAt(1)).getTextSize(), 0.01);
        SeekBar gap = t.findViewById(R.id.fontGapSeekBar);
        // idle(1) runs before the seek bar's width is read to touch its middle.
        idle(1);
        long now = SystemClock.uptimeMillis();
        touch(gap, MotionEvent.ACTION_DOWN, gap.getWidth() / 2f, now);
        touch(gap, MotionEvent.ACTION_UP, gap.getWidth() / 2f, now + 50);
        idle(0);
        // The line gap is the bar's progress: the label shows progress + 1 and the row's top
        // padding equals the progress. The gap and the word size 16 are stored as LineSize_L1 and
        // FontSize_L1.
        int line = gap.getProgress();
        assertTrue(line > 0);
        assertEquals("줄 간격\n" + (line + 1), text(R.id.fontGapTv));
        assertEquals(line, row(1).getChildAt(0).getPaddingTop());
        assertEquals(line, pref().getInt("LineSize_L1", 0));
        assertEquals(16f, pref().getFloat("FontSize_L1", 0), 0);
    }

    @Test
    public void listModeMarksAndSavesWordsOneByOneOrAll() {
        menu();
        book(0, 1);
        unit(2, 1);
        // Child 2 is the memorised box and child 3 the save box. Only the save stores a row, in
        // folder 0.
        row(1).getChildAt(2).performClick();
        row(2).getChildAt(3).performClick();
        assertEquals(Arrays.asList("0:memorize"), saved());
        back();
        // Unit 2 has 11 words, so one memorised word gives 1/11 and the progress bar's two parts
        // weigh 1 and 10.
        assertEquals("1/11", text(R.id.jindo02));
        ViewGroup bar = t.findViewById(R.id.jindoBar02);
        assertEquals(1, ((LinearLayout.LayoutParams) bar.getChildAt(0).getLayoutParams()).weight, 0);
        assertEquals(10, ((LinearLayout.LayoutParams) bar.getChildAt(1).getLayoutParams()).weight, 0);
        unit(2, 1);
        assertTrue(((CheckBox) row(1).getChildAt(2)).isChecked());
        assertTrue(((CheckBox) row(2).getChildAt(3)).isChecked());
        // Answered with the negative button, save-all leaves all 11 words stored and checks the
        // last row's save box.
        click(t, R.id.learn1SaveBtn);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(11, saved().size());
        assertTrue(((CheckBox) row(11).getChildAt(3)).isChecked());
        // learn1EctBtn answered negative marks every word memorised, as 11/11 shows later.
        // Save-all answered positive then removes every saved word.
        click(t, R.id.learn1EctBtn);
        answer(DialogInterface.BUTTON_NEGATIVE);
        click(t, R.id.learn1SaveBtn);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, saved().size());
        back();
        assertEquals("11/11", text(R.id.jindo02));
        // modeRb_wList02 limits units to unmemorised words. The fully memorised unit 2 refuses
        // with a toast and no dialog, while unit 1 still opens one.
        t.findViewById(R.id.modeRb_wList02).performClick();
        click(t, R.id.gangBtn02);
        assertEquals("미암기 단어가 없습니다.", toast());
        assertFalse("no mode dialog for a unit with nothing left", dialog().isShowing());
        click(t, R.id.gangBtn01);
        assertTrue(dialog().isShowing());
    }

    @Test
    public void cardModeStepsThroughWordsHeadingsAndUnits() {
        menu();
        book(3, 1);
        unit(1, 2);
        // Card mode opens on the unit's first heading card: the counter shows " -/14" and the save
        // button is hidden.
        assertEquals(" -/14", text(R.id.wordCounter));
        assertEquals("[Art]", text(R.id.wordView));
        assertEquals(View.INVISIBLE, visibility(R.id.saveBtn));
        // Going back from the first card of the first unit only toasts.
        click(t, R.id.preBtn);
        assertEquals("첫 강입니다.", toast());
        click(t, R.id.nextBtn);
        assertEquals("1/14", text(R.id.wordCounter));
        assertEquals("sculpture", text(R.id.wordView));
        assertEquals("n. 조각, 조각품", text(R.id.meanView));
        // A left swipe, dx -200, on swipeLayout goes to the next word, and a right swipe on
        // frameWord goes back.
        swipe(R.id.swipeLayout, -200);
        assertEquals("portrait", text(R.id.wordView));
        swipe(R.id.frameWord, 200);
        assertEquals("sculpture", text(R.id.wordView));
        // The heading buttons jump to the next and the previous heading card.
        click(t, R.id.nextBhBtn);
        assertEquals("[Music]", text(R.id.wordView));
        click(t, R.id.preBhBtn);
        assertEquals("[Art]", text(R.id.wordView));
        // A long press on next jumps to the unit's last word, 14/14.
        t.findViewById(R.id.nextBtn).performLongClick();
        assertEquals("14/14", text(R.id.wordCounter));
        // Next past the last word goes into unit 2, counter 1/13, and previous from there returns
        // to unit 1's last word.
        click(t, R.id.nextBtn);
        assertEquals("다음 강으로 이동", toast());
        assertEquals("[수완영어 유형편] 2강 문학과 공연", text(R.id.subMenuGangText));
        assertEquals("1/13", text(R.id.wordCounter));
        assertEquals("fiction", text(R.id.wordView));
        click(t, R.id.preBtn);
        assertEquals("이전 강으로 이동", toast());
        assertEquals("[수완영어 유형편] 1강 미술과 음악", text(R.id.subMenuGangText));
        assertEquals("rehearse", text(R.id.wordView));
        // Two more rounds of next and long press reach unit 3's last word; next there stays put
        // with the last-unit toast.
        click(t, R.id.nextBtn);
        t.findViewById(R.id.nextBtn).performLongClick();
        click(t, R.id.nextBtn);
        t.findViewById(R.id.nextBtn).performLongClick();
        assertEquals("13/13", text(R.id.wordCounter));
        click(t, R.id.nextBtn);
        assertEquals("마지막 강입니다.", toast());
        assertEquals("inherit", text(R.id.wordView));
    }

    @Test
    public void cardModeShowsSavesAndMarksTheWordAndSizesItsFont() {
        menu();
        book(0, 1);
        unit(1, 2);
        click(t, R.id.nextBtn);
        // swcWord hides the word behind wordViewF. A tap on the cover shows it for this card only,
        // since the next card hides it again.
        click(t, R.id.swcWord);
        assertEquals(View.INVISIBLE, visibility(R.id.wordView));
        assertEquals(View.VISIBLE, visibility(R.id.wordViewF));
        tap(t.findViewById(R.id.wordViewF));
        assertEquals(View.VISIBLE, visibility(R.id.wordView));
        click(t, R.id.swcMean);
        assertEquals(View.INVISIBLE, visibility(R.id.meanView));
        // swcMean hides meanings and stores SwcMean as 1.
        assertEquals(1, pref().getInt("SwcMean", 0));
        click(t, R.id.nextBtn);
        assertEquals("principal", text(R.id.wordView));
        assertEquals(View.INVISIBLE, visibility(R.id.wordView));
        click(t, R.id.swcEx);
        // swcEx loads a page whose URL carries the current word as query.
        assertTrue(shadowOf((WebView) t.findViewById(R.id.webViewM)).getLastLoadedUrl().contains("query=principal"));
        // saveBtn toggles: the first press stores the word in folder 0, the second removes it and
        // the third stores it again.
        click(t, R.id.saveBtn);
        assertEquals(Arrays.asList("0:principal"), saved());
        click(t, R.id.saveBtn);
        assertEquals(0, saved().size());
        click(t, R.id.saveBtn);
        // exceptBtn toggles the card between its two memorised labels.
        assertEquals("미암기", text(R.id.exceptBtn));
        click(t, R.id.exceptBtn);
        assertEquals("암기함", text(R.id.exceptBtn));
        click(t, R.id.setBtn);
        // One plus and one minus show 12 and 10 on the panel, while the word is drawn at 21 dp and
        // FontSizeM reads 19. Both are 9 above their panel figures.
        click(t, R.id.wordSizePlusBtn);
        click(t, R.id.meanSizeMinusBtn);
        assertEquals("단어 크기\n12", text(R.id.wordSizeTv));
        assertEquals("의미 크기\n10", text(R.id.meanSizeTv));
        assertEquals(21 * t.getResources().getDisplayMetrics().density, ((TextView) t.findViewById(R.id.wordView)).getTextSize(), 0.01);
        assertEquals(19f, pref().getFloat("FontSizeM", 0), 0);
        back();
        back();
        // The marks outlast leaving the mode: progress shows 1/14, and reopening returns to
        // principal with both marks still set.
        assertEquals("1/14", text(R.id.jindo01));
        unit(1, 2);
        assertEquals("principal", text(R.id.wordView));
        assertEquals("암기함", text(R.id.exceptBtn));
        assertEquals(Arrays.asList("0:principal"), saved());
    }

    @Test
    public void speakButtonSaysTheWordInEnglish() {
        menu();
        startEngines();
        // The English engine reports en, and the second engine's ISO3 language is kor.
        assertEquals("en", shadowOf(engine("tts")).getCurrentLanguage().getLanguage());
        assertEquals("kor", shadowOf(engine("ttsk")).getCurrentLanguage().getISO3Language());
        book(0, 1);
        unit(1, 2);
        click(t, R.id.nextBtn);
        // The speaker button speaks the current word once on the English engine.
        click(t, R.id.speakerBtn);
        assertEquals(Arrays.asList("classmate"), spoken("tts"));
        // After a long press on the speaker, moving to the next card speaks its word.
        t.findViewById(R.id.speakerBtn).performLongClick();
        click(t, R.id.nextBtn);
        assertEquals("principal", shadowOf(engine("tts")).getLastSpokenText());
        back();
        unit(1, 1);
        // In list mode a word tap speaks only once speakOnBtn is on. Before that the last spoken
        // word stays principal.
        tap(row(3).getChildAt(0));
        assertEquals("principal", shadowOf(engine("tts")).getLastSpokenText());
        click(t, R.id.speakOnBtn);
        tap(row(3).getChildAt(0));
        assertEquals("attendance", shadowOf(engine("tts")).getLastSpokenText());
        // Nothing has gone to the second-language engine.
        assertEquals(0, spoken("ttsk").size());
    }

    @Test
    public void autoPlayRepeatsEachWordWithItsMeaningThenMovesOnUntilStopped() {
        menu();
        startEngines();
        book(0, 1);
        unit(3, 2);
        click(t, R.id.playBtn);
        Dialog d = dialog();
        // The dialog starts at 1 repeat. Both languages, one more repeat, one more second of gap
        // and one second less before the next word give 2 repeats, 2 s and 1 s.
        assertEquals("1회", text(d, R.id.pronRpText));
        click(d, R.id.pronBothRB);
        click(d, R.id.plusBtnRp);
        click(d, R.id.plusBtnRpTerm);
        click(d, R.id.minusBtnNext);
        assertEquals("2회", text(d, R.id.pronRpText));
        assertEquals("2초", text(d, R.id.pronRpTermText));
        assertEquals("1초", text(d, R.id.pronNextText));
        click(d, R.id.autoOkBtn);
        long start = System.nanoTime();
        // The choices are stored as PronLang 2 and PronRpTerm 2000 ms.
        assertEquals(2, pref().getInt("PronLang", 0));
        assertEquals(2000, pref().getInt("PronRpTerm", 0));
        // While playing, next is disabled and the stop cover is shown.
        assertFalse(t.findViewById(R.id.nextBtn).isEnabled());
        assertEquals(View.VISIBLE, visibility(R.id.stopBtnF));
        // Real time is measured with nanoTime: the second speaking comes at least 1.9 s after
        // start, and the move to 2/12 at least 0.9 s after that.
        until(() -> spoken("tts").size() == 2);
        long repeat = System.nanoTime();
        assertTrue("the repeat waits the 2 s gap", repeat - start >= 1_900_000_000L);
        until(() -> text(R.id.wordCounter).equals("2/12"));
        assertTrue("the next word waits 1 s", System.nanoTime() - repeat >= 900_000_000L);
        // Each repeat speaks the word on tts and its meaning on ttsk, and the next word starts
        // again.
        assertEquals(Arrays.asList("extracurricular", "extracurricular", "auditorium"), spoken("tts"));
        assertEquals(Arrays.asList("정규 교육과정 외의, 과외의", "정규 교육과정 외의, 과외의", "강당, 객석"), spoken("ttsk"));
        // A second press on playBtn stops both engines, brings next back and hides the stop cover.
        click(t, R.id.playBtn);
        assertTrue(shadowOf(engine("tts")).isStopped());
        assertTrue(shadowOf(engine("ttsk")).isStopped());
        assertTrue(t.findViewById(R.id.nextBtn).isEnabled());
        assertEquals(View.INVISIBLE, visibility(R.id.stopBtnF));
        click(t, R.id.playBtn);
        click(dialog(), R.id.plusBtnNext);
        click(dialog(), R.id.autoCancelBtn);
        assertEquals("cancel keeps the settings", 1000, pref().getInt("PronNext", 0));
        assertTrue(t.findViewById(R.id.nextBtn).isEnabled());
    }

    @Test
    public void autoPlayAtTheLastWordMovesToTheNextUnitOrEnds() {
        menu();
        startEngines();
        book(0, 1);
        unit(2, 2);
        // A long press on next puts the card on the unit's last word before play starts.
        t.findViewById(R.id.nextBtn).performLongClick();
        click(t, R.id.playBtn);
        // Only the second language is spoken, and play carries on into the next unit at the end.
        click(dialog(), R.id.pronKorRB);
        click(dialog(), R.id.playNextRB);
        click(dialog(), R.id.autoOkBtn);
        // Play at once speaks the last word's meaning.
        assertEquals(Arrays.asList("답안지"), spoken("ttsk"));
        // At the end play moves to unit 3's first word and keeps going, with next still disabled.
        until(() -> text(R.id.wordCounter).equals("1/12"));
        assertEquals("[수특영어 유형편] 3강 동아리와 행사", text(R.id.subMenuGangText));
        assertFalse("still playing", t.findViewById(R.id.nextBtn).isEnabled());
        assertEquals("정규 교육과정 외의, 과외의", shadowOf(engine("ttsk")).getLastSpokenText());
        assertEquals(0, spoken("tts").size());
        click(t, R.id.playBtn);
        // With playStopRB, play ends on the last word: next comes back, a closing line is spoken
        // on ttsk and the counter stays 12/12.
        t.findViewById(R.id.nextBtn).performLongClick();
        click(t, R.id.playBtn);
        click(dialog(), R.id.playStopRB);
        click(dialog(), R.id.autoOkBtn);
        until(() -> t.findViewById(R.id.nextBtn).isEnabled());
        assertEquals("자동 학습이 종료 되었습니다.", shadowOf(engine("ttsk")).getLastSpokenText());
        assertEquals("12/12", text(R.id.wordCounter));
    }

    @Test
    public void lastStudyButtonReopensTheLastBookUnitModeAndWord() {
        menu();
        click(t, R.id.lastImageView);
        // With no history, the last-study button only toasts and the menu stays, forward 1.
        assertEquals("아직 학습/시험 기록이 없습니다.", toast());
        assertEquals(1, t.forward);
        book(0, 1);
        unit(2, 1);
        back();
        back();
        // After list mode of unit 2 it reopens that same list, with count 11.
        click(t, R.id.lastImageView);
        assertEquals("[수특영어 유형편] 2강 시험과 공부", text(R.id.subMenuGangText));
        assertEquals("11", text(R.id.countText_L1));
        back();
        back();
        book(1, 2);
        unit(3, 2);
        // Three nexts leave the card on prejudice, which the button must bring back after a
        // restart.
        for (int i = 0; i < 3; i++) click(t, R.id.nextBtn);
        assertEquals("prejudice", text(R.id.wordView));
        back();
        back();
        restart();
        menu();
        click(t, R.id.lastImageView);
        assertEquals("[수특영독 Week4~6] 3강 사회 문제", text(R.id.subMenuGangText));
        // The reopened card shows the word that was left, with counter 4/12.
        assertEquals("4/12", text(R.id.wordCounter));
        assertEquals("prejudice", text(R.id.wordView));
        // Back from the reopened card lands on that book's unit list.
        back();
        assertEquals("수특영독 Week4~6", text(R.id.listTitleTV));
    }

    @Test
    public void darkModeSwitchesEveryScreenAndDialogAndBack() {
        menu();
        click(t, R.id.menuDarkBtn);
        // The prompt itself is light while the app is light.
        assertEquals(LIGHT, colour(dialog()));
        // Cancel keeps the same tab activity and writes no IsDark.
        click(dialog(), R.id.darkCancelBtn);
        idle(1);
        assertSame(t, tab1());
        assertFalse(pref().contains("IsDark"));
        click(t, R.id.menuDarkBtn);
        // OK stores IsDark 1 and rebuilds the main activity. mainContext is then a new activity
        // and the old tab is destroyed along with it.
        click(dialog(), R.id.darkOkBtn);
        idle(1);
        assertEquals(1, pref().getInt("IsDark", 0));
        assertNotSame(main, MainActivity.mainContext);
        assertTrue(t.isDestroyed());
        assertEquals(DARK, colour((Activity) MainActivity.mainContext));
        assertEquals("the notice comes up dark", DARK, colour(dialog()));
        menu();
        assertEquals(DARK, colour(t));
        // The menu fragment's view uses a second dark shade.
        assertEquals(0xFF1E1E1E, ((ColorDrawable) t.getSupportFragmentManager().getFragments().get(0).requireView().getBackground()).getColor());
        book(0, 1);
        assertEquals(DARK, colour(t));
        click(t, R.id.gangBtn01);
        assertEquals(DARK, colour(dialog()));
        click(dialog(), R.id.modeBtn02);
        assertEquals(DARK, colour(t));
        click(t, R.id.playBtn);
        assertEquals(DARK, colour(dialog()));
        click(dialog(), R.id.autoCancelBtn);
        // The other three tabs are dark as well. Switching to them keeps the word-book activity on
        // its card screen, forward 3.
        for (int i = 1; i < 4; i++) assertEquals(DARK, colour(tab(i)));
        assertSame("the word-book tab keeps its card", t, tab(0));
        assertEquals(3, t.forward);
        back();
        back();
        // The prompt is dark now; OK writes IsDark 0 and the rebuilt menu is light.
        click(t, R.id.menuDarkBtn);
        assertEquals(DARK, colour(dialog()));
        click(dialog(), R.id.darkOkBtn);
        idle(1);
        assertEquals(0, pref().getInt("IsDark", 1));
        assertEquals(LIGHT, colour(menu()));
    }

    @Test
    public void backLeavesModeThenListThenClosesFromTheMenu() {
        menu();
        startEngines();
        book(0, 1);
        unit(1, 2);
        click(t, R.id.setBtn);
        back();
        assertEquals("back first closes the font panel", View.INVISIBLE, visibility(R.id.fontSettingView));
        assertEquals(3, t.forward);
        click(t, R.id.playBtn);
        click(dialog(), R.id.autoOkBtn);
        // Back during auto-play stops the engine and returns to the unit list, forward 2.
        assertFalse(shadowOf(engine("tts")).isStopped());
        back();
        assertTrue(shadowOf(engine("tts")).isStopped());
        assertEquals(2, t.forward);
        assertEquals("수특영어 유형편", text(R.id.listTitleTV));
        // The next back returns to the menu pager, forward 1.
        back();
        assertEquals(1, t.forward);
        assertTrue(t.findViewById(R.id.viewPager).isShown());
        // From the menu the first back only warns with a toast; the second finishes the activity.
        back();
        assertEquals("'뒤로' 버튼을 한번 더 누르시면 종료됩니다.", toast());
        assertFalse(t.isFinishing());
        back();
        assertTrue(t.isFinishing());
    }

    @Test
    public void explainDialogsOpenAndClose() {
        menu();
        book(0, 1);
        unit(1, 1);
        click(t, R.id.fontSizeBtn_L1);
        // The font panel's help button opens the explain dialog with its list-mode part only, the
        // other part at height 0.
        click(t, R.id.fontSettingFab);
        Dialog explain = dialog();
        assertTrue(explain.isShowing());
        assertEquals("list mode part only", 0, explain.findViewById(R.id.explainLayout02).getLayoutParams().height);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, explain.findViewById(R.id.explainLayout01).getLayoutParams().height);
        click(explain, R.id.closeExplainBtn);
        assertFalse(explain.isShowing());
        back();
        back();
        // In card mode the same dialog object opens again, now with the list-mode part at height
        // 0.
        unit(1, 2);
        click(t, R.id.setBtn);
        click(t, R.id.fontSettingFab);
        assertTrue(explain.isShowing());
        assertEquals("card mode part only", 0, explain.findViewById(R.id.explainLayout01).getLayoutParams().height);
        click(explain, R.id.closeExplainBtn);
        back();
        back();
        back();
        // The yeon list's explain button opens a different dialog, closed with its cancel button.
        click(t, R.id.menuYeonBtn);
        click(t, R.id.yeonExplBtn);
        Dialog yeon = dialog();
        assertNotSame(explain, yeon);
        assertTrue(yeon.isShowing());
        click(yeon, R.id.yeonCancelBtn);
        assertFalse(yeon.isShowing());
    }
}
