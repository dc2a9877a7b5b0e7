/*
 * A LinearLayout that inflates a ViewPager of face pages plus a page indicator and sends taps on
 * face items to two optional callbacks. setData hands the pages to FacePagerAdapter and shows the
 * indicator only when there are at least two pages; selecting a page moves the indicator. Taps are
 * dispatched by the tapped view's tag. Emoji text goes to FaceCountManager and the
 * OnStateChangedListener. Expression and custom-expression items are recorded in GifRecordStore
 * and posted with type 3, and dice items are posted with type 12. Any other ImageView sends
 * "back_emoji".
 */
package cn.peldarel.tiaoyin.face.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import emoji.OnStateChangedListener;

import app.post.GifRecordStore;
import app.post.PostHandler;

import cn.peldarel.tiaoyin.common.emoji.data.BaseFaceItemData;
import cn.peldarel.tiaoyin.common.emoji.data.EmojiItemData;
import cn.peldarel.tiaoyin.common.post.FaceCountManager;
import cn.peldarel.tiaoyin.common.post.data.DiceItemData;
import cn.peldarel.tiaoyin.common.post.data.ExprcustomItemData;
import cn.peldarel.tiaoyin.common.post.data.ExpressItemData;
import cn.peldarel.tiaoyin.common.post.widget.FacePagerAdapter;
import cn.peldarel.tiaoyin.common.gift.view.IndicatorMultiView;
import cn.peldarel.tiaoyin.face.R;

import java.util.List;

public class FaceTabLayout extends LinearLayout {

    private ViewPager viewPager = null;
    private FacePagerAdapter pagerAdapter = null;
    private OnStateChangedListener stateChangedListener = null;
    private IndicatorMultiView indicatorView = null;
    private PostHandler postHandler = null;

    public FaceTabLayout(Context context) {
        super(context);
        initViews();
    }

    public FaceTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // Passing true attaches the inflated layout to this view. post_face_tab_layout must
        // therefore contain view_pager and face_tab_indicator for the lookups below.
        LayoutInflater.from(getContext()).inflate(R.layout.post_face_tab_layout, this, true);
        viewPager = findViewById(R.id.view_pager);
        indicatorView = findViewById(R.id.face_tab_indicator);
        pagerAdapter = new FacePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // Both listeners are field initializers, which run before the constructor body calls
        // initViews, so these calls never receive null.
        viewPager.setOnPageChangeListener(pageChangeListener);
        pagerAdapter.setOnItemClickListener(itemClickListener);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }


    /**
     * pagerAdapter is created in initViews, so this only forwards the mode to an adapter that
     * already exists.
     */
    public void setMode(int mode) {
        pagerAdapter.setPageType(mode);
    }

    public void setData(List<BaseFaceItemData> pageDataList) {
        pagerAdapter.setItems(pageDataList);
        // Example: one page hides the indicator. Three pages show it with a count of 3 and reset
        // it to position 0.
        if (pagerAdapter.getCount() < 2) {
            indicatorView.setVisibility(GONE);
        } else {
            indicatorView.setVisibility(VISIBLE);
            indicatorView.setCount(pagerAdapter.getCount());
            indicatorView.setPosition(0.0F);
        }
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        stateChangedListener = listener;
    }

    public void setPostHandler(PostHandler postHandler) {
        this.postHandler = postHandler;
    }


    /**
     * Only whole-page selection moves the indicator; scroll offsets are ignored, so the indicator
     * jumps rather than slides.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            if (indicatorView != null) {
                indicatorView.setPosition(i);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View v, int index, long id) {
            // The tag checks come first, so an ImageView that carries one of these data tags is
            // never treated as the back key.
            Object tag=v.getTag();
            if(tag instanceof EmojiItemData)
            {
                EmojiItemData data = (EmojiItemData) tag;
                // 记录次数: the recent tab lists the emoji by its text
                FaceCountManager.sharedInstance().setLatest(data.getString());
                if (stateChangedListener != null) {
                    stateChangedListener.onStateChanged(data.getString());
                }
            }else if(tag instanceof ExpressItemData)
            {
                ExpressItemData data = (ExpressItemData) tag;
                StringBuffer buffer = new StringBuffer(20);
                // The record has the form expressionId,picKey,path; for example, id 7, key k and
                // path p give "7,k,p". 20 is only the starting capacity, and the buffer grows as
                // needed.
                buffer.append(data.expressionId).append(",").append(data.picKey).append(",").append(data.mPath);
                GifRecordStore.getInstance().addRecord(buffer.toString());
                if (postHandler != null) {
                    // The tapped item itself is passed as the payload alongside type 3.
                    postHandler.onPost(3,"", tag);
                }
            }else if(tag instanceof ExprcustomItemData)
            {
                ExprcustomItemData data = (ExprcustomItemData) tag;
                StringBuffer buffer = new StringBuffer(20);
                // Same comma-separated record, but with mainUrl in the third place instead of a
                // local path.
                buffer.append(data.expressionId).append(",").append(data.picKey).append(",").append(data.mainUrl);
                GifRecordStore.getInstance().addRecord(buffer.toString());
                if (postHandler != null) {
                    postHandler.onPost(3,"", tag);
                }
            }else if(tag instanceof DiceItemData)
            {
                DiceItemData data = (DiceItemData) tag;
                if(postHandler != null) {
                    postHandler.onPost(12,"", tag);
                }
            }else if(v instanceof ImageView)
            {
                if (stateChangedListener != null) {
                    stateChangedListener.onStateChanged("back_emoji");
                }
            }


        }
    };
}
