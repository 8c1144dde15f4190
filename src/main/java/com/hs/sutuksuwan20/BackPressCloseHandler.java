package com.hs.sutuksuwan20;

import android.app.Activity;
import android.widget.Toast;

/**
 * Closes the activity on a second back press within 2 seconds; the first press only shows a toast.
 */
public class BackPressCloseHandler {

    private long backKeyPressedTime = 0;
    private Toast toast;
    private final Activity activity;

    public BackPressCloseHandler(Activity context) {
        this.activity = context;
    }

    public void onBackPressed() {
        // backKeyPressedTime starts at 0, so the first press always lands here. A press more than
        // 2000 ms after the last toast starts over.
        if (System.currentTimeMillis() > backKeyPressedTime + 2000) {
            backKeyPressedTime = System.currentTimeMillis();
            toast = Toast.makeText(activity, "'뒤로' 버튼을 한번 더 누르시면 종료됩니다.", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        activity.finish();
        // toast is never null here, because reaching finish needs a prior press that created it.
        toast.cancel();
    }
}
