/*
 * Shows the signed-in user's live total gain count as text in one view. The number is read from
 * UserSession during executeBindings, and only the 0x2 bit set by invalidateAll triggers that read
 * and the write. setTotalGain stores its value in the field that getTotalGain returns.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.profile.BR;

import app.session.UserSession;

public class HeaderGiftListBindingImpl extends HeaderGiftListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView totalGainView;

    public HeaderGiftListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout and the total gain text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HeaderGiftListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalGainView = (android.widget.TextView) bindings[1];
        this.totalGainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests.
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
        if (BR.totalGain == variableId) {
            // The value passed with BR.totalGain is stored in totalGain.
            setTotalGain((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only assigns the field; it raises no dirty bit and requests no rebind.
     */
    public void setTotalGain(@Nullable java.lang.String TotalGain) {
        this.mTotalGain = TotalGain;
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
        // "" + data.getTotalGainNum()
        java.lang.String dataTotalGainNumJavaLangStringEmpty = null;

        // The count is recomputed on every full invalidate, so a changed session value appears
        // only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
                // data
                cn.peldarel.tiaoyin.common.bean.UserLive data = UserSession.INSTANCE.getUser().getUserZhibo();
                // data != null ? data.getTotalGainNum() : 0
                int dataTotalGainNum = 0;

                // When there is no live record, the count stays 0.
                if (data != null) {
                    // read data.getTotalGainNum()
                    dataTotalGainNum = data.getTotalGainNum();
                }
                // read "" + data.getTotalGainNum()
                dataTotalGainNumJavaLangStringEmpty = "" + dataTotalGainNum;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalGainView, dataTotalGainNumJavaLangStringEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
