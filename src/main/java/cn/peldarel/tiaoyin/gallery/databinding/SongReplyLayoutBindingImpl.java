/*
 * Binds a reply layout's views to three variables: a WhisperData goes to the card player, a User
 * supplies the portrait image URL, and a StateViewModel sets the card player's focusSelf flag and
 * decides whether the effect selector and the audio player are shown. Each of those setters stores
 * its value, sets one dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under a lock and updates only the views whose inputs changed. The constructor calls
 * invalidateAll, which sets a bit that every update block tests, so the first pass binds every
 * view.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.peldarel.bblib.image.ImageBinderKt;
import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.widget.WaveView;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.gallery.widget.CardPlayerView;
import cn.peldarel.tiaoyin.gallery.widget.CardPlayerViewKt;
import cn.peldarel.tiaoyin.square.post.widget.AudioPlayerView;

public class SongReplyLayoutBindingImpl extends SongReplyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to slots 5 to 7 of the bindings array;
     * slots 0 to 4 hold the views that have expressions, whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 5);
        sViewsWithIds.put(R.id.portrait_bg, 6);
        sViewsWithIds.put(R.id.wave, 7);
    }
    /**
     * Root view in slot 0, kept here only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public SongReplyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 8 so that slots 0 through 7 exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SongReplyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the mapped views to the base class by slot; the local field count is 0 because no
        // observable fields are watched, which matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (CardPlayerView) bindings[1]
            , (FrameLayout) bindings[4]
            , (AudioPlayerView) bindings[2]
            , (BBImageView) bindings[3]
            , (BBImageView) bindings[6]
            , (WaveView) bindings[7]
            );
        this.cardPlayer.setTag(null);
        this.effectSelect.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.player.setTag(null);
        this.portrait.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the full-rebind bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x10 alone already makes every block in
                // executeBindings run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a single variable bit, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.duration == variableId) {
            setDuration((Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((WhisperData) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.state == variableId) {
            setState((StateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDuration(@Nullable Integer Duration) {
        this.mDuration = Duration;
    }
    @Override
    public void setData(@Nullable WhisperData Data) {
        // Bit layout: 0x2 data, 0x4 user, 0x8 state, 0x10 full rebind.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable StateViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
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
        // Taking and clearing the bits in one locked step means a setter that runs during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WhisperData data = mData;
        String userUserBasePortraitUrl = null;
        int dataIsRecordedViewGone = 0;
        boolean stateIsRecorded = false;
        boolean stateFocusSelf = false;
        StateViewModel state = mState;
        User user = mUser;
        UserBase userUserBase = null;

        // 0x14 is the user bit 0x4 plus the full-rebind bit 0x10; a null user or null userBase
        // leaves the URL null, and that null is still handed to imageUrl.
        if ((dirtyFlags & 0x14L) != 0) {



                if (user != null) {
                    // read user.userBase
                    userUserBase = user.getUserBase();
                }


                if (userUserBase != null) {
                    // read user.userBase.portraitUrl
                    userUserBasePortraitUrl = userUserBase.getPortraitUrl();
                }
        }
        // 0x18 is the state bit plus the full-rebind bit; a null state leaves both flags false, so
        // the effect selector and player become GONE and focusSelf is false.
        if ((dirtyFlags & 0x18L) != 0) {



                if (state != null) {
                    // read state.isRecorded
                    stateIsRecorded = state.isRecorded();
                    // read state.focusSelf
                    stateFocusSelf = state.getFocusSelf();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(stateIsRecorded) {
                        // Records the chosen branch in the local copy of the flags only;
                        // mDirtyFlags is not touched.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read state.isRecorded ? View.VISIBLE : View.GONE
                dataIsRecordedViewGone = ((stateIsRecorded) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: calling only setUser yields flags 0x4, so this block and the state block are
        // skipped and only the portrait is reloaded.
        if ((dirtyFlags & 0x12L) != 0) {

                CardPlayerViewKt.bindcard(this.cardPlayer, data);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                CardPlayerViewKt.bindFocusSelf(this.cardPlayer, stateFocusSelf);
            this.effectSelect.setVisibility(dataIsRecordedViewGone);
            this.player.setVisibility(dataIsRecordedViewGone);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                ImageBinderKt.imageUrl(this.portrait, userUserBasePortraitUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
