/*
 * Binds the golden wheel panel by turning four model objects into drawables, texts and
 * visibilities on the wheel's views and passing values down to included layouts. Each setter
 * stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock and recomputes only the view groups whose own bit, or the
 * 0x40 full-invalidate bit, is set. The wheel gold gifts, violent gift and gold event entrance
 * includes are contained bindings, so invalidation, pending checks and the lifecycle owner are
 * forwarded to them, and they execute at the end of each pass.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tianyin.gift.BR;

import cn.peldarel.tianyin.gift.R;
import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent;
import cn.peldarel.tiaoyin.common.bean.live.DrawBtn;
import cn.peldarel.tiaoyin.common.bean.live.WheelInfo;
import cn.peldarel.tiaoyin.gift.bean.WheelConfig;

public class LayoutGoldenWheelBindingImpl extends LayoutGoldenWheelBinding {

  /**
   * This is the include table for mapBindings. Slot 0 (the root) includes the violent gift and
   * gold event entrance layouts at slots 8 and 9, and slot 2 (the wheel container) includes the
   * wheel gold gifts layout at slot 7.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids that carry no binding expression to slots 10 to 20, so mapBindings still returns
   * them for the typed fields.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 21 is the size of the bindings array (slots 0 to 20) and must match the count passed to
    // mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(0, 
            new String[] {"layout_violent_gift_layout", "goldevent_entrance_layout"},
            new int[] {8, 9},
            new int[] {R.layout.layout_violent_gift_layout,
                R.layout.goldevent_entrance_layout});
    sIncludes.setIncludes(2, 
            new String[] {"wheel_gold_gifts"},
            new int[] {7},
            new int[] {R.layout.wheel_gold_gifts});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.x_line1, 10);
    sViewsWithIds.put(R.id.y_line1, 11);
    sViewsWithIds.put(R.id.y_line2, 12);
    sViewsWithIds.put(R.id.x_line2, 13);
    sViewsWithIds.put(R.id.start_round, 14);
    sViewsWithIds.put(R.id.lamp, 15);
    sViewsWithIds.put(R.id.start_light, 16);
    sViewsWithIds.put(R.id.start, 17);
    sViewsWithIds.put(R.id.right_progress, 18);
    sViewsWithIds.put(R.id.left_progress, 19);
    sViewsWithIds.put(R.id.recylerview, 20);
  }
  // bit set of the variables and included bindings that still need to be bound
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * This is the binding of the wheel gold gifts include at slot 7. It has no public field, so only
   * this class hands it its config.
   */
  @Nullable
  private final WheelGoldGiftsBinding mboundView7;

  /**
   * mapBindings walks the inflated hierarchy once and fills a 21-slot array of views and included
   * bindings, which the private constructor unpacks by slot.
   */
  public LayoutGoldenWheelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private LayoutGoldenWheelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast uses a slot number fixed by sIncludes and sViewsWithIds. If the layout's views or
    // includes change, these indices must change with them.
    super(bindingComponent, root, 2
      , (cn.peldarel.tianyin.gift.databinding.GoldeventEntranceLayoutBinding) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (android.widget.ImageView) bindings[15]
      , (android.widget.ProgressBar) bindings[19]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[6]
      , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[20]
      , (android.widget.TextView) bindings[5]
      , (android.widget.ProgressBar) bindings[18]
      , (android.widget.TextView) bindings[4]
      , (android.widget.ImageButton) bindings[17]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.TextView) bindings[3]
      , (cn.peldarel.tianyin.gift.databinding.LayoutViolentGiftLayoutBinding) bindings[8]
      , (androidx.constraintlayout.widget.Guideline) bindings[10]
      , (androidx.constraintlayout.widget.Guideline) bindings[13]
      , (androidx.constraintlayout.widget.Guideline) bindings[11]
      , (androidx.constraintlayout.widget.Guideline) bindings[12]
      );
    // Registering the includes as contained bindings makes them children of this binding, which is
    // what lets the forwarding methods below act on them.
    setContainedBinding(this.goldEventEntrance);
    this.wheelContainer.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (cn.peldarel.tianyin.gift.databinding.WheelGoldGiftsBinding) bindings[7];
    setContainedBinding(this.mboundView7);
    this.background.setTag(null);
    this.panelTips.setTag(null);
    this.descText.setTag(null);
    this.violenceTimeText.setTag(null);
    this.violenceNumText.setTag(null);
    setContainedBinding(this.violentGiftLayout);
    // Stores this binding on the root view, so the binding can later be looked up from that view.
    setRootTag(root);
    // Sets the full-invalidate bit and schedules a pass, so the first executeBindings fills every
    // view group.
    invalidateAll();
  }

  /**
   * Every view group in executeBindings tests 0x40 together with its own bit (0x44, 0x48, 0x50,
   * 0x60), so assigning 0x40 forces a full rebind. The includes are invalidated too, so their
   * views refresh in the same pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    mboundView7.invalidateAll();
    violentGiftLayout.invalidateAll();
    goldEventEntrance.invalidateAll();
    requestRebind();
  }

  /**
   * Returns true if any dirty bit is set here, including the 0x1 and 0x2 bits set when an included
   * binding changes, or if any included binding still has pending work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView7.hasPendingBindings()) {
        return true;
    }
    if (violentGiftLayout.hasPendingBindings()) {
        return true;
    }
    if (goldEventEntrance.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Routes a BR id to its typed setter and returns false for ids this layout does not declare. A
   * value of the wrong type fails with a ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.wheelConfig == variableId) {
      setWheelConfig((WheelConfig) variable);
    }
    else if (BR.drawbutton == variableId) {
      setDrawbutton((DrawBtn) variable);
    }
    else if (BR.wheelInfo == variableId) {
      setWheelInfo((WheelInfo) variable);
    }
    else if (BR.luckyEvent == variableId) {
      setLuckyEvent((WheelLuckyEvent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Every setter follows the same steps: store the value, OR the variable's bit into mDirtyFlags
   * under the lock (0x4 config, 0x8 draw button, 0x10 wheel info, 0x20 lucky event), notify
   * property observers, then request a rebind. The bits build up until executeBindings clears
   * them.
   */
  @Override
  public void setWheelConfig(@Nullable WheelConfig WheelConfig) {
    this.mWheelConfig = WheelConfig;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.wheelConfig);
    super.requestRebind();
  }
  @Override
  public void setDrawbutton(@Nullable DrawBtn Drawbutton) {
    this.mDrawbutton = Drawbutton;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.drawbutton);
    super.requestRebind();
  }
  @Override
  public void setWheelInfo(@Nullable WheelInfo WheelInfo) {
    this.mWheelInfo = WheelInfo;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.wheelInfo);
    super.requestRebind();
  }
  @Override
  public void setLuckyEvent(@Nullable WheelLuckyEvent LuckyEvent) {
    this.mLuckyEvent = LuckyEvent;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.luckyEvent);
    super.requestRebind();
  }

  /**
   * Forwards the owner to all three included bindings, so they share this binding's lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView7.setLifecycleOwner(lifecycleOwner);
    violentGiftLayout.setLifecycleOwner(lifecycleOwner);
    goldEventEntrance.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Ids 0 and 1 are the two observed slots counted in the constructor; any other id returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeGoldEvent((cn.peldarel.tianyin.gift.databinding.GoldeventEntranceLayoutBinding) object, fieldId);
        case 1 :
            return onChangeViolentGift((cn.peldarel.tianyin.gift.databinding.LayoutViolentGiftLayoutBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) sets bit 0x1. A change to a single property returns false
   * and leaves this binding clean.
   */
  private boolean onChangeGoldEvent(cn.peldarel.tianyin.gift.databinding.GoldeventEntranceLayoutBinding GoldEvent, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }
  /**
   * Follows the same rule as the gold event handler, but with bit 0x2.
   */
  private boolean onChangeViolentGift(cn.peldarel.tianyin.gift.databinding.LayoutViolentGiftLayoutBinding ViolentGift, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
      return true;
    }
    return false;
  }

  /**
   * Reads and clears the dirty bits in one locked step, so a setter running at the same time
   * either lands in this pass or leaves its bit for the next one. The variables are then read into
   * locals once, so every group works on the same values.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String descStringValue = null;
    java.lang.String wheelConfigPanelTips = null;
    java.lang.String violenceTimeString = null;
    java.lang.String violenceNumString = null;
    Drawable wheelContainerBackground = null;
    Drawable backgroundDrawable = null;
    int panelTipsVisibility = 0;
    int descVisibility = 0;
    int violenceTimeVisibility = 0;
    int violenceNumVisibility = 0;
    int goldEventEntranceVisibility = 0;
    int luckyEventStatus = 0;
    boolean luckyEventStatusEq1 = false;
    WheelConfig wheelConfig = mWheelConfig;
    DrawBtn drawbutton = mDrawbutton;
    WheelInfo wheelInfo = mWheelInfo;
    WheelLuckyEvent luckyEvent = mLuckyEvent;

    // This is the config group, run for bit 0x4 or 0x40, and a null config counts as mode 0 with
    // no tips. For example, bolOpenAmuseMode 1 selects bg_hlc_ylq for the container and bg_ylbj
    // for the image, while 0 or null selects gold_center and bg_jgg. Tips that are null or "" give
    // length 0 and GONE.
    if ((dirtyFlags & 0x44L) != 0) {
            int wheelConfigBolOpenAmuseMode = 0;
            if(wheelConfig != null) {
                // read wheelConfig.bolOpenAmuseMode
                wheelConfigBolOpenAmuseMode = wheelConfig.getBolOpenAmuseMode();
                // read wheelConfig.panelTips
                wheelConfigPanelTips = wheelConfig.getPanelTips();
            }
            // read wheelConfig.bolOpenAmuseMode == 1
            boolean wheelConfigBolOpenAmuseModeEq1 = wheelConfigBolOpenAmuseMode == 1;
            // The bits ORed into the local dirtyFlags record which branch each condition took.
            // They are never written back to mDirtyFlags.
            if((dirtyFlags & 0x44L) != 0) {
                if(wheelConfigBolOpenAmuseModeEq1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            int wheelConfigPanelTipsLength = wheelConfigPanelTips != null ? wheelConfigPanelTips.length() : 0;

            // read AppCompatResources.getDrawable(wheelContainer.getContext(), wheelConfigBolOpenAmuseModeEq1 ? R.drawable.bg_hlc_ylq : R.drawable.gold_center)
            wheelContainerBackground = AppCompatResources.getDrawable(wheelContainer.getContext(), wheelConfigBolOpenAmuseModeEq1 ? R.drawable.bg_hlc_ylq : R.drawable.gold_center);
            // read AppCompatResources.getDrawable(background.getContext(), wheelConfigBolOpenAmuseModeEq1 ? R.drawable.bg_ylbj : R.drawable.bg_jgg)
            backgroundDrawable = AppCompatResources.getDrawable(background.getContext(), wheelConfigBolOpenAmuseModeEq1 ? R.drawable.bg_ylbj : R.drawable.bg_jgg);
            boolean wheelConfigHasPanelTips = wheelConfigPanelTipsLength > 0;
            if((dirtyFlags & 0x44L) != 0) {
                if(wheelConfigHasPanelTips) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // read wheelConfig.panelTips.length() > 0 ? View.VISIBLE : View.GONE
            panelTipsVisibility = wheelConfigHasPanelTips ? View.VISIBLE : View.GONE;
    }
    // This is the draw button group (bit 0x8 or 0x40). A null button clears the text and uses
    // INVISIBLE, which keeps the text's space in the layout, unlike the GONE used by the other
    // groups.
    if ((dirtyFlags & 0x48L) != 0) {
            // read drawbutton == null
            boolean drawbuttonNull = (drawbutton) == (null);
            if((dirtyFlags & 0x48L) != 0) {
                if(drawbuttonNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // read drawbutton.desc
            descStringValue = drawbutton != null ? drawbutton.getDesc() : null;
            // read drawbutton == null ? View.INVISIBLE : View.VISIBLE
            descVisibility = drawbuttonNull ? View.INVISIBLE : View.VISIBLE;
    }
    // This is the wheel info group (bit 0x10 or 0x40), and a null info reads as 0 for both counts.
    // The time text is formatted through R.string.wheel_second even at 0, but each text is shown
    // only when its count is above 0. For example, violenceNum 3 gives "3" and VISIBLE, while 0 or
    // -1 gives GONE.
    if ((dirtyFlags & 0x50L) != 0) {
            int wheelInfoViolenceTime = 0;
            int wheelInfoViolenceNum = 0;
            if(wheelInfo != null) {
                // read wheelInfo.violenceTime
                wheelInfoViolenceTime = wheelInfo.getViolenceTime();
                // read wheelInfo.violenceNum
                wheelInfoViolenceNum = wheelInfo.getViolenceNum();
            }
            // read (wheelInfoViolenceTime)>(0)
            boolean wheelInfoViolenceTimeGt0 = (wheelInfoViolenceTime)>(0);
            violenceTimeString = violenceTimeText.getResources().getString(R.string.wheel_second, Integer.valueOf(wheelInfoViolenceTime));
            // read (wheelInfoViolenceNum)>(0)
            boolean wheelInfoViolenceNumGt0 = (wheelInfoViolenceNum)>(0);
            // read Integer.toString(wheelInfo.violenceNum)
            violenceNumString = java.lang.Integer.toString(wheelInfoViolenceNum);
            if((dirtyFlags & 0x50L) != 0) {
                if(wheelInfoViolenceTimeGt0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(wheelInfoViolenceNumGt0) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // read (wheelInfoViolenceTime)>(0) ? View.VISIBLE : View.GONE
            violenceTimeVisibility = wheelInfoViolenceTimeGt0 ? View.VISIBLE : View.GONE;
            // read (wheelInfoViolenceNum)>(0) ? View.VISIBLE : View.GONE
            violenceNumVisibility = wheelInfoViolenceNumGt0 ? View.VISIBLE : View.GONE;
    }
    // This is the lucky event group (bit 0x20 or 0x40); a null event reads as status 0.
    if ((dirtyFlags & 0x60L) != 0) {
            if(luckyEvent != null) {
                // read luckyEvent.status
                luckyEventStatus = luckyEvent.getStatus();
            }
            // read luckyEvent.status==1
            luckyEventStatusEq1 = (luckyEventStatus)==(1);
            if((dirtyFlags & 0x60L) != 0) {
                if(luckyEventStatusEq1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        // Bit 0x8000 means this pass saw a status other than 1. The status == 2
                        // check below requires this bit, so it is false whenever this group did
                        // not run.
                        dirtyFlags |= 0x8000L;
                }
            }
    }
    // read luckyEvent.status==2
    boolean luckyEventStatusEq2 = (dirtyFlags & 0x8000L) != 0 && luckyEventStatus == 2;
    // For example, a status of 0 (including a null event) or 3 gives GONE.
    if ((dirtyFlags & 0x60L) != 0) {
            // the entrance is shown while the lucky event status is 1 or 2
            boolean showGoldEventEntrance = luckyEventStatusEq1 ? true : luckyEventStatusEq2;
            if((dirtyFlags & 0x60L) != 0) {
                if(showGoldEventEntrance) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            goldEventEntranceVisibility = showGoldEventEntrance ? View.VISIBLE : View.GONE;
    }
    // Views are written only after every value has been computed. The entrance gets its visibility
    // on its root view and the lucky event as a variable, which it binds when executeBindingsOn
    // runs below.
    if ((dirtyFlags & 0x60L) != 0) {
        this.goldEventEntrance.getRoot().setVisibility(goldEventEntranceVisibility);
        this.goldEventEntrance.setLuckyEvent(luckyEvent);
    }
    if ((dirtyFlags & 0x44L) != 0) {
        ViewBindingAdapter.setBackground(this.wheelContainer, wheelContainerBackground);
        // Hands the same config to the wheel gold gifts include whenever the config group runs.
        this.mboundView7.setConfig(wheelConfig);
        ImageViewBindingAdapter.setImageDrawable(this.background, backgroundDrawable);
        TextViewBindingAdapter.setText(this.panelTips, wheelConfigPanelTips);
        this.panelTips.setVisibility(panelTipsVisibility);
    }
    if ((dirtyFlags & 0x48L) != 0) {
        TextViewBindingAdapter.setText(this.descText, descStringValue);
        this.descText.setVisibility(descVisibility);
    }
    if ((dirtyFlags & 0x50L) != 0) {
        TextViewBindingAdapter.setText(this.violenceTimeText, violenceTimeString);
        this.violenceTimeText.setVisibility(violenceTimeVisibility);
        TextViewBindingAdapter.setText(this.violenceNumText, violenceNumString);
        this.violenceNumText.setVisibility(violenceNumVisibility);
    }
    // The includes run last, so the config and lucky event set on them above are bound in this
    // same pass.
    executeBindingsOn(mboundView7);
    executeBindingsOn(violentGiftLayout);
    executeBindingsOn(goldEventEntrance);
  }
}
