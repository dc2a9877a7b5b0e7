// Stands in for FlycoTabLayout (com.flyco.tablayout:FlycoTabLayout_Lib, not served here): the row
// of tab views both layouts share; marks the current tab by text colour and an underline, and a
// tab with news by a dot.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import com.flyco.tablayout.listener.OnTabSelectListener;

class TabStrip extends LinearLayout {

    interface OnTabClick {
        void onTabClick(int position);
    }

    private final Paint indicator = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Set<Integer> dots = new HashSet<>();
    private int selectColor = Color.WHITE;
    private int unselectColor = 0xAAFFFFFF;
    private final int indicatorHeight;
    private final int indicatorWidth;
    private int current;
    private OnTabClick onTabClick;

    TabStrip(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        indicatorHeight = (int) (2 * density);
        indicatorWidth = (int) (20 * density);
        indicator.setColor(Color.WHITE);
        dotPaint.setColor(Color.RED);
    }

    void setSelectColor(int color) {
        selectColor = color;
        update();
    }

    void setUnselectColor(int color) {
        unselectColor = color;
        update();
    }

    void setDot(int position, boolean show) {
        if (show) {
            dots.add(position);
        } else {
            dots.remove(position);
        }
        invalidate();
    }

    boolean hasDot(int position) {
        return dots.contains(position);
    }

    void setOnTabClick(OnTabClick onTabClick) {
        this.onTabClick = onTabClick;
    }

    void addTab(CharSequence title, int selectedIcon, int unselectedIcon, boolean fill) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        tab.setPadding(pad, pad / 2, pad, pad / 2);
        tab.setTag(new int[]{selectedIcon, unselectedIcon});
        int index = getChildCount();
        tab.setOnClickListener(v -> {
            if (onTabClick != null) {
                onTabClick.onTabClick(index);
            }
        });
        addView(tab, fill ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        update();
    }

    int getCurrent() {
        return current;
    }

    /** Makes position current and tells the listener, as a reselect when it was current already. */
    void select(int position, OnTabSelectListener listener) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        boolean again = position == current;
        current = position;
        update();
        if (listener != null) {
            if (again) {
                listener.onTabReselect(position);
            } else {
                listener.onTabSelect(position);
            }
        }
    }

    void setCurrent(int position) {
        current = Math.max(0, Math.min(position, getChildCount() - 1));
        update();
    }

    private void update() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == current;
            tab.setTextColor(selected ? selectColor : unselectColor);
            int[] icons = (int[]) tab.getTag();
            int icon = selected ? icons[0] : icons[1];
            Drawable d = icon != 0 ? getContext().getDrawable(icon) : null;
            tab.setCompoundDrawablesWithIntrinsicBounds(null, d, null, null);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = indicatorHeight * 2f;
        for (int position : dots) {
            View dotted = getChildAt(position);
            if (dotted != null) {
                canvas.drawCircle(dotted.getRight() - radius * 2, dotted.getTop() + radius * 2,
                        radius, dotPaint);
            }
        }
        View tab = getChildAt(current);
        if (tab == null) {
            return;
        }
        float centre = (tab.getLeft() + tab.getRight()) / 2f;
        canvas.drawRect(centre - indicatorWidth / 2f, getHeight() - indicatorHeight,
                centre + indicatorWidth / 2f, getHeight(), indicator);
    }
}
