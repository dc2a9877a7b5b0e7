/*
 * Binds a Wedding onto a header row of two portrait images, a bless-score text and a live-time
 * text, and routes taps on those three views to user pages or a live room. setWedding stores the
 * value, sets dirty bit 0x2 and requests a rebind, while invalidateAll sets bit 0x4.
 * executeBindings then takes and clears the dirty flags under the instance lock and pushes the
 * derived values into the views. The click callbacks built in the constructor all funnel into
 * _internalCallbackOnClick, which reads the current wedding at the moment of the tap.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.tiaoyin.profile.BR;

import cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.wed.Wedding;
import cn.peldarel.tiaoyin.common.router.LiveRouter;
import cn.peldarel.tiaoyin.common.router.UserRouter;
import cn.peldarel.tiaoyin.profile.R;
import cn.peldarel.tiaoyin.profile.viewmodel.MarryMainViewModel;

import app.image.BindingAdaptersKt;

/**
 * Implements OnClickListener.Listener so each per-view callback created in the constructor can
 * hand its tap back to one dispatch method, keyed by source id.
 */
public class IncludeHeaderMarryMainWeddingUserBindingImpl extends IncludeHeaderMarryMainWeddingUserBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Three click callbacks, each carrying its own source id (1, 2 or 3), are created once and
     * attached only on full rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final BBImageView mboundView1;
    @NonNull
    private final BBImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // bit 1: wedding changed, bit 2: full rebind
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts and no id-only views, so mapBindings finds the five bound
        // views by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public IncludeHeaderMarryMainWeddingUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, index 0 to 4, one per tagged view; the private constructor casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeHeaderMarryMainWeddingUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields means nothing here is watched for changes, so only the
        // setters and invalidateAll lead to a rebind.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (BBImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback16 = new OnClickListener(this, 2);
        // Source ids: 1 belongs to the first portrait, 2 to the second portrait and 3 to the
        // live-time text, matching the cases in _internalCallbackOnClick.
        this.mCallback15 = new OnClickListener(this, 1);
        this.mCallback17 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, since bit 0x4 alone already reaches
                // every branch: each data check uses mask 0x6, and the listener step tests 0x4
                // directly.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x4 set during construction, counts as pending until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than viewModel or wedding returns false, so callers know the value
        // was not taken; an object of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MarryMainViewModel) variable);
        }
        else if (BR.wedding == variableId) {
            setWedding((Wedding) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWedding(@Nullable Wedding Wedding) {
        // The field is written before the flag is set, so the next executeBindings sees the new
        // wedding; requestRebind schedules the view update instead of running it immediately.
        this.mWedding = Wedding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wedding);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MarryMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (the count is 0), so there is never a field change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock the setters use, so a setWedding that
        // races with binding keeps its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Wedding wedding = mWedding;
        String wedUserLiveTime = null;
        int weddingLiveTimeVisibility = 0;
        String userBasePortraitUrl = null;
        String yUserBasePortraitUrl = null;
        boolean weddingIsNull = false;
        Drawable liveTimeBackground = null;
        float liveTimeTextSize = 0.0F;
        int liveTimeTextColor = 0;
        String blessScoreText = null;

        // Mask 0x6 means the wedding changed (0x2) or a full rebind is due (0x4); with neither bit
        // set, every local keeps its default and no view is written.
        if ((dirtyFlags & 0x6L) != 0) {
            User user = null;
            User yUser = null;
            long wedUserZId = 0;

            // With a null wedding, user, yUser and the live time stay null and zId stays 0, so
            // hasLive below is false.
            if (wedding != null) {
                user = wedding.getUser();
                wedUserZId = wedding.getZId();
                yUser = wedding.getYUser();
                wedUserLiveTime = wedding.getLiveTime();
            }

            weddingIsNull = wedding == null;
            if ((dirtyFlags & 0x6L) != 0) {
                if (weddingIsNull) {
                        // These extra bits only record which branch was taken; 0x80, meaning a
                        // wedding is present, is the only one read later, to gate the bless-score
                        // formatting.
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

            UserBase userBase = null;
            if (user != null) {
                userBase = user.getUserBase();
            }

            // A zero zId means no live room. For example, zId 0 picks the second background,
            // default_size_24 and grey text, while any other id picks the first background,
            // default_size_28 and white text.
            boolean hasLive = wedUserZId != 0;

            weddingLiveTimeVisibility = weddingIsNull ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasLive) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }

            UserBase yUserBase = null;
            if (yUser != null) {
                yUserBase = yUser.getUserBase();
            }
            if (userBase != null) {
                userBasePortraitUrl = userBase.getPortraitUrl();
            }

            liveTimeBackground = hasLive
                    ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.img_jh_hljxzan)
                    : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.img_jh_sjan);
            liveTimeTextSize = mboundView4.getResources()
                    .getDimension(hasLive ? R.dimen.default_size_28 : R.dimen.default_size_24);
            liveTimeTextColor = getColorFromResource(mboundView4, hasLive ? R.color.white : R.color.grey);

            if (yUserBase != null) {
                yUserBasePortraitUrl = yUserBase.getPortraitUrl();
            }
        }
        // Runs only when a wedding exists; for example, a blessScore of 12 is formatted through
        // wish_value_format.
        if ((dirtyFlags & 0x80L) != 0) {
            int blessScore = 0;
            if (wedding != null) {
                blessScore = wedding.getBlessScore();
            }
            blessScoreText = mboundView3.getResources().getString(R.string.wish_value_format, blessScore);
        }
        // A null wedding replaces the score text with no_wedding. Without 0x6 the text is set to
        // null but never applied, because the view writes below share that mask.
        if ((dirtyFlags & 0x6L) != 0) {
            if (weddingIsNull) {
                blessScoreText = mboundView3.getResources().getString(R.string.no_wedding);
            }
        }
        else {
            blessScoreText = null;
        }
        // The listeners are final objects, so attaching them on full rebinds is enough; a wedding
        // change on its own does not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback15);
            this.mboundView2.setOnClickListener(mCallback16);
            this.mboundView4.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null portrait URL, from a missing wedding, user or UserBase, falls back to the
            // fixed placeholder drawable passed for each image.
            BindingAdaptersKt.setImageUrl(this.mboundView1, userBasePortraitUrl, false, false,
                    AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.img_jh_nv));
            BindingAdaptersKt.setImageUrl(this.mboundView2, yUserBasePortraitUrl, false, false,
                    AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.img_jh_nan));
            TextViewBindingAdapter.setText(this.mboundView3, blessScoreText);
            ViewBindingAdapter.setBackground(this.mboundView4, liveTimeBackground);
            TextViewBindingAdapter.setText(this.mboundView4, wedUserLiveTime);
            this.mboundView4.setTextColor(liveTimeTextColor);
            TextViewBindingAdapter.setTextSize(this.mboundView4, liveTimeTextSize);
            // The live-time text is GONE when there is no wedding and VISIBLE otherwise, whatever
            // the value of hasLive.
            this.mboundView4.setVisibility(weddingLiveTimeVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        Wedding wedding = mWedding;

        switch (sourceId) {
            case 2:  {
                UserRouter userRouter = UserRouter.INSTANCE;
                if (userRouter != null && wedding != null) {
                    userRouter.showUser(getRoot().getContext(), wedding.getYUser());
                }

                break;
            }
            case 1:  {
                UserRouter userRouter = UserRouter.INSTANCE;
                if (userRouter != null && wedding != null) {
                    userRouter.showUser(getRoot().getContext(), wedding.getUser());
                }

                break;
            }
            case 3:  {
                LiveRouter liveRouter = LiveRouter.INSTANCE;
                if (liveRouter != null && wedding != null) {
                    liveRouter.enterLiveRoomById(getRoot().getContext(), wedding.getZId());
                }

                break;
            }
        }
    }
}
