/*
 * Binds one LiveMsg into the bullet_guard layout: the sender's portrait URL goes to an image view,
 * a guard background drawable is chosen for the container, and the same message is handed to an
 * included bullet_guard_enter_common_content binding. Setters and invalidateAll only set bits in
 * mDirtyFlags under the instance lock and request a rebind, and executeBindings later takes and
 * clears those bits and updates every view in one pass. The included binding is kept in step with
 * this one: invalidation, pending checks, the lifecycle owner and its bind pass are each forwarded
 * to it.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.common.bean.live.LiveMsg;
import cn.peldarel.tiaoyin.live.R;

import app.image.BindingAdaptersKt;

public class BulletGuardBindingImpl extends BulletGuardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots, matching the count given to mapBindings; the include sits inside view 1, the
        // container, and its binding fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"bullet_guard_enter_common_content"},
            new int[] {3},
            new int[] {R.layout.bullet_guard_enter_common_content});
        sViewsWithIds = new SparseIntArray();
        // The view with id reflect has no bound expression, so it is located by id and lands in
        // slot 4, which the constructor passes on as badge.
        sViewsWithIds.put(R.id.reflect, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final cn.peldarel.tiaoyin.live.databinding.BulletGuardEnterCommonContentBinding mboundView3;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView2;
    /**
     * Bit 0x1 marks a new liveMsg and bit 0x2 a full invalidation; the initial -1 is replaced by
     * the constructor's invalidateAll before any pass can run.
     */
    private long mDirtyFlags = -1L;

    public BulletGuardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BulletGuardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );

        // Clears the tag that located this view during mapBindings; badge was found by id and
        // carries no such tag.
        this.container.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (cn.peldarel.tiaoyin.live.databinding.BulletGuardEnterCommonContentBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView3);
        this.mboundView2 = (cn.peldarel.bblib.view.BBImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if setLiveMsg is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, because its bind pass is run from this class's
        // executeBindings.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout also counts as pending for this binding.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only liveMsg is recognised; any other id returns false, and a value that is not a
        // LiveMsg fails the cast.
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
            // The field is assigned before the bit is set under the lock, so whichever pass
            // consumes bit 0x1 reads this message.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveMsg);
        // A pass is scheduled rather than run here, so several setter calls can share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, as zero local fields were passed to the base class, so
        // only setLiveMsg and invalidateAll ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter that runs during the pass sets fresh
            // bits that lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveMsg liveMsg = mLiveMsg;
        cn.peldarel.tiaoyin.common.bean.User user = null;
        cn.peldarel.tiaoyin.common.bean.UserBase userbase = null;
        java.lang.String userbasePortraitUrl = null;
        boolean userIsGuardYear = false;
        boolean userIsGuardMonth = false;
        android.graphics.drawable.Drawable containerBackground = null;

        // Either 0x1 or 0x2 means the message is reread; a null liveMsg or user leaves userbase
        // null and isGuardYear false.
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
                // Here 0x8 marks a yearly guard and 0x4 a non-yearly one; only 0x4 leads to
                // reading isGuardMonth, so for a yearly guard the month flag is never read.
                if((dirtyFlags & 0x3L) != 0) {
                    if(userIsGuardYear) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    if (userbase != null) {
                        // read userBase.portraitUrl
                        userbasePortraitUrl = userbase.getPortraitUrl();
                    }
        }
        // Example: isGuardYear false and isGuardMonth true gives bg_zbj_yueshou; both false, which
        // includes a null message or user, gives bg_zbj_zhoushou.
        if ((dirtyFlags & 0x4L) != 0) {



                    if (user != null) {
                        // read user.isGuardMonth()
                        userIsGuardMonth = user.isGuardMonth();
                    }
                if((dirtyFlags & 0x4L) != 0) {
                    if(userIsGuardMonth) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read isGuardMonth ? @drawable/bg_zbj_yueshou : @drawable/bg_zbj_zhoushou
                    containerBackground = ((userIsGuardMonth) ? (AppCompatResources.getDrawable(container.getContext(), R.drawable.bg_zbj_yueshou)) : (AppCompatResources.getDrawable(container.getContext(), R.drawable.bg_zbj_zhoushou)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the yearly guard background takes precedence over the monthly and weekly ones
            if (userIsGuardYear) {
                containerBackground = AppCompatResources.getDrawable(container.getContext(), R.drawable.bg_zbj_nianshou);
            }
        }
        else {
            // With neither 0x1 nor 0x2 set nothing was read, and this null is never applied
            // because the view updates below run under the same test.
            containerBackground = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Views are touched only after a new message or a full invalidation; a null message
            // still sets the bg_zbj_zhoushou background and passes a null URL to setImageUrl.
            ViewBindingAdapter.setBackground(this.container, containerBackground);
                // Passing the message marks the child dirty; executeBindingsOn below then runs the
                // child's pass now, inside this one, if it has pending changes.
                this.mboundView3.setLiveMsg(liveMsg);

                BindingAdaptersKt.setImageUrl(this.mboundView2, userbasePortraitUrl, false, false, null);
        }
        executeBindingsOn(mboundView3);
    }
}
