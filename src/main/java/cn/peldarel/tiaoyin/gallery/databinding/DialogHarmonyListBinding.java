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

public abstract class DialogHarmonyListBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView list;

  @NonNull
  public final ImageView closeButton;

  protected DialogHarmonyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView list,
      ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.closeButton = closeButton;
  }

  @NonNull
  public static DialogHarmonyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHarmonyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHarmonyListBinding>inflateInternal(inflater, R.layout.dialog_harmony_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHarmonyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHarmonyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogHarmonyListBinding>inflateInternal(inflater, R.layout.dialog_harmony_list, null, false, component);
  }

  public static DialogHarmonyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHarmonyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHarmonyListBinding)bind(component, view, R.layout.dialog_harmony_list);
  }
}
