/*
 * Declares the record dialog binding: it exposes a back image, a CommonRecyclerView for records
 * and a text view as public final fields, and holds a bindable WheelConfig in mConfig for a
 * subclass to set.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class WheelRecordDialogBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected cn.peldarel.tiaoyin.gift.bean.WheelConfig mConfig;
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final cn.peldarel.bblib.view.CommonRecyclerView recordList;
    @NonNull
    public final android.widget.TextView recordText;

    /**
     * Assigns the three views given by the subclass, in the order back image, record list, record
     * text.
     */
    protected WheelRecordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backImage, cn.peldarel.bblib.view.CommonRecyclerView recordList, android.widget.TextView recordText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.recordList = recordList;
        this.recordText = recordText;
    }
}
