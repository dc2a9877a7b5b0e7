/*
 * Holds the single emoji-capable text view of a question-option row and the EvaluationOption bound
 * to it. The subclass sets the option and copies its text into optionText.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.EvaluationOption;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;

public abstract class ItemCsQuestionOptionBinding extends ViewDataBinding {
  @NonNull
  public final EmojiTextView optionText;

  @Bindable
  protected EvaluationOption mOption;

  @Nullable
  public EvaluationOption getOption() {
    return mOption;
  }

  /**
   * The subclass passes in optionText after finding it through its binding tag.
   */
  protected ItemCsQuestionOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiTextView optionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionText = optionText;
  }
}
