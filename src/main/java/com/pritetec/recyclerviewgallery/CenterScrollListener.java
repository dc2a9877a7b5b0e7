/*
 * Works with CarouselLayoutManager, whose getScrollOffsetToCenter gives the distance to
 * smooth-scroll along the manager's orientation.
 */
package com.pritetec.recyclerviewgallery;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls the carousel so that the nearest item is centered once a scroll comes to rest.
 */
public class CenterScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Becomes false on drag or settle; false makes the next IDLE trigger centering.
     */
    private boolean canAutoScroll = true;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With any other layout manager, centering is skipped and the flag reset.
        if (!(layoutManager instanceof CarouselLayoutManager)) {
            canAutoScroll = true;
            return;
        }

        CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) layoutManager;
        // Fires only on the IDLE that ends a drag or settle; if scrollNum is nonzero,
        // smoothScrollBy enters SETTLING, so the following IDLE runs this check again.
        if (!canAutoScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
            int scrollNum = carouselLayoutManager.getScrollOffsetToCenter();
            if (carouselLayoutManager.getOrientation() == RecyclerView.HORIZONTAL) {
                recyclerView.smoothScrollBy(scrollNum, 0);
            } else {
                recyclerView.smoothScrollBy(0, scrollNum);
            }
            canAutoScroll = true;
        }

        if (RecyclerView.SCROLL_STATE_DRAGGING == newState || RecyclerView.SCROLL_STATE_SETTLING == newState) {
            canAutoScroll = false;
        }
    }
}
