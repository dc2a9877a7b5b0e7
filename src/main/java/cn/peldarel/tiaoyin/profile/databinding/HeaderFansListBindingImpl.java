/*
 * Binds a fans-list header. The visible variable shows or hides the VIP row and its divider. The
 * signed-in user's VIP state chooses between a renew and an open VIP string. Clicks on the VIP
 * entry and the follow view go to VipRouter with the current userId. setVisible raises 0x1,
 * setUserId raises 0x2, and invalidateAll raises 0x4. executeBindings snapshots and clears these
 * bits and writes each group of views only when its mask matches, so a full invalidate is needed
 * for the session lookup, the text and the listeners.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.profile.BR;

import cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.common.router.VipRouter;
import cn.peldarel.tiaoyin.profile.R;

import app.session.UserSession;

public class HeaderFansListBindingImpl extends HeaderFansListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // total_fans is found by its id rather than by tag and fills slot 6, which the base class
        // receives as vipText.
        sViewsWithIds.put(R.id.total_fans, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout vipLayout;
    @NonNull
    private final android.widget.TextView vipEntry;
    @NonNull
    private final android.view.View divider;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public HeaderFansListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 5 come from binding tags, index 6 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }
    private HeaderFansListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes countView, slot 2 followView and slot 6 vipText; countView is the view
        // that later receives the VIP string.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vipLayout = (android.widget.RelativeLayout) bindings[1];
        this.vipLayout.setTag(null);
        this.vipEntry = (android.widget.TextView) bindings[3];
        this.vipEntry.setTag(null);
        this.divider = (android.view.View) bindings[5];
        this.divider.setTag(null);
        // vipText is not cleared here because it was located through the id table, not a binding
        // tag.
        this.countView.setTag(null);
        this.followView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that triggers the session lookup, the VIP text and listener
                // attachment; it also falls in the 0x5 visibility mask.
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
        // Two ids are recognised; a value of the wrong type throws ClassCastException on the cast.
        if (BR.visible == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (BR.userId == variableId) {
            setUserId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            // 0x1 falls only in the 0x5 mask, so a setVisible pass rewrites visibility but not
            // text or listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setUserId(@Nullable java.lang.String userId) {
        this.mUserId = userId;
        synchronized(this) {
            // 0x2 falls in neither mask tested by executeBindings, so the rebind requested here
            // writes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userId);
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
        // localize variables for thread safety
        // data.isVip() ? @renew_vip : @open_vip
        java.lang.String dataIsVipVipOpenString = null;
        // visible
        java.lang.Boolean visible = this.mVisible;
        // visible ? View.VISIBLE : View.GONE
        int visibleViewVISIBLEViewGONE = 0;

        // VIP state is read from the session only on a full invalidate; later changes to it are
        // not seen until invalidateAll runs again.
        if ((dirtyFlags & 0x4L) != 0) {
                // data
                cn.peldarel.tiaoyin.common.bean.User data = UserSession.INSTANCE.getUser();

                // read data != null ? data.isVip() : false
                boolean dataJavaLangObjectNullDataIsVip = ((data) != null) ? (data.isVip()) : (false);
            // These branch bits are set only in the local copy and do not affect the writes below.
            if((dirtyFlags & 0x4L) != 0) {
                if(dataJavaLangObjectNullDataIsVip) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read data.isVip() ? @renew_vip : @open_vip
                dataIsVipVipOpenString = ((dataJavaLangObjectNullDataIsVip) ? (countView.getResources().getString(R.string.renew_vip)) : (countView.getResources().getString(R.string.open_vip)));
        }
        // Mask 0x5 runs on a visible change or a full invalidate.
        if ((dirtyFlags & 0x5L) != 0) {
                // read visible, null counts as false
                boolean visible1 = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x5L) != 0) {
                if(visible1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // The variable starts at 0, which equals View.VISIBLE, so only the false case
                // assigns; for example, TRUE keeps 0 and shows the row, while null or FALSE sets
                // GONE.
                if (!visible1) {
                    visibleViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The VIP row and the divider always share one visibility.
            this.vipLayout.setVisibility(visibleViewVISIBLEViewGONE);
            this.divider.setVisibility(visibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full rebind. They read this.mUserId at click time,
            // so a later setUserId still takes effect.
            this.vipEntry.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, dataIsVipVipOpenString);
            this.followView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 is the VIP entry and 1 is the follow view; both open the VIP entry screen with
        // the current userId, which is null if setUserId was never called, and do nothing when
        // VipRouter.INSTANCE is null.
        switch(sourceId) {
            case 2: {
                // userId
                java.lang.String userId = this.mUserId;
                VipRouter vipRouter = VipRouter.INSTANCE;
                if (vipRouter != null) {
                    vipRouter.openVipEnterFrom(getRoot().getContext(), userId);
                }
                break;
            }
            case 1: {
                // userId
                java.lang.String userId = this.mUserId;
                VipRouter vipRouter = VipRouter.INSTANCE;
                if (vipRouter != null) {
                    vipRouter.openVipEnterFrom(getRoot().getContext(), userId);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): userId
        flag 2 (0x4L): null
        flag 3 (0x8L): data.isVip() == false
        flag 4 (0x10L): data.isVip() == true
        flag 5 (0x20L): visible == false
        flag 6 (0x40L): visible == true
    flag mapping end*/
}
