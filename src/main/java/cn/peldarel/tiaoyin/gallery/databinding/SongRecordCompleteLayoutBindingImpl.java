/*
 * Keeps the views of a finished song recording in step with three bound inputs: songInfo, user and
 * stateViewModel. Each of their setters stores the value, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears those bits and refreshes only the views that depend on
 * them. The avatar gets the user's portrait URL, playerFrame is VISIBLE only when the score level
 * is 0, and timeText shows the full or the first lyric depending on whether singType is 1. Every
 * access to mDirtyFlags outside its initializer happens inside synchronized(this).
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

import app.image.BindingAdaptersKt;

public class SongRecordCompleteLayoutBindingImpl extends SongRecordCompleteLayoutBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by a binding
     * tag; slots 4 to 9 come from here, while slots 0 to 3 hold the views the layout tags for
     * binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back2, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.lyric_container, 6);
        sViewsWithIds.put(R.id.screen_recorded_view, 7);
        sViewsWithIds.put(R.id.player_wave, 8);
        sViewsWithIds.put(R.id.player, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout5;

    public SongRecordCompleteLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the total slot count, covering indices 0 to 9. mapBindings walks the view tree
        // once and fills the array that the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SongRecordCompleteLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type and hands the views to the superclass in its parameter
        // order; 0 is the local field count, because no observable fields are tracked (see
        // onFieldChange).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (cn.peldarel.tiaoyin.square.post.widget.AudioPlayerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (cn.peldarel.bblib.view.BBImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views, now that each view is
        // held in a field.
        this.playerFrame.setTag(null);
        this.timeText.setTag(null);
        this.rootLayout5 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.avatar.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the root.
        setRootTag(root);
        // Forces a full first pass: the 0x20 bit set here is part of every top-level mask tested
        // in executeBindings, so every bound view gets a value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single 0x20
                // bit, which already implies a refresh of everything.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it here.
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
        // Dispatches by BR id; an unknown id returns false, and a value of the wrong type throws
        // ClassCastException. A null value for flag fails when it is unboxed for setFlag(boolean).
        if (BR.flag == variableId) {
            setFlag((java.lang.Boolean) variable);
        }
        else if (BR.songInfo == variableId) {
            setSongInfo((cn.peldarel.tiaoyin.common.bean.SongInfo) variable);
        }
        else if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.stateViewModel == variableId) {
            setStateViewModel((cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel) variable);
        }
        else if (BR.caption == variableId) {
            setCaption((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlag(boolean Flag) {
        // Only stores the value: no dirty bit, no notifyPropertyChanged and no rebind, and
        // executeBindings never reads flag, so this changes no view.
        this.flag = Flag;
    }
    @Override
    public void setSongInfo(@Nullable cn.peldarel.tiaoyin.common.bean.SongInfo SongInfo) {
        this.songInfo = SongInfo;
        synchronized(this) {
            // 0x2 is in the 0x2a mask but not in 0x28, so a new songInfo recomputes the lyric text
            // without touching the playerFrame visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.songInfo);
        super.requestRebind();
    }
    @Override
    public void setCaption(@Nullable java.lang.String Caption) {
        // Like setFlag, this only stores the value; executeBindings never reads caption.
        this.caption = Caption;
    }
    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        this.user = User;
        synchronized(this) {
            // 0x4 is only in the 0x24 mask, so a new user refreshes just the avatar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setStateViewModel(@Nullable cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel StateViewModel) {
        this.stateViewModel = StateViewModel;
        synchronized(this) {
            // 0x8 is in both 0x28 and 0x2a, so a new state model refreshes both the playerFrame
            // visibility and the lyric text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.stateViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable fields are registered and there is never a
        // change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter that runs during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.SongInfo songInfo = this.songInfo;
        java.lang.String songInfoAllLyric = null;
        boolean scoreLevelInt0 = false;
        cn.peldarel.tiaoyin.common.bean.User user = this.user;
        cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel stateViewModel = this.stateViewModel;
        cn.peldarel.tiaoyin.common.bean.UserBase userUserBase = null;
        java.lang.String songInfoFirstLyric = null;
        int scoreLevel = 0;
        int AndroidViewViewGONEScoreLevelInt0 = 0;
        java.lang.String userUserBasePortraitUrl = null;
        java.lang.String stateViewModelScoreLevelIntegerToString = null;
        int singType = 0;
        boolean singTypeInt1 = false;

        // Runs on a new user or invalidateAll. A null user or userBase leaves the URL null, and
        // that null is still passed on to the avatar.
        if ((dirtyFlags & 0x24L) != 0) {



                if (user != null) {
                    // read user.userBase
                    userUserBase = user.getUserBase();
                }


                if (userUserBase != null) {
                    // read user.userBase.portraitUrl
                    userUserBasePortraitUrl = userUserBase.getPortraitUrl();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            if ((dirtyFlags & 0x28L) != 0) {

                    // A null stateViewModel leaves scoreLevel at 0, so playerFrame ends up
                    // VISIBLE.
                    if (stateViewModel != null) {
                        // read stateViewModel.scoreLevel
                        scoreLevel = stateViewModel.getScoreLevel();
                    }
                    // read stateViewModel.scoreLevel == 0
                    scoreLevelInt0 = (scoreLevel) == (0);
                if((dirtyFlags & 0x28L) != 0) {
                    if(scoreLevelInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read stateViewModel.scoreLevel == 0 ? View.VISIBLE : View.INVISIBLE
                    AndroidViewViewGONEScoreLevelInt0 = ((scoreLevelInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }


                // singType is re-read whenever songInfo, stateViewModel or invalidateAll is dirty,
                // because it decides which lyric is shown; a null stateViewModel gives 0 and
                // therefore the first lyric.
                if (stateViewModel != null) {
                    // read stateViewModel.singType
                    singType = stateViewModel.getSingType();
                }
                // read stateViewModel.singType == 1
                singTypeInt1 = (singType) == (1);
            // Sets 0x200 for singType 1 and 0x100 otherwise, so the next block fetches only the
            // lyric that will actually be shown.
            if((dirtyFlags & 0x2aL) != 0) {
                if(singTypeInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {



                // Example: singType 1 sets 0x200, so only getAllLyric is called and
                // songInfoFirstLyric stays null. A null songInfo leaves both null, and timeText is
                // given null text.
                if (((dirtyFlags & 0x200L) != 0) && (songInfo != null)) {
                    // read songInfo.allLyric
                    songInfoAllLyric = songInfo.getAllLyric();
                }

                if (((dirtyFlags & 0x100L) != 0) && (songInfo != null)) {
                    // read songInfo.firstLyric
                    songInfoFirstLyric = songInfo.getFirstLyric();
                }
        }
        // Picks between the two lyric strings; the other one is null because it was never fetched.
        if ((dirtyFlags & 0x2aL) != 0) {

                // read stateViewModel.singType == 1 ? songInfo.allLyric : songInfo.firstLyric
                stateViewModelScoreLevelIntegerToString = ((singTypeInt1) ? (songInfoAllLyric) : (songInfoFirstLyric));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // For a non-zero scoreLevel, such as 3, this is INVISIBLE, which hides the frame but
            // keeps its space in the layout.
            this.playerFrame.setVisibility(AndroidViewViewGONEScoreLevelInt0);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, stateViewModelScoreLevelIntegerToString);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Guarded by the 0x24 mask only, so a songInfo or state change never reloads the
            // image.
            BindingAdaptersKt.setImageUrl(this.avatar, userUserBasePortraitUrl, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: songInfo
        0x4L: user
        0x8L: stateViewModel
        0x20L: set by invalidateAll
        0x40L / 0x80L: stateViewModel.scoreLevel != 0 / == 0
        0x100L / 0x200L: stateViewModel.singType != 1 / == 1
    flag mapping end*/
}
