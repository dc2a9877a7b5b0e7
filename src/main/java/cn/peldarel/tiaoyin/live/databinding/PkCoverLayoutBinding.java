/*
 * Base binding for the PK cover screen: it exposes the screen's views, including SVGA animation
 * views, avatars, two gift lists, praise animation views, text, buttons and frames. It also holds
 * two nested PkAnchorBinding objects, one per side, and four bindable variables: user, pkLiveInfo,
 * pkStarted and coverVisible. A subclass implements the four setters and the binding work, while
 * the getters return the stored values. Every view reference is final and set once by the
 * constructor.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.videolive.PkLiveInfo;
import cn.peldarel.tiaoyin.common.post.widget.DrawableCenterText;
import cn.peldarel.tiaoyin.live.hipraiseanimationlib.HiPraiseAnimationView;
import cn.peldarel.tiaoyin.live.pk.PkRoundView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class PkCoverLayoutBinding extends ViewDataBinding {
  /**
   * SVGAImageView comes from the SVGAPlayer library and plays SVGA animations; several fields
   * below share this type, so each is told apart only by its name.
   */
  @NonNull
  public final SVGAImageView svgaCover;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView coverBackground;

  @NonNull
  public final TextView coverTitle;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final SVGAImageView svgaWinner;

  @NonNull
  public final SVGAImageView svgaLose;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView hostIcon;

  @NonNull
  public final HiPraiseAnimationView praiseView;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final SVGAImageView svgaBurst;

  @NonNull
  public final SVGAImageView svgaFire;

  @NonNull
  public final SVGAImageView svgaEffect;

  /**
   * This is not a view but a nested binding object; its own setUser fills the portrait and
   * nickname of that side.
   */
  @NonNull
  public final PkAnchorBinding anchorLeftBinding;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final ImageView rightAvatar;

  @NonNull
  public final ImageView leftAvatar;

  /**
   * The two gift RecyclerViews are only referenced here; no adapter or layout manager is attached
   * in this class.
   */
  @NonNull
  public final RecyclerView giftListLeft;

  @NonNull
  public final RecyclerView giftListRight;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final DrawableCenterText actionText;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final ImageView crownIcon;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final FrameLayout chatFrame;

  @NonNull
  public final FrameLayout giftFrame;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * PkRoundView and HiPraiseAnimationView are project views that are only referenced here.
   */
  @NonNull
  public final PkRoundView roundView;

  @NonNull
  public final BBImageView avatarLeft;

  @NonNull
  public final BBImageView avatarRight;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final HiPraiseAnimationView praiseRight;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final SVGAImageView svgaLeft;

  @NonNull
  public final SVGAImageView svgaRight;

  @NonNull
  public final SVGAImageView svgaCenter;

  /**
   * This is the second nested PkAnchorBinding, independent of anchorLeftBinding; each holds its
   * own user and dirty flags.
   */
  @NonNull
  public final PkAnchorBinding anchorRightBinding;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView hintText;

  /**
   * The Boolean variables hold null until set, so unboxing pkStarted or coverVisible to boolean
   * without a check throws NullPointerException.
   */
  @Bindable
  protected User user;

  @Bindable
  protected PkLiveInfo pkLiveInfo;

  @Bindable
  protected Boolean pkStarted;

  @Bindable
  protected Boolean coverVisible;

  /**
   * Parameters are stored in the order received; many share a type (ImageView, SVGAImageView,
   * ConstraintLayout), so a subclass passing them out of order would compile and still wire the
   * wrong views.
   */
  protected PkCoverLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView svgaCover, ImageView coverImage, ImageView coverBackground,
      TextView coverTitle, ImageView closeIcon, TextView countdownText, SVGAImageView svgaWinner,
      SVGAImageView svgaLose, ConstraintLayout containerLayout, ImageView hostIcon,
      HiPraiseAnimationView praiseView, TextView scoreText, SVGAImageView svgaBurst,
      SVGAImageView svgaFire, SVGAImageView svgaEffect, PkAnchorBinding anchorLeftBinding,
      ConstraintLayout leftLayout, ConstraintLayout rightLayout, ImageView rightAvatar,
      ImageView leftAvatar, RecyclerView giftListLeft, RecyclerView giftListRight,
      LinearLayout bottomBar, DrawableCenterText actionText, ConstraintLayout progressLayout,
      ImageView flagIcon, ImageView crownIcon, ImageView starIcon, FrameLayout chatFrame,
      FrameLayout giftFrame, ConstraintLayout topLayout, PkRoundView roundView,
      BBImageView avatarLeft, BBImageView avatarRight, ConstraintLayout infoLayout,
      ImageView closeButton, HiPraiseAnimationView praiseRight, TextView nameText,
      SVGAImageView svgaLeft, SVGAImageView svgaRight, SVGAImageView svgaCenter,
      PkAnchorBinding anchorRightBinding, ImageView muteIcon, ImageButton sendButton,
      LinearLayout toolbar, TextView hintText) {
    // _localFieldCount tells the base class how many observable fields this binding may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.svgaCover = svgaCover;
    this.coverImage = coverImage;
    this.coverBackground = coverBackground;
    this.coverTitle = coverTitle;
    this.closeIcon = closeIcon;
    this.countdownText = countdownText;
    this.svgaWinner = svgaWinner;
    this.svgaLose = svgaLose;
    this.containerLayout = containerLayout;
    this.hostIcon = hostIcon;
    this.praiseView = praiseView;
    this.scoreText = scoreText;
    this.svgaBurst = svgaBurst;
    this.svgaFire = svgaFire;
    this.svgaEffect = svgaEffect;
    this.anchorLeftBinding = anchorLeftBinding;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.rightAvatar = rightAvatar;
    this.leftAvatar = leftAvatar;
    this.giftListLeft = giftListLeft;
    this.giftListRight = giftListRight;
    this.bottomBar = bottomBar;
    this.actionText = actionText;
    this.progressLayout = progressLayout;
    this.flagIcon = flagIcon;
    this.crownIcon = crownIcon;
    this.starIcon = starIcon;
    this.chatFrame = chatFrame;
    this.giftFrame = giftFrame;
    this.topLayout = topLayout;
    this.roundView = roundView;
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.infoLayout = infoLayout;
    this.closeButton = closeButton;
    this.praiseRight = praiseRight;
    this.nameText = nameText;
    this.svgaLeft = svgaLeft;
    this.svgaRight = svgaRight;
    this.svgaCenter = svgaCenter;
    this.anchorRightBinding = anchorRightBinding;
    this.muteIcon = muteIcon;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
    this.hintText = hintText;
  }

  /**
   * All four setters accept null; storing the value and scheduling a rebind are left to the
   * subclass.
   */
  public abstract void setUser(@Nullable User user);

  public abstract void setPkLiveInfo(@Nullable PkLiveInfo pkLiveInfo);

  public abstract void setPkStarted(@Nullable Boolean pkStarted);


  /**
   * Like the other getters, this returns the last stored value, or null before any set.
   */
  @Nullable
  public Boolean getPkStarted() {
    return pkStarted;
  }
  public abstract void setCoverVisible(@Nullable Boolean coverVisible);

  @Nullable
  public User getUser() {
    return user;
  }

  @Nullable
  public PkLiveInfo getPkLiveInfo() {
    return pkLiveInfo;
  }

  @Nullable
  public Boolean getCoverVisible() {
    return coverVisible;
  }
}
