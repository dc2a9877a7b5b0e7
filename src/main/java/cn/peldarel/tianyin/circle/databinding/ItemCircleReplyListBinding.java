/*
 * Declares the views of a circle reply item and its three bindable variables, circle, floor and
 * source, while a subclass supplies the setters and the work that moves variable values into the
 * views. The views are handed in once by the subclass constructor and never replaced. Each getter
 * returns whatever its setter last stored.
 */
package cn.peldarel.tianyin.circle.databinding;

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
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final LinearLayout centerLayout;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final FrameLayout likeLayout;
    @NonNull
    public final EmojiTextView contentText;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final PortraitView portraitView;
    @NonNull
    public final EmojiTextView replyCountText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView atUserText;
    @NonNull
    public final LinearLayout userInfoLayout;
    @Bindable
    protected Circle circle;
    @Bindable
    protected Floor floor;
    @Bindable
    protected String source;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * views follow in a fixed order that the subclass constructor must match when casting its
     * mapped view array.
     */
    protected ItemCircleReplyListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomLayout, TextView likeCountText, LinearLayout centerLayout, ImageView likeIcon, FrameLayout likeLayout, EmojiTextView contentText, RelativeLayout rootLayout, TextView nickNameText, PortraitView portraitView, EmojiTextView replyCountText, TextView timeText, TextView atUserText, LinearLayout userInfoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.likeCountText = likeCountText;
        this.centerLayout = centerLayout;
        this.likeIcon = likeIcon;
        this.likeLayout = likeLayout;
        this.contentText = contentText;
        this.rootLayout = rootLayout;
        this.nickNameText = nickNameText;
        this.portraitView = portraitView;
        this.replyCountText = replyCountText;
        this.timeText = timeText;
        this.atUserText = atUserText;
        this.userInfoLayout = userInfoLayout;
    }

    @Nullable
    public Circle getCircle() {
        return circle;
    }

    /**
     * Each implementation decides whether a new value triggers a rebind; the getter reflects the
     * stored field either way.
     */
    public abstract void setCircle(@Nullable Circle circle);

    @Nullable
    public Floor getFloor() {
        return floor;
    }

    /**
     * Setting the floor is what drives the item's displayed values in the implementation.
     */
    public abstract void setFloor(@Nullable Floor floor);

    @Nullable
    public String getSource() {
        return source;
    }

    public abstract void setSource(@Nullable String source);
}
