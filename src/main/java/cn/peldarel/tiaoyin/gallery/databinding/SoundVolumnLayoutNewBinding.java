/*
 * Declares the typed view handles and visibility state for a volume screen that stacks several
 * alignment rows, each an IncludeSoundVolumeAlignBinding, plus one plain SeekBar. The constructor
 * fixes the references once. The seven Boolean visibility fields are written only through the
 * abstract setters, which SoundVolumnLayoutNewBindingImpl implements by storing the value, marking
 * it dirty and scheduling a rebind. The getters hand back whatever was last stored, including
 * null.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SoundVolumnLayoutNewBinding extends ViewDataBinding {
    @NonNull
    public final IncludeSoundVolumeAlignBinding apmVolume;
    @NonNull
    public final IncludeSoundVolumeAlignBinding chordVolume;
    @NonNull
    public final IncludeSoundVolumeAlignBinding otherVoiceVolume;
    @NonNull
    public final IncludeSoundVolumeAlignBinding drumbeatsVolume;
    /**
     * The only control here that is a bare SeekBar rather than an included row binding, so no
     * visibility flag in this class targets it.
     */
    @NonNull
    public final SeekBar environmentSeek;
    @NonNull
    public final IncludeSoundVolumeAlignBinding harmony1Volume;
    @NonNull
    public final IncludeSoundVolumeAlignBinding harmony2Volume;
    @NonNull
    public final IncludeSoundVolumeAlignBinding myVoiceVolume;
    /**
     * Visibility flags may hold null; the implementation unboxes null as false, which hides the
     * matching row.
     */
    @Bindable
    protected Boolean mApmVisible;

    @Bindable
    protected Boolean mChordVisible;

    @Bindable
    protected Boolean mOtherVoiceVisible;

    @Bindable
    protected Boolean mContainerVisible;

    @Bindable
    protected Boolean mDrumbeatsVisible;

    @Bindable
    protected Boolean mHarmony1Visible;

    @Bindable
    protected Boolean mHarmony2Visible;

    /**
     * Receives already-inflated children and only stores them; the argument order must match what
     * the subclass passes from its bindings array.
     */
    protected SoundVolumnLayoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          IncludeSoundVolumeAlignBinding apmVolume, IncludeSoundVolumeAlignBinding chordVolume, IncludeSoundVolumeAlignBinding otherVoiceVolume,
                                          IncludeSoundVolumeAlignBinding drumbeatsVolume, SeekBar environmentSeek, IncludeSoundVolumeAlignBinding harmony1Volume,
                                          IncludeSoundVolumeAlignBinding harmony2Volume, IncludeSoundVolumeAlignBinding myVoiceVolume) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apmVolume = apmVolume;
        this.chordVolume = chordVolume;
        this.otherVoiceVolume = otherVoiceVolume;
        this.drumbeatsVolume = drumbeatsVolume;
        this.environmentSeek = environmentSeek;
        this.harmony1Volume = harmony1Volume;
        this.harmony2Volume = harmony2Volume;
        this.myVoiceVolume = myVoiceVolume;
    }

    /**
     * The setters are abstract because each one must also mark its own dirty bit and request a
     * rebind, not just write the field.
     */
    public abstract void setApmVisible(@Nullable Boolean visible);

    public abstract void setChordVisible(@Nullable Boolean visible);

    public abstract void setOtherVoiceVisible(@Nullable Boolean visible);

    public abstract void setContainerVisible(@Nullable Boolean visible);

    /**
     * Returns the last stored value without unboxing, so callers must handle null.
     */
    @Nullable
    public Boolean getDrumbeatsVisible() {
        return mDrumbeatsVisible;
    }

    public abstract void setDrumbeatsVisible(@Nullable Boolean visible);

    public abstract void setHarmony1Visible(@Nullable Boolean visible);

    public abstract void setHarmony2Visible(@Nullable Boolean visible);


    @Nullable
    public Boolean getApmVisible() {
        return mApmVisible;
    }

    @Nullable
    public Boolean getChordVisible() {
        return mChordVisible;
    }

    @Nullable
    public Boolean getOtherVoiceVisible() {
        return mOtherVoiceVisible;
    }

    @Nullable
    public Boolean getContainerVisible() {
        return mContainerVisible;
    }

    @Nullable
    public Boolean getHarmony1Visible() {
        return mHarmony1Visible;
    }

    @Nullable
    public Boolean getHarmony2Visible() {
        return mHarmony2Visible;
    }
}
