/*
 * Binds a User to a popup. It reads the nickname and portrait URL of user.userBase, loads the
 * portrait into the avatar and sets the notice text from a format resource filled with the
 * nickname. setUser sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and
 * clears both bits under the object's lock, and when either bit was set it writes the avatar and
 * the text together. The views are found once in the constructor.
 */
package cn.peldarel.tiaoyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.common.bean.UserBase;

import cn.peldarel.tiaoyin.R;

import app.image.BindingAdaptersKt;

public class PopImMatchNoticeBindingImpl extends PopImMatchNoticeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 3 becomes noticeLayout and slot 4 noticeIcon; the avatar in slot 1 and the text in
        // slot 2 are read without id entries.
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(2131296717, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView avatarView;
    @NonNull
    private final android.widget.TextView noticeText;

    public PopImMatchNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slots 0 through 4, the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopImMatchNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.avatarView.setTag(null);
        this.noticeText = (android.widget.TextView) bindings[2];
        this.noticeText.setTag(null);
        setRootTag(root);
        // The first pass runs with a null user, so the avatar gets a null URL and the notice text
        // is formatted with a null nickname.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 289, the id setUser reports through notifyPropertyChanged, is accepted; other
        // ids return false, and a value that is not a User throws ClassCastException.
        if (289 == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        this.user = User;
        synchronized(this) {
            // The lock keeps this bit update from racing with the copy-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(289);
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
            // Copying then zeroing under the lock lets a setUser arriving during this pass set a
            // new bit for the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserBase userUserBase = null;
        java.lang.String userAvatar = null;
        java.lang.String userNickName = null;
        java.lang.String textViewAndroidTextNoticeTextAndroidStringIMMatchNoticeText = null;
        // Reading the field once keeps every value of this pass tied to one user even if setUser
        // runs at the same time.
        cn.peldarel.tiaoyin.common.bean.User user = this.user;

        if ((dirtyFlags & 0x3L) != 0) {



                // The read is null-safe at two levels: a null user or a null userBase leaves both
                // nickname and portrait URL null.
                if (user != null) {
                    // read user.userBase
                    userUserBase = user.getUserBase();
                }


                if (userUserBase != null) {
                    // read user.userBase.nickName
                    userNickName = userUserBase.getNickName();
                    // read user.userBase.portraitUrl
                    userAvatar = userUserBase.getPortraitUrl();
                }


                // read the match notice text with the nickname
                textViewAndroidTextNoticeTextAndroidStringIMMatchNoticeText = noticeText.getResources().getString(2131756144, userNickName);
        }
        // Example: after only setUser the local flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // views are rewritten; after only invalidateAll, 0x2 & 0x3 is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null URL is passed through as is, with two false flags and a null last argument.
            app.image.BindingAdaptersKt.setImageUrl(this.avatarView, userAvatar, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeText, textViewAndroidTextNoticeTextAndroidStringIMMatchNoticeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
