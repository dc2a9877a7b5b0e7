/*
 * Binding holder for the test progress layout, keeping the question list, two text views and a
 * bindable TestQuestion. The concrete subclass implements setTestQuestion to store the question
 * and trigger a rebind, and getTestQuestion returns the stored value or null.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.profile.data.TestQuestion;

public abstract class LayoutProfileTestProcessBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView questionList;

  @NonNull
  public final TextView preQuestionText;

  @NonNull
  public final TextView progressText;

  /**
   * Written only by setTestQuestion in the subclass; the binding pass reads it to fill the title
   * text.
   */
  @Bindable
  protected TestQuestion mTestQuestion;

  protected LayoutProfileTestProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonRecyclerView questionList, TextView preQuestionText,
      TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionList = questionList;
    this.preQuestionText = preQuestionText;
    this.progressText = progressText;
  }

  public abstract void setTestQuestion(@Nullable TestQuestion testQuestion);

  @Nullable
  public TestQuestion getTestQuestion() {
    return mTestQuestion;
  }
}
