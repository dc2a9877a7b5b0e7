package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;
import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public abstract class SearchRecommendFragmentBinding extends ViewDataBinding {
  @NonNull
  public final IndexFastScrollRecyclerView recyclerView;

  protected SearchRecommendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexFastScrollRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SearchRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchRecommendFragmentBinding>inflateInternal(inflater, R.layout.search_recommend_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchRecommendFragmentBinding>inflateInternal(inflater, R.layout.search_recommend_fragment, null, false, component);
  }

  public static SearchRecommendFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchRecommendFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchRecommendFragmentBinding)bind(component, view, R.layout.search_recommend_fragment);
  }
}
