package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.emoji.widget.EmojiconEditText;
import cn.peldarel.tiaoyin.live.R;

public abstract class LivePaimaiDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final EmojiconEditText contentEdit;

  protected LivePaimaiDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeView,
      TextView cancelView,
      TextView confirmView,
      EditText priceEdit,
      EmojiconEditText contentEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.priceEdit = priceEdit;
    this.contentEdit = contentEdit;
  }

  @NonNull
  public static LivePaimaiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePaimaiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivePaimaiDialogBinding>inflateInternal(inflater, R.layout.live_paimai_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LivePaimaiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePaimaiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LivePaimaiDialogBinding>inflateInternal(inflater, R.layout.live_paimai_dialog, null, false, component);
  }

  public static LivePaimaiDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePaimaiDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LivePaimaiDialogBinding)bind(component, view, R.layout.live_paimai_dialog);
  }
}
