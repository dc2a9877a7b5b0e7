/*
 * Declares the binding contract for a list item that shows a whisper with marriage details. It
 * exposes the item's views and its two included top and bottom bindings as public final fields,
 * and keeps the bound state in protected bindable fields. Each getter returns its field directly.
 * Every setter is abstract, so a concrete subclass decides how a new value is stored and when the
 * views are refreshed. The constructor only hands the binding component, root and local field
 * count to ViewDataBinding and stores the view references.
 */
package cn.peldarel.tiaoyin.circle.databinding;

import androidx.annotation.Nullable;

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

public abstract class ItemCwMarryBinding extends ViewDataBinding {
  /**
   * Included binding for the shared bottom section; the subclass forwards the whisper, selfPub and
   * follow model to it.
   */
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

  /**
   * Included binding for the shared top section; the subclass forwards the whisper, text,
   * followed, anonymous, collapsed, highlighted and recommended values to it.
   */
  @NonNull
  public final IncludeItemCircleTopBinding topBinding;

  /**
   * Source of nearly every value shown in this item, including MarryInfo, text, collapsed state
   * and selfPub.
   */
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

  /**
   * Boxed, so it may be null; it is handed to the top binding and to the profile jump when either
   * portrait is clicked.
   */
  @Bindable
  protected Boolean mFollowed;

  /**
   * _localFieldCount is the number of observed local fields; the subclass passes 2, one for each
   * included binding.
   */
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

    @Nullable
    public CWhisper getWhisper() {
        return mWhisper;
    }

    /**
     * Implementations mark the whisper-dependent views dirty and schedule a rebind rather than
     * updating views at once.
     */
    public abstract void setWhisper(@Nullable CWhisper whisper);

    @Nullable
    public CWhisperViewHomeFollowModel getFollowModel() {
        return mFollowModel;
    }

    public abstract void setFollowModel(@Nullable CWhisperViewHomeFollowModel followModel);

    @Nullable
    public boolean getHighlighted() {
        return mHighlighted;
    }

    public abstract void setHighlighted(@Nullable boolean highlighted);

    @Nullable
    public boolean getCollapsed() {
        return mCollapsed;
    }

    public abstract void setCollapsed(@Nullable boolean collapsed);

    @Nullable
    public boolean getSelfPub() {
        return mSelfPub;
    }

    public abstract void setSelfPub(@Nullable boolean selfPub);

    @Nullable
    public boolean getAnonymous() {
        return mAnonymous;
    }

    public abstract void setAnonymous(@Nullable boolean anonymous);

    @Nullable
    public boolean getRecommended() {
        return mRecommended;
    }

    public abstract void setRecommended(@Nullable boolean recommended);

    @Nullable
    public String getText() {
        return mText;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public Boolean getFlag() {
        return mFlag;
    }

    public abstract void setFlag(@Nullable Boolean flag);

    @Nullable
    public Boolean getFollowed() {
        return mFollowed;
    }

    public abstract void setFollowed(@Nullable Boolean followed);
}
