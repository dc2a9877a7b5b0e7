package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.GallarexInfo;
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom;
import cn.peldarel.tiaoyin.gallery.widget.RecordTextView;
import cn.peldarel.tiaoyin.gift.wheel.BroadcastView;
import cn.peldarel.tiaoyin.live.BR;
import cn.peldarel.tiaoyin.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public class GallarexInfoDialogBindingImpl extends GallarexInfoDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.open_button, 1);
        sViewsWithIds.put(R.id.intro_text, 2);
        sViewsWithIds.put(R.id.rank_text, 3);
        sViewsWithIds.put(R.id.more_text, 4);
        sViewsWithIds.put(R.id.record_text, 5);
        sViewsWithIds.put(R.id.bag_text, 6);
        sViewsWithIds.put(R.id.show_reward_recycler_view, 7);
        sViewsWithIds.put(R.id.reward_recycler_view, 8);
        sViewsWithIds.put(R.id.all_gifts_layout, 9);
        sViewsWithIds.put(R.id.reward_total_text, 10);
        sViewsWithIds.put(R.id.box_recycler_view, 11);
        sViewsWithIds.put(R.id.zhua_image, 12);
        sViewsWithIds.put(R.id.zhua_svga_view, 13);
        sViewsWithIds.put(R.id.more_view, 14);
        sViewsWithIds.put(R.id.broadcast_view, 15);
    }

    private long mDirtyFlags = -1;

    public GallarexInfoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private GallarexInfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (RecordTextView) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[7]
            , (CommonRecyclerView) bindings[8]
            , (FrameLayout) bindings[9]
            , (TextView) bindings[10]
            , (RecyclerView) bindings[11]
            , (ImageView) bindings[12]
            , (SVGAImageView) bindings[13]
            , (android.view.View) bindings[14]
            , (BroadcastView) bindings[15]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.liveRoom == variableId) {
            setLiveRoom((LiveRoom) variable);
        }
        else if (BR.info == variableId) {
            setInfo((GallarexInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveRoom(@Nullable LiveRoom liveRoom) {
        this.mLiveRoom = liveRoom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveRoom);
        super.requestRebind();
    }

    @Override
    public void setInfo(@Nullable GallarexInfo info) {
        this.mInfo = info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
