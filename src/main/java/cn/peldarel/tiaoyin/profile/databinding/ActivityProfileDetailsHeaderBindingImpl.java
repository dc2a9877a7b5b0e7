/*
 * Wires the profile header layout's views to its variables and pushes user data into them. The
 * constructor finds eleven views by slot, clears their tags and marks a full refresh so the first
 * pass fills every view. The user and isCsUser setters set a dirty bit and request a rebind;
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * views tied to the bits that were set. The user's base profile fills the portrait and five text
 * views, while isCsUser alone decides whether the more button shows.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.tiaoyin.common.bean.LocalVoiceInfo;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.gallery.CardState;
import cn.peldarel.tiaoyin.profile.BR;

public class ActivityProfileDetailsHeaderBindingImpl extends ActivityProfileDetailsHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression, mapped to their slot in the bindings
        // array; slots 0 to 7 are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.background, 8);
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.back, 9);
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.tab_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Private because only executeBindings writes to them; back, background, more and the tab
     * layout are public fields of the base class.
     */
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView portrait;
    @NonNull
    private final android.widget.TextView nickNameView;
    @NonNull
    private final android.widget.TextView eyIdView;
    @NonNull
    private final android.widget.TextView horoscopeView;
    @NonNull
    private final android.widget.TextView positionView;
    @NonNull
    private final android.widget.TextView signView;

    public ActivityProfileDetailsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 7 for tagged views, 8 to 10 for the id-only views registered in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityProfileDetailsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, matching onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.flyco.tablayout.CommonTabLayout) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once each view is found; setRootTag then tags the root with this
        // binding so bind can find it again.
        this.rootLayout.setTag(null);
        this.portrait = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.portrait.setTag(null);
        this.nickNameView = (android.widget.TextView) bindings[2];
        this.nickNameView.setTag(null);
        this.eyIdView = (android.widget.TextView) bindings[3];
        this.eyIdView.setTag(null);
        this.horoscopeView = (android.widget.TextView) bindings[4];
        this.horoscopeView.setTag(null);
        this.positionView = (android.widget.TextView) bindings[5];
        this.positionView.setTag(null);
        this.signView = (android.widget.TextView) bindings[6];
        this.signView.setTag(null);
        this.more.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the views reflect the variables even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone forces every view update, since both masks
                // used in executeBindings, 0x11 and 0x12, include it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this stays true from construction until a binding
            // pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; an id this layout does not declare returns false so the caller
        // knows the value was not taken, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.isCsUser == variableId) {
            setIsCsUser((Boolean) variable);
        }
        else if (BR.state == variableId) {
            setState((CardState) variable);
        }
        else if (BR.voiceInfo == variableId) {
            setVoiceInfo((LocalVoiceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 makes the next pass reload the portrait and the five text views;
            // notifyPropertyChanged tells this binding's observers that user changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void setIsCsUser(@Nullable Boolean IsCsUser) {
        this.mIsCsUser = IsCsUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCsUser);
        super.requestRebind();
    }
    public void setState(@Nullable CardState State) {
        // Stores the value only, as setVoiceInfo below does: no dirty bit is set and no rebind is
        // requested, so changing state or voiceInfo leaves the views untouched.
        this.mState = State;
    }
    public void setVoiceInfo(@Nullable LocalVoiceInfo VoiceInfo) {
        this.mVoiceInfo = VoiceInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter running during this pass
            // sets its bit in the fresh field and triggers another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        final cn.peldarel.tiaoyin.common.bean.User user = mUser;
        // These defaults stay in place when user or its userBase is null.
        java.lang.String userEyId = null;
        java.lang.String userUserBaseNickName = null;
        java.lang.String userUserBasePosition = null;
        java.lang.String userUserBaseHoroscope = null;
        java.lang.String userUserBasePortraitUrl = null;
        int userUserBaseEyId = 0;
        java.lang.String userUserBasePSign = null;
        final java.lang.Boolean isCsUser = mIsCsUser;
        boolean isCsUserBoolean = false;
        int isCsUserViewGONEViewVISIBLE = 0;
        cn.peldarel.tiaoyin.common.bean.UserBase userUserBase = null;

        // Mask 0x11 means user changed or a full refresh. Example: with user null, eyId stays 0,
        // so the id view shows "0" while the other text views receive null.
        if ((dirtyFlags & 0x11L) != 0) {

                if (user != null) {
                    // read user.userBase
                    userUserBase = user.getUserBase();
                }


                if (userUserBase != null) {
                    // read user.userBase.eyId
                    userUserBaseEyId = userUserBase.getEyId();
                    // read user.userBase.position
                    userUserBasePosition = userUserBase.getPosition();
                    // read user.userBase.PSign
                    userUserBasePSign = userUserBase.getPSign();
                    // read user.userBase.nickName
                    userUserBaseNickName = userUserBase.getNickName();
                    // read user.userBase.portraitUrl
                    userUserBasePortraitUrl = userUserBase.getPortraitUrl();
                    // read user.userBase.horoscope
                    userUserBaseHoroscope = userUserBase.getHoroscope();
                }


                // read String.valueOf(user.userBase.eyId)
                userEyId = java.lang.String.valueOf(userUserBaseEyId);
        }
        // Mask 0x12 means isCsUser changed or a full refresh. safeUnbox turns null into false, so
        // a null isCsUser leaves more at 0 (VISIBLE); true gives 8 (GONE).
        if ((dirtyFlags & 0x12L) != 0) {

                // read safeUnbox(isCsUser)
                isCsUserBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isCsUser);
                if((dirtyFlags & 0x12L) != 0) {
                    if(isCsUserBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            if (isCsUserBoolean) {
                    isCsUserViewGONEViewVISIBLE = 8;
            }
        }
        // View updates run after all reads, so every view is set from the one snapshot of user
        // taken above.
        if ((dirtyFlags & 0x11L) != 0) {

            // The portrait URL goes through the ImageBinderKt.imageUrl adapter, with null passed
            // on unchanged when no userBase exists.
            cn.peldarel.bblib.image.ImageBinderKt.imageUrl(this.portrait, userUserBasePortraitUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, userUserBaseNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eyIdView, userEyId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.horoscopeView, userUserBaseHoroscope);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionView, userUserBasePosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signView, userUserBasePSign);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Only the more button depends on isCsUser; back, background and the tab layout are
            // never changed by this pass.
            this.more.setVisibility(isCsUserViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): isCsUser
        flag 2 (0x4L): state
        flag 3 (0x8L): voiceInfo
        flag 4 (0x10L): null
        flag 5 (0x20L): isCsUser ? View.GONE : View.VISIBLE, false branch
        flag 6 (0x40L): isCsUser ? View.GONE : View.VISIBLE, true branch
    flag mapping end*/
}
