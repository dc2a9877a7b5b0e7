package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.EffectItem;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.profile.R;

public abstract class DialogEffectInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView expireTimeText;

  @NonNull
  public final FrameLayout joinSvgaLayout;

  @NonNull
  public final TextView unuseText;

  @NonNull
  public final TextView useText;

  @Bindable
  protected EffectItem mItem;

  @Bindable
  protected User mUser;

  protected DialogEffectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close,
      TextView expireTimeText,
      FrameLayout joinSvgaLayout,
      TextView unuseText,
      TextView useText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.expireTimeText = expireTimeText;
    this.joinSvgaLayout = joinSvgaLayout;
    this.unuseText = unuseText;
    this.useText = useText;
  }

  public abstract void setItem(@Nullable EffectItem item);

  @Nullable
  public EffectItem getItem() {
    return mItem;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static DialogEffectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEffectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEffectInfoBinding>inflateInternal(inflater, R.layout.dialog_effect_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEffectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEffectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogEffectInfoBinding>inflateInternal(inflater, R.layout.dialog_effect_info, null, false, component);
  }

  public static DialogEffectInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEffectInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEffectInfoBinding)bind(component, view, R.layout.dialog_effect_info);
  }
}
