/*
 * Base binding for the live header layout. It holds final references to six views supplied by the
 * subclass constructor, and a bindable LiveHeaderViewModel. Subclasses update the model through
 * setViewModel, and callers get it back through getViewModel.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.widget.CircleProgressView;
import cn.peldarel.tiaoyin.live.viewmodel.LiveHeaderViewModel;

public abstract class LiveHeaderFragmentBinding extends ViewDataBinding {
    @NonNull
    public final BBImageView avatarView;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ConstraintLayout hostInfoLayout;
    @NonNull
    public final TextView liveStateText;
    @NonNull
    public final CommonRecyclerView roomList;
    @Bindable
    protected LiveHeaderViewModel viewModel;
    @NonNull
    public final CircleProgressView volumeProgress;

    protected LiveHeaderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView liveStateText, LinearLayout headerLayout, ConstraintLayout hostInfoLayout, BBImageView avatarView, CommonRecyclerView roomList, CircleProgressView volumeProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveStateText = liveStateText;
        this.headerLayout = headerLayout;
        this.hostInfoLayout = hostInfoLayout;
        this.avatarView = avatarView;
        this.roomList = roomList;
        this.volumeProgress = volumeProgress;
    }

    /**
     * Implementations must store the model and schedule a rebind so the views reflect it on the
     * next pass.
     */
    public abstract void setViewModel(@Nullable LiveHeaderViewModel viewModel);

    @Nullable
    public LiveHeaderViewModel getViewModel() {
        return viewModel;
    }
}
