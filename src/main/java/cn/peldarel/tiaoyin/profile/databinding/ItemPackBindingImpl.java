/*
 * Shows one pack entry. setPackInfo stores a PackInfo and marks bit 0x1; executeBindings then
 * reads its status, expiry text and nested PropInfo, derives two visibilities, and pushes them
 * along with texts, an icon, a colour and images into seven child views. All views are refreshed
 * together whenever the item bit or the invalidate bit 0x2 is set, tested as one 0x3 mask.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.profile.BR;

import app.image.BindingAdaptersKt;

import common.binding.ViewBindingAdaptersKt;

public class ItemPackBindingImpl extends ItemPackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView1;
    @androidx.annotation.NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView2;
    @androidx.annotation.NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView3;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView4;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView5;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView6;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView7;

    public ItemPackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight tagged views: the LinearLayout root at 0, three BBImageViews at 1 to 3, then the
        // status text, category icon, name text and expiry text at 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.peldarel.bblib.view.BBImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.peldarel.bblib.view.BBImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so the constructor's call here makes the first
                // pass fill every view, even with a null PackInfo.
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
        if (BR.item == variableId) {
            setPackInfo((cn.peldarel.tiaoyin.common.bean.PackInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPackInfo(@Nullable cn.peldarel.tiaoyin.common.bean.PackInfo PackInfo) {
        this.mPackInfo = PackInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: changes made inside the PackInfo are not observed and need another
        // setPackInfo or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock lets a setter that runs during binding
            // schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.PackInfo packInfo = mPackInfo;
        int packInfoCategoryJavaLangObjectNull5Viewpackrightavatar = 0;
        java.lang.String packInfoPropInfoName = null;
        java.lang.String packInfoStrStatus = null;
        int packInfoPropInfoCategory = 0;
        int packInfoPropInfoStatusViewGONEViewVISIBLE = 0;
        java.lang.String packInfoPropInfoPortraitUrl = null;
        boolean packInfoPropInfoCategoryJavaLangObjectNull5 = false;
        boolean packInfoPropInfoCategory4 = false;
        boolean packInfoPropInfoCategory5 = false;
        java.lang.String packInfoPropInfoPicUrl = null;
        java.lang.String packInfoExpireTimeStr = null;
        cn.peldarel.tiaoyin.common.bean.PropInfo packInfoPropInfo = null;
        int packInfoPropInfoFixBgColor = 0;
        boolean packInfoPropInfoStatusIsEmpty = false;
        int packInfoPropInfoCategoryIcon = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null PackInfo, the status, PropInfo and expiry stay null and the category
                // stays 0, so the status view is VISIBLE with null text and the avatar is hidden.
                if (packInfo != null) {
                    // read packInfo.strStatus
                    packInfoStrStatus = packInfo.getStrStatus();
                    // read packInfo.propInfo
                    packInfoPropInfo = packInfo.getPropInfo();
                    // read packInfo.expireTimeStr
                    packInfoExpireTimeStr = packInfo.getExpireTimeStr();
                }


                // Only an empty string hides the status view; a null status keeps it visible.
                if (packInfoStrStatus != null) {
                    // read packInfo.strStatus.isEmpty()
                    packInfoPropInfoStatusIsEmpty = packInfoStrStatus.isEmpty();
                }
                // A null PropInfo leaves the category, icon and colour at 0 and the URLs and name
                // null.
                if (packInfoPropInfo != null) {
                    // read packInfo.propInfo.picUrl
                    packInfoPropInfoPicUrl = packInfoPropInfo.getPicUrl();
                    // read packInfo.propInfo.name
                    packInfoPropInfoName = packInfoPropInfo.getName();
                    // read packInfo.propInfo.category
                    packInfoPropInfoCategory = packInfoPropInfo.getCategory();
                    // read packInfo.propInfo.portraitUrl
                    packInfoPropInfoPortraitUrl = packInfoPropInfo.getPortraitUrl();
                    // read packInfo.propInfo.categoryIcon
                    packInfoPropInfoCategoryIcon = packInfoPropInfo.getCategoryIcon();
                    // read packInfo.propInfo.fixBgColor
                    packInfoPropInfoFixBgColor = packInfoPropInfo.getFixBgColor();
                }

            if ((dirtyFlags & 0x3L) != 0) {
                if(packInfoPropInfoStatusIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read packInfo.propInfo.category == 5
                packInfoPropInfoCategory5 = (packInfoPropInfoCategory) == (5);
            // Bit 0x4 is ORed into the local mask only when the category is not 5, and that bit
            // decides whether the category-4 test below runs.
            if ((dirtyFlags & 0x3L) != 0) {
                if(packInfoPropInfoCategory5) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read packInfo.strStatus.isEmpty() ? View.GONE : View.VISIBLE
                packInfoPropInfoStatusViewGONEViewVISIBLE = ((packInfoPropInfoStatusIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Evaluated only when the category is not 5; when it is 5 the result is already true and
        // this comparison is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
                // read packInfo.propInfo.category == 4
                packInfoPropInfoCategory4 = (packInfoPropInfoCategory) == (4);
        }
        // For example, category 5 or 4 makes the avatar in mboundView2 VISIBLE, while any other
        // value, such as 3 or the 0 left by a missing PropInfo, makes it GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read packInfo.propInfo.category == 5 ? true : packInfo.propInfo.category == 4
                packInfoPropInfoCategoryJavaLangObjectNull5 = ((packInfoPropInfoCategory5) ? (true) : (packInfoPropInfoCategory4));
            if ((dirtyFlags & 0x3L) != 0) {
                if(packInfoPropInfoCategoryJavaLangObjectNull5) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // avatar is shown only for category 5 or 4
                packInfoCategoryJavaLangObjectNull5Viewpackrightavatar = ((packInfoPropInfoCategoryJavaLangObjectNull5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
            if ((dirtyFlags & 0x3L) != 0) {

                    // mboundView1 is tinted with fixBgColor as an int, which is 0 when there is no
                    // PropInfo.
                    ViewBindingAdaptersKt.setImageColor(this.mboundView1, packInfoPropInfoFixBgColor);
                    // The visibility is set before the portrait URL, and the URL is still loaded
                    // while the avatar is hidden.
                    this.mboundView2.setVisibility(packInfoCategoryJavaLangObjectNull5Viewpackrightavatar);
                    BindingAdaptersKt.setImageUrl(this.mboundView2, packInfoPropInfoPortraitUrl, false, false, null);
                    BindingAdaptersKt.setImageUrl(this.mboundView3, packInfoPropInfoPicUrl, false, false, null);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, packInfoStrStatus);
                    this.mboundView4.setVisibility(packInfoPropInfoStatusViewGONEViewVISIBLE);
                    // setSrc takes categoryIcon as an int, which is 0 when no PropInfo is present.
                    BindingAdaptersKt.setSrc(this.mboundView5, packInfoPropInfoCategoryIcon);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, packInfoPropInfoName);
                    // The expiry text comes from PackInfo itself, not from PropInfo, so it shows
                    // even when PropInfo is null.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, packInfoExpireTimeStr);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): packInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
