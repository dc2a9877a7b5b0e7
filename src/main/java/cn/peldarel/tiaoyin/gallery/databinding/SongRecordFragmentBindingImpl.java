/*
 * Binds the song-recording screen's layout to six variables: duration, user, state, songCoverFrom,
 * song and who. It also drives three included child bindings: songLayout, splayLayout and
 * selectPub. Each setter stores its value, sets one bit in the 64-bit mDirtyFlags mask and
 * requests a rebind. executeBindings later takes a snapshot of the mask, clears it under the
 * object lock and recomputes only the groups of views whose guarding bits are set. Bit 0x200, set
 * by invalidateAll, is part of every group's guard, so a full invalidation refreshes everything.
 * Whole-object changes in the included bindings reach onFieldChange and set bits 0 to 2.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.lifecycle.LifecycleOwner;
import android.content.res.Resources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.record.RecordState;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.common.bean.song.WhoCanSee;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class SongRecordFragmentBindingImpl extends SongRecordFragmentBinding  {

    /**
     * Describes the 22-slot bindings array. Slot 0 is the root, and its three included layouts are
     * placed in slots 16, 17 and 18, in the same order as the names and layout ids given here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"song_record_layout", "splay_record_layout", "include_select_pub"},
            new int[] {16, 17, 18},
            new int[] {R.layout.song_record_layout,
                R.layout.splay_record_layout,
                R.layout.include_select_pub});
        // Views that carry an id but no binding expression are mapped into slots 19 to 21, so the
        // superclass constructor can receive them as typed fields even though executeBindings
        // never touches them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.force_merge, 19);
        sViewsWithIds.put(R.id.re_record, 20);
        sViewsWithIds.put(R.id.next_step, 21);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * These views are bound here but are not exposed as fields of the parent binding class, so
     * only this class holds references to them.
     */
    @NonNull
    private final TextView recordVoiceTip;
    @NonNull
    private final FrameLayout recordFrame;
    @NonNull
    private final LinearLayout recordPanel;

    /**
     * mapBindings walks the inflated root once and fills a 22-element array using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its view or child-binding
     * type.
     */
    public SongRecordFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SongRecordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields: the three included bindings, numbered 0
        // to 2 as in onFieldChange. The argument order must match the superclass constructor
        // exactly, because each slot is cast positionally.
        super(bindingComponent, root, 3
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (CheckBox) bindings[19]
            , (TextView) bindings[21]
            , (ImageView) bindings[20]
            , (ImageButton) bindings[14]
            , (CircularProgressBar) bindings[13]
            , (ImageButton) bindings[4]
            , (FrameLayout) bindings[12]
            , (ImageView) bindings[8]
            , (IncludeSelectPubBinding) bindings[18]
            , (TextView) bindings[7]
            , (SongRecordLayoutBinding) bindings[16]
            , (SplayRecordLayoutBinding) bindings[17]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // Each bound view's tag is cleared once its view has been located in the array, which
        // leaves the tag free for other uses of the view.
        this.about.setTag(null);
        this.back.setTag(null);
        this.chord.setTag(null);
        this.coverUp.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recordVoiceTip = (TextView) bindings[15];
        this.recordVoiceTip.setTag(null);
        this.recordFrame = (FrameLayout) bindings[6];
        this.recordFrame.setTag(null);
        this.recordPanel = (LinearLayout) bindings[9];
        this.recordPanel.setTag(null);
        this.record.setTag(null);
        this.recordProgress.setTag(null);
        this.recordScreen.setTag(null);
        this.recordView.setTag(null);
        this.screenRecordTip.setTag(null);
        this.songCover.setTag(null);
        this.title.setTag(null);
        this.uploadReport.setTag(null);
        // Attaching this binding to the root view lets a later lookup or bind on that view return
        // this same instance.
        setRootTag(root);
        // Forces the first executeBindings pass to fill every view, because all guards include the
        // 0x200 bit that invalidateAll sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than OR-ed. Only 0x200 is needed, since every guard
                // in executeBindings includes it; for example, 0x220 & 0x200 is non-zero.
                mDirtyFlags = 0x200L;
        }
        // The included bindings hold their own dirty state, so they are invalidated as well;
        // otherwise they would keep values from before the invalidation.
        songLayout.invalidateAll();
        splayLayout.invalidateAll();
        selectPub.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.duration == variableId) {
            setDuration((String) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.state == variableId) {
            setState((StateViewModel) variable);
        }
        else if (BR.songCoverFrom == variableId) {
            setSongCoverFrom((String) variable);
        }
        else if (BR.song == variableId) {
            setSong((SongInfo) variable);
        }
        else if (BR.who == variableId) {
            setWho((WhoCanSee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDuration(@Nullable String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.duration);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable StateViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setSongCoverFrom(@Nullable String SongCoverFrom) {
        this.mSongCoverFrom = SongCoverFrom;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.songCoverFrom);
        super.requestRebind();
    }
    @Override
    public void setSong(@Nullable SongInfo Song) {
        this.mSong = Song;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.song);
        super.requestRebind();
    }
    @Override
    public void setWho(@Nullable WhoCanSee Who) {
        this.mWho = Who;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.who);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        songLayout.setLifecycleOwner(lifecycleOwner);
        splayLayout.setLifecycleOwner(lifecycleOwner);
        selectPub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectPub((IncludeSelectPubBinding) object, fieldId);
            case 1 :
                return onChangeSongLayout((SongRecordLayoutBinding) object, fieldId);
            case 2 :
                return onChangeSplayLayout((SplayRecordLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectPub(IncludeSelectPubBinding SelectPub, int fieldId) {
        // Only a whole-object change (BR._all) marks this child dirty. Changes to a single
        // property of the child return false and leave this mask untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongLayout(SongRecordLayoutBinding SongLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSplayLayout(SplayRecordLayoutBinding SplayLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass uses one consistent set of
        // values even if a setter replaces a field midway.
        String duration = mDuration;
        User user = mUser;
        StateViewModel state = mState;
        String songCoverFrom = mSongCoverFrom;
        SongInfo song = mSong;
        WhoCanSee who = mWho;
        Drawable chordDrawableTop = null;
        String chordText = null;
        String recordVoiceTipText = null;
        Drawable recordDrawable = null;
        Drawable recordScreenDrawable = null;
        Drawable screenRecordTipDrawable = null;
        RecordState stateState = null;
        // The zero defaults are only placeholders. Each one is applied to a view only inside the
        // same 0x220 guard that computes its real value.
        int aboutVisibility = 0;
        int backVisibility = 0;
        int chordVisibility = 0;
        int coverUpVisibility = 0;
        int recordVoiceTipVisibility = 0;
        int recordPanelVisibility = 0;
        int recordProgressVisibility = 0;
        int recordScreenVisibility = 0;
        int recordViewVisibility = 0;
        int screenRecordTipVisibility = 0;
        int songLayoutVisibility = 0;
        int splayLayoutVisibility = 0;

        // The guard 0x220 combines the state bit 0x20 with the full-invalidation bit 0x200.
        if ((dirtyFlags & 0x220L) != 0) {
                boolean hasSplayRecordNormal = false;
                boolean isRecorded = false;
                boolean unfoldKeys = false;
                boolean showScreenRecordTip = false;
                boolean hasScreenRecord = false;
                boolean isRecordNormal = false;
                boolean isRecording = false;
                boolean showScreenRecordButton = false;
                boolean isSplayRecordNormal = false;
                boolean showSplayLayout = false;
                boolean showCoverUpButton = false;

                // With a null state, every flag stays false. For example, chord, about,
                // splayLayout and recordProgress end up GONE, while songLayout, back and
                // recordView stay VISIBLE.
                if (state != null) {
                    // The chord button needs both a splay option and an idle recorder. Having
                    // splay while recording gives false.
                    hasSplayRecordNormal = (state.getHasSplay() && state.isIdle());
                    isRecorded = state.isRecorded();
                    unfoldKeys = state.getUnfoldKeys();
                    // The screen-record tip shows only while screen recording is on and nothing
                    // has been recorded yet.
                    showScreenRecordTip = (state.getHasScreenRecord() && !state.isRecorded());
                    hasScreenRecord = state.getHasScreenRecord();
                    isRecordNormal = state.isIdle();
                    isRecording = state.isRecording();
                    showScreenRecordButton = state.isIdle();
                    isSplayRecordNormal = (state.getShowSplay() && state.isIdle());
                    showSplayLayout = state.getShowSplay();
                    stateState = state.getRecordState();
                    showCoverUpButton = state.getShowCoverUp();
                }

                // record which branch each conditional expression takes
                    if ((dirtyFlags & 0x220L) != 0) {
                        // The bits from 0x400 upward record which side each condition took. They
                        // are written only to the local dirtyFlags copy, so they do not outlast
                        // this call.
                        if (hasSplayRecordNormal) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if ((dirtyFlags & 0x220L) != 0) {
                        if (isRecorded) {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x200000000L;
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x100000000L;
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    if ((dirtyFlags & 0x220L) != 0) {
                        if (unfoldKeys) {
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    if ((dirtyFlags & 0x220L) != 0) {
                        if (showScreenRecordTip) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if ((dirtyFlags & 0x220L) != 0) {
                        if (hasScreenRecord) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if ((dirtyFlags & 0x220L) != 0) {
                        if (isRecordNormal) {
                                dirtyFlags |= 0x80000000L;
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x10000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x220L) != 0) {
                        if (isRecording) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x220L) != 0) {
                        if (showScreenRecordButton) {
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x220L) != 0) {
                        if (isSplayRecordNormal) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x220L) != 0) {
                        if (showSplayLayout) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x40000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x220L) != 0) {
                        if (showCoverUpButton) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // hasSplayRecordNormal ? View.VISIBLE : View.GONE
                    chordVisibility = ((hasSplayRecordNormal) ? (View.VISIBLE) : (View.GONE));
                    // isRecorded ? View.GONE : View.VISIBLE
                    recordViewVisibility = ((isRecorded) ? (View.GONE) : (View.VISIBLE));
                    // isRecorded ? View.INVISIBLE : View.VISIBLE
                    recordVoiceTipVisibility = ((isRecorded) ? (View.INVISIBLE) : (View.VISIBLE));
                    // isRecorded ? View.VISIBLE : View.GONE
                    recordPanelVisibility = ((isRecorded) ? (View.VISIBLE) : (View.GONE));
                    // unfoldKeys ? R.drawable.icon_qingchang : R.drawable.icon_tanchang1
                    chordDrawableTop = ((unfoldKeys) ? (getDrawableFromResource(chord, R.drawable.icon_qingchang)) : (getDrawableFromResource(chord, R.drawable.icon_tanchang1)));
                    // unfoldKeys ? R.string.cantata : R.string.splay
                    Resources chordResources = chord.getResources();
                    // The chord button's label and top icon both switch on unfoldKeys, so the text
                    // and the icon always change together.
                    chordText = chordResources.getString((unfoldKeys) ? (R.string.cantata) : (R.string.splay));
                    // showScreenRecordTip ? View.VISIBLE : View.GONE
                    screenRecordTipVisibility = ((showScreenRecordTip) ? (View.VISIBLE) : (View.GONE));
                    // hasScreenRecord ? R.drawable.icon_luping_sel : R.drawable.icon_luping_nor
                    recordScreenDrawable = ((hasScreenRecord) ? (getDrawableFromResource(recordScreen, R.drawable.icon_luping_sel)) : (getDrawableFromResource(recordScreen, R.drawable.icon_luping_nor)));
                    // isRecordNormal ? R.string.record_voice_remind : R.string.stop_voice_remind
                    recordVoiceTipText = ((isRecordNormal) ? (recordVoiceTip.getResources().getString(R.string.record_voice_remind)) : (recordVoiceTip.getResources().getString(R.string.stop_voice_remind)));
                    // isRecordNormal ? R.drawable.luzhizhunbei : R.drawable.lupingzhong
                    screenRecordTipDrawable = ((isRecordNormal) ? (getDrawableFromResource(screenRecordTip, R.drawable.luzhizhunbei)) : (getDrawableFromResource(screenRecordTip, R.drawable.lupingzhong)));
                    // isRecording ? View.GONE : View.VISIBLE
                    backVisibility = ((isRecording) ? (View.GONE) : (View.VISIBLE));
                    // isRecording ? R.drawable.btn_common_stop : R.drawable.btn_common_record_selector
                    recordDrawable = ((isRecording) ? (getDrawableFromResource(record, R.drawable.btn_common_stop)) : (getDrawableFromResource(record, R.drawable.btn_common_record_selector)));
                    // isRecording ? View.VISIBLE : View.GONE
                    recordProgressVisibility = ((isRecording) ? (View.VISIBLE) : (View.GONE));
                    // isSplayRecordNormal ? View.VISIBLE : View.GONE
                    aboutVisibility = ((isSplayRecordNormal) ? (View.VISIBLE) : (View.GONE));
                    // showCoverUpButton ? View.VISIBLE : View.GONE
                    coverUpVisibility = ((showCoverUpButton) ? (View.VISIBLE) : (View.GONE));
                    // showScreenRecordButton ? View.VISIBLE : View.GONE
                    recordScreenVisibility = ((showScreenRecordButton) ? (View.VISIBLE) : (View.GONE));
                    // showSplayLayout ? View.VISIBLE : View.GONE
                    splayLayoutVisibility = ((showSplayLayout) ? (View.VISIBLE) : (View.GONE));
                    // showSplayLayout ? View.GONE : View.VISIBLE
                    songLayoutVisibility = ((showSplayLayout) ? (View.GONE) : (View.VISIBLE));
        }

        // Uses the same guard as the computation above, so views are written only in a pass where
        // their values were actually recomputed.
        if ((dirtyFlags & 0x220L) != 0) {
            this.about.setVisibility(aboutVisibility);
            this.back.setVisibility(backVisibility);
            TextViewBindingAdapter.setDrawableTop(this.chord, chordDrawableTop);
            this.chord.setVisibility(chordVisibility);
            TextViewBindingAdapter.setText(this.chord, chordText);
            this.coverUp.setVisibility(coverUpVisibility);
            TextViewBindingAdapter.setText(this.recordVoiceTip, recordVoiceTipText);
            this.recordVoiceTip.setVisibility(recordVoiceTipVisibility);
            // The record frame and the record panel share one visibility value.
            this.recordFrame.setVisibility(recordPanelVisibility);
            this.recordPanel.setVisibility(recordPanelVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.record, recordDrawable);
            this.recordProgress.setVisibility(recordProgressVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.recordScreen, recordScreenDrawable);
            this.recordScreen.setVisibility(recordScreenVisibility);
            this.recordView.setVisibility(recordViewVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.screenRecordTip, screenRecordTipDrawable);
            this.screenRecordTip.setVisibility(screenRecordTipVisibility);
            // selectPub receives only the RecordState taken from the view model, while the two
            // song layouts receive the whole StateViewModel.
            this.selectPub.setState(stateState);
            this.songLayout.getRoot().setVisibility(songLayoutVisibility);
            this.songLayout.setViewModel(state);
            this.splayLayout.getRoot().setVisibility(splayLayoutVisibility);
            this.splayLayout.setState(state);
            // uploadReport shares about's visibility, so both appear only when splay is shown and
            // the recorder is idle.
            this.uploadReport.setVisibility(aboutVisibility);
        }
        // 0x300 is the who bit 0x100 plus 0x200.
        if ((dirtyFlags & 0x300L) != 0) {
            this.selectPub.setWhoCanSee(who);
        }
        // 0x240 is the songCoverFrom bit 0x40 plus 0x200.
        if ((dirtyFlags & 0x240L) != 0) {
            TextViewBindingAdapter.setText(this.songCover, songCoverFrom);
        }
        // 0x280 is the song bit 0x80 plus 0x200. The same SongInfo is handed to both included
        // layouts.
        if ((dirtyFlags & 0x280L) != 0) {
            this.songLayout.setSongInfo(song);
            this.splayLayout.setSong(song);
        }
        // 0x210 is the user bit 0x10 plus 0x200.
        if ((dirtyFlags & 0x210L) != 0) {
            this.songLayout.setUser(user);
            this.splayLayout.setUser(user);
        }
        // 0x208 is the duration bit 0x8 plus 0x200. The splay layout never receives duration here.
        if ((dirtyFlags & 0x208L) != 0) {
            this.songLayout.setDuration(duration);
        }
        // The title is a fixed string resource, so it is refreshed only on a full invalidation
        // (bit 0x200).
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setText(this.title, title.getResources().getString(R.string.song_record));
        }
        // Runs each child's pending bindings right away, so the values just set on them reach
        // their views in this same pass rather than on a later frame.
        executeBindingsOn(songLayout);
        executeBindingsOn(splayLayout);
        executeBindingsOn(selectPub);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectPub
        flag 1 (0x2L): songLayout
        flag 2 (0x4L): splayLayout
        flag 3 (0x8L): duration
        flag 4 (0x10L): user
        flag 5 (0x20L): state
        flag 6 (0x40L): songCoverFrom
        flag 7 (0x80L): song
        flag 8 (0x100L): who
        flag 9 (0x200L): null
    flag mapping end*/
}
