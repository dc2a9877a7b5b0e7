/*
 * Declares the views of the live room screen as public final fields set once by the constructor.
 * It also declares four bindable values: a Boolean visibility flag, KTV info, a wheel lucky event
 * and a LiveViewModel. Three fields, luckyeventEntrance, pkCoverLayout and headerLayout, hold
 * binding objects instead of views. Each bindable value has an abstract setter for subclasses and
 * a getter that returns the stored field unchanged, so a getter returns null until a subclass
 * assigns that field.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent;
import cn.peldarel.tiaoyin.common.bean.live.KtvInfo;
import cn.peldarel.tiaoyin.common.view.AspectFrameLayout;
import cn.peldarel.tiaoyin.live.hipraiseanimationlib.HiPraiseAnimationView;
import cn.peldarel.tiaoyin.live.view.ActivityPartyView;
import cn.peldarel.tiaoyin.live.view.KtvSongPlayerView;
import cn.peldarel.tiaoyin.live.view.LiveRoomBgImageView;
import cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel;

public abstract class LiveActivityBinding extends ViewDataBinding {
  @NonNull
  public final ActivityPartyView activityView;

  @NonNull
  public final LiveRoomBgImageView roomBgImage;

  @NonNull
  public final BBImageView bgImage;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final FrameLayout extraFrame;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final FrameLayout floatFrame;

  @NonNull
  public final KtvSongPlayerView ktvSongPlayer;

  @NonNull
  public final HiPraiseAnimationView praiseAnimation;

  @NonNull
  public final AspectFrameLayout aspectFrame;

  /**
   * A binding object, not a view; its root and its own views are reached through it.
   */
  @NonNull
  public final LuckyeventEntranceBinding luckyeventEntrance;

  @NonNull
  public final FrameLayout popupFrame;

  @NonNull
  public final PkCoverLayoutBinding pkCoverLayout;

  @NonNull
  public final FrameLayout effectFrame;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final FrameLayout dialogFrame;

  @NonNull
  public final FrameLayout noticeFrame;

  @NonNull
  public final LiveActivityHeaderLayoutBinding headerLayout;

  /**
   * A boxed Boolean, so besides true and false it can be null, which is also its value before any
   * setter runs.
   */
  @Bindable
  protected Boolean mVisible;

  @Bindable
  protected KtvInfo mKtvInfo;

  @Bindable
  protected WheelLuckyEvent mWheelLuckyEvent;

  @Bindable
  protected LiveViewModel mViewModel;

  /**
   * Callers must pass the views in exactly this parameter order; many of them share the
   * FrameLayout type, so a swapped pair would still compile and only assign the wrong view.
   */
  protected LiveActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityPartyView activityView, LiveRoomBgImageView roomBgImage, BBImageView bgImage,
      FrameLayout frameContainer, TextView titleText, TextView subtitleText, TextView countText,
      FrameLayout topFrame, FrameLayout bottomFrame, FrameLayout extraFrame, FrameLayout overlayFrame,
      FrameLayout floatFrame, KtvSongPlayerView ktvSongPlayer, HiPraiseAnimationView praiseAnimation,
      AspectFrameLayout aspectFrame, LuckyeventEntranceBinding luckyeventEntrance,
      FrameLayout popupFrame, PkCoverLayoutBinding pkCoverLayout, FrameLayout effectFrame,
      ConstraintLayout constraintRoot, FrameLayout dialogFrame, FrameLayout noticeFrame,
      LiveActivityHeaderLayoutBinding headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityView = activityView;
    this.roomBgImage = roomBgImage;
    this.bgImage = bgImage;
    this.frameContainer = frameContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
    this.extraFrame = extraFrame;
    this.overlayFrame = overlayFrame;
    this.floatFrame = floatFrame;
    this.ktvSongPlayer = ktvSongPlayer;
    this.praiseAnimation = praiseAnimation;
    this.aspectFrame = aspectFrame;
    this.luckyeventEntrance = luckyeventEntrance;
    this.popupFrame = popupFrame;
    this.pkCoverLayout = pkCoverLayout;
    this.effectFrame = effectFrame;
    this.constraintRoot = constraintRoot;
    this.dialogFrame = dialogFrame;
    this.noticeFrame = noticeFrame;
    this.headerLayout = headerLayout;
  }

  /**
   * Abstract: the getter below only reads mVisible, so what a subclass does here decides what
   * getVisible returns.
   */
  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  public abstract void setKtvInfo(@Nullable KtvInfo ktvInfo);


  @Nullable
  public KtvInfo getKtvInfo() {
    return mKtvInfo;
  }
  public abstract void setWheelLuckyEvent(@Nullable WheelLuckyEvent wheelLuckyEvent);


  @Nullable
  public WheelLuckyEvent getWheelLuckyEvent() {
    return mWheelLuckyEvent;
  }
  /**
   * Same pattern as the other three values: an abstract setter and a getter that returns
   * mViewModel unchanged.
   */
  public abstract void setViewModel(@Nullable LiveViewModel viewModel);

  @Nullable
  public LiveViewModel getViewModel() {
    return mViewModel;
  }
}
