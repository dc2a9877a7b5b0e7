/*
 * Declares the abstract binding for a whisper item. It exposes the top and bottom included
 * bindings, the play layout, the media player and the expandable text view as public final fields.
 * It also keeps the bindable state: the whisper, the view model, five primitive flags, the boxed
 * badge and tag flags, and a topic name. The getters return the stored fields. Every setter is
 * abstract, so the subclass decides which changes set dirty bits and request a rebind.
 */
package cn.peldarel.tiaoyin.circle.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.circle.viewmodel.CWhisperViewHomeFollowModel;
import cn.peldarel.tiaoyin.circle.widget.HomeCWPlayLayout;
import cn.peldarel.tiaoyin.circle.widget.HomeCWhisperMediaPlayer;
import cn.peldarel.tiaoyin.common.bean.CWhisper;

public abstract class ItemHomeFollowCircleWhisperPicBinding extends ViewDataBinding {

   /**
    * These are included bindings for the top and bottom parts; the implementation forwards the
    * whisper and the flags into them.
    */
   @NonNull
   public final IncludeItemCircleBottomBinding includeBottom;
   @Bindable
    protected boolean mIsFollowing;
   @Bindable
    protected CWhisper mWhisper;
   @Bindable
    protected CWhisperViewHomeFollowModel mViewModel;
    @Bindable
    protected boolean mIsFocused;
    /**
     * This is boxed, so unlike the primitive flags it can hold null.
     */
    @Bindable
    protected Boolean mShowBadge;
    @Bindable
    protected boolean mIsPlaying;
    @Bindable
    protected boolean mIsHot;
   /**
    * The implementation shows or hides this view and the media views from what the whisper
    * contains.
    */
   @NonNull
   public final HomeCWPlayLayout playLayout;
   @NonNull
   public final HomeCWhisperMediaPlayer mediaPlayer;
   @NonNull
   public final cn.peldarel.bblib.view.ExpandTextView contentText;
   @NonNull
   public final IncludeItemCircleTopBinding includeTop;
    @Bindable
    protected Boolean mShowTag;
    @Bindable
    protected String mTopicName;
    @Bindable
    protected boolean mIsSelf;

    /**
     * The subclass passes the views that mapBindings found, in this order, together with a local
     * field count of 2.
     */
    protected ItemHomeFollowCircleWhisperPicBinding(Object _bindingComponent, View _root, int _localFieldCount
           ,IncludeItemCircleBottomBinding includeBottom, HomeCWPlayLayout playLayout, HomeCWhisperMediaPlayer mediaPlayer, cn.peldarel.bblib.view.ExpandTextView contentText, IncludeItemCircleTopBinding includeTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeBottom = includeBottom;
        this.playLayout = playLayout;
        this.mediaPlayer = mediaPlayer;
        this.contentText = contentText;
        this.includeTop = includeTop;
    }


    @Nullable
    public boolean getIsFollowing() {
        return mIsFollowing;
    }

    public abstract void setIsFollowing(@Nullable boolean isFollowing);

    @Nullable
    public CWhisper getWhisper() {
        return mWhisper;
    }

    /**
     * In the implementation, setting the whisper refreshes every content view at the next rebind.
     */
    public abstract void setWhisper(@Nullable CWhisper whisper);

    @Nullable
    public CWhisperViewHomeFollowModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable CWhisperViewHomeFollowModel viewModel);

    @Nullable
    public boolean getIsFocused() {
        return mIsFocused;
    }

    public abstract void setIsFocused(@Nullable boolean isFocused);

    @Nullable
    public Boolean getShowBadge() {
        return mShowBadge;
    }

    public abstract void setShowBadge(@Nullable Boolean showBadge);

    @Nullable
    public boolean getIsPlaying() {
        return mIsPlaying;
    }

    public abstract void setIsPlaying(@Nullable boolean isPlaying);

    @Nullable
    public boolean getIsHot() {
        return mIsHot;
    }

    public abstract void setIsHot(@Nullable boolean isHot);

    @Nullable
    public Boolean getShowTag() {
        return mShowTag;
    }

    public abstract void setShowTag(@Nullable Boolean showTag);

    @Nullable
    public String getTopicName() {
        return mTopicName;
    }

    public abstract void setTopicName(@Nullable String topicName);

    @Nullable
    public boolean getIsSelf() {
        return mIsSelf;
    }

    public abstract void setIsSelf(@Nullable boolean isSelf);
}
