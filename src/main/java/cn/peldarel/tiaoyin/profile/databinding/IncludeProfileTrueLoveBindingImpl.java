/*
 * Shows the user's true-love card from a single User variable. The whole card is hidden when the
 * user has no UserTrueLove; otherwise it shows the love days, the user's own portrait, the
 * true-love portrait and a portrait frame. The frame URL goes to a static image view and an SVGA
 * view in two places, and the frame type decides which view of each pair is visible. Tapping the
 * true-love portrait reads mUser at that moment and opens the user whose id comes from the
 * UserTrueLove, through UserRouter.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.user.UserTrueLove;
import cn.peldarel.tiaoyin.common.router.UserRouter;
import cn.peldarel.tiaoyin.common.widget.BBSVGAImageView;
import cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters;
import cn.peldarel.tiaoyin.profile.R;

import cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener;

import app.image.BindingAdaptersKt;

import cn.peldarel.tiaoyin.profile.BR;

import profile.binding.ProfileBindingAdapters;

public class IncludeProfileTrueLoveBindingImpl extends IncludeProfileTrueLoveBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes; the days container is found by id into slot 8, after the tagged
        // views in slots 0 to 7.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.days, 8);
    }
    /**
     * Bits: 0x1 user, 0x2 full rebind. Starting at -1 sets every bit until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final BBImageView mboundView2;
    @NonNull
    private final BBImageView mboundView3;
    @NonNull
    private final BBSVGAImageView mboundView4;
    @NonNull
    private final BBImageView trueLoveClickView;
    @NonNull
    private final BBImageView trueLovePendant;
    @NonNull
    private final BBSVGAImageView trueLovePendantSvga;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback31;

    public IncludeProfileTrueLoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeProfileTrueLoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (BBImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (BBImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (BBSVGAImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.trueLoveClickView = (BBImageView) bindings[5];
        this.trueLoveClickView.setTag(null);
        this.trueLovePendant = (BBImageView) bindings[6];
        this.trueLovePendant.setTag(null);
        this.trueLovePendantSvga = (BBSVGAImageView) bindings[7];
        this.trueLovePendantSvga.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new OnClickListener(this, 1);
        // Runs after the listener exists, so the first pass, which carries bit 0x2, can attach the
        // listener to trueLoveClickView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x2, which still triggers both the 0x3
                // data group and the listener step.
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
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User user) {
        // Only bit 0x1 is set, so a new user redraws the card's data but does not re-attach the
        // click listener.
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        User user = mUser;
        int userTrueLoveGetLoveDays;
        String userTrueLoveGetPortraitUrl;
        String userTrueLoveGetPortraitFramePic;
        String userUserBaseGetPortraitUrl;
        int userTrueLoveViewGONEViewVISIBLE;
        int framePicSvgaVisibility;
        int framePicImageVisibility;

        // 0x3 means user or a full rebind. With neither bit set, the outputs keep their defaults
        // and no view below is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            UserTrueLove userTrueLove;
            UserBase userUserBase;
            if (user != null) {
                userTrueLove = user.getTrueLove();
                userUserBase = user.getUserBase();
            }
            else {
                userUserBase = null;
                userTrueLove = null;
            }
            int userTrueLoveGetPortraitFramePicType;
            // A missing UserTrueLove gives frame type 0, zero days and null URLs, so both frame
            // checks below come out false.
            if (userTrueLove != null) {
                    userTrueLoveGetPortraitFramePicType = userTrueLove.getPortraitFramePicType();
                    userTrueLoveGetLoveDays = userTrueLove.getLoveDays();
                    userTrueLoveGetPortraitUrl = userTrueLove.getPortraitUrl();
                    userTrueLoveGetPortraitFramePic = userTrueLove.getPortraitFramePic();
            }
            else {
                    userTrueLoveGetPortraitFramePicType = 0;
                    userTrueLoveGetLoveDays = 0;
                    userTrueLoveGetPortraitUrl = null;
                    userTrueLoveGetPortraitFramePic = null;
            }
            boolean userTrueLoveIsNull = userTrueLove == null;
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= userTrueLoveIsNull ? 0x80L : 0x40L;
            }

            userUserBaseGetPortraitUrl = userUserBase != null ? userUserBase.getPortraitUrl() : null;
            // frame type 1 is an SVGA animation, type 0 a static image
            boolean userPortraitFramePicType1 = userTrueLoveGetPortraitFramePicType == 1;
            boolean userPortraitFramePicType0 = userTrueLoveGetPortraitFramePicType == 0;
            // Hides the whole card, root view included, when there is no UserTrueLove.
            userTrueLoveViewGONEViewVISIBLE = userTrueLoveIsNull ? View.GONE : View.VISIBLE;
            // A null or empty frame URL hides both frame views.
            boolean userPortraitFramePicIsEmptyInverse = !(userTrueLoveGetPortraitFramePic != null ? userTrueLoveGetPortraitFramePic.isEmpty() : true);
            // Worked cases: type 1 with a non-empty URL shows the two SVGA views and hides the two
            // image views, and type 0 with a non-empty URL does the reverse. Any other type, or a
            // null or empty URL, hides all four.
            boolean showFrameSvga = userPortraitFramePicType1 & userPortraitFramePicIsEmptyInverse;
            boolean showFrameImage = userPortraitFramePicType0 & userPortraitFramePicIsEmptyInverse;
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showFrameSvga ? 0x8L : 0x4L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showFrameImage ? 0x20L : 0x10L;
            }
            framePicSvgaVisibility = showFrameSvga ? View.VISIBLE : View.GONE;
            framePicImageVisibility = showFrameImage ? View.VISIBLE : View.GONE;
        }
        else {
            userUserBaseGetPortraitUrl = null;
            userTrueLoveViewGONEViewVISIBLE = 0;
            framePicImageVisibility = 0;
            framePicSvgaVisibility = 0;
            userTrueLoveGetLoveDays = 0;
            userTrueLoveGetPortraitUrl = null;
            userTrueLoveGetPortraitFramePic = null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both frame pairs receive the same URL whatever the type; only the visibility values
            // chosen above decide which of them appears.
            this.mboundView0.setVisibility(userTrueLoveViewGONEViewVISIBLE);
            ProfileBindingAdapters.bindTrueLoveDay(this.mboundView1, userTrueLoveGetLoveDays);
            BindingAdaptersKt.setImageUrl(this.mboundView2, userUserBaseGetPortraitUrl, false, false, null);
            BindingAdaptersKt.setImageUrlWithoutPlaceHolder(this.mboundView3, userTrueLoveGetPortraitFramePic);
            this.mboundView3.setVisibility(framePicImageVisibility);
            SvgaBindingAdapters.bindSvgaUrl(this.mboundView4, userTrueLoveGetPortraitFramePic);
            this.mboundView4.setVisibility(framePicSvgaVisibility);
            BindingAdaptersKt.setImageUrl(this.trueLoveClickView, userTrueLoveGetPortraitUrl, false, false, null);
            BindingAdaptersKt.setImageUrlWithoutPlaceHolder(this.trueLovePendant, userTrueLoveGetPortraitFramePic);
            this.trueLovePendant.setVisibility(framePicImageVisibility);
            SvgaBindingAdapters.bindSvgaUrl(this.trueLovePendantSvga, userTrueLoveGetPortraitFramePic);
            this.trueLovePendantSvga.setVisibility(framePicSvgaVisibility);
        }
        // The click listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.trueLoveClickView.setOnClickListener(mCallback31);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The target is read from mUser when the click happens, not at bind time, so a later
        // setUser changes it. A null user or a missing UserTrueLove makes the click do nothing.
        // sourceId goes unchecked because only one listener, with id 1, is created here.
        User user = mUser;
        UserRouter routerutils0 = UserRouter.INSTANCE;
        if (routerutils0 != null && user != null) {
            UserTrueLove userTrueLove = user.getTrueLove();
            if (userTrueLove != null) {
                routerutils0.showUserById(this.getRoot().getContext(), userTrueLove.getUId());
            }
        }
    }
}
