/*
 * Binds a chorus list row made of a user strip (portrait, nickname view, gender icon, position and
 * creation-time texts), an included description layout, a cover image and a description text. The
 * three variables expanded, chorus and nickName arrive through the setters or setVariable. Each
 * one ORs a dirty bit and requests a rebind. executeBindings snapshots and clears those bits,
 * derives visibilities and user fields from the chorus, writes only the views whose inputs
 * changed, then runs the included binding. A tap on the portrait goes through mCallback5 into
 * _internalCallbackOnClick, which opens the chorus user through UserRouter. Nothing is observed,
 * so onFieldChange always reports no change.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.chorus.Chorus;
import cn.peldarel.tiaoyin.common.router.UserRouter;
import cn.peldarel.tiaoyin.common.widget.PortraitBindingAdapters;
import cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameBindingsKt;
import cn.peldarel.tiaoyin.gallery.BR;

import cn.peldarel.tiaoyin.gallery.generated.callback.OnClickListener;

public class ItemHomeChorusListBindingImpl extends ItemHomeChorusListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots. Slot 2 (mUserLayout) includes include_chorus_desc, whose child
        // binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"include_chorus_desc"},
            new int[] {9},
            new int[] {cn.peldarel.tiaoyin.gallery.R.layout.include_chorus_desc});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mContainer;
    @NonNull
    private final android.widget.LinearLayout mUserLayout;
    @Nullable
    private final cn.peldarel.tiaoyin.gallery.databinding.IncludeChorusDescBinding mChorusIncludeDesc;
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemHomeChorusListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeChorusListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields. Slots 8, 7, 1 and 4 fill descView,
        // coverView, portraitView and genderView in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (cn.peldarel.tiaoyin.common.widget.PortraitView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.descView.setTag(null);
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mUserLayout = (android.widget.LinearLayout) bindings[2];
        this.mUserLayout.setTag(null);
        this.mChorusIncludeDesc = (cn.peldarel.tiaoyin.gallery.databinding.IncludeChorusDescBinding) bindings[9];
        setContainedBinding(this.mChorusIncludeDesc);
        this.mboundView3 = (cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.coverView.setTag(null);
        this.portraitView.setTag(null);
        this.genderView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Runs after mCallback5 is created, because the first full bind attaches that listener to
        // the portrait.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every update mask (0x9, 0xe, 0xa, 0x8), so a full
                // invalidation rewrites every view.
                mDirtyFlags = 0x8L;
        }
        mChorusIncludeDesc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mChorusIncludeDesc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.data routes to setChorus and BR.text routes to setNickName. Any other id returns
        // false.
        if (BR.expanded == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (BR.data == variableId) {
            setChorus((cn.peldarel.tiaoyin.common.bean.chorus.Chorus) variable);
        }
        else if (BR.text == variableId) {
            setNickName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mChorusIncludeDesc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so there is nothing to react to.
        return false;
    }

    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    public void setChorus(@Nullable cn.peldarel.tiaoyin.common.bean.chorus.Chorus Chorus) {
        this.mChorus = Chorus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setNickName(@Nullable java.lang.String NickName) {
        this.mNickName = NickName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean expanded = mExpanded;
        Chorus chorus = mChorus;
        java.lang.String nickName = mNickName;
        int coverVisibility;
        int descVisibility;

        // Mask 0x9 means expanded changed or a full invalidation happened. Example: true gives
        // cover 0 (visible) and description 8 (gone), while false or null gives the reverse.
        if ((dirtyFlags & 0x9L) != 0) {
            // read expanded, null counts as false
            boolean expandedValue = ViewDataBinding.safeUnbox(expanded);
            if((dirtyFlags & 0x9L) != 0) {
                if(expandedValue) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }

            // read (expanded)?(0):(8)
            coverVisibility = ((expandedValue)?(0):(8));
            // read (expanded)?(8):(0)
            descVisibility = ((expandedValue)?(8):(0));
        }
        else {
            // These defaults are never written, because the view update below uses the same 0x9
            // mask as the computation above.
            descVisibility = 0;
            coverVisibility = 0;
        }
        java.lang.String createTimeStr;
        int genderVisibility;
        Drawable genderDrawable;
        User user;
        int positionVisibility;
        java.lang.String position;
        // Mask 0xe covers the chorus, the nick name or a full invalidation. The user is extracted
        // even when only the nick name changed, so the nickname binding below always gets the
        // current chorus user.
        if ((dirtyFlags & 0xeL) != 0) {

            if (chorus != null) {
                // read chorus.user
                user = chorus.getUser();
            }
            else {
                user = null;
            }

            // Mask 0xa means the chorus changed or a full invalidation happened. The gender and
            // position fields are derived only here.
            if ((dirtyFlags & 0xaL) != 0) {
                UserBase userBase;
                if (user != null) {
                    // read chorus.user.userBase
                    userBase = user.getUserBase();
                }
                else {
                    userBase = null;
                }
                // Example: sex 1 loads icon_nan and shows the icon, sex 2 loads icon_nv and shows
                // it, and sex 0 (also used when userBase is null) hides genderView.
                int sex;
                if (userBase != null) {
                    // read chorus.user.userBase.sex, chorus.user.userBase.position
                    sex = userBase.getSex();
                    position = userBase.getPosition();
                }
                else {
                    sex = 0;
                    position = null;
                }
                // read (chorus.user.userBase.sex) == (1)
                boolean male = sex == 1;
                // read (chorus.user.userBase.sex) == (0)
                boolean noSex = sex == 0;
                // read TextUtils.isEmpty(chorus.user.userBase.position)
                boolean positionEmpty = TextUtils.isEmpty(position);
                if((dirtyFlags & 0xaL) != 0) {
                    if(male) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(noSex) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(positionEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read (chorus.user.userBase.sex) == (1) ? @drawable/icon_nan : @drawable/icon_nv
                genderDrawable = AppCompatResources.getDrawable(genderView.getContext(), male ? cn.peldarel.tiaoyin.gallery.R.drawable.icon_nan : cn.peldarel.tiaoyin.gallery.R.drawable.icon_nv);
                // read (chorus.user.userBase.sex) == (0) ? View.GONE : View.VISIBLE
                genderVisibility = noSex ? 8 : 0;
                // read TextUtils.isEmpty(chorus.user.userBase.position) ? View.GONE : View.VISIBLE
                positionVisibility = positionEmpty ? 8 : 0;
            }
            else {
                // These values apply when only the nick name changed. They are never written,
                // because the views that use them need mask 0xa.
                genderVisibility = 0;
                genderDrawable = null;
                positionVisibility = 0;
                position = null;
            }
            // The creation time is read only with a non-null chorus, and only under the chorus or
            // full-invalidation mask.
            if ((dirtyFlags & 0xaL) != 0 && chorus != null) {
                // read chorus.createTimeStr
                createTimeStr = chorus.getCreateTimeStr();
            }
            else {
                createTimeStr = null;
            }
        }
        else {
            createTimeStr = null;
            position = null;
            positionVisibility = 0;
            genderVisibility = 0;
            genderDrawable = null;
            user = null;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.descView.setVisibility(descVisibility);
            this.coverView.setVisibility(coverVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The description text is cleared when the chorus is null.
            TextViewBindingAdapter.setText(this.descView, chorus != null ? chorus.getDesc() : null);
            this.mChorusIncludeDesc.setChorus(chorus);
            TextViewBindingAdapter.setText(this.mboundView5, position);
            this.mboundView5.setVisibility(positionVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, createTimeStr);
            // The portrait is bound to the user alone, with the default_gap_80 dimension in pixels
            // as its size.
            PortraitBindingAdapters.bindPortraitUser(this.portraitView, user, null, null, null, this.portraitView.getResources().getDimension(cn.peldarel.tiaoyin.gallery.R.dimen.default_gap_80));
            ImageViewBindingAdapter.setImageDrawable(this.genderView, genderDrawable);
            this.genderView.setVisibility(genderVisibility);
        }
        // Written only on a full invalidation: the included description is forced visible and the
        // click listener is attached once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mChorusIncludeDesc.setChorusVisible(Boolean.TRUE);
            this.portraitView.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The nickname view receives both the user and the separate nickName string, and is
            // rebound when either input changes.
            CardUserNickNameBindingsKt.bindCardUserNickName(this.mboundView3, user, null, nickName, null, null, null);
        }
        // The included layout runs after setChorus, so it shows the new chorus in the same pass.
        executeBindingsOn(mChorusIncludeDesc);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        Chorus chorus = mChorus;
        // The fields are read into locals first, so a concurrent setter cannot change them partway
        // through the handler.
        UserRouter router = UserRouter.INSTANCE;

        // The sourceId is not checked, since this layout has one callback. A chorus whose user is
        // null still passes a null user to showUser.
        if (router != null && chorus != null) {
            User user = chorus.getUser();
            router.showUser(getRoot().getContext(), user);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expanded
        flag 1 (0x2L): data
        flag 2 (0x4L): text
        flag 3 (0x8L): null
        flag 4 (0x10L): chorus.user.userBase.sex == 1 ? @drawable/icon_nan : @drawable/icon_nv
        flag 5 (0x20L): chorus.user.userBase.sex == 1 ? @drawable/icon_nan : @drawable/icon_nv
        flag 6 (0x40L): TextUtils.isEmpty(chorus.user.userBase.position) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(chorus.user.userBase.position) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): (expanded)?(0):(8)
        flag 9 (0x200L): (expanded)?(0):(8)
        flag 10 (0x400L): chorus.user.userBase.sex == 0 ? View.GONE : View.VISIBLE
        flag 11 (0x800L): chorus.user.userBase.sex == 0 ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): (expanded)?(8):(0)
        flag 13 (0x2000L): (expanded)?(8):(0)
    flag mapping end*/
}
