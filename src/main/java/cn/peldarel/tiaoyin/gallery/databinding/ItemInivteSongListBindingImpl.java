/*
 * Fills one invite list row from an InviteItem and passes taps on the portrait and nickname to
 * UserRouter.showUser. setInviteItem, or setVariable with the item id, stores the item, sets bit
 * 0x1 of mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears those bits under the object's lock. It then walks item, user and userBase with
 * a null check at each step and writes text, enabled state, images and visibility in one batch.
 * The two click listeners built in the constructor call _internalCallbackOnClick with position 1
 * for the portrait and 2 for the nickname.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.gallery.BR;

import cn.peldarel.tiaoyin.gallery.generated.callback.OnClickListener;

import app.image.BindingAdaptersKt;

public class ItemInivteSongListBindingImpl extends ItemInivteSongListBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView contentText;
    /**
     * Click listener with position 1, attached to the portrait. mCallback33 uses position 2 and
     * goes on the nickname, and both forward to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public ItemInivteSongListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a 7-slot array, with no included layouts
        // and no id-only views, and the private constructor below casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemInivteSongListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 container, 1 portrait, 2 the view kept in mboundView2, 3 nickName, 4
        // sexIcon, 5 contentText, 6 inviteText. The 0 passed here means no observable fields are
        // tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[3]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            );
        // The tags were needed only to find the views, so each is cleared once its slot has been
        // read.
        this.inviteText.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.contentText = (android.widget.TextView) bindings[5];
        this.contentText.setTag(null);
        this.nickName.setTag(null);
        this.portrait.setTag(null);
        this.container.setTag(null);
        this.sexIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 1);
        mCallback33 = new OnClickListener(this, 2);
        // Sets bit 0x2 so the first executeBindings pass both attaches the click listeners and
        // fills every view, even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the all-ones initial value of mDirtyFlags is replaced by 0x2
                // alone, which still passes both the 0x2 and 0x3 checks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a refresh was requested that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable does not belong here.
        if (BR.item == variableId) {
            setInviteItem((cn.peldarel.tiaoyin.common.bean.InviteItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInviteItem(@Nullable cn.peldarel.tiaoyin.common.bean.InviteItem InviteItem) {
        this.inviteItem = InviteItem;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so listeners still get attached if both
            // happen before the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that the item changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked observable fields, nothing is ever reported as changed from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A setter running during
            // this pass therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setInviteItem cannot swap the item halfway
        // through.
        cn.peldarel.tiaoyin.common.bean.InviteItem inviteItem = this.inviteItem;
        java.lang.String inviteItemContent = null;
        android.graphics.drawable.Drawable sexIconAndroidDrawableBtnMeNanSexIconAndroidDrawableBtnMeNv = null;
        java.lang.String userBaseNickName = null;
        boolean inviteItemCanInvite = false;
        java.lang.String inviteItemInviteStr = null;
        boolean userBaseSexInt0 = false;
        int authIconAndroidVisibleUserBaseBolAuthSingerInt1AuthIconAndroidGoneUserBaseBolAuthSingerInt1 = 0;
        cn.peldarel.tiaoyin.common.bean.User inviteItemUser = null;
        int userBaseBolAuthSinger = 0;
        int userBaseSexInt0SexIconAndroidGoneSexIconAndroidVisible = 0;
        int userBaseSex = 0;
        cn.peldarel.tiaoyin.common.bean.UserBase userBase = null;
        java.lang.String userBasePortraitUrl = null;
        boolean userBaseBolAuthSingerInt1 = false;
        boolean userBaseSexInt1 = false;

        // Either bit, item set or full invalidation, recomputes every displayed value. The
        // defaults above are what a missing item, user or userBase produces.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is read only if the one above exists. A null item therefore leaves
                // sex 0, bolAuthSinger 0, null text and URL, and canInvite false.
                if (inviteItem != null) {
                    // read inviteItem.user
                    inviteItemUser = inviteItem.getUser();
                    // read inviteItem.canInvite
                    inviteItemCanInvite = inviteItem.getCanInvite();
                    // read inviteItem.content
                    inviteItemContent = inviteItem.getContent();
                    // read inviteItem.inviteStr
                    inviteItemInviteStr = inviteItem.getInviteStr();
                }


                if (inviteItemUser != null) {
                    // read inviteItem.user.userBase
                    userBase = inviteItemUser.getUserBase();
                }


                if (userBase != null) {
                    // read inviteItem.user.userBase.sex
                    userBaseSex = userBase.getSex();
                    // read inviteItem.user.userBase.bolAuthSinger
                    userBaseBolAuthSinger = userBase.getBolAuthSinger();
                    // read inviteItem.user.userBase.nickName
                    userBaseNickName = userBase.getNickName();
                    // read inviteItem.user.userBase.portraitUrl
                    userBasePortraitUrl = userBase.getPortraitUrl();
                }


                // read inviteItem.user.userBase.sex == 1
                userBaseSexInt1 = (userBaseSex) == (1);
                // read inviteItem.user.userBase.sex == 0
                userBaseSexInt0 = (userBaseSex) == (0);
                // read inviteItem.user.userBase.bolAuthSinger == 1
                userBaseBolAuthSingerInt1 = (userBaseBolAuthSinger) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= userBaseSexInt1 ? 0x20L : 0x10L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= userBaseSexInt0 ? 0x80L : 0x40L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= userBaseBolAuthSingerInt1 ? 0x8L : 0x4L;
            }


                // read userBase.sex == 1 ? @drawable/btn_me_nan : @drawable/btn_me_nv
                sexIconAndroidDrawableBtnMeNanSexIconAndroidDrawableBtnMeNv = userBaseSexInt1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(sexIcon.getContext(), cn.peldarel.tiaoyin.gallery.R.drawable.btn_me_nan) : androidx.appcompat.content.res.AppCompatResources.getDrawable(sexIcon.getContext(), cn.peldarel.tiaoyin.gallery.R.drawable.btn_me_nv);
                // read userBase.sex == 0 ? View.GONE : View.VISIBLE
                userBaseSexInt0SexIconAndroidGoneSexIconAndroidVisible = ((userBaseSexInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read userBase.bolAuthSinger == 1 ? View.VISIBLE : View.GONE
                authIconAndroidVisibleUserBaseBolAuthSingerInt1AuthIconAndroidGoneUserBaseBolAuthSingerInt1 = ((userBaseBolAuthSingerInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            // Example with a null item: inviteText is disabled and shows no text, contentText and
            // nickName show no text, and both sexIcon and the mboundView2 view are hidden because
            // sex and bolAuthSinger stay 0.
            this.inviteText.setEnabled(inviteItemCanInvite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteText, inviteItemInviteStr);
            // bolAuthSinger 1 shows this view. Any other value, such as 0 or 2, hides it with
            // GONE.
            this.mboundView2.setVisibility(authIconAndroidVisibleUserBaseBolAuthSingerInt1AuthIconAndroidGoneUserBaseBolAuthSingerInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, inviteItemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, userBaseNickName);
            BindingAdaptersKt.setImageUrl(this.portrait, userBasePortraitUrl, false, false, null);
            // sex 1 picks btn_me_nan and every other value picks btn_me_nv. Because sex 0 hides
            // the icon on the next line, btn_me_nv is only seen for values other than 0 and 1,
            // e.g. 2.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sexIcon, sexIconAndroidDrawableBtnMeNanSexIconAndroidDrawableBtnMeNv);
            this.sexIcon.setVisibility(userBaseSexInt0SexIconAndroidGoneSexIconAndroidVisible);
        }
        // Only invalidateAll sets 0x2, so listeners are attached on the first pass and after full
        // invalidations, not on each item change. They read the current item when clicked, so they
        // need no update.
        if ((dirtyFlags & 0x2L) != 0) {

            this.nickName.setOnClickListener(mCallback33);
            this.portrait.setOnClickListener(mCallback32);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int position, android.view.View view) {
        // localize variables for thread safety
        // inviteItem
        cn.peldarel.tiaoyin.common.bean.InviteItem inviteItem = this.inviteItem;
        // inviteItem.user
        cn.peldarel.tiaoyin.common.bean.User inviteItemUser = null;
        // inviteItem != null
        boolean inviteItemJavaLangObjectNull = false;
        // inviteItem != null
        boolean inviteItemJavaLangObjectNull1 = false;
        // The router is read on every click, and the checks below skip navigation if it or the
        // item is null.
        cn.peldarel.tiaoyin.common.router.UserRouter appRouterFL0 = cn.peldarel.tiaoyin.common.router.UserRouter.INSTANCE;



        // Both positions open the same user, and any other position does nothing.
        switch(position) {
            case 1: {
                // A null item means the tap is ignored. A non-null item with a null user still
                // passes that null user to showUser.
                inviteItemJavaLangObjectNull = (inviteItem) != (null);
                if (inviteItemJavaLangObjectNull) {


                    if (appRouterFL0 != null) {


                        // is inviteItem.user
                        inviteItemUser = inviteItem.getUser();


                        appRouterFL0.showUser(this.getRoot().getContext()
                            , inviteItemUser);
                    }
                }
                break;
            }
            case 2: {
                inviteItemJavaLangObjectNull1 = (inviteItem) != (null);
                if (inviteItemJavaLangObjectNull1) {


                    if (appRouterFL0 != null) {


                        // is inviteItem.user
                        inviteItemUser = inviteItem.getUser();


                        appRouterFL0.showUser(this.getRoot().getContext()
                            , inviteItemUser);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inviteItem
        flag 1 (0x2L): null
        flag 2 (0x3L): inviteItem.user.userBase.bolAuthSinger == 1 ? View.VISIBLE : View.GONE
        flag 3 (0x4L): inviteItem.user.userBase.bolAuthSinger == 1 ? View.VISIBLE : View.GONE
        flag 4 (0x5L): userBase.sex == 1 ? @drawable/btn_me_nan : @drawable/btn_me_nv
        flag 5 (0x6L): userBase.sex == 1 ? @drawable/btn_me_nan : @drawable/btn_me_nv
        flag 6 (0x7L): userBase.sex == 0 ? View.GONE : View.VISIBLE
        flag 7 (0x8L): userBase.sex == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
