/*
 * Binds one WhisperData item to a reply row: a time label, a singer label, two portraits, a reply
 * player, a selection checkbox and a reply-user section. setData and invalidateAll set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads nested values with null checks and pushes them to the views. Bit 0x1 means
 * the data changed and bit 0x2 means a full rebind, and only a full rebind attaches the two
 * portrait click listeners. Taps reach _internalCallbackOnClick, which opens a profile through
 * ProfileRouter.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.WDescSong;
import cn.peldarel.tiaoyin.common.router.ProfileRouter;
import cn.peldarel.tiaoyin.profile.BR;
import cn.peldarel.tiaoyin.profile.R;

@SuppressWarnings("unchecked")
public class ItemVReplyBindingImpl extends ItemVReplyBinding implements cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids get the fixed slots 8 to 11 in the bindings array, so they can be
        // passed to the base constructor even though no expression binds them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share, 8);
        sViewsWithIds.put(R.id.down, 9);
        sViewsWithIds.put(R.id.kuaijin, 10);
        sViewsWithIds.put(R.id.space, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public ItemVReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-slot array, one slot per view,
        // indexed as the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemVReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Space) bindings[11]
            );
        // Clearing the tag used to find each view during mapping leaves it unset for other uses.
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.peldarel.bblib.view.BBImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.peldarel.bblib.view.BBImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.replyPlayer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener(this, 1);
        mCallback46 = new cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind (bit 0x2), which also attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x2 alone, and since
                // 0x2 falls inside the 0x3 mask, every view is still rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether data or full rebind, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted and any other id returns false; a value that is not a
        // WhisperData makes the cast throw ClassCastException.
        if (BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData Data) {
        // The field is written outside the lock, and executeBindings reads it once after taking
        // the flags.
        this.mWhisperData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setData arriving after this
        // point leaves its bit set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every view binds from the same object, even if mWhisperData is
        // replaced meanwhile.
        cn.peldarel.tiaoyin.common.bean.WhisperData data = mWhisperData;
        java.lang.String dataGetTimeStr = null;
        java.lang.String dataReplyUserUserBasePortraitUrl = null;
        java.lang.String dataUserUserBasePortraitUrl = null;
        java.lang.String dataWDescSongSongSingerStr = null;
        boolean dataIsSelect = false;
        boolean dataReplyUserEmpty = false;
        int dataIsDeleteModelCheckboxAndroidViewViewVISIBLECheckboxAndroidViewViewGONE = 0;
        boolean dataIsDeleteModel = false;
        cn.peldarel.tiaoyin.common.bean.User dataReplyUser = null;
        UserBase dataUserUserBase = null;
        UserBase dataReplyUserUserBase = null;
        WDescSong dataWDescSong = null;
        cn.peldarel.tiaoyin.common.bean.WDesc dataWDesc = null;
        cn.peldarel.tiaoyin.common.bean.User dataUser = null;
        int dataReplyUserEmptyMboundView5AndroidViewViewGONEMboundView5AndroidViewViewVISIBLE = 0;

        // Example: after setData alone the flags are 0x1, so 0x1 & 0x3 is nonzero and every view
        // below is refreshed, but 0x1 & 0x2 is zero and the listeners are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every local keeps its default: texts and URLs are null, the
                // checkbox is unchecked and GONE, and dataReplyUserEmpty is computed true, so
                // mboundView5 is hidden.
                if (data != null) {
                    // read data.timeStr
                    dataGetTimeStr = data.getTimeStr();
                    // read data.user
                    dataUser = data.getUser();
                    // read data.WDesc
                    dataWDesc = data.getWDesc();
                    // read data.replyUser
                    dataReplyUser = data.getReplyUser();
                    // read data.isDeleteModel()
                    dataIsDeleteModel = data.isDeleteModel();
                    // read data.isSelect
                    dataIsSelect = data.isSelect();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsDeleteModel) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (dataUser != null) {
                    // read data.user.userBase
                    dataUserUserBase = dataUser.getUserBase();
                }
                if (dataWDesc != null) {
                    // read data.WDesc.song
                    dataWDescSong = dataWDesc.getSong();
                }
                if (dataReplyUser != null) {
                    // read data.replyUser.userBase
                    dataReplyUserUserBase = dataReplyUser.getUserBase();
                }

                // A missing reply user hides the mboundView5 section through the GONE choice
                // below; a reply user with a null userBase still shows it, with a null portrait
                // URL.
                dataReplyUserEmpty = (dataReplyUser == null);
            // The checkbox is shown only while the item is in delete mode.
            dataIsDeleteModelCheckboxAndroidViewViewVISIBLECheckboxAndroidViewViewGONE = ((dataIsDeleteModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(dataReplyUserEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if (dataUserUserBase != null) {
                    // read data.user.userBase.portraitUrl
                    dataUserUserBasePortraitUrl = dataUserUserBase.getPortraitUrl();
                }
                if (dataWDescSong != null) {
                    // read data.WDesc.song.songSingerStr
                    dataWDescSongSongSingerStr = dataWDescSong.getSongSingerStr();
                }
                if (dataReplyUserUserBase != null) {
                    // read data.replyUser.userBase.portraitUrl
                    dataReplyUserUserBasePortraitUrl = dataReplyUserUserBase.getPortraitUrl();
                }


                // read dataReplyUserEmpty ? View.GONE : View.VISIBLE
                dataReplyUserEmptyMboundView5AndroidViewViewGONEMboundView5AndroidViewViewVISIBLE = ((dataReplyUserEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The checked state follows isSelect even while the checkbox is GONE.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, dataIsSelect);
            this.checkBox.setVisibility(dataIsDeleteModelCheckboxAndroidViewViewVISIBLECheckboxAndroidViewViewGONE);
            TextViewBindingAdapter.setText(this.mboundView2, dataGetTimeStr);
            TextViewBindingAdapter.setText(this.mboundView3, dataWDescSongSongSingerStr);
            cn.peldarel.bblib.image.ImageBinderKt.imageUrl(this.mboundView4, dataUserUserBasePortraitUrl);
            this.mboundView5.setVisibility(dataReplyUserEmptyMboundView5AndroidViewViewGONEMboundView5AndroidViewViewVISIBLE);
            cn.peldarel.bblib.image.ImageBinderKt.imageUrl(this.mboundView6, dataReplyUserUserBasePortraitUrl);
            // bindReWdesc is passed the WDesc even when it is null.
            cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerBindingAdapterKt.bindReWdesc(this.replyPlayer, dataWDesc);
        }
        // Listeners are set only on a full rebind, because the callback objects are final and read
        // mWhisperData at tap time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView4.setOnClickListener(mCallback45);
            this.mboundView6.setOnClickListener(mCallback46);
        }
    }
    /**
     * Handles taps from the two portrait listeners. mWhisperData is copied to a local so the null check
     * and the later read see the same object.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // First portrait: opens the profile of data.user, and that user may be null and is
            // passed on unchecked.
            case 1: {
                // localize variables for thread safety
                // data
                cn.peldarel.tiaoyin.common.bean.WhisperData data = mWhisperData;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data.user
                cn.peldarel.tiaoyin.common.bean.User dataUser = null;


                dataJavaLangObjectNull = (data) != (null);
                // Nothing happens if either the router instance or the item data is null.
                if (ProfileRouter.INSTANCE != null && dataJavaLangObjectNull) {


                    dataUser = data.getUser();

                    ProfileRouter.INSTANCE.viewProfile(getRoot().getContext(), dataUser);
                }
                break;
            }
            // Second portrait: the same steps, but it opens the profile of the reply user; any
            // sourceId other than 1 or 2 is ignored.
            case 2: {
                // localize variables for thread safety
                // data
                cn.peldarel.tiaoyin.common.bean.WhisperData data = mWhisperData;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data.replyUser
                cn.peldarel.tiaoyin.common.bean.User dataReplyUser = null;


                dataJavaLangObjectNull = (data) != (null);
                if (ProfileRouter.INSTANCE != null && dataJavaLangObjectNull) {


                    dataReplyUser = data.getReplyUser();

                    ProfileRouter.INSTANCE.viewProfile(getRoot().getContext(), dataReplyUser);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields were registered.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
