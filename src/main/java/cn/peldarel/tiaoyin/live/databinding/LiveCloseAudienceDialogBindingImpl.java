/*
 * Binds a five-view close dialog for the audience to a LiveCloseViewModel, showing the current
 * user's avatar and nickname and a follow button that hides once that user is followed. Setting
 * the view model or invalidating raises bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock and writes only the affected values to
 * the views. Close and follow clicks go through two OnClickListener instances with ids 1 and 2
 * into _internalCallbackOnClick, which calls resetStatus or toggleFollow on the view model set at
 * click time.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserFollow;
import cn.peldarel.tiaoyin.live.R;
import cn.peldarel.tiaoyin.live.viewmodel.LiveCloseViewModel;

import cn.peldarel.tiaoyin.live.BR;

import app.image.BindingAdaptersKt;

/**
 * Implements OnClickListener.Listener so both buttons share one dispatch method keyed by the
 * source id given to each listener.
 */
public class LiveCloseAudienceDialogBindingImpl extends LiveCloseAudienceDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final ImageView mCloseButton;
    @NonNull
    private final BBImageView mAvatar;
    @NonNull
    private final TextView mNickName;
    @NonNull
    private final TextView mFollowButton;

    /**
     * The 5 passed to mapBindings is the number of view slots, and slots 0 to 4 are cast in the
     * private constructor, so adding or reordering bound views must keep the count and the casts
     * in step.
     */
    public LiveCloseAudienceDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveCloseAudienceDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each captured view has its layout tag cleared once it has been found, so mapBindings'
        // tag markers are not left on the views.
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mCloseButton = (ImageView) bindings[1];
        this.mCloseButton.setTag(null);
        this.mAvatar = (BBImageView) bindings[2];
        this.mAvatar.setTag(null);
        this.mNickName = (TextView) bindings[3];
        this.mNickName.setTag(null);
        this.mFollowButton = (TextView) bindings[4];
        this.mFollowButton.setTag(null);
        setRootTag(root);
        // listeners
        mCloseListener = new OnClickListener(this, 1);
        mFollowListener = new OnClickListener(this, 2);
        // Runs the first binding pass, which sets text, image, background and the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here: executeBindings tests the view model
                // group with mask 0x3, which includes 0x2, so a full rebind also recomputes every
                // value derived from the view model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1L before the constructor's
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.closeViewModel is accepted; any other id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.closeViewModel == variableId) {
            setCloseViewModel((LiveCloseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCloseViewModel(@Nullable LiveCloseViewModel viewModel) {
        // Only bit 0x1 is ORed in, so a pending full-rebind bit is kept; the views change later in
        // executeBindings, not here.
        this.closeViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.closeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during binding raises fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int followButtonVisibility = 0;
        String portraitUrl = null;
        Drawable followButtonBackground = null;
        String nickName = null;
        LiveCloseViewModel viewModel = this.closeViewModel;
        UserFollow userFollow = null;
        UserBase userBase = null;
        int hasFollow = 0;
        boolean followed = false;
        User currentUser = null;

        // Each step of viewModel.currentUser.userFollow and userBase is null-checked; a missing
        // link leaves hasFollow at 0 and the URL and nickname null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentUser
                    currentUser = viewModel.getCurrentUser();
                }


                if (currentUser != null) {
                    // read currentUser.userFollow
                    userFollow = currentUser.getUserFollow();
                    // read currentUser.userBase
                    userBase = currentUser.getUserBase();
                }


                if (userFollow != null) {
                    // read currentUser.userFollow.hasFollow
                    hasFollow = userFollow.getHasFollow();
                }


                // Only hasFollow equal to 1 counts as followed; for example 0, 2 or a missing
                // userFollow all keep the follow button VISIBLE with the yellow background.
                followed = (hasFollow) == (1);
                if (userBase != null) {
                    // read currentUser.userBase.portraitUrl
                    portraitUrl = userBase.getPortraitUrl();
                    // read currentUser.userBase.nickName
                    nickName = userBase.getNickName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(followed) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read hasFollow == 1 ? @drawable/round_rect_888888_40 : @drawable/live_rect_yellow_bg
                followButtonBackground = followed ? AppCompatResources.getDrawable(mFollowButton.getContext(), R.drawable.round_rect_888888_40) : AppCompatResources.getDrawable(mFollowButton.getContext(), R.drawable.live_rect_yellow_bg);
                // read hasFollow == 1 ? View.GONE : View.VISIBLE
                followButtonVisibility = ((followed) ? (View.GONE) : (View.VISIBLE));
        }
        // Listeners are attached only on a full rebind, because they are created once in the
        // constructor and never replaced.
        if ((dirtyFlags & 0x2L) != 0) {
                this.mCloseButton.setOnClickListener(mCloseListener);
                this.mFollowButton.setOnClickListener(mFollowListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // All four writes run even when values are null, so a model without a user clears
                // the nickname and passes a null URL to the image adapter instead of keeping the
                // old content.
                BindingAdaptersKt.setImageUrl(this.mAvatar, portraitUrl, false, false, null);
                TextViewBindingAdapter.setText(this.mNickName, nickName);
                ViewBindingAdapter.setBackground(this.mFollowButton, followButtonBackground);
                this.mFollowButton.setVisibility(followButtonVisibility);
        }
    }
    private final View.OnClickListener mCloseListener;
    private final View.OnClickListener mFollowListener;

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                LiveCloseViewModel viewModel = this.closeViewModel;
                // A click before any view model is set does nothing.
                if (viewModel != null) {
                    viewModel.resetStatus();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                LiveCloseViewModel viewModel = this.closeViewModel;
                if (viewModel != null) {
                    viewModel.toggleFollow();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 view model changed, 0x2 full rebind
    private  long mDirtyFlags = -1L;
}
