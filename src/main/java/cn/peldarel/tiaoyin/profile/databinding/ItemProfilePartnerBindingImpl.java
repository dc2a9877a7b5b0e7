/*
 * Binds one User to a partner row: an avatar image, a static portrait frame image and an SVGA
 * frame view, inside a LinearLayout. setUser stores the user, sets bit 0 of mDirtyFlags and
 * requests a rebind; invalidateAll in the constructor sets bit 1. executeBindings takes and clears
 * the flags under the lock, reads the avatar url and the frame url and type through null-checked
 * getters, and chooses which frame view is visible. It then sets the avatar and hands the same
 * live data to both frame adapters, with a size taken from a dimension resource.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserLive;
import cn.peldarel.tiaoyin.common.widget.BBSVGAImageView;
import cn.peldarel.tiaoyin.profile.R;

import app.image.BindingAdaptersKt;

import app.binding.MediaBindingAdaptersKt;

import cn.peldarel.tiaoyin.profile.BR;

public class ItemProfilePartnerBindingImpl extends ItemProfilePartnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final BBImageView avatarImage;
    @NonNull
    private final BBImageView frameImage;
    @NonNull
    private final BBSVGAImageView svgaFrameView;

    public ItemProfilePartnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root layout, 1 the avatar, 2 the static frame and 3 the SVGA frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProfilePartnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (BBImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.frameImage = (BBImageView) bindings[2];
        this.frameImage.setTag(null);
        this.svgaFrameView = (BBSVGAImageView) bindings[3];
        this.svgaFrameView.setTag(null);
        setRootTag(root);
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
            if (BR.item == variableId) {
                // Only BR.item is taken. A value that is not a User makes the cast throw, and any
                // other id returns false.
                setUser((User) variable);
            }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setUser(@Nullable User user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind defers the work, so setting a user several times before the next pass
        // binds only the last one.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String userZhiboPortraitFramePic = null;
        int frameImageVisibility = 0;
        String userBasePortraitUrl = null;
        int svgaFrameViewVisibility = 0;
        User user = this.mUser;
        int userZhiboPortraitFramePicType = 0;
        UserLive userZhibo = null;
        // All locals start at null or 0, and that is what reaches the views when the user or its
        // nested parts are missing.
        UserBase userBase = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (user != null) {
                    // read user.userZhibo
                    userZhibo = user.getUserZhibo();
                    // read user.userBase
                    userBase = user.getUserBase();
                }


                // userBase and userZhibo are checked separately, so a user with only one of them
                // still binds that part.
                if (userZhibo != null) {
                    // read userZhibo.portraitFramePic
                    userZhiboPortraitFramePic = userZhibo.getPortraitFramePic();
                    // read userZhibo.portraitFramePicType
                    userZhiboPortraitFramePicType = userZhibo.getPortraitFramePicType();
                }


                if (userBase != null) {
                    // read userBase.portraitUrl
                    userBasePortraitUrl = userBase.getPortraitUrl();
                }

                // a missing frame url counts as absent
                boolean hasFramePic = !((userZhiboPortraitFramePic != null) ? userZhiboPortraitFramePic.isEmpty() : true);
                // type 1 frames go to the SVGA view, type 0 frames to the image view
                boolean isSvgaFrame = hasFramePic & userZhiboPortraitFramePicType == 1;
                // A non-empty url with type 1 gives the SVGA frame only. An empty url gives no
                // frame for any type, and so does type 2. A null user gives a null url and type 0,
                // so neither frame becomes VISIBLE.
                boolean isImageFrame = hasFramePic & userZhiboPortraitFramePicType == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(isSvgaFrame) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isImageFrame) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Example: a non-empty frame url with type 0 makes isImageFrame true and
                // isSvgaFrame false, so the frame image is VISIBLE and the SVGA view GONE.
                frameImageVisibility = isImageFrame ? View.VISIBLE : View.GONE;
                svgaFrameViewVisibility = isSvgaFrame ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The portrait url may be null when the user or its base is missing; it is passed as
            // is, together with the three fixed extra arguments.
            BindingAdaptersKt.setImageUrl(this.avatarImage, userBasePortraitUrl, false, false, null);
            // Visibility is set before each frame adapter runs, and each adapter gets userZhibo,
            // possibly null, whether or not its view is shown.
            this.frameImage.setVisibility(frameImageVisibility);
            // getDimension returns the resource size already converted to pixels as a float, so
            // the frame size follows screen density.
            MediaBindingAdaptersKt.setPortraitFrame(this.frameImage, userZhibo, this.frameImage.getResources().getDimension(R.dimen.default_gap_50));
            this.svgaFrameView.setVisibility(svgaFrameViewVisibility);
            MediaBindingAdaptersKt.setPortraitFrameSvga(this.svgaFrameView, userZhibo, this.svgaFrameView.getResources().getDimension(R.dimen.default_gap_50));
        }
    }
    // dirty flag: bit 0 marks a changed item, bit 1 a full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
