/*
 * Abstract binding for one lucky-event record row: it gives callers the host and user portrait
 * image views and holds the bound record in the @Bindable mRecord field, which the implementation
 * class sets and reads on each rebind.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.LuckyEventRecord;

public abstract class LuckyeventRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView hostPortrait;

  @NonNull
  public final BBImageView userPortrait;

  @Bindable
  protected LuckyEventRecord mRecord;

  protected LuckyeventRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView hostPortrait, BBImageView userPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hostPortrait = hostPortrait;
    this.userPortrait = userPortrait;
  }
}
