/*
 * Base binding for a host rank item: it exposes the container layout and the rank text view as
 * public fields and holds the bindable HostRank variable, all filled in by the implementing class
 * from its mapped view array.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.HostRank;

public abstract class ItemUserHostRankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView rankText;

  @Bindable protected HostRank mHostRank;

  protected ItemUserHostRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView rankText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rankText = rankText;
  }
}
