// Stands in for PinnedSectionItemDecoration (com.oushangfeng:PinnedSectionItemDecoration, not
// served here): keeps the section header (items whose view type is the header type) above the
// one showing at the top pinned over the list, pushed up by the next header as it arrives; can
// draw the theme's list divider under each item.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final int headerType;
    private final boolean enableDivider;
    private Drawable divider;
    private RecyclerView.ViewHolder pinnedHolder;
    private int pinnedPosition = RecyclerView.NO_POSITION;

    private PinnedHeaderItemDecoration(Builder builder) {
        headerType = builder.headerType;
        enableDivider = builder.enableDivider;
    }

    public static class Builder {
        private final int headerType;
        private boolean enableDivider;

        public Builder(int headerType) {
            this.headerType = headerType;
        }

        public Builder enableDivider(boolean enableDivider) {
            this.enableDivider = enableDivider;
            return this;
        }

        /** The pinned header takes no clicks here either way; kept for the callers' builder chain. */
        public Builder disableHeaderClick(boolean disableHeaderClick) {
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, enableDivider && divider(parent) != null ? divider.getIntrinsicHeight() : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!enableDivider || divider(parent) == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            divider.setBounds(child.getLeft(), top, child.getRight(), top + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }

    private Drawable divider(RecyclerView parent) {
        if (divider == null) {
            TypedArray a = parent.getContext().obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            divider = a.getDrawable(0);
            a.recycle();
        }
        return divider;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int headerPosition = RecyclerView.NO_POSITION;
        for (int p = Math.min(first, adapter.getItemCount() - 1); p >= 0; p--) {
            if (adapter.getItemViewType(p) == headerType) {
                headerPosition = p;
                break;
            }
        }
        if (headerPosition == RecyclerView.NO_POSITION) {
            return;
        }
        View header = bindHeader(parent, adapter, headerPosition);
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int p = parent.getChildAdapterPosition(child);
            if (p != RecyclerView.NO_POSITION && adapter.getItemViewType(p) == headerType) {
                if (child.getTop() < header.getHeight()) {
                    offset = child.getTop() - header.getHeight();
                }
                break;
            }
        }
        int save = c.save();
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        header.draw(c);
        c.restoreToCount(save);
    }

    @SuppressWarnings("unchecked")
    private View bindHeader(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
        if (pinnedHolder == null) {
            pinnedHolder = adapter.createViewHolder(parent, headerType);
            pinnedPosition = RecyclerView.NO_POSITION;
        }
        View header = pinnedHolder.itemView;
        if (position != pinnedPosition || header.getWidth() == 0) {
            adapter.onBindViewHolder(pinnedHolder, position);
            pinnedPosition = position;
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            ViewGroup.LayoutParams lp = header.getLayoutParams();
            int heightSpec = lp != null && lp.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
        return header;
    }
}
