/*
 * Binds a seat entry in a list: from a LivePostionUser it shows the user's portrait, nickname and
 * a mic status drawable. setPostionUser stores the seat, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets 0x2. executeBindings consumes either bit under the object's lock and
 * rewrites all three views together. hangUpView is only exposed to callers and receives no
 * binding.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser;
import cn.peldarel.tiaoyin.live.R;

import app.image.BindingAdaptersKt;

public class ItemPhoneOnlineUserListBindingImpl extends ItemPhoneOnlineUserListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.hang_up has no binding expression, so it is located by id and placed at index 4,
        // while the other views are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hang_up, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemPhoneOnlineUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indices 0 to 3 are found by tag and index 4 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPhoneOnlineUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4 becomes hangUpView and index 3 becomes statusImage in the base class. Only the
        // tagged views have their tags cleared, so hangUpView is left untouched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.statusImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with the full-refresh bit, which the 0x3 mask in
                // executeBindings covers.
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
        // The seat arrives under BR.item, and any other id returns false.
        if (BR.item == variableId) {
            setPostionUser((cn.peldarel.tiaoyin.common.bean.live.LivePostionUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPostionUser(@Nullable cn.peldarel.tiaoyin.common.bean.live.LivePostionUser PostionUser) {
        this.postionUser = PostionUser;
        synchronized(this) {
            // Observers of BR.item are notified before the pass is scheduled.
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
        LivePostionUser postionUser = this.postionUser;
        String portraitUrl = null;
        String nickName = null;
        Drawable statusDrawable = null;

        // A null seat or user leaves the portrait URL and nickname null and bolMic at 0.
        if ((dirtyFlags & 0x3L) != 0) {
            User userUser = null;
            int postionUserBolMic = 0;
            if (postionUser != null) {
                userUser = postionUser.getUser();
                postionUserBolMic = postionUser.getBolMic();
            }
            UserBase userBase = null;
            if (userUser != null) {
                userBase = userUser.getUserBase();
            }
            // bolMic 0 selects btn_gd_kaimai and any other value selects btn_bm_nor; for example,
            // 1 and 2 both give btn_bm_nor.
            boolean bolMicOff = postionUserBolMic == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (bolMicOff) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (userBase != null) {
                portraitUrl = userBase.getPortraitUrl();
                nickName = userBase.getNickName();
            }
            // The drawable is resolved through AppCompatResources using statusImage's context.
            statusDrawable = AppCompatResources.getDrawable(statusImage.getContext(),
                    bolMicOff ? R.drawable.btn_gd_kaimai : R.drawable.btn_bm_nor);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The views are written only when a dirty bit was set, so a pass with no change leaves
            // them as they are.
            BindingAdaptersKt.setImageUrl(this.mboundView1, portraitUrl, false, false, null);
            TextViewBindingAdapter.setText(this.mboundView2, nickName);
            ImageViewBindingAdapter.setImageDrawable(this.statusImage, statusDrawable);
        }
    }
}
