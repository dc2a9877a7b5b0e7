/*
 * Binds a UserBase to a row with an avatar, a name text and two containers. It reads the user's
 * portrait URL, eyId and uid, formats the eyId into the name text, loads the portrait into the
 * avatar, and shows or hides views depending on whether the uid is empty. setUser stores the user,
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings later
 * takes and clears those bits under the object's lock, then pushes the values to the views. The
 * views are found once in the constructor and are never replaced.
 */
package cn.peldarel.tiaoyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.g.gysdk.R;

import app.image.BindingAdaptersKt;

public class LoginAccountItemBindingImpl extends LoginAccountItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView avatarView;
    @NonNull
    private final android.widget.LinearLayout infoLayout;
    @NonNull
    private final android.widget.RelativeLayout uidLayout;

    public LoginAccountItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array for slots 0 through 5, the highest index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoginAccountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 3 are handed to the base constructor; the 0 means no observable fields are
        // tracked, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.avatarView.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[2];
        this.infoLayout.setTag(null);
        this.uidLayout = (android.widget.RelativeLayout) bindings[4];
        this.uidLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // The first pass therefore runs even with no user set, leaving the null-user state: uid
        // empty, avatar and info layout GONE, uid layout VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces a pending 0x1 bit, which changes nothing because
                // executeBindings tests both bits together with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the constructor finishes, since the field starts with every bit
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 53, the id setUser reports through notifyPropertyChanged, is accepted; other ids
        // return false and leave the binding alone, and a value that is not a UserBase throws
        // ClassCastException.
        if (53 == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.UserBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.UserBase User) {
        this.mUser = User;
        synchronized(this) {
            // The lock keeps this bit update from racing with the copy-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock means a setUser arriving during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userPortraitUrl = null;
        boolean userUidIsEmpty = false;
        boolean userUidIsNotEmpty = false;
        java.lang.String userUid = null;
        java.lang.String idTextFormat = null;
        int userEyId = 0;
        int uidLayoutVISIBLEUidLayoutGONE = 0;
        int infoLayoutVISIBLEInfoLayoutGONE = 0;
        java.lang.String textViewAndroidTextNameTextAndroidStringSpaceidText = null;
        cn.peldarel.tiaoyin.common.bean.UserBase mUser = this.mUser;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user the defaults stay: null portrait, eyId 0 and null uid, which
                // TextUtils.isEmpty counts as empty.
                if (mUser != null) {
                    // read user.portraitUrl
                    userPortraitUrl = mUser.getPortraitUrl();
                    // read user.eyId
                    userEyId = mUser.getEyId();
                    // read user.uid
                    userUid = mUser.getUId();
                }


                // read the id text format resource
                idTextFormat = nameText.getResources().getString(2131755049);
                // read TextUtils.isEmpty(user.uid)
                userUidIsEmpty = android.text.TextUtils.isEmpty(userUid);
            if((dirtyFlags & 0x3L) != 0) {
                if(userUidIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(user.uid) ? View.VISIBLE : View.GONE
                uidLayoutVISIBLEUidLayoutGONE = (userUidIsEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read !TextUtils.isEmpty(user.uid)
                userUidIsNotEmpty = !userUidIsEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(userUidIsNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read the id text format applied to user.eyId
                textViewAndroidTextNameTextAndroidStringSpaceidText = java.lang.String.format(idTextFormat, userEyId);
                // read !TextUtils.isEmpty(user.uid) ? View.VISIBLE : View.GONE
                infoLayoutVISIBLEInfoLayoutGONE = (userUidIsNotEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: a user with uid "abc" and eyId 42 gives avatar and info layout VISIBLE, uid
        // layout GONE, and the format resource applied to 42 as the name text; a null or empty uid
        // flips all three visibilities.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar shares the info layout's visibility, so it is only shown when the uid is
            // non-empty.
            this.avatarView.setVisibility(infoLayoutVISIBLEInfoLayoutGONE);
            // The portrait URL is passed through even when null, with two false flags and a null
            // last argument.
            app.image.BindingAdaptersKt.setImageUrl(this.avatarView, userPortraitUrl, false, false, null);
            this.infoLayout.setVisibility(infoLayoutVISIBLEInfoLayoutGONE);
            // The uid layout is the opposite of the info layout: VISIBLE only when the uid is null
            // or empty.
            this.uidLayout.setVisibility(uidLayoutVISIBLEUidLayoutGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, textViewAndroidTextNameTextAndroidStringSpaceidText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
