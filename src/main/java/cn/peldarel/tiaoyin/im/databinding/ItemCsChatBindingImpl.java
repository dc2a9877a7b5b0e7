/*
 * Binds the chat-list item. It turns the user's new-reply, new-like, new-fan and gift counts into
 * text and visibility, shows or hides the two included headers from app config flags, and routes
 * four clicks to UserRouter screens. State lives in the mDirtyFlags bit set: 0x1 and 0x2 mark
 * changes in the included bindings, 0x8 marks a new user and 0x20 means everything. Setters and
 * invalidateAll set bits and call requestRebind. executeBindings then takes and clears the bits
 * under the lock, recomputes only the blocks whose mask matches and finally runs the children's
 * bindings. The constructor must finish with invalidateAll so the first pass applies config,
 * listeners and counts together.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.session.SysDataManager;
import cn.peldarel.tiaoyin.im.BR;

import cn.peldarel.tiaoyin.common.router.UserRouter;
import cn.peldarel.tiaoyin.im.R;

import cn.peldarel.tiaoyin.im.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener, so each of the four click wrappers calls back into
 * _internalCallbackOnClick with the source id it was built with.
 */
public class ItemCsChatBindingImpl extends ItemCsChatBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Creates twenty-one binding slots. Slot 0, the root LinearLayout, holds the two included
        // layouts, which go into slots 10 and 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"header_home_recommend", "header_voice_mate"},
            new int[] {10, 11},
            new int[] {R.layout.header_home_recommend,
                R.layout.header_voice_mate});
        // Lists views found by resource id. Slots 1 to 8 are absent because they are found through
        // binding tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 9);
        sViewsWithIds.put(R.id.remind_like_value, 12);
        sViewsWithIds.put(R.id.remind_value, 13);
        sViewsWithIds.put(R.id.fans_value, 14);
        sViewsWithIds.put(R.id.gift, 15);
        sViewsWithIds.put(R.id.known, 16);
        sViewsWithIds.put(R.id.more, 17);
        sViewsWithIds.put(R.id.close, 18);
        sViewsWithIds.put(R.id.recycler_view, 19);
        sViewsWithIds.put(R.id.headlinenews, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.TextView replyText;
    @NonNull
    private final android.widget.TextView remindText;
    @NonNull
    private final android.widget.RelativeLayout likeLayout;
    @NonNull
    private final android.widget.TextView fansText;
    @NonNull
    private final android.widget.RelativeLayout replyLayout;
    @NonNull
    private final android.widget.TextView giftText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener remindClickListener;
    @Nullable
    private final android.view.View.OnClickListener likeClickListener;
    @Nullable
    private final android.view.View.OnClickListener replyClickListener;
    @Nullable
    private final android.view.View.OnClickListener moreClickListener;

    public ItemCsChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 21-slot array. The private
        // constructor then casts that array into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemCsChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, one slot for each included binding, which matches
        // cases 0 and 1 of onFieldChange. Field names and view ids do not line up one to one. For
        // example, moreLayout is tagged slot 1, fansLayout is the R.id.fans_value view and
        // fansValueLayout is the R.id.remind_value view.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (cn.peldarel.tiaoyin.im.widget.HeadlinenewsBannerView) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (cn.peldarel.tiaoyin.im.databinding.HeaderHomeRecommendBinding) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (cn.peldarel.tiaoyin.im.databinding.HeaderVoiceMateBinding) bindings[11]
            );
        // Slots 0 to 8 were located by their binding tags. Setting each tag to null after lookup
        // frees it, and setRootTag then ties the root view to this binding.
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.replyText = (android.widget.TextView) bindings[2];
        this.replyText.setTag(null);
        this.remindText = (android.widget.TextView) bindings[4];
        this.remindText.setTag(null);
        this.likeLayout = (android.widget.RelativeLayout) bindings[5];
        this.likeLayout.setTag(null);
        this.fansText = (android.widget.TextView) bindings[6];
        this.fansText.setTag(null);
        this.replyLayout = (android.widget.RelativeLayout) bindings[7];
        this.replyLayout.setTag(null);
        this.giftText = (android.widget.TextView) bindings[8];
        this.giftText.setTag(null);
        this.remindLayout.setTag(null);
        this.moreLayout.setTag(null);
        // Registers the includes as child bindings so that their pending work runs from this
        // binding's executeBindings pass.
        setContainedBinding(this.headerHomeRecommend);
        setContainedBinding(this.headerVoiceMate);
        setRootTag(root);
        // listeners
        remindClickListener = new OnClickListener(this, 2);
        likeClickListener = new OnClickListener(this, 3);
        replyClickListener = new OnClickListener(this, 4);
        moreClickListener = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets header visibility, click
        // listeners and all four counters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 outright instead of OR-ing it, which drops any pending 0x1, 0x2 or
                // 0x8. Nothing is lost because both the user block (mask 0x28) and the config
                // block (mask 0x20) also match 0x20.
                mDirtyFlags = 0x20L;
        }
        // Each child keeps its own flags, so each one is invalidated separately and later rebinds
        // through executeBindingsOn.
        headerHomeRecommend.invalidateAll();
        headerVoiceMate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags first, then each included binding. Pending work in
            // either child counts as pending for the whole item.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerHomeRecommend.hasPendingBindings()) {
            return true;
        }
        if (headerVoiceMate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // value was ignored.
        boolean variableSet = true;
        // The id BR.item is stored as chat.
        if (BR.item == variableId) {
            setChat((cn.peldarel.tiaoyin.common.bean.Chat) variable);
        }
        else if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.chatType == variableId) {
            // Casts to Integer and unboxes into the int setter, so a null value throws
            // NullPointerException here.
            setChatType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChat(@Nullable cn.peldarel.tiaoyin.common.bean.Chat Chat) {
        this.mChat = Chat;
    }
    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        // Stores the user, marks bit 0x8, notifies BR.user observers and schedules a rebind, in
        // that order. Because 0x8 falls only inside mask 0x28, a new user refreshes the four
        // counters but leaves the config-driven header visibility and the listeners as they were.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void setChatType(int ChatType) {
        this.mChatType = ChatType;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerHomeRecommend.setLifecycleOwner(lifecycleOwner);
        headerVoiceMate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the child was registered under, 0 for headerHomeRecommend and 1
        // for headerVoiceMate. A true result asks for a rebind, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderHomeRecommend((cn.peldarel.tiaoyin.im.databinding.HeaderHomeRecommendBinding) object, fieldId);
            case 1 :
                return onChangeHeaderVoiceMate((cn.peldarel.tiaoyin.im.databinding.HeaderVoiceMateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderHomeRecommend(cn.peldarel.tiaoyin.im.databinding.HeaderHomeRecommendBinding HeaderHomeRecommend, int fieldId) {
        // Only a whole-binding change (BR._all) in the included layout marks it dirty. Other
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderVoiceMate(cn.peldarel.tiaoyin.im.databinding.HeaderVoiceMateBinding HeaderVoiceMate, int fieldId) {
        // Applies the same BR._all rule as onChangeHeaderHomeRecommend, but sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter that runs during this pass then
        // sets a fresh bit for the next pass instead of having it erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int roomBtn = 0;
        java.lang.String replyNumString = null;
        java.lang.String likeNumString = null;
        java.lang.String fansNumString = null;
        int remindBtn = 0;
        int fansTextVisible = 0;
        int likeTextVisible = 0;
        cn.peldarel.tiaoyin.common.bean.User user = this.mUser;
        int giftTextVisible = 0;
        int replyTextVisible = 0;
        boolean sysResumeDataBolRTelInt1 = false;
        java.lang.String giftNumString = null;
        cn.peldarel.tiaoyin.common.bean.SysResumeData sysResumeData = null;
        boolean likeNumStringIntEqualsZero = false;
        boolean sysResumeDataBolFallsAttractMateInt1 = false;
        boolean replyNumStringIntEqualsZero = false;
        boolean giftNumStringIntEqualsZero = false;
        boolean fansNumStringIntEqualsZero = false;
        int replyNum = 0;
        int likeNum = 0;
        int giftNum = 0;
        int fansNum = 0;
        int sysResumeDataBolRTel = 0;
        cn.peldarel.tiaoyin.common.bean.UserStatistic userStatistic = null;
        cn.peldarel.tiaoyin.common.bean.UserFollow userFollow = null;
        cn.peldarel.tiaoyin.common.bean.AppConf sysResumeDataAppConf = null;
        int sysResumeDataBolFallsAttractMate = 0;

        // Mask 0x28 is the user bit 0x8 plus the all bit 0x20. A null user, userStatistic or
        // userFollow leaves the matching counts at 0, so those counters read "0" and are hidden.
        if ((dirtyFlags & 0x28L) != 0) {
            if (user != null) {
                // read user.userStatistic
                userStatistic = user.getUserStatistic();
                // read user.userFollow
                userFollow = user.getUserFollow();
            }


            if (userStatistic != null) {
                // read user.userStatistic.newReplyNum
                replyNum = userStatistic.getNewReplyNum();
                // read user.userStatistic.newLikeNum
                likeNum = userStatistic.getNewLikeNum();
                // read user.userStatistic.giftNum
                giftNum = userStatistic.getGiftNum();
            }

            if (userFollow != null) {
                // read user.userFollow.newFansNum
                fansNum = userFollow.getNewFansNum();
            }
                // Each count becomes its decimal text plus a zero test. For example, newReplyNum 5
                // gives "5" and VISIBLE, while 0 gives "0" and GONE.
                replyNumString = java.lang.String.valueOf(replyNum);
            // read (user.userStatistic.newReplyNum) == (0)
            replyNumStringIntEqualsZero = (replyNum) == (0);
                likeNumString = java.lang.String.valueOf(likeNum);
            // read (user.userStatistic.newLikeNum) == (0)
            likeNumStringIntEqualsZero = (likeNum) == (0);
                giftNumString = java.lang.String.valueOf(giftNum);
            // read (user.userStatistic.giftNum) == (0)
            giftNumStringIntEqualsZero = (giftNum) == (0);
                fansNumString = java.lang.String.valueOf(fansNum);
            // read (user.userFollow.newFansNum) == (0)
            fansNumStringIntEqualsZero = (fansNum) == (0);
            // These branch bits go only into the local flags copy, which is discarded when the
            // method returns. The visibility values below are taken straight from the booleans.
            if((dirtyFlags & 0x28L) != 0) {
                if(replyNumStringIntEqualsZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(likeNumStringIntEqualsZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(giftNumStringIntEqualsZero) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(fansNumStringIntEqualsZero) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read (replyNumStringIntEqualsZero) ? (View.GONE) : (View.VISIBLE)
                replyTextVisible = ((replyNumStringIntEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (likeNumStringIntEqualsZero) ? (View.GONE) : (View.VISIBLE)
                likeTextVisible = ((likeNumStringIntEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (giftNumStringIntEqualsZero) ? (View.GONE) : (View.VISIBLE)
                giftTextVisible = ((giftNumStringIntEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (fansNumStringIntEqualsZero) ? (View.GONE) : (View.VISIBLE)
                fansTextVisible = ((fansNumStringIntEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only invalidateAll sets 0x20, so SysDataManager's config is read again only after a full
        // invalidation, not after setUser.
        if ((dirtyFlags & 0x20L) != 0) {


            sysResumeData = SysDataManager.INSTANCE.getSysResumeData();

            if (sysResumeData != null) {
                // read sysResumeData.appConf
                sysResumeDataAppConf = sysResumeData.getAppConf();
            }


            // A missing sysResumeData or appConf leaves both values at 0. Only the exact value 1
            // yields VISIBLE: bolRTel 1 shows headerVoiceMate, while 0 or 2 hides it.
            if (sysResumeDataAppConf != null) {
                // read sysResumeData.appConf.bolRTel
                sysResumeDataBolRTel = sysResumeDataAppConf.getBolRTel();
                // read sysResumeData.appConf.bolFallsAttractMate
                sysResumeDataBolFallsAttractMate = sysResumeDataAppConf.getBolFallsAttractMate();
            }
                // read (sysResumeData.appConf.bolRTel) == (1)
                sysResumeDataBolRTelInt1 = (sysResumeDataBolRTel) == (1);
                // read (sysResumeData.appConf.bolFallsAttractMate) == (1)
                sysResumeDataBolFallsAttractMateInt1 = (sysResumeDataBolFallsAttractMate) == (1);
            if((dirtyFlags & 0x20L) != 0) {
                if(sysResumeDataBolRTelInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x20L) != 0) {
                if(sysResumeDataBolFallsAttractMateInt1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (sysResumeData.appConf.getBolRTel()) == (1)
                roomBtn = ((sysResumeDataBolRTelInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (sysResumeData.appConf.getBolFallsAttractMate()) == (1)
                remindBtn = ((sysResumeDataBolFallsAttractMateInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidation. The first pass after construction
        // always qualifies because the constructor calls invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            // headerHomeRecommend follows bolFallsAttractMate through remindBtn, and
            // headerVoiceMate follows bolRTel through roomBtn.
            this.headerHomeRecommend.getRoot().setVisibility(remindBtn);
            this.likeLayout.setOnClickListener(likeClickListener);
            this.replyLayout.setOnClickListener(replyClickListener);
            this.remindLayout.setOnClickListener(remindClickListener);
            this.moreLayout.setOnClickListener(moreClickListener);
            this.headerVoiceMate.getRoot().setVisibility(roomBtn);
        }
        // Text and visibility are set together for each view. replyText gets the new-like count,
        // remindText the new-reply count, fansText the new-fan count and giftText the gift total.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyText, likeNumString);
            this.replyText.setVisibility(likeTextVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remindText, replyNumString);
            this.remindText.setVisibility(replyTextVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansText, fansNumString);
            this.fansText.setVisibility(fansTextVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftText, giftNumString);
            this.giftText.setVisibility(giftTextVisible);
        }
        // The children bind after the parent, so their content and the root visibility set above
        // are both current once this pass ends.
        executeBindingsOn(headerHomeRecommend);
        executeBindingsOn(headerVoiceMate);
    }
    // sourceId is the id each ClickCallback was created with in the constructor
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads UserRouter.INSTANCE and opens a screen using the root view's context,
        // and an unmatched id does nothing. moreLayout (1) calls openReplyZanList, remindLayout
        // (2) openInviteReply, likeLayout (3) openFansList and replyLayout (4) openGift.
        switch(sourceId) {
            case 1: {
                UserRouter router = UserRouter.INSTANCE;
                if (router != null) {
                    router.openReplyZanList(getRoot().getContext());
                }
                break;
            }
            case 2: {
                UserRouter router = UserRouter.INSTANCE;
                if (router != null) {
                    router.openInviteReply(getRoot().getContext());
                }
                break;
            }
            case 3: {
                UserRouter router = UserRouter.INSTANCE;
                if (router != null) {
                    router.openFansList(getRoot().getContext());
                }
                break;
            }
            case 4: {
                UserRouter router = UserRouter.INSTANCE;
                if (router != null) {
                    router.openGift(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
