/*
 * Fills the gift_noble views from the current Noble and SkillConfig. A bit mask records which
 * inputs changed, and only the views that depend on those inputs are refreshed. Each setter stores
 * its value, sets its bit and requests a rebind. executeBindings later takes and clears the mask
 * under the object lock, then derives the button state, tips and title from whichever bits are
 * set. Bit 0x1 marks the Noble, 0x2 the SkillConfig and 0x4 a full refresh.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import cn.peldarel.tiaoyin.common.bean.NobleBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.Noble;
import cn.peldarel.tiaoyin.common.bean.SkillConfig;
import cn.peldarel.tiaoyin.gift.R;

import cn.peldarel.tiaoyin.gift.BR;

public class GiftNobleBindingImpl extends GiftNobleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views that have ids but no binding expression go to slots 4 to 6 of the bindings array;
    // slots 0 to 3 hold views found through their binding tags, which the constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 4);
    sViewsWithIds.put(R.id.guide, 5);
    sViewsWithIds.put(R.id.discreteScrollView, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView1;
  /**
   * Starts with all bits set, until the constructor's invalidateAll replaces it with the
   * full-refresh bit.
   */
  private long mDirtyFlags = -1L;

  public GiftNobleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private GiftNobleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // These slot indices must match the ones mapBindings fills: 3 is the action button, 2 the tips
    // text, and 4 to 6 the id-mapped views.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.Button) bindings[3]
        , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[6]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.actionButton.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.tipsText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 overlaps both masks tested in executeBindings (5 and 6), so the next pass rebinds
      // every view.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The SkillConfig is registered under BR.item rather than a name of its own, so a layout must
    // pass it as item.
    if (BR.noble == variableId) {
      setNoble((Noble) variable);
    }
    else if (BR.item == variableId) {
      setSkillConfig((SkillConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNoble(@Nullable Noble Noble) {
    this.noble = Noble;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.noble);
    super.requestRebind();
  }

  @Override
  public void setSkillConfig(@Nullable SkillConfig SkillConfig) {
    this.skillConfig = SkillConfig;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the mask in one locked step. A setter that runs during binding then sets
      // a fresh bit and triggers another pass, and its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean btnEnable = false;
    cn.peldarel.tiaoyin.common.bean.SkillConfig skillConfig = this.skillConfig;
    java.lang.String nobleTips = null;
    java.lang.String title = null;
    cn.peldarel.tiaoyin.common.bean.Noble noble = this.noble;

    int status = 0;

    // Mask 5 is the Noble bit plus the full-refresh bit.
    if ((dirtyFlags & 5) != 0) {

        if (noble != null) {
          // read noble.status
          status = noble.getStatus();
          // read noble.tips
          nobleTips = noble.getTips();
        }
      // read noble.status == 1
      btnEnable = (status) == (1);
      // A null Noble leaves status at 0, so the button is disabled and the tips text is cleared;
      // status 1 enables the button.
      if((dirtyFlags & 5) != 0) {
        if(btnEnable) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
    }
    // Mask 6 is the SkillConfig bit plus the full-refresh bit; a null SkillConfig clears the
    // title.
    if ((dirtyFlags & 6) != 0) {

        if (skillConfig != null) {
          // read skillConfig.pageTitle
          title = skillConfig.getPageTitle();
        }
    }
    if ((dirtyFlags & 5) != 0) {

      this.actionButton.setEnabled(btnEnable);
      NobleBindings.bindSkillText(this.actionButton, noble);
      TextViewBindingAdapter.setText(this.tipsText, nobleTips);
    }
    if ((dirtyFlags & 6) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, title);
    }
  }
}
