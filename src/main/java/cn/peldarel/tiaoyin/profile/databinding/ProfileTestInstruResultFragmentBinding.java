/*
 * Declares the result screen's views, a BBImageView for the result picture and the included common
 * title binding, plus the TestInstruViewModel variable that drives them. Subclasses implement
 * setViewModel; getViewModel only returns the protected field, which stays null until a setter
 * stores a value.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding;
import cn.peldarel.tiaoyin.profile.viewmodel.TestInstruViewModel;

public abstract class ProfileTestInstruResultFragmentBinding extends ViewDataBinding {

  @NonNull
  public final BBImageView resultImage;
  @NonNull
  public final CommonTitleBinding titleBinding;  @Bindable
  protected TestInstruViewModel mViewModel;

  protected ProfileTestInstruResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BBImageView resultImage, CommonTitleBinding titleBinding
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultImage = resultImage;
    this.titleBinding = titleBinding;
  }

  public abstract void setViewModel(@Nullable TestInstruViewModel viewModel);

  @Nullable
  public TestInstruViewModel getViewModel() {
    return mViewModel;
  }
}
