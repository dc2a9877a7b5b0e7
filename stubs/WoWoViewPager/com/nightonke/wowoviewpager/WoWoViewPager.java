// Stands in for WoWoViewPager (com.nightonke:wowoviewpager, not served here): a ViewPager that
// the app's layouts and BBWowoViewPager build on; paging is the ViewPager's own.
package com.nightonke.wowoviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class WoWoViewPager extends ViewPager {

    public WoWoViewPager(Context context) {
        super(context);
    }

    public WoWoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WoWoViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }
}
