/*
 * Declares the views of an accompaniment row that callers may reach directly: the select icon, the
 * nickname text, the test player, and the use and like counters. It also holds the bindable
 * Accompany. The constructor receives those views already located by the implementation; setData
 * is abstract so the implementation can track the value.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.song.Accompany;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.gallery.widget.AccompanySingTestPlayer;

public abstract class ItemSelectAccompanyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final EmojiTextView nickNameView;

  @NonNull
  public final AccompanySingTestPlayer testPlayer;

  @NonNull
  public final TextView useNumView;

  @NonNull
  public final TextView likeView;

  /**
   * Null until setData is called; getData returns it as stored.
   */
  @Bindable
  protected Accompany mData;

  protected ItemSelectAccompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selectIcon, EmojiTextView nickNameView, AccompanySingTestPlayer testPlayer,
      TextView useNumView, TextView likeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectIcon = selectIcon;
    this.nickNameView = nickNameView;
    this.testPlayer = testPlayer;
    this.useNumView = useNumView;
    this.likeView = likeView;
  }

    @Nullable
    public Accompany getData() {
        return mData;
    }

    public abstract void setData(@Nullable Accompany data);
}
