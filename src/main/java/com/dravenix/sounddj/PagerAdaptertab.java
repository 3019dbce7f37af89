package com.dravenix.sounddj;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The main screen's four pages: face, pet, nature and funny. Only the nature board (page 2) has
 * a fragment of its own; the other pages are empty.
 */
public class PagerAdaptertab extends FragmentPagerAdapter {

    public PagerAdaptertab(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 2) {
            return new Fragment3();
        }
        return new Fragment();
    }

    @Override
    public int getCount() {
        return 4;
    }
}
