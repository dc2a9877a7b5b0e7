/*
 * Binds a Chorus, a title and a hidden flag to a chorus list item that embeds a card-top layout
 * with its own binding. Setters mark a dirty bit and request a rebind. executeBindings reads and
 * clears the bits and updates this layout's views. It then pushes chorus, title and hidden state
 * into the embedded binding and runs that binding's pending work. invalidateAll, lifecycle and
 * pending-binding checks are forwarded to the embedded binding too. A click on one text view opens
 * the bound chorus through SongRouter.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.common.bean.chorus.Chorus;
import cn.peldarel.tiaoyin.common.router.SongRouter;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

import cn.peldarel.tiaoyin.gallery.generated.callback.OnClickListener;

public class ItemChorusListBindingImpl extends ItemChorusListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size 6 matches the six mapped slots. The root (slot 0) includes
        // include_item_chorus_card_top, whose binding fills slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_chorus_card_top"},
            new int[] {5},
            new int[] { R.layout.include_item_chorus_card_top});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final IncludeItemChorusCardTopBinding mboundView5;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemChorusListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChorusListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.tiaoyin.gallery.widget.ChorusCardPlayView) bindings[2]
            );
        this.cardView.setTag(null);
        this.mboundView5 = (IncludeItemChorusCardTopBinding) bindings[5];
        // Registering it as a contained binding makes its rebind requests go through this binding.
        setContainedBinding(this.mboundView5);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It falls inside every mask tested in
                // executeBindings (0x11, 0x14, 0x18 and 0x10), so all views are bound, including
                // the one-time listener and followed state.
                mDirtyFlags = 0x10L;
        }
        // The embedded binding is invalidated as well so its own views rebind in the same pass.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the embedded binding counts as pending for this one, even when this
        // binding's flags are all clear.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps any LiveData bound inside the embedded layout tied to the same owner.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.isHidden == variableId) {
            setIsHidden((Boolean) variable);
        }
        else if (BR.data == variableId) {
            setChorus((cn.peldarel.tiaoyin.common.bean.chorus.Chorus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setSelected(@Nullable Boolean Selected) {
        this.isSelected = Selected;
    }
    public void setIsHidden(@Nullable Boolean IsHidden) {
        this.isHidden = IsHidden;
        synchronized(this) {
            // Bit 0x4 lands in mask 0x14, so only the hidden-dependent views and the owner flag
            // are rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isHidden);
        super.requestRebind();
    }
    public void setChorus(@Nullable cn.peldarel.tiaoyin.common.bean.chorus.Chorus Chorus) {
        this.chorus = Chorus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.String chorusDesc = null;
        java.lang.String title = this.title;
        java.lang.Boolean isHidden = this.isHidden;
        cn.peldarel.tiaoyin.common.bean.chorus.Chorus chorus = this.chorus;
        int chorusDescViewVISIBLEViewGONE = 0;
        boolean isHiddenSafeUnboxIsHidden = false;
        int isHiddenViewGONEViewVISIBLE = 0;
        int chorusBolRecViewVISIBLEViewGONE = 0;

        // safeUnbox maps a null isHidden to false. An unset flag therefore shows the text view and
        // passes owner false to the embedded binding.
        if ((dirtyFlags & 0x14L) != 0) {

                // read safeUnbox(isHidden)
                isHiddenSafeUnboxIsHidden = androidx.databinding.ViewDataBinding.safeUnbox(isHidden);
            if((dirtyFlags & 0x14L) != 0) {
                if(isHiddenSafeUnboxIsHidden) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                isHiddenViewGONEViewVISIBLE = isHiddenSafeUnboxIsHidden ? View.GONE : View.VISIBLE;
        }
        // With a null chorus, bolRec stays 0 and desc stays null, so both the description and the
        // bolRec marker are hidden. TextUtils.isEmpty also treats an empty description as absent.
        if ((dirtyFlags & 0x18L) != 0) {
                int chorusBolRec = 0;

                if (chorus != null) {
                    // read Chorus.bolRec
                    chorusBolRec = chorus.getBolRec();
                    // read Chorus.desc
                    chorusDesc = chorus.getDesc();
                }

                // read (Chorus.bolRec) == (1)
                boolean chorusBolRecEQ1 = (chorusBolRec)==(1);
                // read TextUtils.isEmpty(Chorus.desc)
                boolean chorusDescEmpty = TextUtils.isEmpty(chorusDesc);
            if((dirtyFlags & 0x18L) != 0) {
                if(chorusBolRecEQ1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(chorusDescEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // The bolRec marker shows only when bolRec equals exactly 1; any other value, such
                // as 0 or 2, hides it.
                chorusBolRecViewVISIBLEViewGONE = chorusBolRecEQ1 ? View.VISIBLE : View.GONE;
                chorusDescViewVISIBLEViewGONE = chorusDescEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x18L) != 0) {

            this.cardView.setChorus(chorus);
            this.mboundView5.setChorus(chorus);
            TextViewBindingAdapter.setText(this.mboundView1, chorusDesc);
            this.mboundView1.setVisibility(chorusDescViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(chorusBolRecViewVISIBLEViewGONE);
        }
        // Title changes reach only the embedded binding, as its user name.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView5.setUserName(title);
        }
        // These run only on a full rebind, since no setter sets 0x10. The followed state is fixed
        // to true and the click listener is attached once.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView5.setFollowed(java.lang.Boolean.TRUE);
            this.mboundView4.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView5.setOwner(isHiddenSafeUnboxIsHidden);
            this.mboundView4.setVisibility(isHiddenViewGONEViewVISIBLE);
        }
        // The embedded binding's pending changes are applied here, after its variables were set
        // above, so it shows them in the same pass.
        executeBindingsOn(mboundView5);
    }

    // opens the bound chorus through the router
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The chorus is read at click time, so the current value is opened. It is passed to
        // openChorus even when null.
        Chorus chorus = this.chorus;
        SongRouter songRouterINSTANCE = SongRouter.INSTANCE;
        if (songRouterINSTANCE != null) {
            songRouterINSTANCE.openChorus(getRoot().getContext(), chorus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): selected
        flag 2 (0x4L): isHidden
        flag 3 (0x8L): chorus
        flag 4 (0x10L): null
    flag mapping end*/
}
