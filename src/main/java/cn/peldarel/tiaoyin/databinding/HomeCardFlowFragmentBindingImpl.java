/*
 * Binds a home feed screen's views, drives three of their visibilities from the refreshing,
 * showLive and spanCount variables, and embeds the include_mask_banner layout as a child binding.
 * Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those flags under the lock and updates only the views whose bits are set.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also reach the
 * included banner binding, so the two rebind and observe together.
 */
package cn.peldarel.tiaoyin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.view.CommonRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.room.LocationType;
import cn.peldarel.tiaoyin.R;

public class HomeCardFlowFragmentBindingImpl extends HomeCardFlowFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, matching the bindings[0..10] indices read in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 1, the LinearLayout, hosts the included banner layout, whose binding lands in slot
        // 3 and is handed to the base class as maskBanner.
        sIncludes.setIncludes(1, 
            new String[] {"include_mask_banner"},
            new int[] {3},
            new int[] {2131493450});
        // Views found by id instead of by tag go into slots 4 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298068, 4);
        sViewsWithIds.put(2131296407, 5);
        sViewsWithIds.put(2131298485, 6);
        sViewsWithIds.put(2131297573, 7);
        sViewsWithIds.put(2131297611, 8);
        sViewsWithIds.put(R.id.live_list, 9);
        sViewsWithIds.put(R.id.recommend_tip, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public HomeCardFlowFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the slot array from view tags, the
        // include table and the id table; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeCardFlowFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: field 0 is the included banner, which onFieldChange
        // routes to onChangeMaskBanner.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[5]
            , (IncludeMaskBannerBinding) bindings[3]
            , (CommonRecyclerView) bindings[7]
            , (CommonRecyclerView) bindings[2]
            , (TextView) bindings[8]
            , (CommonRefreshLayout) bindings[4]
            , (CollapsingToolbarLayout) bindings[6]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[10]
            );
        setContainedBinding(this.maskBanner);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the binding tags on the root and inner layout after mapping frees them, and
        // setRootTag then links the root view back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.myGiftContainerView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to -1 and replaces it with
        // only the full-rebind bit 0x8, so the first executeBindings sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and every view block in executeBindings tests a mask
                // that includes it.
                mDirtyFlags = 0x8L;
        }
        maskBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or the included banner still has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (maskBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 148, 229 and 209 are the ones the matching setters pass to notifyPropertyChanged,
        // and any other id returns false. A null for 209 throws NullPointerException when unboxed
        // to int, and a value of the wrong type throws ClassCastException.
        if (148 == variableId) {
            setRefreshing((Boolean) variable);
        }
        else if (229 == variableId) {
            setShowLive((Boolean) variable);
        }
        else if (209 == variableId) {
            setSpanCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshing(@Nullable Boolean Refreshing) {
        this.mRefreshing = Refreshing;
        synchronized(this) {
            // Bit 0x2, which only the gift container's visibility depends on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setSpanCount(int SpanCount) {
        this.mSpanCount = SpanCount;
        synchronized(this) {
            // Bit 0x4; executeBindings recomputes the banner visibility when 0x4 or 0x8 is set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    public void setShowLive(@Nullable Boolean ShowLive) {
        this.mShowLive = ShowLive;
        synchronized(this) {
            // Bit 0x100 affects only the live list.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        maskBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMaskBanner((IncludeMaskBannerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for a whole-object change, so the base class schedules a rebind; bit 0x1
     * records it.
     */
    private boolean onChangeMaskBanner(IncludeMaskBannerBinding Object, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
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
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean refreshing = mRefreshing;
        Boolean showLive = mShowLive;
        int spanCount = mSpanCount;

        boolean spanCountIsLocationType = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxRefreshing = false;
        int maskBannerVisibility = 0;

        // 0xc is spanCount (0x4) plus full rebind (0x8). Example: if
        // LocationType.INSTANCE.getSpanCount() returns 2, a spanCount of 2 makes the banner root
        // VISIBLE and a spanCount of 1 makes it GONE.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read spanCount == LocationType.INSTANCE.getSpanCount()
                    spanCountIsLocationType = spanCount == LocationType.INSTANCE.getSpanCount();
                if((dirtyFlags & 0xcL) != 0) {
                    if(spanCountIsLocationType) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read spanCount == LocationType.INSTANCE.getSpanCount() ? View.VISIBLE : View.GONE
                    maskBannerVisibility = ((spanCountIsLocationType) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xa is refreshing (0x2) plus full rebind (0x8); safeUnbox turns a null refreshing into
        // false.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(refreshing)
                    androidxDatabindingViewDataBindingSafeUnboxRefreshing = ViewDataBinding.safeUnbox(refreshing);
                if((dirtyFlags & 0xaL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxRefreshing) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            this.maskBanner.getRoot().setVisibility(maskBannerVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The gift container shows only while refreshing is true; false or null hides it.
            this.myGiftContainerView.setVisibility((androidxDatabindingViewDataBindingSafeUnboxRefreshing) ? View.VISIBLE : View.GONE);
        }
        // 0x108 is showLive (0x100) plus full rebind (0x8): the live strip shows only while
        // showLive is true; null and false give GONE.
        if ((dirtyFlags & 0x108L) != 0) {
            this.liveList.setVisibility(ViewDataBinding.safeUnbox(showLive) ? View.VISIBLE : View.GONE);
        }
        // Runs the included banner's pending bindings after this binding's own, in the same pass.
        executeBindingsOn(maskBanner);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): maskBanner
        flag 1 (0x2L): refreshing
        flag 2 (0x4L): spanCount
        flag 3 (0x8L): null
        flag 4 (0x10L): spanCount == LocationType.INSTANCE.getSpanCount() ? VISIBLE : GONE
        flag 5 (0x20L): spanCount == LocationType.INSTANCE.getSpanCount() ? VISIBLE : GONE
        flag 6 (0x40L): refreshing ? VISIBLE : GONE
        flag 7 (0x80L): refreshing ? VISIBLE : GONE
        flag 8 (0x100L): showLive
    flag mapping end*/
}
