/*
 * Binds four values to the video layout. A WDesc drives the lyric text, the nickname and eyIdStr1
 * texts and the player view. A User drives the avatar image. An erId Long is written straight into
 * id_2, and a viewer User is only stored. setWdesc and setUser OR bits 0x2 and 0x4 into
 * mDirtyFlags and request a rebind, while invalidateAll sets 0x8. executeBindings snapshots and
 * clears the flags under the instance lock and updates only the views whose mask overlaps the
 * snapshot, so a User change leaves the lyric and player untouched.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.whisper.R;
import cn.peldarel.tiaoyin.whisper.BR;

import app.image.BindingAdaptersKt;

public class VideoViewStubBindingImpl extends VideoViewStubBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Seven views reached by ID occupy slots 6 to 12. Slots 0 to 5 hold the root and the views
        // this class writes.
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.portrait, 8);
        sViewsWithIds.put(R.id.gif, 9);
        sViewsWithIds.put(R.id.id_2, 10);
        sViewsWithIds.put(R.id.user1_portrait, 11);
        sViewsWithIds.put(R.id.user2_portrait, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public VideoViewStubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, indices 0 to 12, before the private constructor hands
        // the slots out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VideoViewStubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in its own parameter order: slot 7 (back) first, logo
        // (slot 6) second, then the lyric, portrait, avatar and player from slots 3, 8, 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (cn.peldarel.tiaoyin.common.widget.AutoSizeTextView) bindings[3]
            , (cn.peldarel.bblib.view.BBImageView) bindings[8]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (cn.peldarel.tiaoyin.whisper.widget.WhisperToVideoPlayerView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            );
        // Tags are cleared only on views this binding writes to: the lyric, the root, the two text
        // views, the avatar and the player.
        this.lyricView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.avatarView.setTag(null);
        this.playerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. It is the only bit that re-applies the dimension
                // limits in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each BR id maps to one typed setter, and a value of the wrong type fails at the cast
        // with ClassCastException. Unknown ids return false.
        if (BR.viewer == variableId) {
            setViewer((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
   
        else if (BR.data == variableId) {
            setWdesc((cn.peldarel.tiaoyin.common.bean.WDesc) variable);
        }
   
        else if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.erId == variableId) {
            setErId((java.lang.Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setErId(@Nullable java.lang.Long ErId) {
        this.mErId = ErId;
        // This writes id_2 at once on the calling thread instead of through dirty flags, so
        // invalidateAll does not re-apply it. For example, 42L shows "42" and null clears the
        // text.
        id_2.setText(ErId == null ? null : String.valueOf(ErId));
    }
    public void setViewer(@Nullable cn.peldarel.tiaoyin.common.bean.User Viewer) {
        // The viewer is only stored. No bit is set and no rebind is requested, so executeBindings
        // never reads it.
        this.mViewer = Viewer;
    }
    public void setWdesc(@Nullable cn.peldarel.tiaoyin.common.bean.WDesc Wdesc) {
        this.mWdesc = Wdesc;
        synchronized(this) {
            // Bit 0x2 marks the WDesc-driven views; executeBindings tests it through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x4 marks the avatar; executeBindings tests it through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so notifications never
        // mark anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a setter call during the rebind
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.WDesc wdesc = this.mWdesc;
        cn.peldarel.tiaoyin.common.bean.User user = this.mUser;
        cn.peldarel.tiaoyin.common.bean.UserBase userBase = null;
        java.lang.String userBaseEyIdStr = null;
        java.lang.String wdescWhisperToVideoA = null;
        int wdescUserIsSelf = 0;
        java.lang.String userBaseNickname = null;
        cn.peldarel.tiaoyin.common.bean.User wdescUser = null;
        cn.peldarel.tiaoyin.common.bean.UserBase userUserBase = null;
        java.lang.String userUserBasePortraitUrl = null;
        int wdescUserIsSelfViewGONEViewVISIBL1 = 0;

        // Mask 0xa covers a new WDesc (0x2) or a full invalidate (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // Each link in desc.user.userBase is null-checked. A missing link leaves the
                // lyric, nickname and id strings null and isSelf at 0.
                if (wdesc != null) {
                    // read desc.whisperToVideoAllLyric()
                    wdescWhisperToVideoA = wdesc.getWhisperToVideoAllLyric();
                    // read desc.user
                    wdescUser = wdesc.getUser();
                }


                if (wdescUser != null) {
                    // read desc.user.userBase
                    userBase = wdescUser.getUserBase();
                    // read desc.user.isSelf
                    wdescUserIsSelf = wdescUser.isSelf();
                }


                if (userBase != null) {
                    // read desc.user.userBase.nickName
                    userBaseNickname = userBase.getNickName();
                    // read desc.user.userBase.eyIdStr1
                    userBaseEyIdStr = userBase.getEyIdStr1();
                }
            // Bits 0x20 and 0x10 record which isSelf branch was taken, in the local snapshot only.
            // An isSelf of 1 hides mboundView5, and any other value shows it.
            if((dirtyFlags & 0xaL) != 0) {
                if(wdescUserIsSelf == 1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read desc.user.isSelf ? View.GONE : View.VISIBLE
            wdescUserIsSelfViewGONEViewVISIBL1 = ((wdescUserIsSelf == 1) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0xc covers a new User (0x4) or a full invalidate (0x8). The avatar URL stays null
        // if user or its userBase is missing.
        if ((dirtyFlags & 0xcL) != 0) {

                if (user != null) {
                    // read user.userBase
                    userUserBase = user.getUserBase();
                }

                if (userUserBase != null) {
                    // read user.userBase.portraitUrl
                    userUserBasePortraitUrl = userUserBase.getPortraitUrl();
                }
        }
        // For example, after only setWdesc the snapshot is 0x2. This block runs, while the
        // dimension block (0x2 & 0x8 = 0) and the avatar block (0x2 & 0xc = 0) are skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            // desc.whisperToVideoAllLyric()
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lyricView, wdescWhisperToVideoA);
            // desc.user.userBase.nickName
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userBaseNickname);
            // desc.user.userBase.eyIdStr1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userBaseEyIdStr);
            // desc.user.isSelf ? View.GONE : View.VISIBLE
            this.mboundView5.setVisibility(wdescUserIsSelfViewGONEViewVISIBL1);
            // The whole WDesc, possibly null, is handed to the player view.
            this.playerView.setWdesc(wdesc);
        }
        // These limits are applied only on a full invalidate, which the constructor triggers once.
        // The sizes are read from each view's own resources.
        if ((dirtyFlags & 0x8L) != 0) {

            this.lyricView.setMaxTextSize(this.lyricView.getResources().getDimension(R.dimen.default_size_60));
            this.playerView.setMaxHeight(this.playerView.getResources().getDimension(R.dimen.default_gap_880));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null URL is passed through unchanged, together with the two false flags and the
            // null last argument.
            BindingAdaptersKt.setImageUrl(this.avatarView, userUserBasePortraitUrl, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
