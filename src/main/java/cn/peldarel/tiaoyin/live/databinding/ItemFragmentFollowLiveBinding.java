/*
 * Declares the views of a followed-live item layout and three bindable values, a LiveRoom and two
 * Boolean flags, for a generated subclass to fill and bind.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom;
import cn.peldarel.tiaoyin.common.widget.PortraitView;
import cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameView;

public abstract class ItemFragmentFollowLiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView coverState;

  @NonNull
  public final BBImageView image;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final CardUserNickNameView nickName;

  @NonNull
  public final FrameLayout portraitLayout;

  @NonNull
  public final PortraitView portraitView;

  @Bindable
  protected LiveRoom mLiveRoom;

  /**
   * mIsFocus and mIsOn are boxed Booleans, so each holds null rather than false until a value is
   * set.
   */
  @Bindable
  protected Boolean mIsFocus;

  @Bindable
  protected Boolean mIsOn;

  /**
   * Stores the six views the subclass passes in; the local field count goes straight to
   * ViewDataBinding.
   */
  protected ItemFragmentFollowLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView coverState, BBImageView image, LinearLayout infoLayout,
      CardUserNickNameView nickName, FrameLayout portraitLayout, PortraitView portraitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverState = coverState;
    this.image = image;
    this.infoLayout = infoLayout;
    this.nickName = nickName;
    this.portraitLayout = portraitLayout;
    this.portraitView = portraitView;
  }
}
