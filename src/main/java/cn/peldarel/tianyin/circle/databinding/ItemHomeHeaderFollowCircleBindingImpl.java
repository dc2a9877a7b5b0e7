/*
 * Fills a followed-circle header item from one Circle: a background image from the circle's theme,
 * the avatar, the name and the fan count inside a frame layout. The constructor takes the views
 * out of the mapped array, clears their tags and calls invalidateAll, so a first refresh is always
 * queued. setCircle and setVariable store the circle, raise bit 0x1 and request a refresh.
 * executeBindings later takes and clears the dirty bits under the instance lock, reads the fields
 * with null guards and writes all four views. Each method here that touches mDirtyFlags holds that
 * lock.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.Circle;
import cn.peldarel.tiaoyin.common.bean.Theme;

import cn.peldarel.tianyin.circle.BR;
import app.image.BindingAdaptersKt;

public class ItemHomeHeaderFollowCircleBindingImpl extends ItemHomeHeaderFollowCircleBinding  {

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
    private final FrameLayout frameLayout;
    @NonNull
    private final BBImageView themeBgImage;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView fansNumView;

    public ItemHomeHeaderFollowCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into five slots: 0 frame, 1 background, 2 avatar, 3
        // name, 4 fan count. There are no included layouts or id-only views, so both static tables
        // are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeHeaderFollowCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BBImageView) bindings[2]
            );
        // Each view is now held in a field, so the tag that located it during mapping is cleared.
        this.avatarView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.themeBgImage = (BBImageView) bindings[1];
        this.themeBgImage.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.fansNumView = (TextView) bindings[4];
        this.fansNumView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything and overwrites any pending bits;
                // executeBindings reacts to either bit through the same 0x3 mask.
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
        // Only the variable id BR.data is accepted, and its value is cast to Circle, so a value of
        // another type throws ClassCastException. Any other id returns false and changes nothing.
        if (BR.data == variableId) {
            setCircle((Circle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCircle(@Nullable Circle Circle) {
        this.mCircle = Circle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so edits inside an already
        // bound Circle reach the views only after setCircle or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing happen together under the lock, so a setCircle arriving mid-pass
            // raises a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataAvatar = null;
        Circle data = mCircle;
        String dataSmallBgImg = null;
        String dataFansNumString = null;
        String dataName = null;
        Theme dataTheme = null;

        // Example: after the first pass the flags are 0; setCircle makes them 0x1, and 0x1 & 0x3
        // is non-zero, so every view is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null circle leaves every value null, so both images get null URLs and both
                // texts are cleared.
                if (data != null) {
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.fansNumString
                    dataFansNumString = data.getFansNumString();
                    // read data.name
                    dataName = data.getName();
                    // read data.theme
                    dataTheme = data.getTheme();
                }


                // A circle without a theme still binds its avatar and texts; only the background
                // URL stays null.
                if (dataTheme != null) {
                    // read data.theme.smallBgImg
                    dataSmallBgImg = dataTheme.getSmallBgImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setImageUrl(this.avatarView, dataAvatar, false, false, null);
            BindingAdaptersKt.setImageUrl(this.themeBgImage, dataSmallBgImg, false, false, null);
            TextViewBindingAdapter.setText(this.nameView, dataName);
            TextViewBindingAdapter.setText(this.fansNumView, dataFansNumString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): circle
        flag 1 (0x2L): null
    flag mapping end*/
}
