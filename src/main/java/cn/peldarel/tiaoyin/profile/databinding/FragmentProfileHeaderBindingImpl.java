/*
 * Binds a user profile header layout: it holds the inflated views, turns one User object into
 * counts, badges, portrait, name and gender icon, and sends six clickable areas to ProfileRouter
 * destinations. setUser stores the object, sets bit 0x1 and asks for a rebind, while invalidateAll
 * sets bit 0x2 and asks for one too. executeBindings later takes and clears the flags under the
 * lock, computes every value into locals and then writes them to the views. Click listeners are
 * created once in the constructor and attached only when bit 0x2 is set, while text, visibility
 * and images are refreshed when either bit is set; clicks come back through
 * _internalCallbackOnClick.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.tiaoyin.profile.BR;
import cn.peldarel.tiaoyin.profile.R;

/**
 * Builds on FragmentProfileHeaderBinding, which owns fans, follow, remind and the other views
 * passed to its constructor, and serves as the target of all six click listeners so that one
 * method handles every click id.
 */
public class FragmentProfileHeaderBindingImpl extends FragmentProfileHeaderBinding implements cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists three view ids with no binding expression and gives them slots 19, 20 and 21 of the
     * bindings array, so mapBindings can place them by id; the views in slots 0 to 18 are not
     * listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fans_value, 19);
        sViewsWithIds.put(R.id.remind_value, 20);
        sViewsWithIds.put(R.id.tab_layout, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView settingImage;
    @NonNull
    private final android.widget.TextView fansCountText;
    @NonNull
    private final android.widget.TextView newFansText;
    @NonNull
    private final android.widget.TextView interactCountText;
    @NonNull
    private final android.widget.TextView newInteractText;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView portraitImage;
    @NonNull
    private final android.widget.LinearLayout vReplyLayout;
    @NonNull
    private final android.widget.TextView vReplyNewText;
    @NonNull
    private final android.widget.TextView nickNameText;
    @NonNull
    private final android.widget.ImageView editImage;
    @NonNull
    private final android.widget.TextView eyIdText;
    @NonNull
    private final android.widget.ImageView genderImage;
    @NonNull
    private final android.widget.TextView ageText;
    @NonNull
    private final android.widget.TextView positionText;
    @NonNull
    private final android.widget.TextView followCountText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener vReplyClickListener;
    @Nullable
    private final android.view.View.OnClickListener fansClickListener;
    @Nullable
    private final android.view.View.OnClickListener remindClickListener;
    @Nullable
    private final android.view.View.OnClickListener settingClickListener;
    @Nullable
    private final android.view.View.OnClickListener editClickListener;
    @Nullable
    private final android.view.View.OnClickListener followClickListener;

    /**
     * mapBindings collects the views under root into an array of 22 slots, so indexes 0 to 21 are
     * the only valid ones in the private constructor.
     */
    public FragmentProfileHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentProfileHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the parent its views in its parameter order, from slots 10, 19, 8, 13, 20 and 21;
        // if a view in the layout changes type, the matching cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (com.flyco.tablayout.CommonTabLayout) bindings[21]
            );
        // Each view's tag is reset to null once the view has been taken from the array, and
        // setRootTag below then tags the root with this binding.
        this.fans.setTag(null);
        this.follow.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.settingImage = (android.widget.ImageView) bindings[1];
        this.settingImage.setTag(null);
        this.fansCountText = (android.widget.TextView) bindings[11];
        this.fansCountText.setTag(null);
        this.newFansText = (android.widget.TextView) bindings[12];
        this.newFansText.setTag(null);
        this.interactCountText = (android.widget.TextView) bindings[14];
        this.interactCountText.setTag(null);
        this.newInteractText = (android.widget.TextView) bindings[15];
        this.newInteractText.setTag(null);
        this.portraitImage = (cn.peldarel.bblib.view.BBImageView) bindings[16];
        this.portraitImage.setTag(null);
        this.vReplyLayout = (android.widget.LinearLayout) bindings[17];
        this.vReplyLayout.setTag(null);
        this.vReplyNewText = (android.widget.TextView) bindings[18];
        this.vReplyNewText.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[2];
        this.nickNameText.setTag(null);
        this.editImage = (android.widget.ImageView) bindings[3];
        this.editImage.setTag(null);
        this.eyIdText = (android.widget.TextView) bindings[4];
        this.eyIdText.setTag(null);
        this.genderImage = (android.widget.ImageView) bindings[5];
        this.genderImage.setTag(null);
        this.ageText = (android.widget.TextView) bindings[6];
        this.ageText.setTag(null);
        this.positionText = (android.widget.TextView) bindings[7];
        this.positionText.setTag(null);
        this.followCountText = (android.widget.TextView) bindings[9];
        this.followCountText.setTag(null);
        this.remind.setTag(null);
        setRootTag(root);
        // listeners
        vReplyClickListener = new cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener(this, 6);
        // Each listener gets this binding and a fixed id from 1 to 6, and that id is the sourceId
        // matched in _internalCallbackOnClick, so changing a number here means changing its case
        // too.
        fansClickListener = new cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener(this, 4);
        remindClickListener = new cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener(this, 5);
        settingClickListener = new cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener(this, 1);
        editClickListener = new cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener(this, 2);
        followClickListener = new cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting flag value with 0x2 and requests a rebind, so the first
        // executeBindings attaches the listeners and fills every view even if setUser has not been
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, which loses nothing because 0x2 alone
                // passes every 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a request that executeBindings has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes only the BR.user id and returns false for any other id; a value that is not a User
     * throws ClassCastException at the cast.
     */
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
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        // The object is stored before the flag is set, so the pending rebind reads it; several
        // calls before one rebind collapse into a single pass that uses the last value.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about the change before the rebind is requested.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    /**
     * The flags are copied and cleared inside the lock, so a request made during this pass sets
     * fresh bits for the next pass and is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand in for a missing User or sub-object: numbers stay 0 and strings stay
        // null, so a null user shows "0" counts, hides the three badges and picks btn_me_nv.
        cn.peldarel.tiaoyin.common.bean.UserStatistic userUserStatistic = null;
        cn.peldarel.tiaoyin.common.bean.UserFollow userUserFollow = null;
        cn.peldarel.tiaoyin.common.bean.UserBase userUserBase = null;
        int userUserStatisticInteractNum = 0;
        int userUserStatisticVReplyNewNum = 0;
        int userUserStatisticInteractNewNum = 0;
        int userUserFollowFollowNum = 0;
        int userUserFollowFansNum = 0;
        int userUserFollowNewFansNum = 0;
        int userUserBaseEyId = 0;
        int userUserBaseSex = 0;
        int userUserBaseAge = 0;
        java.lang.String userUserBasePosition = null;
        java.lang.String userUserBaseNickName = null;
        java.lang.String userUserBasePortraitUrl = null;
        boolean userUserStatisticVReplyNewNumIntEq0 = false;
        boolean userUserStatisticInteractNewNumIntEq0 = false;
        boolean userUserFollowNewFansNumIntEq0 = false;
        boolean userUserBaseSexIntEq1 = false;
        java.lang.String stringValueOfUserUserStatisticInteractNum = null;
        java.lang.String stringValueOfUserUserStatisticVReplyNewNum = null;
        java.lang.String stringValueOfUserUserStatisticInteractNewNum = null;
        java.lang.String stringValueOfUserUserFollowFollowNum = null;
        java.lang.String stringValueOfUserUserFollowFansNum = null;
        java.lang.String stringValueOfUserUserFollowNewFansNum = null;
        java.lang.String stringValueOfUserUserBaseEyId = null;
        java.lang.String stringValueOfUserUserBaseAge = null;
        java.lang.String addSymbolUserUserStatisticVReplyNewNum = null;
        java.lang.String addSymbolUserUserStatisticInteractNewNum = null;
        java.lang.String addSymbolUserUserFollowNewFansNum = null;
        int userUserStatisticVReplyNewNumIntEq0ViewGONEViewVISIBLE = 0;
        int userUserStatisticInteractNewNumIntEq0ViewGONEViewVISIBLE = 0;
        int userUserFollowNewFansNumIntEq0ViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable userUserBaseSexIntEq1BtnMeNanBtnMeNv = null;
        // mUser is read once, so the whole pass works from one object even if setUser replaces it
        // in the meantime.
        cn.peldarel.tiaoyin.common.bean.User user = mUser;

        // Bit 0x1 (user set) or bit 0x2 (full invalidation) means every derived value must be
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each sub-object is checked on its own, so a User whose userFollow is null still
                // shows its base and statistic fields but shows 0 for follows and fans.
                if (user != null) {
                    // read user.userStatistic
                    userUserStatistic = user.getUserStatistic();
                    // read user.userFollow
                    userUserFollow = user.getUserFollow();
                    // read user.userBase
                    userUserBase = user.getUserBase();
                }

                if (userUserStatistic != null) {
                    // read user.userStatistic.interactNum
                    userUserStatisticInteractNum = userUserStatistic.getInteractNum();
                    // read user.userStatistic.vReplyNewNum
                    userUserStatisticVReplyNewNum = userUserStatistic.getVReplyNewNum();
                    // read user.userStatistic.interactNewNum
                    userUserStatisticInteractNewNum = userUserStatistic.getInteractNewNum();
                }
                if (userUserFollow != null) {
                    // read user.userFollow.followNum
                    userUserFollowFollowNum = userUserFollow.getFollowNum();
                    // read user.userFollow.fansNum
                    userUserFollowFansNum = userUserFollow.getFansNum();
                    // read user.userFollow.newFansNum
                    userUserFollowNewFansNum = userUserFollow.getNewFansNum();
                }
                // position, nickName and portraitUrl can themselves be null and are passed on to
                // the views as they are.
                if (userUserBase != null) {
                    // read user.userBase.eyId
                    userUserBaseEyId = userUserBase.getEyId();
                    // read user.userBase.position
                    userUserBasePosition = userUserBase.getPosition();
                    // read user.userBase.nickName
                    userUserBaseNickName = userUserBase.getNickName();
                    // read user.userBase.sex
                    userUserBaseSex = userUserBase.getSex();
                    // read user.userBase.portraitUrl
                    userUserBasePortraitUrl = userUserBase.getPortraitUrl();
                    // read user.userBase.age
                    userUserBaseAge = userUserBase.getAge();
                }

                // read String.valueOf(user.userStatistic.interactNum)
                stringValueOfUserUserStatisticInteractNum = java.lang.String.valueOf(userUserStatisticInteractNum);
                // read String.valueOf(user.userStatistic.vReplyNewNum)
                stringValueOfUserUserStatisticVReplyNewNum = java.lang.String.valueOf(userUserStatisticVReplyNewNum);
                // read user.userStatistic.vReplyNewNum == 0
                userUserStatisticVReplyNewNumIntEq0 = (userUserStatisticVReplyNewNum) == (0);
                // read String.valueOf(user.userStatistic.interactNewNum)
                stringValueOfUserUserStatisticInteractNewNum = java.lang.String.valueOf(userUserStatisticInteractNewNum);
                // read user.userStatistic.interactNewNum == 0
                userUserStatisticInteractNewNumIntEq0 = (userUserStatisticInteractNewNum) == (0);
                // read String.valueOf(user.userFollow.followNum)
                stringValueOfUserUserFollowFollowNum = java.lang.String.valueOf(userUserFollowFollowNum);
                // read String.valueOf(user.userFollow.fansNum)
                stringValueOfUserUserFollowFansNum = java.lang.String.valueOf(userUserFollowFansNum);
                // read user.userFollow.newFansNum == 0
                userUserFollowNewFansNumIntEq0 = (userUserFollowNewFansNum) == (0);
                // read String.valueOf(user.userFollow.newFansNum)
                stringValueOfUserUserFollowNewFansNum = java.lang.String.valueOf(userUserFollowNewFansNum);
                // read String.valueOf(user.userBase.eyId)
                stringValueOfUserUserBaseEyId = java.lang.String.valueOf(userUserBaseEyId);
                // read user.userBase.sex == 1
                userUserBaseSexIntEq1 = (userUserBaseSex) == (1);
                // read String.valueOf(user.userBase.age)
                stringValueOfUserUserBaseAge = java.lang.String.valueOf(userUserBaseAge);
            if((dirtyFlags & 0x3L) != 0) {
                if(userUserStatisticVReplyNewNumIntEq0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userUserStatisticInteractNewNumIntEq0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userUserFollowNewFansNumIntEq0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userUserBaseSexIntEq1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read @string/addSymbol + String.valueOf(user.userStatistic.vReplyNewNum)
                addSymbolUserUserStatisticVReplyNewNum = this.vReplyNewText.getResources().getString(R.string.addSymbol) + stringValueOfUserUserStatisticVReplyNewNum;
                // read (user.userStatistic.vReplyNewNum == 0) ? View.GONE : View.VISIBLE
                userUserStatisticVReplyNewNumIntEq0ViewGONEViewVISIBLE = ((userUserStatisticVReplyNewNumIntEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read @string/addSymbol + String.valueOf(user.userStatistic.interactNewNum)
                addSymbolUserUserStatisticInteractNewNum = this.newInteractText.getResources().getString(R.string.addSymbol) + stringValueOfUserUserStatisticInteractNewNum;
                // read (user.userStatistic.interactNewNum == 0) ? View.GONE : View.VISIBLE
                userUserStatisticInteractNewNumIntEq0ViewGONEViewVISIBLE = ((userUserStatisticInteractNewNumIntEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (user.userFollow.newFansNum == 0) ? View.GONE : View.VISIBLE
                userUserFollowNewFansNumIntEq0ViewGONEViewVISIBLE = ((userUserFollowNewFansNumIntEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read @string/addSymbol + String.valueOf(user.userFollow.newFansNum)
                addSymbolUserUserFollowNewFansNum = this.newFansText.getResources().getString(R.string.addSymbol) + stringValueOfUserUserFollowNewFansNum;
                // read (user.userBase.sex == 1) ? @drawable/btn_me_nan : @drawable/btn_me_nv
                userUserBaseSexIntEq1BtnMeNanBtnMeNv = getDrawableFromResource(this.genderImage, (userUserBaseSexIntEq1) ? (R.drawable.btn_me_nan) : (R.drawable.btn_me_nv));
        }
        // Listeners change only on a full invalidation, so a setUser call by itself (bit 0x1)
        // leaves the click listeners already attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.fans.setOnClickListener(fansClickListener);
            this.follow.setOnClickListener(followClickListener);
            this.settingImage.setOnClickListener(settingClickListener);
            this.vReplyLayout.setOnClickListener(vReplyClickListener);
            this.editImage.setOnClickListener(editClickListener);
            this.remind.setOnClickListener(remindClickListener);
        }
        // Example: newFansNum 3 gives newFansText the addSymbol string followed by "3" and makes
        // it VISIBLE, while 0 makes it GONE so it takes no space; the interact and vReply badges
        // follow the same rule.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansCountText, stringValueOfUserUserFollowFansNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newFansText, addSymbolUserUserFollowNewFansNum);
            this.newFansText.setVisibility(userUserFollowNewFansNumIntEq0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interactCountText, stringValueOfUserUserStatisticInteractNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newInteractText, addSymbolUserUserStatisticInteractNewNum);
            this.newInteractText.setVisibility(userUserStatisticInteractNewNumIntEq0ViewGONEViewVISIBLE);
            // The portrait URL goes to ImageBinderKt.imageUrl even when it is null.
            cn.peldarel.bblib.image.ImageBinderKt.imageUrl(this.portraitImage, userUserBasePortraitUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vReplyNewText, addSymbolUserUserStatisticVReplyNewNum);
            this.vReplyNewText.setVisibility(userUserStatisticVReplyNewNumIntEq0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, userUserBaseNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eyIdText, stringValueOfUserUserBaseEyId);
            // btn_me_nan is chosen only when sex is exactly 1; every other value, including the 0
            // left by a missing userBase, gives btn_me_nv.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.genderImage, userUserBaseSexIntEq1BtnMeNanBtnMeNv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, stringValueOfUserUserBaseAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, userUserBasePosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followCountText, stringValueOfUserUserFollowFollowNum);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mUser is read at click time, so the edit route gets whichever User was set last, or null
        // if none was set.
        cn.peldarel.tiaoyin.common.bean.User user = mUser;

        // Ids match the listeners built in the constructor: 1 setting, 2 edit, 3 follow, 4 fans, 5
        // remind, 6 vReply; any other id does nothing.
        switch(sourceId) {
            case 6: {

                // Every case does nothing when ProfileRouter.INSTANCE is null, and otherwise
                // navigates with the root view's context.
                if (cn.peldarel.tiaoyin.common.router.ProfileRouter.INSTANCE != null) {
                    cn.peldarel.tiaoyin.common.router.ProfileRouter.INSTANCE.gotoVReplyList(getRoot().getContext());
                }
                break;
            }
            case 4: {

                if (cn.peldarel.tiaoyin.common.router.ProfileRouter.INSTANCE != null) {
                    cn.peldarel.tiaoyin.common.router.ProfileRouter.INSTANCE.gotoFansList(getRoot().getContext());
                }
                break;
            }
            case 5: {

                if (cn.peldarel.tiaoyin.common.router.ProfileRouter.INSTANCE != null) {
                    cn.peldarel.tiaoyin.common.router.ProfileRouter.INSTANCE.gotoRemindList(getRoot().getContext());
                }
                break;
            }
            case 1: {

                if (cn.peldarel.tiaoyin.common.router.ProfileRouter.INSTANCE != null) {
                    cn.peldarel.tiaoyin.common.router.ProfileRouter.INSTANCE.gotoSetting(getRoot().getContext());
                }
                break;
            }
            case 2: {

                if (cn.peldarel.tiaoyin.common.router.ProfileRouter.INSTANCE != null) {
                    // This is the only route that also receives the User.
                    cn.peldarel.tiaoyin.common.router.ProfileRouter.INSTANCE.gotoPersonalEdit(getRoot().getContext() , user);
                }
                break;
            }
            case 3: {

                if (cn.peldarel.tiaoyin.common.router.ProfileRouter.INSTANCE != null) {
                    cn.peldarel.tiaoyin.common.router.ProfileRouter.INSTANCE.gotoFollowList(getRoot().getContext());
                }
                break;
            }
        }
    }

    /**
     * Always returns false: the parent was built with a local field count of 0, so there are no
     * observed fields to report on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag (0x1L: user changed, 0x2L: full rebind including listeners)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
