/*
 * Builds the third tab's screen and fills two fixed groups of slots, each made of an image, a
 * button and a label. The layout is light or dark depending on the dark-mode flag read from the
 * MainActivity instance reached through MainActivity.mainContext. Web slots 0 and 1 and app slots
 * 0 to 2 each open a yes/no AlertDialog. Its positive button either delegates to MainActivity's
 * link-opening methods or starts an ACTION_VIEW intent on a market: URI, and its negative button
 * only closes the dialog. Back presses go to a BackPressCloseHandler created in onCreate, and a
 * held native ad is destroyed on back press and in onDestroy.
 */
package com.hs.sutuksuwan20;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Third tab: a grid of web links and store links to other apps, each behind a yes/no confirmation
 * dialog.
 */
public class Tab3Activity extends AppCompatActivity {

    /**
     * Created in onCreate; onBackPressed calls it without a null check, so it must be set before
     * any back press can arrive.
     */
    private BackPressCloseHandler backPressCloseHandler;
    /**
     * Checked for null before each destroy call, so both lifecycle methods work when no ad is
     * held.
     */
    private UnifiedNativeAd nativeAd;
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    /**
     * Sizes of the slot arrays below, and each slot index pairs an image, a button and a label.
     */
    static final int webNum = 4;
    /**
     * Only indices 0 to 2 of the app arrays are filled in onCreate, so index 3 of each app array
     * holds null afterwards.
     */
    static final int appNum = 4;

    ImageView[] webImg = new ImageView[webNum];
    Button[] webBtn = new Button[webNum];
    TextView[] webText = new TextView[webNum];

    ImageView[] appImg = new ImageView[appNum];
    Button[] appBtn = new Button[appNum];
    TextView[] appText = new TextView[appNum];
    TextView[] appText2 = new TextView[appNum];

