package cn.peldarel.tiaoyin.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.BR;

public class CoverUpSongLayoutBindingImpl extends CoverUpSongLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CoverUpSongLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CoverUpSongLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (cn.peldarel.tiaoyin.gallery.widget.CardAudioPlayerView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (cn.peldarel.tiaoyin.common.widget.WaveView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.player.setTag(null);
    this.screenRecordedView.setTag(null);
    this.wave.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (cn.peldarel.tiaoyin.gallery.BR.state == variableId) {
            setState((cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel) variable);
            return true;
        }
        if (cn.peldarel.tiaoyin.gallery.BR.song == variableId) {
            setSong((cn.peldarel.tiaoyin.common.bean.SongInfo) variable);
            return true;
        }
        if (cn.peldarel.tiaoyin.gallery.BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
            return true;
        }
        if (cn.peldarel.tiaoyin.gallery.BR.duration == variableId) {
            setDuration((String) variable);
            return true;
        }
    return false;
  }

    @Override
    public void setDuration(@Nullable String duration) {
        this.mDuration = duration;
    }

    @Override
    public void setState(@Nullable cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel state) {
        this.mState = state;
    }

    @Override
    public void setSong(@Nullable cn.peldarel.tiaoyin.common.bean.SongInfo song) {
        this.mSong = song;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User user) {
        this.mUser = user;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
