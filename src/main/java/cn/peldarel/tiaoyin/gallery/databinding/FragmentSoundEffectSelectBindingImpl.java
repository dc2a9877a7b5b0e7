/*
 * Binds the sound-effect selection layout, and its only bound expression is the next button's
 * text. setViewModel records a dirty bit under a lock and requests a rebind. executeBindings then
 * reads the model's type and shows the "post" string for type 2 or the "next step" string
 * otherwise. The other buttons and the effect list are only located by id and exposed for the
 * caller to wire up.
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

public class FragmentSoundEffectSelectBindingImpl extends FragmentSoundEffectSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 2 to 4 hold views located by id; slot 1, the next button, is found by its tag because
    // it has a bound expression.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.effect_list, 2);
    sViewsWithIds.put(R.id.re_record, 3);
    sViewsWithIds.put(R.id.save, 4);
  }
  /**
   * Bit 0x1 marks viewModel as changed and 0x2 marks a full refresh. Bits 0x4 and 0x8 only record
   * the chosen branch on the local copy in executeBindings, and -1 leaves everything dirty until
   * the first bind.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentSoundEffectSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentSoundEffectSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order differs from the parameter order: slot 2 is the effect list and slot 1 is the
    // next button.
    super(bindingComponent, root, 0
        , (cn.peldarel.tiaoyin.gallery.widget.ItemSelectView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.nextButton.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Triggers the first bind, so the next button shows the next-step text before any model is
    // set.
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
    // Any other id returns false and leaves the state untouched.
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

    // With a null model, type stays 0 and the label is next_step. A model whose getType() returns
    // 2 gets R.string.post, and every other value falls back to next_step. The string is resolved
    // through the button's own Resources.
    if ((dirtyFlags & 0x3L) != 0) {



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
    // Any change of the model or a full refresh rewrites the text, even when the resulting string
    // is the same.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, nextButtonAndroidStringPostNextButtonAndroidStringNextStep1);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field-change callbacks never trigger a rebind.
    return false;
  }
}
