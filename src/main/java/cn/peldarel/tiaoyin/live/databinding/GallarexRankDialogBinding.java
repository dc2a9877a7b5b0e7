package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.live.R;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class GallarexRankDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final SlidingTabLayout indicator;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView refreshImage;

  protected GallarexRankDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton,
      SlidingTabLayout indicator,
      ViewPager viewPager,
      CommonRecyclerView recyclerView,
      ImageView backImage,
      ImageView refreshImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.indicator = indicator;
    this.viewPager = viewPager;
    this.recyclerView = recyclerView;
    this.backImage = backImage;
    this.refreshImage = refreshImage;
  }

  @NonNull
  public static GallarexRankDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GallarexRankDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GallarexRankDialogBinding>inflateInternal(inflater, R.layout.gallarex_rank_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GallarexRankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GallarexRankDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GallarexRankDialogBinding>inflateInternal(inflater, R.layout.gallarex_rank_dialog, null, false, component);
  }

  public static GallarexRankDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GallarexRankDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (GallarexRankDialogBinding)bind(component, view, R.layout.gallarex_rank_dialog);
  }
}
