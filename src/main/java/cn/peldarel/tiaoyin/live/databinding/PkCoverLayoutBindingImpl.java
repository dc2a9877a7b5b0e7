package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.videolive.PkLiveInfo;
import cn.peldarel.tiaoyin.common.post.widget.DrawableCenterText;
import cn.peldarel.tiaoyin.live.BR;
import cn.peldarel.tiaoyin.live.R;
import cn.peldarel.tiaoyin.live.hipraiseanimationlib.HiPraiseAnimationView;
import cn.peldarel.tiaoyin.live.pk.PkRoundView;
import com.opensource.svgaplayer.SVGAImageView;

public class PkCoverLayoutBindingImpl extends PkCoverLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(0,
            new String[] {"pk_anchor", "pk_anchor"},
            new int[] {16, 42},
            new int[] {R.layout.pk_anchor, R.layout.pk_anchor});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svga_cover, 1);
        sViewsWithIds.put(R.id.cover_image, 2);
        sViewsWithIds.put(R.id.cover_background, 3);
        sViewsWithIds.put(R.id.cover_title, 4);
        sViewsWithIds.put(R.id.close_icon, 5);
        sViewsWithIds.put(R.id.countdown_text, 6);
        sViewsWithIds.put(R.id.svga_winner, 7);
        sViewsWithIds.put(R.id.svga_lose, 8);
        sViewsWithIds.put(R.id.container_layout, 9);
        sViewsWithIds.put(R.id.host_icon, 10);
        sViewsWithIds.put(R.id.praise_view, 11);
        sViewsWithIds.put(R.id.score_text, 12);
        sViewsWithIds.put(R.id.svga_burst, 13);
        sViewsWithIds.put(R.id.svga_fire, 14);
        sViewsWithIds.put(R.id.svga_effect, 15);
        sViewsWithIds.put(R.id.left_layout, 17);
        sViewsWithIds.put(R.id.right_layout, 18);
        sViewsWithIds.put(R.id.right_avatar, 19);
        sViewsWithIds.put(R.id.left_avatar, 20);
        sViewsWithIds.put(R.id.gift_list_left, 21);
        sViewsWithIds.put(R.id.gift_list_right, 22);
        sViewsWithIds.put(R.id.bottom_bar, 23);
        sViewsWithIds.put(R.id.action_text, 24);
        sViewsWithIds.put(R.id.progress_layout, 25);
        sViewsWithIds.put(R.id.flag_icon, 26);
        sViewsWithIds.put(R.id.crown_icon, 27);
        sViewsWithIds.put(R.id.star_icon, 28);
        sViewsWithIds.put(R.id.chat_frame, 29);
        sViewsWithIds.put(R.id.gift_frame, 30);
        sViewsWithIds.put(R.id.top_layout, 31);
        sViewsWithIds.put(R.id.round_view, 32);
        sViewsWithIds.put(R.id.avatar_left, 33);
        sViewsWithIds.put(R.id.avatar_right, 34);
        sViewsWithIds.put(R.id.info_layout, 35);
        sViewsWithIds.put(R.id.close_button, 36);
        sViewsWithIds.put(R.id.praise_right, 37);
        sViewsWithIds.put(R.id.name_text, 38);
        sViewsWithIds.put(R.id.svga_left, 39);
        sViewsWithIds.put(R.id.svga_right, 40);
        sViewsWithIds.put(R.id.svga_center, 41);
        sViewsWithIds.put(R.id.mute_icon, 43);
        sViewsWithIds.put(R.id.send_button, 44);
        sViewsWithIds.put(R.id.toolbar, 45);
        sViewsWithIds.put(R.id.hint_text, 46);
    }

    private long mDirtyFlags = -1;

    public PkCoverLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private PkCoverLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SVGAImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (SVGAImageView) bindings[7]
            , (SVGAImageView) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[10]
            , (HiPraiseAnimationView) bindings[11]
            , (TextView) bindings[12]
            , (SVGAImageView) bindings[13]
            , (SVGAImageView) bindings[14]
            , (SVGAImageView) bindings[15]
            , (PkAnchorBinding) bindings[16]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[22]
            , (LinearLayout) bindings[23]
            , (DrawableCenterText) bindings[24]
            , (ConstraintLayout) bindings[25]
            , (ImageView) bindings[26]
            , (ImageView) bindings[27]
            , (ImageView) bindings[28]
            , (FrameLayout) bindings[29]
            , (FrameLayout) bindings[30]
            , (ConstraintLayout) bindings[31]
            , (PkRoundView) bindings[32]
            , (BBImageView) bindings[33]
            , (BBImageView) bindings[34]
            , (ConstraintLayout) bindings[35]
            , (ImageView) bindings[36]
            , (HiPraiseAnimationView) bindings[37]
            , (TextView) bindings[38]
            , (SVGAImageView) bindings[39]
            , (SVGAImageView) bindings[40]
            , (SVGAImageView) bindings[41]
            , (PkAnchorBinding) bindings[42]
            , (ImageView) bindings[43]
            , (ImageButton) bindings[44]
            , (LinearLayout) bindings[45]
            , (TextView) bindings[46]
            );
        setContainedBinding(this.anchorLeftBinding);
        setContainedBinding(this.anchorRightBinding);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        anchorLeftBinding.invalidateAll();
        anchorRightBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (anchorLeftBinding.hasPendingBindings()) {
            return true;
        }
        if (anchorRightBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.pkLiveInfo == variableId) {
            setPkLiveInfo((PkLiveInfo) variable);
        }
        else if (BR.pkStarted == variableId) {
            setPkStarted((Boolean) variable);
        }
        else if (BR.coverVisible == variableId) {
            setCoverVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User user) {
        this.user = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setPkLiveInfo(@Nullable PkLiveInfo pkLiveInfo) {
        this.pkLiveInfo = pkLiveInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pkLiveInfo);
        super.requestRebind();
    }

    @Override
    public void setPkStarted(@Nullable Boolean pkStarted) {
        this.pkStarted = pkStarted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pkStarted);
        super.requestRebind();
    }

    @Override
    public void setCoverVisible(@Nullable Boolean coverVisible) {
        this.coverVisible = coverVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.coverVisible);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        anchorLeftBinding.setLifecycleOwner(lifecycleOwner);
        anchorRightBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // The room's own host is on the left when it invited (bolInit 1), the other host there otherwise.
            boolean ownLeft = pkLiveInfo != null && pkLiveInfo.getBolInit() == 1;
            User other = pkLiveInfo == null ? null : pkLiveInfo.getYUser();
            anchorLeftBinding.setUser(ownLeft ? user : other);
            anchorRightBinding.setUser(ownLeft ? other : user);
            int anchors = Boolean.TRUE.equals(pkStarted) ? View.VISIBLE : View.GONE;
            anchorLeftBinding.getRoot().setVisibility(anchors);
            anchorRightBinding.getRoot().setVisibility(anchors);
            roundView.setData(pkLiveInfo);
            leftAvatar.setImageResource(resultIcon(pkLiveInfo == null ? -1 : pkLiveInfo.getFinalLeftResult()));
            rightAvatar.setImageResource(resultIcon(pkLiveInfo == null ? -1 : pkLiveInfo.getFinalRightResult()));
        }
        executeBindingsOn(anchorLeftBinding);
        executeBindingsOn(anchorRightBinding);
    }

    /** A side's result icon: 2 won, 1 drawn, 0 lost; none before the result. */
    private static int resultIcon(int result) {
        return result == 2 ? R.drawable.icon_pk_shengli : result == 1 ? R.drawable.icon_pk_pingju_right
                : result == 0 ? R.drawable.icon_pk_fail : 0;
    }
}
