/*
 * Binds the about screen: a title bar and six clickable rows, each row an item_personal_info
 * include inside its own LinearLayout. The public constructor maps the inflated views into
 * fourteen slots through the include table. The private constructor casts each slot to its field
 * and creates six click listeners with ids 1 to 6. It ends with invalidateAll, which sets the
 * constant bit 0x2 and requests a rebind. executeBindings then sets titles, arrows and listeners
 * once. Each click returns through _internalCallbackOnClick, which uses the id either to open a
 * web page taken from the app configuration or to call UserRouter.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.session.SysDataManager;

import cn.peldarel.tiaoyin.common.bean.AppConf;
import cn.peldarel.tiaoyin.common.bean.SysResumeData;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding;
import cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding;
import cn.peldarel.tiaoyin.common.router.UserRouter;
import cn.peldarel.tiaoyin.profile.R;

import cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.profile.BR;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots: 0 is the root LinearLayout, 1 to 6 are the row LinearLayouts, 7 is the
        // title include and 8 to 13 are the row includes. Each setIncludes call names the hosting
        // view index first. For example, view 1 hosts item_personal_info in slot 8, which the
        // constructor casts to mNormPublic.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"common_title"}, new int[] {7}, new int[] {cn.peldarel.tiaoyin.common.R.layout.common_title});
        sIncludes.setIncludes(1, new String[] {"item_personal_info"}, new int[] {8}, new int[] {cn.peldarel.tiaoyin.common.R.layout.item_personal_info});
        sIncludes.setIncludes(2, new String[] {"item_personal_info"}, new int[] {9}, new int[] {cn.peldarel.tiaoyin.common.R.layout.item_personal_info});
        sIncludes.setIncludes(3, new String[] {"item_personal_info"}, new int[] {10}, new int[] {cn.peldarel.tiaoyin.common.R.layout.item_personal_info});
        sIncludes.setIncludes(4, new String[] {"item_personal_info"}, new int[] {11}, new int[] {cn.peldarel.tiaoyin.common.R.layout.item_personal_info});
        sIncludes.setIncludes(5, new String[] {"item_personal_info"}, new int[] {12}, new int[] {cn.peldarel.tiaoyin.common.R.layout.item_personal_info});
        sIncludes.setIncludes(6, new String[] {"item_personal_info"}, new int[] {13}, new int[] {cn.peldarel.tiaoyin.common.R.layout.item_personal_info});
        // No further views are mapped by id, so the array holds only the fourteen slots above.
        sViewsWithIds = null;
    }
    // 0x2: constant bindings
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final CommonTitleBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final ItemPersonalInfoBinding mNormPublic;
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    private final ItemPersonalInfoBinding mCopyright;
    @NonNull
    private final LinearLayout mboundView3;
    @Nullable
    private final ItemPersonalInfoBinding mContactInfo;
    @NonNull
    private final LinearLayout mboundView4;
    @Nullable
    private final ItemPersonalInfoBinding mAccord;
    @NonNull
    private final LinearLayout mboundView5;
    @Nullable
    private final ItemPersonalInfoBinding mLoginRemind;
    @NonNull
    private final LinearLayout mboundView6;
    @Nullable
    private final ItemPersonalInfoBinding mScore;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    /**
     * Maps the inflated root into the fourteen-slot array using the include table, then hands that
     * array to the private constructor.
     */
    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.mboundView01 = (CommonTitleBinding) bindings[7];
        // Links the title include to this binding as its container, so it is driven from this
        // binding's passes.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view, now that the reference is
        // stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mNormPublic = (ItemPersonalInfoBinding) bindings[8];
        setContainedBinding(this.mNormPublic);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mCopyright = (ItemPersonalInfoBinding) bindings[9];
        setContainedBinding(this.mCopyright);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mContactInfo = (ItemPersonalInfoBinding) bindings[10];
        setContainedBinding(this.mContactInfo);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mAccord = (ItemPersonalInfoBinding) bindings[11];
        setContainedBinding(this.mAccord);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mLoginRemind = (ItemPersonalInfoBinding) bindings[12];
        setContainedBinding(this.mLoginRemind);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mScore = (ItemPersonalInfoBinding) bindings[13];
        setContainedBinding(this.mScore);
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        // listeners
        this.mCallback1 = new OnClickListener(this, 1);
        // Each listener carries the id that _internalCallbackOnClick switches on; the listener
        // with id n is attached to row LinearLayout n in executeBindings, so row 1 (slot 8,
        // mNormPublic) reaches case 1.
        this.mCallback5 = new OnClickListener(this, 5);
        this.mCallback6 = new OnClickListener(this, 6);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback4 = new OnClickListener(this, 4);
        // Must come last, because invalidateAll dereferences every included binding assigned
        // above; it also schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Overwrites the flags with only the constant bit 0x2, invalidates each of the seven includes
     * so their own fields rebind, then requests a rebind of this binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        mNormPublic.invalidateAll();
        mCopyright.invalidateAll();
        mContactInfo.invalidateAll();
        mAccord.invalidateAll();
        mLoginRemind.invalidateAll();
        mScore.invalidateAll();
        requestRebind();
    }

    /**
     * Reads this binding's flags under the lock, then asks each include in turn and returns true
     * at the first one still pending; it returns false only when all eight are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mNormPublic.hasPendingBindings()) {
            return true;
        }
        if (mCopyright.hasPendingBindings()) {
            return true;
        }
        if (mContactInfo.hasPendingBindings()) {
            return true;
        }
        if (mAccord.hasPendingBindings()) {
            return true;
        }
        if (mLoginRemind.hasPendingBindings()) {
            return true;
        }
        if (mScore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Hands the same owner to all seven includes so they follow this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mNormPublic.setLifecycleOwner(lifecycleOwner);
        mCopyright.setLifecycleOwner(lifecycleOwner);
        mContactInfo.setLifecycleOwner(lifecycleOwner);
        mAccord.setLifecycleOwner(lifecycleOwner);
        mLoginRemind.setLifecycleOwner(lifecycleOwner);
        mScore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.user and false for every other id, so callers can tell whether
        // the variable belongs here.
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the field; it sets no dirty bit and requests no rebind.
     */
    public void setUser(@Nullable User User) {
        this.mUser = User;
    }

    /**
     * Returning false means a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags in one locked step, so a change made while binding sets a fresh
     * bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll. It sets the fixed titles from string resources, marks
        // every row with its arrow and attaches the row listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            Boolean booleanValueTrue = Boolean.TRUE;
            mboundView01.setIsShowBack(booleanValueTrue);
            mboundView01.setTitle(getRoot().getResources().getString(R.string.about_tiaoyin));
            this.mboundView1.setOnClickListener(mCallback1);
            this.mNormPublic.setShowArrow(booleanValueTrue);
            this.mNormPublic.setTitle(getRoot().getResources().getString(R.string.norm_public));
            this.mboundView2.setOnClickListener(mCallback2);
            this.mCopyright.setShowArrow(booleanValueTrue);
            this.mCopyright.setTitle(getRoot().getResources().getString(R.string.copyright));
            this.mboundView3.setOnClickListener(mCallback3);
            this.mContactInfo.setShowArrow(booleanValueTrue);
            this.mContactInfo.setTitle(getRoot().getResources().getString(R.string.setting_contact));
            this.mboundView4.setOnClickListener(mCallback4);
            this.mAccord.setShowArrow(booleanValueTrue);
            this.mAccord.setTitle(getRoot().getResources().getString(R.string.menu_item_accord));
            this.mboundView5.setOnClickListener(mCallback5);
            this.mLoginRemind.setShowArrow(booleanValueTrue);
            this.mLoginRemind.setTitle(getRoot().getResources().getString(R.string.login_remind3));
            this.mboundView6.setOnClickListener(mCallback6);
            this.mScore.setShowArrow(booleanValueTrue);
            this.mScore.setTitle(getRoot().getResources().getString(R.string.go_to_evaluate));
        }
        // Every include runs its pending bindings on each pass, even when this binding had no
        // flags, so titles and arrows pushed into them above reach their views now.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mNormPublic);
        executeBindingsOn(mCopyright);
        executeBindingsOn(mContactInfo);
        executeBindingsOn(mAccord);
        executeBindingsOn(mLoginRemind);
        executeBindingsOn(mScore);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The id comes from the OnClickListener that fired: ids 1 and 2 open a web page, 3 to 6 go
        // through UserRouter, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // Walks SysDataManager to its AppConf; if the manager, its resume data or the
                // AppConf is null, the click does nothing.
                SysDataManager sysDataManager = SysDataManager.INSTANCE;
                if (sysDataManager != null) {
                    SysResumeData data = sysDataManager.getSysResumeData();
                    if (data != null) {
                        AppConf appConf = data.getAppConf();
                        if (appConf != null) {
                            String comPubStanUrl = appConf.getComPubStanUrl();
                            cn.peldarel.bblib.webview.WebViewLauncher.openUrl(this.getRoot().getContext(), comPubStanUrl);
                        }
                    }
                }
                break;
            }
            case 2: {
                SysDataManager sysDataManager = SysDataManager.INSTANCE;
                if (sysDataManager != null) {
                    SysResumeData data = sysDataManager.getSysResumeData();
                    if (data != null) {
                        AppConf appConf = data.getAppConf();
                        if (appConf != null) {
                            String copyrightUrl = appConf.getCopyrightUrl();
                            cn.peldarel.bblib.webview.WebViewLauncher.openUrl(this.getRoot().getContext(), copyrightUrl);
                        }
                    }
                }
                break;
            }
            case 3: {
                // UserRouter.INSTANCE is null-checked in each router case; a null instance makes
                // the click do nothing.
                UserRouter router = UserRouter.INSTANCE;
                if (router != null) {
                    router.openContact(this.getRoot().getContext());
                }
                break;
            }
            case 4: {
                UserRouter router = UserRouter.INSTANCE;
                if (router != null) {
                    // Cases 4 and 5 open the same protocol screen and differ only in the second
                    // argument, 1 here and 2 below.
                    router.openUserProtocol(this.getRoot().getContext(), 1);
                }
                break;
            }
            case 5: {
                UserRouter router = UserRouter.INSTANCE;
                if (router != null) {
                    router.openUserProtocol(this.getRoot().getContext(), 2);
                }
                break;
            }
            case 6: {
                UserRouter router = UserRouter.INSTANCE;
                if (router != null) {
                    router.openMarket(this.getRoot().getContext());
                }
                break;
            }
            default:
                break;
        }
    }
}
