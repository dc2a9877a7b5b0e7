/*
 * Declares the root LinearLayout handle and the msg variable for a content row. setMsg is
 * abstract, so the concrete binding decides how a new msg is marked and rebound, and getMsg
 * returns the last stored value.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cn.peldarel.tiaoyin.common.bean.live.LiveMsg;

public abstract class ButlletGradeEnterCommonContentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @Bindable
  protected LiveMsg msg;

  protected ButlletGradeEnterCommonContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  public abstract void setMsg(@Nullable LiveMsg msg);

  @Nullable
  public LiveMsg getMsg() {
    return msg;
  }
}
