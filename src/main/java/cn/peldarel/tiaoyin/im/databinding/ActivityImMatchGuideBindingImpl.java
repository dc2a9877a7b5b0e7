/*
 * Shows the online count from the sync status LiveData in a single text view. executeBindings
 * reads the SyncManager LiveData and registers it as observed field 0. A later change to that
 * LiveData reaches onFieldChange, which marks it dirty and leads to another pass. Flag bits: 0x1
 * LiveData changed, 0x2 full invalidation.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.BR;
import app.session.SyncManager;

import cn.peldarel.bblib.lifecycle.BBMutableLiveData;
import cn.peldarel.tiaoyin.common.bean.SyncStatusData;
import cn.peldarel.tiaoyin.im.R;

public class ActivityImMatchGuideBindingImpl extends ActivityImMatchGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are views with ids; slot 1 is the text view without an id that receives the
        // online count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.count, 3);
        sViewsWithIds.put(R.id.next, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityImMatchGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityImMatchGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, used for the LiveData registration in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full invalidation bit; the 0x3 test in executeBindings accepts
                // either bit.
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
        // Do nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is always the sync status LiveData registered in executeBindings.
                return onChangeSyncStatusLiveData((cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.SyncStatusData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSyncStatusLiveData(BBMutableLiveData<SyncStatusData> SyncStatusLiveData, int fieldId) {
        // Only a change to the whole object counts; other field ids leave the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        java.lang.String boxStringCapsSyncManagerInstanceSyncStatusLiveDataValueOnLineNum = null;
        androidx.lifecycle.LiveData<cn.peldarel.tiaoyin.common.bean.SyncStatusData> syncStatusManagerInstanceSyncStatusLiveData = null;
        cn.peldarel.tiaoyin.common.bean.SyncStatusData syncStatusLiveDataValue = null;
        boolean syncStatusLiveDataValueBoolean1 = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // The LiveData is looked up again on every pass. Registering it at index 0 replaces
            // any earlier observation with the current instance.
            syncStatusManagerInstanceSyncStatusLiveData = SyncManager.INSTANCE.getSyncStatusLive();


            updateLiveDataRegistration(0, syncStatusManagerInstanceSyncStatusLiveData);


            if (syncStatusManagerInstanceSyncStatusLiveData != null) {
                syncStatusLiveDataValue = syncStatusManagerInstanceSyncStatusLiveData.getValue();
            }
            // A null LiveData and a LiveData with no value are handled the same way.
            syncStatusLiveDataValueBoolean1 = (syncStatusLiveDataValue) == (null);


            // Example: no status value gives "0"; a status with 12 online gives "12".
            boxStringCapsSyncManagerInstanceSyncStatusLiveDataValueOnLineNum = java.lang.String.valueOf(syncStatusLiveDataValueBoolean1 ? 0 : syncStatusLiveDataValue.getOnLineNum());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, boxStringCapsSyncManagerInstanceSyncStatusLiveDataValueOnLineNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
