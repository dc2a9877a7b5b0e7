/*
 * Declares the contract for a layout that shows one text view bound to a WhoCanSee value; a
 * subclass implements setWhoCanSee to store the value and refresh contentView.
 */
package cn.peldarel.tiaoyin.circle.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.song.WhoCanSee;

public abstract class IncludeCircleSelectPubBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  @Bindable
  protected WhoCanSee whoCanSee;

  protected IncludeCircleSelectPubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  /**
   * Null is accepted and is read back through getWhoCanSee.
   */
  public abstract void setWhoCanSee(@Nullable WhoCanSee whoCanSee);

    @Nullable
    public WhoCanSee getWhoCanSee() {
        return whoCanSee;
    }
}
