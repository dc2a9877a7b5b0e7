/*
 * Builds an emoji input panel from an inflated layout. It holds a pager that cannot be swiped and
 * two tab pages, recent and classic, plus a send button. Each tab button carries its page's
 * adapter index as a tag. A tap clears the tab strip's selection, switches page, highlights the
 * button, scrolls the tab strip so the button is fully shown, and reloads the recent emoji for the
 * current post mode. setPostHandler and setOnStateChangedListener pass their values down to the
 * pages and must be called after construction. reInintRemote rebuilds everything and reapplies
 * those values.
 */
package cn.peldarel.tiaoyin.common.post.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import cn.peldarel.bblib.utils.ViewUtil;
import cn.peldarel.tiaoyin.common.R;
import emoji.EmojiRenderer;
import cn.peldarel.tiaoyin.common.emoji.data.BaseFaceItemData;
import cn.peldarel.tiaoyin.common.post.FaceCountManager;
import cn.peldarel.tiaoyin.common.post.IPostHandler;

import java.util.LinkedList;

public class FaceToolLayout extends LinearLayout {

    private final static String KEY_LAST_TAB = "express_last_tab";

    private IPostHandler mPostHandler = null;
    private ScrollControlViewPager mViewPager = null;
    private FaceGroupPagerAdapter mAdapter = null;
    private LinearLayout mWidgetView = null;
    private HorizontalScrollView mHorizontalScrollView;
    private View mLatestButton = null;
    private View mClassicButton = null;
    private FaceTabLayout mLatestLayout = null;
    private FaceTabLayout mClassicLayout = null;
    private OnPostStateChangeListener mOnPostStateChangeListener = null;
    private View mPostButton = null;
    /**
     * Post mode passed to setPostType and to the recent-emoji lookup; 0 is the starting mode, and
     * setPostType stops after the divider for it.
     */
    private int mPostMode = 0;
    private View mAddFaceDivider;

    public FaceToolLayout(Context context) {
        super(context);
        init();
    }

