package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of include_song_record_effect: the song record screen's effect row, the count-in delay
 * (include_cantata_timer) and the accompaniment volume button.
 */
public abstract class IncludeSongRecordEffectBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCantataTimerBinding delayControl;

  @NonNull
  public final ImageView volumeButton;

  protected IncludeSongRecordEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCantataTimerBinding delayControl, ImageView volumeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delayControl = delayControl;
    this.volumeButton = volumeButton;
  }
}
