package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.ReportPic;
import cn.peldarel.tiaoyin.profile.R;

public abstract class ItemReportPicBinding extends ViewDataBinding {
  @Bindable
  protected ReportPic mItem;

  protected ItemReportPicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ReportPic item);

  @Nullable
  public ReportPic getItem() {
    return mItem;
  }

  @NonNull
  public static ItemReportPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportPicBinding>inflateInternal(inflater, R.layout.item_report_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemReportPicBinding>inflateInternal(inflater, R.layout.item_report_pic, null, false, component);
  }

  public static ItemReportPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReportPicBinding)bind(component, view, R.layout.item_report_pic);
  }
}
