// Stands in for LayoutManagerGroup (com.github.mcxtzhang:LayoutManagerGroup, not served here): lays
// the last MAX_SHOW_COUNT items on top of each other, centred, the last item in front; each card
// behind is smaller by SCALE_GAP and lower by TRANS_Y_GAP than the one before it.
package com.mcxtzhang.layoutmanager.swipecard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OverLayCardLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        int shown = Math.max(1, CardConfig.MAX_SHOW_COUNT);
        for (int position = Math.max(0, count - shown); position < count; position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            int depth = count - 1 - position;
            // the deepest shown card sits where the one above it is, so one can come up from it
            int step = depth == shown - 1 ? depth - 1 : depth;
            if (step > 0) {
                view.setScaleX(1 - CardConfig.SCALE_GAP * step);
                view.setScaleY(1 - CardConfig.SCALE_GAP * step);
                view.setTranslationY(CardConfig.TRANS_Y_GAP * step);
            } else {
                view.setScaleX(1);
                view.setScaleY(1);
                view.setTranslationY(0);
            }
        }
    }
}
