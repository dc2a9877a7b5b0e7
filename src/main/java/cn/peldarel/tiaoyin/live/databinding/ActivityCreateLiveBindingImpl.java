package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.tiaoyin.common.bean.LiveReadyInfo;
import cn.peldarel.tiaoyin.live.BR;
import cn.peldarel.tiaoyin.live.R;
import com.suke.widget.SwitchButton;

/**
 * Binds the ready info's cover picture into liveAvatar; the other views are driven by the screen.
 */
public class ActivityCreateLiveBindingImpl extends ActivityCreateLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cover_rule, 2);
        sViewsWithIds.put(R.id.live_title, 3);
        sViewsWithIds.put(R.id.recommend_title, 4);
        sViewsWithIds.put(R.id.room_type_group, 5);
        sViewsWithIds.put(R.id.radio_room_nor, 6);
        sViewsWithIds.put(R.id.radio_room_party, 7);
        sViewsWithIds.put(R.id.live_tag_list, 8);
        sViewsWithIds.put(R.id.send_live_msg_button, 9);
        sViewsWithIds.put(R.id.check, 10);
        sViewsWithIds.put(R.id.create_live, 11);
    }

    private long mDirtyFlags = -1;

    public ActivityCreateLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCreateLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (RadioGroup) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (RecyclerView) bindings[8]
            , (SwitchButton) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.liveAvatar.setTag(null);
        root.setTag(null);
        setRootTag(root);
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
        if (BR.data == variableId) {
            setData((LiveReadyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable LiveReadyInfo data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
        LiveReadyInfo data = mData;
        String coverPicUrl = null;
        if (data != null) {
            coverPicUrl = data.getCoverPicUrl();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.image.BindingAdaptersKt.setImageUrl(this.liveAvatar, coverPicUrl, false, false, null);
        }
    }
}
