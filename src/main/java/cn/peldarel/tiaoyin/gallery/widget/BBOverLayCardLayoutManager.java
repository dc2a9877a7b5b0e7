/*
 * Stacks a RecyclerView's items as overlapping cards. Only the last adapter positions, up to
 * CardConfig.MAX_SHOW_COUNT, are laid out, each centred horizontally at the top. Views added later
 * draw over earlier ones, so the last position is the top card. Each older card is faded, shrunk
 * and pushed down by the CardConfig gaps.
 */
package cn.peldarel.tiaoyin.gallery.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.layoutmanager.swipecard.CardConfig;

public class BBOverLayCardLayoutManager extends RecyclerView.LayoutManager{

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return  new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every pass starts from scratch: all attached views go to scrap and are fetched again
        // below, so a card that is no longer in range is never left attached.
        detachAndScrapAttachedViews(recycler);
        //获取每个item
        int itemCount = getItemCount();
        if(itemCount < 1)
            return;
        // With fewer items than MAX_SHOW_COUNT every position is shown; otherwise only the last
        // MAX_SHOW_COUNT positions are.
        int start = itemCount < CardConfig.MAX_SHOW_COUNT ? 0 : itemCount - CardConfig.MAX_SHOW_COUNT;
        for(int i = start; i < itemCount; i++ ) {
            //获取即将显示的item
            View view = recycler.getViewForPosition(i);
            //将view添加到rv
            addView(view);


            //左右居中
            measureChildWithMargins(view, 0,0);

            //计算left 和top
            int left = (getWidth()  - getDecoratedMeasuredWidth(view))/2;
            // All cards share top 0; the downward stagger comes from translationY below, which
            // moves the drawing without changing the laid-out bounds.
            int top =0;

            //将view的边距提前算出，在布局到br
            layoutDecoratedWithMargins(view, left,top, left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view));


            // index counts back from the last position: the last item gets 0 (alpha 1, scale 1, no
            // offset), the one before gets 1, and with a full stack the earliest shown card gets
            // MAX_SHOW_COUNT-1, whose alpha works out to 0.
            int index = itemCount - i - 1;
            if(index>=0){
                float alpha = index;
                alpha = 1 - alpha*1.0f/(CardConfig.MAX_SHOW_COUNT-1);
                view.setAlpha(alpha);//透明度变化 为 0f 1f
                view.setScaleX(1-CardConfig.SCALE_GAP*index);
                view.setTranslationY(CardConfig.TRANS_Y_GAP * index);
                view.setScaleY(1-CardConfig.SCALE_GAP*index);
            }

        }

    }


}