    public FaceToolLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setPostHandler(IPostHandler postHandler) {
        mPostHandler = postHandler;
        mLatestLayout.setPostHandler(mPostHandler);
        mClassicLayout.setPostHandler(mPostHandler);
        // Every adapter page is cast to FaceTabLayout, so only FaceTabLayout pages may be added to
        // mAdapter.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            ((FaceTabLayout) mAdapter.getView(i)).setPostHandler(mPostHandler);
        }
    }

    private void init() {
        setClickable(true);

        // Inflating with attachToRoot true puts the layout's children directly under this view,
        // which the findViewById calls below rely on.
        LayoutInflater.from(getContext()).inflate(R.layout.post_face_layout, this, true);

        mViewPager = (ScrollControlViewPager) findViewById(R.id.frame_view_pager);
        mWidgetView = (LinearLayout) findViewById(R.id.tab_widget);
        mHorizontalScrollView = (HorizontalScrollView) findViewById(R.id.scroll_view);
        mLatestButton = findViewById(R.id.latest_face);
        mClassicButton = findViewById(R.id.classic_face);
        mAddFaceDivider = findViewById(R.id.add_face_divider);
        mPostButton = findViewById(R.id.send);

        // With swiping disabled, pages change only through the tab buttons' click handler.
        mViewPager.setScrollable(false);
        mAdapter = new FaceGroupPagerAdapter();
        mViewPager.setAdapter(mAdapter);

        mLatestButton.setSelected(false);
        mClassicButton.setSelected(true);

        mLatestButton.setOnClickListener(mOnClickListener);
        mClassicButton.setOnClickListener(mOnClickListener);
        mPostButton.setOnClickListener(mOnClickListener);

        mLatestLayout = new FaceTabLayout(getContext());
        mClassicLayout = new FaceTabLayout(getContext());
        // The value addView returns is stored under tag_index and later passed straight to
        // setCurrentItem. The recent page is added first and the classic page second.
        mLatestButton.setTag(R.id.tag_index, mAdapter.addView(mLatestLayout));
        mClassicButton.setTag(R.id.tag_index, mAdapter.addView(mClassicLayout));

        LinkedList<BaseFaceItemData> faceGroups = EmojiRenderer.getEmojis();
        mClassicLayout.setData(faceGroups);
        // The recent page gets no data here; it is filled each time its button is clicked.
        mLatestLayout.setMode(1);

        // Opens on the second page added, the classic one, matching the classic button being
        // selected above.
        mViewPager.setCurrentItem(1);
    }

    public void fixView(View v) {
        //判断图标的位置
        Rect location = new Rect();
        // The visible rect is clipped to the screen, so right minus width goes negative by the
        // hidden amount. For example, a 100 px button with 30 px cut off on the left has a rect of
        // 0..70, giving leftLocation -30 and a scroll of -30. A rect of 650..720 in a 720 px wide
        // strip gives rightLocation 750 and a scroll of 30.
        v.getGlobalVisibleRect(location);
        int rightLocation = location.left + v.getWidth();
        int leftLocation = location.right - v.getWidth();
        //整个持朗动 左边不够
        if (leftLocation < 0) {
            //案件自身宽度
            mHorizontalScrollView.smoothScrollBy(leftLocation, 0);
        }
        //右边不够整个平移
        if (rightLocation > mHorizontalScrollView.getWidth()) {
            int dis = rightLocation - mHorizontalScrollView.getWidth();
            mHorizontalScrollView.smoothScrollBy(dis, 0);
        }

        //近期会发生变化 所以每次都加载
        if (v == mLatestButton) {
            LinkedList<BaseFaceItemData> emoji = FaceCountManager.sharedInstance().getLatestEmoji(mPostMode);
            mLatestLayout.setData(emoji);
        }
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            if (v == mPostButton) {
                // Throws if no listener was set, so setOnStateChangedListener must be called
                // before the send button can be tapped.
                mOnPostStateChangeListener.onTextInsert("post_emoji");
                return;
            }

            // Only the two tab buttons carry a tag_index, so the send button never reaches the
            // page switch.
            Integer tag = (Integer) v.getTag(R.id.tag_index);
            if (tag != null) {
                ViewUtil.INSTANCE.setSelected(mWidgetView, false);
                // Passing false switches pages without the smooth-scroll animation.
                mViewPager.setCurrentItem(tag, false);
                v.setSelected(true);
            }

            //判断图标的位置
            Rect location = new Rect();
            v.getGlobalVisibleRect(location);
            int rightLocation = location.left + v.getWidth();
            int leftLocation = location.right - v.getWidth();
            //整个持朗动 左边不够
            if (leftLocation < 0) {
                //案件自身宽度
                mHorizontalScrollView.smoothScrollBy(leftLocation, 0);
            }
            //右边不够整个平移
            if (rightLocation > mHorizontalScrollView.getWidth()) {
                int dis = rightLocation - mHorizontalScrollView.getWidth();
                mHorizontalScrollView.smoothScrollBy(dis, 0);
            }

            //近期会发生变化 所以每次都加载
            if (v == mLatestButton) {
                LinkedList<BaseFaceItemData> emoji = FaceCountManager.sharedInstance().getLatestEmoji(mPostMode);
                mLatestLayout.setData(emoji);
            }
            fixView(v);
        }
    };


    private void addDivider() {
        LayoutParams lp = new LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT);
        View view = new View(getContext());
        view.setBackgroundColor(getResources().getColor(R.color.post_face_div));
        mWidgetView.addView(view, lp);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Only the recent and classic pages receive the listener; the click handler also uses it for
     * the send button.
     */
    public void setOnStateChangedListener(OnPostStateChangeListener listener) {
        mOnPostStateChangeListener = listener;
        mClassicLayout.setOnStateChangedListener(listener);
        mLatestLayout.setOnStateChangedListener(listener);
    }

    public void onEditStateType(int mode) {
        // Mode 1 disables sending, and every other mode enables it.
        if (mode == 1) {
            mPostButton.setEnabled(false);
        } else {
            mPostButton.setEnabled(true);
        }
    }

    public void setPostType(int mode) {
        // Repeating the current mode does nothing, which is why reInintRemote first resets
        // mPostMode to 0.
        if (mPostMode == mode) {
            return;
        }
        mPostMode = mode;

        // Mode 4 hides the divider and every other mode shows it; modes 1 to 3 also run the remote
        // step.
        if(mPostMode == 4){
            mAddFaceDivider.setVisibility(GONE);
        }else{
            mAddFaceDivider.setVisibility(VISIBLE);
        }

        if (mPostMode == 0) {
            return;
        }

        // 读取自定义表情
        initCustomExpression();

        // 读取远程表情
        if (mPostMode == 3 || mPostMode == 2
            || mPostMode == 1) {
            initRemoteExpression();
        }
    }

    public void reInintRemote() {
        // Drops the inflated children so that init can inflate and wire a fresh layout and new
        // pages.
        removeAllViews();

        final int mode = mPostMode;
        // Keeps the old mode and resets the field, so the later setPostType call is not skipped as
        // a repeat.
        mPostMode = 0;
        init();
        setPostType(mode);

        // The new pages from init have no handler or listener yet. The fields survive init, so
        // they are reapplied here.
        mLatestLayout.setPostHandler(mPostHandler);
        mClassicLayout.setPostHandler(mPostHandler);

        setOnStateChangedListener(mOnPostStateChangeListener);
    }

    private void initCustomExpression() {
    }

    private void initRemoteExpression() {

    }
}
