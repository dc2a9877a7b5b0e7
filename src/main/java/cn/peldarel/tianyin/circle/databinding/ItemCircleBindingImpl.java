/*
 * Fills a circle row from two values. A Circle supplies the avatar URL, the name and the fans
 * count text, and decides how the follow button looks, while a separate followed flag controls
 * only whether that button is shown. Each setter sets its own dirty bit, 0x1 for followed and 0x2
 * for circle, then requests a rebind. invalidateAll sets 0x4, which both checks in executeBindings
 * include. executeBindings takes and clears the flags under the lock, then recomputes and writes
 * only the views tied to the bits that are set.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tianyin.circle.R;
import cn.peldarel.tiaoyin.common.bean.Circle;


import cn.peldarel.tianyin.circle.BR;

public class ItemCircleBindingImpl extends ItemCircleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView fansNumView;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first bind clears the
     * flags.
     */
    private long mDirtyFlags = -1L;

    public ItemCircleBindingImpl(@Nullable DataBindingComponent nullBindingComponent, @NonNull View root) {
        // Five slots: root layout 0, avatar 1, name 2, fans count 3 and follow view 4. Slots 4 and
        // 1 go to the superclass fields.
        this(nullBindingComponent, root, mapBindings(nullBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (BBImageView) bindings[1]
            );
        this.followView.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.fansNumView = (TextView) bindings[3];
        this.fansNumView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x5 and 0x6 masks, so a full refresh rewrites every
                // view.
                mDirtyFlags = 4;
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
        if (BR.followed == variableId) {
            // The value is unboxed as a Boolean, so passing null throws NullPointerException and
            // any other type throws ClassCastException.
            setFollowed((boolean) variable);
        }
        else if (BR.item == variableId) {
            // Here the item variable id maps to the circle.
            setCircle((Circle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public void setFollowed(boolean followed) {
        this.mFollowed = followed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.followed);
        super.requestRebind();
    }
    public void setCircle(@Nullable Circle circle) {
        this.mCircle = circle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String circleAvatar = null;
        String circleName = null;
        String circleFansNumString = null;
        // Both values are read once, after the flags are cleared, so a setter called later flags
        // another bind.
        boolean followed = mFollowed;
        String followViewText = null;
        int circleBolFollowed = 0;
        int followViewVisibility = 0;
        Circle circle = mCircle;
        int followViewTextColor = 0;
        boolean circleNotFollowed = false;
        Drawable followViewBackground = null;

        // Example: setFollowed(true) alone leaves 0x1. Since 0x1 & 0x5 is nonzero, visibility is
        // recomputed; since 0x1 & 0x6 is zero, the circle-based views keep their values.
        if ((dirtyFlags & 0x5L) != 0) {

            if((dirtyFlags & 0x5L) != 0) {
                if(followed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read (followed) ? (View.VISIBLE) : (View.GONE)
                followViewVisibility = ((followed) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null circle leaves every text and URL null and bolFollowed at 0. Only a
                // bolFollowed of 0 counts as not followed, so a null circle gets the follow
                // background, text and colour, while 1 or any other nonzero code gets the followed
                // styling.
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
                circleNotFollowed = (circleBolFollowed) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(circleNotFollowed) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                if(circleNotFollowed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read circleNotFollowed ? R.drawable.bg_home_follow_circle : R.drawable.bg_empty
                followViewBackground = circleNotFollowed ? AppCompatResources.getDrawable(followView.getContext(), R.drawable.bg_home_follow_circle) : AppCompatResources.getDrawable(followView.getContext(), R.drawable.bg_empty);
                // read circleNotFollowed ? R.string.follow : R.string.followed
                followViewText = followView.getResources().getString(circleNotFollowed ? R.string.follow : R.string.followed);
                // read circleNotFollowed ? R.color.tab_yellow : R.color.text_888888
                followViewTextColor = circleNotFollowed ? ViewDataBinding.getColorFromResource(followView, R.color.tab_yellow) : ViewDataBinding.getColorFromResource(followView, R.color.text_888888);
        }
        // The follow view's colour, text and background, plus the avatar, name and fans views, are
        // written only when the circle or a full refresh is flagged. The avatar URL goes through
        // the app's image adapter with false, false and null for its remaining parameters.
        if ((dirtyFlags & 0x6L) != 0) {

            this.followView.setTextColor(followViewTextColor);
            TextViewBindingAdapter.setText(this.followView, followViewText);
            ViewBindingAdapter.setBackground(this.followView, followViewBackground);
            app.image.BindingAdaptersKt.setImageUrl(this.avatarView, circleAvatar, false, false, null);
            TextViewBindingAdapter.setText(this.nameView, circleName);
            TextViewBindingAdapter.setText(this.fansNumView, circleFansNumString);
        }
        // Visibility depends only on the followed flag and not on the circle's bolFollowed. For
        // example, followed false hides the button even when its text reads follow.
        if ((dirtyFlags & 0x5L) != 0) {

            this.followView.setVisibility(followViewVisibility);
        }
    }
}
