/*
 * Concrete test progress binding that shows the current question's title in an unnamed TextView.
 * setTestQuestion records the question and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings clears the flags under the lock and, when either bit is set, writes the title,
 * or null when no question is set. The list, progress and previous-question views are exposed only
 * for callers to drive.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.profile.R;
import cn.peldarel.tiaoyin.profile.data.TestQuestion;

import cn.peldarel.tiaoyin.profile.BR;

public class LayoutProfileTestProcessBindingImpl extends LayoutProfileTestProcessBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The three captured ids fill slots 2 to 4; slot 0 is the root ScrollView and slot 1 is the
    // title TextView, which the layout tags for binding.
    sViewsWithIds.put(R.id.list, 2);
    sViewsWithIds.put(R.id.progress_text, 3);
    sViewsWithIds.put(R.id.pre_question, 4);
  }

  @NonNull
  private final ScrollView mboundView0;

  @NonNull
  private final TextView mboundView1;

  public LayoutProfileTestProcessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutProfileTestProcessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // pre_question (slot 4) becomes preQuestionText and progress_text (slot 3) becomes
    // progressText.
    super(bindingComponent, root, 0, (CommonRecyclerView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    // The title TextView stays private because only the binding pass writes to it.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets 0x2, the full-pass bit, replacing the all-ones initial value.
      mDirtyFlags = 2L;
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
    boolean variableSet = true;
    // BR.testQuestion is the only variable; any other id leaves the state unchanged and returns
    // false.
    if (BR.testQuestion == variableId) {
      setTestQuestion((TestQuestion) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTestQuestion(@Nullable TestQuestion TestQuestion) {
    this.mTestQuestion = TestQuestion;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.testQuestion);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot then reset under the lock, so a setTestQuestion that arrives mid-pass is picked
      // up by the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TestQuestion testQuestion = this.mTestQuestion;
    String testQuestionQuestionTitle = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null question yields a null title, which is passed on to TextViewBindingAdapter and
      // clears the shown text.
      testQuestionQuestionTitle = (testQuestion != null) ? testQuestion.getQuestionTitle() : null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, testQuestionQuestionTitle);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
        flag 0 (0x1L): testQuestion
        flag 1 (0x2L): null
      flag mapping end*/
}
