/*
 * Holds typed references to the views of the item_comment_list layout and to the Comment shown in
 * them. Its static factories create instances either by inflating that layout or by binding a view
 * that is already inflated. Every factory ends in DataBindingUtil.inflate or ViewDataBinding.bind,
 * using the given DataBindingComponent or DataBindingUtil.getDefaultComponent(), and casts the
 * result to this type. The view fields are fixed once in the constructor. The Comment lives in
 * mData and arrives through the abstract setData, which a concrete subclass implements to refresh
 * the views.
 */
package cn.peldarel.tiaoyin.video.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.Comment;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.video.R;

public abstract class ItemCommentListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final TextView btnZan;
    @NonNull
    public final LinearLayout centerView;
    @NonNull
    public final EmojiTextView replyContent;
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
    protected Comment mData;

    /**
     * Receives views the subclass has already located; _localFieldCount is the number of
     * observable fields the subclass tracks, passed unchanged to ViewDataBinding.
     */
    protected ItemCommentListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout bottom, TextView btnZan,
            LinearLayout centerView, EmojiTextView replyContent, RelativeLayout replyItem,
            EmojiTextView replyNickName, BBImageView replyPortrait, EmojiTextView replyReplyContent, TextView replyTime,
            LinearLayout userInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.btnZan = btnZan;
        this.centerView = centerView;
        this.replyContent = replyContent;
        this.replyItem = replyItem;
        this.replyNickName = replyNickName;
        this.replyPortrait = replyPortrait;
        this.replyReplyContent = replyReplyContent;
        this.replyTime = replyTime;
        this.userInfo = userInfo;
    }

    public abstract void setData(@Nullable Comment data);

    @Nullable
    public Comment getData() {
        return mData;
    }

    @NonNull
    public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the application-wide default component filled
        // in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemCommentListBinding) DataBindingUtil
                .inflate(inflater, R.layout.item_comment_list, root, attachToRoot, component);
    }

    @Nullable
    public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is passed, so the layout root's layout attributes have no parent to be
        // resolved against and the view comes back unattached.
        return (ItemCommentListBinding) DataBindingUtil.inflate(inflater, R.layout.item_comment_list, null, false, component);
    }

    @NonNull
    public static ItemCommentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Finds or creates the binding for a view already inflated from item_comment_list, so the view
     * passed should be that layout's root.
     */
    @NonNull
    public static ItemCommentListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemCommentListBinding) bind(component, view, R.layout.item_comment_list);
    }
}
