/*
 * Declares typed handles to the views of reply_item_layout and its ReplyData variable, plus the
 * static entry points that yield a concrete binding for that layout. Every inflate overload ends
 * in DataBindingUtil.inflate with that layout id, and every bind overload ends in
 * ViewDataBinding.bind; overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The result is cast to this type, and the subclass supplies setData and decides how mData reaches
 * the views.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.ReplyData;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;

public abstract class ReplyItemLayoutBinding extends ViewDataBinding {
    /**
     * Handles are final and are set once by the subclass constructor from the views it locates in
     * the inflated layout.
     */
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final LinearLayout centerView;
    @NonNull
    public final ImageView replyBtn;
    @NonNull
    public final EmojiTextView replyContent;
    @NonNull
    public final TextView replyDel;
    @NonNull
    public final RelativeLayout replyItem;
    @NonNull
    public final EmojiTextView replyNickName;
    @NonNull
    public final BBImageView replyPortrait;
    @NonNull
    public final EmojiTextView replyReplyContent;
    @NonNull
    public final TextView replyTime;
    @NonNull
    public final LinearLayout userInfo;
    @Bindable
    protected ReplyData mData;

    protected ReplyItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottom
        , LinearLayout centerView
        , ImageView replyBtn
        , EmojiTextView replyContent
        , TextView replyDel
        , RelativeLayout replyItem
        , EmojiTextView replyNickName
        , BBImageView replyPortrait
        , EmojiTextView replyReplyContent
        , TextView replyTime
        , LinearLayout userInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.centerView = centerView;
        this.replyBtn = replyBtn;
        this.replyContent = replyContent;
        this.replyDel = replyDel;
        this.replyItem = replyItem;
        this.replyNickName = replyNickName;
        this.replyPortrait = replyPortrait;
        this.replyReplyContent = replyReplyContent;
        this.replyTime = replyTime;
        this.userInfo = userInfo;
    }
    /**
     * Subclasses store the value in mData; whether the views refresh as well is decided by the
     * subclass implementation.
     */
    public abstract void setData(@Nullable ReplyData Data);
    @Nullable
    public ReplyData getData() {
        return mData;
    }
    @NonNull
    public static ReplyItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component is registered as the default through DataBindingUtil, which may
        // be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReplyItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil creates the binding class registered for
        // reply_item_layout; with attachToRoot true the inflated view is added to root.
        return (ReplyItemLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.peldarel.tiaoyin.whisper.R.layout.reply_item_layout, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ReplyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReplyItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no container's layout params are
        // applied; the caller adds the root view.
        return (ReplyItemLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.peldarel.tiaoyin.whisper.R.layout.reply_item_layout, null, false, bindingComponent);
    }
    @NonNull
    public static ReplyItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReplyItemLayoutBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The view must come from reply_item_layout for the lookup and the cast to this type to
        // hold.
        return (ReplyItemLayoutBinding)bind(bindingComponent, view, cn.peldarel.tiaoyin.whisper.R.layout.reply_item_layout);
    }
}
