package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Msg;
import cn.peldarel.tiaoyin.im.R;

public abstract class ItemMsgCsImgTxtBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imgTxt;

  @Bindable
  protected Msg mMsg;

  protected ItemMsgCsImgTxtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imgTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTxt = imgTxt;
  }

  public abstract void setMsg(@Nullable Msg msg);

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }

  @NonNull
  public static ItemMsgCsImgTxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgCsImgTxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMsgCsImgTxtBinding>inflateInternal(inflater, R.layout.item_msg_cs_img_txt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgCsImgTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgCsImgTxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMsgCsImgTxtBinding>inflateInternal(inflater, R.layout.item_msg_cs_img_txt, null, false, component);
  }

  public static ItemMsgCsImgTxtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgCsImgTxtBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMsgCsImgTxtBinding)bind(component, view, R.layout.item_msg_cs_img_txt);
  }
}
