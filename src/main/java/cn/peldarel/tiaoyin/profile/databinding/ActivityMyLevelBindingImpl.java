/*
 * Fills a layout from a User. It shows the portrait URL from userBase and sets a slot 3 image
 * through UserBindingUtil. It also fills three texts formatted from the grade, experience and
 * experienceToNext values of userZhibo, and a tap on the slot 1 image finishes the hosting
 * Activity. setUser sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears them
 * under the lock and redoes every user-based view for either bit. The progress bar is found by id
 * but not bound here.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.profile.BR;

import cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.profile.R;

import app.image.BindingAdaptersKt;

public class ActivityMyLevelBindingImpl extends ActivityMyLevelBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the progress bar is looked up by id, into slot 7.
        sViewsWithIds.put(R.id.progress, 7);
    }
    /**
     * Every bit is set until the constructor's invalidateAll leaves just 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView21;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityMyLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 the root layout, 1 to 6 the bound views, and 7 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMyLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView21 = (cn.peldarel.bblib.view.BBImageView) bindings[2];
        this.mboundView21.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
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
        // Only the User variable is accepted; other ids return false.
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
            // Bit 0x1 reruns all user-based bindings but not the click listener setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.User);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userUserZhiboExperienceToNext = 0;
        int userUserZhiboExperience = 0;
        int userUserZhiboGrade = 0;
        java.lang.String userUserBasePortraitUrl = null;
        cn.peldarel.tiaoyin.common.bean.User user = mUser;
        cn.peldarel.tiaoyin.common.bean.UserLive userUserZhibo = null;
        cn.peldarel.tiaoyin.common.bean.UserBase userUserBase = null;
        java.lang.String mboundView6AndroidStringNextLevelExprFormatUserUserZhiboExperienceToNext = null;
        java.lang.String mboundView5AndroidStringAddUpExprFormatUserUserZhiboExperience = null;
        java.lang.String mboundView4AndroidStringCurrentLevelFormatUserUserZhiboGrade = null;

        // Either a new user or a full invalidation triggers the reads.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null user leaves userZhibo and userBase null, and all three numbers stay 0.
                if (user != null) {
                    // read user.userZhibo
                    userUserZhibo = user.getUserZhibo();
                    // read user.userBase
                    userUserBase = user.getUserBase();
                }


                if (userUserZhibo != null) {
                    // read user.userZhibo.experienceToNext
                    userUserZhiboExperienceToNext = userUserZhibo.getExperienceToNext();
                    // read user.userZhibo.experience
                    userUserZhiboExperience = userUserZhibo.getExperience();
                    // read user.userZhibo.grade
                    userUserZhiboGrade = userUserZhibo.getGrade();
                }
                // A missing userBase leaves the portrait URL null, which the image adapter
                // receives unchanged.
                if (userUserBase != null) {
                    // read user.userBase.portraitUrl
                    userUserBasePortraitUrl = userUserBase.getPortraitUrl();
                }


                // read @string/next_level_expr_format
                mboundView6AndroidStringNextLevelExprFormatUserUserZhiboExperienceToNext = mboundView6.getResources().getString(R.string.next_level_expr_format, userUserZhiboExperienceToNext);
                // read @string/add_up_expr_format
                mboundView5AndroidStringAddUpExprFormatUserUserZhiboExperience = mboundView5.getResources().getString(R.string.add_up_expr_format, userUserZhiboExperience);
                // read @string/current_level_format
                mboundView4AndroidStringCurrentLevelFormatUserUserZhiboGrade = mboundView4.getResources().getString(R.string.current_level_format, userUserZhiboGrade);
        }
        // The listener is attached only on a full invalidation, which the constructor always
        // triggers.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The portrait loads into slot 2; the false flags and the null go to the adapter
            // unchanged.
            BindingAdaptersKt.setImageUrl(this.mboundView21, userUserBasePortraitUrl, false, false, null);
            // Receives the whole User, null included, not just the grade.
            cn.peldarel.tiaoyin.common.util.UserBindingUtil.bindSmallGradeUser(this.mboundView3, user);
            // Each text is a resource format string filled with one integer via getString. A grade
            // of 5 fills current_level_format with 5, and a null user fills all three strings with
            // 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringCurrentLevelFormatUserUserZhiboGrade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringAddUpExprFormatUserUserZhiboExperience);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringNextLevelExprFormatUserUserZhiboExperienceToNext);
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
        // checked, since this is the only callback.
        getRootContext = getRoot.getContext();
        getRootContextJavaLangObjectNull = ((android.app.Activity)(getRootContext));

        getRootContextJavaLangObjectNull1 = (getRootContextJavaLangObjectNull) != (null);
        if (getRootContextJavaLangObjectNull1) {


            (((android.app.Activity)(getRoot().getContext()))).finish();
        }
    }
}
