package cn.peldarel.dpvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.dpvideo.R;

public abstract class DpvideoFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbZhuiju;

  @NonNull
  public final RadioButton rbHot;

  @NonNull
  public final RadioButton rbSelect;

  protected DpvideoFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager,
      RadioGroup radioGroup,
      RadioButton rbZhuiju,
      RadioButton rbHot,
      RadioButton rbSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.radioGroup = radioGroup;
    this.rbZhuiju = rbZhuiju;
    this.rbHot = rbHot;
    this.rbSelect = rbSelect;
  }

  @NonNull
  public static DpvideoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DpvideoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DpvideoFragmentLayoutBinding>inflateInternal(inflater, R.layout.dpvideo_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DpvideoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DpvideoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DpvideoFragmentLayoutBinding>inflateInternal(inflater, R.layout.dpvideo_fragment_layout, null, false, component);
  }

  public static DpvideoFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DpvideoFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DpvideoFragmentLayoutBinding)bind(component, view, R.layout.dpvideo_fragment_layout);
  }
}
