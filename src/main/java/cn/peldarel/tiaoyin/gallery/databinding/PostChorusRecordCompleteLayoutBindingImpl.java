/*
 * Binds the chorus recording complete layout. setUser and setViewModel set dirty bits and request
 * a rebind, and executeBindings loads the avatar from the user's portrait URL and shows or hides
 * the volume view from the score level. setSongInfo, setPortraitUrl and setCompleted only store
 * their values. All access to mDirtyFlags happens while holding the lock on this object, and
 * executeBindings works on a snapshot of the flags taken and cleared in one step.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;

import app.image.BindingAdaptersKt;

public class PostChorusRecordCompleteLayoutBindingImpl extends PostChorusRecordCompleteLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Nine views are found by id and placed in slots 3 to 11. Slot 0 is the root, and slots 1 and
    // 2 are tagged bound views that are found without an id.
    sViewsWithIds.put(R.id.back2, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.scroll_view, 5);
    sViewsWithIds.put(R.id.lyric_container, 6);
    sViewsWithIds.put(R.id.lyric, 7);
    sViewsWithIds.put(R.id.screen_recorded_view, 8);
    sViewsWithIds.put(R.id.player_wave, 9);
    sViewsWithIds.put(R.id.player, 10);
    sViewsWithIds.put(R.id.chorus_desc, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public PostChorusRecordCompleteLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots in all: the root, two tagged views and nine views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private PostChorusRecordCompleteLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot to view mapping: 3 back button, 11 comment input (chorus_desc), 7 lyric text, 6 lyric
    // container, 10 player, 9 wave container (player_wave), 1 avatar, 8 recorded label, 5 scroll
    // view, 4 title and 2 volume view.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3],(cn.peldarel.tiaoyin.common.emoji.widget.EmojiconEditText) bindings[11],(android.widget.TextView) bindings[7],(android.widget.RelativeLayout) bindings[6],(cn.peldarel.tiaoyin.square.post.widget.AudioPlayerView) bindings[10],(android.widget.RelativeLayout) bindings[9],(cn.peldarel.bblib.view.BBImageView) bindings[1],(android.widget.TextView) bindings[8],(android.widget.ScrollView) bindings[5],(android.widget.TextView) bindings[4],(cn.peldarel.tiaoyin.gallery.widget.VolumeChangeView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The avatar and volume views are updated by executeBindings, so their lookup tags are cleared
    // here, like the root's.
    this.avatarImage.setTag(null);
    this.volumeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x20 is the all bit. It is included in both the 0x24 and 0x28 masks, so the first
            // pass updates the avatar and the volume view.
            mDirtyFlags = 0x20L;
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
    boolean variableSet = true;
    // The value is cast to Boolean and unboxed, so a null value here throws NullPointerException.
    if (BR.completed == variableId) {
      setCompleted((Boolean) variable);
    }
    else if (BR.songInfo == variableId) {
      setSongInfo((SongInfo) variable);
    }
    else if (BR.user == variableId) {
      setUser((User) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((StateViewModel) variable);
    }
    else if (BR.portraitUrl == variableId) {
      setPortraitUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable User User) {
    this.mUser = User;
    synchronized(this) {
      // Bit 0x4 marks the user as changed and selects the avatar update in executeBindings.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }
  @Override
  public void setSongInfo(@Nullable SongInfo SongInfo) {
    // Only stores the value. No flag is set and no rebind is requested, and executeBindings does
    // not read it.
    this.mSongInfo = SongInfo;
  }
  @Override
  public void setViewModel(@Nullable StateViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 marks the view model as changed and selects the volume visibility update.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Override
  public void setPortraitUrl(@Nullable String portraitUrl) {
    this.mPortraitUrl = portraitUrl;
  }
  @Override
  public void setCompleted(boolean completed) {
    // Only stores the flag. No view depends on it in executeBindings.
    this.mCompleted = completed;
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
    User user = mUser;
    String userBasePortraitUrl = null;
    StateViewModel viewModel = mViewModel;
    int viewModelScoreLevelInt0ViewGONEViewVISIBLE = 0;
    int viewModelScoreLevel0 = 0;
    boolean viewModelScoreLevel = false;
    cn.peldarel.tiaoyin.common.bean.UserBase userUserBase = null;

    // 0x24 is the user bit or the all bit. The avatar is refreshed when either is set.
    if ((dirtyFlags & 0x24L) != 0) {


        // If the user or its userBase is null, the URL stays null and that null is still passed to
        // setImageUrl.
        if (user != null) {
          // read mUser.userBase
          userUserBase = user.getUserBase();
        }


        if (userUserBase != null) {
          // read mUser.userBase.portraitUrl
          userBasePortraitUrl = userUserBase.getPortraitUrl();
        }
    }
    if ((dirtyFlags & 0x28L) != 0) {


        // With no view model, the score level stays 0 and the volume view is shown.
        if (viewModel != null) {
          // read mViewModel.getScoreLevel()
          viewModelScoreLevel0 = viewModel.getScoreLevel();
        }


        // read mViewModel.getScoreLevel() == 0
        viewModelScoreLevel = (viewModelScoreLevel0) == (0);
      // The 0x40 and 0x80 bits are set only in the local copy and record which visibility branch
      // was taken.
      if((dirtyFlags & 0x28L) != 0) {
        if(viewModelScoreLevel) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
      }


        // read mViewModel.getScoreLevel() == 0 ? View.VISIBLE : View.INVISIBLE
        viewModelScoreLevelInt0ViewGONEViewVISIBLE = ((viewModelScoreLevel) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    // batch finished
    if ((dirtyFlags & 0x24L) != 0) {

      // The last three arguments are always false, false and null.
      BindingAdaptersKt.setImageUrl(this.avatarImage, userBasePortraitUrl, false, false, null);
    }
    if ((dirtyFlags & 0x28L) != 0) {

      this.volumeView.setVisibility(viewModelScoreLevelInt0ViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  /* flag mapping
      flag 2 (0x4L): user
      flag 3 (0x8L): viewModel
      flag 5 (0x20L): variable._all
      flag 6 (0x40L): mViewModel.getScoreLevel() == 0 ? View.VISIBLE : View.INVISIBLE
      flag 7 (0x80L): mViewModel.getScoreLevel() == 0 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
