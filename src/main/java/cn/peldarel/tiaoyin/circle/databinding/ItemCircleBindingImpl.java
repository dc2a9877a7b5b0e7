/*
 * Renders a circle row: avatar, name, fans-count text and a follow button whose text, color,
 * background and visibility come from the bound Circle and the showFollow flag. setShowFollow sets
 * dirty bit 0x1, setCircle sets 0x2 and invalidateAll sets 0x4, and executeBindings copies and
 * clears these bits under the instance lock. Mask 0x5 guards the follow button's visibility, and
 * mask 0x6 guards every value taken from the circle. So changing only showFollow leaves the circle
 * views untouched, and changing only the circle leaves visibility alone. A full invalidation
 * passes both masks.
 */
package cn.peldarel.tiaoyin.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.tiaoyin.circle.R;

import cn.peldarel.tiaoyin.circle.BR;

public class ItemCircleBindingImpl extends ItemCircleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 root, 1 avatar, 2 name text, 3 fans text and 4 follow button;
        // sViewsWithIds is null, so no view is looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 1 go to the superclass as followButton and avatarView, so those public
        // fields are set before their tags are cleared below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            );
        this.followButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone satisfies both the 0x5 and 0x6 masks, which forces a full
                // rebind of every view.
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
        if (BR.showFollow == variableId) {
            // The cast unboxes, so the variable must be a non-null Boolean; a null value throws
            // NullPointerException.
            setShowFollow((boolean) variable);
        }
        else if (BR.item == variableId) {
            // The circle arrives under the item id, and setCircle reports its change under that
            // same id.
            setCircle((cn.peldarel.tiaoyin.common.bean.Circle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowFollow(boolean ShowFollow) {
        this.mShowFollow = ShowFollow;
        synchronized(this) {
            // Only bit 0x1 is set, so the next executeBindings updates visibility and skips every
            // circle-derived view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showFollow);
        super.requestRebind();
    }
    public void setCircle(@Nullable cn.peldarel.tiaoyin.common.bean.Circle Circle) {
        this.mCircle = Circle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the two setters and invalidateAll trigger
        // rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because copying and clearing happen under the lock, a setter running at the same
            // time either lands in this snapshot or schedules a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int circleBolFollowed = 0;
        int showFollowViewVISIBLEViewGONE = 0;
        java.lang.String circleFansNumString = null;
        android.graphics.drawable.Drawable circleBolFollowed0ContextGetResourcesGetDrawableR_drawableBg = null;
        java.lang.String circleAvatar = null;
        java.lang.String circleName = null;
        boolean circleBolFollowed0 = false;
        boolean showFollow = mShowFollow;
        cn.peldarel.tiaoyin.common.bean.Circle circle = mCircle;
        java.lang.String circleBolFollowed0ResourcesGetStringBolFo = null;
        int circleBolFollowed0Colortab_yellowColortext = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                    // Example: showFollow true gives View.VISIBLE; false gives View.GONE, which
                    // also removes the button from the layout.
                    if(showFollow) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }


                // read showFollow ? View.VISIBLE : View.GONE
                showFollowViewVISIBLEViewGONE = showFollow ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null circle every string stays null and bolFollowed stays 0, so the row
                // shows the unfollowed styling next to null texts.
                if (circle != null) {
                    // read circle.fansNumString
                    circleFansNumString = circle.getFansNumString();
                    // read circle.avatar
                    circleAvatar = circle.getAvatar();
                    // read circle.bolFollowed
                    circleBolFollowed = circle.getBolFollowed();
                    // read circle.name
                    circleName = circle.getName();
                }


                // read (circle.bolFollowed) == (0)
                circleBolFollowed0 = (circleBolFollowed) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                // Only bolFollowed equal to 0 counts as not followed and selects
                // bg_home_follow_circle, the follow string and tab_yellow. Any other value, such
                // as 1, selects bg_empty, followed and text_888888.
                if(circleBolFollowed0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read (circle.bolFollowed) == (0) ? @drawable/bg_home_follow_circle : @drawable/bg_empty
                circleBolFollowed0ContextGetResourcesGetDrawableR_drawableBg = circleBolFollowed0 ? AppCompatResources.getDrawable(followButton.getContext(), R.drawable.bg_home_follow_circle) : AppCompatResources.getDrawable(followButton.getContext(), R.drawable.bg_empty);
                // read (circle.bolFollowed) == (0) ? @string/follow : @string/followed
                circleBolFollowed0ResourcesGetStringBolFo = circleBolFollowed0 ? followButton.getResources().getString(cn.peldarel.tiaoyin.common.R.string.follow) : followButton.getResources().getString(cn.peldarel.tiaoyin.common.R.string.followed);
                // read (circle.bolFollowed) == (0) ? @color/tab_yellow : @color/text_888888
                circleBolFollowed0Colortab_yellowColortext = circleBolFollowed0 ? getColorFromResource(followButton, cn.peldarel.tiaoyin.common.R.color.tab_yellow) : getColorFromResource(followButton, cn.peldarel.tiaoyin.common.R.color.text_888888);
        }
        // Text color, text and background are applied in one block, so the follow button never
        // mixes followed and unfollowed styling.
        if ((dirtyFlags & 0x6L) != 0) {

            this.followButton.setTextColor(circleBolFollowed0Colortab_yellowColortext);
            TextViewBindingAdapter.setText(this.followButton, circleBolFollowed0ResourcesGetStringBolFo);
            ViewBindingAdapter.setBackground(this.followButton, circleBolFollowed0ContextGetResourcesGetDrawableR_drawableBg);
            x1.ImageLoader2.loadImage(this.avatarView, circleAvatar, false, false, null);
            TextViewBindingAdapter.setText(this.mboundView2, circleName);
            TextViewBindingAdapter.setText(this.mboundView3, circleFansNumString);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Visibility is applied apart from the styling block and is keyed only to a showFollow
            // change or a full invalidation.
            this.followButton.setVisibility(showFollowViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showFollow
        flag 1 (0x2L): circle
        flag 2 (0x4L): null
        flag 3 (0x8L): showFollow is false
        flag 4 (0x10L): showFollow is true
        flags 5, 7, 9 (0x20L, 0x80L, 0x200L): (circle.bolFollowed) == (0) is false
        flags 6, 8, 10 (0x40L, 0x100L, 0x400L): (circle.bolFollowed) == (0) is true
    flag mapping end*/
}
