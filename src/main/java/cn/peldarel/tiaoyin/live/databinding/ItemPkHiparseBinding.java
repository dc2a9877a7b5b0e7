/*
 * Declares the binding for a PK message row, which has one text view and a bindable PkMsg. The
 * static inflate helpers build the row from R.layout.item_pk_hiparse, and the subclass implements
 * setPkMsg.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.videolive.PkMsg;
import cn.peldarel.tiaoyin.live.R;

public abstract class ItemPkHiparseBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @Bindable
  protected PkMsg mPkMsg;

  protected ItemPkHiparseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  /**
   * The subclass stores the message and schedules a rebind.
   */
  public abstract void setPkMsg(@Nullable PkMsg pkMsg);


  @Nullable
  public PkMsg getPkMsg() {
    return mPkMsg;
  }
  @NonNull
  public static ItemPkHiparseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPkHiparseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself; the cast requires that this layout binds to this type.
    return (ItemPkHiparseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pk_hiparse, null, false, component);
  }
}
