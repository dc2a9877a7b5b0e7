/*
 * Declares the typed binding for the combo progress layout. It exposes the arc layout, combo
 * container and circular progress bar that the implementation subclass resolves from the inflated
 * view tree. It also holds the bindable combo count that drives the counter text. Callers create
 * it through inflate, which inflates the combo progress layout and casts the result to this type,
 * then update the counter with setComboCount.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.widget.arclayout.ArcLayout;
import cn.peldarel.tiaoyin.gift.R;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * 连击礼物统计
 */
public abstract class IncludeGiftComboProgressBinding extends ViewDataBinding {

    @NonNull
    public final ArcLayout arcLayout;

    @NonNull
    public final LinearLayout comboLayout;

    @NonNull
    public final CircularProgressBar progressBar;

    /**
     * Last value passed to setComboCount; as an int field it reads 0 until a count is set.
     */
    @Bindable
    protected int comboCount;

    protected IncludeGiftComboProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ArcLayout arcLayout, LinearLayout comboLayout, CircularProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arcLayout = arcLayout;
        this.comboLayout = comboLayout;
        this.progressBar = progressBar;
    }

    /**
     * Implemented by the subclass, which stores the value, marks the binding dirty and requests a
     * rebind so the next binding pass writes the number into the combo text view.
     */
    public abstract void setComboCount(int combo);


    @Nullable
    public int getComboCount() {
        return comboCount;
    }
    @NonNull
    public static IncludeGiftComboProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        // Uses the process-wide default binding component held by DataBindingUtil, so custom
        // binding adapters registered there also apply here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeGiftComboProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        // Inflates the combo progress layout and lets data binding create the binding object for
        // it; the cast expects that object to be of this type.
        return (IncludeGiftComboProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_gift_combo_progress, root, attachToRoot, component);
    }

}
