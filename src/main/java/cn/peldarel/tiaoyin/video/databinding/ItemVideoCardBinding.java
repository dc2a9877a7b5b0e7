/*
 * Base binding for a video card item. It holds the container, the content text, the media player
 * and the tag list views, plus three included layout bindings (top bar, reply, zan), as public
 * final fields. It also holds six bindable values: the card, a video view model, a whisper view
 * model, two show flags and a tag text. Each value has a getter here and an abstract setter that a
 * subclass implements. The constructor only stores the view references; binding those values to
 * the views is left to the subclass.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.video.viewmodel.VideoViewModel;
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM;

public abstract class ItemVideoCardBinding extends ViewDataBinding {

    /**
     * The reply, zan and top fields are binding objects rather than plain views, so values for
     * those parts are set through their own bindings.
     */
    @NonNull
    public final cn.peldarel.tiaoyin.whisper.databinding.WhisperReplyViewBinding mReplyView;

    @NonNull
    public final cn.peldarel.tiaoyin.whisper.databinding.WhisperZanViewBinding mZanView;

    @NonNull
    public final android.widget.TextView mContentView;

    @NonNull
    public final cn.peldarel.tiaoyin.video.view.HomeWhisperMediaPlayer mMediaPlayer;

    @NonNull
    public final cn.peldarel.tiaoyin.video.view.TagListView mTagList;

    @NonNull
    public final cn.peldarel.tiaoyin.whisper.databinding.IncludeItemWhisperTopBinding mTopView;

    @NonNull
    public final android.widget.LinearLayout mContainer;

    @Bindable
    protected WhisperData mCard;

    @Bindable
    protected VideoViewModel mVideoViewModel;

    @Bindable
    protected WhisperVM mWhisperVM;

    /**
     * This is a boxed Boolean, so it stays null until it is set. Unboxing a null value directly
     * throws NullPointerException.
     */
    @Bindable
    protected Boolean mShowZan;

    @Bindable
    protected String mTagText;

    @Bindable
    protected Boolean mShowReply;

    /**
     * The local field count goes to ViewDataBinding unchanged, and each view argument is stored in
     * the field of the same name.
     */
    protected ItemVideoCardBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.peldarel.tiaoyin.whisper.databinding.WhisperReplyViewBinding mReplyView, cn.peldarel.tiaoyin.whisper.databinding.WhisperZanViewBinding mZanView, android.widget.TextView mContentView, cn.peldarel.tiaoyin.video.view.HomeWhisperMediaPlayer mMediaPlayer, cn.peldarel.tiaoyin.video.view.TagListView mTagList, cn.peldarel.tiaoyin.whisper.databinding.IncludeItemWhisperTopBinding mTopView, android.widget.LinearLayout mContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mReplyView = mReplyView;
        this.mZanView = mZanView;
        this.mContentView = mContentView;
        this.mMediaPlayer = mMediaPlayer;
        this.mTagList = mTagList;
        this.mTopView = mTopView;
        this.mContainer = mContainer;
    }

    /**
     * Like the other abstract setters, an implementation has to store the value in its field,
     * because the getter only returns that field.
     */
    public abstract void setWhisperVM(@Nullable WhisperVM whisperVM);

    @Nullable
    public WhisperData getCard() {
        return mCard;
    }

    @Nullable
    public WhisperVM getWhisperVM() {
        return mWhisperVM;
    }

    public abstract void setCard(@Nullable WhisperData card);

    @Nullable
    public VideoViewModel getVideoViewModel() {
        return mVideoViewModel;
    }

    public abstract void setVideoViewModel(@Nullable VideoViewModel videoViewModel);

    @Nullable
    public Boolean getShowZan() {
        return mShowZan;
    }

    public abstract void setShowZan(@Nullable Boolean showZan);

    @Nullable
    public String getTagText() {
        return mTagText;
    }

    public abstract void setTagText(@Nullable String tagText);

    @Nullable
    public Boolean getShowReply() {
        return mShowReply;
    }

    public abstract void setShowReply(@Nullable Boolean showReply);
}
