/*
 * Shows a shared circle post in a chat row: a title, body text, an optional picture, and a circle
 * name badge whose background colour and alpha come from the circle's theme. The private
 * constructor captures five views and invalidates. setMsg sets bit 0x4 and requests a rebind,
 * while invalidateAll sets 0x8. executeBindings copies and clears the bits under the lock, then
 * walks msg to content, circle and theme with a null check at each step. It hides the picture when
 * its URL is empty, and writes all seven view properties together whenever either bit is set.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.BR;

public class ItemMsgShareCwOppositeBindingImpl extends ItemMsgShareCwOppositeBinding  {

    /**
     * Both tables are null, so no included layouts or id-only views exist and all five views are
     * found by binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView contentView;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView picView;
    @NonNull
    private final android.widget.TextView nameView;

    public ItemMsgShareCwOppositeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5-slot array holds the root at 0, the title at 1, the body at 2, the picture at 3
        // and the circle name at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMsgShareCwOppositeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked, and onFieldChange below
        // always reports no change.
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[2];
        this.contentView.setTag(null);
        this.picView = (cn.peldarel.bblib.view.BBImageView) bindings[3];
        this.picView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[4];
        this.nameView.setTag(null);
        setRootTag(root);
        // Starts the first bind, so every view is written even before any message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x8 alone, and that value still falls inside the 0xc mask
                // that executeBindings checks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, from either setMsg or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts user, extraText and msg. Any other id returns false without touching state,
            // and a mismatched value type throws at its cast.
            if (BR.user == variableId) {
                setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
            }
            else if (BR.extraText == variableId) {
                setExtraText((java.lang.String) variable);
            }
            else if (BR.msg == variableId) {
                setMsg((cn.peldarel.tiaoyin.common.bean.Msg) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        this.mUser = User;
    }
    public void setMsg(@Nullable cn.peldarel.tiaoyin.common.bean.Msg Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // Bit 0x4 marks msg as changed. Setting it under the lock pairs with the
            // copy-and-clear in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    public void setExtraText(@Nullable java.lang.String ExtraText) {
        this.mExtraText = ExtraText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step, so a change arriving mid-bind sets fresh bits for a
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;
        java.lang.String msgContentContent = null;
        int contentPicUrlEmptyViewGONEViewVISIBLE = 0;
        cn.peldarel.tiaoyin.common.bean.Theme msgContentCircleTheme = null;
        java.lang.String msgContentCircleThemeBgColor = null;
        java.lang.String contentPicUrl = null;
        cn.peldarel.tiaoyin.common.bean.MsgShareCWCircle msgContentCircle = null;
        java.lang.String msgContentTitle = null;
        // Stays 0f unless a theme is found, and that is the alpha the badge receives when there is
        // none.
        float msgContentCircleThemeOpacity = 0;
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;
        boolean contentPicUrlEmpty = false;
        java.lang.String msgContentCircleName = null;

        // Mask 0xc matches the msg bit 0x4 or the invalidate bit 0x8, and both paths recompute
        // every value.
        if ((dirtyFlags & 0xcL) != 0) {



                if (msg != null) {
                    // read msg.content
                    msgContent = msg.getContent();
                }


                if (msgContent != null) {
                    // read msg.content.content
                    msgContentContent = msgContent.getContent();
                    // read msg.content.circle
                    msgContentCircle = msgContent.getCircle();
                    // read msg.content.title
                    msgContentTitle = msgContent.getTitle();
                    // read msg.content.picUrl
                    contentPicUrl = msgContent.getPicUrl();
                }


                // A null circle leaves the name and theme null, so the badge gets null text and a
                // null colour.
                if (msgContentCircle != null) {
                    // read msg.content.circle.name
                    msgContentCircleName = msgContentCircle.getName();
                    // read msg.content.circle.theme
                    msgContentCircleTheme = msgContentCircle.getTheme();
                }
            // read android.text.TextUtils.isEmpty(msg.content.picUrl)
            contentPicUrlEmpty = android.text.TextUtils.isEmpty(contentPicUrl);
            // TextUtils.isEmpty is true for both null and "", so a missing message, content or URL
            // counts as empty. Bit 0x20 records the empty branch and 0x10 the non-empty one, both
            // in the local copy.
            if((dirtyFlags & 0xcL) != 0) {
                if(contentPicUrlEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // A null theme leaves the opacity at 0f and the colour at null.
                if (msgContentCircleTheme != null) {
                    // read msg.content.circle.theme.opacity
                    msgContentCircleThemeOpacity = msgContentCircleTheme.getOpacity();
                    // read msg.content.circle.theme.bgColor
                    msgContentCircleThemeBgColor = msgContentCircleTheme.getBgColor();
                }


            // read android.text.TextUtils.isEmpty(msg.content.picUrl) ? View.GONE : View.VISIBLE
            contentPicUrlEmptyViewGONEViewVISIBLE = ((contentPicUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a picUrl of "" or null yields View.GONE and hides the picture, while any
        // non-empty URL yields View.VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, msgContentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, msgContentContent);
            // Visibility is set before the URL, and the image adapter is still called with the
            // empty or null URL while the view is hidden.
            this.picView.setVisibility(contentPicUrlEmptyViewGONEViewVISIBLE);
            app.image.BindingAdaptersKt.setImageUrl(this.picView, contentPicUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, msgContentCircleName);
            // The badge colour and alpha both come from the theme, and are null and 0f when the
            // circle has no theme.
            common.binding.ViewBindingAdaptersKt.setBgColorWithRadius(this.nameView, msgContentCircleThemeBgColor);
            common.binding.ViewBindingAdaptersKt.setBackgroundAlpha(this.nameView, msgContentCircleThemeOpacity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): msg
        flag 3 (0x8L): null
        flag 4 (0x10L): !android.text.TextUtils.isEmpty(msg.content.picUrl)
        flag 5 (0x20L): android.text.TextUtils.isEmpty(msg.content.picUrl)
    flag mapping end*/
}
