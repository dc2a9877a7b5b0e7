package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class CardFilterBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final RadioButton filterMale;

  @NonNull
  public final RadioButton filterFemale;

  @NonNull
  public final RadioButton filterAll;

  @Bindable
  protected boolean mSelected;

  protected CardFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup filterGroup,
      RadioButton filterMale,
      RadioButton filterFemale,
      RadioButton filterAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterGroup = filterGroup;
    this.filterMale = filterMale;
    this.filterFemale = filterFemale;
    this.filterAll = filterAll;
  }

  public abstract void setSelected(@Nullable boolean selected);

  @Nullable
  public boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static CardFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardFilterBinding>inflateInternal(inflater, R.layout.card_filter, root, attachToRoot, component);
  }

  @NonNull
  public static CardFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CardFilterBinding>inflateInternal(inflater, R.layout.card_filter, null, false, component);
  }

  public static CardFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardFilterBinding)bind(component, view, R.layout.card_filter);
  }
}
