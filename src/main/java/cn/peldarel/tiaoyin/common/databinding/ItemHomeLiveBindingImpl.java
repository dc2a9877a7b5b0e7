/*
 * Binds one live-room entry of the home list to its item layout and handles its two clicks.
 * Setting the room through setLiveRoom or setVariable records a dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock, then writes the
 * cover, nickname, frame drawable and two visibilities to the views. A full invalidation, which
 * the constructor performs, also attaches the click listeners and the SVGA source.
 * _internalCallbackOnClick tells the two clicks apart by listener id.
 */
package cn.peldarel.tiaoyin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.router.LiveRouter;

import app.image.BindingAdaptersKt;

import cn.peldarel.tiaoyin.common.BR;
import app.binding.MediaBindingAdaptersKt;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

import state.LoadingState;

public class ItemHomeLiveBindingImpl extends ItemHomeLiveBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * The four views below have no public field in the base class; each is taken from a fixed slot
     * of the array that mapBindings fills.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.opensource.svgaplayer.SVGAImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mInternalCallback1;
    /**
     * The two listener objects carry ids 1 and 2 and both forward to _internalCallbackOnClick,
     * which uses the id to tell the title click from the container click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemHomeLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the three views exposed by the base class and the three other
        // private views; with no include or id table, views are found only through their binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each tag that mapBindings used to find a view is cleared once the view is held in a
        // field.
        this.cover.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.opensource.svgaplayer.SVGAImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mInternalCallback1 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);

        // Marks everything dirty so the first executeBindings pass fills every view and installs
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything; it is assigned rather than or-ed, so it
                // replaces the all-ones value the field starts with.
                mDirtyFlags = 0x4L;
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

    /**
     * BR.item is routed to setLiveRoom, and an object of another type fails the cast there; ids
     * not listed make the method return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.selectedFlag == variableId) {
            setSelectedFlag((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setLiveRoom((cn.peldarel.tiaoyin.common.bean.live.LiveRoom) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelectedFlag(@Nullable java.lang.Boolean selectedFlag) {
        this.mSelectedFlag = selectedFlag;
    }
    /**
     * Bit 0x2 marks the room as changed; the views are not touched here, since requestRebind only
     * schedules executeBindings.
     */
    public void setLiveRoom(@Nullable cn.peldarel.tiaoyin.common.bean.live.LiveRoom liveRoom) {
        this.mLiveRoom = liveRoom;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are tracked, so a change callback
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing the flags under the lock means a setter that runs during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.live.LiveRoom liveRoom = mLiveRoom;
        android.graphics.drawable.Drawable frameText = null;
        java.lang.String liveRoomNickname = null;
        java.lang.String liveRoomCoverPicUrl = null;
        int flags = 0;
        int liveRoomNicknameVisitPrivate = 0;
        boolean liveRoomUserBase = false;
        boolean liveRoomMore = false;
        cn.peldarel.tiaoyin.common.bean.User User = null;
        int userBaseGender = 0;
        cn.peldarel.tiaoyin.common.bean.UserBase userBase = null;
        boolean userBaseGender1 = false;

        // Mask 0x6 is a room change (0x2) or a full rebind (0x4); everything derived from the room
        // is computed only in those cases.
        if ((dirtyFlags & 0x6L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                // With a null room every read keeps its default: more false, user, cover URL and
                // nickname null, sex 0.
                if(liveRoom != null) {
                    // read liveRoom.user
                    User = liveRoom.getUser();
                    // read liveRoom.coverPicUrl
                    liveRoomCoverPicUrl = liveRoom.getCoverPicUrl();
                    // read liveRoom.more
                    liveRoomMore = liveRoom.isMore();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(liveRoomMore) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // When more is true the title is shown and the container hidden; the flags value
                // below takes the inverse, so exactly one of the two is visible.
                if(liveRoomMore) {
                    liveRoomNicknameVisitPrivate = android.view.View.VISIBLE;
                }
                else {
                    liveRoomNicknameVisitPrivate = android.view.View.GONE;
                }
                // read !liveRoom.more
                liveRoomUserBase = !liveRoomMore;
                if((dirtyFlags & 0x6L) != 0) {
                    if(liveRoomUserBase) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if(User != null) {
                    // read liveRoom.user.userBase
                    userBase = User.getUserBase();
                }

                if(liveRoomUserBase) {
                    flags = android.view.View.VISIBLE;
                }
                else {
                    flags = android.view.View.GONE;
                }
                // A null user or userBase leaves the nickname null and sex 0, and the nickname
                // otherwise is whatever getEllipsizeName(3) returns.
                if(userBase != null) {
                    // read liveRoom.user.userBase.getEllipsizeName(3)
                    liveRoomNickname = userBase.getEllipsizeName(3);
                    // read liveRoom.user.userBase.sex
                    userBaseGender = userBase.getSex();
                }


                // read liveRoom.user.userBase.sex==1
                userBaseGender1 = (userBaseGender) == (1);
                // Only sex exactly 1 sets 0x40 and selects bg_touxiangwaikuang_nan; any other
                // value sets 0x20 and selects bg_touxiangwaikuang_nv. For example, sex 2, or the 0
                // used when the user is missing, gives bg_touxiangwaikuang_nv.
                if((dirtyFlags & 0x6L) != 0) {
                    if(userBaseGender1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


            }
        }
        // The frame drawable is loaded through mboundView3's context each time the room is
        // rebound.
        if ((dirtyFlags & 0x40L) != 0) {

            frameText = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.bg_touxiangwaikuang_nan);
        }
        else if ((dirtyFlags & 0x20L) != 0) {

            frameText = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.bg_touxiangwaikuang_nv);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // All room-derived values are written together. A null room therefore passes a null
            // URL to setImageUrl, clears the nickname, shows the container and hides the title.
            BindingAdaptersKt.setImageUrl(this.cover, liveRoomCoverPicUrl, false, false, null);
            this.container.setVisibility(flags);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, frameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, liveRoomNickname);
            this.titleText.setVisibility(liveRoomNicknameVisitPrivate);
        }
        // The listeners and the SVGA source do not depend on the room, so they are set only on a
        // full rebind: once after construction, and again only if invalidateAll is called.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mCallback5);
            MediaBindingAdaptersKt.setSvgaSource(this.mboundView5, this.mboundView5.getResources().getString(R.string.home_live_svga));
            this.titleText.setOnClickListener(mInternalCallback1);
        }
    }

    /**
     * mLiveRoom is read at click time, so the room opened is the latest one set, even if the views
     * have not been rebound yet.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // liveRoom
        cn.peldarel.tiaoyin.common.bean.live.LiveRoom liveRoom = mLiveRoom;

        switch(sourceId) {
            // Id 1 is the title's listener; it shows the LoadingState singleton and does not use
            // the room.
            case 1: {
                LoadingState loadingState = LoadingState.INSTANCE;
                if (loadingState != null) {
                    loadingState.show();
                }
                break;
            }
            // Id 2 is the container's listener; it opens the current room with the root's context
            // and a fixed third argument of 1, passing a null room on as it is.
            case 2: {
                LiveRouter.openLiveRoom(getRoot().getContext(), liveRoom, 1);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
