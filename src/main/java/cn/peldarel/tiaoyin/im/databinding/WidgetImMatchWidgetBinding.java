/*
 * Declares a match widget binding with a play button, a reply label and one bindable text value.
 * Callers create it through inflate, which inflates widget_im_match_widget and returns the
 * concrete binding. The text is read with getText, and setText must be implemented by a subclass
 * that pushes the value to the views.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.R;

public abstract class WidgetImMatchWidgetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView replyText;

  @Bindable
  protected String mText;

  @Nullable
  public String getText() {
    return mText;
  }
  protected WidgetImMatchWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playButton, TextView replyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.replyText = replyText;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setText(@Nullable String Text);

  @NonNull
  public static WidgetImMatchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetImMatchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetImMatchWidgetBinding>inflateInternal(inflater, R.layout.widget_im_match_widget, root, attachToRoot, component);
  }
}
