/*
 * Binds a layout to a view model's profile LiveData and to the session user. It fills the blessing
 * value and rank texts, toggles a container's visibility, sets the nickname title and the avatar,
 * and passes the view model into an included header binding. Setters and LiveData callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates just the views that depend on them. A tap on the avatar opens the
 * session user's profile through the router.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.profile.BR;

import cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.common.router.UserRouter;

import app.image.BindingAdaptersKt;

import app.session.UserSession;

public class ActivityMarryMainBindingImpl extends ActivityMarryMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots in all. Slot 1, the collapsing toolbar, hosts the
        // included header layout, which mapBindings places in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"header_marry_main"},
            new int[] {7},
            new int[] {cn.peldarel.tiaoyin.profile.R.layout.header_marry_main});
        // Views that have no binding expressions are found by id into slots 8 to 10, which the
        // constructor hands on to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.refresh_layout, 8);
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.appBar, 9);
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.list, 10);
    }
    /**
     * Bit 0x1 marks a change in the profile LiveData, 0x2 a new view model and 0x4 a full
     * invalidation. Bits 0x8 and 0x10 are set only on the local copy in executeBindings. Starting
     * at -1 sets every bit until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final HeaderMarryMainBinding headerBinding;
    @NonNull
    private final RelativeLayout containerLayout;
    @NonNull
    private final TextView blessingValueText;
    /**
     * The only click callback, with source id 1; executeBindings attaches it to the avatar.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityMarryMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the eleven-slot array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMarryMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Only the profile LiveData uses it,
        // registered as field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.bblib.view.BBImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.tiaoyin.common.view.CommonRefreshLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate the bound views.
        this.mboundView0.setTag(null);
        this.headerBinding = (HeaderMarryMainBinding) bindings[7];
        // Registering the header as contained lets this binding drive its rebinding.
        setContainedBinding(this.headerBinding);
        this.containerLayout = (RelativeLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.blessingValueText = (TextView) bindings[6];
        this.blessingValueText.setTag(null);
        this.titleView.setTag(null);
        this.avatarImage.setTag(null);
        this.subtitleView.setTag(null);
        this.toolbarLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first bind; without it nothing would be shown until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet executeBindings tests 0x7, 0x6 and 0x4, and each of
                // these includes 0x4, so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated as well.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, since executeBindings finishes by
        // running it.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the ViewModel variable is accepted. Any other id returns false, so the caller can
        // tell it was not applied.
        if (BR.ViewModel == variableId) {
            setViewModel((cn.peldarel.tiaoyin.profile.viewmodel.MarryMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.peldarel.tiaoyin.profile.viewmodel.MarryMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 drives both the header update (mask 0x6) and the profile reads (mask 0x7).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header must observe LiveData with the same owner, or its own LiveData bindings would
        // not update.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the profile LiveData registered in executeBindings; no other field id
                // is in use.
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<cn.peldarel.tiaoyin.common.bean.wed.MarryProfileInfoResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<cn.peldarel.tiaoyin.common.bean.wed.MarryProfileInfoResponse> ViewModelData, int fieldId) {
        // Only a whole-object change counts. Returning true lets the base class schedule a rebind
        // with bit 0x1 set.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock. A change that arrives during this pass
            // therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataCurUserInfoRank = null;
        cn.peldarel.tiaoyin.common.bean.wed.MarryProfileInfoResponse viewModelData12 = null;
        cn.peldarel.tiaoyin.profile.viewmodel.MarryMainViewModel viewModel = mViewModel;
        java.lang.String viewModelDataCurUserInfoBlessingValue = null;
        int viewModelDataPreHeat = 0;
        java.lang.String userUserBaseNickName = null;
        java.lang.String userUserBasePortraitUrl = null;
        cn.peldarel.tiaoyin.common.bean.wed.RankInfo viewModelDataCurUserInfo = null;
        androidx.lifecycle.LiveData<cn.peldarel.tiaoyin.common.bean.wed.MarryProfileInfoResponse> viewModelData = null;
        int viewModelDataPreHeatViewGONEViewVISIBLE = 0;
        cn.peldarel.tiaoyin.common.bean.User user = null;
        cn.peldarel.tiaoyin.common.bean.UserBase userUserBase = null;
        boolean viewModelDataPreHeatEtc = false;

        // Any of the bits 0x1, 0x2 or 0x4 means the profile values must be read again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.profileLiveData
                    viewModelData = viewModel.getProfileLiveData();
                }
                // Registering on every pass moves observation to whatever LiveData the current
                // view model returns, or drops it when that is null.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.profileLiveData.getValue()
                    viewModelData12 = viewModelData.getValue();
                }


                // With no profile value yet, preHeat stays 0 and both texts stay null, so the
                // container is shown with empty texts.
                if (viewModelData12 != null) {
                    // read viewModel.profileLiveData.getValue().curUserInfo
                    viewModelDataCurUserInfo = viewModelData12.getCurUserInfo();
                    // read viewModel.profileLiveData.getValue().preHeat
                    viewModelDataPreHeat = viewModelData12.getPreHeat();
                }


                if (viewModelDataCurUserInfo != null) {
                    // read viewModel.profileLiveData.getValue().curUserInfo.blessingValue
                    viewModelDataCurUserInfoBlessingValue = viewModelDataCurUserInfo.getBlessingValue();
                    // read viewModel.profileLiveData.getValue().curUserInfo.rank
                    viewModelDataCurUserInfoRank = viewModelDataCurUserInfo.getRank();
                }


                // read viewModel.profileLiveData.getValue().preHeat == 1
                viewModelDataPreHeatEtc = (viewModelDataPreHeat) == (1);
            // These bits record which branch of the preHeat condition was taken; nothing below
            // reads them.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDataPreHeatEtc) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.profileLiveData.getValue().preHeat == 1 ? View.GONE : View.VISIBLE
                viewModelDataPreHeatViewGONEViewVISIBLE = ((viewModelDataPreHeatEtc) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Bit 0x4 is set only by invalidateAll. The nickname and avatar therefore follow the
        // session user only on a full rebind, not when the view model or profile changes.
        if ((dirtyFlags & 0x4L) != 0) {



                // If getUser returns null, the reads below leave the nickname and portrait URL
                // null.
                user = UserSession.INSTANCE.getUser();


                if (user != null) {
                    // read user.userBase
                    userUserBase = user.getUserBase();
                }


                if (userUserBase != null) {
                    // read user.userBase.nickName
                    userUserBaseNickName = userUserBase.getNickName();
                    // read user.userBase.portraitUrl
                    userUserBasePortraitUrl = userUserBase.getPortraitUrl();
                }
        }
        // Mask 0x6 skips the header on a pure LiveData change. With flags 0x1, 0x1 & 0x6 is 0, so
        // only the texts and visibility below update.
        if ((dirtyFlags & 0x6L) != 0) {

            this.headerBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A preHeat of 1 hides the container with GONE. A value of 0 or 2, or a missing
            // profile, leaves it VISIBLE.
            this.containerLayout.setVisibility(viewModelDataPreHeatViewGONEViewVISIBLE);
            // A null blessing value or rank is passed on unchanged, as happens when the profile
            // has no current user info.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blessingValueText, viewModelDataCurUserInfoBlessingValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelDataCurUserInfoRank);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, userUserBaseNickName);
            // The listener is attached only on a full rebind, which the constructor always
            // triggers.
            this.avatarImage.setOnClickListener(mCallback1);
            // The two false flags and the null are passed to the image adapter unchanged.
            BindingAdaptersKt.setImageUrl(this.avatarImage, userUserBasePortraitUrl, false, false, null);
        }
        // Runs the header's own pending bindings after its view model was set above, so both
        // update in the same pass.
        executeBindingsOn(headerBinding);
    }

    // Opens the profile of the signed-in user
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is not checked because only one callback exists. Whatever getUser returns,
        // null included, is passed to openUserProfile with the root view's context.
        UserRouter router = UserRouter.INSTANCE;
        if (router != null) {
            UserSession session = UserSession.INSTANCE;
            if (session != null) {
                cn.peldarel.tiaoyin.common.bean.User user = session.getUser();
                router.openUserProfile(getRoot().getContext(), user);
            }
        }
    }
}
