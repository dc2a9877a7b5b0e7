/*
 * Declares the view fields of a share dialog: share-target buttons, collect, download and close
 * buttons, a hint text, a recycler view and line containers. It also holds three nullable Boolean
 * inputs. The concrete subclass implements the setters and turns the inputs into visibility, label
 * and icon changes on rebind. showLine and visible have getters, while collected is written
 * through its setter and read from the field.
 */
package cn.peldarel.tiaoyin.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;

public abstract class ShareDialogContentBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout shareLine;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView collectButton;

  @NonNull
  public final TextView downloadButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final LinearLayout shareLine2;

  @NonNull
  public final TextView qqFriendView;

  @NonNull
  public final TextView qzoneView;

  @NonNull
  public final TextView weiboView;

  @NonNull
  public final TextView weixinFriendView;

  @NonNull
  public final TextView weixinView;

  @NonNull
  public final LinearLayout toShareList;

  /**
   * In the implementation, drives hintText between VISIBLE and GONE; null counts as false.
   */
  @Bindable
  protected Boolean showLine;

  /**
   * Selects the collect button's icon and label; null counts as false.
   */
  @Bindable
  protected Boolean collected;

  /**
   * In the implementation, drives shareLine between VISIBLE and GONE; null counts as false.
   */
  @Bindable
  protected Boolean visible;

  /**
   * The parameter order must match the subclass's casts. Most parameters are TextView or
   * LinearLayout, so a swap among them still compiles and binds the wrong view.
   */
  protected ShareDialogContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout shareLine, TextView closeButton, TextView collectButton, TextView downloadButton,
      TextView hintText, CommonRecyclerView recyclerView, LinearLayout shareLine2,
      TextView qqFriendView, TextView qzoneView, TextView weiboView, TextView weixinFriendView,
      TextView weixinView, LinearLayout toShareList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareLine = shareLine;
    this.closeButton = closeButton;
    this.collectButton = collectButton;
    this.downloadButton = downloadButton;
    this.hintText = hintText;
    this.recyclerView = recyclerView;
    this.shareLine2 = shareLine2;
    this.qqFriendView = qqFriendView;
    this.qzoneView = qzoneView;
    this.weiboView = weiboView;
    this.weixinFriendView = weixinFriendView;
    this.weixinView = weixinView;
    this.toShareList = toShareList;
  }

  public abstract void setShowLine(@Nullable Boolean showLine);

  @Nullable
  public Boolean getShowLine() {
    return showLine;
  }

  public abstract void setCollected(@Nullable Boolean collected);

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return visible;
  }
}
