package com.hs.sutuksuwan20;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * The four pages of Tab1Activity's menu screen: FragmentA to FragmentD, selected by menuBtn01 to 04.
 * menu() builds a new pager each time the menu is shown, so each adapter makes its own pages and
 * keeps none of them in a saved state.
 */
public class MyViewPagerAdapter extends FragmentStatePagerAdapter {

    public MyViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position 3 and any out-of-range position fall through to FragmentD. getCount must stay 4
        // so every case is reachable.
        switch (position) {
            case 0:
                return new FragmentA();
            case 1:
                return new FragmentB();
            case 2:
                return new FragmentC();
            default:
                return new FragmentD();
        }
    }

    @Override
    public int getCount() {
        // Must match the number of pages getItem hands out, FragmentA to FragmentD.
        return 4;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
