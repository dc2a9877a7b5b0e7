/*
 * Declares the binding for the song upload form: nine view fields for the song name, two pairs of
 * lyric inputs, a song-type radio group with two radio buttons and a submit button, plus a
 * bindable SongTag held in mSongTag. Subclasses implement setSongTag, and getSongTag returns
 * whatever was last stored, which is null until something is set.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongTag;

public abstract class ActivitySongUploadBinding extends ViewDataBinding {
  @NonNull
  public final EditText firstLyric1;

  @NonNull
  public final EditText firstLyric2;

  @NonNull
  public final EditText secondLyric1;

  @NonNull
  public final EditText secondLyric2;

  @NonNull
  public final EditText song;

  @NonNull
  public final RadioButton songOther;

  @NonNull
  public final RadioGroup songType;

  @NonNull
  public final RadioButton songYueyu;

  @NonNull
  public final Button submit;

  @Bindable
  protected SongTag mSongTag;

  /**
   * The parameter order differs from the field declaration order, and each view is assigned by
   * name, so a subclass must pass the views in this parameter order.
   */
  protected ActivitySongUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText firstLyric1, EditText firstLyric2, EditText secondLyric1, EditText secondLyric2,
      EditText song, RadioButton songOther, RadioGroup songType, RadioButton songYueyu,
      Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLyric1 = firstLyric1;
    this.firstLyric2 = firstLyric2;
    this.secondLyric1 = secondLyric1;
    this.secondLyric2 = secondLyric2;
    this.song = song;
    this.songOther = songOther;
    this.songType = songType;
    this.songYueyu = songYueyu;
    this.submit = submit;
  }

    @Nullable
    public SongTag getSongTag() {
        return mSongTag;
    }

    public abstract void setSongTag(@Nullable SongTag songTag);
}
