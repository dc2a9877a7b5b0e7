// Stands in for list-visibility-utils (com.github.danylovolokh:list-visibility-utils, not served here):
// tells from successive scroll events whether a list moves up or down, reporting each change.
package com.volokh.danylo.visibility_utils.scroll_utils;

import android.view.View;

public class ScrollDirectionDetector {

    public enum ScrollDirection {
        UP, DOWN
    }

    public interface OnDetectScrollListener {
        void onScrollDirectionChanged(ScrollDirection scrollDirection);
    }

    private final OnDetectScrollListener mListener;
    private int mOldTop;
    private int mOldFirstVisibleItem;
    private ScrollDirection mOldScrollDirection;

    public ScrollDirectionDetector(OnDetectScrollListener listener) {
        mListener = listener;
    }

    public void onDetectedListScroll(ItemsPositionGetter itemsPositionGetter, int firstVisibleItem) {
        View view = itemsPositionGetter.getChildAt(0);
        int top = view == null ? 0 : view.getTop();
        if (firstVisibleItem == mOldFirstVisibleItem) {
            if (top > mOldTop) {
                changeTo(ScrollDirection.UP);
            } else if (top < mOldTop) {
                changeTo(ScrollDirection.DOWN);
            }
        } else {
            changeTo(firstVisibleItem < mOldFirstVisibleItem ? ScrollDirection.UP : ScrollDirection.DOWN);
        }
        mOldTop = top;
        mOldFirstVisibleItem = firstVisibleItem;
    }

    private void changeTo(ScrollDirection direction) {
        if (direction != mOldScrollDirection) {
            mOldScrollDirection = direction;
            mListener.onScrollDirectionChanged(direction);
        }
    }
}
