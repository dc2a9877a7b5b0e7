/*
 * Declares an abstract binding for the record header layout that holds a bindable LuckyEventRecord
 * for subclasses and exposes no views.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.LuckyEventRecord;

public abstract class LuckyeventRecordHeaderBinding extends ViewDataBinding {
    @Bindable
    protected LuckyEventRecord mLuckyEventRecord;

    protected LuckyeventRecordHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
