/*
 * Binds a User to a RelativeLayout holding a portrait, an ID text and an included video_view_bg
 * layout, and drives the included layout's binding from here. Bit 0x1 comes from the included
 * binding's dataChange, 0x2 from setUser and 0x4 from invalidateAll. executeBindings recomputes
 * the user-dependent views under mask 0x6, hands the same user to the included binding, and then
 * runs that binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * forward to the included binding, so both layouts stay in step.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.whisper.BR;

import app.image.BindingAdaptersKt;

public class Mp4VideoViewStubBindingImpl extends Mp4VideoViewStubBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 holds the video_view_bg include, which is stored at slot 3 out of the
        // 7 slots given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"video_view_bg"},
            new int[] {3},
            new int[] {cn.peldarel.tiaoyin.whisper.R.layout.video_view_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        // logo, gif and danmaku have ids but no expressions, so they are found through this table
        // in slots 4 to 6.
        sViewsWithIds.put(cn.peldarel.tiaoyin.whisper.R.id.logo, 4);
        sViewsWithIds.put(cn.peldarel.tiaoyin.whisper.R.id.gif, 5);
        sViewsWithIds.put(cn.peldarel.tiaoyin.whisper.R.id.danmaku, 6);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVideoViewBgChanged((cn.peldarel.tiaoyin.whisper.databinding.VideoViewBgBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR.dataChange sets bit 0x1. That bit lies outside mask 0x6, so it changes no view in
     * this layout.
     */
    private boolean onVideoViewBgChanged(cn.peldarel.tiaoyin.whisper.databinding.VideoViewBgBinding VideoViewBg, int fieldId) {
        switch (fieldId) {
            case BR.dataChange: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    public Mp4VideoViewStubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private Mp4VideoViewStubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed; case 0 of onFieldChange handles it as the included
        // videoViewBg.
        super(bindingComponent, root, 1
            , (cn.peldarel.tiaoyin.whisper.databinding.VideoViewBgBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (cn.peldarel.bblib.view.BBImageView) bindings[2]
            );
        // Links the included binding to this one as its containing binding.
        setContainedBinding(this.videoViewBg);
        this.eridText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.portrait.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes mask 0x6. The included binding is invalidated as well, so a full
                // refresh redraws both layouts.
                mDirtyFlags = 0x4L;
        }
        videoViewBg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this layout.
        if (videoViewBg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        videoViewBg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUserBaseEyShowId = null;
        cn.peldarel.tiaoyin.common.bean.User user = this.mUser;
        int userIsSelf1 = 0;
        java.lang.String userUserBasePortraitUrl = null;
        java.lang.String eridTextResourcesGetStringEridFormatUserUserBaseEyShowId = null;
        cn.peldarel.tiaoyin.common.bean.UserBase userUserBase = null;
        boolean userIsSelfInt1 = false;

        if ((dirtyFlags & 0x6L) != 0) {
            if(user != null) {
                // read user.isSelf
                userIsSelf1 = user.isSelf();
                // read user.userBase
                userUserBase = user.getUserBase();
            }


            // read user.isSelf == 1
            userIsSelfInt1 = (userIsSelf1) == (1);
            // 0x10 marks self and 0x8 marks not self. Only the 0x8 branch below builds the
            // formatted ID.
            if((dirtyFlags & 0x6L) != 0) {
                if(userIsSelfInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if(userUserBase != null) {
                // read user.userBase.portraitUrl
                userUserBasePortraitUrl = userUserBase.getPortraitUrl();
            }
        }
        // For another user, eyShowId is the format argument to erid_format. If user or userBase is
        // null, that argument is null and isSelf stays 0, so this branch still runs.
        if ((dirtyFlags & 0x8L) != 0) {

                if(userUserBase != null) {
                    // read user.userBase.eyShowId
                    userUserBaseEyShowId = userUserBase.getEyShowId();
                }


                // read @string/erid_format
                eridTextResourcesGetStringEridFormatUserUserBaseEyShowId = eridText.getResources().getString(cn.peldarel.tiaoyin.whisper.R.string.erid_format, userUserBaseEyShowId);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // For the viewer's own user the ID text is an empty string, because the formatted
                // value was never built.
                if(userIsSelfInt1) {
                    // read user.isSelf == 1 ? "" : @string/erid_format
                    eridTextResourcesGetStringEridFormatUserUserBaseEyShowId = ("");
                }

            // The included binding receives the same user, which may be null.
            videoViewBg.setUser(user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eridText, eridTextResourcesGetStringEridFormatUserUserBaseEyShowId);
            BindingAdaptersKt.setImageUrl(this.portrait, userUserBasePortraitUrl, false, false, null);
        }
        // Runs the included binding's pending bindings after this layout's on every pass, since it
        // keeps its own dirty flags.
        executeBindingsOn(videoViewBg);
    }
}
