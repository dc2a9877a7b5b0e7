// Stands in for recyclerview-flexibledivider (com.yqritc:recyclerview-flexibledivider, not served here):
// draws a solid divider of a color and size (or a size per position) after each item, inset by margins.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    protected final Paint paint = new Paint();
    protected final int size;
    protected final int marginStart;
    protected final int marginEnd;
    protected final boolean showLastDivider;
    private final SizeProvider sizeProvider;

    /** The divider size after the item at position; 0 draws none. */
    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }

    protected FlexibleDividerDecoration(Builder<?> builder) {
        paint.setColor(builder.color);
        size = builder.size;
        sizeProvider = builder.sizeProvider;
        marginStart = builder.marginStart;
        marginEnd = builder.marginEnd;
        showLastDivider = builder.showLastDivider;
    }

    protected abstract Rect getDividerBound(View child, RecyclerView parent, int size);

    protected abstract void setItemOffsets(Rect outRect, int size);

    private int dividerSize(int position, RecyclerView parent) {
        return sizeProvider != null ? sizeProvider.dividerSize(position, parent) : size;
    }

    private boolean hasDivider(int position, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        return position != RecyclerView.NO_POSITION && (showLastDivider || position < count - 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (hasDivider(position, parent)) {
                c.drawRect(getDividerBound(child, parent, dividerSize(position, parent)), paint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (hasDivider(position, parent)) {
            setItemOffsets(outRect, dividerSize(position, parent));
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {
        protected final Context context;
        private int color = Color.LTGRAY;
        private int size = 2;
        private int marginStart;
        private int marginEnd;
        private boolean showLastDivider;
        private SizeProvider sizeProvider;

        public Builder(Context context) {
            this.context = context;
        }

        public T color(int color) {
            this.color = color;
            return (T) this;
        }

        public T colorResId(int colorId) {
            return color(ContextCompat.getColor(context, colorId));
        }

        public T size(int size) {
            this.size = size;
            return (T) this;
        }

        public T sizeResId(int sizeId) {
            return size(context.getResources().getDimensionPixelSize(sizeId));
        }

        public T sizeProvider(SizeProvider provider) {
            sizeProvider = provider;
            return (T) this;
        }

        public T showLastDivider() {
            showLastDivider = true;
            return (T) this;
        }

        protected T margins(int start, int end) {
            marginStart = start;
            marginEnd = end;
            return (T) this;
        }
    }
}
