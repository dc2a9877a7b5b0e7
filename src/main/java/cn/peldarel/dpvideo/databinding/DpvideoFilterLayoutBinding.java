package cn.peldarel.dpvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.dpvideo.R;

public abstract class DpvideoFilterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final android.view.View btnConfirm;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final RadioGroup rbSex;

  protected DpvideoFilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView,
      ImageView btnClose,
      android.view.View btnConfirm,
      TextView clearText,
      RadioGroup rbSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.clearText = clearText;
    this.rbSex = rbSex;
  }

  @NonNull
  public static DpvideoFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DpvideoFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DpvideoFilterLayoutBinding>inflateInternal(inflater, R.layout.dpvideo_filter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DpvideoFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DpvideoFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DpvideoFilterLayoutBinding>inflateInternal(inflater, R.layout.dpvideo_filter_layout, null, false, component);
  }

  public static DpvideoFilterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DpvideoFilterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DpvideoFilterLayoutBinding)bind(component, view, R.layout.dpvideo_filter_layout);
  }
}
