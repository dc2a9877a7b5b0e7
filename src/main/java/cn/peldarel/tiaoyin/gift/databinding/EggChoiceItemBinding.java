package cn.peldarel.tiaoyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.EggBtn;
import cn.peldarel.tiaoyin.gift.R;

public abstract class EggChoiceItemBinding extends ViewDataBinding {
  @Bindable
  protected EggBtn mItem;

  protected EggChoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable EggBtn item);

  @Nullable
  public EggBtn getItem() {
    return mItem;
  }

  @NonNull
  public static EggChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EggChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EggChoiceItemBinding>inflateInternal(inflater, R.layout.egg_choice_item, root, attachToRoot, component);
  }

  @NonNull
  public static EggChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EggChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EggChoiceItemBinding>inflateInternal(inflater, R.layout.egg_choice_item, null, false, component);
  }

  public static EggChoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EggChoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EggChoiceItemBinding)bind(component, view, R.layout.egg_choice_item);
  }
}
