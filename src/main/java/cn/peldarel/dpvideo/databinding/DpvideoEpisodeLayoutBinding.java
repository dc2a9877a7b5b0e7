package cn.peldarel.dpvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.dpvideo.R;
import cn.peldarel.dpvideo.data.DramaDetail;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class DpvideoEpisodeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnHideAll;

  @NonNull
  public final android.view.View hideAll;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @Bindable
  protected DJXDrama mDrama;

  @Bindable
  protected DramaDetail mDetail;

  protected DpvideoEpisodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnHideAll,
      android.view.View hideAll,
      ViewPager viewPager,
      SlidingTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHideAll = btnHideAll;
    this.hideAll = hideAll;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  public abstract void setDrama(@Nullable DJXDrama drama);

  @Nullable
  public DJXDrama getDrama() {
    return mDrama;
  }

  public abstract void setDetail(@Nullable DramaDetail detail);

  @Nullable
  public DramaDetail getDetail() {
    return mDetail;
  }

  @NonNull
  public static DpvideoEpisodeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DpvideoEpisodeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DpvideoEpisodeLayoutBinding>inflateInternal(inflater, R.layout.dpvideo_episode_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DpvideoEpisodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DpvideoEpisodeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DpvideoEpisodeLayoutBinding>inflateInternal(inflater, R.layout.dpvideo_episode_layout, null, false, component);
  }

  public static DpvideoEpisodeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DpvideoEpisodeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DpvideoEpisodeLayoutBinding)bind(component, view, R.layout.dpvideo_episode_layout);
  }
}
