/*
 * Hosts the app's four tab screens in a TabHost, each tab running its own activity, above a banner
 * ad strip, and applies a light or dark theme from the "IsDark" value in the shared "pref"
 * preferences. onCreate loads that flag into isDark and publishes this instance through the static
 * mainContext so tab activities such as Tab2Activity can read it. It then builds the tabs and
 * sizes them to the screen. setIsDark stores a new flag and rebuilds the activity; resumeAd and
 * stopAd expand or collapse the ad container, and the two showLink methods open LinkActivity after
 * recording which link was picked.
 */
package com.hs.sutuksuwan20;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends TabActivity {

    static TabHost tabHost;
    LinearLayout adLinear;
    LinearLayout.LayoutParams adLinearParams;
    private AdView mAdView;
    AdRequest adRequest;

    public static Context mainContext;
    /**
     * Theme flag: 1 selects the dark layouts and icons, and any other value the light ones.
     */
    public int isDark = 0;

    String linkMun;
    int whatLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        mainContext = this;

        SharedPreferences pref = getSharedPreferences("pref",
                Context.MODE_PRIVATE);
        isDark = pref.getInt("IsDark", 0);

        // The dark layout replaces the light one set just above, so every later findViewById
        // resolves against whichever layout was set last; both layouts therefore need adView and
        // adLinear, whose results are used without a null check.
        if (isDark == 1) {
            setContentView(R.layout.main_dark);
        }


        //애드몹 초기화
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // 배너 광고
        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        adLinear = this.findViewById(R.id.adLinear);


        //탭기능 추가
        //탭에 표시될 아이콘 형태 만들어주기
        ImageView tab1IV = new ImageView(this);
        // Each tab indicator is a bare image; in dark mode the dark variant overwrites the light
        // image set on the line before.
        tab1IV.setImageResource(R.drawable.tab01);
        if (isDark == 1) {
            tab1IV.setImageResource(R.drawable.tab01_dark);
        }
        ImageView tab2IV = new ImageView(this);
        tab2IV.setImageResource(R.drawable.tab02);
        if (isDark == 1) {
            tab2IV.setImageResource(R.drawable.tab02_dark);
        }
        ImageView tab3IV = new ImageView(this);
        tab3IV.setImageResource(R.drawable.tab03);
        if (isDark == 1) {
            tab3IV.setImageResource(R.drawable.tab03_dark);
        }
        ImageView tabinforIV = new ImageView(this);
        tabinforIV.setImageResource(R.drawable.tab04);
        if (isDark == 1) {
            tabinforIV.setImageResource(R.drawable.tab04_dark);
        }

        tabHost = getTabHost();
        tabHost.getTabWidget().setDividerDrawable(null);

        //Tab1 Activity Settings
        Intent tab1Intent = new Intent().setClass(this, Tab1Activity.class);
        // Because the content is an Intent, the tab runs Tab1Activity as its own activity; the tag
        // string is the tab's identifier inside the TabHost.
        TabHost.TabSpec tab1Spec = tabHost.newTabSpec("word").setIndicator(tab1IV).setContent(tab1Intent);
        tabHost.addTab(tab1Spec);

        //Tab2 Activity Settings
        Intent tab2Intent = new Intent().setClass(this, Tab2Activity.class);
        TabHost.TabSpec tab2Spec = tabHost.newTabSpec("dic").setIndicator(tab2IV).setContent(tab2Intent);
        tabHost.addTab(tab2Spec);

        //Tab3 Activity Settings
        Intent tab3Intent = new Intent().setClass(this, Tab3Activity.class);
        TabHost.TabSpec tab3Spec = tabHost.newTabSpec("mode_learn2").setIndicator(tab3IV).setContent(tab3Intent);
        tabHost.addTab(tab3Spec);

        //tabInfo Activity Settings
        Intent tabinforIntent = new Intent().setClass(this, Tab4Activity.class);
        TabHost.TabSpec tabinforSpec = tabHost.newTabSpec("infor").setIndicator(tabinforIV).setContent(tabinforIntent);
        tabHost.addTab(tabinforSpec);

        //탭 추가 끝, 기본 선택 탭 설정
        tabHost.setCurrentTab(0);

        //탭 개수만큼 높이 설정
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int screenHeight = outMetrics.heightPixels;
        // Each tab gets 15/200 (7.5%) of the full screen height in pixels, e.g. 1920 px gives 1920
        // * 15 / 200 = 144 px. Indices 0 to 3 match the four tabs added above, so adding or
        // removing a tab means changing these lines too.
        tabHost.getTabWidget().getChildAt(0).getLayoutParams().height = screenHeight * 15 / 200;
        tabHost.getTabWidget().getChildAt(1).getLayoutParams().height = screenHeight * 15 / 200;
        tabHost.getTabWidget().getChildAt(2).getLayoutParams().height = screenHeight * 15 / 200;
        tabHost.getTabWidget().getChildAt(3).getLayoutParams().height = screenHeight * 15 / 200;
    }

    //색상 모드 변경 setIsDark
    public void setIsDark(int Dark) {
        isDark = Dark;
        SharedPreferences pref = getSharedPreferences("pref",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("IsDark", isDark);
        // The same "IsDark" key onCreate reads; apply() updates the in-memory preferences at once,
        // so the onCreate run by recreate() below already sees the new value and reloads every
        // themed layout and icon.
        editor.apply();
        recreate();
    }

    /**
     * Undoes stopAd: puts the ad container back to full width and wrap-content height and resumes
     * the ad view. Relies on onCreate having set adLinear.
     */
    public void resumeAd() {
        if (mAdView != null) {
            mAdView.resume();
        }
        adLinearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        adLinear.setLayoutParams(adLinearParams);
    }

    public void stopAd() {
        adLinearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 0 dp converts to 0 px at any density, so the strip collapses while its view stays in the
        // layout.
        adLinearParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics());
        adLinear.setLayoutParams(adLinearParams);
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    /**
     * Stores the chosen link and its index (0 here, 1 in showLinkActivity2) in fields of this
     * activity, because the intent carries no extras. The popup/hold animation pair has to follow
     * startActivity to apply to this transition.
     */
    public void showLinkActivity() {
        linkMun = "https://blog.example/author/221278882388";
        whatLink = 0;
        Intent intent = new Intent(this, LinkActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.popup, R.anim.hold);
    }
    public void showLinkActivity2() {
        linkMun = "https://blog.example/author/220642723763";
        whatLink = 1;
        Intent intent = new Intent(this, LinkActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.popup, R.anim.hold);
    }
}
