package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.tiaoyin.common.bean.SongTag;
import cn.peldarel.tiaoyin.profile.R;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivitySingerRankBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView about;

  @Bindable
  protected SongTag mSongTag;

  protected ActivitySingerRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout,
      ViewPager viewPager,
      ImageView share,
      ImageView back,
      ImageView about) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.share = share;
    this.back = back;
    this.about = about;
  }

  public abstract void setSongTag(@Nullable SongTag songTag);

  @Nullable
  public SongTag getSongTag() {
    return mSongTag;
  }

  @NonNull
  public static ActivitySingerRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingerRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingerRankBinding>inflateInternal(inflater, R.layout.activity_singer_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingerRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingerRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingerRankBinding>inflateInternal(inflater, R.layout.activity_singer_rank, null, false, component);
  }

  public static ActivitySingerRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingerRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySingerRankBinding)bind(component, view, R.layout.activity_singer_rank);
  }
}
