package cn.peldarel.tiaoyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.circle.R;
import cn.peldarel.tiaoyin.circle.viewmodel.CWhisperViewHomeFollowModel;
import cn.peldarel.tiaoyin.common.bean.CWhisper;

public abstract class IncludeItemCircleBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final LinearLayout likeLayout;

  @Bindable
  protected boolean mSelf;

  @Bindable
  protected CWhisper mWhisper;

  @Bindable
  protected CWhisperViewHomeFollowModel mFollowModel;

  protected IncludeItemCircleBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLayout,
      TextView commentText,
      TextView detailText,
      ImageView likeIcon,
      TextView likeText,
      LinearLayout likeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.commentText = commentText;
    this.detailText = detailText;
    this.likeIcon = likeIcon;
    this.likeText = likeText;
    this.likeLayout = likeLayout;
  }

  public abstract void setSelf(@Nullable boolean self);

  @Nullable
  public boolean getSelf() {
    return mSelf;
  }

  public abstract void setWhisper(@Nullable CWhisper whisper);

  @Nullable
  public CWhisper getWhisper() {
    return mWhisper;
  }

  public abstract void setFollowModel(@Nullable CWhisperViewHomeFollowModel followModel);

  @Nullable
  public CWhisperViewHomeFollowModel getFollowModel() {
    return mFollowModel;
  }

  @NonNull
  public static IncludeItemCircleBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemCircleBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeItemCircleBottomBinding>inflateInternal(inflater, R.layout.include_item_circle_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeItemCircleBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemCircleBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeItemCircleBottomBinding>inflateInternal(inflater, R.layout.include_item_circle_bottom, null, false, component);
  }

  public static IncludeItemCircleBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeItemCircleBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeItemCircleBottomBinding)bind(component, view, R.layout.include_item_circle_bottom);
  }
}
