/*
 * Binds a GoldEgg to the egg widget by toggling two badge images: the activity badge shows when
 * bolAct is 1 and the new badge when bolNew is 1. setEgg stores the egg and sets dirty bit 0x1.
 * executeBindings takes and clears the flags under the lock, reads both flags with a null guard
 * and sets each badge to VISIBLE or GONE. The egg image is only located by id and gets no data
 * here.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.live.GoldEgg;
import cn.peldarel.tiaoyin.live.R;

import cn.peldarel.tiaoyin.live.BR;

public class LiveEggBindingImpl extends LiveEggBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Only the egg image is found by id, at slot 3; slots 0 to 2 hold the tagged root, new
        // badge and activity badge.
        sViewsWithIds.put(R.id.egg_view, 3);
    }

    public LiveEggBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private LiveEggBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (BBImageView) bindings[3]
        );
        // Only the tagged views have their tags cleared; the egg image, found by id, is left as it
        // is.
        this.actImage.setTag(null);
        this.newImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1 with the full-rebind bit; mask 0x3 in executeBindings
            // treats both alike.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.egg is accepted; any other id returns false.
        if (BR.egg == variableId) {
            setEgg((GoldEgg) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEgg(@Nullable GoldEgg egg) {
        this.egg = egg;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.egg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a setEgg that runs during this pass
        // schedule a fresh pass rather than be swallowed.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GoldEgg egg = this.egg;
        int actImageVisibility = 0;
        int newImageVisibility = 0;
        int bolAct = 0;
        int bolNew = 0;
        boolean isAct = false;
        boolean isNew = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null egg leaves both values at 0, so both badges end up hidden.
            if (egg != null) {
                // read egg.bolAct
                bolAct = egg.getBolAct();
                // read egg.bolNew
                bolNew = egg.getBolNew();
            }


            // read egg.bolAct == 1
            isAct = bolAct == 1;
            // read egg.bolNew == 1
            isNew = bolNew == 1;
            // Bits 0x4 to 0x20 only note the chosen branch on the local copy and are not read
            // again.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isAct) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isNew) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read egg.bolAct == 1 ? View.VISIBLE : View.GONE
            actImageVisibility = isAct ? View.VISIBLE : View.GONE;
            // read egg.bolNew == 1 ? View.VISIBLE : View.GONE
            newImageVisibility = isNew ? View.VISIBLE : View.GONE;
        }
        // Example: bolAct 1 and bolNew 2 show the activity badge and hide the new badge, since
        // only an exact 1 counts.
        if ((dirtyFlags & 0x3L) != 0) {

            this.actImage.setVisibility(actImageVisibility);
            this.newImage.setVisibility(newImageVisibility);
        }
    }
}
