/*
 * Binds one RecRoom to up to four live-room card bindings spread over two LinearLayout containers.
 * setRecRoom, or setVariable with BR.item, stores the room and sets bit 0x10, and invalidateAll
 * sets bit 0x20 and refreshes the cards too. executeBindings takes and clears the dirty bits under
 * the lock. When bit 0x10 or 0x20 is set, it reads the room list size once and uses it to choose
 * each card's room and visibility and whether the second container shows. It then runs each card's
 * own pending bindings. Card-change bits 0x1 to 0x8 never enter those size branches, so on their
 * own they only re-run the cards' bindings.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.live.R;

public class ItemHomeLiveLayoutBindingImpl extends ItemHomeLiveLayoutBinding {

    /**
     * Seven binding slots: slot 0 is the root, and slots 1 and 2 are containers whose included
     * card layouts fill slots 3 to 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Container slot 1 holds the cards in slots 3 and 4.
        sIncludes.setIncludes(1, 
            new String[] {"item_fragment_live", "item_fragment_live"},
            new int[] {3, 4},
            new int[] {R.layout.item_fragment_live,
                R.layout.item_fragment_live});
        // Container slot 2 holds the cards in slots 5 and 6.
        sIncludes.setIncludes(2, 
            new String[] {"item_fragment_live", "item_fragment_live"},
            new int[] {5, 6},
            new int[] {R.layout.item_fragment_live,
                R.layout.item_fragment_live});
        // No view is found by id alone, so every slot is filled either from a layout tag or from
        // an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, the container of the first pair of cards; no binding expression changes it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slot 2, the container of the second pair; executeBindings sets it to GONE when the list has
     * two rooms or fewer.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    // dirty flags for updating the bindings
    private long mDirtyFlags = -1L;

    public ItemHomeLiveLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a seven-entry array by slot, including
        // the four card bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeLiveLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card bindings reach the base class in slot order 3, 6, 4, 5. The count of 4 reserves
        // local field ids 0 to 3, which onFieldChange treats as the cards.
        super(bindingComponent, root, 4
            , (cn.peldarel.tiaoyin.live.databinding.ItemFragmentLiveBinding) bindings[3]
            , (cn.peldarel.tiaoyin.live.databinding.ItemFragmentLiveBinding) bindings[6]
            , (cn.peldarel.tiaoyin.live.databinding.ItemFragmentLiveBinding) bindings[4]
            , (cn.peldarel.tiaoyin.live.databinding.ItemFragmentLiveBinding) bindings[5]
            );
        // Links each card to this binding as its containing binding.
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.thirdItem);
        setContainedBinding(this.fourthItem);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks a full refresh, so the first executeBindings sets every card's room, visibility,
        // flag and followed state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any pending RecRoom or card bits are dropped. Bit
                // 0x20 on its own already makes executeBindings redo every room-derived value.
                mDirtyFlags = 0x20L;
        }
        // Each card is invalidated too, so its own values are rebuilt when executeBindingsOn runs
        // it.
        firstItem.invalidateAll();
        thirdItem.invalidateAll();
        fourthItem.invalidateAll();
        secondItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first and then each card in turn; a single pending card makes
            // the whole item report pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        if (fourthItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id BR.item is accepted. Any other id returns false and leaves the
        // room unchanged.
        if (BR.item == variableId) {
            // The cast throws ClassCastException for an object that is not a RecRoom; null is
            // accepted and binds as an empty list.
            setRecRoom((cn.peldarel.tiaoyin.common.bean.live.RecRoom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecRoom(@Nullable cn.peldarel.tiaoyin.common.bean.live.RecRoom RecRoom) {
        // Only stores the room here; the room list is read later, in executeBindings.
        this.mRecRoom = RecRoom;
        synchronized(this) {
            // Bit 0x10 falls inside the 0x30 mask, so the next pass rereads the list and rebinds
            // all four cards.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 are the four cards. A card change counts only when the whole
        // object (BR._all) is reported.
        switch (localFieldId) {
            case 0 :
                return markDirty1Item((cn.peldarel.tiaoyin.live.databinding.ItemFragmentLiveBinding) object, fieldId);
            case 1 :
                return markDirty2Item((cn.peldarel.tiaoyin.live.databinding.ItemFragmentLiveBinding) object, fieldId);
            case 2 :
                return markDirty4Item((cn.peldarel.tiaoyin.live.databinding.ItemFragmentLiveBinding) object, fieldId);
            case 3 :
                return markDirty8Item((cn.peldarel.tiaoyin.live.databinding.ItemFragmentLiveBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Local field id 0 sets bit 0x1, id 1 sets 0x2, id 2 sets 0x4 and id 3 sets 0x8. A true result
     * tells the base class to schedule a rebind, and a change to a single property returns false
     * and is ignored here.
     */
    private boolean markDirty1Item(cn.peldarel.tiaoyin.live.databinding.ItemFragmentLiveBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirty2Item(cn.peldarel.tiaoyin.live.databinding.ItemFragmentLiveBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirty4Item(cn.peldarel.tiaoyin.live.databinding.ItemFragmentLiveBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirty8Item(cn.peldarel.tiaoyin.live.databinding.ItemFragmentLiveBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to each card, so the cards observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
        fourthItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives during
        // binding sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.live.LiveRoom recRoomItemFirst = null;
        boolean recRoomItemHasItemGravityFirst = false;
        cn.peldarel.tiaoyin.common.bean.live.LiveRoom recRoomItemSecond = null;
        boolean recRoomItemHasItemGravityThird = false;
        cn.peldarel.tiaoyin.common.bean.live.RecRoom recRoom = mRecRoom;
        cn.peldarel.tiaoyin.common.bean.live.LiveRoom recRoomItemThird = null;
        java.util.List<cn.peldarel.tiaoyin.common.bean.live.LiveRoom> recRoomRoom = null;
        int recRoomItemRoomSize = 0;
        boolean recRoomItemHasItemGravitySecond = false;
        int recRoomItemHasItemGravityFirstViewVISIBLEViewGONE = 0;
        int recRoomItemHasItemGravityFirstViewVISIBLEViewINVISIBLE = 0;
        int recRoomItemHasItemGravityThirdViewVISIBLEViewINVISIBLE = 0;
        int recRoomItemHasItemGravitySecondViewVISIBLEViewINVISIBLE = 0;
        cn.peldarel.tiaoyin.common.bean.live.LiveRoom recRoomItemFourth = null;
        cn.peldarel.tiaoyin.common.bean.live.LiveRoom recRoomItemSecondOrNull = null;
        cn.peldarel.tiaoyin.common.bean.live.LiveRoom recRoomItemThirdOrNull = null;
        cn.peldarel.tiaoyin.common.bean.live.LiveRoom recRoomItemFourthOrNull = null;

        // Mask 0x30 means a new RecRoom (0x10) or a full refresh (0x20). If the RecRoom or its
        // list is null, the size stays 0: the first card gets null and every other card is hidden.
        if ((dirtyFlags & 0x30L) != 0) {



                if (recRoom != null) {
                    // read recRoom.room
                    recRoomRoom = recRoom.getRoom();
                }


                // isEmpty guards get(0), so an empty list binds the first card to null without
                // throwing.
                if (recRoomRoom != null) {
                    // read recRoom.room.get(0)

                    recRoomItemFirst = recRoomRoom.isEmpty() ? null : recRoomRoom.get(0);
                    // read recRoom.room.size()
                    recRoomItemRoomSize = recRoomRoom.size();
                }
            // read recRoom.room.size() > 2
            recRoomItemHasItemGravityFirst = (recRoomItemRoomSize) > (2);
            // read recRoom.room.size() > 1
            recRoomItemHasItemGravitySecond = (recRoomItemRoomSize) > (1);
            // read recRoom.room.size() > 3
            recRoomItemHasItemGravityThird = (recRoomItemRoomSize) > (3);
            // These local bits record which side of each size test holds. Only the "greater than"
            // bits 0x800, 0x200 and 0x80 allow the get(1), get(2) and get(3) reads below, so an
            // index is read only when the list has it.
            if((dirtyFlags & 0x30L) != 0) {
                if(recRoomItemHasItemGravityFirst) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(recRoomItemHasItemGravitySecond) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(recRoomItemHasItemGravityThird) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
            }
            // read recRoomItemHasItemGravityFirst ? View.VISIBLE : View.GONE
            recRoomItemHasItemGravityFirstViewVISIBLEViewGONE = ((recRoomItemHasItemGravityFirst) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read recRoomItemHasItemGravityFirst ? View.VISIBLE : View.INVISIBLE
            recRoomItemHasItemGravityFirstViewVISIBLEViewINVISIBLE = ((recRoomItemHasItemGravityFirst) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read recRoomItemHasItemGravitySecond ? View.VISIBLE : View.INVISIBLE
            recRoomItemHasItemGravitySecondViewVISIBLEViewINVISIBLE = ((recRoomItemHasItemGravitySecond) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read recRoomItemHasItemGravityThird ? View.VISIBLE : View.INVISIBLE
            recRoomItemHasItemGravityThirdViewVISIBLEViewINVISIBLE = ((recRoomItemHasItemGravityThird) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Example with 3 rooms: size > 3 is false, so 0x80 stays clear and index 3 is never read,
        // which avoids an IndexOutOfBoundsException.
        if ((dirtyFlags & 0x80L) != 0) {

                if (recRoomRoom != null) {
                    // read recRoom.room.get(3)
                    recRoomItemFourth = recRoomRoom.get(3);
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {

                if (recRoomRoom != null) {
                    // read recRoom.room.get(1)
                    recRoomItemSecond = recRoomRoom.get(1);
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (recRoomRoom != null) {
                    // read recRoom.room.get(2)
                    recRoomItemThird = recRoomRoom.get(2);
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // rooms beyond the list size are bound as null
            recRoomItemThirdOrNull = ((recRoomItemHasItemGravityFirst) ? (recRoomItemThird) : (null));
            recRoomItemSecondOrNull = ((recRoomItemHasItemGravitySecond) ? (recRoomItemSecond) : (null));
            recRoomItemFourthOrNull = ((recRoomItemHasItemGravityThird) ? (recRoomItemFourth) : (null));
        }
        // Cards by list index: firstItem gets index 0 and stays visible; thirdItem gets index 1
        // and shows when size > 1; fourthItem gets index 2 and shows when size > 2; secondItem
        // gets index 3 and shows when size > 3. Hidden cards use INVISIBLE, so they keep their
        // space in the container.
        if ((dirtyFlags & 0x30L) != 0) {

            this.firstItem.setLiveRoom(recRoomItemFirst);
            this.secondItem.getRoot().setVisibility(recRoomItemHasItemGravityThirdViewVISIBLEViewINVISIBLE);
            this.secondItem.setLiveRoom(recRoomItemFourthOrNull);
            // Example with 2 rooms: firstItem and thirdItem show, fourthItem and secondItem are
            // INVISIBLE with null rooms, and this container is GONE.
            this.mboundView2.setVisibility(recRoomItemHasItemGravityFirstViewVISIBLEViewGONE);
            this.thirdItem.getRoot().setVisibility(recRoomItemHasItemGravitySecondViewVISIBLEViewINVISIBLE);
            this.thirdItem.setLiveRoom(recRoomItemSecondOrNull);
            this.fourthItem.getRoot().setVisibility(recRoomItemHasItemGravityFirstViewVISIBLEViewINVISIBLE);
            this.fourthItem.setLiveRoom(recRoomItemThirdOrNull);
        }
        // Only a full refresh sets these values; a new RecRoom on its own leaves each card's flag
        // and followed values as they were.
        if ((dirtyFlags & 0x20L) != 0) {

            this.firstItem.setFlag(true);
            this.firstItem.setFollowed(true);
            this.secondItem.setFlag(true);
            this.secondItem.setFollowed(true);
            this.thirdItem.setFlag(true);
            this.thirdItem.setFollowed(true);
            this.fourthItem.setFlag(true);
            this.fourthItem.setFollowed(true);
        }
        // Runs each card's pending bindings in this same pass, so the rooms and visibility just
        // set take effect together.
        executeBindingsOn(firstItem);
        executeBindingsOn(thirdItem);
        executeBindingsOn(fourthItem);
        executeBindingsOn(secondItem);
    }
    /* flag mapping
        flag 0 (0x1L): firstItem
        flag 1 (0x2L): secondItem
        flag 2 (0x4L): thirdItem
        flag 3 (0x8L): fourthItem
        flag 4 (0x10L): recRoom
        flag 5 (0x20L): null
        flag 6 (0x40L): !(recRoom.room.size() > 3)
        flag 7 (0x80L): recRoom.room.size() > 3
        flag 8 (0x100L): !(recRoom.room.size() > 2)
        flag 9 (0x200L): recRoom.room.size() > 2
        flag 10 (0x400L): !(recRoom.room.size() > 1)
        flag 11 (0x800L): recRoom.room.size() > 1
        flag 12 (0x1000L): !(recRoom.room.size() > 2)
        flag 13 (0x2000L): recRoom.room.size() > 2
        flag 14 (0x4000L): !(recRoom.room.size() > 2)
        flag 15 (0x8000L): recRoom.room.size() > 2
        flag 16 (0x10000L): !(recRoom.room.size() > 3)
        flag 17 (0x20000L): recRoom.room.size() > 3
        flag 18 (0x40000L): !(recRoom.room.size() > 1)
        flag 19 (0x80000L): recRoom.room.size() > 1
    flag mapping end*/
}
