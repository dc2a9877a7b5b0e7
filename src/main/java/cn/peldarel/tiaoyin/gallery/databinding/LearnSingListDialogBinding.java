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

public abstract class LearnSingListDialogBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView listView;

  @NonNull
  public final ImageView closeButton;

  protected LearnSingListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView listView,
      ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.closeButton = closeButton;
  }

  @NonNull
  public static LearnSingListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LearnSingListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LearnSingListDialogBinding>inflateInternal(inflater, R.layout.learn_sing_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LearnSingListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LearnSingListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LearnSingListDialogBinding>inflateInternal(inflater, R.layout.learn_sing_list_dialog, null, false, component);
  }

  public static LearnSingListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearnSingListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LearnSingListDialogBinding)bind(component, view, R.layout.learn_sing_list_dialog);
  }
}
