/*
 * Holds ready-made page views for a ViewPager. addView appends a page and returns its index, clear
 * drops them all, and instantiateItem and destroyItem attach and detach the stored views. Pages
 * are matched by identity, and the page that becomes current requests focus.
 */
package cn.peldarel.tiaoyin.common.post.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.LinkedList;

public class FaceGroupPagerAdapter extends PagerAdapter {

    private LinkedList<View> views = new LinkedList<>();


    public int addView(View view) {
        views.add(view);
        notifyDataSetChanged();
        return views.size() - 1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void clear() {
        views.clear();
        notifyDataSetChanged();
    }

    /**
     * A view still in the list keeps its index. A view no longer in it, as after clear, answers
     * POSITION_NONE, so the ViewPager removes it.
     */
    @Override
    public int getItemPosition(Object object) {
        int index = views.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    public View getView(int position) {
        return views.get(position);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (object instanceof View) {
            ((View) object).requestFocus();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
