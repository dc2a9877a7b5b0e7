/*
 * Holds final references to six views of a selection panel: two SeekBars, a close ImageView, a
 * CommonRecyclerView, a FrameLayout and a TabLayout. It has no bindable variables. A subclass
 * supplies each view once through the constructor.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class PostVideoSelectViewBinding extends ViewDataBinding {

  @NonNull
  public final SeekBar bgmSeekBar;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CommonRecyclerView musicList;

  @NonNull
  public final FrameLayout selectVolume;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SeekBar videoSeekBar;

  /**
   * Parameter order matches field order. bgmSeekBar and videoSeekBar share a type, so swapping
   * them at the call site compiles but binds the wrong bar.
   */
  protected PostVideoSelectViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar bgmSeekBar, ImageView closeButton, CommonRecyclerView musicList,
      FrameLayout selectVolume, TabLayout tabLayout, SeekBar videoSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgmSeekBar = bgmSeekBar;
    this.closeButton = closeButton;
    this.musicList = musicList;
    this.selectVolume = selectVolume;
    this.tabLayout = tabLayout;
    this.videoSeekBar = videoSeekBar;
  }

    }
