/*
 * Declares the handles for a layout with a chord container, a next button and two number pickers,
 * plus a bindable song. The subclass implements setSongInfo to store the song and refresh the
 * views. getSongInfo reads the stored field and returns null before any set.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class SplaySelectChordFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout chordsContainer;

  @NonNull
  public final android.widget.ImageButton nextButton;

  @NonNull
  public final cn.carbswang.android.numberpickerview.library.NumberPickerView leftPicker;

  @NonNull
  public final cn.carbswang.android.numberpickerview.library.NumberPickerView rightPicker;

  @Bindable
  protected cn.peldarel.tiaoyin.common.bean.SongInfo mSongInfo;

  /**
   * Parameter names differ from the fields they fill: next becomes nextButton, pickerLeft and
   * pickerRight become leftPicker and rightPicker.
   */
  protected SplaySelectChordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout chordsContainer,
        android.widget.ImageButton next,
        cn.carbswang.android.numberpickerview.library.NumberPickerView pickerLeft,
        cn.carbswang.android.numberpickerview.library.NumberPickerView pickerRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chordsContainer = chordsContainer;
    this.nextButton = next;
    this.leftPicker = pickerLeft;
    this.rightPicker = pickerRight;
  }

  public abstract void setSongInfo(@Nullable cn.peldarel.tiaoyin.common.bean.SongInfo songInfo);


    @Nullable
    public cn.peldarel.tiaoyin.common.bean.SongInfo getSongInfo() {
        return mSongInfo;
    }
}
