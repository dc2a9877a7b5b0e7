package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.R;
import cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel;

public abstract class LivePartyBottomAudienceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLayout;

  @Bindable
  protected LiveBottomViewModel mViewModel;

  @Bindable
  protected Integer mCount;

  protected LivePartyBottomAudienceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
  }

  public abstract void setViewModel(@Nullable LiveBottomViewModel viewModel);

  @Nullable
  public LiveBottomViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  @NonNull
  public static LivePartyBottomAudienceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePartyBottomAudienceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivePartyBottomAudienceFragmentBinding>inflateInternal(inflater, R.layout.live_party_bottom_audience_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LivePartyBottomAudienceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePartyBottomAudienceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LivePartyBottomAudienceFragmentBinding>inflateInternal(inflater, R.layout.live_party_bottom_audience_fragment, null, false, component);
  }

  public static LivePartyBottomAudienceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePartyBottomAudienceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LivePartyBottomAudienceFragmentBinding)bind(component, view, R.layout.live_party_bottom_audience_fragment);
  }
}
