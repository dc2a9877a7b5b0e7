/*
 * Pages a ViewPager from a list of ready-made views, where each page object is the view itself.
 * After any change to the list, the adapter reports the next getCount() items as changed, so the
 * ViewPager drops and re-adds them instead of keeping stale page positions.
 */
package cn.peldarel.tiaoyin.gift.wheel;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.LinkedList;

public class CommonViewAdapter extends PagerAdapter {
    /**
     * Counts how many upcoming getItemPosition calls still return POSITION_NONE;
     * notifyDataSetChanged refills it.
     */
    private int pendingRefreshCount = 0;
    private LinkedList<View> views = new LinkedList<View>();

    public void insertView(int position, View view) {
        views.add(position, view);
        notifyDataSetChanged();
    }

    public void addView(View view) {
        views.add(view);
        notifyDataSetChanged();
    }

    public void removeView(View view) {
        // Removes only the first occurrence of the view; the other list entries shift down one
        // position.
        views.remove(view);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Example: with three views, the next three calls return POSITION_NONE. After that, the
        // default POSITION_UNCHANGED from PagerAdapter applies.
        if (pendingRefreshCount > 0) {
            pendingRefreshCount--;
            return POSITION_NONE;
        }

        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = views.get(position);
        // The view is attached as it is, so it must not already have a parent when the pager
        // instantiates it.
        container.addView(v);

        return v;
    }

    @Override
    public void notifyDataSetChanged() {
        // Set before calling super, because the pager's refresh triggered by super queries
        // getItemPosition, and it must already see the new count.
        pendingRefreshCount = getCount();
        super.notifyDataSetChanged();
    }

    public boolean containsView(View view) {
        return views.contains(view);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key object.
        return view == object;
    }
}
