package cn.peldarel.tiaoyin.im.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.tiaoyin.im.BR;
import cn.peldarel.tiaoyin.im.R;

/**
 * Binds one Chat to a row showing sender avatar, nickname, sex icon, message text, time and unread
 * badge. A row click opens the chat and an avatar click opens the sender's profile.
 */
public class ItemChatInShareBindingImpl extends ItemChatInShareBinding implements cn.peldarel.tiaoyin.im.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemChatInShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold root 0 and views 1 to 6. No views are looked up by id, so every bound
        // view must carry a binding tag in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChatInShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view each field gets: content is 5, head is 1, msgNum is 6,
        // time is 4. A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags left on the views by the layout so they do not remain as
        // ordinary view tags.
        this.content.setTag(null);
        this.head.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.msgNum.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new cn.peldarel.tiaoyin.im.generated.callback.OnClickListener(this, 2);
        mCallback5 = new cn.peldarel.tiaoyin.im.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 still passes the 0x3 check for the text fields
                // and the 0x2 check for the listeners, so the first pass binds everything.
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
        // Only BR.data is accepted. Any other id returns false so the caller can try another
        // binding. A non-Chat value throws ClassCastException.
        if (BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.Chat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.Chat Data) {
        // The field is written outside the lock. Flag 0x1 marks data dirty for the next
        // executeBindings.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock. A setter that runs during this pass
        // marks the flags again, and that change is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.Chat data = mData;
        int dataUnReadNum = 0;
        java.lang.String dataTimeStr = null;
        boolean dataUserUserBaseSexInt1 = false;
        int UserBaseSexInt0ViewVISIBLEViewINVISIBLE = 0;
        cn.peldarel.tiaoyin.common.bean.User dataUser = null;
        android.graphics.drawable.Drawable UserBaseSexInt0MboundView3AndroidDrawableBtnMeNanMboundView3AndroidDrawableBtnMeNv = null;
        java.lang.String stringValueOfDataUnReadNum = null;
        java.lang.String dataMsgShow = null;
        java.lang.String dataUserUserBasePortraitUrl = null;
        cn.peldarel.tiaoyin.common.bean.UserBase dataUserUserBase = null;
        java.lang.String dataUserUserBaseNickName = null;
        int dataUserUserBaseSexInt0 = 0;
        boolean unReadNumDataUnReadNumInt0 = false;

        // Runs when data changed (0x1) or after a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data or a missing user, the defaults stay in place: null strings,
                // unread 0, sex 0.
                if (data != null) {
                    // read data.timeStr
                    dataTimeStr = data.getTimeStr();
                    // read data.user
                    dataUser = data.getUser();
                    // read data.unReadNum
                    dataUnReadNum = data.getUnReadNum();
                    // read data.msgShow
                    dataMsgShow = data.getMsgShow();
                }
                if (dataUser != null) {
                    // read data.user.userBase
                    dataUserUserBase = dataUser.getUserBase();
                }


                // read String.valueOf(data.unReadNum)
                stringValueOfDataUnReadNum = java.lang.String.valueOf(dataUnReadNum);


                // read data.unReadNum > 0
                unReadNumDataUnReadNumInt0 = (dataUnReadNum) > (0);
            // Only the local copy of the flags changes here; mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(unReadNumDataUnReadNumInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if (dataUserUserBase != null) {
                    // read data.user.userBase.sex
                    dataUserUserBaseSexInt0 = dataUserUserBase.getSex();
                    // read data.user.userBase.nickName
                    dataUserUserBaseNickName = dataUserUserBase.getNickName();
                    // read data.user.userBase.portraitUrl
                    dataUserUserBasePortraitUrl = dataUserUserBase.getPortraitUrl();
                }


                // read data.unReadNum > 0 ? View.VISIBLE : View.INVISIBLE
                UserBaseSexInt0ViewVISIBLEViewINVISIBLE = ((unReadNumDataUnReadNumInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                // read data.user.userBase.sex == 1
                dataUserUserBaseSexInt1 = (dataUserUserBaseSexInt0) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUserUserBaseSexInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.user.userBase.sex == 1 ? @drawable/btn_me_nan : @drawable/btn_me_nv
                UserBaseSexInt0MboundView3AndroidDrawableBtnMeNanMboundView3AndroidDrawableBtnMeNv = ((dataUserUserBaseSexInt1) ? (getDrawableFromResource(mboundView3, R.drawable.btn_me_nan)) : (getDrawableFromResource(mboundView3, R.drawable.btn_me_nv)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataMsgShow);
            cn.peldarel.bblib.image.ImageBinderKt.imageUrl(this.head, dataUserUserBasePortraitUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataUserUserBaseNickName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, UserBaseSexInt0MboundView3AndroidDrawableBtnMeNanMboundView3AndroidDrawableBtnMeNv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgNum, stringValueOfDataUnReadNum);
            this.msgNum.setVisibility(UserBaseSexInt0ViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, dataTimeStr);
        }
        // Listeners are attached only on a full invalidate, not on each setData. They read mData
        // when clicked, so they still act on the latest Chat.
        if ((dirtyFlags & 0x2L) != 0) {

            this.head.setOnClickListener(mCallback6);
            this.mboundView0.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Row click. The chat is opened even when data is null; only a null router skips it.
            case 1: {
                // data
                cn.peldarel.tiaoyin.common.bean.Chat data = mData;
                // getRoot().getContext()
                android.content.Context dataGetRootGetContext = getRoot().getContext();


                // null cn.peldarel.tiaoyin.common.router.ImRouter.INSTANCE
                boolean cnPeldarelTiaoyinCommonRouterImRouterINSTANCEJavaLangObjectNull = false;



                // null cn.peldarel.tiaoyin.common.router.ImRouter.INSTANCE
                cnPeldarelTiaoyinCommonRouterImRouterINSTANCEJavaLangObjectNull = (cn.peldarel.tiaoyin.common.router.ImRouter.INSTANCE) == (null);
                if (!cnPeldarelTiaoyinCommonRouterImRouterINSTANCEJavaLangObjectNull) {

                    cn.peldarel.tiaoyin.common.router.ImRouter.INSTANCE.openChatMsgList(dataGetRootGetContext, data, 0);
                }
                break;
            }
            case 2: {
                // data
                cn.peldarel.tiaoyin.common.bean.Chat data = mData;
                // data != null
                boolean dataJavaLangObjectNotNull = false;
                // null cn.peldarel.tiaoyin.common.router.ProfileRouter.INSTANCE
                boolean cnPeldarelTiaoyinCommonRouterProfileRouterINSTANCEJavaLangObjectNull = false;



                // null cn.peldarel.tiaoyin.common.router.ProfileRouter.INSTANCE
                cnPeldarelTiaoyinCommonRouterProfileRouterINSTANCEJavaLangObjectNull = (cn.peldarel.tiaoyin.common.router.ProfileRouter.INSTANCE) == (null);
                // data != null
                dataJavaLangObjectNotNull = (data) != (null);
                if (!cnPeldarelTiaoyinCommonRouterProfileRouterINSTANCEJavaLangObjectNull) {



                    // The profile opens only when data is non-null. data.getUser() is passed as it
                    // is and may itself be null.
                    if (dataJavaLangObjectNotNull) {


                        // data.user
                        cn.peldarel.tiaoyin.common.bean.User data1 = data.getUser();
                        // getRoot().getContext()
                        android.content.Context dataGetRootGetContext1 = getRoot().getContext();


                        cn.peldarel.tiaoyin.common.router.ProfileRouter.INSTANCE.viewProfile(dataGetRootGetContext1, data1);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    /**
     * All bits start set, and invalidateAll in the constructor replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.user.userBase.sex == 1 is false
        flag 3 (0x8L): data.user.userBase.sex == 1 is true
        flag 4 (0x10L): data.unReadNum > 0 is false
        flag 5 (0x20L): data.unReadNum > 0 is true
    flag mapping end*/
}
