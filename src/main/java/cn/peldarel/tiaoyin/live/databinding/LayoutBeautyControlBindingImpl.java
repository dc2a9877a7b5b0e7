/*
 * Wires the beauty control panel binding: mapBindings walks the inflated tree once and fills a
 * 39-slot array, using sViewsWithIds to place each named view and slot 0 for the root. The private
 * constructor casts the slots into the base class fields, clears the root's tag and attaches this
 * binding to the root. With no variables and nothing observed, the dirty-flag methods only track
 * whether a rebind was requested, and executeBindings writes nothing to the views.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.R;

public class LayoutBeautyControlBindingImpl extends LayoutBeautyControlBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers run 1 to 38 and each must stay unique and below the array size passed to
    // mapBindings; adding a named view means a new slot here, a larger size and a new cast below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_view, 1);
    sViewsWithIds.put(R.id.beauty_seek_bar, 2);
    sViewsWithIds.put(R.id.face_skin_items, 3);
    sViewsWithIds.put(R.id.recover_skin, 4);
    sViewsWithIds.put(R.id.tv_recover_face_skin, 5);
    sViewsWithIds.put(R.id.recover_face_skin, 6);
    sViewsWithIds.put(R.id.beauty_group_skin_beauty, 7);
    sViewsWithIds.put(R.id.beauty_box_skin_detect, 8);
    sViewsWithIds.put(R.id.beauty_box_blur_level, 9);
    sViewsWithIds.put(R.id.beauty_box_color_level, 10);
    sViewsWithIds.put(R.id.beauty_box_red_level, 11);
    sViewsWithIds.put(R.id.beauty_box_eye_bright, 12);
    sViewsWithIds.put(R.id.beauty_box_tooth_whiten, 13);
    sViewsWithIds.put(R.id.face_shape_items, 14);
    sViewsWithIds.put(R.id.recover_shape, 15);
    sViewsWithIds.put(R.id.tv_recover_face_shape, 16);
    sViewsWithIds.put(R.id.beauty_group_face_shape, 17);
    sViewsWithIds.put(R.id.beauty_box_cheek_thinning, 18);
    sViewsWithIds.put(R.id.beauty_box_cheek_v, 19);
    sViewsWithIds.put(R.id.beauty_box_cheek_narrow, 20);
    sViewsWithIds.put(R.id.beauty_box_cheek_small, 21);
    sViewsWithIds.put(R.id.beauty_box_eye_enlarge, 22);
    sViewsWithIds.put(R.id.beauty_box_intensity_chin, 23);
    sViewsWithIds.put(R.id.beauty_box_intensity_forehead, 24);
    sViewsWithIds.put(R.id.beauty_box_intensity_nose, 25);
    sViewsWithIds.put(R.id.beauty_box_intensity_mouth, 26);
    sViewsWithIds.put(R.id.filter_recycle_view, 27);
    sViewsWithIds.put(R.id.beauty_radio_group, 28);
    sViewsWithIds.put(R.id.beauty_radio_skin_beauty, 29);
    sViewsWithIds.put(R.id.beauty_radio_face_shape, 30);
    sViewsWithIds.put(R.id.beauty_radio_filter, 31);
    sViewsWithIds.put(R.id.beauty_line, 32);
    sViewsWithIds.put(R.id.rg_blur_type, 33);
    sViewsWithIds.put(R.id.rb_blur_hazy, 34);
    sViewsWithIds.put(R.id.rb_blur_clear, 35);
    sViewsWithIds.put(R.id.rb_blur_fine, 36);
    sViewsWithIds.put(R.id.trans_space, 37);
    sViewsWithIds.put(R.id.back, 38);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutBeautyControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 39 is the 38 slots from sViewsWithIds plus slot 0 for the root; a slot of 39 or above would
    // fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }
  private LayoutBeautyControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base constructor's parameter order, not slot order: back comes first from
    // bindings[38], and beautyBoxBlurLevel second from bindings[9]. A wrong index puts the wrong
    // view into a field, or throws ClassCastException when the types differ.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[38]
        , (cn.peldarel.tiaoyin.live.beauty.beautybox.BeautyBox) bindings[9]
        , (cn.peldarel.tiaoyin.live.beauty.beautybox.BeautyBox) bindings[20]
        , (cn.peldarel.tiaoyin.live.beauty.beautybox.BeautyBox) bindings[21]
        , (cn.peldarel.tiaoyin.live.beauty.beautybox.BeautyBox) bindings[18]
        , (cn.peldarel.tiaoyin.live.beauty.beautybox.BeautyBox) bindings[19]
        , (cn.peldarel.tiaoyin.live.beauty.beautybox.BeautyBox) bindings[10]
        , (cn.peldarel.tiaoyin.live.beauty.beautybox.BeautyBox) bindings[12]
        , (cn.peldarel.tiaoyin.live.beauty.beautybox.BeautyBox) bindings[22]
        , (cn.peldarel.tiaoyin.live.beauty.beautybox.BeautyBox) bindings[23]
        , (cn.peldarel.tiaoyin.live.beauty.beautybox.BeautyBox) bindings[24]
        , (cn.peldarel.tiaoyin.live.beauty.beautybox.BeautyBox) bindings[26]
        , (cn.peldarel.tiaoyin.live.beauty.beautybox.BeautyBox) bindings[25]
        , (cn.peldarel.tiaoyin.live.beauty.beautybox.BeautyBox) bindings[11]
        , (cn.peldarel.tiaoyin.live.beauty.beautybox.BeautyBox) bindings[8]
        , (cn.peldarel.tiaoyin.live.beauty.beautybox.BeautyBox) bindings[13]
        , (cn.peldarel.tiaoyin.live.beauty.beautybox.BeautyBoxGroup) bindings[17]
        , (cn.peldarel.tiaoyin.live.beauty.beautybox.BeautyBoxGroup) bindings[7]
        , (android.view.View) bindings[32]
        , (android.widget.RadioButton) bindings[30]
        , (android.widget.RadioButton) bindings[31]
        , (android.widget.RadioGroup) bindings[28]
        , (android.widget.RadioButton) bindings[29]
        , (android.widget.SeekBar) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[27]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[35]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[36]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[34]
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.RadioGroup) bindings[33]
        , (android.view.View) bindings[37]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[5]
        );
    // Slot 0 holds the root ConstraintLayout; its tag is cleared after lookup and setRootTag then
    // stores this binding on the root view passed in.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with 0x1, the only bit set here, so hasPendingBindings
        // returns true until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock as the writers, so a rebind requested on another thread
    // is seen.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for every id, since this binding declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the base class was given 0 local fields, so nothing is observed to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag; the panel's views get no values from this binding, so their state
      // comes from the layout and from code holding the fields.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
