/*
 * Binds a RecRoom to a home-page row of up to four included live-room cards (each an
 * ItemFragmentLiveBinding), held in two inner LinearLayouts under a root LinearLayout. setRecRoom,
 * setVariable or invalidateAll mark mDirtyFlags and request a rebind. executeBindings then reads
 * the room list once and hands element 0 to firstLive, 1 to thirdLive, 2 to fourthLive and 3 to
 * secondLive, setting visibility from the list size. Child changes come back through
 * onFieldChange, and invalidation, lifecycle owners and pending-binding checks are passed down to
 * all four children.
 */
package cn.peldarel.tiaoyin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.common.BR;
import cn.peldarel.tiaoyin.common.R;

public class ItemHomeLiveLayoutBindingImpl extends ItemHomeLiveLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven views are mapped: index 0 is the root and 1 and 2 are the inner layouts. Each
        // inner layout includes two item_fragment_live cards, at binding indexes 3–4 and 5–6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"item_fragment_live", "item_fragment_live"},
            new int[] {3, 4},
            new int[] {R.layout.item_fragment_live,
                R.layout.item_fragment_live});
        sIncludes.setIncludes(2, 
            new String[] {"item_fragment_live", "item_fragment_live"},
            new int[] {5, 6},
            new int[] {R.layout.item_fragment_live,
                R.layout.item_fragment_live});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * Pending-work bits: 0x1–0x8 mark a child's roomData change, 0x10 a new recRoom and 0x20 a
     * full invalidation. Starting at -1 keeps the binding dirty until the constructor's
     * invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = -1L;
    public ItemHomeLiveLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeLiveLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields this binding observes, matching the four child cases
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (cn.peldarel.tiaoyin.common.databinding.ItemFragmentLiveBinding) bindings[3]
            , (cn.peldarel.tiaoyin.common.databinding.ItemFragmentLiveBinding) bindings[6]
            , (cn.peldarel.tiaoyin.common.databinding.ItemFragmentLiveBinding) bindings[4]
            , (cn.peldarel.tiaoyin.common.databinding.ItemFragmentLiveBinding) bindings[5]
            );
        // Makes this binding the container of each child, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.firstLive);
        setContainedBinding(this.secondLive);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.thirdLive);
        setContainedBinding(this.fourthLive);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending child bits are dropped. 0x20 suffices
                // because executeBindings rereads everything when 0x30 is set, and each child is
                // invalidated on its own below.
                mDirtyFlags = 0x20L;
        }
        firstLive.invalidateAll();
        thirdLive.invalidateAll();
        fourthLive.invalidateAll();
        secondLive.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstLive.hasPendingBindings()) {
            return true;
        }
        if (thirdLive.hasPendingBindings()) {
            return true;
        }
        if (fourthLive.hasPendingBindings()) {
            return true;
        }
        if (secondLive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.recRoom == variableId) {
            setRecRoom((cn.peldarel.tiaoyin.common.bean.live.RecRoom) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * A null room is allowed: the next pass gives firstLive null data and hides the other cards
     * and the second inner layout.
     */
    public void setRecRoom(@Nullable cn.peldarel.tiaoyin.common.bean.live.RecRoom RecRoom) {
        this.recRoom = RecRoom;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.recRoom);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstLive.setLifecycleOwner(lifecycleOwner);
        thirdLive.setLifecycleOwner(lifecycleOwner);
        fourthLive.setLifecycleOwner(lifecycleOwner);
        secondLive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0–3 are the four children registered through the super constructor. Any
        // other id, or a child property other than BR.roomData, returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChildBinding0Changed((cn.peldarel.tiaoyin.common.databinding.ItemFragmentLiveBinding) object, fieldId);
            case 1 :
                return onChildBinding1Changed((cn.peldarel.tiaoyin.common.databinding.ItemFragmentLiveBinding) object, fieldId);
            case 2 :
                return onChildBinding2Changed((cn.peldarel.tiaoyin.common.databinding.ItemFragmentLiveBinding) object, fieldId);
            case 3 :
                return onChildBinding3Changed((cn.peldarel.tiaoyin.common.databinding.ItemFragmentLiveBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each child handler ORs in its own bit (0x1, 0x2, 0x4 or 0x8) and returns true when that
     * child's roomData changes.
     */
    private boolean onChildBinding0Changed(cn.peldarel.tiaoyin.common.databinding.ItemFragmentLiveBinding childBinding, int fieldId) {
        if (fieldId == BR.roomData) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChildBinding1Changed(cn.peldarel.tiaoyin.common.databinding.ItemFragmentLiveBinding childBinding, int fieldId) {
        if (fieldId == BR.roomData) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChildBinding2Changed(cn.peldarel.tiaoyin.common.databinding.ItemFragmentLiveBinding childBinding, int fieldId) {
        if (fieldId == BR.roomData) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChildBinding3Changed(cn.peldarel.tiaoyin.common.databinding.ItemFragmentLiveBinding childBinding, int fieldId) {
        if (fieldId == BR.roomData) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int recRoomRoomSize = 0;
        boolean recRoomRoomSizeInt2 = false;
        boolean boolean1 = false;
        boolean boolean3 = false;
        int boolean03Visi = 0;
        int boolean13Visi = 0;
        int boolean2Visi = 0;
        int boolean3Visi = 0;
        java.util.List<cn.peldarel.tiaoyin.common.bean.live.LiveRoom> recRoomRoom = null;
        cn.peldarel.tiaoyin.common.bean.live.LiveRoom recRoomRoomRoom = null;
        cn.peldarel.tiaoyin.common.bean.live.LiveRoom recRoomRoomRoom1 = null;
        cn.peldarel.tiaoyin.common.bean.live.LiveRoom recRoomRoomRoom2 = null;
        cn.peldarel.tiaoyin.common.bean.live.LiveRoom recRoomRoomRoom4 = null;

        // Copying and zeroing the flags in one locked step means a setRecRoom arriving mid-pass
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.live.RecRoom recRoom = this.recRoom;
        if ((dirtyFlags & 0x30L) != 0) {

                if (recRoom != null) {
                    // read recRoom.room
                    recRoomRoom = recRoom.getRoom();
                }

                // A missing or empty list leaves size 0 and room 0 null, so all three size tests
                // below are false.
                if (recRoomRoom != null && !recRoomRoom.isEmpty()) {
                    // read recRoom.room.get(0)
                    recRoomRoomRoom = recRoomRoom.get(0);
                    // read recRoom.room.size()
                    recRoomRoomSize = recRoomRoom.size();
                }

                // read recRoom.room.size() > 2
                recRoomRoomSizeInt2 = (recRoomRoomSize) > (2);
                // read recRoom.room.size() > 1
                boolean1 = (recRoomRoomSize) > (1);
                // read recRoom.room.size() > 3
                boolean3 = (recRoomRoomSize) > (3);
            // Each test adds one bit of a pair to the local flags, and that bit decides the
            // element reads below. 0x200 (size > 2) reads get(2), 0x800 (size > 1) reads get(1)
            // and 0x80 (size > 3) reads get(3), so only indexes below the size are read.
            if((dirtyFlags & 0x30L) != 0) {
                if(recRoomRoomSizeInt2) {
                        dirtyFlags |= 0xa200L;
                }
                else {
                        dirtyFlags |= 0x5100L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(boolean1) {
                        dirtyFlags |= 0x80800L;
                }
                else {
                        dirtyFlags |= 0x40400L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(boolean3) {
                        dirtyFlags |= 0x20080L;
                }
                else {
                        dirtyFlags |= 0x10040L;
                }
            }

                // read recRoom.room.size() > 2 ? 0 : 8
                boolean13Visi = (recRoomRoomSizeInt2) ? (0) : (8);
                // read recRoom.room.size() > 2 ? 0 : 4
                boolean03Visi = (recRoomRoomSizeInt2) ? (0) : (4);
                // read recRoom.room.size() > 1 ? 0 : 4
                boolean2Visi = (boolean1) ? (0) : (4);
                // read recRoom.room.size() > 3 ? 0 : 4
                boolean3Visi = (boolean3) ? (0) : (4);
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (recRoomRoom != null) {
                    // read recRoom.room.get(3)
                    recRoomRoomRoom4 = recRoomRoom.get(3);
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {

                if (recRoomRoom != null) {
                    // read recRoom.room.get(1)
                    recRoomRoomRoom1 = recRoomRoom.get(1);
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (recRoomRoom != null) {
                    // read recRoom.room.get(2)
                    recRoomRoomRoom2 = recRoomRoom.get(2);
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // rooms beyond the list size are not shown
                if(!boolean3) {
                        recRoomRoomRoom4 = null;
                }

                if(!recRoomRoomSizeInt2) {
                        recRoomRoomRoom2 = null;
                }

                if(!boolean1) {
                        recRoomRoomRoom1 = null;
                }
        }
        // firstLive's root visibility is never set here; only the other three cards and
        // mboundView2 are shown or hidden.
        if ((dirtyFlags & 0x30L) != 0) {

            this.firstLive.setRoomData(recRoomRoomRoom);
            this.secondLive.getRoot().setVisibility(boolean3Visi);
            this.secondLive.setRoomData(recRoomRoomRoom4);
            this.mboundView2.setVisibility(boolean13Visi);
            this.thirdLive.getRoot().setVisibility(boolean2Visi);
            this.thirdLive.setRoomData(recRoomRoomRoom1);
            this.fourthLive.getRoot().setVisibility(boolean03Visi);
            this.fourthLive.setRoomData(recRoomRoomRoom2);
        }
        // Children are flushed after receiving their new roomData, so their views update in this
        // same pass.
        executeBindingsOn(firstLive);
        executeBindingsOn(thirdLive);
        executeBindingsOn(fourthLive);
        executeBindingsOn(secondLive);
    }
}
