/*
 * Binds the chat list fragment layout, whose only computed views are the push icon's drawable and
 * visibility, and manages an included push-guide layout as a child binding. setPushEnabled marks
 * bit 0x2 and requests a rebind, after which executeBindings picks icon_sx_pp or icon_sx_pp_hui.
 * Visibility comes from the app configuration read through SysDataManager.INSTANCE and is
 * recomputed only when invalidateAll sets 0x10. setUser and setChatAll store their values without
 * marking anything dirty. The lifecycle owner, invalidation, pending checks and each binding pass
 * are handed on to the included binding.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import app.session.SysDataManager;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.im.R;
import cn.peldarel.tiaoyin.im.bean.ChatAll;

import cn.peldarel.tiaoyin.im.BR;

public class FragmentChatListBindingImpl extends FragmentChatListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slot 2, the titleBar LinearLayout, contains one include of item_push_gudie, whose
        // binding lands in slot 3 of the 8-slot array.
        sIncludes.setIncludes(2, 
            new String[] {"item_push_gudie"},
            new int[] {3},
            new int[] {R.layout.item_push_gudie});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_title, 4);
        sViewsWithIds.put(R.id.all_read, 5);
        sViewsWithIds.put(R.id.refreshlayout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flags, see the flag mapping at the end
    private long dirtyFlags = -1L;

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData used in the included layout is observed with the same
        // lifecycle.
        pushGuideBinding.setLifecycleOwner(lifecycleOwner);
    }

    public FragmentChatListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChatListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (cn.peldarel.tiaoyin.im.databinding.ItemPushGudieBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[7]
            , (cn.peldarel.tiaoyin.common.view.CommonRefreshLayout) bindings[6]
            );
        this.pushIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the included binding a child; its changes are reported through onFieldChange as
        // local field 0.
        setContainedBinding(this.pushGuideBinding);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit; the included binding is invalidated too so
                // both redraw.
                dirtyFlags = 0x10L;
        }
        pushGuideBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included layout can have work pending even when this binding has none.
        if (pushGuideBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches the three variables this layout declares; any other id returns false.
        if (BR.pushEnabled == variableId) {
            setPushEnabled((Boolean) variable);
        }
        else if (BR.chatAll == variableId) {
            setChatAll((ChatAll) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        // Stored only: no dirty bit, no notification and no rebind, since executeBindings never
        // reads the user.
        this.mUser = User;
    }
    public void setChatAll(@Nullable ChatAll ChatAll) {
        this.mChatAll = ChatAll;
    }
    @Override
    public void setPushEnabled(@Nullable Boolean PushEnabled) {
        this.mPushEnabled = PushEnabled;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pushEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPushGuideChange((cn.peldarel.tiaoyin.im.databinding.ItemPushGudieBinding) object, fieldId);
        }
        return false;
    }
    private boolean onPushGuideChange(cn.peldarel.tiaoyin.im.databinding.ItemPushGudieBinding ViewModel, int fieldId) {
        // Records bit 0x1, though executeBindings tests only 0x12 and 0x10; the child still
        // updates itself through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewDrawablePushEnabledIconShxPpIconShxPpHuiJavaLangObjectNull = null;
        java.lang.Boolean pushEnabled = this.mPushEnabled;
        cn.peldarel.tiaoyin.common.bean.AppConf sysDataManagerVmAppConfJavaLangObjectNull = null;
        boolean pushEnabledVmAppConfUserAttractMate1Int0 = false;
        int pushIconVsibleVmPushEnabledViewVISIBLEViewGONE = 0;
        cn.peldarel.tiaoyin.common.bean.SysResumeData sysDataManagerVmSysResumeDataJavaLangObjectNull = null;
        int pushEnabledJavaLangBooleanParseBooleanViewDrawableViewDrawableJavaLangObjectNull = 0;
        boolean safeUnboxPushEnabled = false;


        // Runs when pushEnabled changed or everything was invalidated. safeUnbox makes null false,
        // so icon_sx_pp appears only for Boolean.TRUE, while null or false give icon_sx_pp_hui.
        if ((dirtyFlags & 0x12L) != 0) {

                // read ViewDataBinding.safeUnbox(pushEnabled)
                safeUnboxPushEnabled = androidx.databinding.ViewDataBinding.safeUnbox(pushEnabled);
            if((dirtyFlags & 0x12L) != 0) {
                if(safeUnboxPushEnabled) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                pushEnabledJavaLangBooleanParseBooleanViewDrawableViewDrawableJavaLangObjectNull = ((safeUnboxPushEnabled) ? (cn.peldarel.tiaoyin.im.R.drawable.icon_sx_pp) : (cn.peldarel.tiaoyin.im.R.drawable.icon_sx_pp_hui));
                viewDrawablePushEnabledIconShxPpIconShxPpHuiJavaLangObjectNull = AppCompatResources.getDrawable(pushIcon.getContext(), pushEnabledJavaLangBooleanParseBooleanViewDrawableViewDrawableJavaLangObjectNull);
        }

        // Runs only on full invalidation and reads the resume data's AppConf. Missing data or conf
        // counts as 0, so any non-zero getUserAttractMate shows the icon; for example, 1 gives
        // VISIBLE and 0 gives GONE.
        if ((dirtyFlags & 0x10L) != 0) {
                // read SysDataManager.INSTANCE.getSysResumeData()
                sysDataManagerVmSysResumeDataJavaLangObjectNull = SysDataManager.INSTANCE.getSysResumeData();


            if(sysDataManagerVmSysResumeDataJavaLangObjectNull != null) {
                // read SysDataManager.INSTANCE.getSysResumeData().getAppConf()
                sysDataManagerVmAppConfJavaLangObjectNull = sysDataManagerVmSysResumeDataJavaLangObjectNull.getAppConf();
            }

                // read (SysDataManager.INSTANCE.getSysResumeData().getAppConf().getUserAttractMate() != 0)
                pushEnabledVmAppConfUserAttractMate1Int0 = ((sysDataManagerVmAppConfJavaLangObjectNull != null ? sysDataManagerVmAppConfJavaLangObjectNull.getUserAttractMate() : 0) != (0));
            if((dirtyFlags & 0x10L) != 0) {
                if(pushEnabledVmAppConfUserAttractMate1Int0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                pushIconVsibleVmPushEnabledViewVISIBLEViewGONE = ((pushEnabledVmAppConfUserAttractMate1Int0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pushIcon, viewDrawablePushEnabledIconShxPpIconShxPpHuiJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.pushIcon.setVisibility(pushIconVsibleVmPushEnabledViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending updates after this binding's own.
        executeBindingsOn(pushGuideBinding);
    }
    /* flag mapping
        flag 0 (0x1L): pushGuide
        flag 1 (0x2L): pushEnabled
        flag 4 (0x10L): null
        flag 5 (0x20L): SysDataManager.INSTANCE.getSysResumeData().getAppConf().getUserAttractMate() != 0
        flag 6 (0x40L): SysDataManager.INSTANCE.getSysResumeData().getAppConf().getUserAttractMate() != 0
        flag 7 (0x80L): pushEnabled
        flag 8 (0x100L): pushEnabled
    flag mapping end*/
}
