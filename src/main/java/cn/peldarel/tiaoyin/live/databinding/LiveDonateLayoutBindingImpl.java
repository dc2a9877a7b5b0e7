/*
 * Binds an item layout to a User and a position: the number text shows position plus one, and the
 * avatar loads the user's portrait URL. Each setter raises its own bit in mDirtyFlags, 0x1 for
 * position and 0x2 for user. executeBindings updates only the view whose bit, or the full-rebind
 * bit 0x4, is set. The border, mask, bangyi and mvp views are found by id and handed to the base
 * class but receive no values here.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.live.R;

import cn.peldarel.tiaoyin.live.BR;

import app.image.BindingAdaptersKt;

public class LiveDonateLayoutBindingImpl extends LiveDonateLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These four views are found by id rather than by binding tag and fill slots 3 to 6, after the
     * root in 0, the avatar in 1 and the number text in 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.border, 3);
        sViewsWithIds.put(R.id.mask, 4);
        sViewsWithIds.put(R.id.bangyi, 5);
        sViewsWithIds.put(R.id.mvp, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final TextView mNumberText;

    public LiveDonateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, 0 to 6, matching the casts in the private constructor and the base-class
        // arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LiveDonateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BBImageView) bindings[5]
            , (ImageView) bindings[3]
            , (BBImageView) bindings[4]
            , (ImageView) bindings[6]
            , (BBImageView) bindings[1]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mNumberText = (TextView) bindings[2];
        this.mNumberText.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so one full rebind refreshes the number and
                // the avatar.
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
        // BR.position goes to setPosition and BR.data goes to setUser. Any other id returns
        // false.
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.data == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User user) {
        // The user arrives under BR.data, so the notification uses that id; only bit 0x2 is
        // raised, so the number text is not rewritten.
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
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
        Integer position = mPosition;
        User user = mUser;
        String positionText = null;
        UserBase member = null;
        String memberPortraitUrl = null;

        // Runs when the position changed or on a full rebind; for example position 0 shows "1" and
        // position 9 shows "10".
        if ((dirtyFlags & 0x5L) != 0) {
                // read String.valueOf(position + 1), a null position counts as 0
                positionText = String.valueOf(ViewDataBinding.safeUnbox(position) + 1);
        }
        // A null user or null userBase leaves the URL null, and that null is still passed to the
        // image adapter, so the avatar is updated rather than skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                if (user != null) {
                    // read user.userBase
                    member = user.getUserBase();
                }


                if (member != null) {
                    // read user.userBase.portraitUrl
                    memberPortraitUrl = member.getPortraitUrl();
                }
        }
        // Text and image writes sit in separate guarded blocks, so a position change does not
        // reload the avatar and a user change does not rewrite the number.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mNumberText, positionText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.setImageUrl(this.avatar, memberPortraitUrl, false, false, null);
        }
    }
    // dirty flag: 0x1 position, 0x2 user, 0x4 full rebind
    private  long mDirtyFlags = -1L;
}
