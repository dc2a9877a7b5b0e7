/*
 * Holds typed references to the views of a sound-console fragment layout, plus three bindable
 * values (sound path, loop flag, splay flag) that a subclass turns into view state. The
 * constructor receives views that have already been resolved and only stores them. The abstract
 * setters leave dirty tracking and rebinding to the implementation. The getters return the stored
 * fields, which stay null until the matching setter runs.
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

import cn.peldarel.bblib.view.FixedViewPager;
import cn.peldarel.tiaoyin.gallery.activity.record.drumbeats.DrumbeatsLayout;
import cn.peldarel.tiaoyin.gallery.widget.ImgTextTabLayout;
import cn.peldarel.tiaoyin.gallery.widget.SoundConsolePlayerView;
import cn.peldarel.tiaoyin.gallery.widget.SplayPlayerView;

public abstract class FragmentSoundConsoleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final DrumbeatsLayout drumbeatsLayout;

  @NonNull
  public final SplayPlayerView splayPlayerView;

  @NonNull
  public final LinearLayout playerContainer;

  @NonNull
  public final SoundConsolePlayerView soundConsolePlayerView;

  @NonNull
  public final ImgTextTabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FixedViewPager viewPager;

  /**
   * Path handed to the splay player by FragmentSoundConsoleBindingImpl; a null or empty value also
   * makes that implementation hide playerContainer.
   */
  @Bindable
  protected String soundPath;

  /**
   * Nullable on purpose: the implementation unboxes it with safeUnbox, so null behaves as false
   * when deciding the player container's visibility.
   */
  @Bindable
  protected Boolean loopEnabled;

  @Bindable
  protected Boolean splayEnabled;

  /**
   * _localFieldCount is the number of observable local fields this binding tracks; the shown
   * implementation passes 0 because nothing here is observed.
   */
  protected FragmentSoundConsoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, DrumbeatsLayout drumbeatsLayout, SplayPlayerView splayPlayerView,
      LinearLayout playerContainer, SoundConsolePlayerView soundConsolePlayerView,
      ImgTextTabLayout tabLayout, TextView titleView, FixedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.drumbeatsLayout = drumbeatsLayout;
    this.splayPlayerView = splayPlayerView;
    this.playerContainer = playerContainer;
    this.soundConsolePlayerView = soundConsolePlayerView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must mark the value dirty and request a rebind rather than only assign the
   * field, or the views will not update.
   */
  public abstract void setSoundPath(@Nullable String soundPath);

  public abstract void setLoopEnabled(@Nullable Boolean loopEnabled);

  public abstract void setSplayEnabled(@Nullable Boolean splayEnabled);

    @Nullable
    public String getSoundPath() {
        return soundPath;
    }

    @Nullable
    public Boolean getLoopEnabled() {
        return loopEnabled;
    }

    @Nullable
    public Boolean getSplayEnabled() {
        return splayEnabled;
    }
}
