package cn.peldarel.tiaoyin.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.circle.viewmodel.CWhisperViewHomeFollowModel;
import cn.peldarel.tiaoyin.circle.widget.HomeCWPlayLayout;
import cn.peldarel.tiaoyin.circle.widget.HomeCWhisperMediaPlayer;
import cn.peldarel.tiaoyin.common.bean.CWhisper;

/**
 * Base for a circle-whisper item with top and bottom includes, content text, play layout and media
 * player; the subclass fills these from its binding array.
 */
public abstract class ItemHomeFollowCircleWhisperPicBinding extends ViewDataBinding {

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
     * Boxed, so null is a valid value distinct from false; the same holds for mShowTag below.
     */
    @Bindable
    protected Boolean mShowBadge;
    @Bindable
    protected boolean mIsPlaying;
    @Bindable
    protected boolean mIsHot;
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

}
