// Stands in for BaseRecyclerViewAdapterHelper 2.9.x (com.github.CymChad, served on JitPack only):
// told when an item of a BaseItemDraggableAdapter is picked up, moved and dropped.
package com.chad.library.adapter.base.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemDragListener {
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
