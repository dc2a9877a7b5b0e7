/*
 * Binds the test-result layout, which owns a nested title binding for an included layout.
 * setResult sets bit 0x2 and asks for a rebind; invalidateAll sets 0x4 and also invalidates the
 * title binding. executeBindings takes and clears the bits under the lock and loads the image from
 * the result's URL when 0x2 or 0x4 is set. On a full rebind only, it pushes fixed values (back
 * arrow, share icon, subtitle) into the title binding. It always ends by running the title
 * binding's pending work.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding;

import cn.peldarel.tiaoyin.profile.BR;

import app.image.BindingAdaptersKt;

public class ActivityProfileTestResultBindingImpl extends ActivityProfileTestResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the image at 1, the included title layout at 2, and close and
        // share found by id at 3 and 4. Index 0 of setIncludes marks the root as the parent of the
        // common_title include.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] {cn.peldarel.tiaoyin.common.R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.close, 3);
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.share, 4);
    }


    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityProfileTestResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityProfileTestResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the title binding is watched as field 0, so its changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[3]
            , (BBImageView) bindings[1]
            , (ImageButton) bindings[4]
            , (CommonTitleBinding) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the nested binding, so a rebind it requests is routed through this binding.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated as well; otherwise its own values would not be applied
        // again when executeBindingsOn runs.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, because executeBindings runs
        // it.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.result == variableId) {
            setResult((cn.peldarel.tiaoyin.profile.data.PaperResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable cn.peldarel.tiaoyin.profile.data.PaperResult Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that the title binding observes the same lifecycle as this one.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(CommonTitleBinding Title, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A change to a single title property
        // returns false and sets nothing.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.profile.data.PaperResult result = this.mResult;
        java.lang.String resultDownloadReportUrl = null;
        android.graphics.drawable.Drawable titleRightIcon = null;
        java.lang.String titleSubtitle = null;


        if ((dirtyFlags & 0x6L) != 0) {

                if (result != null) {
                    // read result.downloadReportUrl
                    resultDownloadReportUrl = result.getDownloadReportUrl();
                }
        }
        // Only invalidateAll sets bit 0x4, so the drawable and the string are looked up once per
        // full rebind, not on every result change.
        if ((dirtyFlags & 0x4L) != 0) {

                // read @drawable/icon_fenxiang
                titleRightIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), cn.peldarel.tiaoyin.profile.R.drawable.icon_fenxiang);

                // read @string/profile_test_result
                titleSubtitle = getRoot().getResources().getString(cn.peldarel.tiaoyin.profile.R.string.profile_test_result);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null result passes a null URL to the adapter.
            BindingAdaptersKt.setImageUrl(this.imageView, resultDownloadReportUrl, false, false, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleBinding.setIsShowBack(true);
            this.titleBinding.setRightIcon(titleRightIcon);
            this.titleBinding.setSubtitle(titleSubtitle);
        }
        // Runs last, so the title binding applies the values set above within the same pass.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
