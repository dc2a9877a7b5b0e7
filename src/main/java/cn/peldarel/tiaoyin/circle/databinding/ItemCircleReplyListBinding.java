/*
 * Declares the view handles and bindable state for one reply row in a circle thread: a Floor (the
 * reply), a Circle and a from-tag string. A subclass locates the views, casts them and passes them
 * to the constructor, which keeps them in public final fields so callers reach them without
 * lookups. The getters only return the stored variables, while the matching setters are abstract,
 * leaving dirty tracking and view updates to the subclass.
 */
package cn.peldarel.tiaoyin.circle.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Circle;
import cn.peldarel.tiaoyin.common.bean.Floor;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.common.widget.PortraitView;

public abstract class ItemCircleReplyListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @Bindable
    protected Floor mFloor;
    @Bindable
    protected Circle mCircle;
    @Bindable
    protected String mFromTag;
    @NonNull
    public final TextView likeCount;
    @NonNull
    public final LinearLayout centerView;
    @NonNull
    public final ImageView zanIcon;
    @NonNull
    public final FrameLayout zanLayout;
    @NonNull
    public final EmojiTextView contentText;
    @NonNull
    public final RelativeLayout replyLayout;
    @NonNull
    public final TextView nickName;
    @NonNull
    public final PortraitView portrait;
    @NonNull
    public final EmojiTextView replyCount;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView atNickName;
    @NonNull
    public final LinearLayout userInfo;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored once in
     * the field of the same name, so reordering arguments at a call site would bind the wrong
     * widget without any error.
     */
    protected ItemCircleReplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,LinearLayout bottomLayout,
            TextView likeCount, LinearLayout centerView, ImageView zanIcon,
            FrameLayout zanLayout, EmojiTextView contentText,
            RelativeLayout replyLayout, TextView nickName, PortraitView portrait,
            EmojiTextView replyCount, TextView timeText, TextView atNickName,
            LinearLayout userInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.likeCount = likeCount;
        this.centerView = centerView;
        this.zanIcon = zanIcon;
        this.zanLayout = zanLayout;
        this.contentText = contentText;
        this.replyLayout = replyLayout;
        this.nickName = nickName;
        this.portrait = portrait;
        this.replyCount = replyCount;
        this.timeText = timeText;
        this.atNickName = atNickName;
        this.userInfo = userInfo;
    }

    @Nullable
    public Floor getFloor() {
        return mFloor;
    }

    /**
     * The subclass supplies the body; until it runs, getFloor returns whatever mFloor holds, which
     * is null before the first set.
     */
    public abstract void setFloor(@Nullable Floor floor);

    @Nullable
    public Circle getCircle() {
        return mCircle;
    }

    public abstract void setCircle(@Nullable Circle circle);

    @Nullable
    public String getFromTag() {
        return mFromTag;
    }

    public abstract void setFromTag(@Nullable String fromTag);
}
