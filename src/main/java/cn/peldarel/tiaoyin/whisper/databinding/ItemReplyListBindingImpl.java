package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Floor;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.common.widget.PortraitView;
import cn.peldarel.tiaoyin.whisper.BR;
import cn.peldarel.tiaoyin.whisper.R;

public class ItemReplyListBindingImpl extends ItemReplyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom, 1);
        sViewsWithIds.put(R.id.like_count, 2);
        sViewsWithIds.put(R.id.like_layout, 3);
        sViewsWithIds.put(R.id.replay_content, 4);
        sViewsWithIds.put(R.id.replay_layout, 5);
        sViewsWithIds.put(R.id.replay_time, 6);
        sViewsWithIds.put(R.id.reply_portrait, 7);
        sViewsWithIds.put(R.id.reply_replay_content, 8);
        sViewsWithIds.put(R.id.reply_user_info, 9);
        sViewsWithIds.put(R.id.reply_user_name, 10);
        sViewsWithIds.put(R.id.rootLayout, 11);
    }

    private long mDirtyFlags = -1;

    public ItemReplyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemReplyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (EmojiTextView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[6]
            , (PortraitView) bindings[7]
            , (EmojiTextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.floor == variableId) {
            setFloor((Floor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFloor(@Nullable Floor floor) {
        this.mFloor = floor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.floor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        Floor floor = mFloor;
        cn.peldarel.tiaoyin.common.bean.User user = floor == null ? null : floor.getUser();
        cn.peldarel.tiaoyin.common.bean.UserBase userBase = user == null ? null : user.getUserBase();
        int likeNum = floor == null ? 0 : floor.getLikeNum();
        int replyNum = floor == null ? 0 : floor.getReplyNum();
        boolean liked = floor != null && floor.getHasLiked() == 1;
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(likeCount, androidx.appcompat.content.res.AppCompatResources.getDrawable(likeCount.getContext(),
                liked ? R.drawable.icon_reply_like_sel : R.drawable.icon_reply_like_nor));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(likeCount, String.valueOf(likeNum));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(replayContent, floor == null ? null : floor.getContent());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(replayTime, floor == null ? null : floor.getTimeStr());
        cn.peldarel.tiaoyin.common.widget.PortraitBindingAdapters.bindPortraitUser(replyPortrait, user, null, null, null, replyPortrait.getResources().getDimension(R.dimen.default_gap_40));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(replyUserName, userBase == null ? null : userBase.getEllipsizeName(8));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(replyUserInfo, userBase == null ? null : userBase.getPosition());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(replyReplayContent, String.valueOf(replyNum));
        replyReplayContent.setVisibility(replyNum > 0 ? View.VISIBLE : View.GONE);
    }
}
