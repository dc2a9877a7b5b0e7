package cn.peldarel.tiaoyin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.TagStat;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserConf;
import cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding;
import cn.peldarel.tiaoyin.profile.R;

import cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener;

import app.image.BindingAdaptersKt;

import cn.peldarel.tiaoyin.profile.BR;

/**
 * Binding for the profile detail edit screen. Dirty bits: 0x1 to 0x800 mark the twelve observed
 * child bindings, 0x1000 is user, 0x2000 is userConf, and 0x4000 forces a full rebind. It is its
 * own OnClickListener.Listener, so the back view's click comes back to _internalCallbackOnClick.
 */
public class ProfileDetailEditLayoutBindingImpl extends ProfileDetailEditLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots: slot 0 is the root, slots 1 to 17 are bound views and includes, and slots 18
        // to 21 are plain id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // All includes sit inside the view in slot 2. The name, slot and layout arrays are
        // parallel and must keep the same length, 13. Slot 5 is the gallery; slots 6 to 17 are
        // personal info rows.
        sIncludes.setIncludes(2, 
            new String[] {"include_edit_profile_gallery", "item_personal_info", "item_personal_info", "item_personal_info", "item_personal_info", "item_personal_info", "item_personal_info", "item_personal_info", "item_personal_info", "item_personal_info", "item_personal_info", "item_personal_info", "item_personal_info"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17},
            new int[] {R.layout.include_edit_profile_gallery, cn.peldarel.tiaoyin.common.R.layout.item_personal_info, cn.peldarel.tiaoyin.common.R.layout.item_personal_info,
                cn.peldarel.tiaoyin.common.R.layout.item_personal_info, cn.peldarel.tiaoyin.common.R.layout.item_personal_info, cn.peldarel.tiaoyin.common.R.layout.item_personal_info,
                cn.peldarel.tiaoyin.common.R.layout.item_personal_info, cn.peldarel.tiaoyin.common.R.layout.item_personal_info, cn.peldarel.tiaoyin.common.R.layout.item_personal_info,
                cn.peldarel.tiaoyin.common.R.layout.item_personal_info, cn.peldarel.tiaoyin.common.R.layout.item_personal_info, cn.peldarel.tiaoyin.common.R.layout.item_personal_info,
                cn.peldarel.tiaoyin.common.R.layout.item_personal_info});
        // These views only get ids and slots 18 to 21; no binding expressions write to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.save, 18);
        sViewsWithIds.put(R.id.scroll_view, 19);
        sViewsWithIds.put(R.id.ll_portrait, 20);
        sViewsWithIds.put(R.id.recycler_view, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final ItemPersonalInfoBinding idItem;
    @NonNull
    private final BBImageView portraitView;
    @NonNull
    private final TextView qrCodeShow;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;

    public ProfileDetailEditLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 22-slot array that the private constructor below reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ProfileDetailEditLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observed local fields and must match onFieldChange cases 0 to 11.
        // The arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 12
            , (ImageView) bindings[1]
            , (ItemPersonalInfoBinding) bindings[9]
            , (ItemPersonalInfoBinding) bindings[14]
            , (ItemPersonalInfoBinding) bindings[17]
            , (ItemPersonalInfoBinding) bindings[16]
            , (IncludeEditProfileGalleryBinding) bindings[5]
            , (ItemPersonalInfoBinding) bindings[10]
            , (ItemPersonalInfoBinding) bindings[12]
            , (ItemPersonalInfoBinding) bindings[13]
            , (LinearLayout) bindings[20]
            , (ItemPersonalInfoBinding) bindings[7]
            , (ItemPersonalInfoBinding) bindings[11]
            , (CommonRecyclerView) bindings[21]
            , (TextView) bindings[18]
            , (ItemPersonalInfoBinding) bindings[15]
            , (NestedScrollView) bindings[19]
            , (ItemPersonalInfoBinding) bindings[8]
            );
        // Clearing the tags that mapBindings used to find these views frees them for other use.
        this.backView.setTag(null);
        // Each include is registered as a child binding of this one.
        setContainedBinding(this.birthdayItem);
        setContainedBinding(this.careerItem);
        setContainedBinding(this.commonPlaceItem);
        setContainedBinding(this.companyItem);
        setContainedBinding(this.galleryItem);
        setContainedBinding(this.heightItem);
        setContainedBinding(this.homePlaceItem);
        setContainedBinding(this.industryItem);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[2];
        this.mboundView1.setTag(null);
        // idItem is held here and given no local field id, so no onFieldChange case ever reports a
        // change from it.
        this.idItem = (ItemPersonalInfoBinding) bindings[6];
        setContainedBinding(this.idItem);
        this.portraitView = (BBImageView) bindings[3];
        this.portraitView.setTag(null);
        this.qrCodeShow = (TextView) bindings[4];
        this.qrCodeShow.setTag(null);
        setContainedBinding(this.nameItem);
        setContainedBinding(this.signItem);
        setContainedBinding(this.schoolItem);
        setContainedBinding(this.sexItem);
        // setRootTag attaches this binding to the root view, so the binding can be found from that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // The first pass needs bit 0x4000, or the titles, dividers and back listener are never
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the initial -1 with exactly 0x4000. The user and userConf masks
                // (0x5000, 0x6000) both include 0x4000, so those blocks run too.
                mDirtyFlags = 0x4000L;
        }
        // The children are invalidated as well, so each one also rebinds fully on the next pass.
        this.galleryItem.invalidateAll();
        this.idItem.invalidateAll();
        this.nameItem.invalidateAll();
        this.sexItem.invalidateAll();
        this.birthdayItem.invalidateAll();
        this.heightItem.invalidateAll();
        this.signItem.invalidateAll();
        this.homePlaceItem.invalidateAll();
        this.industryItem.invalidateAll();
        this.careerItem.invalidateAll();
        this.schoolItem.invalidateAll();
        this.companyItem.invalidateAll();
        this.commonPlaceItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first; any child with pending work also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.galleryItem.hasPendingBindings()) {
            return true;
        }
        if (this.idItem.hasPendingBindings()) {
            return true;
        }
        if (this.nameItem.hasPendingBindings()) {
            return true;
        }
        if (this.sexItem.hasPendingBindings()) {
            return true;
        }
        if (this.birthdayItem.hasPendingBindings()) {
            return true;
        }
        if (this.heightItem.hasPendingBindings()) {
            return true;
        }
        if (this.signItem.hasPendingBindings()) {
            return true;
        }
        if (this.homePlaceItem.hasPendingBindings()) {
            return true;
        }
        if (this.industryItem.hasPendingBindings()) {
            return true;
        }
        if (this.careerItem.hasPendingBindings()) {
            return true;
        }
        if (this.schoolItem.hasPendingBindings()) {
            return true;
        }
        if (this.companyItem.hasPendingBindings()) {
            return true;
        }
        if (this.commonPlaceItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so callers can tell the variable belongs to another layout.
        boolean variableSet = true;
        if (BR.user == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setUser((User) variable);
        }
        else if (BR.userConf == variableId) {
            setUserConf((UserConf) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        // Only the field and the dirty bit change here; the views update on the next
        // executeBindings pass.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setUserConf(@Nullable UserConf UserConf) {
        this.mUserConf = UserConf;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.userConf);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.galleryItem.setLifecycleOwner(lifecycleOwner);
        this.idItem.setLifecycleOwner(lifecycleOwner);
        this.nameItem.setLifecycleOwner(lifecycleOwner);
        this.sexItem.setLifecycleOwner(lifecycleOwner);
        this.birthdayItem.setLifecycleOwner(lifecycleOwner);
        this.heightItem.setLifecycleOwner(lifecycleOwner);
        this.signItem.setLifecycleOwner(lifecycleOwner);
        this.homePlaceItem.setLifecycleOwner(lifecycleOwner);
        this.industryItem.setLifecycleOwner(lifecycleOwner);
        this.careerItem.setLifecycleOwner(lifecycleOwner);
        this.schoolItem.setLifecycleOwner(lifecycleOwner);
        this.companyItem.setLifecycleOwner(lifecycleOwner);
        this.commonPlaceItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId maps to a dirty bit: 0 sex 0x1, 1 industry 0x2, 2 gallery 0x4, 3 height
        // 0x8, 4 commonPlace 0x10, 5 sign 0x20, 6 name 0x40, 7 birthday 0x80, 8 company 0x100, 9
        // career 0x200, 10 school 0x400, 11 homePlace 0x800.
        switch (localFieldId) {
            case 0 :
                return onChangeSexItem((ItemPersonalInfoBinding) object, fieldId);
            case 1 :
                return onChangeIndustryItem((ItemPersonalInfoBinding) object, fieldId);
            case 2 :
                return onChangeGalleryItem((IncludeEditProfileGalleryBinding) object, fieldId);
            case 3 :
                return onChangeHeightItem((ItemPersonalInfoBinding) object, fieldId);
            case 4 :
                return onChangeCommonPlaceItem((ItemPersonalInfoBinding) object, fieldId);
            case 5 :
                return onChangeSignItem((ItemPersonalInfoBinding) object, fieldId);
            case 6 :
                return onChangeNameItem((ItemPersonalInfoBinding) object, fieldId);
            case 7 :
                return onChangeBirthdayItem((ItemPersonalInfoBinding) object, fieldId);
            case 8 :
                return onChangeCompanyItem((ItemPersonalInfoBinding) object, fieldId);
            case 9 :
                return onChangeCareerItem((ItemPersonalInfoBinding) object, fieldId);
            case 10 :
                return onChangeSchoolItem((ItemPersonalInfoBinding) object, fieldId);
            case 11 :
                return onChangeHomePlaceItem((ItemPersonalInfoBinding) object, fieldId);
        }
        // Ids outside 0 to 11 are ignored.
        return false;
    }
    private boolean onChangeBirthdayItem(ItemPersonalInfoBinding BirthdayItem, int fieldId) {
        // Only a whole-object change (BR._all) marks this dirty. A change to a single property
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCareerItem(ItemPersonalInfoBinding CareerItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonPlaceItem(ItemPersonalInfoBinding CommonPlaceItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompanyItem(ItemPersonalInfoBinding CompanyItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGalleryItem(IncludeEditProfileGalleryBinding GalleryItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeightItem(ItemPersonalInfoBinding HeightItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomePlaceItem(ItemPersonalInfoBinding HomePlaceItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndustryItem(ItemPersonalInfoBinding IndustryItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameItem(ItemPersonalInfoBinding NameItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignItem(ItemPersonalInfoBinding SignItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSchoolItem(ItemPersonalInfoBinding SchoolItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSexItem(ItemPersonalInfoBinding SexItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. Changes arriving during this pass set
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        UserConf userConf = mUserConf;
        String userUserBasePSign = null;
        String userUserBaseCommonPlace = null;
        String sexText = null;
        String userUserBaseHomePlace = null;
        UserBase userUserBase = null;
        int userUserBaseSex = 0;
        String userUserBaseNickName = null;
        String userUserBaseHeightStr = null;
        String userUserBaseIndustry = null;
        String userUserBaseCareer = null;
        String userUserBaseCompany = null;
        String userUserBasePortraitUrl = null;
        TagStat userConfTagStat = null;
        String userUserBaseBirthday = null;
        String userUserBaseSchool = null;
        String userConfTagStatStrNum = null;
        String userStringValueOfUserUserBaseEyShowId = null;
        String userUserBaseEyShowId = null;

        // 0x5000 means user changed (0x1000) or a full rebind (0x4000).
        if ((dirtyFlags & 0x5000L) != 0) {
            // If user or its UserBase is null, every subtitle below is null and sex stays 0.
            if (user != null) {
                userUserBase = user.getUserBase();
            }
            if (userUserBase != null) {
                userUserBaseCommonPlace = userUserBase.getCommonPlace();
                userUserBaseSchool = userUserBase.getSchool();
                userUserBasePSign = userUserBase.getPSign();
                userUserBaseNickName = userUserBase.getNickName();
                userUserBaseCompany = userUserBase.getCompany();
                userUserBaseCareer = userUserBase.getCareer();
                userUserBaseIndustry = userUserBase.getIndustry();
                userUserBaseBirthday = userUserBase.getBirthday();
                userUserBaseEyShowId = userUserBase.getEyShowId();
                userUserBaseHomePlace = userUserBase.getHomePlace();
                userUserBaseSex = userUserBase.getSex();
                userUserBasePortraitUrl = userUserBase.getPortraitUrl();
                userUserBaseHeightStr = userUserBase.getHeightStr();
            }
            // A null id becomes the four-character text "null", which the id row then shows.
            userStringValueOfUserUserBaseEyShowId = String.valueOf(userUserBaseEyShowId);
            // sex 1 is shown as male, anything else as female
            boolean isMale = userUserBaseSex == 1;
            if((dirtyFlags & 0x5000L) != 0) {
                if(isMale) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // With no UserBase, sex is 0, so the row shows the female label.
            sexText = String.valueOf(getRoot().getResources().getString(isMale ? R.string.personal_male : R.string.personal_female));
        }
        // 0x6000 means userConf changed (0x2000) or a full rebind. A null userConf or TagStat
        // leaves the count text null.
        if ((dirtyFlags & 0x6000L) != 0) {
                if (userConf != null) {
                    userConfTagStat = userConf.getTagStat();
                }
                if (userConfTagStat != null) {
                    userConfTagStatStrNum = userConfTagStat.getStrNum();
                }
        }
        // Titles, dividers and the back listener are fixed, so they are set only on a full rebind.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.backView.setOnClickListener(mCallback2);
            this.birthdayItem.setShowDivider(Boolean.FALSE);
            this.birthdayItem.setTitle(getRoot().getResources().getString(R.string.personal_birthday));
            this.careerItem.setShowDivider(Boolean.FALSE);
            this.careerItem.setTitle(getRoot().getResources().getString(R.string.personal_career));
            this.commonPlaceItem.setShowDivider(Boolean.FALSE);
            this.commonPlaceItem.setTitle(getRoot().getResources().getString(R.string.personal_commonplace));
            this.companyItem.setShowDivider(Boolean.FALSE);
            this.companyItem.setTitle(getRoot().getResources().getString(R.string.personal_company));
            this.heightItem.setShowDivider(Boolean.FALSE);
            this.heightItem.setTitle(getRoot().getResources().getString(R.string.personal_height));
            this.homePlaceItem.setShowDivider(Boolean.FALSE);
            this.homePlaceItem.setTitle(getRoot().getResources().getString(R.string.personal_homeplace));
            this.industryItem.setShowDivider(Boolean.FALSE);
            this.industryItem.setTitle(getRoot().getResources().getString(R.string.personal_industry));
            // The id and sex rows are the only rows whose arrow is hidden.
            this.idItem.setHideArrow(Boolean.TRUE);
            this.idItem.setShowDivider(Boolean.FALSE);
            this.idItem.setTitle(getRoot().getResources().getString(R.string.personal_id));
            this.nameItem.setShowDivider(Boolean.FALSE);
            this.nameItem.setTitle(getRoot().getResources().getString(R.string.personal_name));
            this.signItem.setShowDivider(Boolean.FALSE);
            this.signItem.setTitle(getRoot().getResources().getString(R.string.personal_sign));
            this.schoolItem.setShowDivider(Boolean.FALSE);
            this.schoolItem.setTitle(getRoot().getResources().getString(R.string.personal_school));
            this.sexItem.setHideArrow(Boolean.TRUE);
            this.sexItem.setShowDivider(Boolean.FALSE);
            this.sexItem.setTitle(getRoot().getResources().getString(R.string.personal_sex));
        }
        // Every user-derived subtitle and the portrait are pushed together whenever the user or a
        // full rebind is dirty.
        if ((dirtyFlags & 0x5000L) != 0) {
            this.birthdayItem.setSubtitle(userUserBaseBirthday);
            this.careerItem.setSubtitle(userUserBaseCareer);
            this.commonPlaceItem.setSubtitle(userUserBaseCommonPlace);
            this.companyItem.setSubtitle(userUserBaseCompany);
            this.heightItem.setSubtitle(userUserBaseHeightStr);
            this.homePlaceItem.setSubtitle(userUserBaseHomePlace);
            this.industryItem.setSubtitle(userUserBaseIndustry);
            this.idItem.setSubtitle(userStringValueOfUserUserBaseEyShowId);
            BindingAdaptersKt.initLargeImgUrl(this.portraitView, userUserBasePortraitUrl, false, false, null);
            this.nameItem.setSubtitle(userUserBaseNickName);
            this.signItem.setSubtitle(userUserBasePSign);
            this.schoolItem.setSubtitle(userUserBaseSchool);
            this.sexItem.setSubtitle(sexText);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            TextViewBindingAdapter.setText(this.qrCodeShow, userConfTagStatStrNum);
        }
        // Children are executed on every pass after their variables were pushed above, so they
        // show this pass's values.
        executeBindingsOn(galleryItem);
        executeBindingsOn(idItem);
        executeBindingsOn(nameItem);
        executeBindingsOn(sexItem);
        executeBindingsOn(birthdayItem);
        executeBindingsOn(heightItem);
        executeBindingsOn(signItem);
        executeBindingsOn(homePlaceItem);
        executeBindingsOn(industryItem);
        executeBindingsOn(careerItem);
        executeBindingsOn(schoolItem);
        executeBindingsOn(companyItem);
        executeBindingsOn(commonPlaceItem);
    }

    // back button: leaves the hosting activity
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // The root view's context must be an Activity; the cast throws otherwise. sourceId is not
        // read, because the only callback is id 1.
        if ((android.app.Activity) getRoot().getContext() != null) {
            ((android.app.Activity) getRoot().getContext()).onBackPressed();
        }
    }
}
