/*
 * Binds one HeadLineNewsItem to a row: the user's portrait, a second user's portrait that is
 * hidden when empty, and the message text. Clicking the row opens a full-screen headline news
 * page. setItem marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings snapshots and
 * clears these under the lock, refreshes images and text when either bit is set, and attaches the
 * row listener only on a full invalidation. The click handler reads its URL from SysDataManager at
 * click time, not from the item.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.im.generated.callback.OnClickListener;
import cn.peldarel.tiaoyin.im.BR;
import app.image.BindingAdaptersKt;
import app.session.SysDataManager;

import cn.peldarel.tiaoyin.im.R;
import cn.peldarel.tiaoyin.im.binder.ImBinderKt;

public class HeadlinenewsItemBindingImpl extends HeadlinenewsItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title, arrow and users views have no expressions, so they take slots 4–6 after the
        // tagged slots 0–3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.arrow, 5);
        sViewsWithIds.put(R.id.users, 6);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView1;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public HeadlinenewsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 7-slot view array for the private constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HeadlinenewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.peldarel.bblib.view.BBImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls within every mask used below, so the next pass rebinds the images
                // and text and reattaches the row listener.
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
        // The item is registered under its own BR.item id.
        if (BR.item == variableId) {
            setItem((cn.peldarel.tiaoyin.common.bean.HeadLineNewsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.peldarel.tiaoyin.common.bean.HeadLineNewsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 selects mask 0x3, which reloads both images, the second image's visibility
            // and the message text, but not the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        java.lang.String mItemYUserPortraitUrl = null;
        cn.peldarel.tiaoyin.common.bean.UserBase mItemYUser = null;
        cn.peldarel.tiaoyin.common.bean.UserBase mItemUser = null;
        // The item is read once into a local, so the pass uses one consistent value.
        cn.peldarel.tiaoyin.common.bean.HeadLineNewsItem mItem = this.mItem;
        java.lang.String mItemUserPortraitUrl = null;
        cn.peldarel.tiaoyin.common.bean.HeadLineNewMsg mItemMsg = null;
        boolean androidTextTextUtilsIsEmptyMItemYUserPortraitUrl = false;
        int mItemYUserPortraitUrlAndroidViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves user, yUser and msg null. Both images then get null URLs,
            // mboundView2 is hidden, and setHeadLineNews receives null.
            if (mItem != null) {
                // read mItem.user
                mItemUser = mItem.getUser();
                // read mItem.msg
                mItemMsg = mItem.getMsg();
                // read mItem.yUser
                mItemYUser = mItem.getYUser();
            }


            if (mItemUser != null) {
                // read mItem.user.portraitUrl
                mItemUserPortraitUrl = mItemUser.getPortraitUrl();
            }
            if (mItemYUser != null) {
                // read mItem.yUser.portraitUrl
                mItemYUserPortraitUrl = mItemYUser.getPortraitUrl();
            }


            // read android.text.TextUtils.isEmpty(mItem.yUser.portraitUrl)
            androidTextTextUtilsIsEmptyMItemYUserPortraitUrl = android.text.TextUtils.isEmpty(mItemYUserPortraitUrl);
            if((dirtyFlags & 0x3L) != 0) {
                // Records the branch in the local copy of the flags only; later checks test only
                // bits 0x2 and 0x3.
                if(androidTextTextUtilsIsEmptyMItemYUserPortraitUrl) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read android.text.TextUtils.isEmpty(mItem.yUser.portraitUrl) ? View.GONE : View.VISIBLE
            mItemYUserPortraitUrlAndroidViewVISIBLEViewGONE = ((androidTextTextUtilsIsEmptyMItemYUserPortraitUrl) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The whole row becomes clickable; because the listener never changes, it is attached
            // only under bit 0x2.
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setImageUrl(this.mboundView1, mItemUserPortraitUrl, false, false, null);
            this.mboundView2.setVisibility(mItemYUserPortraitUrlAndroidViewVISIBLEViewGONE);

            // The second portrait is still loaded when empty; only its visibility hides it.
            BindingAdaptersKt.setImageUrl(this.mboundView2, mItemYUserPortraitUrl, false, false, null);
            // The message object is passed to setHeadLineNews even when null.
            ImBinderKt.setHeadLineNews(this.mboundView3, mItemMsg);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every link from SysDataManager.INSTANCE down to AppConf is null-checked; if any is
        // missing, the click does nothing.
        SysDataManager sysDataManager = SysDataManager.INSTANCE;
        if (sysDataManager != null) {
            // app.session.SysDataManager.getInstance().getSysResumeData()
            androidx.lifecycle.LiveData SysDataManagerGetSysResumeData = sysDataManager.getSysResumeLiveData();
            if (SysDataManagerGetSysResumeData != null) {
                // getValue returns the LiveData's current value, or null if none has been set; the
                // cast expects a SysResumeData.
                cn.peldarel.tiaoyin.common.bean.SysResumeData SysDataManagerGetSysResumeDataValue = (cn.peldarel.tiaoyin.common.bean.SysResumeData) SysDataManagerGetSysResumeData.getValue();
                if (SysDataManagerGetSysResumeDataValue != null) {
                    cn.peldarel.tiaoyin.common.bean.AppConf SysDataManagerGetSysResumeDataGetAppConf2 = SysDataManagerGetSysResumeDataValue.getAppConf();
                    if (SysDataManagerGetSysResumeDataGetAppConf2 != null) {
                        java.lang.String SysDataManagerGetSysResumeDataGetAppConfGetHeadlineNewsH5Url = SysDataManagerGetSysResumeDataGetAppConf2.getHeadlineNewsH5Url();

                        // The URL is looked up on each click, so it follows the latest
                        // SysResumeData. The page opens with the root view's context.
                        cn.peldarel.bblib.webview.WebViewLauncher.openUrlWithFullScreen(getRoot().getContext(), SysDataManagerGetSysResumeDataGetAppConfGetHeadlineNewsH5Url, true);
                    }
                }
            }
        }
    }
}
