/*
 * Declares the views and the bindable Accompany of one accompaniment list row: a like counter, a
 * test-sing player, a play view, a singer line and a use button. Subclasses fill the view fields
 * once in the constructor and implement setAccompany. getAccompany returns whatever that setter
 * last stored.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.song.Accompany;
import cn.peldarel.tiaoyin.gallery.widget.AccompanySingTestPlayer;
import cn.peldarel.tiaoyin.gallery.widget.ProfileAccompanyPlayView;

public abstract class ItemAccompanyListBinding extends ViewDataBinding {
  @NonNull
  public final TextView likeView;

  @NonNull
  public final AccompanySingTestPlayer testPlayer;

  @NonNull
  public final ProfileAccompanyPlayView playView;

  @NonNull
  public final TextView singerView;

  @NonNull
  public final TextView useView;

  /**
   * Written only by the subclass setter; getAccompany reads it back and the bind pass renders from
   * it.
   */
  @Bindable
  protected Accompany accompany;

  /**
   * The views come in already located and cast. _localFieldCount is the number of observed objects
   * the subclass tracks.
   */
  protected ItemAccompanyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView likeView, AccompanySingTestPlayer testPlayer, ProfileAccompanyPlayView playView,
      TextView singerView, TextView useView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeView = likeView;
    this.testPlayer = testPlayer;
    this.playView = playView;
    this.singerView = singerView;
    this.useView = useView;
  }

    @Nullable
    public Accompany getAccompany() {
        return accompany;
    }

    public abstract void setAccompany(@Nullable Accompany accompany);
}
