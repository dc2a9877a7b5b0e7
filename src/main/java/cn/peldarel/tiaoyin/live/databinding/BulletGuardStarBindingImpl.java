/*
 * Binds one LiveMsg into the bullet_guard_star layout: the sender's portrait URL goes to one image
 * view, a guard icon drawable is chosen for another, and the message is handed to an included
 * bullet_guard_enter_common_content binding. Setters and invalidateAll set bits in mDirtyFlags
 * under the instance lock and request a rebind, and executeBindings takes and clears those bits
 * and updates all views in one pass. Invalidation, pending checks, the lifecycle owner and the
 * bind pass are each forwarded to the included binding so both stay in step.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.common.bean.live.LiveMsg;
import cn.peldarel.tiaoyin.live.R;

import app.image.BindingAdaptersKt;

public class BulletGuardStarBindingImpl extends BulletGuardStarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching the count given to mapBindings; the include sits inside view 1, the
        // container, and its binding fills slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"bullet_guard_enter_common_content"},
            new int[] {4},
            new int[] {R.layout.bullet_guard_enter_common_content});
        sViewsWithIds = new SparseIntArray();
        // The view with id reflect is located by id into slot 5 and passed on as badge.
        sViewsWithIds.put(R.id.reflect, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final cn.peldarel.tiaoyin.live.databinding.BulletGuardEnterCommonContentBinding mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView3;
    /**
     * Bit 0x1 marks a new liveMsg and bit 0x2 a full invalidation; the initial -1 is overwritten
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public BulletGuardStarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BulletGuardStarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );

        // Clears the tags that located the views during mapBindings; badge was found by id and has
        // none to clear.
        this.container.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (cn.peldarel.tiaoyin.live.databinding.BulletGuardEnterCommonContentBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.peldarel.bblib.view.BBImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Full invalidation so the first pass sets the icon and portrait even before any message
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, since its bind pass runs from this class's
        // executeBindings.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout also counts as pending here.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only liveMsg is recognised; other ids return false, and a non-LiveMsg value fails the
        // cast.
        if (BR.liveMsg == variableId) {
            setLiveMsg((LiveMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveMsg(@Nullable LiveMsg LiveMsg) {
        this.mLiveMsg = LiveMsg;
        synchronized(this) {
            // The field is assigned before the bit, so the pass that consumes bit 0x1 sees this
            // message.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveMsg);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are tracked, so no model change notification ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; setters running during the pass set bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        LiveMsg liveMsg = mLiveMsg;
        boolean userIsGuardMonth = false;
        cn.peldarel.tiaoyin.common.bean.UserBase userbase = null;
        android.graphics.drawable.Drawable guardIcon = null;
        boolean userIsGuardYear = false;
        cn.peldarel.tiaoyin.common.bean.User user = null;
        java.lang.String userbasePortraitUrl = null;

        // A null liveMsg or user leaves userbase and the portrait URL null and isGuardYear false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (liveMsg != null) {
                    // read liveMsg.user
                    user = liveMsg.getUser();
                }


                if (user != null) {
                    // read user.userBase
                    userbase = user.getUserBase();
                    // read user.isGuardYear()
                    userIsGuardYear = user.isGuardYear();
                }
            // Here 0x20 marks a yearly guard and 0x10 a non-yearly one, which are different bit
            // numbers from the background binding; only 0x10 leads to reading isGuardMonth.
            if((dirtyFlags & 0x3L) != 0) {
                if(userIsGuardYear) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                if (userbase != null) {
                    // read userBase.portraitUrl
                    userbasePortraitUrl = userbase.getPortraitUrl();
                }
        }
        // Example: not yearly but monthly gives icon_ysh_x; neither, which includes a null message
        // or user, gives icon_zsh_x.
        if ((dirtyFlags & 0x10L) != 0) {



                    if (user != null) {
                        // read user.isGuardMonth()
                        userIsGuardMonth = user.isGuardMonth();
                    }
                if((dirtyFlags & 0x10L) != 0) {
                    if(userIsGuardMonth) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read isGuardMonth ? @drawable/icon_ysh_x : @drawable/icon_zsh_x
                    guardIcon = ((userIsGuardMonth) ? (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.icon_ysh_x)) : (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.icon_zsh_x)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the yearly guard icon takes precedence over the monthly and weekly ones
            if (userIsGuardYear) {
                guardIcon = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.icon_nsh_x);
            }
        }
        else {
            // With no dirty bit nothing was read, and this null is never applied because the view
            // updates below use the same test.
            guardIcon = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                    // The child is marked dirty here, and executeBindingsOn at the end runs its
                    // pass within this one if it has pending changes.
                    this.mboundView4.setLiveMsg(liveMsg);
            // mboundView2 shows the chosen guard icon, and mboundView3 below shows the portrait; a
            // null message still sets icon_zsh_x and a null URL.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, guardIcon);

                BindingAdaptersKt.setImageUrl(this.mboundView3, userbasePortraitUrl, false, false, null);
        }
        executeBindingsOn(mboundView4);
    }
}
