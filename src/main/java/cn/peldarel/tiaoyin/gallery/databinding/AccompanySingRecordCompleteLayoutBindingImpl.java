/*
 * Implements the finished-recording binding: the user's portrait URL goes to the portrait image
 * and the song's full lyric to a TextView. Only setUser and setSong set dirty bits, 0x1 and 0x10,
 * and request a rebind. setCompleted, setLyric and setStateViewModel just store their values,
 * which executeBindings does not read. invalidateAll sets 0x20. executeBindings tests 0x21 for the
 * portrait and 0x30 for the lyric, so a full invalidation refreshes both views while each setter
 * refreshes only its own.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.image.BindingAdaptersKt;

import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

public class AccompanySingRecordCompleteLayoutBindingImpl extends AccompanySingRecordCompleteLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expressions are found by id. Each id maps to its slot, 3 to 6, in
        // the 7-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyric_container, 3);
        sViewsWithIds.put(R.id.player_wave, 4);
        sViewsWithIds.put(R.id.player, 5);
        sViewsWithIds.put(R.id.effect_select, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView lyricView;

    private long dirtyFlags = -1;

    public AccompanySingRecordCompleteLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 2 hold the root, the lyric TextView and the portrait, which are found by
        // their binding tags. Slots 3 to 6 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AccompanySingRecordCompleteLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (cn.peldarel.tiaoyin.square.post.widget.AudioPlayerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (cn.peldarel.bblib.view.BBImageView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lyricView = (android.widget.TextView) bindings[1];
        this.lyricView.setTag(null);
        // portraitView is a superclass field that the super call above assigned from slot 2, so
        // its tag can be cleared here.
        this.portraitView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the "null" bit, and both masks used in executeBindings include it.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.completed == variableId) {
            // Unboxing cast: passing null for BR.completed throws NullPointerException.
            setCompleted((boolean) variable);
        }
        else if (BR.stateViewModel == variableId) {
            setStateViewModel((cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel) variable);
        }
        else if (BR.lyric == variableId) {
            setLyric((java.lang.String) variable);
        }
        else if (BR.song == variableId) {
            setSong((cn.peldarel.tiaoyin.common.bean.SongInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User user) {
        this.mUser = user;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    /**
     * Stores the value only. No dirty bit is set and no rebind is requested.
     */
    public void setCompleted(boolean completed) {
        this.mCompleted = completed;
    }
    @Override
    public void setLyric(@Nullable java.lang.String lyric) {
        this.mLyric = lyric;
    }
    @Override
    public void setStateViewModel(@Nullable cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel stateViewModel) {
        this.mStateViewModel = stateViewModel;
    }
    @Override
    public void setSong(@Nullable cn.peldarel.tiaoyin.common.bean.SongInfo song) {
        this.mSong = song;
        synchronized(this) {
            // Bit 0x10 (flag 4) marks the song; this class never sets bits 0x2 to 0x8.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.song);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.User user = mUser;
        cn.peldarel.tiaoyin.common.bean.SongInfo song = mSong;
        cn.peldarel.tiaoyin.common.bean.UserBase userUserBase = null;
        java.lang.String songAllLyric = null;
        java.lang.String userBasePortraitUrl = null;

        // 0x21 is the user bit 0x1 plus the invalidate bit 0x20. For example, after setUser alone
        // dirtyFlags is 0x1, so this block runs and the lyric block under 0x30 is skipped.
        if ((dirtyFlags & 0x21L) != 0) {



                if (user != null) {
                    // read user.userBase
                    userUserBase = user.getUserBase();
                }


                // Either a null user or a null userBase leaves the portrait URL null, and that
                // null is still passed to setImageUrl.
                if (userUserBase != null) {
                    // read user.userBase.portraitUrl
                    userBasePortraitUrl = userUserBase.getPortraitUrl();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {



                if (song != null) {
                    // read song.allLyric
                    songAllLyric = song.getAllLyric();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lyricView, songAllLyric);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            BindingAdaptersKt.setImageUrl(this.portraitView, userBasePortraitUrl, false, false, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 4 (0x10L): song
        flag 5 (0x20L): null
    flag mapping end*/
}
