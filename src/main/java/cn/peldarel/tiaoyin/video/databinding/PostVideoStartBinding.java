/*
 * Holds typed references to the recording screen's views, the included Video32MaskBinding, and
 * four bindable values: maskDrawable, recordState, countValue and fullScreen. A subclass supplies
 * every reference once through the constructor. The values are written through abstract setters,
 * which the subclass implements to store them, mark them dirty and request a rebind. They are read
 * back through the getters.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.record.RecordState;
import cn.peldarel.tiaoyin.video.view.ToggleProgressBar;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class PostVideoStartBinding extends ViewDataBinding {

  @NonNull
  public final TextView beauty;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final FrameLayout danmakuEditLayout;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView gallery;

  @NonNull
  public final FrameLayout layoutAspect;

  @NonNull
  public final LinearLayout menubar;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView previewText;

  /**
   * The subclass passes this to the included mask binding's setMask as is, null included.
   */
  @Bindable
  protected Drawable maskDrawable;

  /**
   * This is a nested binding rather than a view; the subclass shows or hides its root view, not a
   * view held here.
   */
  @NonNull
  public final Video32MaskBinding video32Mask;

  /**
   * The subclass swaps this button's image according to recordState.
   */
  @NonNull
  public final ImageButton recordButton;

  @NonNull
  public final RadioButton record15;

  @NonNull
  public final RadioButton record59;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final LinearLayout recordMenu;

  @NonNull
  public final CircularProgressBar recordProgress;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final TextView revert;

  @NonNull
  public final TextView selectMusic;

  @NonNull
  public final RadioGroup selectTime;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ToggleProgressBar toggleProgressBar;

  @NonNull
  public final FrameLayout topicView;

  @NonNull
  public final TextView fullScreenText;

  @NonNull
  public final LinearLayout toolLayout;

  /**
   * The subclass compares this with RecordState.RECORDING, so null counts the same as any state
   * other than recording.
   */
  @Bindable
  protected RecordState recordState;

  /**
   * Written by setCount and reached through setVariable with BR.count, so the setter, the field
   * and the id all have different names.
   */
  @Bindable
  protected Integer countValue;

  /**
   * The subclass unboxes this with safeUnbox, so null behaves as false when binding.
   */
  @Bindable
  protected Boolean fullScreen;

  /**
   * Takes 26 views and one included binding in field order. Several types repeat (TextView,
   * FrameLayout, LinearLayout, RadioButton), so a misplaced argument compiles but wires the wrong
   * view.
   */
  protected PostVideoStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beauty, ImageView backButton, TextView countLabel, TextView countdown,
      FrameLayout danmakuEditLayout, TextView delete, TextView gallery, FrameLayout layoutAspect,
      LinearLayout menubar, TextView next, TextView previewText, Video32MaskBinding video32Mask,
      ImageButton recordButton, RadioButton record15, RadioButton record59,
      LinearLayout recordLayout, LinearLayout recordMenu, CircularProgressBar recordProgress,
      TextView recordTime, TextView revert, TextView selectMusic, RadioGroup selectTime,
      TextView subtitle, ToggleProgressBar toggleProgressBar, FrameLayout topicView,
      TextView fullScreenText, LinearLayout toolLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beauty = beauty;
    this.backButton = backButton;
    this.countLabel = countLabel;
    this.countdown = countdown;
    this.danmakuEditLayout = danmakuEditLayout;
    this.delete = delete;
    this.gallery = gallery;
    this.layoutAspect = layoutAspect;
    this.menubar = menubar;
    this.next = next;
    this.previewText = previewText;
    this.video32Mask = video32Mask;
    this.recordButton = recordButton;
    this.record15 = record15;
    this.record59 = record59;
    this.recordLayout = recordLayout;
    this.recordMenu = recordMenu;
    this.recordProgress = recordProgress;
    this.recordTime = recordTime;
    this.revert = revert;
    this.selectMusic = selectMusic;
    this.selectTime = selectTime;
    this.subtitle = subtitle;
    this.toggleProgressBar = toggleProgressBar;
    this.topicView = topicView;
    this.fullScreenText = fullScreenText;
    this.toolLayout = toolLayout;
  }

  public abstract void setMaskDrawable(@Nullable Drawable maskDrawable);

  public abstract void setRecordState(@Nullable RecordState recordState);

  /**
   * The value lands in countValue, the field that getCountValue returns.
   */
  public abstract void setCount(@Nullable Integer count);

  public abstract void setFullScreen(@Nullable Boolean fullScreen);


    /**
     * Returns the same field as getMaskDrawable.
     */
    @Nullable
    public Drawable getaskDrawable() {
        return maskDrawable;
    }

    @Nullable
    public Drawable getMaskDrawable() {
        return maskDrawable;
    }

    @Nullable
    public RecordState getRecordState() {
        return recordState;
    }

    /**
     * Returns what setCount last stored, or null before any call.
     */
    @Nullable
    public Integer getCountValue() {
        return countValue;
    }

    /**
     * Can return null; only the subclass's binding step treats null as false.
     */
    @Nullable
    public Boolean getFullScreen() {
        return fullScreen;
    }
}
