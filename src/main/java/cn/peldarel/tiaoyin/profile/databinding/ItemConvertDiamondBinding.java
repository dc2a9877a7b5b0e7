/*
 * Abstract binding for a conversion item: it exposes the gain-count TextView as a public final
 * field set in the constructor, and holds the bound ECItem in a bindable field with a nullable
 * getter.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.pay.ECItem;

public abstract class ItemConvertDiamondBinding extends ViewDataBinding {

    @NonNull
    public final TextView gainNumText;

    protected ItemConvertDiamondBinding(Object bindingComponent, View root, int localFieldCount, TextView gainNumText) {
        super(bindingComponent, root, localFieldCount);
        this.gainNumText = gainNumText;
    }

    @Bindable
    protected ECItem mECItem;


  @Nullable
  public ECItem getECItem() {
    return mECItem;
  }
}
