/*
 * Declares an abstract binding for the empty-record layout that exposes its tip TextView to
 * callers, and a subclass supplies that view once it has found it by id.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LuckyeventRecordEmptyBinding extends ViewDataBinding {
    @NonNull
    public final TextView tipText;

    protected LuckyeventRecordEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipText = tipText;
    }
}
