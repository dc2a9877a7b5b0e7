/*
 * Binds a masked-card delegate item: a MaskPkInfoResponse's card user supplies the content text,
 * nickname and avatar URL, and clicks on the name or avatar open the mask screen through
 * SongRouter. Setting the response ORs bit 0x1 and requests a rebind. executeBindings then reads
 * the card user once per pass and pushes its three values to the views. No observable is
 * registered, so later changes inside the response show up only after it is set again.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.common.router.SongRouter;
import cn.peldarel.tiaoyin.gallery.BR;

import cn.peldarel.tiaoyin.gallery.generated.callback.OnClickListener;

import app.image.BindingAdaptersKt;

public class ItemWhisperMaskDelegateBindingImpl extends ItemWhisperMaskDelegateBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView mboundView3;
    /**
     * Starts all-ones so a pass is owed from construction; invalidateAll narrows it to 0x2
     * (initial bind), and 0x1 marks a new response.
     */
    private long mDirtyFlags = -1;

    public ItemWhisperMaskDelegateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots; indices 1, 2 and 4 feed the superclass views, and 0 and 3
        // feed the private ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWhisperMaskDelegateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange has nothing to handle and always returns
        // false.
        super(bindingComponent, root, 0
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[2]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (cn.peldarel.tiaoyin.gallery.widget.WhisperMaskLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.userName.setTag(null);
        this.userImage.setTag(null);
        this.whisperMaskLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id checked is BR.maskPkInfo, so the layout variable named maskPkInfo is the one that
        // receives a MaskPkInfoResponse here.
        if (BR.maskPkInfo == variableId) {
            setMaskPkInfoResponse((cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaskPkInfoResponse(@Nullable cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfoResponse MaskPkInfoResponse) {
        this.mMaskPkInfoResponse = MaskPkInfoResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.maskPkInfo);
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
        cn.peldarel.tiaoyin.common.bean.whisper.CardUser maskPkInfoResponseCardUser = null;
        java.lang.String maskPkInfoResponseUserNickName = null;
        cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfoResponse maskPkInfoResponse = mMaskPkInfoResponse;
        java.lang.String maskPkInfoResponseCardUserContent = null;
        java.lang.String maskPkInfoResponseCardUserPicUrl = null;

        // 0x3 means a new response or the initial bind. A null response or a null card user leaves
        // all three values null, which clears both texts and passes a null URL for the avatar.
        if ((dirtyFlags & 0x3L) != 0) {



                if (maskPkInfoResponse != null) {
                    // read maskPkInfoResponse.cardUser
                    maskPkInfoResponseCardUser = maskPkInfoResponse.getCardUser();
                }


                if (maskPkInfoResponseCardUser != null) {
                    // read maskPkInfoResponse.cardUser.content
                    maskPkInfoResponseCardUserContent = maskPkInfoResponseCardUser.getContent();
                    // read maskPkInfoResponse.cardUser.nickName
                    maskPkInfoResponseUserNickName = maskPkInfoResponseCardUser.getNickName();
                    // read maskPkInfoResponse.cardUser.picUrl
                    maskPkInfoResponseCardUserPicUrl = maskPkInfoResponseCardUser.getPicUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, maskPkInfoResponseCardUserContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, maskPkInfoResponseUserNickName);
            // The avatar URL goes through the image library's setImageUrl adapter with the fixed
            // arguments false, false and null.
            BindingAdaptersKt.setImageUrl(this.userImage, maskPkInfoResponseCardUserPicUrl, false, false, null);
        }
        // The two listeners and turning off swipe on the mask layout happen only on the initial
        // bind, since none of them depend on the response.
        if ((dirtyFlags & 0x2L) != 0) {
            this.userName.setOnClickListener(mCallback2);
            this.userImage.setOnClickListener(mCallback1);
            this.whisperMaskLayout.setEnableSwipe(false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources open the same mask route: 1 is the avatar and 2 is the name. If
        // SongRouter.INSTANCE is null, nothing happens.
        switch (sourceId) {
            case 1: {
                SongRouter router = SongRouter.INSTANCE;
                if (router != null) {
                    router.openMask(getRoot().getContext());
                }
                break;
            }
            case 2: {
                SongRouter router = SongRouter.INSTANCE;
                if (router != null) {
                    router.openMask(getRoot().getContext());
                }
                break;
            }
        }
    }
}
