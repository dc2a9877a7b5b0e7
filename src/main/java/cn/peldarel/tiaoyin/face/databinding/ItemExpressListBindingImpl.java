/*
 * Binds an ExpressionGroupInfo to a list row with a picture, a name label and a download widget.
 * setExpressionGroupInfo stores the group, sets dirty bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2 instead. executeBindings snapshots and clears the flags under the lock. When either
 * bit is set, it reads the group's picture URL and name and passes them to the image loader and
 * the TextView adapter. It also hands the whole group object, possibly null, to
 * ExpressionBindingAdapter.bindExpressGroup for the download view.
 */
package cn.peldarel.tiaoyin.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.face.BR;

import app.binding.ExpressionBindingAdapter;

import app.image.BindingAdaptersKt;

public class ItemExpressListBindingImpl extends ItemExpressListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView groupPicView;
    @NonNull
    private final android.widget.TextView groupNameView;
    @NonNull
    private final cn.peldarel.tiaoyin.face.widget.DownloadItemView downloadView;

    private long dirtyFlags = -1;

    public ItemExpressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots, in this index order: root layout, picture, name label and download
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExpressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupPicView = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.groupPicView.setTag(null);
        this.groupNameView = (android.widget.TextView) bindings[2];
        this.groupNameView.setTag(null);
        this.downloadView = (cn.peldarel.tiaoyin.face.widget.DownloadItemView) bindings[3];
        this.downloadView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns this layout has no such variable.
        if (BR.item == variableId) {
            setExpressionGroupInfo((cn.peldarel.tiaoyin.common.bean.ExpressionGroupInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpressionGroupInfo(@Nullable cn.peldarel.tiaoyin.common.bean.ExpressionGroupInfo expressionGroupInfo) {
        this.mExpressionGroupInfo = expressionGroupInfo;
        synchronized(this) {
            // Bit 0x1 marks the group as changed. Observers of BR.item are then notified before
            // the rebind is queued.
            dirtyFlags |= 0x1L;
        }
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
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass re-marks the flags rather than being missed.
            this.dirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.ExpressionGroupInfo expressionGroupInfo = mExpressionGroupInfo;
        java.lang.String expressionGroupInfoGroupPic = null;
        java.lang.String expressionGroupInfoGroupName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null group both strings stay null. The three bindings below still run
                // with those null values.
                if (expressionGroupInfo != null) {
                    // read expressionGroupInfo.groupPic
                    expressionGroupInfoGroupPic = expressionGroupInfo.getGroupPic();
                    // read expressionGroupInfo.groupName
                    expressionGroupInfoGroupName = expressionGroupInfo.getGroupName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setImageUrl(this.groupPicView, expressionGroupInfoGroupPic, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameView, expressionGroupInfoGroupName);
            // Receives the group itself rather than a derived field, so it runs on every pass
            // where 0x3 matches.
            ExpressionBindingAdapter.bindExpressGroup(this.downloadView, expressionGroupInfo);
        }
    }
    /* flag mapping
        flag 0 (0x1L): expressionGroupInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
