/*
 * An abstract binding for the item_express_detail layout that holds one nullable expressionInfo
 * variable and exposes no view fields; its constructor only passes its arguments on.
 */
package cn.peldarel.tiaoyin.face.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.ExpressionInfo;

public abstract class ItemExpressDetailBinding extends ViewDataBinding {
  @Bindable
  protected ExpressionInfo mExpressionInfo;

  @Nullable
  public ExpressionInfo getExpressionInfo() {
    return mExpressionInfo;
  }

  protected ItemExpressDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
