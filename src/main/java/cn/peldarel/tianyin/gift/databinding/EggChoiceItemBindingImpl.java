/*
 * Binds an EggBtn to a choice row. setEggBtn stores it, sets a dirty bit and requests a rebind;
 * executeBindings takes and clears the bits under the lock, then sets the row background from the
 * selected flag and fills the description and button texts. No view is mapped by id, so all three
 * come from tagged slots and stay private. The full-rebind bit from invalidateAll makes the first
 * pass run with a null EggBtn, which shows the unselected background and empty texts.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.gift.BR;

import cn.peldarel.tianyin.gift.R;
import cn.peldarel.tiaoyin.common.bean.live.EggBtn;

public class EggChoiceItemBindingImpl extends EggChoiceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView btnDescText;
    @NonNull
    private final android.widget.TextView btnText;

    public EggChoiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the description text and 2 the button text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EggChoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnDescText = (android.widget.TextView) bindings[1];
        this.btnDescText.setTag(null);
        this.btnText = (android.widget.TextView) bindings[2];
        this.btnText.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are filled before any EggBtn is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which the 0x3 mask in executeBindings treats the
                // same as a newly set EggBtn.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, cast to EggBtn, so another object type throws
        // ClassCastException; other ids return false.
        if (BR.item == variableId) {
            setEggBtn((EggBtn) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Not an override, because the parent declares no setter. setVariable with BR.item
     * reaches it generically.
     */
    public void setEggBtn(@Nullable EggBtn EggBtn) {
        this.mEggBtn = EggBtn;
        synchronized(this) {
            // Bit 0x1 marks a new EggBtn for the next executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding of the item change before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock so a concurrent setter's bit survives for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean eggBtnSelected = false;
        java.lang.String eggBtnBtnText = null;
        java.lang.String eggBtnBtnDesc = null;
        cn.peldarel.tiaoyin.common.bean.live.EggBtn eggBtn = mEggBtn;
        android.graphics.drawable.Drawable rootLayoutAndroidDrawableEggSelectedRootLayoutAndroidDrawableEggUnselected = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null EggBtn leaves selected false and both texts null, giving the unselected
                // background and cleared texts.
                if (eggBtn != null) {
                    // read eggBtn.selected
                    eggBtnSelected = eggBtn.isSelected();
                    // read eggBtn.btnText
                    eggBtnBtnText = eggBtn.getBtnText();
                    // read eggBtn.btnDesc
                    eggBtnBtnDesc = eggBtn.getBtnDesc();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(eggBtnSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read eggBtnSelected ? @drawable/egg_select : @drawable/egg_unselect
                rootLayoutAndroidDrawableEggSelectedRootLayoutAndroidDrawableEggUnselected = ((eggBtnSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.egg_select)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.egg_unselect)));
        }
        // Example: an EggBtn with selected true gets egg_select as background. If it is set again
        // after being deselected, the next pass loads egg_unselect. Both drawables are resolved
        // with AppCompatResources and the root layout's context.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutAndroidDrawableEggSelectedRootLayoutAndroidDrawableEggUnselected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDescText, eggBtnBtnDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnText, eggBtnBtnText);
        }
    }
    // dirty flags: 0x1 eggBtn set, 0x2 full rebind, 0x4/0x8 selected false/true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
