/*
 * Binds the record-reply layout in two phases: setters mark work, and executeBindings applies it.
 * The static tables tell mapBindings where each view sits and that slot 2 hosts an included chord
 * layout held in slot 3. Each setter stores its variable, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings then snapshots and clears those bits and pushes only the affected
 * values: the song and view model into the chord binding, the idle state into the player's
 * visibility, and the whisper's voice URL into the player. The included binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;

public class RecordReplyLayoutBindingImpl extends RecordReplyLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are seven slots (0 to 6). The view in slot 2 hosts include_chord_layout, whose binding
    // is placed in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(2, 
            new String[] {"include_chord_layout"},
            new int[] {3},
            new int[] {cn.peldarel.tiaoyin.gallery.R.layout.include_chord_layout});
    // Slots 4 to 6 are views found by id. Slots 0 to 2 are found through tags, which the
    // constructor clears afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.song_container, 4);
    sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.first_lyric, 5);
    sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.chords_text_view, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public RecordReplyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns a 7-entry array indexed by the slot
    // numbers above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RecordReplyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves id 0 for the included chord binding, as handled in
    // onFieldChange. Each array index must match the static tables.
    super(bindingComponent, root, 1
        , (cn.peldarel.tiaoyin.gallery.databinding.IncludeChordLayoutBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (cn.peldarel.tiaoyin.gallery.chord.widget.ChordsTextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (cn.peldarel.tiaoyin.gallery.widget.SplayPlayerView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        );
    // Links the included binding to this one, so its changes and rebinds are tied to this binding.
    setContainedBinding(this.chordLayout);
    // Tags were only needed to find these views during mapBindings, so they are cleared here.
    this.songContainer.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.player.setTag(null);
    setRootTag(root);
    // Schedules the first full bind. Without it, the views would keep their layout defaults until
    // a setter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x10 overlaps every mask tested in executeBindings (0x12, 0x14,
        // 0x18), so the next pass refreshes all expressions.
        mDirtyFlags = 0x10L;
    }
    chordLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout also counts, because it runs within this binding's pass.
    if (chordLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.stateViewModel == variableId) {
      setStateViewModel((StateViewModel) variable);
    }
    else if (BR.song == variableId) {
      setSong((SongInfo) variable);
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
  public void setSong(@Nullable SongInfo song) {
    this.song = song;
    synchronized(this) {
        // Bit 0x4 is tested only by mask 0x14, so a song change reaches just the chord binding's
        // setSongInfo.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.song);
    super.requestRebind();
  }
  @Override
  public void setWhisper(@Nullable WhisperData whisper) {
    this.whisper = whisper;
    synchronized(this) {
        // Bit 0x8 is tested only by mask 0x18, which covers the voice URL lookup and bindVoiceUrl.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }
  @Override
  public void setStateViewModel(@Nullable StateViewModel stateViewModel) {
    this.stateViewModel = stateViewModel;
    synchronized(this) {
        // Bit 0x2 falls under mask 0x12, which covers the idle check, the chord binding's view
        // model and the player's visibility.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.stateViewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes lifecycle-aware data with the same owner.
    chordLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onIncludeChordChanged((cn.peldarel.tiaoyin.gallery.databinding.IncludeChordLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onIncludeChordChanged(cn.peldarel.tiaoyin.gallery.databinding.IncludeChordLayoutBinding IncludeChord, int fieldId) {
    // Only a whole-object change (BR._all) counts. Returning true makes the base class request a
    // rebind. Bit 0x1 matches no mask below, because the included layout refreshes itself through
    // executeBindingsOn.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter that runs during this pass marks its bit for
    // the next pass and the change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel stateViewModel = this.stateViewModel;
    cn.peldarel.tiaoyin.common.bean.SongInfo song = this.song;
    int stateViewModelIsIdleViewVISIBLEViewINVISIBLE = 0;
    java.lang.String whisperPlayVoiceUrl = null;
    boolean stateViewModelIsIdle = false;
    cn.peldarel.tiaoyin.common.bean.WhisperData whisper = this.whisper;

    // Example: after only setStateViewModel the flags are 0x2, and 0x2 & 0x12 is nonzero, so this
    // block runs. After only setSong (0x4) the block is skipped.
    if ((dirtyFlags & 0x12L) != 0) {



            // With a null view model, isIdle stays false and the player becomes INVISIBLE, so it
            // keeps its layout space.
            if (stateViewModel != null) {
                // read stateViewModel.isIdle()
                stateViewModelIsIdle = stateViewModel.isIdle();
            }
        if((dirtyFlags & 0x12L) != 0) {
            if(stateViewModelIsIdle) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
            // read stateViewModel.isIdle() ? View.VISIBLE : View.INVISIBLE
            stateViewModelIsIdleViewVISIBLEViewINVISIBLE = ((stateViewModelIsIdle) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    // A null whisper gives a null URL, which is still passed to bindVoiceUrl.
    if ((dirtyFlags & 0x18L) != 0) {



            // read whisper != null ? whisper.playVoiceUrl : null
            whisperPlayVoiceUrl = ((whisper != null) ? whisper.getPlayVoiceUrl() : null);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        this.chordLayout.setSongInfo(song);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        this.chordLayout.setStateViewModel(stateViewModel);
        this.player.setVisibility(stateViewModelIsIdleViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        cn.peldarel.tiaoyin.gallery.widget.SplayPlayerBindingsKt.bindVoiceUrl(this.player, whisperPlayVoiceUrl, false);
    }
    // Runs the included layout's pending bindings in this same pass, after its variables were set
    // above.
    executeBindingsOn(chordLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): chordLayout
      flag 1 (0x2L): stateViewModel
      flag 2 (0x4L): song
      flag 3 (0x8L): whisper
      flag 4 (0x10L): null
      flag 5 (0x20L): stateViewModel.isIdle() ? View.VISIBLE : View.INVISIBLE, false branch
      flag 6 (0x40L): stateViewModel.isIdle() ? View.VISIBLE : View.INVISIBLE, true branch
    flag mapping end*/
}
