/*
 * Face picker panel that inflates a ViewPager of face pages with a page indicator, and routes item
 * clicks. setData passes items to FacePagerAdapter and shows the indicator only when there are at
 * least two pages. Swiping moves the indicator to the selected page. Each click is classified by
 * the clicked view's tag. An emoji records its code point in FaceCountManager and inserts its text
 * through the state listener. An express face records "descript,express[,path]" and posts it as
 * POST_TYPE_EXPRESS through the IPostHandler. Any other ImageView inserts BACK_EMOJI. The listener
 * and the handler are optional and are skipped when unset.
 */
package cn.peldarel.tiaoyin.common.post.widget;

import android.content.Context;
import android.graphics.Canvas;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.emoji.data.BaseFaceItemData;
import cn.peldarel.tiaoyin.common.gift.view.IndicatorMultiView;
import cn.peldarel.tiaoyin.common.emoji.data.EmojiItemData;
import cn.peldarel.tiaoyin.common.post.FaceCountManager;
import cn.peldarel.tiaoyin.common.post.IPostHandler;
import cn.peldarel.tiaoyin.common.post.PostConfig;
import cn.peldarel.tiaoyin.common.post.data.ExpressItemData;

import java.util.List;

/**
 * 表情Layout控件，里面可以布局ViewPager控件，同时还有一个indicator布局，里面主要负责显示indicator
 */
public class FaceTabLayout extends LinearLayout {
    private ViewPager mViewPager = null;
    private FacePagerAdapter mAdapter = null;
    private OnPostStateChangeListener mOnPostStateChangeListener = null;
    private IndicatorMultiView mIndicatorView = null;
    private IPostHandler mPostHandler = null;

    public FaceTabLayout(Context context) {
        super(context);
        init();
    }

    public FaceTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the inflated children become children of this view and the
        // findViewById calls below find them.
        inflater.inflate(R.layout.post_face_tab_layout, this, true);
        mViewPager = (ViewPager)findViewById(R.id.view_pager);
        mIndicatorView = (IndicatorMultiView)findViewById(R.id.face_tab_indicator);
        mAdapter = new FacePagerAdapter();
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOnPageChangeListener(mOnPageChangeListener);
        // The adapter reports item clicks to mOnItemClickListener, which needs the listener and
        // handler set later through the setters.
        mAdapter.setOnItemClickListener(mOnItemClickListener);
    }

    public void setPostHandler(IPostHandler handler) {
        mPostHandler = handler;
    }

    public void setData(List<BaseFaceItemData> data) {
        mAdapter.setItems(data);
        // With fewer than two pages the indicator is hidden. With 3 pages it gets count 3 and
        // position 0.
        if (mAdapter.getCount() < 2) {
            mIndicatorView.setVisibility(GONE);
        } else {
            mIndicatorView.setVisibility(VISIBLE);
            mIndicatorView.setCount(mAdapter.getCount());
            mIndicatorView.setPosition(0);
        }
    }

    public void setMode(int mode){
        mAdapter.setPageType(mode);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    public void setOnStateChangedListener(OnPostStateChangeListener l) {
        mOnPostStateChangeListener = l;
    }

    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the indicator in step with swipes.
            if (mIndicatorView != null) {
                mIndicatorView.setPosition(position);
            }
        }
    };
    private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Object item = view.getTag();
            if (item instanceof EmojiItemData) {
                EmojiItemData emoRes = (EmojiItemData)item;
                // 记录次数
                FaceCountManager.sharedInstance().setLatest(
                        String.valueOf(emoRes.mChar));
                if (mOnPostStateChangeListener != null) {
                    mOnPostStateChangeListener.onTextInsert((emoRes.getString()));
                }
            } else if (item instanceof ExpressItemData) {
                ExpressItemData ed = (ExpressItemData)item;
                // 记录次数
                StringBuffer buffer = new StringBuffer(20);
                // Same comma-separated format that FaceCountManager.getLatestEmoji splits back
                // into descript, express and an optional path.
                buffer.append(ed.mDescript);
                buffer.append(",");
                buffer.append(ed.mExpress);
                if (ed.mPath != null) {
                    buffer.append(",");
                    buffer.append(ed.mPath);
                }
                FaceCountManager.sharedInstance().setLatest(buffer.toString());
                if (mPostHandler != null) {
                    mPostHandler
                            .onPost(PostConfig.POST_TYPE_EXPRESS, ed.mDescript, item);
                }
            } else if (view instanceof ImageView) {
                if (mOnPostStateChangeListener != null) {
                    mOnPostStateChangeListener.onTextInsert((PostConfig.BACK_EMOJI));
                }
            }
        }
    };
}
