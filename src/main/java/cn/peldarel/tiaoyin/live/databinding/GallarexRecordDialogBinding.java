package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.live.R;

public abstract class GallarexRecordDialogBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView list;

  @NonNull
  public final ImageView backButton;

  protected GallarexRecordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView list,
      ImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.backButton = backButton;
  }

  @NonNull
  public static GallarexRecordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GallarexRecordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GallarexRecordDialogBinding>inflateInternal(inflater, R.layout.gallarex_record_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GallarexRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GallarexRecordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GallarexRecordDialogBinding>inflateInternal(inflater, R.layout.gallarex_record_dialog, null, false, component);
  }

  public static GallarexRecordDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GallarexRecordDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (GallarexRecordDialogBinding)bind(component, view, R.layout.gallarex_record_dialog);
  }
}
