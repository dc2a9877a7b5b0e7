// Stands in for PinnedSectionItemDecoration (com.oushangfeng:PinnedSectionItemDecoration, not
// served here): lets the section headers (items of the header view type) take a whole row in
// grid and staggered lists.
package com.oushangfeng.pinnedsectionitemdecoration.utils;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class FullSpanUtil {

    /** In a grid, a header spans all columns; other items keep the sizes the grid gave them. */
    public static void onAttachedToRecyclerView(RecyclerView recyclerView,
            final RecyclerView.Adapter adapter, final int pinnedHeaderType) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager)) {
            return;
        }
        final GridLayoutManager grid = (GridLayoutManager) layoutManager;
        final GridLayoutManager.SpanSizeLookup previous = grid.getSpanSizeLookup();
        grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemViewType(position) == pinnedHeaderType) {
                    return grid.getSpanCount();
                }
                return previous != null ? previous.getSpanSize(position) : 1;
            }
        });
    }

    /** In a staggered grid, a header's view is marked full span as it is attached. */
    public static void onViewAttachedToWindow(RecyclerView.ViewHolder holder,
            RecyclerView.Adapter adapter, int pinnedHeaderType) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams
                && adapter.getItemViewType(holder.getLayoutPosition()) == pinnedHeaderType) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }
}
