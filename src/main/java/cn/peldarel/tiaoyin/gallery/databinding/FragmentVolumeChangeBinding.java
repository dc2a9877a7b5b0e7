/*
 * Exposes the views of a volume-change layout (three text buttons and a volume control view) and
 * one bindable StateViewModel that sets the label of the next button. The constructor only stores
 * the views it receives. The getter returns the model that setViewModel last stored, or null
 * before that.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.gallery.widget.VolumeChangeNewView;

public abstract class FragmentVolumeChangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView reRecordButton;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final VolumeChangeNewView volumeChangeView;

  /**
   * The implementation reads only getType() from this model, and a null model counts as type 0.
   */
  @Bindable
  protected StateViewModel viewModel;

  /**
   * The parameter order must match the slot casts in FragmentVolumeChangeBindingImpl: next button
   * first, then re-record, save and the volume view.
   */
  protected FragmentVolumeChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nextButton, TextView reRecordButton, TextView saveButton,
      VolumeChangeNewView volumeChangeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.reRecordButton = reRecordButton;
    this.saveButton = saveButton;
    this.volumeChangeView = volumeChangeView;
  }

  /**
   * Implementations mark the model dirty and request a rebind; changes made inside the model
   * afterwards are not picked up automatically.
   */
  public abstract void setViewModel(@Nullable StateViewModel viewModel);

    @Nullable
    public StateViewModel getViewModel() {
        return viewModel;
    }
}
