/*
 * Gives typed access to the views of a sing-along recording screen and holds three bindable
 * values: a recording flag, the song info and the state view model. A concrete subclass locates
 * the views and passes them to the constructor, which assigns each one once. The setters are
 * abstract, so the subclass decides which values refresh the views. The getters only return what
 * was last stored.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsTextView;
import cn.peldarel.tiaoyin.gallery.widget.RecordTextView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class FragmentAccompanySingRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView countdownImage;

  @NonNull
  public final ImageView waveImage;

  @NonNull
  public final ChordsTextView chordsTextView;

  @NonNull
  public final ImageButton recordButton;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final RecordTextView recordView;

  @NonNull
  public final FrameLayout recordContainer;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView hintText;

  /**
   * A primitive, so it reads false until setRecording is called.
   */
  @Bindable
  protected boolean recording;

  @Bindable
  protected SongInfo songInfo;

  @Bindable
  protected StateViewModel stateViewModel;

  /**
   * Assigns each view once, in field order. _localFieldCount goes to the parent to size its set of
   * observed fields; FragmentAccompanySingRecordBindingImpl passes 0.
   */
  protected FragmentAccompanySingRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView countdownImage, ImageView waveImage,
      ChordsTextView chordsTextView, ImageButton recordButton, CircularProgressBar progressBar,
      RecordTextView recordView, FrameLayout recordContainer, TextView timeText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownImage = countdownImage;
    this.waveImage = waveImage;
    this.chordsTextView = chordsTextView;
    this.recordButton = recordButton;
    this.progressBar = progressBar;
    this.recordView = recordView;
    this.recordContainer = recordContainer;
    this.timeText = timeText;
    this.hintText = hintText;
  }

  /**
   * Whether storing a new song also refreshes any view is left to the subclass.
   */
  public abstract void setSongInfo(@Nullable SongInfo songInfo);

  @Nullable
  public SongInfo getSongInfo() {
    return songInfo;
  }

  public abstract void setStateViewModel(@Nullable StateViewModel stateViewModel);

    @Nullable
    public boolean getRecording() {
        return recording;
    }

    public abstract void setRecording(@Nullable boolean recording);

    @Nullable
    public StateViewModel getStateViewModel() {
        return stateViewModel;
    }
}
