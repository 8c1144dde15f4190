/*
 * Drives the links and settings tabs through AppTest's helpers and checks, by the intents
 * Robolectric records as started, which pages, store entries, share sheets and mails they open.
 * Web and app-store buttons ask first, so clickAndConfirm checks the dialog's message and presses
 * its positive button before the started intent is read. LinkActivity is built by hand from the
 * recorded intent, since a recorded start launches nothing. Later steps turn on activity checking
 * to show that the tabs stay open when nothing can handle an intent.
 */
package com.hs.sutuksuwan20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The links tab (Tab3Activity), the link screen (LinkActivity), the settings tab (Tab4Activity) and the banner row. */
public class LinksSettingsTest extends AppTest {
    /**
     * Store intents use the market scheme followed by the package name.
     */
    private static final String STORE = "market://details?id=";

    private static final String STORE_ASK = "구글 스토어에서 페이지를 엽니다.";
    private static final String WEB = "웹에서 페이지를 엽니다.";

    /** Presses the button, then "네" on the confirmation it opens. */
    private void clickAndConfirm(Activity tab, int id, String message) {
        click(tab, id);
        AlertDialog confirm = (AlertDialog) dialog();
        // The message tells which flow follows: STORE_ASK before a store intent, WEB before the
        // link screen.
        assertEquals(message, ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    private Intent started() {
        // Takes the next recorded intent off Robolectric's queue, so each start is read once. Null
        // means nothing was started since the last read.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Opens the LinkActivity that was started and checks its title and page. */
    private Activity linkScreen(String title, String page) {
        Intent intent = started();
        assertEquals(LinkActivity.class.getName(), intent.getComponent().getClassName());
        // The screen is built from the exact intent the app sent, so its title and page must come
        // from that intent.
        Activity link = Robolectric.buildActivity(LinkActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) link.findViewById(R.id.linkTitle)).getText().toString());
        assertEquals(page, shadowOf((WebView) link.findViewById(R.id.webViewDic)).getLastLoadedUrl());
        return link;
    }

    private static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(0);
    }

    @Test
    public void webLinksOpenTheLinkScreenWhichClosesByButtonOrBackThroughItsPages() {
        Activity links = tab(2);
        clickAndConfirm(links, R.id.webBtn01, WEB);
        Activity grammar = linkScreen("기초 문법", "https://blog.example/author/221278882388");
        click(grammar, R.id.linkCloseBtn);
        assertTrue(grammar.isFinishing());

        clickAndConfirm(links, R.id.webBtn02, WEB);
        String page = "https://blog.example/author/220642723763";
        Activity study = linkScreen("공부 자극 / 공부법", page);
        WebView web = study.findViewById(R.id.webViewDic);
        // Two entries give the WebView a page to return to. The first back goes to the loaded page
        // and keeps the screen open, and the second, with nothing earlier, finishes it.
        shadowOf(web).pushEntryToHistory(page);
        shadowOf(web).pushEntryToHistory("https://blog.example/author/post2");
        back(study);
        assertEquals(page, web.getUrl());
        assertFalse(study.isFinishing());
        back(study);
        assertTrue(study.isFinishing());
    }

    @Test
    public void appLinksOpenTheStoreOrWithNoStoreStayAndComingSoonSlotsDoNothing() {
        Activity links = tab(2);
        int[] buttons = {R.id.appBtn01, R.id.appBtn02, R.id.appBtn03};
        String[] apps = {"com.hs.wordterminator2", "com.hs.sutuksuwan20plus", "com.hs.bne_voca"};
        // Each app button asks with STORE_ASK and then views the store entry of the package at the
        // same index.
        for (int i = 0; i < 3; i++) {
            clickAndConfirm(links, buttons[i], STORE_ASK);
            Intent store = started();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(Uri.parse(STORE + apps[i]), store.getData());
        }
        click(links, R.id.appBtn02);
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertNull(started());

        // From here, intents that no installed activity resolves are refused. A confirmed store
        // link then starts nothing, while its dialog closes and the tab stays open on index 2.
        shadowOf(app).checkActivities(true);
        clickAndConfirm(links, R.id.appBtn01, STORE_ASK);
        assertNull(started());
        assertFalse(dialog().isShowing());
        assertEquals(2, MainActivity.tabHost.getCurrentTab());
        assertFalse(links.isFinishing());

        // Web slots 03 and 04 show 준비중 and open neither a dialog nor an activity, so the latest
        // dialog is still the same object.
        Dialog last = dialog();
        assertEquals("준비중", ((TextView) links.findViewById(R.id.webText03)).getText().toString());
        click(links, R.id.webBtn03);
        click(links, R.id.webBtn04);
        assertSame(last, dialog());
        assertNull(started());
    }

    @Test
    public void settingsShareReviewVersionMailHelpAndLinksAndWithNoAppForThemStay() {
        Activity settings = tab(3);
        click(settings, R.id.tab4ShareBtn);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share in EXTRA_INTENT, and its text carries this app's store
        // page.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.hs.sutuksuwan20"));

        // Review and version both open this app's own store entry, with no confirmation dialog.
        for (int id : new int[] {R.id.tab4ReviewBtn, R.id.tab4VersionBtn}) {
            click(settings, id);
            Intent store = started();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(Uri.parse(STORE + "com.hs.sutuksuwan20"), store.getData());
        }

        click(settings, R.id.tab4EmailBtn);
        Intent mail = started();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@wordapp.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        click(settings, R.id.tab4ExplainBtn);
        Dialog help = dialog();
        assertTrue(help.isShowing());
        click(help, R.id.closeExplainBtn);
        assertFalse(help.isShowing());

        // These buttons confirm with WEB and open the same two link screens as web buttons 01 and
        // 02 of the links tab.
        clickAndConfirm(settings, R.id.tab4GramBtn, WEB);
        linkScreen("기초 문법", "https://blog.example/author/221278882388");
        clickAndConfirm(settings, R.id.tab4wkrmrBtn, WEB);
        linkScreen("공부 자극 / 공부법", "https://blog.example/author/220642723763");

        // With activity checking on, version and mail start nothing and the settings tab does not
        // finish.
        shadowOf(app).checkActivities(true);
        click(settings, R.id.tab4VersionBtn);
        click(settings, R.id.tab4EmailBtn);
        assertNull(started());
        assertFalse(settings.isFinishing());
    }

    @Test
    public void studyCollapsesTheBannerRowAndBackShowsItAgain() {
        ViewGroup.LayoutParams row = main.findViewById(R.id.adLinear).getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, row.height);
        Tab1Activity words = tab1();
        click(words, R.id.menuSubBtn01);
        click(words, R.id.gangBtn01);
        click(dialog(), R.id.modeBtn01);
        // menuSubBtn01, gangBtn01 and modeBtn01 take forward to 3, and at that step the banner row
        // collapses to height 0.
        assertEquals(3, words.forward);
        assertEquals(0, main.findViewById(R.id.adLinear).getLayoutParams().height);

        back(main);
        // One back through main steps forward down to 2 and restores the row's WRAP_CONTENT
        // height.
        assertEquals(2, words.forward);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, main.findViewById(R.id.adLinear).getLayoutParams().height);
    }
}
