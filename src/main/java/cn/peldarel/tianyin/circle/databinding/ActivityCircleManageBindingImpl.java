/*
 * Binds the circle-management layout to a Circle and a search keyword. The circle fills the name,
 * brief and avatar, and a role of exactly 1 shows mboundView4 and the search input. Whether the
 * keyword is empty switches between mboundView6 and the pair mboundView7/mboundView8. Each setter
 * sets one dirty bit and requests a rebind; invalidateAll sets a third bit that also covers both
 * data masks. executeBindings takes and clears the bits, then updates each view group only when
 * its mask matches, and finally runs the included common title.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.circle.BR;

import cn.peldarel.tianyin.circle.R;

import app.image.BindingAdaptersKt;

public class ActivityCircleManageBindingImpl extends ActivityCircleManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This holds 12 slots. The root includes the shared title layout at index 9, and the two
        // recycler views are found only by id, at indices 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {9},
            new int[] {cn.peldarel.tiaoyin.common.R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_list, 10);
        sViewsWithIds.put(R.id.small_owner_list, 11);
    }
    @Nullable
    private final cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding commonTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;

    public ActivityCircleManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCircleManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[11]
            );
        this.briefText.setTag(null);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.commonTitle = (cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding) bindings[9];
        setContainedBinding(this.commonTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // Runs after commonTitle is assigned, because invalidateAll calls
        // commonTitle.invalidateAll().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone still triggers the circle block (mask 0x5) and the keyword block
                // (mask 0x6). With nothing set, the texts become null, the owner views are GONE,
                // mboundView6 is GONE and mboundView7 and mboundView8 are VISIBLE.
                mDirtyFlags = 0x4L;
        }
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only circle and keyword are accepted, and any other id returns false. A value of the
            // wrong type throws ClassCastException in the cast.
            if (BR.circle == variableId) {
                setCircle((cn.peldarel.tiaoyin.common.bean.Circle) variable);
            }
            else if (BR.keyword == variableId) {
                setKeyword((java.lang.String) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCircle(@Nullable cn.peldarel.tiaoyin.common.bean.Circle Circle) {
        this.mCircle = Circle;
        synchronized(this) {
            // Bit 0 limits the next pass to the circle texts, the avatar and the role-driven
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.circle);
        super.requestRebind();
    }

    @Override
    public void setKeyword(@Nullable java.lang.String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            // Bit 1 limits the next pass to the three keyword-driven visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setter called during the pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.Circle circle = mCircle;
        java.lang.String keyword = mKeyword;
        java.lang.String circleAvatar;
        java.lang.String circleBrief;
        java.lang.String circleName;
        int ownerVisibility;

        if ((dirtyFlags & 0x5L) != 0) {
            int circleRole;
            // A null circle yields null texts and role 0, so mboundView4 and the search input end
            // up GONE.
            if (circle != null) {
                circleAvatar = circle.getAvatar();
                circleBrief = circle.getBrief();
                circleName = circle.getName();
                circleRole = circle.getRole();
            }
            else {
                circleAvatar = null;
                circleBrief = null;
                circleName = null;
                circleRole = 0;
            }
            boolean circleRole1 = circleRole == 1;
            if((dirtyFlags & 0x5L) != 0) {
                if(circleRole1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Only role 1 shows them; for example, role 2 gives View.GONE.
            ownerVisibility = circleRole1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            circleAvatar = null;
            circleBrief = null;
            circleName = null;
            ownerVisibility = 0;
        }
        int searchResultVisibility;
        int noKeywordVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            // TextUtils.isEmpty treats both null and "" as empty. A keyword of "ab" shows
            // mboundView6 and hides mboundView7 and mboundView8, while null does the opposite.
            boolean keywordEmpty = TextUtils.isEmpty(keyword);
            if((dirtyFlags & 0x6L) != 0) {
                if(keywordEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            searchResultVisibility = keywordEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            noKeywordVisibility = keywordEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            // These defaults are never applied, because the writing block below checks the same
            // 0x6 mask.
            noKeywordVisibility = 0;
            searchResultVisibility = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.briefText, circleBrief);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, circleName);
            BindingAdaptersKt.setImageUrl(this.avatarImage, circleAvatar, false, false, null);
            this.mboundView4.setVisibility(ownerVisibility);
            // The search input's visibility follows the circle's role, not the keyword.
            this.searchInput.setVisibility(ownerVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The subtitle, the shown back button and the hidden title are constants, applied only
            // after invalidateAll.
            this.commonTitle.setSubtitle(getRoot().getResources().getString(R.string.circle_manage));
            this.commonTitle.setIsShowBack(Boolean.TRUE);
            this.commonTitle.setIsShowTitle(Boolean.FALSE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView6.setVisibility(searchResultVisibility);
            this.mboundView7.setVisibility(noKeywordVisibility);
            this.mboundView8.setVisibility(noKeywordVisibility);
        }
        // The included title runs after the setters above, so it picks up their values in this
        // pass.
        executeBindingsOn(commonTitle);
    }
    // bit 0: circle, bit 1: keyword, bit 2: constant title values
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
