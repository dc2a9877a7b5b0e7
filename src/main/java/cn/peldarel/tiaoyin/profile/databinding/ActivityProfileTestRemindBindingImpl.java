/*
 * Binds the reminder layout. setStatus and setPaper each store their value, set a dirty bit (0x1
 * for status, 0x2 for paper), announce the property change and ask for a rebind. executeBindings
 * then takes and clears the bits under the lock and updates only what changed: the toggle button's
 * visibility follows the status, and a text view shows the paper's title. A full rebind sets 0x4,
 * which both update masks include.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.profile.BR;

public class ActivityProfileTestRemindBindingImpl extends ActivityProfileTestRemindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the go-to-test button is found by id, in slot 3. The toggle button and the title
        // text are reached through binding tags in slots 1 and 2, and slot 0 is the root.
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.go_to_test, 3);
    }


    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ActivityProfileTestRemindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityProfileTestRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (Button) bindings[3]
            );
        this.toggleButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and replaces any pending ones, because 0x4 already
                // falls inside every update mask.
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
        // The (int) cast unboxes an Integer, so a null value for status throws
        // NullPointerException.
        if (BR.status == variableId) {
            setStatus((int) variable);
        }
        else if (BR.paper == variableId) {
            setPaper((cn.peldarel.tiaoyin.profile.data.PaperDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(int Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setPaper(@Nullable cn.peldarel.tiaoyin.profile.data.PaperDetail Paper) {
        this.mPaper = Paper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paper);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int status = this.mStatus;
        cn.peldarel.tiaoyin.profile.data.PaperDetail paper = this.mPaper;
        boolean statusZero = false;
        int toggleButtonVisibility = 0;
        java.lang.String mboundView2PaperPaperTitle = null;

        // The 0x5 mask matches a status change or a full rebind. For example, status 0 makes the
        // toggle VISIBLE, and any other value, such as 2, makes it GONE, which also frees its
        // layout space.
        if ((dirtyFlags & 0x5L) != 0) {

                // read status == 0
                statusZero = (status) == (0);

            if((dirtyFlags & 0x5L) != 0) {
                if(statusZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read status == 0 ? VISIBLE : GONE
                toggleButtonVisibility = (statusZero) ? (View.VISIBLE) : (View.GONE);
        }

        // The 0x6 mask matches a paper change or a full rebind. A null paper leaves the title
        // null, so the text view is cleared.
        if ((dirtyFlags & 0x6L) != 0) {

                if (paper != null) {
                    // read paper.paperTitle
                    mboundView2PaperPaperTitle = paper.getPaperTitle();
                }
        }
        // All view writes come after all reads, so each view is touched at most once per pass and
        // only when its input's bit is set.
        if ((dirtyFlags & 0x5L) != 0) {

            this.toggleButton.setVisibility(toggleButtonVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2PaperPaperTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
