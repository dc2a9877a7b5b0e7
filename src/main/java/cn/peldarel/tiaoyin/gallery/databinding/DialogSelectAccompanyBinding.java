package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.gallery.R;

public abstract class DialogSelectAccompanyBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final ImageView closeButton;

  protected DialogSelectAccompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView,
      ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.closeButton = closeButton;
  }

  @NonNull
  public static DialogSelectAccompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAccompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectAccompanyBinding>inflateInternal(inflater, R.layout.dialog_select_accompany, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectAccompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAccompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectAccompanyBinding>inflateInternal(inflater, R.layout.dialog_select_accompany, null, false, component);
  }

  public static DialogSelectAccompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectAccompanyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectAccompanyBinding)bind(component, view, R.layout.dialog_select_accompany);
  }
}
