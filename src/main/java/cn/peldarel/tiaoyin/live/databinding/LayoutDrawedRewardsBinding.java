/*
 * Declares a binding with no view fields and one bindable variable, a list of rewards, whose
 * setter the subclass must implement.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.GallarexReward;

import java.util.List;

public abstract class LayoutDrawedRewardsBinding extends ViewDataBinding {
  @Bindable
  protected List<GallarexReward> rewards;

  protected LayoutDrawedRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRewards(@Nullable List<GallarexReward> rewards);

  /**
   * Returns the protected field as it stands, null until something stores a list.
   */
  @Nullable
  public List<GallarexReward> getRewards() {
    return rewards;
  }
}
