package cn.peldarel.tianyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.gift.R;
import cn.peldarel.tiaoyin.common.widget.arclayout.ArcLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class IncludeGiftComboProgressBinding extends ViewDataBinding {
  @NonNull
  public final ArcLayout arcLayout;

  @NonNull
  public final LinearLayout combo;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final View clickView;

  @Bindable
  protected int count;

  protected IncludeGiftComboProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcLayout arcLayout,
      LinearLayout combo,
      CircularProgressBar progressBar,
      View clickView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcLayout = arcLayout;
    this.combo = combo;
    this.progressBar = progressBar;
    this.clickView = clickView;
  }

  public abstract void setCount(@Nullable int count);

  @Nullable
  public int getCount() {
    return count;
  }

  @NonNull
  public static IncludeGiftComboProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGiftComboProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeGiftComboProgressBinding>inflateInternal(inflater, R.layout.include_gift_combo_progress, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeGiftComboProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGiftComboProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeGiftComboProgressBinding>inflateInternal(inflater, R.layout.include_gift_combo_progress, null, false, component);
  }

  public static IncludeGiftComboProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeGiftComboProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeGiftComboProgressBinding)bind(component, view, R.layout.include_gift_combo_progress);
  }
}
