/*
 * Renders a share dialog's state: visible shows or hides shareLine, collected swaps the collect
 * button's icon and label, and showLine shows or hides hintText. Each setter stores its Boolean,
 * sets one bit (0x1 showLine, 0x2 collected, 0x4 visible) under the lock and requests a rebind.
 * invalidateAll sets 0x8, which every mask includes. executeBindings snapshots and clears the
 * bits, then updates only the views whose own bit or the all bit is set.
 */
package cn.peldarel.tiaoyin.common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.BR;
import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.R;

public class ShareDialogContentBindingImpl extends ShareDialogContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at -1 so the binding is pending from construction; invalidateAll then narrows it to the
   * all bit.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;

  static {
    // Slots 4 to 13 are found by id. Slots 1 to 3 (collectButton, hintText, shareLine), the views
    // written in executeBindings, are located by binding tag, and slot 0 is the root.
    sViewsWithIds.put(R.id.share_dialog_line_1, 4);
    sViewsWithIds.put(R.id.download, 5);
    sViewsWithIds.put(R.id.share_weixin_view, 6);
    sViewsWithIds.put(R.id.share_weixin_friend_view, 7);
    sViewsWithIds.put(R.id.share_weibo_view, 8);
    sViewsWithIds.put(R.id.share_qzone_view, 9);
    sViewsWithIds.put(R.id.share_qq_friend_view, 10);
    sViewsWithIds.put(R.id.recycler_view, 11);
    sViewsWithIds.put(R.id.to_share_list, 12);
    sViewsWithIds.put(R.id.close, 13);
  }

  public ShareDialogContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fourteen slots, indexes 0 to 13, matching the static map and the casts in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ShareDialogContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the base constructor's parameters: slot 3 becomes shareLine, slot 4
    // (share_dialog_line_1) becomes shareLine2, slot 5 (download) becomes downloadButton and slot
    // 13 (close) becomes closeButton.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (TextView) bindings[13]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (CommonRecyclerView) bindings[11]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[12]
    );
    // Only the three tag-located views and the root have the tags mapBindings used cleared.
    this.shareLine.setTag(null);
    this.collectButton.setTag(null);
    this.hintText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is the all bit, present in each mask below, so every view is refreshed on the next
      // pass.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Routes BR ids to the typed setters; a non-Boolean value throws ClassCastException, and an
    // unknown id returns false.
    boolean variableSet = true;
    if (BR.showLine == variableId) {
      setShowLine((Boolean) variable);
    } else if (BR.collected == variableId) {
      setCollected((Boolean) variable);
    } else if (BR.visible == variableId) {
      setVisible((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowLine(@Nullable Boolean showLine) {
    this.showLine = showLine;
    synchronized (this) {
      // Set under the lock shared with executeBindings, so a bit added after its snapshot is kept
      // for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.showLine);
    super.requestRebind();
  }

  @Override
  public void setCollected(@Nullable Boolean collected) {
    this.collected = collected;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.collected);
    super.requestRebind();
  }

  @Override
  public void setVisible(@Nullable Boolean visible) {
    this.visible = visible;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.visible);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and zero in one locked step, so each setter's bit is handled by exactly one pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean showLine = this.showLine;
    Boolean collected = this.collected;
    Boolean visible = this.visible;
    int showLineViewVISIBLEViewGONE = 0;
    Drawable collectButtonDrawableTop = null;
    int visibleViewVISIBLEViewGONE = 0;
    String collectButtonText = null;

    // 0x9 means showLine or all. Example: setShowLine(false) sets 0x1, so hintText becomes GONE
    // and takes no layout space.
    if ((dirtyFlags & 0x9L) != 0) {
      // read safeUnbox(showLine)
      boolean safeUnboxShowLine = safeUnbox(showLine);
      if ((dirtyFlags & 0x9L) != 0) {
        if (safeUnboxShowLine) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      // read safeUnbox(showLine) ? View.VISIBLE : View.GONE
      showLineViewVISIBLEViewGONE = ((safeUnboxShowLine) ? (View.VISIBLE) : (View.GONE));
    }
    // 0xa means collected or all. Example: true gives icon_fx_qxsc with R.string.cancel_collect;
    // false or null gives icon_fx_sc with R.string.collect.
    if ((dirtyFlags & 0xaL) != 0) {
      // read safeUnbox(collected)
      boolean safeUnboxCollected = safeUnbox(collected);
      if ((dirtyFlags & 0xaL) != 0) {
        if (safeUnboxCollected) {
          dirtyFlags |= 0x200L;
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x400L;
        }
      }
      collectButtonDrawableTop = ((safeUnboxCollected) ? (AppCompatResources.getDrawable(collectButton.getContext(), R.drawable.icon_fx_qxsc)) : (AppCompatResources.getDrawable(collectButton.getContext(), R.drawable.icon_fx_sc)));
      collectButtonText = ((safeUnboxCollected) ? (collectButton.getResources().getString(R.string.cancel_collect)) : (collectButton.getResources().getString(R.string.collect)));
    }
    // 0xc means visible or all; the result goes to shareLine below.
    if ((dirtyFlags & 0xcL) != 0) {
      // read safeUnbox(visible)
      boolean safeUnboxVisible = safeUnbox(visible);
      if ((dirtyFlags & 0xcL) != 0) {
        if (safeUnboxVisible) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      // read safeUnbox(visible) ? View.VISIBLE : View.GONE
      visibleViewVISIBLEViewGONE = ((safeUnboxVisible) ? (View.VISIBLE) : (View.GONE));
    }
    // Views are written only after every value is computed, each under the same mask that computed
    // it, so an untouched input leaves its view unchanged.
    if ((dirtyFlags & 0xcL) != 0) {
      this.shareLine.setVisibility(visibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // Replaces only the top compound drawable and keeps the button's others.
      TextViewBindingAdapter.setDrawableTop(this.collectButton, collectButtonDrawableTop);
      TextViewBindingAdapter.setText(this.collectButton, collectButtonText);
    }
    // Example: right after construction, with all inputs null, hintText and shareLine are GONE and
    // the collect button shows the collect state.
    if ((dirtyFlags & 0x9L) != 0) {
      this.hintText.setVisibility(showLineViewVISIBLEViewGONE);
    }
  }
}
