/*
 * Connects the cover-up recording screen's views to five variables (duration, user, the record
 * state view model, song and who) and to three included layouts: a song panel, a splay panel and a
 * publish selector. Each setter stores its value, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings takes that mask and clears it under the object lock, then pushes only
 * the values whose bits are set. The state view model drives nearly every visibility, icon and
 * label here, and it is also handed to the child bindings. Those children are invalidated, given
 * the lifecycle owner and executed together with this binding. A click on the back button goes
 * through a callback stub to the hosting activity's onBackPressed.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

/**
 * Implements the callback listener interface so that mCallback5 can route the back button's clicks
 * into _internalCallbackOnClick.
 */
public class ActivityCoverUpBindingImpl extends ActivityCoverUpBinding implements cn.peldarel.tiaoyin.gallery.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sets up the slot table for mapBindings with 18 slots. Slot 0 is the root, and it
        // includes the three child layouts at slots 12, 13 and 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[]{"cover_up_song_layout", "cover_up_splay_layout", "include_select_pub"},
            new int[]{12, 13, 14},
            new int[]{R.layout.cover_up_song_layout, R.layout.cover_up_splay_layout, R.layout.include_select_pub});
        // Views that have ids but no bound expressions still get slots 15 to 17, so the parent
        // class can receive them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.re_record, 16);
        sViewsWithIds.put(R.id.submit, 17);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Bit mask of pending work. Bits 0x1, 0x2 and 0x4 mark selectPub, songLayout and splayLayout
     * as changed. Bits 0x8, 0x10, 0x20, 0x40 and 0x80 mark duration, user, state, song and who.
     * Bit 0x100 means rebind everything. The mask starts as all ones, but the constructor's
     * invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    public ActivityCoverUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 18-element array, indexed by the
        // slots declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCoverUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the ids 0 to 2 that onFieldChange
        // handles. The array indices follow sIncludes and sViewsWithIds, so any change to the slot
        // numbering must be matched in these casts.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageButton) bindings[10]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[9]
            , (android.widget.ImageButton) bindings[2]
            , (cn.peldarel.tiaoyin.gallery.widget.RecordTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (cn.peldarel.tiaoyin.gallery.databinding.IncludeSelectPubBinding) bindings[14]
            , (cn.peldarel.tiaoyin.gallery.databinding.CoverUpSongLayoutBinding) bindings[12]
            , (cn.peldarel.tiaoyin.gallery.databinding.CoverUpSplayLayoutBinding) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            );
        // Once the array is filled, each bound view's tag is reset to null, because mapBindings
        // only needed the tag to locate the view.
        this.back.setTag(null);
        this.chord.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.record.setTag(null);
        this.recordProgress.setTag(null);
        this.recordScreen.setTag(null);
        this.recordText.setTag(null);
        this.recordView.setTag(null);
        this.screenRecordTip.setTag(null);
        this.tipsMore.setTag(null);
        // Marks the root view as owned by this binding, so a later bind on the same view can find
        // this instance.
        setRootTag(root);
        // listeners
        mCallback5 = new cn.peldarel.tiaoyin.gallery.generated.callback.OnClickListener(this, 1);
        // The click callback above must exist before this call, because the first pass handles bit
        // 0x100 and attaches it. Its id 1 is the sourceId later passed to
        // _internalCallbackOnClick.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x100 instead of ORing into it. Nothing is lost, because every
     * mask tested in executeBindings includes 0x100. The children keep their own masks, so each
     * one is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 256L;
        }
        songLayout.invalidateAll();
        splayLayout.invalidateAll();
        selectPub.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the three children still has unapplied changes. The
     * lock covers only this object's own mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (songLayout.hasPendingBindings()) {
            return true;
        }
        if (splayLayout.hasPendingBindings()) {
            return true;
        }
        if (selectPub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the matching typed setter and returns false for ids this layout does
     * not declare. Passing a value of the wrong type for a known id fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.duration == variableId) {
            setDuration((java.lang.String) variable);
        }
        else if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.state == variableId) {
            setState((cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel) variable);
        }
        else if (BR.song == variableId) {
            setSong((cn.peldarel.tiaoyin.common.bean.SongInfo) variable);
        }
        else if (BR.who == variableId) {
            setWho((cn.peldarel.tiaoyin.common.bean.song.WhoCanSee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store the field, OR in its own bit under the lock,
     * notify observers, then schedule a rebind. Because the bits accumulate, setters called before
     * the pass runs are applied together; for example, setSong followed by setWho leaves 0xC0.
     */
    @Override
    public void setDuration(@Nullable java.lang.String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.duration);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setSong(@Nullable cn.peldarel.tiaoyin.common.bean.SongInfo Song) {
        this.mSong = Song;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.song);
        super.requestRebind();
    }
    @Override
    public void setWho(@Nullable cn.peldarel.tiaoyin.common.bean.song.WhoCanSee Who) {
        this.mWho = Who;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.who);
        super.requestRebind();
    }

    /**
     * Passes the same owner to each child binding, so all four bindings share one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        songLayout.setLifecycleOwner(lifecycleOwner);
        splayLayout.setLifecycleOwner(lifecycleOwner);
        selectPub.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0, 1 and 2 are the three observed child bindings. Any other id returns
     * false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectPub((cn.peldarel.tiaoyin.gallery.databinding.IncludeSelectPubBinding) object, fieldId);
            case 1 :
                return onChangeSongLayout((cn.peldarel.tiaoyin.gallery.databinding.CoverUpSongLayoutBinding) object, fieldId);
            case 2 :
                return onChangeSplayLayout((cn.peldarel.tiaoyin.gallery.databinding.CoverUpSplayLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1. Any other property id returns false
     * here.
     */
    private boolean onChangeSelectPub(cn.peldarel.tiaoyin.gallery.databinding.IncludeSelectPubBinding SelectPub, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongLayout(cn.peldarel.tiaoyin.gallery.databinding.CoverUpSongLayoutBinding SongLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSplayLayout(cn.peldarel.tiaoyin.gallery.databinding.CoverUpSplayLayoutBinding SplayLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the mask and clears it under the lock. A setter that runs during this pass therefore
     * sets a fresh bit and gets its own pass instead of being lost. The five variables are read
     * once into locals. Each view update below is gated on the copied mask ANDed with 0x100 plus
     * the bit of the variable it depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String duration = mDuration;
        cn.peldarel.tiaoyin.common.bean.User user = mUser;
        cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel state = mState;
        cn.peldarel.tiaoyin.common.bean.SongInfo song = mSong;
        cn.peldarel.tiaoyin.common.bean.song.WhoCanSee who = mWho;

        // These defaults stand when state is null: every flag is false and every visibility is 0,
        // which is View.VISIBLE.
        java.lang.String stateRecordNormalStringRecordVoiceRemindStringStopVoiceRemind = null;
        int splayLayoutVisibility = 0;
        boolean stateHasSplayRecordNormal = false;
        android.graphics.drawable.Drawable stateRecordingDrawableBtnCommonStopDrawableBtnCommonRecordSelector = null;
        boolean stateUnfoldKeys = false;
        boolean stateHasScreenRecord = false;
        int stateRecordedViewGONEViewVISIBLE = 0;
        int stateRecordedViewVISIBLEViewGONE = 0;
        int songLayoutVisibility = 0;
        boolean stateRecording = false;
        android.graphics.drawable.Drawable stateUnfoldKeysDrawableIconQingchangDrawableIconTanchang1 = null;
        int stateHasSplayRecordNormalViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable stateRecordNormalDrawableLuzhizhunbeiDrawableLupingzhong = null;
        android.graphics.drawable.Drawable stateHasScreenRecordDrawableIconLupingSelDrawableIconLupingNor = null;
        int stateRecordingViewGONEViewVISIBLE = 0;
        boolean stateRecordNormal = false;
        java.lang.String stateUnfoldKeysStringCantataStringSplay = null;
        cn.peldarel.tiaoyin.common.record.RecordState stateState = null;
        boolean stateShowReplySplayLayout = false;
        int stateShowScreenRecordTipViewVISIBLEViewGONE = 0;
        int stateRecordingViewVISIBLEViewGONE = 0;
        int stateShowScreenRecordButtonViewVISIBLEViewGONE = 0;
        boolean stateShowScreenRecordTip = false;
        boolean stateShowScreenRecordButton = false;
        boolean stateRecorded = false;

        // The mask 0x120 is state (0x20) or full rebind (0x100). With a null state every flag
        // stays false. For example, back shows because recording is false, chord hides, and the
        // remind text reads stop_voice_remind. The song panel shows while the splay panel hides.
        if ((dirtyFlags & 0x120L) != 0) {


                // One isIdle result feeds both stateRecordNormal and stateShowScreenRecordButton.
                // The screen record tip needs hasScreenRecord to be true and isRecorded to be
                // false.
                if (state != null) {
                    // read state.(hasSplay && isIdle)
                    stateHasSplayRecordNormal = (state.getHasSplay() && state.isIdle());
                    // read state.isRecorded()
                    stateRecorded = state.isRecorded();
                    // read state.getUnfoldKeys()
                    stateUnfoldKeys = state.getUnfoldKeys();
                    // read state.(hasScreenRecord && !isRecorded)
                    stateShowScreenRecordTip = (state.getHasScreenRecord() && !state.isRecorded());
                    // read state.getHasScreenRecord()
                    stateHasScreenRecord = state.getHasScreenRecord();
                    // read state.isIdle
                    stateRecordNormal = state.isIdle();
                    // read state.isRecording()
                    stateRecording = state.isRecording();
                    // read state.isIdle
                    stateShowScreenRecordButton = state.isIdle();
                    // read state.getRecordState()
                    stateState = state.getRecordState();
                    // read state.getShowSplay()
                    stateShowReplySplayLayout = state.getShowSplay();
                }
            // Each of these blocks ORs one of two extra bits into the local copy, recording which
            // branch of a condition was taken. They change only the local dirtyFlags, never
            // mDirtyFlags. For example, an idle state adds 0x1000 and 0x1000000000, and a non-idle
            // state adds 0x800 and 0x800000000.
            if((dirtyFlags & 0x120L) != 0) {
                if(stateRecordNormal) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(stateHasSplayRecordNormal) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(stateUnfoldKeys) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(stateHasScreenRecord) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(stateRecording) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(stateRecorded) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(stateShowReplySplayLayout) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(stateShowScreenRecordButton) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            // After these blocks, the derived values are computed. Visibilities are plain VISIBLE
            // or GONE choices. Drawables and strings are loaded from the resources of the view
            // they will go on: chord, recordScreen, record, screenRecordTip or mboundView11.
            if((dirtyFlags & 0x120L) != 0) {
                if(stateShowScreenRecordTip) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read state.(hasSplay && isIdle) ? View.VISIBLE : View.GONE
                stateHasSplayRecordNormalViewVISIBLEViewGONE = stateHasSplayRecordNormal ? View.VISIBLE : View.GONE;
                // read state.isRecorded() ? View.GONE : View.VISIBLE
                stateRecordedViewGONEViewVISIBLE = stateRecorded ? View.GONE : View.VISIBLE;
                // read state.isRecorded() ? View.VISIBLE : View.GONE
                stateRecordedViewVISIBLEViewGONE = stateRecorded ? View.VISIBLE : View.GONE;
                // read state.getUnfoldKeys() ? IconQingchang : IconTanchang1
                stateUnfoldKeysDrawableIconQingchangDrawableIconTanchang1 = ((stateUnfoldKeys) ? getDrawableFromResource(chord, R.drawable.icon_qingchang) : getDrawableFromResource(chord, R.drawable.icon_tanchang1));
                // read state.getUnfoldKeys() ? CantataString : SplayString
                stateUnfoldKeysStringCantataStringSplay = ((stateUnfoldKeys) ? chord.getResources().getString(R.string.cantata) : chord.getResources().getString(R.string.splay));
                // read state.(hasScreenRecord && !isRecorded) ? View.VISIBLE : View.GONE
                stateShowScreenRecordTipViewVISIBLEViewGONE = stateShowScreenRecordTip ? View.VISIBLE : View.GONE;
                // read state.getHasScreenRecord() ? IconLupingSel : IconLupingNor
                stateHasScreenRecordDrawableIconLupingSelDrawableIconLupingNor = ((stateHasScreenRecord) ? getDrawableFromResource(recordScreen, R.drawable.icon_luping_sel) : getDrawableFromResource(recordScreen, R.drawable.icon_luping_nor));
                // read state.isIdle ? StringRecordVoiceRemind : StringStopVoiceRemind
                stateRecordNormalStringRecordVoiceRemindStringStopVoiceRemind = ((stateRecordNormal) ? mboundView11.getResources().getString(R.string.record_voice_remind) : mboundView11.getResources().getString(R.string.stop_voice_remind));
                // read state.isIdle ? DrawableLuzhizhunbei : DrawableLupingzhong
                stateRecordNormalDrawableLuzhizhunbeiDrawableLupingzhong = ((stateRecordNormal) ? getDrawableFromResource(screenRecordTip, R.drawable.luzhizhunbei) : getDrawableFromResource(screenRecordTip, R.drawable.lupingzhong));
                // read state.isRecording() ? View.GONE : View.VISIBLE
                stateRecordingViewGONEViewVISIBLE = stateRecording ? View.GONE : View.VISIBLE;
                // read state.isRecording() ? DrawableBtnCommonStop : DrawableBtnCommonRecordSelector
                stateRecordingDrawableBtnCommonStopDrawableBtnCommonRecordSelector = ((stateRecording) ? getDrawableFromResource(record, R.drawable.btn_common_stop): getDrawableFromResource(record, R.drawable.btn_common_record_selector));
                // read state.isRecording() ? View.VISIBLE : View.GONE
                stateRecordingViewVISIBLEViewGONE = stateRecording ? View.VISIBLE : View.GONE;
                // read state.isIdle ? View.VISIBLE : View.GONE
                stateShowScreenRecordButtonViewVISIBLEViewGONE = stateShowScreenRecordButton ? View.VISIBLE : View.GONE;
                // read state.getShowSplay() ? View.VISIBLE : View.GONE
                splayLayoutVisibility = stateShowReplySplayLayout ? View.VISIBLE : View.GONE;
                // read state.getShowSplay() ? View.GONE : View.VISIBLE
                songLayoutVisibility = stateShowReplySplayLayout ? View.GONE : View.VISIBLE;
        }

        // Pushes all state-derived values. Worked case: idle, not recording, not recorded,
        // hasScreenRecord true and hasSplay true. That gives chord visible, the remind text
        // record_voice_remind, and recordScreen visible with icon_luping_sel. It also gives
        // screenRecordTip visible with luzhizhunbei, and recordProgress and recordText hidden.
        if ((dirtyFlags & 0x120L) != 0) {

            this.back.setVisibility(stateRecordingViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.chord, stateUnfoldKeysDrawableIconQingchangDrawableIconTanchang1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chord, stateUnfoldKeysStringCantataStringSplay);
            this.chord.setVisibility(stateHasSplayRecordNormalViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stateRecordNormalStringRecordVoiceRemindStringStopVoiceRemind);
            // mboundView11 and recordView show while isRecorded is false, and mboundView6 and
            // tipsMore show while it is true. Both pairs come from the same flag, so they always
            // swap together.
            this.mboundView11.setVisibility(stateRecordedViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(stateRecordedViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.record, stateRecordingDrawableBtnCommonStopDrawableBtnCommonRecordSelector);
            this.recordProgress.setVisibility(stateRecordingViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.recordScreen, stateHasScreenRecordDrawableIconLupingSelDrawableIconLupingNor);
            this.recordScreen.setVisibility(stateShowScreenRecordButtonViewVISIBLEViewGONE);
            this.recordText.setVisibility(stateRecordingViewVISIBLEViewGONE);
            this.recordView.setVisibility(stateRecordedViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.screenRecordTip, stateRecordNormalDrawableLuzhizhunbeiDrawableLupingzhong);
            this.screenRecordTip.setVisibility(stateShowScreenRecordTipViewVISIBLEViewGONE);
            // selectPub receives only the RecordState value, while both panels get the whole view
            // model. The two panel roots get opposite visibilities, so exactly one of them shows.
            this.selectPub.setState(stateState);
            this.songLayout.getRoot().setVisibility(songLayoutVisibility);
            this.songLayout.setState(state);
            this.splayLayout.getRoot().setVisibility(splayLayoutVisibility);
            this.splayLayout.setState(state);
            this.tipsMore.setVisibility(stateRecordedViewVISIBLEViewGONE);
        }
        // Only the full-rebind bit attaches the listener. That happens on the first pass after
        // construction and after any later invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            this.back.setOnClickListener(mCallback5);
        }
        // The who value goes to selectPub when who (0x80) or a full rebind is pending. The blocks
        // below do the same for song (0x40), user (0x10) and duration (0x8).
        if ((dirtyFlags & 0x180L) != 0) {

            this.selectPub.setWhoCanSee(who);
        }
            if ((dirtyFlags & 0x140L) != 0) {

                // Both panels take the same song object, even though only one of them is visible
                // at a time.
                this.songLayout.setSong(song);
                this.splayLayout.setSong(song);
            }
        if ((dirtyFlags & 0x110L) != 0) {

            // Only the song panel receives user and duration; the splay panel never gets them
            // here.
            this.songLayout.setUser(user);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.songLayout.setDuration(duration);
        }
        // Children are executed last, so they apply the values just set on them in this same pass.
        // They run even when nothing in this binding itself changed.
        executeBindingsOn(songLayout);
        executeBindingsOn(splayLayout);
        executeBindingsOn(selectPub);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Activity != null
        boolean activityNotNull = false;
        // Activity
        android.app.Activity activity = null;

        // sourceId is not checked, because 1 is the only callback id in this class. The root
        // view's context must be an Activity or the cast throws. A null context skips the call.
        activityNotNull = ((Activity) getRoot().getContext()) != null;
        if (activityNotNull) {




            activity = ((Activity) getRoot().getContext());
            activity.onBackPressed();
        }
    }
}
