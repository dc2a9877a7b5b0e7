/*
 * Drives a reward-draw dialog from two inputs: a single-draw flag and a GallarexDraw whose reward
 * list decides which reward display is shown. The setters store their input, set a dirty bit (0x2
 * for the flag, 0x4 for the draw) and request a rebind. executeBindings takes and clears the bits
 * under the lock, computes visibilities and texts, and writes only the view groups whose masks are
 * hit. It then runs the two included bindings. Those includes, a drawlist and a single-reward
 * view, share this binding's lifecycle owner, invalidation and pending check, so the whole dialog
 * refreshes together.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.common.bean.GallarexDraw;
import cn.peldarel.tiaoyin.live.R;

public class GallarexDrawDialogBindingImpl extends GallarexDrawDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots. The root holds two includes: gallarex_drawlist in slot 5 and
        // gallarex_draw_one in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The slot numbers must match the constructor casts: 1 is the recycler, 2 the hint, 3 the
        // tip, 4 the button, 5 and 6 the includes, and 7 the close button, which is found by its
        // id.
        sIncludes.setIncludes(0, 
            new String[] {"gallarex_drawlist", "gallarex_draw_one"},
            new int[] {5, 6},
            new int[] {R.layout.gallarex_drawlist,
                R.layout.gallarex_draw_one});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the binding of the single-reward include. It receives the first entry of the reward
     * list and is not exposed as a public field.
     */
    @Nullable
    private final cn.peldarel.tiaoyin.live.databinding.GallarexDrawOneBinding mboundView01;

    public GallarexDrawDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GallarexDrawDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the drawlist include, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.tiaoyin.live.databinding.GallarexDrawlistBinding) bindings[5]
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.btnDraw.setTag(null);
        this.tvHint.setTag(null);
        // Registers the include as a child of this binding. This lets its bindings run and its
        // state be checked through this binding.
        setContainedBinding(this.drawListLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cn.peldarel.tiaoyin.live.databinding.GallarexDrawOneBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.rewardRecyclerView.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. It lies inside the masks 0xa, 0xc and 0xe, so
                // the next pass rewrites every view group.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, so a full refresh also rewrites their views.
        drawListLayout.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts. A caller checking this binding therefore
        // sees the state of the whole dialog.
        if (drawListLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted: BR.singleDraw for the flag and BR.value for the draw. Any other id
        // returns false.
        if (BR.singleDraw == variableId) {
            setSingleDraw((java.lang.Boolean) variable);
        }
        else if (BR.value == variableId) {
            setDraw((cn.peldarel.tiaoyin.common.bean.GallarexDraw) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingleDraw(@Nullable Boolean SingleDraw) {
        // Bit 0x2 feeds mask 0xa, which covers the visibility of the button, hint, tip and
        // drawlist. It also feeds mask 0xe, which covers the visibility of the recycler and the
        // single-reward include.
        this.isSingleDraw = SingleDraw;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.singleDraw);
        super.requestRebind();
    }
    @Override
    public void setDraw(@Nullable GallarexDraw Draw) {
        // Bit 0x4 feeds mask 0xc, which covers the button text and the single reward. It also
        // feeds mask 0xe, but not 0xa, so changing only the draw leaves the flag-driven
        // visibilities as they are.
        this.draw = Draw;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so both includes use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.drawListLayout.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDrawListChanged((cn.peldarel.tiaoyin.live.databinding.GallarexDrawlistBinding) object, fieldId);
        }
        return false;
    }
    private boolean onDrawListChanged(cn.peldarel.tiaoyin.live.databinding.GallarexDrawlistBinding DrawList, int fieldId) {
        // A BR.draw change inside the drawlist include sets bit 0x1 and returns true. Bit 0x1 is
        // outside 0xa, 0xc and 0xe, so on its own it writes no view here; it only makes the
        // binding pending.
        if (fieldId == BR.draw) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSingleDraw = this.isSingleDraw;
        cn.peldarel.tiaoyin.common.bean.GallarexDraw draw = this.draw;
        java.lang.String sizeGT1BtnDrawAndroidStringGallarexDrawMoreBtnDrawAndroidStringConfirm = null;
        int mboundView01RootVISIBLEGONE = 0;
        int drawListLayoutRootVISIBLEGONE = 0;
        cn.peldarel.tiaoyin.common.bean.GallarexReward drawRewardList0 = null;
        int rewardRecyclerViewVISIBLEGONE = 0;
        int tvHintVISIBLEGONE = 0;
        int btnDrawVISIBLEGONE = 0;

        // Runs when the flag, the draw or a full invalidation changed. safeUnbox turns a null
        // singleDraw into false.
        if ((dirtyFlags & 0xeL) != 0) {
            // read singleDraw
            boolean valueToBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSingleDraw);
            if((dirtyFlags & 0xaL) != 0) {
                if(valueToBoolean) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            // A null draw or a null list leaves this null, which gives a size of 0 below.
            java.util.List<cn.peldarel.tiaoyin.common.bean.GallarexReward> drawRewardList = null;
            if (draw != null) {
                // read draw.rewardList
                drawRewardList = draw.getRewardList();
            }
            // read !singleDraw
            boolean valueInvBoolean = !valueToBoolean;
            if((dirtyFlags & 0xaL) != 0) {
                if(valueInvBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            int size = 0;
            if (drawRewardList != null) {
                // read draw.rewardList.size()
                size = drawRewardList.size();
            }
            // btnDraw starts as GONE. It becomes VISIBLE only when singleDraw is false, the
            // opposite of the drawlist include.
            btnDrawVISIBLEGONE = android.view.View.GONE;
            // read singleDraw ? View.GONE : View.VISIBLE
            tvHintVISIBLEGONE = ((((dirtyFlags & 0xaL) != 0) && !valueInvBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // These two tests split the list into three cases: more than one reward, exactly one,
            // and none.
            boolean sizeGT1 = (size) > (1);
            boolean sizeEq1 = (size) == (1);
            // The button reads gallarex_draw_more when size > 1 and confirm otherwise. For example,
            // size 3 gives draw_more, and size 1 or 0 gives confirm. Slot 0 of the list feeds the
            // single-reward include.
            if((dirtyFlags & 0xcL) != 0) {
                if(sizeGT1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read size > 1 ? @string/gallarex_draw_more : @string/confirm
            sizeGT1BtnDrawAndroidStringGallarexDrawMoreBtnDrawAndroidStringConfirm = ((dirtyFlags & 0xcL) != 0) ? btnDraw.getResources().getString((sizeGT1) ? (R.string.gallarex_draw_more) : (R.string.confirm)) : null;
            // read !singleDraw & size > 1
            java.lang.Boolean valueInvBooleanSizeGT1 = (valueInvBoolean) & (sizeGT1);
            // read !singleDraw & size == 1
            boolean valueInvBooleanSizeEq1 = (valueInvBoolean) & (sizeEq1);
            // The single-reward include shows only when singleDraw is false and size is 1. With
            // singleDraw false and 3 rewards it is GONE and the recycler is VISIBLE. With 0
            // rewards, both are GONE.
            if((dirtyFlags & 0xeL) != 0) {
                if(valueInvBooleanSizeEq1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            boolean valueInvBooleanSizeGT1Unboxed = androidx.databinding.ViewDataBinding.safeUnbox(valueInvBooleanSizeGT1);
            // read (!singleDraw & size == 1) ? View.VISIBLE : View.GONE
            mboundView01RootVISIBLEGONE = ((valueInvBooleanSizeEq1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xeL) != 0) {
                if(valueInvBooleanSizeGT1Unboxed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read (!singleDraw & size > 1) ? View.VISIBLE : View.GONE
            rewardRecyclerViewVISIBLEGONE = ((valueInvBooleanSizeGT1Unboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Under mask 0xa, the drawlist and the draw button take opposite states. singleDraw
            // true shows the drawlist and hides the button; false does the reverse.
            if ((dirtyFlags & 0xaL) != 0) {
                // read singleDraw ? View.VISIBLE : View.GONE
                drawListLayoutRootVISIBLEGONE = ((valueToBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if (!valueToBoolean) {
                    btnDrawVISIBLEGONE = android.view.View.VISIBLE;
                }
            }
            else {
                // These values are used when 0xa is clear. They reach no view, because the writes
                // that use them are also guarded by 0xa.
                drawListLayoutRootVISIBLEGONE = android.view.View.VISIBLE;
                btnDrawVISIBLEGONE = android.view.View.VISIBLE;
            }
            // read draw.rewardList.get(0)
            drawRewardList0 = (((dirtyFlags & 0xcL) != 0) && (size > 0)) ? drawRewardList.get(0) : null;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Written only when the flag changed or on full invalidation. tvTip reuses the hint's
            // value: GONE when singleDraw is true, VISIBLE otherwise.
            this.btnDraw.setVisibility(btnDrawVISIBLEGONE);
            this.tvHint.setVisibility(tvHintVISIBLEGONE);
            this.drawListLayout.getRoot().setVisibility(drawListLayoutRootVISIBLEGONE);
            this.tvTip.setVisibility(tvHintVISIBLEGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDraw, sizeGT1BtnDrawAndroidStringGallarexDrawMoreBtnDrawAndroidStringConfirm);
            // The size > 0 guard on get(0) means an empty or null list passes null to the
            // single-reward include.
            this.mboundView01.setReward(drawRewardList0);
        }
        // Worked case, singleDraw true with 2 rewards: the drawlist is VISIBLE, while the button,
        // hint and tip are GONE. The recycler and the single include are also GONE, since both
        // need singleDraw false. The button text still becomes gallarex_draw_more.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView01.getRoot().setVisibility(mboundView01RootVISIBLEGONE);
            this.rewardRecyclerView.setVisibility(rewardRecyclerViewVISIBLEGONE);
        }
        // The includes run after this binding's own writes, so their views update in the same
        // pass.
        executeBindingsOn(drawListLayout);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawListLayout
        flag 1 (0x2L): singleDraw
        flag 2 (0x4L): draw
        flag 3 (0x8L): null
        flag 4 (0x10L): draw.rewardList.size() > 1 == false
        flag 5 (0x20L): draw.rewardList.size() > 1 == true
        flag 6 (0x40L): !singleDraw == false
        flag 7 (0x80L): !singleDraw == true
        flag 8 (0x100L): !singleDraw & size == 1 == false
        flag 9 (0x200L): !singleDraw & size == 1 == true
        flag 10 (0x400L): !singleDraw & size > 1 == false
        flag 11 (0x800L): !singleDraw & size > 1 == true
        flag 12 (0x1000L): singleDraw == false
        flag 13 (0x2000L): singleDraw == true
        flag 14 (0x4000L): singleDraw == false
        flag 15 (0x8000L): singleDraw == true
    flag mapping end*/
}
