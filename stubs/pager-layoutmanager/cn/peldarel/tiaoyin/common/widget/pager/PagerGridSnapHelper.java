// Stands in for GcsSloop's pager-layoutmanager PagerGridSnapHelper (not served here): after a
// fling or drag, settles a PagerGridLayoutManager list on the start of a whole page.
package cn.peldarel.tiaoyin.common.widget.pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        if (layoutManager instanceof PagerGridLayoutManager) {
            return ((PagerGridLayoutManager) layoutManager).getSnapOffset(layoutManager.getPosition(targetView));
        }
        return new int[2];
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return null;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int first = manager.getFirstPositionOfPage(manager.getPageIndexByOffset());
        for (int i = 0; i < manager.getChildCount(); i++) {
            View child = manager.getChildAt(i);
            if (child != null && manager.getPosition(child) == first) {
                return child;
            }
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return RecyclerView.NO_POSITION;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int velocity = manager.canScrollHorizontally() ? velocityX : velocityY;
        int length = manager.getPageLength();
        int page = manager.getPageIndexByOffset();
        if (length > 0 && velocity != 0) {
            // A fling moves on from the page it started on, in its direction.
            int offset = manager.getOffset();
            page = offset / length;
            if (velocity > 0) {
                page++;
            } else if (offset % length == 0) {
                page--;
            }
        }
        page = Math.max(0, Math.min(page, Math.max(manager.getTotalPageCount() - 1, 0)));
        return manager.getFirstPositionOfPage(page);
    }
}
