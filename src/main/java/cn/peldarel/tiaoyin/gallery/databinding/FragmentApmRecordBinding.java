/*
 * Declares the views of a recording screen and two bindable values, the song info and an upload
 * view model. The views include a header, a mode radio group with sing and upload buttons, a
 * record button with a circular progress bar, and chord and record text views. The setters are
 * abstract, so the subclass decides which views react to a new value. The getters just return the
 * stored fields.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.gallery.activity.record.accompany.AccompanyRecordUploadViewModel;
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsTextView;
import cn.peldarel.tiaoyin.gallery.widget.RecordTextView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class FragmentApmRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ChordsTextView chordsTextView;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final RadioGroup modeGroup;

  @NonNull
  public final RadioButton singButton;

  @NonNull
  public final ImageButton recordButton;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final RecordTextView recordView;

  @NonNull
  public final FrameLayout recordContainer;

  @NonNull
  public final RadioButton uploadButton;

  @Bindable
  protected SongInfo songInfo;

  @Bindable
  protected AccompanyRecordUploadViewModel uploadViewModel;

  /**
   * Assigns each view once, in field order. _localFieldCount goes to the parent to size its set of
   * observed-field slots.
   */
  protected FragmentApmRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ChordsTextView chordsTextView, RelativeLayout headLayout,
      RadioGroup modeGroup, RadioButton singButton, ImageButton recordButton,
      CircularProgressBar progressBar, RecordTextView recordView, FrameLayout recordContainer,
      RadioButton uploadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.chordsTextView = chordsTextView;
    this.headLayout = headLayout;
    this.modeGroup = modeGroup;
    this.singButton = singButton;
    this.recordButton = recordButton;
    this.progressBar = progressBar;
    this.recordView = recordView;
    this.recordContainer = recordContainer;
    this.uploadButton = uploadButton;
  }

  /**
   * Whether storing a new song also refreshes a view is up to the subclass.
   */
  public abstract void setSongInfo(@Nullable SongInfo songInfo);

  @Nullable
  public SongInfo getSongInfo() {
    return songInfo;
  }

  /**
   * Stored for getUploadViewModel; whether the views refresh on a change depends on the subclass's
   * setter.
   */
  public abstract void setUploadViewModel(@Nullable AccompanyRecordUploadViewModel uploadViewModel);

    @Nullable
    public AccompanyRecordUploadViewModel getUploadViewModel() {
        return uploadViewModel;
    }
}
