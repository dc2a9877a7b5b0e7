/*
 * Shows a like icon and a like count from a WhisperVM, and colours the count with an optional
 * Integer. Dirty bits split the work: 0x1 comes from setWhisperVm or the view model's dataChange,
 * 0x2 from setTextColor and 0x4 from invalidateAll. executeBindings rebuilds the icon, count text
 * and count visibility under mask 0x5, and the text colour under mask 0x6. Changing one variable
 * therefore leaves the other variable's views alone.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.whisper.BR;

public class ProfileSongZanViewBindingImpl extends ProfileSongZanViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits 0x8 to 0x100 are only set on the local copy in executeBindings, to note which branch
     * was taken.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ProfileSongZanViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root layout at 0, zanIcon at 1 and the count TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileSongZanViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.zanIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so one invalidation refreshes the icon, the
                // count and the colour.
                mDirtyFlags = 0x4L;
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
        // Two variable ids are accepted. Any other id returns false and changes nothing.
        if (BR.whisperVm == variableId) {
            setWhisperVm((cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM) variable);
        }
        else if (BR.textColor == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhisperVm(@Nullable cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM whisperVm) {
        // Registers the view model as observed field 0, so its dataChange reaches
        // onWhisperVmChanged.
        updateRegistration(0, whisperVm);
        this.mWhisperVm = whisperVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.whisperVm);
        super.requestRebind();
    }
    @Override
    public void setTextColor(@Nullable java.lang.Integer textColor) {
        // The colour is not registered as an observable, so only this setter triggers a colour
        // update.
        this.mTextColor = textColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onWhisperVmChanged((cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR.dataChange marks the view model dirty; every other fieldId returns false.
     */
    private boolean onWhisperVmChanged(cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM whisperVm, int fieldId) {
        switch (fieldId) {
            case BR.dataChange: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.WhisperData vmWhisper = null;
        int vmWhisperHasLiked = 0;
        int vmWhisperFixLikeNum = 0;
        boolean vmWhisperHasLikedInt1 = false;
        boolean vmWhisperFixLikeNumInt0 = false;
        java.lang.String vmWhisperFixLikeNumStringOf = null;
        int vmWhisperFixLikeNumInt0ViewGONEViewVISIBLE = 0;
        android.content.Context zanIconContext = null;
        int vmWhisperHasLikedInt1IconXiangqingyeSelIconXiangqingyeNor = 0;
        android.graphics.drawable.Drawable androidxCompatAppcompatResourcesGetDrawableZanIconContextIconXiangqingyeNorIconXiangqingyeSel = null;
        boolean textColorJavaLangObjectNull = false;
        int textColorJavaLangObjectNullTextBlackTextColor = 0;
        java.lang.Integer textColor = this.mTextColor;
        cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM vm = this.mWhisperVm;

        // Example: hasLiked 1 and fixLikeNum 12 give the sel icon and the text 12, shown VISIBLE.
        // fixLikeNum 0 hides the count. A null vm or whisper leaves both values at 0, which gives
        // the nor icon and a hidden count reading 0.
        if ((dirtyFlags & 0x5L) != 0) {
                if(vm != null) {
                    // read vm.whisper
                    vmWhisper = vm.getWhisper();
                }
            if(vmWhisper != null) {
                // read vm.whisper.hasLiked
                vmWhisperHasLiked = vmWhisper.getHasLiked();
                // read vm.whisper.fixLikeNum
                vmWhisperFixLikeNum = vmWhisper.getFixLikeNum();
            }


                // read vm.whisper.hasLiked == 1
                vmWhisperHasLikedInt1 = (vmWhisperHasLiked) == (1);
                // read String.valueOf(vm.whisper.fixLikeNum)
                vmWhisperFixLikeNumStringOf = java.lang.String.valueOf(vmWhisperFixLikeNum);
                // read vm.whisper.fixLikeNum == 0
                vmWhisperFixLikeNumInt0 = (vmWhisperFixLikeNum) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(vmWhisperHasLikedInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(vmWhisperFixLikeNumInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // Both branches take the icon's Context; AppCompatResources then loads the chosen
            // drawable, including vector drawables.
            if(vmWhisperHasLikedInt1) {
                // read R.drawable.icon_xiangqingye_sel
                zanIconContext = zanIcon.getContext();
                vmWhisperHasLikedInt1IconXiangqingyeSelIconXiangqingyeNor = cn.peldarel.tiaoyin.whisper.R.drawable.icon_xiangqingye_sel;
            }
            else {
                // read R.drawable.icon_xiangqingye_nor
                zanIconContext = zanIcon.getContext();
                vmWhisperHasLikedInt1IconXiangqingyeSelIconXiangqingyeNor = cn.peldarel.tiaoyin.whisper.R.drawable.icon_xiangqingye_nor;
            }
                androidxCompatAppcompatResourcesGetDrawableZanIconContextIconXiangqingyeNorIconXiangqingyeSel = androidx.appcompat.content.res.AppCompatResources.getDrawable(zanIconContext, vmWhisperHasLikedInt1IconXiangqingyeSelIconXiangqingyeNor);


                // read vm.whisper.fixLikeNum == 0 ? View.GONE : View.VISIBLE
                vmWhisperFixLikeNumInt0ViewGONEViewVISIBLE = ((vmWhisperFixLikeNumInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // A null textColor falls back to the text_black colour resource, resolved from the count
        // view. Otherwise the Integer is unboxed and used as the colour.
        if ((dirtyFlags & 0x6L) != 0) {
                // read textColor == null
                textColorJavaLangObjectNull = (textColor) == (null);

            if((dirtyFlags & 0x6L) != 0) {
                if(textColorJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // read textColor == null ? @color/text_black : textColor
                textColorJavaLangObjectNullTextBlackTextColor = ((textColorJavaLangObjectNull) ? (getColorFromResource(mboundView2, cn.peldarel.tiaoyin.whisper.R.color.text_black)) : (textColor));
        }

        // The icon and count are written only under 0x5 and the colour only under 0x6, so
        // setTextColor leaves the icon untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.zanIcon, androidxCompatAppcompatResourcesGetDrawableZanIconContextIconXiangqingyeNorIconXiangqingyeSel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmWhisperFixLikeNumStringOf);
            this.mboundView2.setVisibility(vmWhisperFixLikeNumInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setTextColor(textColorJavaLangObjectNullTextBlackTextColor);
        }
    }
}
