// Stands in for DiscreteScrollView (com.yarolegovich:discrete-scrollview, not served here):
// a horizontal list that centres one item at a time (snapping to it), changes the items' look by
// their distance from the centre and reports scrolling and the current item.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(T currentItemHolder, int adapterPosition);

        void onScrollEnd(T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition, T currentHolder, T newCurrent);
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }

    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<ScrollStateChangeListener<?>> scrollListeners = new ArrayList<>();
    private final List<OnItemChangedListener<?>> itemListeners = new ArrayList<>();
    private DiscreteScrollItemTransformer transformer;
    private int current = NO_POSITION;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(this);
        // lets the first and last items reach the centre
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                int position = parent.getChildAdapterPosition(view);
                int count = state.getItemCount();
                if (view.getMeasuredWidth() == 0) {
                    view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                }
                int side = Math.max(0, (parent.getWidth() - view.getMeasuredWidth()) / 2);
                outRect.set(position == 0 ? side : 0, 0, position == count - 1 ? side : 0, 0);
            }
        });
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_DRAGGING) {
                    ViewHolder holder = holderAt(current);
                    for (ScrollStateChangeListener<?> l : new ArrayList<>(scrollListeners)) {
                        cast(l).onScrollStart(holder, current);
                    }
                } else if (newState == SCROLL_STATE_IDLE) {
                    updateCurrent();
                    ViewHolder holder = holderAt(current);
                    for (ScrollStateChangeListener<?> l : new ArrayList<>(scrollListeners)) {
                        cast(l).onScrollEnd(holder, current);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                applyTransform();
                View centre = snapHelper.findSnapView(layoutManager);
                if (centre == null || current == NO_POSITION) {
                    return;
                }
                int newPosition = getChildAdapterPosition(centre);
                float offset = centre.getWidth() == 0 ? 0f
                        : ((centre.getLeft() + centre.getRight()) / 2f - getWidth() / 2f) / centre.getWidth();
                for (ScrollStateChangeListener<?> l : new ArrayList<>(scrollListeners)) {
                    cast(l).onScroll(-offset, current, newPosition, holderAt(current), holderAt(newPosition));
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static ScrollStateChangeListener<ViewHolder> cast(ScrollStateChangeListener<?> l) {
        return (ScrollStateChangeListener<ViewHolder>) l;
    }

    private ViewHolder holderAt(int position) {
        return position == NO_POSITION ? null : findViewHolderForAdapterPosition(position);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyTransform();
        if (getScrollState() == SCROLL_STATE_IDLE) {
            post(this::updateCurrent);
        }
    }

    @SuppressWarnings("unchecked")
    private void updateCurrent() {
        View centre = snapHelper.findSnapView(layoutManager);
        int position = centre == null ? NO_POSITION : getChildAdapterPosition(centre);
        if (position != NO_POSITION && position != current) {
            current = position;
            ViewHolder holder = getChildViewHolder(centre);
            for (OnItemChangedListener<?> l : new ArrayList<>(itemListeners)) {
                ((OnItemChangedListener<ViewHolder>) l).onCurrentItemChanged(holder, position);
            }
        }
    }

    private void applyTransform() {
        if (transformer == null) {
            return;
        }
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float width = Math.max(1, child.getWidth());
            float position = ((child.getLeft() + child.getRight()) / 2f - centre) / width;
            transformer.transformItem(child, Math.max(-1f, Math.min(1f, position)));
        }
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.transformer = transformer;
        applyTransform();
    }

    public int getCurrentItem() {
        return current;
    }

    public void addScrollStateChangeListener(ScrollStateChangeListener<?> scrollStateChangeListener) {
        scrollListeners.add(scrollStateChangeListener);
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> onItemChangedListener) {
        itemListeners.add(onItemChangedListener);
    }
}
