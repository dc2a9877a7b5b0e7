/*
 * Declares the song list item binding: a public final zanViewBinding for the included
 * ProfileSongZanViewBinding layout, set once by this constructor, and two bindable values, a
 * WhisperVM view model and a WhisperData entry. Each getter returns the last value a subclass
 * stored, or null before one is set.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.whisper.databinding.ProfileSongZanViewBinding;
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM;

public abstract class ItemProfileSongListBinding extends ViewDataBinding {

    @NonNull
    public final ProfileSongZanViewBinding zanViewBinding;

    protected ItemProfileSongListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProfileSongZanViewBinding zanViewBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zanViewBinding = zanViewBinding;
    }
    @Bindable
    protected WhisperVM mViewModel;
    @Bindable
    protected WhisperData mWhisperData;

  @Nullable
  public WhisperVM getViewModel() {
    return mViewModel;
  }

  @Nullable
  public WhisperData getWhisperData() {
    return mWhisperData;
  }
}
