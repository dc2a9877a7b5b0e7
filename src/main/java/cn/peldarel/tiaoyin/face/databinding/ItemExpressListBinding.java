/*
 * Abstract base for the expression-group row binding. It holds the bound ExpressionGroupInfo,
 * which ItemExpressListBindingImpl sets and reads, and exposes it through a nullable getter.
 */
package cn.peldarel.tiaoyin.face.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.ExpressionGroupInfo;

public abstract class ItemExpressListBinding extends ViewDataBinding {
  @Bindable
  protected ExpressionGroupInfo mExpressionGroupInfo;

  @Nullable
  public ExpressionGroupInfo getExpressionGroupInfo() {
    return mExpressionGroupInfo;
  }
  protected ItemExpressListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
