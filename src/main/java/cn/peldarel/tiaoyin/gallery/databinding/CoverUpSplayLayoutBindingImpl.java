package cn.peldarel.tiaoyin.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.BR;

public class CoverUpSplayLayoutBindingImpl extends CoverUpSplayLayoutBinding {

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

  public CoverUpSplayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CoverUpSplayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (cn.peldarel.tiaoyin.gallery.chord.widget.ChordsTextView) bindings[1]
        , (cn.peldarel.tiaoyin.gallery.chord.widget.ChordsView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.chordsTextView.setTag(null);
    this.chordsView.setTag(null);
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
    return false;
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
