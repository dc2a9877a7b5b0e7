/*
 * Abstract base for the PK invite dialog binding. It exposes four typed views and a ZpkList value,
 * and leaves the setter to PkInviteDialogLayoutBindingImpl.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.live.ZpkList;

public abstract class PkInviteDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView pkTimeText;

  @NonNull
  public final CommonRecyclerView list;

  @NonNull
  public final TextView cancelText;

  /**
   * Read back through getZpkList; no view expression in this layout uses it.
   */
  @Bindable
  protected ZpkList zpkList;

  /**
   * The view arguments come from the implementation's slot array, already cast.
   */
  protected PkInviteDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, TextView pkTimeText, CommonRecyclerView list, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.pkTimeText = pkTimeText;
    this.list = list;
    this.cancelText = cancelText;
  }

  /**
   * The implementation only stores the value; it sets no dirty flag and schedules no rebind.
   */
  public abstract void setZpkList(@Nullable ZpkList zpkList);

  @Nullable
  public ZpkList getZpkList() {
    return zpkList;
  }
}
