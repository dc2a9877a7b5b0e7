// Stands in for FlycoTabLayout (com.flyco.tablayout:FlycoTabLayout_Lib, not served here): a row
// of equal-width tabs made from tab entities; tapping one selects it and tells the listener.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends FrameLayout {

    private final TabStrip strip;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strip = new TabStrip(context);
        strip.setOnTabClick(position -> strip.select(position, listener));
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        if (tabEntities == null || tabEntities.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        strip.removeAllViews();
        for (CustomTabEntity tab : tabEntities) {
            strip.addTab(tab.getTabTitle(), tab.getTabSelectedIcon(), tab.getTabUnselectedIcon(), true);
        }
        strip.setCurrent(getCurrentTab());
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return strip.getCurrent();
    }

    public void setCurrentTab(int currentTab) {
        strip.setCurrent(currentTab);
    }
}
