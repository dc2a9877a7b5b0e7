/*
 * Connects the rap header layout to its binding base class without binding any data. The
 * constructor resolves the four id'd views from a 5-slot array and passes them up, and
 * executeBindings only clears the dirty flags. One rebind cycle still runs after construction,
 * because invalidateAll sets the full-rebind bit.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.whisper.R;

public class VideoRapHeaderBindingImpl extends VideoRapHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1–4; slot 0 is the root LinearLayout, which mapBindings fills itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.background_image, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.singer, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VideoRapHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoRapHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 2 is the background, 1 the root
        // layout, 4 the singer and 3 the title.
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[4]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
