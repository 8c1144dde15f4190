/*
 * Splash screen that shows four text views in a bundled font and, after a 300 ms delay, opens
 * MainActivity and finishes itself.
 */
package com.hs.sutuksuwan20;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class LoadingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);

        // postDelayed only queues the task on this thread's looper, so the font setup below still
        // runs first within onCreate. Finishing afterwards means the splash is not left behind
        // MainActivity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getApplication(), MainActivity.class);
                startActivity(intent);
                LoadingActivity.this.finish();
            }
        },300);


        // 폰트

        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/nanumsquare_acr.ttf");

        TextView ldText01 = (TextView) findViewById(R.id.ldText01);
        TextView ldText02 = (TextView) findViewById(R.id.ldText02);
        TextView ldText03 = (TextView) findViewById(R.id.ldText03);
        TextView ldText04 = (TextView) findViewById(R.id.ldText04);

        ldText01.setTypeface(typeface);
        ldText02.setTypeface(typeface);
        ldText03.setTypeface(typeface);
        ldText04.setTypeface(typeface);

    }
    /**
     * This is left empty so the back button does nothing during the splash delay.
     */
    @Override
    public void onBackPressed() {

    }

}
