/*
 * Renders one Apm row and opens the poster's profile when the avatar is tapped. setApm stores the
 * Apm, sets the data bit and requests a rebind. executeBindings reads the Apm, its User, and that
 * user's base and follow records, then sets the play state, the background colour, the nickname,
 * the avatar image and whether the delete label shows. The click callback is attached only on a
 * full refresh. It reads the current Apm at click time, so the profile opened always matches the
 * row's latest data.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserFollow;
import cn.peldarel.tiaoyin.gallery.R;

import cn.peldarel.tiaoyin.gallery.generated.callback.OnClickListener;

import app.image.BindingAdaptersKt;

public class ItemApmListBindingImpl extends ItemApmListBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The instrument icon is found by id in slot 6; the other views come from binding tags in
        // slots 1 to 5.
        sViewsWithIds.put(R.id.instrument, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ItemApmListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the avatar, 2 the nickname, 3 the delete label, 4 the play
        // icon, 5 the play button and 6 the instrument icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemApmListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            );
        this.playButton.setTag(null);
        this.deleteView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameView.setTag(null);
        this.playIcon.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 0x1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Only this bit attaches the avatar click listener;
                // the data bit 0x1 alone does not.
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
        // Only BR.data is accepted; any other id returns false.
        if (cn.peldarel.tiaoyin.gallery.BR.data == variableId) {
            setApm((cn.peldarel.tiaoyin.common.bean.Apm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setApm(@Nullable cn.peldarel.tiaoyin.common.bean.Apm Apm) {
        // The Apm is not registered for change events, so edits inside the same Apm show only
        // after setApm or invalidateAll is called again.
        this.apm = Apm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.tiaoyin.gallery.BR.data);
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
            // The flags are snapshotted and cleared under the lock, so a setApm call during this
            // pass queues another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUserBaseAvatarPortraitUrl = null;
        User user = null;
        UserBase userUserBase = null;
        UserFollow userUserFollow = null;
        cn.peldarel.tiaoyin.common.bean.Apm apm = this.apm;
        boolean apmUserIsSelfInt1 = false;
        boolean userFollowHasFollowInt1 = false;
        boolean hideDeleteView = true;
        boolean playIconIsPlayingFlag = false;
        java.lang.String userUserBaseNickName = null;
        int deleteViewVisibility = 0;
        android.graphics.drawable.Drawable playIconAndroidDrawableIconBanzouZantingPlayIconAndroidDrawableIconBanzouBofang = null;
        int rootLayoutColorItemSelectedColorWhite = 0;
        int playButtonVisibilityPlayIconIsPlayingInt8 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null Apm, the user stays null and playing stays false. The row then shows
                // the play icon, a white background and a hidden play button.
                if (apm != null) {
                    // read Apm.user
                    user = apm.getUser();
                    // read Apm.playing
                    playIconIsPlayingFlag = apm.isPlaying();
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(playIconIsPlayingFlag) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(playIconIsPlayingFlag) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // The user base and follow records are read only when the user is non-null. If
                // either is missing, the nickname and avatar URL stay null and the follow check
                // counts as not followed.
                if (user != null) {
                    // read Apm.user.userBase
                    userUserBase = user.getUserBase();
                    // read Apm.user.userFollow
                    userUserFollow = user.getUserFollow();
                }
                // read Apm.playing ? @drawable/icon_banzou_zanting : @drawable/icon_banzou_bofang
                playIconAndroidDrawableIconBanzouZantingPlayIconAndroidDrawableIconBanzouBofang = androidx.appcompat.content.res.AppCompatResources.getDrawable(playIcon.getContext(), (playIconIsPlayingFlag) ? (R.drawable.icon_banzou_zanting) : (R.drawable.icon_banzou_bofang));
                // read Apm.playing ? @color/item_selected : @color/white
                rootLayoutColorItemSelectedColorWhite = getColorFromResource(rootLayout, (playIconIsPlayingFlag) ? (R.color.item_selected) : (R.color.white));
                // read Apm.playing ? View.VISIBLE : View.GONE
                playButtonVisibilityPlayIconIsPlayingInt8 = ((playIconIsPlayingFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if (userUserBase != null) {
                    // read Apm.user.userBase.nickName
                    userUserBaseNickName = userUserBase.getNickName();
                    // read Apm.user.userBase.portraitUrl
                    userUserBaseAvatarPortraitUrl = userUserBase.getPortraitUrl();
                }
                // read Apm.user.userFollow.hasFollow == 1
                userFollowHasFollowInt1 = ((userUserFollow != null) ? userUserFollow.getHasFollow() : 0) == 1;

            // The outcome lands in bit 0x20 for followed or 0x10 for not followed. The self check
            // below runs only for 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(userFollowHasFollowInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // the self check is only needed when the user is not followed
        if ((dirtyFlags & 0x10L) != 0) {
                // read Apm.user.self == 1
                apmUserIsSelfInt1 = ((user != null) ? user.isSelf() : 0) == 1;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // The delete label is hidden for a followed user or for the viewer's own entry.
                // For example, hasFollow 0 and self 1 hides it, and hasFollow 0 and self 0 shows
                // it. When hasFollow is 1, the self check is skipped and apmUserIsSelfInt1 stays
                // false, but the OR already gives true.
                hideDeleteView = userFollowHasFollowInt1 || apmUserIsSelfInt1;

            if((dirtyFlags & 0x3L) != 0) {
                if(hideDeleteView) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read (hasFollow == 1 || self == 1) ? View.GONE : View.VISIBLE
                deleteViewVisibility = ((hideDeleteView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.playButton.setVisibility(playButtonVisibilityPlayIconIsPlayingInt8);
            this.deleteView.setVisibility(deleteViewVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(rootLayoutColorItemSelectedColorWhite));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, userUserBaseNickName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playIcon, playIconAndroidDrawableIconBanzouZantingPlayIconAndroidDrawableIconBanzouBofang);
            // The avatar loads from the portrait URL; a null URL is passed through to the image
            // adapter unchanged.
            BindingAdaptersKt.setImageUrl(this.avatarView, userUserBaseAvatarPortraitUrl, false, false, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is set only on a full refresh, because the callback is fixed and reads
            // the Apm at click time.
            this.avatarView.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        cn.peldarel.tiaoyin.common.bean.Apm apm = this.apm;
        // The router instance and this.apm are read into locals once, so the null checks and the
        // call use the same values.
        cn.peldarel.tiaoyin.common.router.UserRouter instance = cn.peldarel.tiaoyin.common.router.UserRouter.INSTANCE;

        if (instance != null && apm != null) {
            User user = apm.getUser();
            // The profile opens with the root view's context; the User passed along may itself be
            // null.
            instance.showUser(getRoot().getContext(), user);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: apm
        0x2L: invalidateAll
        0x10L / 0x20L: apm.user.userFollow.hasFollow == 1 false / true
        0x40L / 0x80L: delete view shown / hidden
    */
}
