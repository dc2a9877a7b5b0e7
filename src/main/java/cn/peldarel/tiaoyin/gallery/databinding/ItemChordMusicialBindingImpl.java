/*
 * Binds a Musical and a selected instrument type to an item: the name text, a new-item marker
 * image, and the name's color and size. Color and size depend on whether the item's instrument
 * type equals the selected one. Setters set a dirty bit (0x1 for instrumentType, 0x2 for musical)
 * and request a rebind. executeBindings reads and clears the bits and recomputes only what they
 * cover. invalidateAll sets 0x4, which lies in both masks, so construction binds every view once.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

public class ItemChordMusicialBindingImpl extends ItemChordMusicialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemChordMusicialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChordMusicialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // nameText was stored by the superclass, so its tag is cleared here alongside the two
        // local views.
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // The musical variable is registered in the layout under the name data. BR.data therefore
        // routes to setMusical, and setMusical notifies BR.data.
        if (BR.data == variableId) {
            setMusical((cn.peldarel.tiaoyin.gallery.chord.Musical) variable);
        }
        else if (BR.instrumentType == variableId) {
            setInstrumentType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMusical(@Nullable cn.peldarel.tiaoyin.gallery.chord.Musical Musical) {
        this.musical = Musical;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setInstrumentType(@Nullable Integer InstrumentType) {
        this.instrumentType = InstrumentType;
        synchronized(this) {
            // Only bit 0x1 is set. 0x1 & 0x7 is non-zero but 0x1 & 0x6 is zero, so the next pass
            // restyles the name without rereading the name or the new marker.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.instrumentType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String musicalName = null;
        java.lang.Integer instrumentType = this.instrumentType;
        cn.peldarel.tiaoyin.gallery.chord.Musical musical = this.musical;
        int musicalIsNewViewVISIBLEViewGONE = 0;
        float nameTextAndroidDimenDefaultSize30NameTextAndroidDimenDefaultSize24 = 0f;
        int colorValue = 0;

        // safeUnbox turns a null instrumentType into 0, and a null musical also compares as 0, so
        // with both unset the item counts as selected. With instrumentType 2 and a musical of type
        // 3, it is not.
        if ((dirtyFlags & 0x7L) != 0) {

                // read safeUnbox(instrumentType) == musical.instrumentType
                boolean instrumentTypeSelected = androidx.databinding.ViewDataBinding.safeUnbox(instrumentType) == (musical != null ? musical.getInstrumentType() : 0);
            if((dirtyFlags & 0x7L) != 0) {
                if(instrumentTypeSelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // selected type is yellow and larger, others grey and smaller
                colorValue = getColorFromResource(nameText, instrumentTypeSelected ? R.color.text_yellow : R.color.text_grey);
                // Selected items get the default_size_30 dimension and others default_size_24,
                // read in pixels by getDimension. This pairs with the yellow or grey color chosen
                // just above.
                nameTextAndroidDimenDefaultSize30NameTextAndroidDimenDefaultSize24 = nameText.getResources().getDimension(instrumentTypeSelected ? R.dimen.default_size_30 : R.dimen.default_size_24);

            // The name and new marker are read only when musical changed or on a full rebind. A
            // null musical leaves the name null and the marker hidden.
            if ((dirtyFlags & 0x6L) != 0) {
                boolean musicalIsNew = false;
                if (musical != null) {
                    // read musical.name
                    musicalName = musical.getName();
                    // read musical.isNew
                    musicalIsNew = musical.isNew();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(musicalIsNew) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // View.GONE removes the marker from layout rather than only hiding it.
                musicalIsNewViewVISIBLEViewGONE = musicalIsNew ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(musicalIsNewViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, musicalName);
        }
        // Color and size are applied on every 0x7 pass, since a change to either variable can flip
        // the selected state.
        if ((dirtyFlags & 0x7L) != 0) {

            this.nameText.setTextColor(colorValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.nameText, nameTextAndroidDimenDefaultSize30NameTextAndroidDimenDefaultSize24);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): instrumentType
        flag 1 (0x2L): musical
        flag 2 (0x4L): null
    flag mapping end*/
}
