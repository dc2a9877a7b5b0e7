package cn.peldarel.tiaoyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.tiaoyin.circle.R;
import cn.peldarel.tiaoyin.common.bean.song.WhoCanSee;
import cn.peldarel.tiaoyin.common.widget.edit.TEditText;
import cn.peldarel.tiaoyin.gallery.databinding.ActivityWhoCanSeeBinding;
import cn.peldarel.tiaoyin.gallery.databinding.ItemWhoCanSeeBinding;

public abstract class PostCircleActivityBinding extends ViewDataBinding {
  @NonNull
  public final ItemWhoCanSeeBinding whoCanSeeItem;

  @NonNull
  public final TEditText content;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final FrameLayout galleryContainer;

  @NonNull
  public final android.view.View btnVideo;

  @NonNull
  public final ActivityWhoCanSeeBinding whoCanSeeLayout;

  @NonNull
  public final TEditText edit;

  @NonNull
  public final RecyclerView circleList;

  @NonNull
  public final FrameLayout galleryLayout;

  @Bindable
  protected WhoCanSee mWhoCanSee;

  protected PostCircleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemWhoCanSeeBinding whoCanSeeItem,
      TEditText content,
      RecyclerView recommendList,
      FrameLayout galleryContainer,
      android.view.View btnVideo,
      ActivityWhoCanSeeBinding whoCanSeeLayout,
      TEditText edit,
      RecyclerView circleList,
      FrameLayout galleryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.whoCanSeeItem = whoCanSeeItem;
    this.content = content;
    this.recommendList = recommendList;
    this.galleryContainer = galleryContainer;
    this.btnVideo = btnVideo;
    this.whoCanSeeLayout = whoCanSeeLayout;
    this.edit = edit;
    this.circleList = circleList;
    this.galleryLayout = galleryLayout;
  }

  public abstract void setWhoCanSee(@Nullable WhoCanSee whoCanSee);

  @Nullable
  public WhoCanSee getWhoCanSee() {
    return mWhoCanSee;
  }

  @NonNull
  public static PostCircleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCircleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostCircleActivityBinding>inflateInternal(inflater, R.layout.post_circle_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PostCircleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCircleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PostCircleActivityBinding>inflateInternal(inflater, R.layout.post_circle_activity, null, false, component);
  }

  public static PostCircleActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostCircleActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostCircleActivityBinding)bind(component, view, R.layout.post_circle_activity);
  }
}
