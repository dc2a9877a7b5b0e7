/*
 * Binds the recorded-reply layout. The id table and mapBindings fill seven view slots, and the
 * constructor hands them to the base fields. The user, view model and whisper setters each set a
 * bit in mDirtyFlags and request a rebind. executeBindings then loads the user's portrait URL into
 * the portrait image. It also sets the card's focus flag and the player frame's visibility from
 * the view model, and binds the whisper into the card. No observable fields are tracked, so only
 * setter calls and invalidateAll cause rebinding.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;

public class RecordedReplyLayoutBindingImpl extends RecordedReplyLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts. Slots 4 to 6 are found by id, and slots 0 to 3 through tags
    // that the constructor clears.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.card, 4);
    sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.portrait_bg, 5);
    sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.player, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public RecordedReplyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RecordedReplyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange has no cases.
    // Slot 5 (portrait_bg) becomes portraitBg, and slot 6 (player) becomes audioPlayer.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (cn.peldarel.tiaoyin.gallery.widget.CardPlayerView) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (cn.peldarel.tiaoyin.square.post.widget.AudioPlayerView) bindings[6]
        , (cn.peldarel.bblib.view.BBImageView) bindings[2]
        , (cn.peldarel.bblib.view.BBImageView) bindings[5]
        );
    this.card.setTag(null);
    this.playerFrame.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.portrait.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 overlaps every mask used below (0x11, 0x12, 0x18), so one pass after this refreshes
        // the portrait, the card and the frame.
        mDirtyFlags = 0x10L;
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
    // The whisper is matched through BR.data. An unknown id returns false.
    if (BR.user == variableId) {
      setUser((User) variable);
    }
    else if (BR.stateViewModel == variableId) {
      setStateViewModel((StateViewModel) variable);
    }
    else if (BR.position == variableId) {
      setPosition((Integer) variable);
    }
    else if (BR.data == variableId) {
      setWhisper((WhisperData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable User user) {
    this.user = user;
    synchronized(this) {
        // Bit 0x1 is tested only by mask 0x11, which covers the portrait image.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }
  @Override
  public void setWhisper(@Nullable WhisperData whisper) {
    this.whisper = whisper;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }
  @Override
  public void setStateViewModel(@Nullable StateViewModel stateViewModel) {
    this.stateViewModel = stateViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.stateViewModel);
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable Integer position) {
    // Stores the value without marking a dirty bit or requesting a rebind. executeBindings never
    // reads position, so only getPosition sees it.
    this.position = position;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so concurrent setter bits carry over to the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.peldarel.tiaoyin.common.bean.User user = this.user;
    int stateViewModelScoreLevelInt = 0;
    int stateViewModelScoreLevelInt1ViewGONEViewVISIBLE = 0;
    cn.peldarel.tiaoyin.common.bean.UserBase userBase = null;
    java.lang.String userUserBasePortraitUrl = null;
    boolean stateViewModelScoreLevelInt1 = false;
    boolean stateViewModelFocusSelf = false;
    cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel stateViewModel = this.stateViewModel;
    cn.peldarel.tiaoyin.common.bean.WhisperData whisper = this.whisper;

    if ((dirtyFlags & 0x11L) != 0) {



            // A null user or null userBase leaves the URL null, which is still passed to
            // setImageUrl.
            if (user != null) {
                // read user.userBase
                userBase = user.getUserBase();
            }


            if (userBase != null) {
                // read user.userBase.portraitUrl
                userUserBasePortraitUrl = userBase.getPortraitUrl();
            }
    }
    // Example: a score level of 1 sets the frame to GONE, so it takes no space. A level of 0 or 2
    // shows it. A null view model leaves the level at 0 and the focus at false.
    if ((dirtyFlags & 0x12L) != 0) {



            if (stateViewModel != null) {
                // read stateViewModel.getScoreLevel()
                stateViewModelScoreLevelInt = stateViewModel.getScoreLevel();
                // read stateViewModel.getFocusSelf()
                stateViewModelFocusSelf = stateViewModel.getFocusSelf();
            }


            // read stateViewModel.getScoreLevel() == 1
            stateViewModelScoreLevelInt1 = (stateViewModelScoreLevelInt) == (1);
        if((dirtyFlags & 0x12L) != 0) {
            if(stateViewModelScoreLevelInt1) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
            // read stateViewModel.getScoreLevel() == 1 ? View.GONE : View.VISIBLE
            stateViewModelScoreLevelInt1ViewGONEViewVISIBLE = ((stateViewModelScoreLevelInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // Runs on bit 0x8 (setWhisper) or 0x10 (invalidateAll). The card gets the whole whisper
        // object, or null if none was set.
        cn.peldarel.tiaoyin.gallery.widget.CardPlayerBindingsKt.setCard(this.card, whisper);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        // Focus and frame visibility are both refreshed by the same 0x12 mask, so they always
        // change together.
        cn.peldarel.tiaoyin.gallery.widget.CardPlayerBindingsKt.setFocusSelf(this.card, stateViewModelFocusSelf);
        this.playerFrame.setVisibility(stateViewModelScoreLevelInt1ViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x11L) != 0) {

        // The three trailing arguments are fixed at false, false and null for this layout.
        app.image.BindingAdaptersKt.setImageUrl(this.portrait, userUserBasePortraitUrl, false, false, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): user
      flag 1 (0x2L): stateViewModel
      flag 3 (0x8L): whisper
      flag 4 (0x10L): null
      flag 5 (0x20L): stateViewModel.getScoreLevel() == 1 ? View.GONE : View.VISIBLE, false branch
      flag 6 (0x40L): stateViewModel.getScoreLevel() == 1 ? View.GONE : View.VISIBLE, true branch
    flag mapping end*/
}
