/*
 * Binds the volume screen by mapping inflated views into the parent's fields, tracking pending
 * work in one long of dirty bits, and turning each Boolean flag into View.VISIBLE or View.GONE on
 * the matching row's root. Each setter stores its value, ORs in its bit under the object lock and
 * calls requestRebind. executeBindings later snapshots and clears the bits, applies only what
 * changed, then runs the child bindings. A full invalidation sets a bit that every visibility mask
 * includes, so all rows plus the fixed labels and ranges are applied together. The constructor
 * must end with invalidateAll so the first pass applies everything.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

public class SoundVolumnLayoutNewBindingImpl extends SoundVolumnLayoutNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven binding slots; the seven include_sound_volume_align rows are nested under slot 1
        // (volumeLayout) and occupy slots 3 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[]{"include_sound_volume_align", "include_sound_volume_align", "include_sound_volume_align", "include_sound_volume_align", "include_sound_volume_align", "include_sound_volume_align", "include_sound_volume_align"},
                new int[]{3, 4, 5, 6, 7, 8, 9},
                new int[]{R.layout.include_sound_volume_align, R.layout.include_sound_volume_align, R.layout.include_sound_volume_align, R.layout.include_sound_volume_align, R.layout.include_sound_volume_align, R.layout.include_sound_volume_align, R.layout.include_sound_volume_align});
        sViewsWithIds = new SparseIntArray();
        // The seek bar is found by its id rather than as an include, and is mapped to the last
        // slot, 10.
        sViewsWithIds.put(R.id.environment_seek, 10);
    }

    @NonNull
    private final LinearLayout containerLayout;
    // views
    @NonNull
    private final ScrollView rootScrollView;
    @NonNull
    private final LinearLayout volumeLayout;
    /**
     * Bit layout: 1 to 64 record changes reported by included rows through onFieldChange. The
     * flags use 128 container, 256 apm, 512 drumbeats, 1024 harmony1, 2048 other voice, 4096
     * harmony2 and 8192 chord. 16384 means full invalidation. Every access is inside
     * synchronized(this).
     */
    private long mDirtyFlags;

    public SoundVolumnLayoutNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-slot array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SoundVolumnLayoutNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: 6 is apm, 5 chord, 4 other voice, 7 drumbeats, 10
        // seek bar, 8 harmony1, 9 harmony2 and 3 my voice. The 7 is the number of observable local
        // fields, matching onFieldChange cases 0 to 6.
        super(bindingComponent, root, 7
                , (IncludeSoundVolumeAlignBinding) bindings[6]
                , (IncludeSoundVolumeAlignBinding) bindings[5]
                , (IncludeSoundVolumeAlignBinding) bindings[4]
                , (IncludeSoundVolumeAlignBinding) bindings[7]
                , (SeekBar) bindings[10]
                , (IncludeSoundVolumeAlignBinding) bindings[8]
                , (IncludeSoundVolumeAlignBinding) bindings[9]
                , (IncludeSoundVolumeAlignBinding) bindings[3]
        );
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with the single full-invalidation bit.
        this.mDirtyFlags = -1L;
        // Registers each included row with this parent so the row's rebind requests are routed
        // through this binding.
        setContainedBinding(this.apmVolume);
        setContainedBinding(this.chordVolume);
        setContainedBinding(this.otherVoiceVolume);
        setContainedBinding(this.drumbeatsVolume);
        setContainedBinding(this.harmony1Volume);
        setContainedBinding(this.harmony2Volume);
        this.rootScrollView = (ScrollView) bindings[0];
        // Clears the tag mapBindings used to locate this view.
        this.rootScrollView.setTag((Object) null);
        this.volumeLayout = (LinearLayout) bindings[1];
        this.volumeLayout.setTag((Object) null);
        this.containerLayout = (LinearLayout) bindings[2];
        this.containerLayout.setTag((Object) null);
        setContainedBinding(this.myVoiceVolume);
        // Stores this binding as the root view's tag so it can be looked up from the view later.
        setRootTag(root);
        // Must come last: it sets the full-invalidation bit and schedules the first
        // executeBindings, which applies ranges, labels and visibility to every row.
        invalidateAll();
    }

    /**
     * Only a BR._all notification (the whole row changed) sets this handler's bit, here 4 for
     * local field 2, and returns true so a rebind is scheduled. A specific property id is ignored
     * and returns false.
     */
    private boolean onVolumeAlignChanged2(IncludeSoundVolumeAlignBinding viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onVolumeAlignChanged6(IncludeSoundVolumeAlignBinding viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onVolumeAlignChanged4(IncludeSoundVolumeAlignBinding viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onVolumeAlignChanged1(IncludeSoundVolumeAlignBinding viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0 maps to bit 1; in general the bit is 2 to the power of the field id, so field
     * 6 gives 64.
     */
    private boolean onVolumeAlignChanged0(IncludeSoundVolumeAlignBinding viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onVolumeAlignChanged5(IncludeSoundVolumeAlignBinding viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onVolumeAlignChanged3(IncludeSoundVolumeAlignBinding viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 256 and notifies observers of BR.apmVisible before scheduling the rebind. The view
     * itself changes only when executeBindings runs, not inside this call.
     */
    public void setApmVisible(@Nullable Boolean apmVisible) {
        super.mApmVisible = apmVisible;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(BR.apmVisible);
        super.requestRebind();
    }

    /**
     * Same pattern with bit 8192; a null value is stored as is and later leaves the chord row
     * GONE.
     */
    public void setChordVisible(@Nullable Boolean chordVisible) {
        super.mChordVisible = chordVisible;
        synchronized (this) {
            this.mDirtyFlags |= 8192L;
        }
        notifyPropertyChanged(BR.chordVisible);
        super.requestRebind();
    }

    /**
     * Bit 2048; it later drives otherVoiceVolume's root visibility.
     */
    public void setOtherVoiceVisible(@Nullable Boolean otherVoiceVisible) {
        this.mOtherVoiceVisible = otherVoiceVisible;
        synchronized (this) {
            this.mDirtyFlags |= 2048L;
        }
        notifyPropertyChanged(BR.otherVoiceVisible);
        super.requestRebind();
    }

    /**
     * Bit 128 drives the visibility of containerLayout (slot 2) rather than any row binding.
     */
    public void setContainerVisible(@Nullable Boolean containerVisible) {
        this.mContainerVisible = containerVisible;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(BR.containerVisible);
        super.requestRebind();
    }

    /**
     * Bit 512; it later drives drumbeatsVolume's root visibility.
     */
    public void setDrumbeatsVisible(@Nullable Boolean drumbeatsVisible) {
        this.mDrumbeatsVisible = drumbeatsVisible;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(BR.drumbeatsVisible);
        super.requestRebind();
    }

    /**
     * Bit 1024; it later drives harmony1Volume's root visibility.
     */
    public void setHarmony1Visible(@Nullable Boolean harmony1Visible) {
        this.mHarmony1Visible = harmony1Visible;
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(BR.harmony1Visible);
        super.requestRebind();
    }

    /**
     * Bit 4096; it later drives harmony2Volume's root visibility.
     */
    public void setHarmony2Visible(@Nullable Boolean harmony2Visible) {
        this.mHarmony2Visible = harmony2Visible;
        synchronized (this) {
            this.mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(BR.harmony2Visible);
        super.requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any row does; the rows are checked
     * in turn and the first hit returns early.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.myVoiceVolume.hasPendingBindings()) {
            return true;
        }
        if (this.otherVoiceVolume.hasPendingBindings()) {
            return true;
        }
        if (this.chordVolume.hasPendingBindings()) {
            return true;
        }
        if (this.apmVolume.hasPendingBindings()) {
            return true;
        }
        if (this.drumbeatsVolume.hasPendingBindings()) {
            return true;
        }
        if (this.harmony1Volume.hasPendingBindings()) {
            return true;
        }
        if (this.harmony2Volume.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so bits set by earlier setters are replaced. Nothing is lost
     * because every visibility mask includes 16384. Each row is then invalidated too, and one
     * rebind is requested.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16384L;
        }
        this.myVoiceVolume.invalidateAll();
        this.otherVoiceVolume.invalidateAll();
        this.chordVolume.invalidateAll();
        this.apmVolume.invalidateAll();
        this.drumbeatsVolume.invalidateAll();
        this.harmony1Volume.invalidateAll();
        this.harmony2Volume.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change from observable local field 0 to 6 to its handler; any other id is not
     * observed and returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVolumeAlignChanged0((IncludeSoundVolumeAlignBinding) object, fieldId);
            case 1:
                return onVolumeAlignChanged1((IncludeSoundVolumeAlignBinding) object, fieldId);
            case 2:
                return onVolumeAlignChanged2((IncludeSoundVolumeAlignBinding) object, fieldId);
            case 3:
                return onVolumeAlignChanged3((IncludeSoundVolumeAlignBinding) object, fieldId);
            case 4:
                return onVolumeAlignChanged4((IncludeSoundVolumeAlignBinding) object, fieldId);
            case 5:
                return onVolumeAlignChanged5((IncludeSoundVolumeAlignBinding) object, fieldId);
            case 6:
                return onVolumeAlignChanged6((IncludeSoundVolumeAlignBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Passes the same owner to every row so each row binds against the same lifecycle as this
     * parent.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.myVoiceVolume.setLifecycleOwner(lifecycleOwner);
        this.otherVoiceVolume.setLifecycleOwner(lifecycleOwner);
        this.chordVolume.setLifecycleOwner(lifecycleOwner);
        this.apmVolume.setLifecycleOwner(lifecycleOwner);
        this.drumbeatsVolume.setLifecycleOwner(lifecycleOwner);
        this.harmony1Volume.setLifecycleOwner(lifecycleOwner);
        this.harmony2Volume.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by BR id to the matching setter and returns true; an unknown id returns false.
     * Because of the cast, a non-Boolean value throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.containerVisible == variableId) {
            setContainerVisible((Boolean) variable);
        } else if (BR.apmVisible == variableId) {
            setApmVisible((Boolean) variable);
        } else if (BR.drumbeatsVisible == variableId) {
            setDrumbeatsVisible((Boolean) variable);
        } else if (BR.harmony1Visible == variableId) {
            setHarmony1Visible((Boolean) variable);
        } else if (BR.otherVoiceVisible == variableId) {
            setOtherVoiceVisible((Boolean) variable);
        } else if (BR.harmony2Visible == variableId) {
            setHarmony2Visible((Boolean) variable);
        } else if (BR.chordVisible != variableId) {
            return false;
        } else {
            setChordVisible((Boolean) variable);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a setter called during this pass marks a
        // new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reads each field once so every check below works on the same snapshot of values.
        Boolean containerVisibleJavaLangObjectNull = this.mContainerVisible;
        Boolean apmVisibleJavaLangObjectNull = this.mApmVisible;
        Boolean drumbeatsVisibleJavaLangObjectNull = this.mDrumbeatsVisible;
        Boolean harmony1VisibleJavaLangObjectNull = this.mHarmony1Visible;
        Boolean otherVoiceVisibleJavaLangObjectNull = this.mOtherVoiceVisible;
        Boolean harmony2VisibleJavaLangObjectNull = this.mHarmony2Visible;
        Boolean chordVisibleJavaLangObjectNull = this.mChordVisible;
        // These zero defaults are never applied on their own: each value is written only under the
        // same mask that computes it.
        int containerLayoutAndroidViewVISIBLEAndroidViewGONE = 0;
        int apmVisibleAndroidViewVISIBLEAndroidViewGONE = 0;
        boolean apmVisibleBoolean = false;
        boolean drumbeatsVisibleBoolean = false;
        int otherVoiceVolumeAndroidViewVISIBLEAndroidViewGONE = 0;
        boolean harmony1VisibleBoolean = false;
        int chordVolumeAndroidViewVISIBLEAndroidViewGONE = 0;
        boolean otherVoiceVisibleBoolean = false;
        int drumbeatsVolumeAndroidViewVISIBLEAndroidViewGONE = 0;
        boolean harmony2VisibleBoolean = false;
        int harmony1VolumeAndroidViewVISIBLEAndroidViewGONE = 0;
        int chordVisibleAndroidViewVISIBLEAndroidViewGONE = 0;
        // Mask 16512 is 128 plus 16384. Example: setContainerVisible(null) sets bit 128, and 16512
        // & 128 is nonzero. safeUnbox(null) then gives false, so containerLayout becomes GONE.
        if ((16512 & dirtyFlags) != 0) {
            boolean containerVisibleBoolean = ViewDataBinding.safeUnbox(containerVisibleJavaLangObjectNull);
            if ((16512 & dirtyFlags) != 0) {
                if (containerVisibleBoolean) {
                    dirtyFlags |= 16777216;
                } else {
                    dirtyFlags |= 8388608;
                }
            }
            containerLayoutAndroidViewVISIBLEAndroidViewGONE = containerVisibleBoolean ? View.VISIBLE : View.GONE;
        }
        // 16640 is 256 plus 16384, so the apm row is recomputed after setApmVisible or a full
        // invalidation.
        if ((16640 & dirtyFlags) != 0) {
            apmVisibleBoolean = ViewDataBinding.safeUnbox(apmVisibleJavaLangObjectNull);
            if ((16640 & dirtyFlags) != 0) {
                if (apmVisibleBoolean) {
                    dirtyFlags |= 65536;
                } else {
                    dirtyFlags |= 32768;
                }
            }
            apmVisibleAndroidViewVISIBLEAndroidViewGONE = apmVisibleBoolean ? View.VISIBLE : View.GONE;
        }
        // 16896 is 512 plus 16384; despite the local's name, this value is applied to
        // drumbeatsVolume below.
        if ((16896 & dirtyFlags) != 0) {
            drumbeatsVisibleBoolean = ViewDataBinding.safeUnbox(drumbeatsVisibleJavaLangObjectNull);
            if ((16896 & dirtyFlags) != 0) {
                if (drumbeatsVisibleBoolean) {
                    dirtyFlags |= 268435456;
                } else {
                    dirtyFlags |= 134217728;
                }
            }
            otherVoiceVolumeAndroidViewVISIBLEAndroidViewGONE = drumbeatsVisibleBoolean ? View.VISIBLE : View.GONE;
        }
        // 17408 is 1024 plus 16384; the result is applied to harmony1Volume.
        if ((17408 & dirtyFlags) != 0) {
            harmony1VisibleBoolean = ViewDataBinding.safeUnbox(harmony1VisibleJavaLangObjectNull);
            if ((17408 & dirtyFlags) != 0) {
                if (harmony1VisibleBoolean) {
                    dirtyFlags |= 262144;
                } else {
                    dirtyFlags |= 131072;
                }
            }
            chordVolumeAndroidViewVISIBLEAndroidViewGONE = harmony1VisibleBoolean ? View.VISIBLE : View.GONE;
        }
        // 18432 is 2048 plus 16384; the result is applied to otherVoiceVolume.
        if ((18432 & dirtyFlags) != 0) {
            otherVoiceVisibleBoolean = ViewDataBinding.safeUnbox(otherVoiceVisibleJavaLangObjectNull);
            if ((18432 & dirtyFlags) != 0) {
                if (otherVoiceVisibleBoolean) {
                    dirtyFlags |= 4194304;
                } else {
                    dirtyFlags |= 2097152;
                }
            }
            drumbeatsVolumeAndroidViewVISIBLEAndroidViewGONE = otherVoiceVisibleBoolean ? View.VISIBLE : View.GONE;
        }
        // 20480 is 4096 plus 16384; the result is applied to harmony2Volume.
        if ((20480 & dirtyFlags) != 0) {
            harmony2VisibleBoolean = ViewDataBinding.safeUnbox(harmony2VisibleJavaLangObjectNull);
            if ((20480 & dirtyFlags) != 0) {
                if (harmony2VisibleBoolean) {
                    dirtyFlags |= 1048576;
                } else {
                    dirtyFlags |= 524288;
                }
            }
            harmony1VolumeAndroidViewVISIBLEAndroidViewGONE = harmony2VisibleBoolean ? View.VISIBLE : View.GONE;
        }
        // 24576 is 8192 plus 16384; the result is applied to chordVolume.
        if ((24576 & dirtyFlags) != 0) {
            boolean chordVisibleBoolean = ViewDataBinding.safeUnbox(chordVisibleJavaLangObjectNull);
            if ((24576 & dirtyFlags) != 0) {
                if (chordVisibleBoolean) {
                    dirtyFlags |= 67108864;
                } else {
                    dirtyFlags |= 33554432;
                }
            }
            chordVisibleAndroidViewVISIBLEAndroidViewGONE = chordVisibleBoolean ? View.VISIBLE : View.GONE;
        }
        // Visibility goes on each row's root view, so a hidden row is GONE and takes no space in
        // the layout.
        if ((16640 & dirtyFlags) != 0) {
            this.apmVolume.getRoot().setVisibility(apmVisibleAndroidViewVISIBLEAndroidViewGONE);
        }
        // Runs only on full invalidation, never on a single visibility change, because no setter
        // sets 16384. Four rows get left and right progress of -320 and 320, the two harmony rows
        // get -1000 and 1000, and each row gets its label from string resources.
        if ((16384 & dirtyFlags) != 0) {
            this.apmVolume.setLeftProgress(Integer.valueOf(-320));
            this.apmVolume.setRightProgress(Integer.valueOf(320));
            this.apmVolume.setAlignTipName(getRoot().getResources().getString(R.string.apm));
            this.chordVolume.setLeftProgress(Integer.valueOf(-320));
            this.chordVolume.setRightProgress(Integer.valueOf(320));
            this.chordVolume.setAlignTipName(getRoot().getResources().getString(R.string.chord));
            this.otherVoiceVolume.setLeftProgress(Integer.valueOf(-320));
            this.otherVoiceVolume.setRightProgress(Integer.valueOf(320));
            this.otherVoiceVolume.setAlignTipName(getRoot().getResources().getString(R.string.other_voice));
            this.drumbeatsVolume.setLeftProgress(Integer.valueOf(-320));
            this.drumbeatsVolume.setRightProgress(Integer.valueOf(320));
            this.drumbeatsVolume.setAlignTipName(getRoot().getResources().getString(R.string.drumbeats));
            this.harmony1Volume.setLeftProgress(Integer.valueOf(-1000));
            this.harmony1Volume.setRightProgress(Integer.valueOf(1000));
            this.harmony1Volume.setAlignTipName(getRoot().getResources().getString(R.string.harmony_1));
            this.harmony2Volume.setLeftProgress(Integer.valueOf(-1000));
            this.harmony2Volume.setRightProgress(Integer.valueOf(1000));
            this.harmony2Volume.setAlignTipName(getRoot().getResources().getString(R.string.harmony_2));
            // The my-voice row gets only a highlight and a label: no range and no visibility flag.
            this.myVoiceVolume.setHighlighted(Boolean.TRUE);
            this.myVoiceVolume.setAlignTipName(getRoot().getResources().getString(R.string.my_voice));
        }
        if ((24576 & dirtyFlags) != 0) {
            this.chordVolume.getRoot().setVisibility(chordVisibleAndroidViewVISIBLEAndroidViewGONE);
        }
        if ((18432 & dirtyFlags) != 0) {
            this.otherVoiceVolume.getRoot().setVisibility(drumbeatsVolumeAndroidViewVISIBLEAndroidViewGONE);
        }
        if ((16896 & dirtyFlags) != 0) {
            this.drumbeatsVolume.getRoot().setVisibility(otherVoiceVolumeAndroidViewVISIBLEAndroidViewGONE);
        }
        if ((17408 & dirtyFlags) != 0) {
            this.harmony1Volume.getRoot().setVisibility(chordVolumeAndroidViewVISIBLEAndroidViewGONE);
        }
        if ((20480 & dirtyFlags) != 0) {
            this.harmony2Volume.getRoot().setVisibility(harmony1VolumeAndroidViewVISIBLEAndroidViewGONE);
        }
        if ((16512 & dirtyFlags) != 0) {
            this.containerLayout.setVisibility(containerLayoutAndroidViewVISIBLEAndroidViewGONE);
        }
        // The rows run after this pass has set their variables, so each row applies its new range,
        // label and highlight in the same pass.
        ViewDataBinding.executeBindingsOn(this.myVoiceVolume);
        ViewDataBinding.executeBindingsOn(this.otherVoiceVolume);
        ViewDataBinding.executeBindingsOn(this.chordVolume);
        ViewDataBinding.executeBindingsOn(this.apmVolume);
        ViewDataBinding.executeBindingsOn(this.drumbeatsVolume);
        ViewDataBinding.executeBindingsOn(this.harmony1Volume);
        ViewDataBinding.executeBindingsOn(this.harmony2Volume);
    }
}
