/*
 * Replaces LinearLayoutManager's smooth scroll with a LinearSmoothScroller whose speed is set per
 * screen density.
 */
package cn.peldarel.bblib.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLayoutManager extends LinearLayoutManager {

    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView,
                                       RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(
                recyclerView.getContext()) {

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {

                // Gives milliseconds per pixel, so one inch takes 100 ms on any screen; at 480 dpi
                // that is about 0.21 ms per pixel.
                return 100f / displayMetrics.densityDpi;

            }

        };

        // The target is an adapter position, and startSmoothScroll runs the scroller on this
        // layout manager.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

}
