package cn.peldarel.dpvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.dpvideo.R;
import cn.peldarel.dpvideo.data.DramaDetail;

public abstract class DpvideoUnlockLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnUnlock;

  @NonNull
  public final TextView title;

  @Bindable
  protected DramaDetail mDetail;

  protected DpvideoUnlockLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg,
      ImageButton btnClose,
      TextView btnUnlock,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btnClose = btnClose;
    this.btnUnlock = btnUnlock;
    this.title = title;
  }

  public abstract void setDetail(@Nullable DramaDetail detail);

  @Nullable
  public DramaDetail getDetail() {
    return mDetail;
  }

  @NonNull
  public static DpvideoUnlockLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DpvideoUnlockLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DpvideoUnlockLayoutBinding>inflateInternal(inflater, R.layout.dpvideo_unlock_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DpvideoUnlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DpvideoUnlockLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DpvideoUnlockLayoutBinding>inflateInternal(inflater, R.layout.dpvideo_unlock_layout, null, false, component);
  }

  public static DpvideoUnlockLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DpvideoUnlockLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DpvideoUnlockLayoutBinding)bind(component, view, R.layout.dpvideo_unlock_layout);
  }
}
