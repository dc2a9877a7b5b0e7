package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.activity.search.SearchRecommendTopLayout;

public abstract class SearchRecommendHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView remindList;

  @NonNull
  public final SearchRecommendTopLayout hotPager;

  @NonNull
  public final LinearLayout hotLayout;

  protected SearchRecommendHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView remindList,
      SearchRecommendTopLayout hotPager,
      LinearLayout hotLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remindList = remindList;
    this.hotPager = hotPager;
    this.hotLayout = hotLayout;
  }

  @NonNull
  public static SearchRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchRecommendHeaderBinding>inflateInternal(inflater, R.layout.search_recommend_header, root, attachToRoot, component);
  }

  @NonNull
  public static SearchRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchRecommendHeaderBinding>inflateInternal(inflater, R.layout.search_recommend_header, null, false, component);
  }

  public static SearchRecommendHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchRecommendHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchRecommendHeaderBinding)bind(component, view, R.layout.search_recommend_header);
  }
}
