package cn.peldarel.tiaoyin.circle.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.ExpandTextView;
import cn.peldarel.tiaoyin.circle.viewmodel.CWhisperViewHomeFollowModel;
import cn.peldarel.tiaoyin.circle.widget.CWhipserMarryPlayer;
import cn.peldarel.tiaoyin.circle.widget.MarryGiftRankView;
import cn.peldarel.tiaoyin.common.bean.CWhisper;
import cn.peldarel.tiaoyin.gift.view.GiftPlayerView;

/**
 * Base type for the marriage whisper item binding. The constructor takes the views and included
 * bindings in a fixed order, which ItemCwMarryBindingImpl fills from its mapped slots.
 */
public abstract class ItemCwMarryBinding extends ViewDataBinding {
  @NonNull
  public final IncludeItemCircleBottomBinding bottomBinding;

  @NonNull
  public final MarryGiftRankView giftRankView;

  @NonNull
  public final ExpandTextView contentText;

  @NonNull
  public final GiftPlayerView giftPlayer;

  @NonNull
  public final CWhipserMarryPlayer marryPlayer;

  @NonNull
  public final FrameLayout marryContent;

  @NonNull
  public final IncludeItemCircleTopBinding topBinding;

  @Bindable
  protected CWhisper mWhisper;

  @Bindable
  protected CWhisperViewHomeFollowModel mFollowModel;

  @Bindable
  protected boolean mHighlighted;

  @Bindable
  protected boolean mCollapsed;

  @Bindable
  protected boolean mSelfPub;

  @Bindable
  protected boolean mAnonymous;

  @Bindable
  protected boolean mRecommended;

  @Bindable
  protected String mText;

  @Bindable
  protected Boolean mFlag;

  @Bindable
  protected Boolean mFollowed;

  protected ItemCwMarryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeItemCircleBottomBinding bottomBinding, MarryGiftRankView giftRankView,
      ExpandTextView contentText, GiftPlayerView giftPlayer, CWhipserMarryPlayer marryPlayer,
      FrameLayout marryContent, IncludeItemCircleTopBinding topBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBinding = bottomBinding;
    this.giftRankView = giftRankView;
    this.contentText = contentText;
    this.giftPlayer = giftPlayer;
    this.marryPlayer = marryPlayer;
    this.marryContent = marryContent;
    this.topBinding = topBinding;
  }
}
