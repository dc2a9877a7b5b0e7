/*
 * Abstract binding holding one bindable MarryMainViewModel; the implementation supplies
 * setViewModel, and getViewModel returns the last model set, or null before any set.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.profile.viewmodel.MarryMainViewModel;

public abstract class HeaderMarryMainBinding extends ViewDataBinding {
  @Bindable
  protected MarryMainViewModel mViewModel;

  protected HeaderMarryMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MarryMainViewModel viewModel);

  @Nullable
  public MarryMainViewModel getViewModel() {
    return mViewModel;
  }
}
