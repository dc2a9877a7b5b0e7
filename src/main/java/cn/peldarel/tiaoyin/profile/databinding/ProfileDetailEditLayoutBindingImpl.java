/*
 * Binds a User and a UserConf onto the profile edit screen. setUser and setUserConf store the
 * value, raise a dirty bit and request a rebind. executeBindings later reads and clears the bits,
 * then writes the user's base fields into twelve personal-info rows, the portrait and the
 * tag-count text. The thirteen included bindings get the same invalidation, pending check,
 * lifecycle owner and execute pass as this binding, after this binding's own step. Field changes
 * routed through onFieldChange only set bits 0x1 to 0x800, which hasPendingBindings sees but no
 * branch of executeBindings tests.
 */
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

    /**
     * Table of included layouts, indexed by binding slot; built once in the static block and
     * shared by every instance through mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 18 to 21, so mapBindings puts
     * the save text, scroll view, portrait container and recycler list where the constructor's
     * casts expect them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 22 must equal the slot count given to mapBindings; the host slot 2 and every target
        // slot must stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The three arrays are read position by position as layout name, target slot and layout
        // resource, under host slot 2. Slot 5 gets the gallery and slots 6 to 17 the info rows.
        // Moving one entry without its partners in the other two arrays would hand the constructor
        // a binding of the wrong type.
        sIncludes.setIncludes(2, 
            new String[] {"include_edit_profile_gallery", "item_personal_info", "item_personal_info", "item_personal_info", "item_personal_info", "item_personal_info", "item_personal_info", "item_personal_info", "item_personal_info", "item_personal_info", "item_personal_info", "item_personal_info", "item_personal_info"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17},
            new int[] {R.layout.include_edit_profile_gallery, cn.peldarel.tiaoyin.common.R.layout.item_personal_info, cn.peldarel.tiaoyin.common.R.layout.item_personal_info,
                cn.peldarel.tiaoyin.common.R.layout.item_personal_info, cn.peldarel.tiaoyin.common.R.layout.item_personal_info, cn.peldarel.tiaoyin.common.R.layout.item_personal_info,
                cn.peldarel.tiaoyin.common.R.layout.item_personal_info, cn.peldarel.tiaoyin.common.R.layout.item_personal_info, cn.peldarel.tiaoyin.common.R.layout.item_personal_info,
                cn.peldarel.tiaoyin.common.R.layout.item_personal_info, cn.peldarel.tiaoyin.common.R.layout.item_personal_info, cn.peldarel.tiaoyin.common.R.layout.item_personal_info,
                cn.peldarel.tiaoyin.common.R.layout.item_personal_info});
        // Lookups in this array go by view id, so the ids must be distinct within the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.save, 18);
        sViewsWithIds.put(R.id.scroll_view, 19);
        sViewsWithIds.put(R.id.ll_portrait, 20);
        sViewsWithIds.put(R.id.recycler_view, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Taken from slot 2, the view that hosts the included layouts; slot 1 is the back image passed
     * to the superclass.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Created from slot 6 and held here rather than in the superclass. It still gets a title,
     * flags and a subtitle like the other rows.
     */
    @Nullable
    private final ItemPersonalInfoBinding idItem;
    /**
     * Portrait view from slot 3; executeBindings loads it from the user's portrait URL.
     */
    @NonNull
    private final BBImageView portraitView;
    /**
     * Text view from slot 4 showing userConf's tag-stat number string.
     */
    @NonNull
    private final TextView qrCodeShow;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root, fills a 22-slot array from tagged views, the id map and the
     * include table, and the private constructor unpacks that array.
     */
    public ProfileDetailEditLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 12 as the count of observed local fields, matching the twelve cases in onFieldChange.
     * The slot objects follow in the superclass's parameter order, and each cast must match what
     * mapBindings placed in that slot.
     */
    private ProfileDetailEditLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.ivBack.setTag(null);
        // Registering each child as contained makes a rebind requested by the child pass up to
        // this binding. idItem is registered further down, once its field is assigned.
        setContainedBinding(this.layoutBirthday);
        setContainedBinding(this.layoutCareer);
        setContainedBinding(this.layoutCommonPlace);
        setContainedBinding(this.layoutCompany);
        setContainedBinding(this.includeGallery);
        setContainedBinding(this.layoutHeight);
        setContainedBinding(this.layoutHometown);
        setContainedBinding(this.layoutIndustry);
        // Slot 0 is the root of the inflated layout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[2];
        this.mboundView1.setTag(null);
        // idItem must be assigned before invalidateAll below, which calls invalidateAll on it.
        this.idItem = (ItemPersonalInfoBinding) bindings[6];
        setContainedBinding(this.idItem);
        this.portraitView = (BBImageView) bindings[3];
        this.portraitView.setTag(null);
        this.qrCodeShow = (TextView) bindings[4];
        this.qrCodeShow.setTag(null);
        setContainedBinding(this.layoutNickName);
        setContainedBinding(this.layoutSign);
        setContainedBinding(this.layoutSchool);
        setContainedBinding(this.sexItem);
        // Tags the root with this binding, so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with only the full-rebind bit and
        // cascades to every child. The first executeBindings pass therefore writes the listener,
        // the titles and all data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, dropping any pending 0x1000 or 0x2000. Nothing is lost, because
        // 0x4000 alone falls inside both the 0x5000 and 0x6000 masks and redoes user and userConf.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Children are invalidated outside the lock; each guards its own flags.
        this.includeGallery.invalidateAll();
        this.idItem.invalidateAll();
        this.layoutNickName.invalidateAll();
        this.sexItem.invalidateAll();
        this.layoutBirthday.invalidateAll();
        this.layoutHeight.invalidateAll();
        this.layoutSign.invalidateAll();
        this.layoutHometown.invalidateAll();
        this.layoutIndustry.invalidateAll();
        this.layoutCareer.invalidateAll();
        this.layoutSchool.invalidateAll();
        this.layoutCompany.invalidateAll();
        this.layoutCommonPlace.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags first, under the lock the setters use, then each child in
        // order. It returns on the first one with work, so any single pending child keeps the
        // whole screen pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeGallery.hasPendingBindings()) {
            return true;
        }
        if (this.idItem.hasPendingBindings()) {
            return true;
        }
        if (this.layoutNickName.hasPendingBindings()) {
            return true;
        }
        if (this.sexItem.hasPendingBindings()) {
            return true;
        }
        if (this.layoutBirthday.hasPendingBindings()) {
            return true;
        }
        if (this.layoutHeight.hasPendingBindings()) {
            return true;
        }
        if (this.layoutSign.hasPendingBindings()) {
            return true;
        }
        if (this.layoutHometown.hasPendingBindings()) {
            return true;
        }
        if (this.layoutIndustry.hasPendingBindings()) {
            return true;
        }
        if (this.layoutCareer.hasPendingBindings()) {
            return true;
        }
        if (this.layoutSchool.hasPendingBindings()) {
            return true;
        }
        if (this.layoutCompany.hasPendingBindings()) {
            return true;
        }
        if (this.layoutCommonPlace.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.user and BR.userConf are handled. Any other id returns false and changes nothing. A
     * value of the wrong class for a matching id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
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
        // The field is stored before the bit is set, so a pass that sees 0x1000 also reads the new
        // user. Null is accepted; executeBindings then passes null subtitles, "null" as the id and
        // the female label.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners of this binding's user property before scheduling the pass that
        // updates the views.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setUserConf(@Nullable UserConf UserConf) {
        // Bit 0x2000 reaches only the qrCodeShow branch, so replacing userConf never rewrites the
        // info rows or the portrait.
        this.mUserConf = UserConf;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.userConf);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Sets the owner on this binding first, then on all thirteen children, so every included
        // layout observes under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeGallery.setLifecycleOwner(lifecycleOwner);
        this.idItem.setLifecycleOwner(lifecycleOwner);
        this.layoutNickName.setLifecycleOwner(lifecycleOwner);
        this.sexItem.setLifecycleOwner(lifecycleOwner);
        this.layoutBirthday.setLifecycleOwner(lifecycleOwner);
        this.layoutHeight.setLifecycleOwner(lifecycleOwner);
        this.layoutSign.setLifecycleOwner(lifecycleOwner);
        this.layoutHometown.setLifecycleOwner(lifecycleOwner);
        this.layoutIndustry.setLifecycleOwner(lifecycleOwner);
        this.layoutCareer.setLifecycleOwner(lifecycleOwner);
        this.layoutSchool.setLifecycleOwner(lifecycleOwner);
        this.layoutCompany.setLifecycleOwner(lifecycleOwner);
        this.layoutCommonPlace.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case calls a handler that, only for BR._all, ORs in one bit and returns true. For
        // example, id 6 with BR._all sets 0x40. Any other fieldId, or an id outside 0 to 11,
        // returns false and leaves the flags alone.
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
        return false;
    }
    private boolean onChangeBirthdayItem(ItemPersonalInfoBinding BirthdayItem, int fieldId) {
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
    /**
     * The only handler typed for the gallery binding; its bit 0x4 sits between the row bits.
     */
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
        // Reading and clearing happen under one lock. A setter running during this pass sets its
        // bit again and is handled by the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so the pass works from one snapshot even if a setter swaps
        // them meanwhile.
        User user = mUser;
        UserConf userConf = mUserConf;
        // Defaults are null and 0. A null user or base leaves them as they are, and those defaults
        // are what the views receive.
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

        // 0x5000 is the user bit or the full bit. setUser alone gives 0x1000, which enters here,
        // while 0x1000 & 0x6000 is 0, so qrCodeShow is left untouched.
        if ((dirtyFlags & 0x5000L) != 0) {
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
            // String.valueOf turns a null id into the text "null". With no user or no base, the id
            // row reads "null" rather than empty.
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
            // A missing user leaves sex at 0, which takes the female string. The text is looked up
            // through the root view's resources on every user pass.
            sexText = String.valueOf(getRoot().getResources().getString(isMale ? R.string.personal_male : R.string.personal_female));
        }
        // 0x6000 is the userConf bit or the full bit. The count stays null when userConf or its
        // TagStat is null.
        if ((dirtyFlags & 0x6000L) != 0) {
                if (userConf != null) {
                    userConfTagStat = userConf.getTagStat();
                }
                if (userConfTagStat != null) {
                    userConfTagStatStrNum = userConfTagStat.getStrNum();
                }
        }
        // Runs only on the full bit. The listener, titles and divider and arrow flags depend on no
        // variable, so they are written once after invalidateAll and skipped on later user or
        // userConf updates.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.ivBack.setOnClickListener(mCallback2);
            this.layoutBirthday.setShowDivider(Boolean.FALSE);
            this.layoutBirthday.setTitle(getRoot().getResources().getString(R.string.personal_birthday));
            this.layoutCareer.setShowDivider(Boolean.FALSE);
            this.layoutCareer.setTitle(getRoot().getResources().getString(R.string.personal_career));
            this.layoutCommonPlace.setShowDivider(Boolean.FALSE);
            this.layoutCommonPlace.setTitle(getRoot().getResources().getString(R.string.personal_commonplace));
            this.layoutCompany.setShowDivider(Boolean.FALSE);
            this.layoutCompany.setTitle(getRoot().getResources().getString(R.string.personal_company));
            this.layoutHeight.setShowDivider(Boolean.FALSE);
            this.layoutHeight.setTitle(getRoot().getResources().getString(R.string.personal_height));
            this.layoutHometown.setShowDivider(Boolean.FALSE);
            this.layoutHometown.setTitle(getRoot().getResources().getString(R.string.personal_homeplace));
            this.layoutIndustry.setShowDivider(Boolean.FALSE);
            this.layoutIndustry.setTitle(getRoot().getResources().getString(R.string.personal_industry));
            // Only the id and sex rows get showArrow set here; the other rows leave it unset in
            // this binding.
            this.idItem.setShowArrow(Boolean.FALSE);
            this.idItem.setShowDivider(Boolean.FALSE);
            this.idItem.setTitle(getRoot().getResources().getString(R.string.personal_id));
            this.layoutNickName.setShowDivider(Boolean.FALSE);
            this.layoutNickName.setTitle(getRoot().getResources().getString(R.string.personal_name));
            this.layoutSign.setShowDivider(Boolean.FALSE);
            this.layoutSign.setTitle(getRoot().getResources().getString(R.string.personal_sign));
            this.layoutSchool.setShowDivider(Boolean.FALSE);
            this.layoutSchool.setTitle(getRoot().getResources().getString(R.string.personal_school));
            this.sexItem.setShowArrow(Boolean.FALSE);
            this.sexItem.setShowDivider(Boolean.FALSE);
            this.sexItem.setTitle(getRoot().getResources().getString(R.string.personal_sex));
        }
        // The same 0x5000 test as above, so the values computed there are the ones written. On a
        // full pass they land after the titles.
        if ((dirtyFlags & 0x5000L) != 0) {
            this.layoutBirthday.setSubtitle(userUserBaseBirthday);
            this.layoutCareer.setSubtitle(userUserBaseCareer);
            this.layoutCommonPlace.setSubtitle(userUserBaseCommonPlace);
            this.layoutCompany.setSubtitle(userUserBaseCompany);
            this.layoutHeight.setSubtitle(userUserBaseHeightStr);
            this.layoutHometown.setSubtitle(userUserBaseHomePlace);
            this.layoutIndustry.setSubtitle(userUserBaseIndustry);
            this.idItem.setSubtitle(userStringValueOfUserUserBaseEyShowId);
            // Hands the URL, possibly null, to the image adapter along with its remaining fixed
            // arguments.
            app.image.BindingAdaptersKt.setImageUrl(this.portraitView, userUserBasePortraitUrl, false, false, null);
            this.layoutNickName.setSubtitle(userUserBaseNickName);
            this.layoutSign.setSubtitle(userUserBasePSign);
            this.layoutSchool.setSubtitle(userUserBaseSchool);
            this.sexItem.setSubtitle(sexText);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // Writes the count string, possibly null, into qrCodeShow through the library text
            // adapter.
            TextViewBindingAdapter.setText(this.qrCodeShow, userConfTagStatStrNum);
        }
        // Children run last and on every pass, including passes triggered only by child bits.
        // Titles and subtitles set above on them are applied within this same pass.
        executeBindingsOn(includeGallery);
        executeBindingsOn(idItem);
        executeBindingsOn(layoutNickName);
        executeBindingsOn(sexItem);
        executeBindingsOn(layoutBirthday);
        executeBindingsOn(layoutHeight);
        executeBindingsOn(layoutSign);
        executeBindingsOn(layoutHometown);
        executeBindingsOn(layoutIndustry);
        executeBindingsOn(layoutCareer);
        executeBindingsOn(layoutSchool);
        executeBindingsOn(layoutCompany);
        executeBindingsOn(layoutCommonPlace);
    }

    // back button: leaves the hosting activity
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // sourceId is not consulted, so any listener built on this binding leads here. The only
        // one is source 1, attached to the back view. It calls onBackPressed on the root view's
        // context, taken as an Activity.
        if ((android.app.Activity) getRoot().getContext() != null) {
            ((android.app.Activity) getRoot().getContext()).onBackPressed();
        }
    }
}
