/*
 * Shows the portrait of the user behind a gift-log entry. setLog stores the Log, marks bit 0x1 and
 * requests a rebind. executeBindings then follows log, user and user base down to a portrait URL
 * and loads it into portraitView. invalidateAll marks bit 0x2 so the first pass runs too, and a
 * null anywhere along the chain ends in a null URL passed to the image adapter.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.live.Log;

import app.image.BindingAdaptersKt;

public class ItemGiftLogBindingImpl extends ItemGiftLogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // 0x1: log, 0x2: bindings without variables
    private long mDirtyFlags = -1L;

    public ItemGiftLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root holds two slots: the root layout at 0 and the portrait at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemGiftLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (cn.peldarel.bblib.view.BBImageView) bindings[1]
        );
        this.portraitView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 with 0x2, which the 0x3 mask includes, so the first pass
            // loads the portrait.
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
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted and cast to Log; any other id returns false.
        if (BR.item == variableId) {
            setLog((Log) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLog(@Nullable Log log) {
        this.mLog = log;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and zeroed together under the lock, so a setLog arriving during
            // the pass schedules another one.
            mDirtyFlags = 0;
        }
        Log log = mLog;
        String logUserUserBasePortraitUrl;

        // Mask 0x3 means the log changed or a full pass was requested. Each level is null-checked,
        // so a Log without a user, or a user without a base, yields a null URL instead of
        // throwing.
        if ((dirtyFlags & 0x3L) != 0) {
                User logUser;
                if (log != null) {
                    // read log.getUser()
                    logUser = log.getUser();
                } else {
                    logUser = null;
                }

                UserBase logUserUserBase;
                if (logUser != null) {
                    // read log.getUser().getUserBase()
                    logUserUserBase = logUser.getUserBase();
                } else {
                    logUserUserBase = null;
                }
                if (logUserUserBase != null) {
                    // read log.getUser().getUserBase().getPortraitUrl()
                    logUserUserBasePortraitUrl = logUserUserBase.getPortraitUrl();
                } else {
                    logUserUserBasePortraitUrl = null;
                }
        } else {
            logUserUserBasePortraitUrl = null;
        }
        // The same mask guards the load, so the null default from the else branch never reaches
        // the view.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setImageUrl(this.portraitView, logUserUserBasePortraitUrl, false, false, null);
        }
    }
}
