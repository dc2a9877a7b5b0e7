/*
 * Drives the chord layout's instrument tabs and loading state from bound variables. selectedIndex
 * picks which of four text tabs gets the yellow colour and the larger size, checking piano against
 * 0, synthesizer against 1, guitar against 2 and guitarSenior against 3. hasLocked puts a lock
 * drawable on the left of guitarSenior, and loading swaps visibility between chordsContainer and
 * the FrameLayout at index 6. The selectedIndex, hasLocked and loading setters each store their
 * value, set their own dirty bit under the object lock and request a rebind. executeBindings then
 * snapshots those bits and recomputes and writes only the groups they mark.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

public class LayoutChordBindingImpl extends LayoutChordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions. They sit after the bound views: root at 0,
        // bound views 1 to 6, id-only views 7 to 13.
        sViewsWithIds.put(R.id.instrument, 7);
        sViewsWithIds.put(R.id.tone, 8);
        sViewsWithIds.put(R.id.guitar_string, 9);
        sViewsWithIds.put(R.id.chord_list, 10);
        sViewsWithIds.put(R.id.cover_image, 11);
        sViewsWithIds.put(R.id.rootLayout, 12);
        sViewsWithIds.put(R.id.title_text, 13);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView6;

    public LayoutChordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 14 must exceed the highest index in sViewsWithIds, which is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutChordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must read the index the layout assigned to that view: bound views use 1 to 6
        // and id-only views use 7 to 13, as set in sViewsWithIds. A wrong index hands the
        // superclass the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            );
        // Bound views carry index tags from the layout that mapBindings reads; these are cleared
        // once the views are captured.
        this.chordsContainer.setTag(null);
        this.guitar.setTag(null);
        this.guitarSenior.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.piano.setTag(null);
        this.synthesizer.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view finds it
        // instead of creating a second binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every group test in executeBindings (0x11,
                // 0x12 and 0x14) includes it, so this redraws all three groups.
                mDirtyFlags = 0x10L;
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
        // Ids are compared against the BR constants. An unmatched id returns false, and a value of
        // the wrong boxed type fails its cast.
        if (BR.selectedIndex == variableId) {
            setSelectedIndex((Integer) variable);
        }
        else if (BR.hasLocked == variableId) {
            setHasLocked((Boolean) variable);
        }
        else if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else if (BR.mode == variableId) {
            setMode((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedIndex(@Nullable Integer SelectedIndex) {
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            // Bit 0x1 belongs to selectedIndex, 0x2 to hasLocked and 0x4 to loading;
            // executeBindings tests each one together with the refresh bit 0x10.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedIndex);
        super.requestRebind();
    }

    @Override
    public void setHasLocked(@Nullable Boolean HasLocked) {
        this.mHasLocked = HasLocked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasLocked);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public void setMode(@Nullable Integer Mode) {
        this.mMode = Mode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to the superclass is 0, so no observable field can report a
        // change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A setter that runs after this
        // point sets its bit again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every expression in this pass sees the same values
        // even if a setter runs concurrently.
        java.lang.Integer selectedIndex = mSelectedIndex;
        java.lang.Boolean hasLocked = mHasLocked;
        java.lang.Boolean loading = mLoading;
        int pianoTextViewColorJavaLangObjectNullableJavaLangObjectNullableIntPianoTextViewColorTextYellowPianoTextViewColorText888888 = 0;
        float pianoTextViewTextSizeSelectedIndexIndex0PianoTextViewResourcesGetDimensionR_dimen_default_size_30PianoTextViewResourcesGetDimensionR_dimen_default_size_24 = 0f;
        int guitarSeniorTextViewColorJavaLangObjectNullableJavaLangObjectNullableJavaLangObjectNullableIntGuitarSeniorTextViewColorTextYellowGuitarSeniorTextViewColorText888888 = 0;
        float guitarSeniorTextViewTextSizeSelectedIndexIndex3GuitarSeniorTextViewResourcesGetDimensionR_dimen_default_size_30GuitarSeniorTextViewResourcesGetDimensionR_dimen_default_size_30 = 0f;
        int synthesizerTextViewColorJavaLangObjectNullableJavaLangObjectNullableJavaLangObjectNullableIntSynthesizerTextViewColorTextYellowSynthesizerTextViewColorText888888 = 0;
        float synthesizerTextViewTextSizeSelectedIndexIndex1SynthesizerTextViewResourcesGetDimensionR_dimen_default_size_30SynthesizerTextViewResourcesGetDimensionR_dimen_default_size_24 = 0f;
        int guitarTextViewColorJavaLangObjectNullableJavaLangObjectNullableJavaLangObjectNullableIntGuitarTextViewColorTextYellowGuitarTextViewColorText888888 = 0;
        float guitarTextViewTextSizeSelectedIndexIndex2GuitarTextViewResourcesGetDimensionR_dimen_default_size_30GuitarTextViewResourcesGetDimensionR_dimen_default_size_30 = 0f;
        boolean hasLockedBoolean0 = false;
        Drawable guitarSeniorTextViewAndroidDrawableDrawableLeftGuitarSeniorTextViewContextGetDrawableR_drawable_icon_suo = null;
        boolean loadingBoolean0 = false;
        int loadingCastBooleanViewGONEViewVISIBLE = 0;
        int loadingCastBooleanViewVISIBLEViewGONE = 0;

        // Example: selectedIndex 2 makes only selectedIndexIndex2 true, so guitar gets text_yellow
        // and default_size_30 while piano, synthesizer and guitarSenior get text_888888 and
        // default_size_24. A null selectedIndex unboxes to 0 and selects piano, and a value
        // outside 0 to 3 leaves all four tabs grey and small.
        if ((dirtyFlags & 0x11L) != 0) {
                // read safeUnbox(selectedIndex)
                int selectedIndexUnbox = safeUnbox(selectedIndex);
                // read safeUnbox(selectedIndex) == 0
                boolean selectedIndexIndex0 = (selectedIndexUnbox) == (0);
                // read safeUnbox(selectedIndex) == 3
                boolean selectedIndexIndex3 = (selectedIndexUnbox) == (3);
                // read safeUnbox(selectedIndex) == 1
                boolean selectedIndexIndex1 = (selectedIndexUnbox) == (1);
                // read safeUnbox(selectedIndex) == 2
                boolean selectedIndexIndex2 = (selectedIndexUnbox) == (2);
            if((dirtyFlags & 0x11L) != 0) {
                if(selectedIndexIndex0) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(selectedIndexIndex3) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(selectedIndexIndex1) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(selectedIndexIndex2) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200000L;
                }
            }

                // the selected instrument tab is shown larger and in yellow
                // read selectedIndex == 0 ? @color/text_yellow : @color/text_888888
                pianoTextViewColorJavaLangObjectNullableJavaLangObjectNullableIntPianoTextViewColorTextYellowPianoTextViewColorText888888 = selectedIndexIndex0 ? getColorFromResource(piano, R.color.text_yellow) : getColorFromResource(piano, R.color.text_888888);
                // read selectedIndex == 0 ? @dimen/default_size_30 : @dimen/default_size_24
                pianoTextViewTextSizeSelectedIndexIndex0PianoTextViewResourcesGetDimensionR_dimen_default_size_30PianoTextViewResourcesGetDimensionR_dimen_default_size_24 = selectedIndexIndex0 ? piano.getResources().getDimension(R.dimen.default_size_30) : piano.getResources().getDimension(R.dimen.default_size_24);
                // read selectedIndex == 3 ? @color/text_yellow : @color/text_888888
                guitarSeniorTextViewColorJavaLangObjectNullableJavaLangObjectNullableJavaLangObjectNullableIntGuitarSeniorTextViewColorTextYellowGuitarSeniorTextViewColorText888888 = selectedIndexIndex3 ? getColorFromResource(guitarSenior, R.color.text_yellow) : getColorFromResource(guitarSenior, R.color.text_888888);
                // read selectedIndex == 3 ? @dimen/default_size_30 : @dimen/default_size_24
                guitarSeniorTextViewTextSizeSelectedIndexIndex3GuitarSeniorTextViewResourcesGetDimensionR_dimen_default_size_30GuitarSeniorTextViewResourcesGetDimensionR_dimen_default_size_30 = selectedIndexIndex3 ? guitarSenior.getResources().getDimension(R.dimen.default_size_30) : guitarSenior.getResources().getDimension(R.dimen.default_size_24);
                // read selectedIndex == 1 ? @dimen/default_size_30 : @dimen/default_size_24
                synthesizerTextViewTextSizeSelectedIndexIndex1SynthesizerTextViewResourcesGetDimensionR_dimen_default_size_30SynthesizerTextViewResourcesGetDimensionR_dimen_default_size_24 = selectedIndexIndex1 ? synthesizer.getResources().getDimension(R.dimen.default_size_30) : synthesizer.getResources().getDimension(R.dimen.default_size_24);
                // read selectedIndex == 1 ? @color/text_yellow : @color/text_888888
                synthesizerTextViewColorJavaLangObjectNullableJavaLangObjectNullableJavaLangObjectNullableIntSynthesizerTextViewColorTextYellowSynthesizerTextViewColorText888888 = selectedIndexIndex1 ? getColorFromResource(synthesizer, R.color.text_yellow) : getColorFromResource(synthesizer, R.color.text_888888);
                // read selectedIndex == 2 ? @dimen/default_size_30 : @dimen/default_size_24
                guitarTextViewTextSizeSelectedIndexIndex2GuitarTextViewResourcesGetDimensionR_dimen_default_size_30GuitarTextViewResourcesGetDimensionR_dimen_default_size_30 = selectedIndexIndex2 ? guitar.getResources().getDimension(R.dimen.default_size_30) : guitar.getResources().getDimension(R.dimen.default_size_24);
                // read selectedIndex == 2 ? @color/text_yellow : @color/text_888888
                guitarTextViewColorJavaLangObjectNullableJavaLangObjectNullableJavaLangObjectNullableIntGuitarTextViewColorTextYellowGuitarTextViewColorText888888 = selectedIndexIndex2 ? getColorFromResource(guitar, R.color.text_yellow) : getColorFromResource(guitar, R.color.text_888888);
        }
        // Example: hasLocked true puts the icon_suo drawable on guitarSenior's left side. A false
        // or null value passes null, which removes any left drawable.
        if ((dirtyFlags & 0x12L) != 0) {

                // read hasLocked
                hasLockedBoolean0 = safeUnbox(hasLocked);
            if((dirtyFlags & 0x12L) != 0) {
                if(hasLockedBoolean0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read hasLocked ? @drawable/icon_suo : null
            guitarSeniorTextViewAndroidDrawableDrawableLeftGuitarSeniorTextViewContextGetDrawableR_drawable_icon_suo = hasLockedBoolean0 ? getDrawableFromResource(guitarSenior, R.drawable.icon_suo) : null;
        }
        // 0 and 8 are View.VISIBLE and View.GONE. Example: loading true hides chordsContainer (8)
        // and shows the FrameLayout (0), and false or null does the reverse, so exactly one of the
        // two is shown.
        if ((dirtyFlags & 0x14L) != 0) {

                // read loading
                loadingBoolean0 = safeUnbox(loading);
            if((dirtyFlags & 0x14L) != 0) {
                if(loadingBoolean0) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
            }
                // read loading ? 0 : 8
                loadingCastBooleanViewVISIBLEViewGONE = loadingBoolean0 ? 0 : 8;
                // read loading ? 8 : 0
                loadingCastBooleanViewGONEViewVISIBLE = loadingBoolean0 ? 8 : 0;
        }

        // The writes come after all values are computed, and each is guarded by the same mask as
        // its computation, so a group whose bits are clear keeps its current view state.
        if ((dirtyFlags & 0x14L) != 0) {
            this.chordsContainer.setVisibility(loadingCastBooleanViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(loadingCastBooleanViewVISIBLEViewGONE);
        }
        // getDimension returns pixels, and TextViewBindingAdapter.setTextSize applies its value as
        // a pixel size, so no unit conversion is needed.
        if ((dirtyFlags & 0x11L) != 0) {
            this.guitar.setTextColor(guitarTextViewColorJavaLangObjectNullableJavaLangObjectNullableJavaLangObjectNullableIntGuitarTextViewColorTextYellowGuitarTextViewColorText888888);
            TextViewBindingAdapter.setTextSize(this.guitar, guitarTextViewTextSizeSelectedIndexIndex2GuitarTextViewResourcesGetDimensionR_dimen_default_size_30GuitarTextViewResourcesGetDimensionR_dimen_default_size_30);
            TextViewBindingAdapter.setTextSize(this.guitarSenior, guitarSeniorTextViewTextSizeSelectedIndexIndex3GuitarSeniorTextViewResourcesGetDimensionR_dimen_default_size_30GuitarSeniorTextViewResourcesGetDimensionR_dimen_default_size_30);
            this.guitarSenior.setTextColor(guitarSeniorTextViewColorJavaLangObjectNullableJavaLangObjectNullableJavaLangObjectNullableIntGuitarSeniorTextViewColorTextYellowGuitarSeniorTextViewColorText888888);
            this.piano.setTextColor(pianoTextViewColorJavaLangObjectNullableJavaLangObjectNullableIntPianoTextViewColorTextYellowPianoTextViewColorText888888);
            TextViewBindingAdapter.setTextSize(this.piano, pianoTextViewTextSizeSelectedIndexIndex0PianoTextViewResourcesGetDimensionR_dimen_default_size_30PianoTextViewResourcesGetDimensionR_dimen_default_size_24);
            this.synthesizer.setTextColor(synthesizerTextViewColorJavaLangObjectNullableJavaLangObjectNullableJavaLangObjectNullableIntSynthesizerTextViewColorTextYellowSynthesizerTextViewColorText888888);
            TextViewBindingAdapter.setTextSize(this.synthesizer, synthesizerTextViewTextSizeSelectedIndexIndex1SynthesizerTextViewResourcesGetDimensionR_dimen_default_size_30SynthesizerTextViewResourcesGetDimensionR_dimen_default_size_24);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.guitarSenior, guitarSeniorTextViewAndroidDrawableDrawableLeftGuitarSeniorTextViewContextGetDrawableR_drawable_icon_suo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
