/*
 * Binds the sound-console layout. It resolves its views into an index-addressed array, then tracks
 * which of the three bindable values changed in a bit mask. On rebind it pushes the sound path
 * into the splay player and shows or hides the player container. Each setter records a dirty bit
 * under a lock and requests a rebind. executeBindings later takes and clears those bits and
 * applies only the affected view updates.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

public class FragmentSoundConsoleBindingImpl extends FragmentSoundConsoleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views that carry no bound expression are located by id and stored at these fixed slots of
    // the bindings array; slots 0 to 2 hold the views that do have expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back2, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.record_time, 5);
    sViewsWithIds.put(R.id.drumbeats_layout, 6);
    sViewsWithIds.put(R.id.tab_layout, 7);
    sViewsWithIds.put(R.id.view_pager, 8);
  }
  /**
   * Bits 0x1, 0x2 and 0x4 mark soundPath, loopEnabled and splayEnabled as changed, and 0x8 marks a
   * full refresh. Bits 0x10 to 0x200 are only set on the local copy inside executeBindings. The
   * starting value of -1 has every bit set, so nothing counts as clean before the first bind.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentSoundConsoleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 is the size of the bindings array, one slot for each index from 0 to 8 used in the
    // constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentSoundConsoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type at that slot. For example, slot 2 holds the splay player
    // and slot 1 holds the player container, and both are slots found by tag rather than by id.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (cn.peldarel.tiaoyin.gallery.activity.record.drumbeats.DrumbeatsLayout) bindings[6]
        , (cn.peldarel.tiaoyin.gallery.widget.SplayPlayerView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (cn.peldarel.tiaoyin.gallery.widget.SoundConsolePlayerView) bindings[5]
        , (cn.peldarel.tiaoyin.gallery.widget.ImgTextTabLayout) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (cn.peldarel.bblib.view.FixedViewPager) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags used during view lookup so they do not linger on the views that have bound
    // expressions.
    this.mboundView0.setTag(null);
    this.splayPlayerView.setTag(null);
    this.playerContainer.setTag(null);
    setRootTag(root);
    // Schedules the first binding so the views reflect the initial null values before any setter
    // is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x8 alone is enough, because every update check in executeBindings masks with
        // 0xf or 0x9, and both include that bit.
        mDirtyFlags = 0x8L;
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
    // Unknown variable ids return false, so the caller can tell the variable does not belong to
    // this layout.
    if (BR.soundPath == variableId) {
      setSoundPath((String) variable);
    }
    else if (BR.loopEnabled == variableId) {
      setLoopEnabled((Boolean) variable);
    }
    else if (BR.splayEnabled == variableId) {
      setSplayEnabled((Boolean) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setSoundPath(@Nullable String SoundPath) {
      // The order is store, mark dirty under the lock, notify listeners, then schedule a rebind;
      // the flag has to be set before the rebind runs or the change would be skipped.
      this.soundPath = SoundPath;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.soundPath);
      super.requestRebind();
  }
  @Override
  public void setLoopEnabled(@Nullable Boolean LoopEnabled) {
    super.loopEnabled = LoopEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.loopEnabled);
    super.requestRebind();
  }
  @Override
  public void setSplayEnabled(@Nullable Boolean SplayEnabled) {
    super.splayEnabled = SplayEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.splayEnabled);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes the flags and resets them in one locked step, so a setter that runs during binding
      // marks a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String soundPath = this.soundPath;
    java.lang.Boolean loopEnabled = this.loopEnabled;
    java.lang.Boolean splayEnabled = this.splayEnabled;
    boolean android_databinding_adapters_TextViewBindingAdapter_isEmpty0 = false;
    boolean splayEnabledGetValue = false;
    int playerContainerAndroidVisibilityGoneViewVISIBLE = 0;
    boolean loopEnabledGetValue = false;
    boolean soundPathEmpty = false;
    boolean splayEnabledSplaySoundPath = false;

    // Visibility is GONE when the path is empty, or splay is on, or loop is on; it is VISIBLE only
    // when none of these hold. For example, with a path of "a.mp3", splay null and loop true, the
    // empty check is false and splay unboxes to false. Loop is then read as true, so the container
    // becomes GONE.
    if ((dirtyFlags & 0xfL) != 0) {


        if ((dirtyFlags & 0xfL) != 0) {
                android_databinding_adapters_TextViewBindingAdapter_isEmpty0 = android.text.TextUtils.isEmpty(soundPath);
            if((dirtyFlags & 0xfL) != 0) {
                if(android_databinding_adapters_TextViewBindingAdapter_isEmpty0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
            // splayEnabled is only unboxed when the path is non-empty (bit 0x100), which
            // short-circuits the OR.
            if ((dirtyFlags & 0x100L) != 0) {
                    splayEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(splayEnabled);
            }

        if ((dirtyFlags & 0xfL) != 0) {

                    soundPathEmpty = android_databinding_adapters_TextViewBindingAdapter_isEmpty0;

            splayEnabledSplaySoundPath = soundPathEmpty || splayEnabledGetValue;
            if((dirtyFlags & 0xfL) != 0) {
                if(splayEnabledSplaySoundPath) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
            // loopEnabled is only read when both earlier terms are false (bit 0x10); otherwise its
            // default of false leaves the result unchanged.
            if ((dirtyFlags & 0x10L) != 0) {
                    loopEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loopEnabled);
            }

        if ((dirtyFlags & 0xfL) != 0) {

                    splayEnabledSplaySoundPath = splayEnabledSplaySoundPath || loopEnabledGetValue;
            if((dirtyFlags & 0xfL) != 0) {
                if(splayEnabledSplaySoundPath) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                playerContainerAndroidVisibilityGoneViewVISIBLE = ((splayEnabledSplaySoundPath) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    // Mask 0x9 reloads the player only when soundPath changed or on a full refresh, so toggling
    // loop or splay does not push the path again.
    if ((dirtyFlags & 0x9L) != 0) {

        cn.peldarel.tiaoyin.gallery.widget.SplayPlayerBindingsKt.bindVoiceUrl(this.splayPlayerView, soundPath, false);
    }
    // Any of bits 0x1 to 0x8 reapplies visibility, because all three values feed that expression.
    if ((dirtyFlags & 0xfL) != 0) {

        this.playerContainer.setVisibility(playerContainerAndroidVisibilityGoneViewVISIBLE);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
