/*
 * Exposes the draw image view as a public field and holds a bindable DrawBtn. getDrawBtn returns
 * the field as stored, and subclasses must supply setDrawBtn to store the value and schedule a
 * rebind.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.DrawBtn;

public abstract class LayoutDrawBtnBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView drawImage;

  // variables
  @Bindable
  protected DrawBtn mDrawBtn;

  // constructor
  protected LayoutDrawBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView drawImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawImage = drawImage;
  }

  // getters and setters
  @Nullable
  public DrawBtn getDrawBtn() {
    return mDrawBtn;
  }

  /**
   * Implementations record the change and defer the view update to their bind pass.
   */
  public abstract void setDrawBtn(@Nullable DrawBtn DrawBtn);
}
