/*
 * Concrete binding for the draw dialog that chooses among three presentations: the included
 * draw-list layout when multiDraw is true, the included single-reward layout when there is exactly
 * one reward, or the recycler when there are several. The setters record dirty bits in mDirtyFlags
 * (0x1 draw-list child changed, 0x2 multiDraw, 0x4 draw, 0x8 full invalidate) and request a
 * rebind. executeBindings then reads both variables, derives visibilities and the confirm text,
 * and writes only the groups whose bits are set. Invalidation, pending checks, lifecycle owner and
 * execution are all passed on to both included bindings.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.GallarexDraw;
import cn.peldarel.tiaoyin.common.bean.GallarexReward;
import cn.peldarel.tiaoyin.live.R;

import java.util.List;

import cn.peldarel.tiaoyin.live.BR;

/**
 * gallarex_high_draw_dialog
 *  @see cn.peldarel.tiaoyin.common.bean.GallarexDraw
 */
public class GallarexHighDrawDialogBindingImpl extends GallarexHighDrawDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots; the root in slot 0 includes gallarex_high_drawlist into
        // slot 5 and gallarex_high_draw_one into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"gallarex_high_drawlist", "gallarex_high_draw_one"},
            new int[] {5, 6},
            new int[] {R.layout.gallarex_high_drawlist,
                R.layout.gallarex_high_draw_one});
        sViewsWithIds = new SparseIntArray();
        // btn_close has no binding expression, so it is located by its id into slot 7.
        sViewsWithIds.put(R.id.btn_close, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Binding of the included single-reward layout; executeBindings passes it the first reward.
     */
    @Nullable
    private final GallarexHighDrawOneBinding mboundView6;

    public GallarexHighDrawDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GallarexHighDrawDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched: drawListBinding, as localFieldId 0. The slots map as 4
        // button, 7 close icon, 2 title, 5 draw list, 1 recycler and 3 tip text.
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (ImageView) bindings[7]
            , (TextView) bindings[2]
            , (GallarexHighDrawlistBinding) bindings[5]
            , (CommonRecyclerView) bindings[1]
            , (TextView) bindings[3]
            );
        this.confirmButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (GallarexHighDrawOneBinding) bindings[6];
        // Registering the included bindings as contained makes this binding their container, so
        // their rebind requests are driven from here.
        setContainedBinding(this.mboundView6);
        this.titleText.setTag(null);
        setContainedBinding(this.drawListBinding);
        this.recyclerView.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDrawListBinding((GallarexHighDrawlistBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawListBinding(GallarexHighDrawlistBinding DrawListBinding, int fieldId) {
        // Only a whole-object change (BR._all) of the draw list sets 0x1; every other property id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone is enough, because every mask used in executeBindings (0xa,
                // 0xc and 0xe) includes it, so all view groups get rewritten.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so they repaint fully when executeBindingsOn runs
        // at the end of the pass.
        drawListBinding.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, so callers see the whole dialog as one unit.
        if (drawListBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        drawListBinding.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // multiDraw takes a Boolean and the draw model uses BR.data; a value of the wrong type
        // fails its cast.
        if (BR.multiDraw == variableId) {
            setMultiDraw((Boolean) variable);
        }
        else if (BR.data == variableId) {
            setDraw((GallarexDraw) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMultiDraw(@Nullable Boolean MultiDraw) {
        this.mMultiDraw = MultiDraw;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.multiDraw);
        super.requestRebind();
    }
    @Override
    public void setDraw(@Nullable GallarexDraw Draw) {
        this.mDraw = Draw;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set by a setter during this
        // pass schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean multiDraw = mMultiDraw;
        GallarexDraw draw = mDraw;
        int confirmButtonVisibility = 0;
        int titleTextVisibility;
        int drawOneVisibility;
        int recyclerViewVisibility;
        int drawListVisibility;
        GallarexReward drawRewardListGetIndex0;
        String confirmButtonText;

        // Masks: 0xa means multiDraw changed or a full rebind, 0xc means draw changed or a full
        // rebind, and 0xe means either variable changed or a full rebind.
        if ((dirtyFlags & 0xeL) != 0) {
            // A null multiDraw unboxes to false, which leads to the single-reward or recycler
            // presentation.
            boolean multiDrawInt0 = ViewDataBinding.safeUnbox(multiDraw);
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= multiDrawInt0 ? 0xa000L : 0x5000L;
            }
            List<GallarexReward> drawRewardList = null;
            if (draw != null) {
                // read draw.rewardList
                drawRewardList = draw.getRewardList();
            }
            boolean notMultiDraw = !multiDrawInt0;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= notMultiDraw ? 0x80L : 0x40L;
            }
            int drawRewardListSize = 0;
            if (drawRewardList != null) {
                drawRewardListSize = drawRewardList.size();
            }
            confirmButtonVisibility = View.GONE;
            // The title and the tip share this value: both are hidden in multi-draw mode and shown
            // otherwise.
            if ((dirtyFlags & 0xaL) != 0 && multiDrawInt0) {
                titleTextVisibility = View.GONE;
            } else {
                titleTextVisibility = View.VISIBLE;
            }
            // read draw.rewardList.size() == 1
            boolean isOne = drawRewardListSize == 1;
            // read draw.rewardList.size() > 1
            boolean isMore = drawRewardListSize > 1;
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= isMore ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // Example: a draw with 3 rewards shows gallarex_draw_more; 0 or 1 reward, or a
                // null draw, shows the common confirm string.
                confirmButtonText = confirmButton.getResources().getString(isMore ? R.string.gallarex_draw_more : cn.peldarel.tiaoyin.common.R.string.confirm);
            } else {
                confirmButtonText = null;
            }
            Boolean isMoreAndNotMultiDraw = isMore & notMultiDraw;
            boolean isOneAndNotMultiDraw = isOne & notMultiDraw;
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= isOneAndNotMultiDraw ? 0x200L : 0x100L;
            }
            boolean isMoreAndNotMultiDrawInt0 = ViewDataBinding.safeUnbox(isMoreAndNotMultiDraw);
            // The single-reward view needs exactly one reward and multiDraw off; for example,
            // multiDraw null with one reward shows it, while multiDraw true hides it.
            drawOneVisibility = isOneAndNotMultiDraw ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= isMoreAndNotMultiDrawInt0 ? 0x800L : 0x400L;
            }
            // The recycler needs two or more rewards and multiDraw off, so it and the
            // single-reward view are never visible together.
            recyclerViewVisibility = isMoreAndNotMultiDrawInt0 ? View.VISIBLE : View.GONE;
            // When multiDraw is true the draw list shows and the confirm button hides; when it is
            // false the reverse happens.
            if ((dirtyFlags & 0xaL) != 0) {
                drawListVisibility = multiDrawInt0 ? View.VISIBLE : View.GONE;
                if (!multiDrawInt0) {
                    confirmButtonVisibility = View.VISIBLE;
                }
            } else {
                // These defaults are only computed here and are not applied, because the write
                // below checks 0xa again.
                drawListVisibility = View.VISIBLE;
                confirmButtonVisibility = View.VISIBLE;
            }
            // read draw.rewardList.get(0)
            if ((dirtyFlags & 0xcL) != 0 && drawRewardList != null && drawRewardListSize > 0) {
                // The size guard keeps get(0) from failing on an empty list; with no rewards the
                // single-reward view receives null.
                drawRewardListGetIndex0 = drawRewardList.get(0);
            } else {
                drawRewardListGetIndex0 = null;
            }
        } else {
            // When no relevant bit is set, these placeholders are never written, because every
            // write block below re-checks a mask that is then zero.
            titleTextVisibility = 0;
            drawOneVisibility = 0;
            recyclerViewVisibility = 0;
            drawListVisibility = 0;
            drawRewardListGetIndex0 = null;
            confirmButtonText = null;
        }
        // Trace with multiDraw true: the button, title and tip become GONE and the draw list
        // becomes VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
            this.confirmButton.setVisibility(confirmButtonVisibility);
            this.titleText.setVisibility(titleTextVisibility);
            this.drawListBinding.getRoot().setVisibility(drawListVisibility);
            this.tipText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, confirmButtonText);
            this.mboundView6.setReward(drawRewardListGetIndex0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView6.getRoot().setVisibility(drawOneVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        // The children run their own pending bindings last, after receiving the reward and
        // visibility set above.
        executeBindingsOn(drawListBinding);
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
