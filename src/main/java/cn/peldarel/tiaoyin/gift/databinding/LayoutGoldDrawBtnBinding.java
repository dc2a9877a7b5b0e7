/*
 * Exposes the draw image view and declares a bindable DrawBtn field; unlike the plain draw-button
 * binding, this type declares no getter or setter, so the value is set through the
 * implementation's setDrawBtn or through setVariable.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.DrawBtn;

public abstract class LayoutGoldDrawBtnBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView drawImage;

  // variables
  @Bindable
  protected DrawBtn mDrawBtn;

  // constructor
  protected LayoutGoldDrawBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView drawImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawImage = drawImage;
  }
}
