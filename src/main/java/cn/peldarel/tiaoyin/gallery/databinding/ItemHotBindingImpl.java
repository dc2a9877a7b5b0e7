/*
 * Renders one hot keyword as a styled TextView inside a LinearLayout root. setWord, or setVariable
 * with BR.data, stores the Word, sets bit 0x1 and requests a rebind. executeBindings derives the
 * text, a background drawable and a text color from the word's selected flag, and writes all three
 * together whenever the word changed or a full invalidation happened. No fields are observed.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.tiaoyin.gallery.BR;

public class ItemHotBindingImpl extends ItemHotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: the root layout and the keyword TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, and the update mask 0x3 includes it.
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
        if (BR.data == variableId) {
            setWord((cn.peldarel.tiaoyin.common.bean.Word) variable);
        }
        else {
            // Any id other than BR.data is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setWord(@Nullable cn.peldarel.tiaoyin.common.bean.Word Word) {
        this.mWord = Word;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.Word word = mWord;
        // These defaults are what a null word produces: no text, a null background and a color of
        // 0.
        java.lang.String keyword = null;
        Drawable background = null;
        int textColor = 0;

        // Mask 0x3 means the word changed or a full invalidation happened. Example: a selected
        // word gets round_rect_ffe142 and text_black, and an unselected one gets round_rect_f1f1f2
        // and text_888888.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean selected = false;

            // A null word counts as unselected, but its keyword stays null.
            if (word != null) {
                // read data.selected
                selected = word.isSelected();
                // read data.keyword
                keyword = word.getKeyword();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // read data.selected ? R.drawable.round_rect_ffe142 : R.drawable.round_rect_f1f1f2
            background = AppCompatResources.getDrawable(mboundView1.getContext(), selected ? cn.peldarel.tiaoyin.gallery.R.drawable.round_rect_ffe142 : cn.peldarel.tiaoyin.gallery.R.drawable.round_rect_f1f1f2);

            // read data.selected ? R.color.text_black : R.color.text_888888
            textColor = getColorFromResource(mboundView1, selected ? cn.peldarel.tiaoyin.gallery.R.color.text_black : cn.peldarel.tiaoyin.gallery.R.color.text_888888);
        }
        // Shares the computation's mask, so the three views are always written with freshly
        // derived values.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView1, background);
            TextViewBindingAdapter.setText(this.mboundView1, keyword);
            this.mboundView1.setTextColor(textColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change is ever reported.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.selected ? R.color.text_black : R.color.text_888888
        flag 3 (0x8L): data.selected ? R.color.text_black : R.color.text_888888
        flag 4 (0x10L): data.selected ? R.drawable.round_rect_ffe142 : R.drawable.round_rect_f1f1f2
        flag 5 (0x20L): data.selected ? R.drawable.round_rect_ffe142 : R.drawable.round_rect_f1f1f2
    flag mapping end*/
}
