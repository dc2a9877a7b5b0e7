package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.tiaoyin.profile.R;

public abstract class FragmentTagSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView jumpIcon;

  @NonNull
  public final TextView jumpText;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Boolean mSelected;

  protected FragmentTagSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView jumpIcon,
      TextView jumpText,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jumpIcon = jumpIcon;
    this.jumpText = jumpText;
    this.recyclerView = recyclerView;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static FragmentTagSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTagSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTagSelectBinding>inflateInternal(inflater, R.layout.fragment_tag_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTagSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTagSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTagSelectBinding>inflateInternal(inflater, R.layout.fragment_tag_select, null, false, component);
  }

  public static FragmentTagSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTagSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTagSelectBinding)bind(component, view, R.layout.fragment_tag_select);
  }
}
