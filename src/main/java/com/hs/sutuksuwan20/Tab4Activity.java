/*
 * Builds the fourth tab, a settings-style screen. Its buttons share the app's store link, open its
 * store page, draft a support email, reset the memorized and unmemorized records, show an
 * explanation dialog, and open two web pages through MainActivity. Both the screen layout and the
 * explanation dialog's layout follow the dark-mode flag, read once from MainActivity.mainContext
 * in onCreate. The record reset is delegated to the Tab1Activity reached through
 * Tab1Activity.tab1Context, so that instance must exist when the reset is confirmed. Back presses
 * go to a BackPressCloseHandler.
 */
package com.hs.sutuksuwan20;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class Tab4Activity extends AppCompatActivity {

    private BackPressCloseHandler backPressCloseHandler;
    /**
     * Checked for null in onDestroy before destroy is called.
     */
    private UnifiedNativeAd nativeAd;
    private static final String ADMOB_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    /**
     * Built once in onCreate and reused for every show in customDialogExplain.
     */
    Dialog dialog_Explain;
    /**
     * Copy of MainActivity.isDark taken in onCreate; the value 1 switches both the screen and the
     * explanation dialog to their dark layouts.
     */
    public int darkTab4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab4);

        darkTab4 = ((MainActivity) MainActivity.mainContext).isDark;
        // The buttons looked up below must exist under the same ids in both tab4 layouts.
        if (darkTab4 == 1) setContentView(R.layout.tab4_dark);

        backPressCloseHandler = new BackPressCloseHandler(this);



        dialog_Explain = new Dialog(this);
        // Window features must be requested before content is added to the dialog, so this call
        // has to precede setContentView.
        dialog_Explain.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_Explain.setContentView(R.layout.dialog_explain);
        // Replaces the light dialog content just set, so the dark layout also has to contain
        // closeExplainBtn.
        if (darkTab4 == 1) dialog_Explain.setContentView(R.layout.dialog_explain_dark);


        Button shareBtn = findViewById(R.id.tab4ShareBtn);
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a plain-text share intent and wraps it in a chooser, so the user picks
                // the target app on every share.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.putExtra(Intent.EXTRA_SUBJECT, "20 수특+수완 영어 단어장");
                intent.putExtra(Intent.EXTRA_TEXT, "\n수많은 수험생들의 성적을 올려준 바로 그 어플\n\n안드로이드\n\nhttps://play.google.com/store/apps/details?id=com.hs.sutuksuwan20");
                intent.putExtra(Intent.EXTRA_TITLE, "20 수특+수완 영어 단어장");
                intent.setType("text/plain");
                startActivity(Intent.createChooser(intent, "다운링크 보내주기"));
            }
        });

        Button reviewBtn = findViewById(R.id.tab4ReviewBtn);
        reviewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens the store page of this app's own package; the version button below
                    // starts the same intent.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.hs.sutuksuwan20")));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        Button emailBtn = findViewById(R.id.tab4EmailBtn);
        emailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like the store buttons, a device with no app for this type opens nothing.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("plain/text");
                // EXTRA_EMAIL takes an array of recipient addresses, here a single one.
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@wordapp.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "[20 수특+수완 영어 단어장]");
                // Pre-filled body with placeholders asking for the device model, the Android
                // version and the inquiry.
                intent.putExtra(Intent.EXTRA_TEXT, "[기기 모델명/안드로이드 버전]\n\n[문의 내용]");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        Button initBtn = findViewById(R.id.tab4InitBtn);
        initBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the framework AlertDialog imported at the top. Confirming calls
                // deleteExcept on the Tab1Activity reached through Tab1Activity.tab1Context, and a
                // missing or wrongly typed reference fails at the cast or the call.
                new AlertDialog.Builder(Tab4Activity.this)
                        .setMessage("암기/미암기 기록을 초기화합니다.")
                        .setPositiveButton("네", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ((Tab1Activity) Tab1Activity.tab1Context).deleteExcept();
                            }
                        })
                        .setNegativeButton("아니오", null)
                        .show();
            }
        });

        Button explainBtn = findViewById(R.id.tab4ExplainBtn);
        explainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialogExplain();
            }
        });

        Button gramBtn = findViewById(R.id.tab4GramBtn);
        gramBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written out in full because the simple name AlertDialog already refers to the
                // framework class in this file.
                new androidx.appcompat.app.AlertDialog.Builder(Tab4Activity.this)
                        .setMessage("웹에서 페이지를 엽니다.")
                        .setPositiveButton("네", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Delegates to MainActivity.showLinkActivity, the same target as
                                // the first web slot in Tab3Activity.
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

        Button wkrmrBtn = findViewById(R.id.tab4wkrmrBtn);
        wkrmrBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new androidx.appcompat.app.AlertDialog.Builder(Tab4Activity.this)
                        .setMessage("웹에서 페이지를 엽니다.")
                        .setPositiveButton("네", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Delegates to MainActivity.showLinkActivity2.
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

        Button versionBtn = findViewById(R.id.tab4VersionBtn);
        versionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.hs.sutuksuwan20")));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the prebuilt dialog, then looks up its close button in the dialog's content. A new
     * listener replaces the old one on each call. If the current dialog layout lacks
     * closeExplainBtn, the lookup returns null and setting the listener throws.
     */
    public void customDialogExplain() {
        dialog_Explain.show();
        Button closeExplainBtn = dialog_Explain.findViewById(R.id.closeExplainBtn);
        closeExplainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_Explain.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        // The dark-mode flag is not re-read here, so a theme change applies only when the activity
        // is created again.
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) nativeAd.destroy();
    }

    @Override
    public void onBackPressed() {
        // Unlike Tab3Activity, no ad is released on back press; this class releases it only in
        // onDestroy.
        backPressCloseHandler.onBackPressed();
    }
}
