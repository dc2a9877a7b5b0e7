/*
 * Declares the binding for an egg record dialog that exposes a close button, a header text and a
 * record list, and holds an EggMyRecord variable. The subclass supplies the three views through
 * the constructor and implements setMyRecord, while getMyRecord returns the stored field.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.gift.bean.EggMyRecord;

public abstract class EggRecordDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CommonRecyclerView recordRecycler;

  @NonNull
  public final TextView headerText;

  @Bindable
  protected EggMyRecord mMyRecord;

  protected EggRecordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, CommonRecyclerView recordRecycler, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.recordRecycler = recordRecycler;
    this.headerText = headerText;
  }

  /**
   * Abstract, so each concrete subclass decides how the record reaches the views.
   */
  public abstract void setMyRecord(@Nullable EggMyRecord myRecord);

  @Nullable
  public EggMyRecord getMyRecord() {
    return mMyRecord;
  }
}
