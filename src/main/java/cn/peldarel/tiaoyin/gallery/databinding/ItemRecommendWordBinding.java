package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Word;
import cn.peldarel.tiaoyin.gallery.R;

public abstract class ItemRecommendWordBinding extends ViewDataBinding {
  @Bindable
  protected Word mItem;

  protected ItemRecommendWordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Word item);

  @Nullable
  public Word getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRecommendWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendWordBinding>inflateInternal(inflater, R.layout.item_recommend_word, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendWordBinding>inflateInternal(inflater, R.layout.item_recommend_word, null, false, component);
  }

  public static ItemRecommendWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendWordBinding)bind(component, view, R.layout.item_recommend_word);
  }
}
