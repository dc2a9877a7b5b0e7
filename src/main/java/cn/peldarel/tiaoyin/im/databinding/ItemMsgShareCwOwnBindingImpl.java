/*
 * Shows a shared circle post in a chat row: a title, body text, a picture hidden when its URL is
 * empty, and a circle name badge coloured and faded by the circle's theme. The constructor
 * captures five views and invalidates. setMsg sets bit 0x4 and asks for a rebind, while
 * invalidateAll sets 0x8. executeBindings copies and clears the bits under the lock, reads msg,
 * content, circle and theme with a null check at each link, and writes seven view properties
 * whenever either bit is present.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.BR;

public class ItemMsgShareCwOwnBindingImpl extends ItemMsgShareCwOwnBinding  {

    /**
     * No included layouts and no id-only views, so the five views are all located by binding tag.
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

    public ItemMsgShareCwOwnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array slots: 0 root, 1 title, 2 body, 3 picture, 4 circle name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMsgShareCwOwnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0 nothing is observed, so rebinds come only from setMsg or
        // invalidateAll.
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
        // Queues the first bind, so every view gets written even with no message set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the field with 0x8 alone, and that value is still caught by the 0xc
                // mask.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings zeroes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Handles the user, extraText and msg ids. Anything else returns false unchanged, and
            // a value of the wrong type throws on its cast.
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
            // Bit 0x4 is set under the same lock that executeBindings uses to snapshot, so it is
            // not lost mid-bind.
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
        // Taking the copy and zeroing the field under one lock keeps concurrent updates queued for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;
        java.lang.String msgContentContent = null;
        int contentPicUrlEmptyViewGONEViewVISIBLE = 0;
        java.lang.String contentPicUrl = null;
        cn.peldarel.tiaoyin.common.bean.Theme msgContentCircleTheme = null;
        java.lang.String msgContentCircleThemeBgColor = null;
        cn.peldarel.tiaoyin.common.bean.MsgShareCWCircle msgContentCircle = null;
        java.lang.String msgContentTitle = null;
        // Remains 0f when there is no theme, and that value is passed straight to the badge alpha.
        float msgContentCircleThemeOpacity = 0;
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;
        boolean contentPicUrlEmpty = false;
        java.lang.String msgContentCircleName = null;

        // Matches 0x4 or 0x8. Either one makes all seven properties be recomputed and written.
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


                // Without a circle, the name and theme stay null, so the badge text and colour are
                // null.
                if (msgContentCircle != null) {
                    // read msg.content.circle.name
                    msgContentCircleName = msgContentCircle.getName();
                    // read msg.content.circle.theme
                    msgContentCircleTheme = msgContentCircle.getTheme();
                }
            // read android.text.TextUtils.isEmpty(msg.content.picUrl)
            contentPicUrlEmpty = android.text.TextUtils.isEmpty(contentPicUrl);
            // isEmpty treats null and "" alike, so a missing msg, content or URL counts as empty.
            // Bit 0x20 marks empty and 0x10 non-empty in the local copy.
            if((dirtyFlags & 0xcL) != 0) {
                if(contentPicUrlEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // With no theme, the opacity stays 0f and the colour stays null.
                if (msgContentCircleTheme != null) {
                    // read msg.content.circle.theme.opacity
                    msgContentCircleThemeOpacity = msgContentCircleTheme.getOpacity();
                    // read msg.content.circle.theme.bgColor
                    msgContentCircleThemeBgColor = msgContentCircleTheme.getBgColor();
                }


            // read android.text.TextUtils.isEmpty(msg.content.picUrl) ? View.GONE : View.VISIBLE
            contentPicUrlEmptyViewGONEViewVISIBLE = ((contentPicUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: picUrl null or "" gives View.GONE, while a non-empty URL gives View.VISIBLE and
        // the image is shown.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, msgContentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, msgContentContent);
            // Visibility is set first, and the image adapter still receives the empty or null URL
            // when the view is hidden.
            this.picView.setVisibility(contentPicUrlEmptyViewGONEViewVISIBLE);
            app.image.BindingAdaptersKt.setImageUrl(this.picView, contentPicUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, msgContentCircleName);
            // The theme colour and opacity style the name badge, and they fall back to null and 0f
            // when the theme is absent.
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
