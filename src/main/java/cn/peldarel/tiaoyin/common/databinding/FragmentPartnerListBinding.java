package cn.peldarel.tiaoyin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.gallery.widget.MaskResultProgressBar;

public abstract class FragmentPartnerListBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final android.view.View blankView;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final MaskResultProgressBar titleBar;

  @NonNull
  public final ImageView btnClose;

  protected FragmentPartnerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBinding commonTitle,
      android.view.View blankView,
      CommonRecyclerView recyclerView,
      MaskResultProgressBar titleBar,
      ImageView btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.blankView = blankView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.btnClose = btnClose;
  }

  @NonNull
  public static FragmentPartnerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnerListBinding>inflateInternal(inflater, R.layout.fragment_partner_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnerListBinding>inflateInternal(inflater, R.layout.fragment_partner_list, null, false, component);
  }

  public static FragmentPartnerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartnerListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPartnerListBinding)bind(component, view, R.layout.fragment_partner_list);
  }
}
