/*
 * Wires the school search screen's root layout to an included title bar binding and one included
 * personal-info row binding, and pushes fixed strings, a color, a drawable and flags into them.
 * The constructor maps five views, registers the two included bindings and calls invalidateAll,
 * which sets the full-rebind bit and schedules a pass. executeBindings copies and clears the dirty
 * bits under the lock, applies the fixed values only when the full-rebind bit is set, and then
 * runs both included bindings.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.profile.BR;

/**
 * Binds the school searchInput screen: a root LinearLayout with an included title bar and one
 * personal-info row, plus the searchInput box and list found by id. It declares no variables of its
 * own.
 */
public class ActivitySearchSchoolBindingImpl extends ActivitySearchSchoolBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 and 2 hold the included title and info layouts inside it,
        // and 3 and 4 hold the views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_title", "item_personal_info"},
            new int[] {1, 2},
            new int[] {cn.peldarel.tiaoyin.common.R.layout.common_title, cn.peldarel.tiaoyin.common.R.layout.item_personal_info});
        // Maps the search box id to slot 3 and the list id to slot 4, so mapBindings places them
        // in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.search, 3);
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.recycler_like, 4);
    }
    /**
     * Bit 0x1 marks a title binding change, 0x2 an info row change and 0x4 a full rebind; the
     * all-ones start value is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns a five-entry array indexed as in
        // sIncludes and sViewsWithIds; the private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySearchSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two ids handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[4]
            , (cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding) bindings[2]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiconEditText) bindings[3]
            , (cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering both included bindings as children ties their rebinds to this binding.
        setContainedBinding(this.personalInfo);
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already forces every fixed value to
                // be reapplied.
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated as well, so their own pass is scheduled with this
        // one.
        titleBinding.invalidateAll();
        personalInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set or either included binding has work queued; the checks
            // stop at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (personalInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the value and returns true for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both included bindings so they follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        personalInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the title binding and id 1 the info row; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding) object, fieldId);
            case 1 :
                return onChangePersonalInfo((cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding TitleBinding, int fieldId) {
        // Only a change of all properties (BR._all) sets a bit; a single-property change returns
        // false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalInfo(cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding PersonalInfo, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind reapplies these values. Example: after onChangeTitleBinding,
        // dirtyFlags is 0x1, and 0x1 & 0x4 is 0, so this block is skipped and only the children
        // run.
        if ((dirtyFlags & 0x4L) != 0) {
            this.personalInfo.setTitle(getRoot().getResources().getString(cn.peldarel.tiaoyin.profile.R.string.profile_school_time));
            this.personalInfo.setShowDivider(true);
            this.titleBinding.setSubtitle(getRoot().getResources().getString(cn.peldarel.tiaoyin.profile.R.string.personal_school));
            this.titleBinding.setIsShowBack(true);
            this.titleBinding.setIsShowTitle(true);
            this.titleBinding.setTitleColor(getColorFromResource(getRoot(), cn.peldarel.tiaoyin.profile.R.color.text_yellow));
            this.titleBinding.setTitle(getRoot().getResources().getString(cn.peldarel.tiaoyin.profile.R.string.complete));
            this.titleBinding.setLeftIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), cn.peldarel.tiaoyin.profile.R.drawable.titlebar_bg));
        }
        // The children run after the setters above, so they bind with the values just given to
        // them.
        executeBindingsOn(titleBinding);
        executeBindingsOn(personalInfo);
    }
}
