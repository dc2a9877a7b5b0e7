/*
 * Binds a User to the video background layout: the portrait URL to an image view, the nickname to
 * one text view, and a formatted id string to another that is hidden when the user is marked as
 * self. setUser stores the user, sets bit 0x1 under the object lock and requests a rebind.
 * executeBindings snapshots and clears the flags and, if the user or full-rebind bit is present,
 * reads user.userBase and applies all four view updates together. The gif and logo views are only
 * resolved and passed to the base class.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.whisper.R;

import app.image.BindingAdaptersKt;

public class VideoViewBgBindingImpl extends VideoViewBgBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only gif and logo have id entries, at slots 4 and 5; slots 1–3 are the bound views found
        // through their binding tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gif, 4);
        sViewsWithIds.put(R.id.logo, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView1;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView mboundView2;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView mboundView3;

    public VideoViewBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoViewBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three bound views are kept as private fields, and their tags are cleared once
        // mapBindings has found them.
        this.mboundView1 = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass binds the views even while the user is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // An unknown id returns false; a non-User object under BR.user throws a ClassCastException
        // from the cast.
        if (cn.peldarel.tiaoyin.whisper.BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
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
            // OR keeps a pending full-rebind bit set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.tiaoyin.whisper.BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are snapshotted and cleared under the lock, a setUser during this pass
        // sets a bit that triggers the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUserBaseNickName = null;
        cn.peldarel.tiaoyin.common.bean.UserBase userUserBase = null;
        java.lang.String userUserBaseEyShowId = null;
        cn.peldarel.tiaoyin.common.bean.User user = mUser;
        java.lang.String androidStringErIdFormatUserUserBaseEyShowId = null;
        java.lang.String userUserBasePortraitUrl = null;
        int userIsSelf = 0;
        boolean userIsSelfInt1 = false;
        int userIsSelfViewGONEViewVISIBLE = 0;

        // 0x3 means user or full rebind. With a null user, isSelf stays 0, so the id text stays
        // visible, and userBase stays null, so the nickname, id and URL are null. If isSelf()
        // returns 1 the id text is GONE; 0 or 2 leaves it VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (user != null) {
                        // read user.isSelf()
                        userIsSelf = user.isSelf();
                        // read user.userBase
                        userUserBase = user.getUserBase();
                    }
                    // read user.isSelf() == 1
                    userIsSelfInt1 = (userIsSelf) == (1);
                    // read user.isSelf() == 1 ? View.GONE : View.VISIBLE
                    userIsSelfViewGONEViewVISIBLE = ((userIsSelfInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                if ((dirtyFlags & 0x3L) != 0) {
                    if(userIsSelfInt1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // The id string is still built from the erid_format resource when userBase is
                // null, with a null format argument.
                if (userUserBase != null) {
                    // read user.userBase.nickName
                    userUserBaseNickName = userUserBase.getNickName();
                    // read user.userBase.eyShowId
                    userUserBaseEyShowId = userUserBase.getEyShowId();
                    // read user.userBase.portraitUrl
                    userUserBasePortraitUrl = userUserBase.getPortraitUrl();
                }

                    // read @string/erid_format
                    androidStringErIdFormatUserUserBaseEyShowId = mboundView3.getResources().getString(R.string.erid_format, userUserBaseEyShowId);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the portrait URL to the bound image view with two false flags and a null
            // final argument; setImageUrl defines what those mean.
            BindingAdaptersKt.setImageUrl(this.mboundView1, userUserBasePortraitUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userUserBaseNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidStringErIdFormatUserUserBaseEyShowId);
            this.mboundView3.setVisibility(userIsSelfViewGONEViewVISIBLE);
        }
    }
    // dirty flag: 0x1 user, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
