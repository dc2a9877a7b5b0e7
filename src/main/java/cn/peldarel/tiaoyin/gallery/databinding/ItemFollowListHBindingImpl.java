/*
 * Renders one follow list entry from a WhisperData: the user's portrait URL goes to the head
 * image, the nickname goes to the text view, and the follow check is checked while the whisper is
 * unread. setData stores the data and sets bit 0x1, invalidateAll sets the full-rebind bit 0x2,
 * and executeBindings updates all three views whenever either bit is pending. No fields are
 * observed, so changes inside the data object only appear after setData or invalidateAll is called
 * again.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

import app.image.BindingAdaptersKt;

public class ItemFollowListHBindingImpl extends ItemFollowListHBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the head frame has an id without expressions; it takes slot 4 of the five-slot
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final BBImageView headImage;
    @NonNull
    private final TextView nickNameText;

    public ItemFollowListHBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFollowListHBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never has work to
        // do.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (CheckedTextView) bindings[2]
            );
        this.followCheck.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headImage = (BBImageView) bindings[1];
        this.headImage.setTag(null);
        this.nickNameText = (TextView) bindings[3];
        this.nickNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; executeBindings treats it the same as a data
                // change through mask 0x3.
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
        // Only BR.data is accepted; any other id returns false.
        if (BR.data == variableId) {
            setData((WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable WhisperData data) {
        super.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // The flags are snapshotted and cleared under the lock, so a setData during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WhisperData data = super.data;
        String dataUserUserBasePortraitUrl = null;
        User dataUser = null;
        boolean dataHasWhisperRead = false;
        boolean dataHasWhisperReadInverted = false;
        UserBase dataUserUserBase = null;
        String dataUserUserBaseNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Every step is null-guarded, so null data, a null user or a null user base leaves the
            // URL and nickname null and the read flag false.
            if(data != null) {
                // read data.user
                dataUser = data.getUser();
                // read data.hasWhisperRead
                dataHasWhisperRead = data.getHasWhisperRead();
            }
            if(dataUser != null) {
                // read data.user.userBase
                dataUserUserBase = dataUser.getUserBase();
            }
            // read !data.hasWhisperRead
            dataHasWhisperReadInverted = !dataHasWhisperRead;
            if(dataUserUserBase != null) {
                // read data.user.userBase.portraitUrl
                dataUserUserBasePortraitUrl = dataUserUserBase.getPortraitUrl();
                // read data.user.userBase.nickName
                dataUserUserBaseNickName = dataUserUserBase.getNickName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.followCheck.setChecked(dataHasWhisperReadInverted);
            // A null URL is still passed to setImageUrl, together with the fixed false, false and
            // null arguments.
            BindingAdaptersKt.setImageUrl(this.headImage, dataUserUserBasePortraitUrl, false, false, null);
            TextViewBindingAdapter.setText(this.nickNameText, dataUserUserBaseNickName);
        }
    }
}
