/*
 * Shows a web page inside the app with a title and a close button, reading its settings from
 * MainActivity's static mainContext: isDark picks the theme, linkMun gives the URL and whatLink
 * picks the title. MyWebClient keeps page loads inside the WebView, and the overrides here show
 * the progress bar from page start to page finish. Back steps through the WebView's history before
 * leaving the activity, and onDestroy detaches and destroys the WebView.
 */
package com.hs.sutuksuwan20;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class LinkActivity extends AppCompatActivity {
    WebView myWeb;
    String link;
    ProgressBar progressbar;

    int wLink;
    TextView linkTitle;

    public int darkLink;

    InputMethodManager imm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link);
        // MainActivity.mainContext must already hold a MainActivity, or this line throws. The
        // second setContentView replaces the light layout, so when isDark is 1 all later
        // findViewById calls resolve against the dark layout.
        darkLink = ((MainActivity)MainActivity.mainContext).isDark;
        if(darkLink==1){
            setContentView(R.layout.activity_link_dark);
        }

        imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);

        progressbar = findViewById(R.id.progressBarDic);

        progressbar.setVisibility(View.GONE);

        myWeb = findViewById(R.id.webViewDic);

        WebSettings settings = myWeb.getSettings();
        settings.setJavaScriptEnabled(true);

        settings.setBuiltInZoomControls(true);
        // LOAD_NO_CACHE makes each load fetch from the network instead of using cached copies.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        myWeb.setBackgroundColor(Color.parseColor("#e3e3e3"));
        if(darkLink==1){
            myWeb.setBackgroundColor(Color.parseColor("#232323"));
        }

        myWeb.setWebViewClient(new MyWebClient(){    // 사이트 로딩시 progressbar
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressbar.setVisibility(View.VISIBLE);
            }
            public void onPageFinished(WebView view, String url) {
                progressbar.setVisibility(View.GONE);
            }
        });
        link = ((MainActivity)MainActivity.mainContext).linkMun;
        myWeb.loadUrl(link);

        Button linkCloseBtn = findViewById(R.id.linkCloseBtn);



        linkCloseBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        wLink = ((MainActivity)MainActivity.mainContext).whatLink;

        //해당 ID의 TextView 찾기
        linkTitle = (TextView)findViewById(R.id.linkTitle);



        // Only 0 gives the basic-grammar title; every other whatLink value falls through to the
        // study-motivation title.
        if (wLink == 0) {   //기초문법
            linkTitle.setText("기초 문법");
        }
        else{
            linkTitle.setText("공부 자극 / 공부법");
        }


    }
    public void onBackPressed() {
        if (myWeb.canGoBack()) {
            myWeb.goBack();
        } else {
            super.onBackPressed();
        }
    }
    //WebViewClient 클래스
    class MyWebClient extends WebViewClient {    // 로딩시에도 웹뷰에서 띄우려면 작성
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }
    }

    @Override //웹뷰 종료 시 꺼버림
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is stopped and removed from its parent before destroy, so it is no longer
        // attached to the view hierarchy when it is torn down.
        if (myWeb != null) {
            myWeb.stopLoading();
            ViewGroup parent = (ViewGroup) myWeb.getParent();
            if (parent != null) {
                parent.removeView(myWeb);
            }
            myWeb.destroy();
        }
    }
}
