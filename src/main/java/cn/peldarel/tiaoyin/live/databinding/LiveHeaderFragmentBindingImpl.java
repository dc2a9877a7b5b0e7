/*
 * Binds a LiveHeaderViewModel to the header views: the avatar, a portrait cover animation, a
 * portrait frame shown as either an image or an SVGA view, an animation from the user's
 * getNobleOrVipSvgaUrl, a mic indicator, the name, a live number text and the live-state text. The
 * constructor maps 14 views and creates two click callbacks that route back into
 * _internalCallbackOnClick. setViewModel or invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under a lock, walks model → room → user → base
 * and zhibo data with a null fallback at each step, and pushes the results to the views.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserLive;
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom;
import cn.peldarel.tiaoyin.common.widget.BBSVGAImageView;
import cn.peldarel.tiaoyin.common.widget.CircleProgressView;
import cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters;
import cn.peldarel.tiaoyin.live.R;
import cn.peldarel.tiaoyin.live.viewmodel.LiveHeaderViewModel;

import com.opensource.svgaplayer.SVGAImageView;

import app.binding.MediaBindingAdaptersKt;
import app.image.BindingAdaptersKt;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

public class LiveHeaderFragmentBindingImpl extends LiveHeaderFragmentBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the view model changed and bit 2 means a full invalidation. executeBindings
     * recomputes the views when either bit is set, and reattaches the click listeners only for bit
     * 2.
     */
    private long mDirtyFlags;
    /**
     * Built once in the constructor and told apart by source id: 1 for the avatar, 2 for the
     * live-state text.
     */
    @Nullable
    private final View.OnClickListener mOldCallback2;
    @Nullable
    private final View.OnClickListener mOldCallback3;
    @NonNull
    private final SVGAImageView mboundView1;
    @NonNull
    private final BBImageView mboundView2;
    @NonNull
    private final BBSVGAImageView mboundView3;
    @NonNull
    private final BBSVGAImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Views that have an id but no bound value get fixed slots 10 to 13. The constructor casts
        // those slots to the header, host info, volume progress and list views.
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.host_info, 11);
        sViewsWithIds.put(R.id.volume_progress, 12);
        sViewsWithIds.put(R.id.list, 13);
    }

    public LiveHeaderFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots: slot 0 is the root, slots 1 to 9 hold the views this class
        // writes to, and slots 10 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LiveHeaderFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order matters: liveStateText is slot 9, avatarView slot 1, roomList 13 and
        // volumeProgress 12. A mismatch either throws ClassCastException at construction or
        // silently binds the wrong view of the same type.
        super(bindingComponent, root, 0, (TextView) bindings[9], (LinearLayout) bindings[10], (ConstraintLayout) bindings[11], (BBImageView) bindings[1], (CommonRecyclerView) bindings[13], (CircleProgressView) bindings[12]);
        // -1 keeps every bit dirty only until invalidateAll at the end of the constructor replaces
        // it.
        this.mDirtyFlags = -1;
        this.liveStateText.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (SVGAImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (BBImageView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (BBSVGAImageView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (BBSVGAImageView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[7];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[8];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // These ids must match the cases in _internalCallbackOnClick: 2 triggers toggleFollow from
        // the live-state text, and 1 triggers onAvatarClick from the avatar.
        this.mOldCallback3 = new OnClickListener(this, 2);
        this.mOldCallback2 = new OnClickListener(this, 1);
        // Runs after every view field and callback is assigned, since the scheduled pass reads all
        // of them.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, which makes the next pass both recompute the values and attach the
            // click listeners.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false without changing state, and a
        // value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((LiveHeaderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // cn.peldarel.tiaoyin.live.databinding.LiveHeaderFragmentBinding
    public void setViewModel(@Nullable LiveHeaderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 1 makes the next executeBindings recompute every view from the new model. The OR
            // keeps a pending bit 2 intact.
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that the viewModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read at click time, so the current one receives the call. With no model
        // set, a click does nothing.
        switch (sourceId) {
            case 1:
                LiveHeaderViewModel viewModel = this.viewModel;
                boolean p0Nullable = viewModel != null;
                if (p0Nullable) {
                    viewModel.onAvatarClick();
                    return;
                }
                return;
            case 2:
                LiveHeaderViewModel viewModel2 = this.viewModel;
                boolean p0Nullable2 = viewModel2 != null;
                if (p0Nullable2) {
                    viewModel2.toggleFollow();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setViewModel that lands
            // during this pass sets a fresh bit and gets its own pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LiveHeaderViewModel viewModel = this.viewModel;
        long dirtyViewModel = j & 3;
        String liveNumStr;
        int liveStateVisibility;
        String nobleOrVipSvgaUrl;
        UserLive userZhibo;
        int micVisibility;
        String ellipsizeName;
        int frameSvgaVisibility;
        int frameImageVisibility;
        String portraitCover;
        String portraitUrl;
        if (dirtyViewModel != 0) {
            LiveRoom room;
            boolean liveStateShown;
            // With a null model the room is null. The user data then falls back to null, bolMic to
            // 0 (so the mic view is shown), and the live-state text is hidden.
            if (viewModel != null) {
                room = viewModel.getRoom();
                liveStateShown = viewModel.getShowHeader();
            } else {
                liveStateShown = false;
                room = null;
            }
            if (dirtyViewModel != 0) {
                j |= liveStateShown ? 128L : 64L;
            }
            User user;
            int bolMic;
            if (room != null) {
                user = room.getUser();
                liveNumStr = room.getLiveNumStr();
                bolMic = room.getBolMic();
            } else {
                bolMic = 0;
                user = null;
                liveNumStr = null;
            }
            // getShowHeader true gives 0 (View.VISIBLE); false gives 8 (View.GONE).
            liveStateVisibility = liveStateShown ? 0 : 8;
            UserBase userBase;
            if (user != null) {
                nobleOrVipSvgaUrl = user.getNobleOrVipSvgaUrl();
                userZhibo = user.getUserZhibo();
                userBase = user.getUserBase();
            } else {
                userBase = null;
                nobleOrVipSvgaUrl = null;
                userZhibo = null;
            }
            // bolMic 0 shows mboundView5; any other value, such as 1, hides it.
            boolean micOff = bolMic == 0;
            if ((j & 3) != 0) {
                j |= micOff ? 512L : 256L;
            }
            micVisibility = micOff ? 0 : 8;
            String portraitFramePic;
            int portraitFramePicType;
            if (userZhibo != null) {
                portraitFramePicType = userZhibo.getPortraitFramePicType();
                portraitCover = userZhibo.getPortraitCover();
                portraitFramePic = userZhibo.getPortraitFramePic();
            } else {
                portraitFramePicType = 0;
                portraitCover = null;
                portraitFramePic = null;
            }
            if (userBase != null) {
                portraitUrl = userBase.getPortraitUrl();
                ellipsizeName = userBase.getEllipsizeName(4);
            } else {
                ellipsizeName = null;
                portraitUrl = null;
            }
            // Frame type 1 goes to the SVGA view, type 0 to the image view
            boolean isSvgaFrame = portraitFramePicType == 1;
            boolean isImageFrame = portraitFramePicType == 0;
            // A null or empty frame string counts as no frame. A user with no zhibo
            // data gets type 0 and a null frame, so both frame views stay hidden.
            boolean hasFrame = !(portraitFramePic != null ? portraitFramePic.isEmpty() : true);
            // Example: type 1 with a non-empty frame string shows only mboundView3, and type 0
            // with a non-empty frame shows only mboundView2. Any other type, such as 2, hides
            // both.
            boolean showSvgaFrame = isSvgaFrame & hasFrame;
            boolean showImageFrame = isImageFrame & hasFrame;
            if ((j & 3) != 0) {
                j |= showSvgaFrame ? 8L : 4L;
            }
            if ((j & 3) != 0) {
                j |= showImageFrame ? 32L : 16L;
            }
            frameSvgaVisibility = showSvgaFrame ? 0 : 8;
            frameImageVisibility = showImageFrame ? 0 : 8;
        } else {
            // These defaults never reach the views, because the view updates below need bit 1 or
            // 2, and both are clear on this path.
            liveStateVisibility = 0;
            micVisibility = 0;
            ellipsizeName = null;
            portraitCover = null;
            frameSvgaVisibility = 0;
            liveNumStr = null;
            frameImageVisibility = 0;
            nobleOrVipSvgaUrl = null;
            userZhibo = null;
            portraitUrl = null;
        }
        // Listeners are attached only on a full invalidation, because they read whatever model is
        // current at click time instead of capturing one.
        if ((j & 2) != 0) {
            this.liveStateText.setOnClickListener(this.mOldCallback3);
            this.avatarView.setOnClickListener(this.mOldCallback2);
        }
        // Each pass with either bit set rewrites every bound view, so a model change also
        // re-applies the avatar url and the animations.
        if ((j & 3) != 0) {
            this.liveStateText.setVisibility(liveStateVisibility);
            app.image.BindingAdaptersKt.setImageUrl(this.avatarView, portraitUrl, false, false, null);
            MediaBindingAdaptersKt.setSvgaUrl(this.mboundView1, portraitCover);
            this.mboundView2.setVisibility(frameImageVisibility);
            Resources resources = this.mboundView2.getResources();
            // Both frame adapters receive the same dimension, read as float pixels from the view's
            // resources, together with the whole zhibo object rather than the frame string.
            int frameSize = R.dimen.default_gap_80;
            MediaBindingAdaptersKt.setPortraitFrame(this.mboundView2, userZhibo, resources.getDimension(frameSize));
            this.mboundView3.setVisibility(frameSvgaVisibility);
            MediaBindingAdaptersKt.setPortraitFrameSvga(this.mboundView3, userZhibo, this.mboundView3.getResources().getDimension(frameSize));
            SvgaBindingAdapters.bindSvgaUrl(this.mboundView4, nobleOrVipSvgaUrl);
            this.mboundView5.setVisibility(micVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, ellipsizeName);
            TextViewBindingAdapter.setText(this.mboundView7, liveNumStr);
        }
    }
}
