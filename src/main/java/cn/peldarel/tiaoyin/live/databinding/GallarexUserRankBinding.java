package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type holding the GallarexUserRank variable that the Impl subclass binds.
 */
public abstract class GallarexUserRankBinding extends ViewDataBinding {

  // variables
  @Bindable protected cn.peldarel.tiaoyin.common.bean.GallarexUserRank mRank;
  protected GallarexUserRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
