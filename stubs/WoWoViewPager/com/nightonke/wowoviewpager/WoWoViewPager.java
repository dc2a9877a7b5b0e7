// Stands in for WoWoViewPager (com.nightonke:wowoviewpager, not served here): a ViewPager that
// the app's layouts and BBWowoViewPager build on; paging is the ViewPager's own, with drag lock and
// timed turning.
package com.nightonke.wowoviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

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

    private boolean draggable = true;
    private int direction = 0;
    private int autoScrollInterval = 0;
    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 0) {
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount(), true);
            }
            postDelayed(this, autoScrollInterval);
        }
    };

    /** False keeps touches from turning pages; code still can. */
    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    /** 0 horizontal, 1 vertical: the direction pages are laid out and turned. */
    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getDirection() {
        return direction;
    }

    /** Turns to the next page every interval ms while on; duration is the turn's own length. */
    public void setAutoScroll(boolean autoScroll, int interval, int duration) {
        removeCallbacks(this.autoScroll);
        autoScrollInterval = interval;
        if (autoScroll) {
            postDelayed(this.autoScroll, interval);
        }
    }

    /** Starts timed turning, with the first turn at once when scrollNow, else after interval ms. */
    public void startAutoScroll(boolean scrollNow, int interval, int duration) {
        removeCallbacks(this.autoScroll);
        autoScrollInterval = interval;
        postDelayed(this.autoScroll, scrollNow ? 0 : interval);
    }

    public void stopAutoScroll() {
        removeCallbacks(this.autoScroll);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return draggable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return draggable && super.onTouchEvent(ev);
    }
}
