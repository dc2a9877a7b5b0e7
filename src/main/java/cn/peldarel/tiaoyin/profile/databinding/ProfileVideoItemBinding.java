/*
 * Base binding for a video list item that exposes the like-count, container, cover-image and
 * stick-top views, plus the bound WhisperData that ProfileVideoItemBindingImpl turns into view
 * content.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.WhisperData;

public abstract class ProfileVideoItemBinding extends ViewDataBinding {
  /**
   * Set through setWhisperData in the implementation; it is null until set, and getWhisperData
   * returns it as stored.
   */
  @Bindable
  protected WhisperData mWhisperData;

  @NonNull
  public final TextView likeCountView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final BBImageView coverImage;

  @NonNull
  public final TextView stickTopView;

  protected ProfileVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView likeCountView, ConstraintLayout containerLayout, BBImageView coverImage,
      TextView stickTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeCountView = likeCountView;
    this.containerLayout = containerLayout;
    this.coverImage = coverImage;
    this.stickTopView = stickTopView;
  }

  @Nullable
  public WhisperData getWhisperData() {
    return mWhisperData;
  }
}
