/*
 * Exposes the views of a sound-effect selection layout (an effect list and three text buttons) and
 * one bindable StateViewModel. A subclass reads the model's type to decide the label of the next
 * button. The constructor only stores the views it receives, and the getter returns whatever the
 * last setViewModel call stored, or null before that.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.gallery.widget.ItemSelectView;

public abstract class FragmentSoundEffectSelectBinding extends ViewDataBinding {
  @NonNull
  public final ItemSelectView effectList;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView reRecordButton;

  @NonNull
  public final TextView saveButton;

  /**
   * Read by the implementation through getType(); while it is null the type counts as 0.
   */
  @Bindable
  protected StateViewModel viewModel;

  protected FragmentSoundEffectSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemSelectView effectList, TextView nextButton, TextView reRecordButton,
      TextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.effectList = effectList;
    this.nextButton = nextButton;
    this.reRecordButton = reRecordButton;
    this.saveButton = saveButton;
  }

  /**
   * Implementations mark the model dirty and schedule a rebind; any change inside the model is not
   * observed, so callers must set it again to refresh.
   */
  public abstract void setViewModel(@Nullable StateViewModel viewModel);

    @Nullable
    public StateViewModel getViewModel() {
        return viewModel;
    }
}