    /**
     * Copy of MainActivity.isDark taken once in onCreate; 1 selects the dark layout and any other
     * value keeps the light one.
     */
    public int darkTab3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab3);

        // The cast needs mainContext to point to a MainActivity; a null reference or a different
        // activity type fails here before any view is bound.
        darkTab3 = ((MainActivity) MainActivity.mainContext).isDark;
        // Replaces the light layout set just above; every findViewById below runs after this, so
        // both layouts must define the same view ids.
        if (darkTab3 == 1) setContentView(R.layout.tab3_dark);

        backPressCloseHandler = new BackPressCloseHandler(this);



        // Slot i is bound to the views whose ids end in the number i + 1, for example index 0 to
        // webImg01.
        webImg[0] = findViewById(R.id.webImg01);
        webImg[1] = findViewById(R.id.webImg02);
        webImg[2] = findViewById(R.id.webImg03);
        webImg[3] = findViewById(R.id.webImg04);

        webBtn[0] = findViewById(R.id.webBtn01);
        webBtn[1] = findViewById(R.id.webBtn02);
        webBtn[2] = findViewById(R.id.webBtn03);
        webBtn[3] = findViewById(R.id.webBtn04);

        webText[0] = findViewById(R.id.webText01);
        webText[1] = findViewById(R.id.webText02);
        webText[2] = findViewById(R.id.webText03);
        webText[3] = findViewById(R.id.webText04);

        webImg[0].setImageResource(R.drawable.tab3bloggram_img);
        webText[0].setText("무료 영문법 강의");

        // A click only shows the confirmation dialog; nothing is opened until the positive button
        // is pressed.
        webBtn[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The negative button's null listener means pressing it just dismisses the dialog.
                new AlertDialog.Builder(Tab3Activity.this)
                        .setMessage("웹에서 페이지를 엽니다.")
                        .setPositiveButton("네", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opening is delegated to MainActivity.showLinkActivity; only an
                                // ActivityNotFoundException thrown during that call is caught, and
                                // it is only printed, so the user sees no message.
                                try {
                                    ((MainActivity) MainActivity.mainContext).showLinkActivity();
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .setNegativeButton("아니오", null)
                        .show();
            }
        });

        webImg[1].setImageResource(R.drawable.tab3apptoeic_img);
        webText[1].setText("공부 자극, 공부법");

        // Same confirmation flow as slot 0, except that it calls showLinkActivity2.
        webBtn[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(Tab3Activity.this)
                        .setMessage("웹에서 페이지를 엽니다.")
                        .setPositiveButton("네", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    ((MainActivity) MainActivity.mainContext).showLinkActivity2();
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .setNegativeButton("아니오", null)
                        .show();
            }
        });

        // Slots 2 and 3 show a placeholder image and label, and their listeners have empty bodies,
        // so tapping them does nothing.
        webImg[2].setImageResource(R.drawable.comingsoon);
        webText[2].setText("준비중");
        webBtn[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        webImg[3].setImageResource(R.drawable.comingsoon);
        webText[3].setText("준비중");
        webBtn[3].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Only three app slots are looked up, matching the three listings configured below.
        appImg[0] = findViewById(R.id.appImg01);
        appImg[1] = findViewById(R.id.appImg02);
        appImg[2] = findViewById(R.id.appImg03);

        appBtn[0] = findViewById(R.id.appBtn01);
        appBtn[1] = findViewById(R.id.appBtn02);
        appBtn[2] = findViewById(R.id.appBtn03);

        appText[0] = findViewById(R.id.appText01);
        // appText2 holds the second, descriptive line under each app title.
        appText2[0] = findViewById(R.id.appText0101);
        appText[1] = findViewById(R.id.appText02);
        appText2[1] = findViewById(R.id.appText0201);
        appText[2] = findViewById(R.id.appText03);
        appText2[2] = findViewById(R.id.appText0301);

        appImg[0].setImageResource(R.drawable.gocc);
        appText[0].setText("출출 영단어 (수능+평가원 기출)");
        appText2[0].setText("수준별/빈도순 - 단어/숙어 완벽 정리!");
        // Each app button confirms first, then asks the system to view a market: URI for one store
        // listing.
        appBtn[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(Tab3Activity.this)
                        .setMessage("구글 스토어에서 페이지를 엽니다.")
                        .setPositiveButton("네", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // The market: scheme needs an installed app that handles it;
                                    // if none does, startActivity throws
                                    // ActivityNotFoundException, which is caught and printed.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.hs.wordterminator2")));
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .setNegativeButton("아니오", null)
                        .show();
            }
        });

        appImg[1].setImageResource(R.drawable.goplus);
        appText[1].setText("20수특+수완 단어Plus (광고X)");
        appText2[1].setText("수능 연계 단어! 빈도순 우선순위 정리!");
        // Same flow as app slot 0, pointing at a different store listing.
        appBtn[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(Tab3Activity.this)
                        .setMessage("구글 스토어에서 페이지를 엽니다.")
                        .setPositiveButton("네", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.hs.sutuksuwan20plus")));
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .setNegativeButton("아니오", null)
                        .show();
            }
        });

        appImg[2].setImageResource(R.drawable.gobne);
        appText[2].setText("우선 필수 단어 1000");
        appText2[2].setText("기초 필수 [동사+명사+형용사] 암기");
        // Same flow as app slot 0, pointing at a third store listing.
        appBtn[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(Tab3Activity.this)
                        .setMessage("구글 스토어에서 페이지를 엽니다.")
                        .setPositiveButton("네", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.hs.bne_voca")));
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .setNegativeButton("아니오", null)
                        .show();
            }
        });
    }


    /**
     * The dark-mode flag is not re-read here, so a theme change reaches this screen only when the
     * activity is created again.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ad's resources after the superclass teardown, if an ad is held.
        if (nativeAd != null) nativeAd.destroy();
    }

    @Override
    public void onBackPressed() {
        // The handler decides whether this press closes the activity; the held ad is released
        // right after that decision.
        backPressCloseHandler.onBackPressed();
        if (nativeAd != null) nativeAd.destroy();
    }
}
