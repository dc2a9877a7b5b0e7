package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.widget.BBRippleView;
import cn.peldarel.tiaoyin.live.R;

public abstract class SzMaskViewBinding extends ViewDataBinding {
  @NonNull
  public final BBRippleView ripple;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final BBImageView iconImage;

  @NonNull
  public final BBImageView backgroundImage;

  @NonNull
  public final BBImageView headImage;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView levelText;

  @Bindable
  protected Object mRoomUser;

  protected SzMaskViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBRippleView ripple,
      TextView nameText,
      BBImageView iconImage,
      BBImageView backgroundImage,
      BBImageView headImage,
      TextView ageText,
      TextView levelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ripple = ripple;
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.backgroundImage = backgroundImage;
    this.headImage = headImage;
    this.ageText = ageText;
    this.levelText = levelText;
  }

  public abstract void setRoomUser(@Nullable Object roomUser);

  @Nullable
  public Object getRoomUser() {
    return mRoomUser;
  }

  @NonNull
  public static SzMaskViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SzMaskViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SzMaskViewBinding>inflateInternal(inflater, R.layout.sz_mask_view, root, attachToRoot, component);
  }

  @NonNull
  public static SzMaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SzMaskViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SzMaskViewBinding>inflateInternal(inflater, R.layout.sz_mask_view, null, false, component);
  }

  public static SzMaskViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SzMaskViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SzMaskViewBinding)bind(component, view, R.layout.sz_mask_view);
  }
}
