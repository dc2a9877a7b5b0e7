/*
 * Binds a WhisperData, an integer play state, a muted flag, the shared card-mute LiveData and the
 * app config to the card's views. Each setter stores its value, sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears the bits under the lock and recomputes
 * only the views whose inputs changed. Bit 0x1 is the card-mute LiveData, 0x2 whisper, 0x4
 * playState, 0x8 muted and 0x10 a full rebind from invalidateAll; bits from 0x20 up only record,
 * within one pass, which branch each condition took.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.image.BindingAdaptersKt;
import app.session.SysDataManager;

import cn.peldarel.tiaoyin.common.bean.AppConf;
import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.bean.SysResumeData;
import cn.peldarel.tiaoyin.common.bean.WDesc;
import cn.peldarel.tiaoyin.common.bean.WDescVoice;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.whisper.R;
import cn.peldarel.tiaoyin.whisper.BR;

import app.util.TimeFormatter;

import playback.PlaybackController;

public class WidgetWhisperChorusCardListPlayBindingImpl extends WidgetWhisperChorusCardListPlayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Content and zan are mapped by id to slots 7 and 8, so mapBindings can place them even
        // though they carry no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.zan, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    public WidgetWhisperChorusCardListPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout into a nine-slot array: slots 0 to 6 hold the
        // tagged bound views, and 7 and 8 hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WidgetWhisperChorusCardListPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single LiveData registered as field 0 in
        // executeBindings. Slot indices come from the layout: 3 is likeIcon, 4 is name and 6 is
        // volumeIcon.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the bound views are cleared once the views have been mapped; setRootTag then
        // ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.likeIcon.setTag(null);
        this.name.setTag(null);
        this.volumeIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 alone acts as "everything": each mask
                // checked in executeBindings (0x11, 0x12, 0x1c, 0x10) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit, including the full-rebind bit, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so a generic caller can tell this layout lacks that
        // variable. A null or non-Integer playState value throws while being unboxed by the int
        // cast.
        if (BR.whisper == variableId) {
            setWhisper((WhisperData) variable);
        }
        else if (BR.playState == variableId) {
            setPlayState((int) variable);
        }
        else if (BR.muted == variableId) {
            setMuted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhisper(@Nullable WhisperData Whisper) {
        // The field is written before the dirty bit is set, so the pass that consumes the bit
        // reads the new value.
        this.mWhisper = Whisper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.whisper);
        // requestRebind batches the work: several setters called in a row lead to one
        // executeBindings pass that sees all their bits.
        super.requestRebind();
    }
    @Override
    public void setPlayState(int PlayState) {
        // Bit 0x4 is read only through the 0x1c mask, so a play state change recomputes just the
        // like icon.
        this.mPlayState = PlayState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.playState);
        super.requestRebind();
    }
    @Override
    public void setMuted(@Nullable Boolean Muted) {
        // Bit 0x8 also falls under 0x1c. The Boolean may be null, and executeBindings unboxes null
        // as false.
        this.mMuted = Muted;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.muted);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the card-mute LiveData registered in executeBindings; no other id is
        // observed.
        switch (localFieldId) {
            case 0 :
                return onChangePlayingVM((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayingVM(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayingVM, int fieldId) {
        // Only a change reported as BR._all marks the view dirty. Any other field
        // id returns false and causes no rebind.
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
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock. A setter that runs during the
            // pass sets fresh bits and triggers another pass, instead of having its bits wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String whisperFirstPicUrl = null;
        WDesc whisperWDesc = null;
        WhisperData whisper = mWhisper;
        int whisperBolRec = 0;
        WDescVoice wDescVoice = null;
        java.lang.String songInfoFirstLyric = null;
        boolean whisperBolRec1 = false;
        SongInfo whisperSongInfo = null;
        int playState = mPlayState;
        java.lang.Boolean muted = mMuted;
        boolean muted1 = false;
        boolean playingVM = false;
        Drawable volumeIconDrawable = null;
        java.lang.String durationText = null;
        int bolRecVisibility = 0;
        SysResumeData instanceSysResumeData = null;
        AppConf appConf = null;
        boolean volumeDefaultDisabled = false;
        int volumeIconVisibility = 0;
        boolean mutedPlayState1 = false;
        boolean likeIconShown = false;
        int likeIconVisibility = 0;

        // This block runs on a LiveData change or a full rebind.
        if ((dirtyFlags & 0x11L) != 0) {

                // read PlaybackController.INSTANCE.getCardMuteLiveData()
                LiveData<java.lang.Boolean> playingVM1 = PlaybackController.INSTANCE.getCardMuteLiveData();
                // The registration re-points field 0 at the current LiveData, so later value
                // changes reach onChangePlayingVM. A null LiveData or a null value unboxes to
                // false.
                updateLiveDataRegistration(0, playingVM1);
                java.lang.Boolean playingVMValue = null;
                if (playingVM1 != null) {
                    playingVMValue = playingVM1.getValue();
                }
                playingVM = ViewDataBinding.safeUnbox(playingVMValue);
            if((dirtyFlags & 0x11L) != 0) {
                if(playingVM) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // A true value picks icon_sy_shengyin_nor; a false or missing value picks
                // icon_sy_shengyin_sel. For example, a LiveData holding null shows the _sel
                // drawable.
                volumeIconDrawable = playingVM ? AppCompatResources.getDrawable(volumeIcon.getContext(), R.drawable.icon_sy_shengyin_nor) : AppCompatResources.getDrawable(volumeIcon.getContext(), R.drawable.icon_sy_shengyin_sel);
        }

        // This block runs when whisper changes or on a full rebind. A null whisper leaves every
        // derived value at its default: no picture URL, a null lyric, bolRec 0 and therefore a
        // GONE badge, and a duration formatted from 0 ms.
        if ((dirtyFlags & 0x12L) != 0) {


                if (whisper != null) {
                    // read whisper.getFirstPicUrl()
                    whisperFirstPicUrl = whisper.getFirstPicUrl();
                    // read whisper.getWDesc()
                    whisperWDesc = whisper.getWDesc();
                    // read whisper.getSongInfo()
                    whisperSongInfo = whisper.getSongInfo();
                    // read whisper.getBolRec()
                    whisperBolRec = whisper.getBolRec();
                }


                // read whisper.getBolRec() == 1
                whisperBolRec1 = (whisperBolRec) == (1);
            if((dirtyFlags & 0x12L) != 0) {
                if(whisperBolRec1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                if (whisperWDesc != null) {
                    // read whisper.getWDesc().getVoice()
                    wDescVoice = whisperWDesc.getVoice();
                }
                if (whisperSongInfo != null) {
                    // read whisper.getSongInfo().getFirstLyric()
                    songInfoFirstLyric = whisperSongInfo.getFirstLyric();
                }

                // read (whisper.getBolRec() == 1) ? View.VISIBLE : View.GONE
                bolRecVisibility = whisperBolRec1 ? View.VISIBLE : View.GONE;
                // read TimeFormatter.formatDuration(voice != null ? voice.getMsDuration() : 0)
                durationText = TimeFormatter.formatDuration((wDescVoice != null) ? wDescVoice.getMsDuration() : 0);
        }

        // Muted is re-read whenever playState, muted or a full rebind is dirty. Null unboxes to
        // false, and the branch taken is kept in bit 0x10000 (true) or 0x8000 (false) for the
        // steps below.
        if ((dirtyFlags & 0x1cL) != 0) {


                // read Muted
                muted1 = ViewDataBinding.safeUnbox(muted);
            if((dirtyFlags & 0x1cL) != 0) {
                if(muted1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        // Only a full rebind reaches this block, so the volume icon visibility driven by the
        // config is not refreshed by setter calls or LiveData changes; only invalidateAll
        // refreshes it.
        if ((dirtyFlags & 0x10L) != 0) {


                // read SysDataManager.INSTANCE.getSysResumeData()
                instanceSysResumeData = SysDataManager.INSTANCE.getSysResumeData();


                // read (SysDataManager.INSTANCE.getSysResumeData() != null) ? (SysDataManager.INSTANCE.getSysResumeData().getAppConf()) : (null)
                appConf = (instanceSysResumeData != null) ? (instanceSysResumeData.getAppConf()) : (null);


                // read appConf.getCardVolumeDefaultEnabled() == 0
                volumeDefaultDisabled = ((appConf != null) ? (appConf.getCardVolumeDefaultEnabled()) : (0)) == (0);
            if((dirtyFlags & 0x10L) != 0) {
                if(volumeDefaultDisabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                volumeIconVisibility = volumeDefaultDisabled ? View.GONE : View.VISIBLE;
        }

        // read (Muted) && (playState == 1)
        mutedPlayState1 = ((dirtyFlags & 0x10000L) != 0) && ((playState) == (1));
        if ((dirtyFlags & 0x1cL) != 0) {
                mutedPlayState1 = muted1 ? mutedPlayState1 : false;
            if((dirtyFlags & 0x1cL) != 0) {
                if(mutedPlayState1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        else {
                mutedPlayState1 = false;
        }

        // read ((Muted) && (playState == 1)) && (playState == 2)
        likeIconShown = ((dirtyFlags & 0x400L) != 0) && ((playState) == (2));
        if ((dirtyFlags & 0x1cL) != 0) {
                likeIconShown = mutedPlayState1 ? likeIconShown : false;
            if((dirtyFlags & 0x1cL) != 0) {
                if(likeIconShown) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                likeIconVisibility = likeIconShown ? View.VISIBLE : View.GONE;
        }

        // View writes come after all reads and are grouped by the same masks, so each view is
        // touched only when one of its inputs was dirty.
        if ((dirtyFlags & 0x12L) != 0) {

            BindingAdaptersKt.setImageUrl(this.mboundView1, whisperFirstPicUrl, false, false, null);
            TextViewBindingAdapter.setText(this.mboundView2, songInfoFirstLyric);
            this.mboundView5.setVisibility(bolRecVisibility);
            // The view called name shows the formatted voice duration.
            TextViewBindingAdapter.setText(name, durationText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.likeIcon.setVisibility(likeIconVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.volumeIcon, volumeIconDrawable);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The volume icon's visibility is written only on a full rebind, matching the block
            // above that computes it.
            this.volumeIcon.setVisibility(volumeIconVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
