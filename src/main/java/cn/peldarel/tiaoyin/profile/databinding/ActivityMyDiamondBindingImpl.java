/*
 * Fills a layout from a User by showing the coin count of its userZhibo as text. The image in slot
 * 1 finishes the hosting Activity when tapped. setUser sets bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings clears both under the lock, updates the coin text for either bit, and
 * attaches the click listener only on 0x2. Nothing is observed, so a change inside the User shows
 * only after setUser or invalidateAll is called again.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.tiaoyin.profile.BR;

import cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.profile.R;

public class ActivityMyDiamondBindingImpl extends ActivityMyDiamondBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The list and the two FrameLayouts are found by id into slots 3 to 5; no expressions are
        // bound to them here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recharge_money_list, 3);
        sViewsWithIds.put(R.id.pay_by_zfb, 4);
        sViewsWithIds.put(R.id.pay_by_wx, 5);
    }
    /**
     * Every bit is set until the constructor's invalidateAll resets the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityMyDiamondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the scroll root, 1 the image, 2 the coin text, and 3 to 5 the views found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyDiamondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[4]
            , (RecyclerView) bindings[3]
            );
        this.coinText.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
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
        // Any id other than User is refused by returning false.
        if (BR.User == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 redoes the coin text but not the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.User);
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
        cn.peldarel.tiaoyin.common.bean.User user = mUser;
        cn.peldarel.tiaoyin.common.bean.UserLive userUserZhibo = null;
        java.lang.String userUserZhiboCoinNumJavaLangString = null;
        int userUserZhiboCoinNum = 0;

        // Runs for a new user (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


            if (user != null) {
                // read user.userZhibo
                userUserZhibo = user.getUserZhibo();
            }


            // A null user or userZhibo leaves coinNum at 0, so the text reads "0"; a coinNum of
            // 250 becomes "250".
            if (userUserZhibo != null) {
                // read user.userZhibo.coinNum
                userUserZhiboCoinNum = userUserZhibo.getCoinNum();
            }


            // read String.valueOf(user.userZhibo.coinNum)
            userUserZhiboCoinNumJavaLangString = java.lang.String.valueOf(userUserZhiboCoinNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinText, userUserZhiboCoinNumJavaLangString);
        }
        // The listener is set only on a full invalidation, which the constructor always triggers.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // (Activity) getRoot().getContext()
        android.app.Activity getRootContextJavaLangObjectNull = null;
        // (Activity) getRoot().getContext() != null
        boolean getRootContextJavaLangObjectNull1 = false;
        // getRoot()
        android.view.View getRoot = getRoot();
        // getRoot().getContext()
        android.content.Context getRootContext = null;



        // The root's context is cast to Activity and finished when not null. The source id is not
        // checked, since there is one callback.
        getRootContext = getRoot.getContext();
        getRootContextJavaLangObjectNull = ((android.app.Activity)(getRootContext));

        getRootContextJavaLangObjectNull1 = (getRootContextJavaLangObjectNull) != (null);
        if (getRootContextJavaLangObjectNull1) {


            (((android.app.Activity)(getRoot().getContext()))).finish();
        }
    }
}
