package com.hs.sutuksuwan20;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import java.time.Duration;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Starts the app as its users do: the launcher's splash, then MainActivity with its four tabs. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    Application app;
    MainActivity main;
    /**
     * Controller of the MainActivity started last. start() replaces it, so leave() acts on the
     * newest one.
     */
    ActivityController<MainActivity> shown;

    @Before
    public void startApp() {
        app = RuntimeEnvironment.getApplication();
        main = start();
    }

    /** Starts the launcher activity and follows the splash to MainActivity, as a restart of the app does. */
    MainActivity start() {
        // The launch intent is passed on so LoadingActivity receives what a tap on the app icon
        // would give it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(LoadingActivity.class, launch).setup();
        // Runs the main-looper tasks due within one second. The splash must start MainActivity
        // inside that time, or no started intent is found next.
        idle(1);
        Intent next = shadowOf(app).getNextStartedActivity();
        shown = Robolectric.buildActivity(MainActivity.class, next).setup();
        return shown.get();
    }

    /** Leaves the app with the home button: MainActivity and its tab are paused and stopped. */
    void leave() {
        shown.pause().stop();
    }

    /** Shows tab 0 to 3 and returns its activity. */
    Activity tab(int index) {
        MainActivity.tabHost.setCurrentTab(index);
        // Lets the tab host start the tab's activity before it is looked up by the current tab's
        // tag.
        idle(0);
        return RealTabs.Children.started.get(MainActivity.tabHost.getCurrentTabTag());
    }

    Tab1Activity tab1() {
        // Read from Tab1Activity's static field, not looked up through the tab host.
        return (Tab1Activity) Tab1Activity.tab1Context;
    }

    /** Shows page 0-3 of the word-book menu with its menu button and returns the page as the pager shows it. */
    View menuPage(int page) {
        // The array index is taken before the click, so a page outside 0 to 3 throws without
        // clicking.
        click(tab1(), new int[]{R.id.menuBtn01, R.id.menuBtn02, R.id.menuBtn03, R.id.menuBtn04}[page]);
        Class<?> type = new Class<?>[]{FragmentA.class, FragmentB.class, FragmentC.class, FragmentD.class}[page];
        // The manager can hold pages that are not shown. Only the one attached to the window
        // counts.
        for (Fragment f : tab1().getSupportFragmentManager().getFragments())
            if (type.isInstance(f) && f.requireView().isAttachedToWindow()) return f.requireView();
        throw new AssertionError("menu page " + page + " is not shown");
    }

    /** Clicks the view with this id on the activity's screen. */
    void click(Activity activity, int id) {
        View v = activity.findViewById(id);
        v.performClick();
        // Runs what the click posted, so toasts, dialogs and started intents exist when a test
        // checks them.
        idle(0);
    }

    /** Clicks the view with this id in the dialog. */
    void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle(0);
    }

    String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    SharedPreferences pref() {
        // Mode 0 is Context.MODE_PRIVATE.
        return app.getSharedPreferences("pref", 0);
    }

    Dialog dialog() {
        // The latest dialog of the whole run. It is still returned after it closes, or when a
        // click opens none.
        return ShadowDialog.getLatestDialog();
    }

    String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void idle(long seconds) {
        // Advances the looper clock by this many seconds and runs the tasks due by then. 0 runs
        // only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
