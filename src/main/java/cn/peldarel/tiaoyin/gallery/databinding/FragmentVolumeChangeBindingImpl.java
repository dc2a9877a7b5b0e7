/*
 * Binds the volume-change layout using the same dirty-bit scheme as the sound-effect screen.
 * setViewModel sets bit 0x1 and requests a rebind. executeBindings then picks the next button's
 * text from the model's type: "post" for type 2, otherwise "next step". The volume view and the
 * other two buttons are located by id and left for the caller to drive.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;

public class FragmentVolumeChangeBindingImpl extends FragmentVolumeChangeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The volume view goes to slot 2 and the re-record and save buttons to slots 3 and 4; slot 1,
    // the next button, is found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.volume, 2);
    sViewsWithIds.put(R.id.re_record, 3);
    sViewsWithIds.put(R.id.save, 4);
  }
  /**
   * Bit 0x1 is viewModel, 0x2 is a full refresh, and bits 0x4 and 0x8 are only set locally to
   * record the label branch. The starting value of -1 keeps the binding dirty until the first
   * pass.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentVolumeChangeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentVolumeChangeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (cn.peldarel.tiaoyin.gallery.widget.VolumeChangeNewView) bindings[2]
        );
    // Clears the lookup tag on the one bound view so it does not linger after mapping.
    this.nextButton.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The first bind sets the next-step label even before a model exists, because a null model
    // yields type 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    if (BR.viewModel == variableId) {
      setViewModel((cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StateViewModel ViewModel) {
      this.viewModel = ViewModel;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int type = 0;
    cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel viewModel = this.viewModel;
    boolean nextButtonAndroidStringPostNextButtonAndroidStringNextStep = false;
    java.lang.String nextButtonAndroidStringPostNextButtonAndroidStringNextStep1 = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // For example, a model with getType() equal to 2 shows R.string.post, while types
                // 0, 1 or 3 show R.string.next_step.
                if (viewModel != null) {
                    // read viewModel.type
                    type = viewModel.getType();
                }


                // read type == 2
                nextButtonAndroidStringPostNextButtonAndroidStringNextStep = (type) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(nextButtonAndroidStringPostNextButtonAndroidStringNextStep) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read type == 2 ? @string/post : @string/next_step
                nextButtonAndroidStringPostNextButtonAndroidStringNextStep1 = ((nextButtonAndroidStringPostNextButtonAndroidStringNextStep) ? (nextButton.getResources().getString(R.string.post)) : (nextButton.getResources().getString(R.string.next_step)));
    }
    // Mask 0x3 covers both a model change and a full refresh; only the text is updated, never
    // visibility or click state.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, nextButtonAndroidStringPostNextButtonAndroidStringNextStep1);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no observable local fields are tracked.
    return false;
  }
}
