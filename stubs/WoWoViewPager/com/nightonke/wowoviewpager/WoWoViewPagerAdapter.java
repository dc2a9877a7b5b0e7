// Stands in for WoWoViewPager (com.nightonke:wowoviewpager, not served here): the fragment
// adapter its pagers take; callers supply getCount and getItem, fragments are kept once made
// and told of their visibility by setUserVisibleHint, as the support library did.
package com.nightonke.wowoviewpager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class WoWoViewPagerAdapter extends FragmentPagerAdapter {

    public WoWoViewPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }
}
