/*
 * Declares the binding for a small included layout with one text view and a WhoCanSee value. The
 * subclass implements the setter, and the getter returns the last value stored in mWhoCanSee.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.song.WhoCanSee;

public abstract class IncludeCircleSelectPubBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  /**
   * Set only through setWhoCanSee in the subclass, which also schedules the rebind that refreshes
   * contentText.
   */
  @Bindable
  protected WhoCanSee mWhoCanSee;

  protected IncludeCircleSelectPubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  public abstract void setWhoCanSee(@Nullable WhoCanSee whoCanSee);

    @Nullable
    public WhoCanSee getWhoCanSee() {
        return mWhoCanSee;
    }
}
