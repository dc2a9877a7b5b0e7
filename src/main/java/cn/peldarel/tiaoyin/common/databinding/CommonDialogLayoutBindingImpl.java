/*
 * Binds a dialog's two text labels to a title string and a content string, and passes the cancel
 * and ok buttons on to the base binding. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings later reads and clears the bits under the object's lock and
 * updates only the labels whose inputs changed. Bit 0x1 tracks title, 0x2 tracks content and 0x4
 * forces everything, so mask 0x5 selects the title work and 0x6 the content work.
 */
package cn.peldarel.tiaoyin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.common.R;

import cn.peldarel.tiaoyin.common.BR;

public class CommonDialogLayoutBindingImpl extends CommonDialogLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // mapBindings fills a five-slot array. The ids listed here put the cancel button in slot 3
        // and the ok button in slot 4, and the private constructor then casts those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.ok, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mRoot;

    public CommonDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.leftLabel.setTag(null);
        this.rightLabel.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills both labels even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because both masks, 0x5 and 0x6, include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a setter or invalidateAll sets a bit until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, and a value that is not a String makes the cast throw
        // ClassCastException.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.content == variableId) {
            setContent((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.content = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are registered
        // and this reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock keeps a setter that runs during
            // this pass from being lost: its bits stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String Title = this.title;
        java.lang.String Content = this.content;
        int viewVISIBLERightLabel = 0;
        int viewVISIBLELeftLabel = 0;

        // Example: after setTitle alone, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so this block
        // runs. 0x1 & 0x6 is zero, so the content block is skipped and leftLabel is left
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                // read TextUtils.isEmpty(title)
                boolean titleJavaLangObjectNullJavaLangStringEmptyTitle1 = android.text.TextUtils.isEmpty(Title);
            if((dirtyFlags & 0x5L) != 0) {
                if(titleJavaLangObjectNullJavaLangStringEmptyTitle1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE
                viewVISIBLERightLabel = ((titleJavaLangObjectNullJavaLangStringEmptyTitle1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read TextUtils.isEmpty(content)
                boolean contentJavaLangObjectNullJavaLangStringEmptyContent1 = android.text.TextUtils.isEmpty(Content);
            if((dirtyFlags & 0x6L) != 0) {
                if(contentJavaLangObjectNullJavaLangStringEmptyContent1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE
                viewVISIBLELeftLabel = ((contentJavaLangObjectNullJavaLangStringEmptyContent1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftLabel, Content);
            this.leftLabel.setVisibility(viewVISIBLELeftLabel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightLabel, Title);
            this.rightLabel.setVisibility(viewVISIBLERightLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
