/*
 * Fills a known-user row from a User: the portrait URL and nickname come from its userBase, and a
 * second line joins the contact's knowFrom and contactName strings. setUser marks bit 0x1 and asks
 * for a rebind. executeBindings later writes the three views when that bit or the refresh bit 0x2
 * is set, and attaches a click listener to the root only on a full refresh. A tap on the row
 * passes the User held at that moment to UserRouter.showUser with the row's context.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.router.UserRouter;
import cn.peldarel.tiaoyin.im.R;

import app.image.BindingAdaptersKt;

import cn.peldarel.tiaoyin.im.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.im.BR;

public class ItemKnownUserBindingImpl extends ItemKnownUserBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The add and close views take slots 4 and 5 only so the base class can expose them; no
        // expression binds them.
        sViewsWithIds.put(R.id.add, 4);
        sViewsWithIds.put(R.id.close, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final TextView nickNameView;
    @NonNull
    private final TextView knowFromView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    public ItemKnownUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemKnownUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            );
        // portraitView was assigned by the base constructor, so its tag is cleared here, after
        // super returns.
        this.portraitView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameView = (android.widget.TextView) bindings[2];
        this.nickNameView.setTag(null);
        this.knowFromView = (android.widget.TextView) bindings[3];
        this.knowFromView.setTag(null);
        // After the root tag is set, one OnClickListener is built with source id 1 and this
        // binding as its Listener; the first binding pass attaches it to the root.
        setRootTag(root);
        // listeners
        mCallback0 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, so the first pass both fills the views and attaches the
                // click listener.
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
        // BR.model is the only id accepted; any other id returns false, and a value that is not a
        // User throws ClassCastException.
        if (BR.model == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        // Bit 0x1 rebinds the texts and image but not the listener, which needs no update because
        // the click handler reads mUser when tapped.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // Taking and zeroing the bits under the lock lets a setUser made during this pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.UserBase userUserBase = null;
        java.lang.String userCNickName = null;
        java.lang.String userCPortraitUrl = null;
        cn.peldarel.tiaoyin.common.bean.ContactInfo userContactInfo = null;
        cn.peldarel.tiaoyin.common.bean.User User = mUser;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUserContactInfoKnowFromUserContactInfoContactName = null;
        java.lang.String userContactInfoKnowFrom = null;
        java.lang.String userContactInfoContactName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (User != null) {
                    // read User.userBase
                    userUserBase = User.getUserBase();
                    // read User.contactInfo
                    userContactInfo = User.getContactInfo();
                }


                if (userUserBase != null) {
                    // read User.userBase.portraitUrl
                    userCPortraitUrl = userUserBase.getPortraitUrl();
                    // read User.userBase.nickName
                    userCNickName = userUserBase.getNickName();
                }
                // The knowFrom line is plain string concatenation: knowFrom "Met at " with
                // contactName "Ann" gives "Met at Ann"; when contactInfo or either field is null,
                // Java inserts the text "null" for each missing part.
                if (userContactInfo != null) {
                    // read User.contactInfo.knowFrom
                    userContactInfoKnowFrom = userContactInfo.getKnowFrom();
                    // read User.contactInfo.contactName
                    userContactInfoContactName = userContactInfo.getContactName();
                }
                // read User.contactInfo.knowFrom + User.contactInfo.contactName
                androidxDatabindingViewDataBindingSafeUnboxUserContactInfoKnowFromUserContactInfoContactName = userContactInfoKnowFrom + userContactInfoContactName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null User or userBase leaves the portrait URL and nickname null.
            BindingAdaptersKt.setImageUrl(this.portraitView, userCPortraitUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, userCNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.knowFromView, androidxDatabindingViewDataBindingSafeUnboxUserContactInfoKnowFromUserContactInfoContactName);
        }
        // Only the refresh bit attaches the listener, so setUser never registers it again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(mCallback0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.peldarel.tiaoyin.common.bean.User user = mUser;
        // The tap uses the User current at that moment, which is null if none was set; it goes to
        // showUser unchecked.
        UserRouter userRouter = UserRouter.INSTANCE;
        if (userRouter != null) {
            userRouter.showUser(getRoot().getContext(), user);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
