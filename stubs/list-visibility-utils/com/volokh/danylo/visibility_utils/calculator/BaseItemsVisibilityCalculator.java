// Stands in for list-visibility-utils (com.github.danylovolokh:list-visibility-utils, not served here):
// follows a list's scrolling: works out its direction and hands each touch-scroll, fling and idle
// moment to the subclass that decides which item is active.
package com.volokh.danylo.visibility_utils.calculator;

import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter;
import com.volokh.danylo.visibility_utils.scroll_utils.ScrollDirectionDetector;

public abstract class BaseItemsVisibilityCalculator implements ScrollDirectionDetector.OnDetectScrollListener {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_TOUCH_SCROLL = 1;
    public static final int SCROLL_STATE_FLING = 2;

    private final ScrollDirectionDetector mScrollDirectionDetector = new ScrollDirectionDetector(this);

    public void onScroll(ItemsPositionGetter itemsPositionGetter, int firstVisibleElement, int visibleElementCount, int scrollState) {
        mScrollDirectionDetector.onDetectedListScroll(itemsPositionGetter, firstVisibleElement);
        switch (scrollState) {
            case SCROLL_STATE_TOUCH_SCROLL:
                onStateTouchScroll(itemsPositionGetter);
                break;
            case SCROLL_STATE_FLING:
                onStateFling(itemsPositionGetter);
                break;
            default:
                break;
        }
    }

    public abstract void onScrollStateIdle(ItemsPositionGetter itemsPositionGetter, int firstVisiblePosition, int lastVisiblePosition);

    protected abstract void onStateFling(ItemsPositionGetter itemsPositionGetter);

    protected abstract void onStateTouchScroll(ItemsPositionGetter itemsPositionGetter);
}
