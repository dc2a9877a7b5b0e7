/*
 * Declares the views of a screen with back, title, re-record and next-step controls and an
 * included layout binding. It also holds four bindable values: song info, user, state view model
 * and title. The setters are abstract and the getters only return what was last stored.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;

public abstract class FragmentAccompanySingRecordCompleteBinding extends ViewDataBinding {
  /**
   * A binding of its own rather than a view, with its own variables and pending state that the
   * subclass must keep in step with this one.
   */
  @NonNull
  public final AccompanySingRecordCompleteLayoutBinding completeLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView nextStepButton;

  @NonNull
  public final LinearLayout reRecordLayout;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected SongInfo songInfo;

  @Bindable
  protected User user;

  @Bindable
  protected StateViewModel stateViewModel;

  @Bindable
  protected String title;

  /**
   * The parameters come in a different order from the fields (completeLayout is passed fourth but
   * declared first), so a subclass must match them by position.
   */
  protected FragmentAccompanySingRecordCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, TextView nextStepButton,
      LinearLayout reRecordLayout, AccompanySingRecordCompleteLayoutBinding completeLayout,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeLayout = completeLayout;
    this.backButton = backButton;
    this.nextStepButton = nextStepButton;
    this.reRecordLayout = reRecordLayout;
    this.titleView = titleView;
  }

  public abstract void setSongInfo(@Nullable SongInfo songInfo);

  public abstract void setStateViewModel(@Nullable StateViewModel stateViewModel);

  public abstract void setUser(@Nullable User user);

    @Nullable
    public SongInfo getSongInfo() {
        return songInfo;
    }

    @Nullable
    public User getUser() {
        return user;
    }

    @Nullable
    public StateViewModel getStateViewModel() {
        return stateViewModel;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public abstract void setTitle(@Nullable String title);
}
