/*
 * Holds final references to every named view of a beauty control panel: a seek bar, two containers
 * of adjustable items with their groups and reset controls, a filter list, radio buttons, a
 * blur-type radio group and a back button. The concrete subclass finds the views and passes them
 * once through the constructor. No bindable variables are declared, so the class only gives typed
 * access to views.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.tiaoyin.live.beauty.beautybox.BeautyBox;
import cn.peldarel.tiaoyin.live.beauty.beautybox.BeautyBoxGroup;

public abstract class LayoutBeautyControlBinding extends ViewDataBinding {
  /**
   * Each field is assigned only in the constructor below and, being final, keeps pointing at the
   * same view for the binding's lifetime.
   */
  @NonNull
  public final ImageButton back;

  /**
   * Fifteen fields of the project type BeautyBox follow, declared in alphabetical order rather
   * than layout order; the constructor takes them in this same order.
   */
  @NonNull
  public final BeautyBox beautyBoxBlurLevel;

  @NonNull
  public final BeautyBox beautyBoxCheekNarrow;

  @NonNull
  public final BeautyBox beautyBoxCheekSmall;

  @NonNull
  public final BeautyBox beautyBoxCheekThinning;

  @NonNull
  public final BeautyBox beautyBoxCheekV;

  @NonNull
  public final BeautyBox beautyBoxColorLevel;

  @NonNull
  public final BeautyBox beautyBoxEyeBright;

  @NonNull
  public final BeautyBox beautyBoxEyeEnlarge;

  @NonNull
  public final BeautyBox beautyBoxIntensityChin;

  @NonNull
  public final BeautyBox beautyBoxIntensityForehead;

  @NonNull
  public final BeautyBox beautyBoxIntensityMouth;

  @NonNull
  public final BeautyBox beautyBoxIntensityNose;

  @NonNull
  public final BeautyBox beautyBoxRedLevel;

  @NonNull
  public final BeautyBox beautyBoxSkinDetect;

  @NonNull
  public final BeautyBox beautyBoxToothWhiten;

  /**
   * These two fields use the project type BeautyBoxGroup; changing that type in the layout
   * requires changing the field and the matching cast in the subclass.
   */
  @NonNull
  public final BeautyBoxGroup beautyGroupFaceShape;

  @NonNull
  public final BeautyBoxGroup beautyGroupSkinBeauty;

  /**
   * Declared as plain View, so only View methods are available on it without a cast; transSpace
   * below is typed the same way.
   */
  @NonNull
  public final View beautyLine;

  /**
   * The three beautyRadio buttons are plain RadioButton and beautyRadioGroup is a RadioGroup; each
   * field type must match the class in the layout, or the subclass cast throws ClassCastException.
   */
  @NonNull
  public final RadioButton beautyRadioFaceShape;

  @NonNull
  public final RadioButton beautyRadioFilter;

  @NonNull
  public final RadioGroup beautyRadioGroup;

  @NonNull
  public final RadioButton beautyRadioSkinBeauty;

  @NonNull
  public final SeekBar beautySeekBar;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final LinearLayout faceShapeItems;

  @NonNull
  public final LinearLayout faceSkinItems;

  /**
   * Only the RecyclerView type is exposed; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView filterRecycleView;

  /**
   * The three blur-type buttons are AppCompatRadioButton, unlike the plain RadioButton fields
   * above; rgBlurType further down is their RadioGroup field.
   */
  @NonNull
  public final AppCompatRadioButton rbBlurClear;

  @NonNull
  public final AppCompatRadioButton rbBlurFine;

  @NonNull
  public final AppCompatRadioButton rbBlurHazy;

  /**
   * recoverFaceSkin is an ImageView, while recoverShape and recoverSkin are ConstraintLayout
   * containers and the two tvRecover fields are TextViews.
   */
  @NonNull
  public final ImageView recoverFaceSkin;

  @NonNull
  public final ConstraintLayout recoverShape;

  @NonNull
  public final ConstraintLayout recoverSkin;

  @NonNull
  public final RadioGroup rgBlurType;

  @NonNull
  public final View transSpace;

  @NonNull
  public final TextView tvRecoverFaceShape;

  @NonNull
  public final TextView tvRecoverFaceSkin;

  /**
   * Parameters come in the same alphabetical order as the fields and are stored without checks;
   * because runs of them share a type, such as fifteen BeautyBox values in a row, passing two in
   * swapped order compiles but wires the wrong view.
   */
  protected LayoutBeautyControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, BeautyBox beautyBoxBlurLevel, BeautyBox beautyBoxCheekNarrow,
      BeautyBox beautyBoxCheekSmall, BeautyBox beautyBoxCheekThinning, BeautyBox beautyBoxCheekV,
      BeautyBox beautyBoxColorLevel, BeautyBox beautyBoxEyeBright, BeautyBox beautyBoxEyeEnlarge,
      BeautyBox beautyBoxIntensityChin, BeautyBox beautyBoxIntensityForehead,
      BeautyBox beautyBoxIntensityMouth, BeautyBox beautyBoxIntensityNose,
      BeautyBox beautyBoxRedLevel, BeautyBox beautyBoxSkinDetect, BeautyBox beautyBoxToothWhiten,
      BeautyBoxGroup beautyGroupFaceShape, BeautyBoxGroup beautyGroupSkinBeauty, View beautyLine,
      RadioButton beautyRadioFaceShape, RadioButton beautyRadioFilter, RadioGroup beautyRadioGroup,
      RadioButton beautyRadioSkinBeauty, SeekBar beautySeekBar, ConstraintLayout bottomView,
      LinearLayout faceShapeItems, LinearLayout faceSkinItems, RecyclerView filterRecycleView,
      AppCompatRadioButton rbBlurClear, AppCompatRadioButton rbBlurFine,
      AppCompatRadioButton rbBlurHazy, ImageView recoverFaceSkin, ConstraintLayout recoverShape,
      ConstraintLayout recoverSkin, RadioGroup rgBlurType, View transSpace,
      TextView tvRecoverFaceShape, TextView tvRecoverFaceSkin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.beautyBoxBlurLevel = beautyBoxBlurLevel;
    this.beautyBoxCheekNarrow = beautyBoxCheekNarrow;
    this.beautyBoxCheekSmall = beautyBoxCheekSmall;
    this.beautyBoxCheekThinning = beautyBoxCheekThinning;
    this.beautyBoxCheekV = beautyBoxCheekV;
    this.beautyBoxColorLevel = beautyBoxColorLevel;
    this.beautyBoxEyeBright = beautyBoxEyeBright;
    this.beautyBoxEyeEnlarge = beautyBoxEyeEnlarge;
    this.beautyBoxIntensityChin = beautyBoxIntensityChin;
    this.beautyBoxIntensityForehead = beautyBoxIntensityForehead;
    this.beautyBoxIntensityMouth = beautyBoxIntensityMouth;
    this.beautyBoxIntensityNose = beautyBoxIntensityNose;
    this.beautyBoxRedLevel = beautyBoxRedLevel;
    this.beautyBoxSkinDetect = beautyBoxSkinDetect;
    this.beautyBoxToothWhiten = beautyBoxToothWhiten;
    this.beautyGroupFaceShape = beautyGroupFaceShape;
    this.beautyGroupSkinBeauty = beautyGroupSkinBeauty;
    this.beautyLine = beautyLine;
    this.beautyRadioFaceShape = beautyRadioFaceShape;
    this.beautyRadioFilter = beautyRadioFilter;
    this.beautyRadioGroup = beautyRadioGroup;
    this.beautyRadioSkinBeauty = beautyRadioSkinBeauty;
    this.beautySeekBar = beautySeekBar;
    this.bottomView = bottomView;
    this.faceShapeItems = faceShapeItems;
    this.faceSkinItems = faceSkinItems;
    this.filterRecycleView = filterRecycleView;
    this.rbBlurClear = rbBlurClear;
    this.rbBlurFine = rbBlurFine;
    this.rbBlurHazy = rbBlurHazy;
    this.recoverFaceSkin = recoverFaceSkin;
    this.recoverShape = recoverShape;
    this.recoverSkin = recoverSkin;
    this.rgBlurType = rgBlurType;
    this.transSpace = transSpace;
    this.tvRecoverFaceShape = tvRecoverFaceShape;
    this.tvRecoverFaceSkin = tvRecoverFaceSkin;
  }
}
