/*
 * Pushes three bindable values and app configuration flags into the voice-sea layout and handles
 * two clicks. Each setter stores its value, ORs a dirty bit (0x1 autoPlay, 0x2 remainingCount, 0x4
 * loading) and requests a rebind, while invalidateAll replaces all bits with 0x8, the full-rebind
 * bit. executeBindings takes and clears the bits under the lock, computes only the values whose
 * bit or 0x8 is set, then writes them to views. Two OnClickListener instances forward clicks to
 * _internalCallbackOnClick with ids 1 and 2.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.im.BR;

import cn.peldarel.tiaoyin.common.bean.AppConf;
import cn.peldarel.tiaoyin.common.bean.SysResumeData;
import cn.peldarel.tiaoyin.common.router.ImRouter;
import cn.peldarel.tiaoyin.im.R;


import cn.peldarel.tiaoyin.im.generated.callback.OnClickListener;

public class FragmentVoiceSeaBindingImpl extends FragmentVoiceSeaBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These four views are found by id rather than by a binding tag and go into fixed slots 10
        // to 13 of the 14-slot array that mapBindings fills; the constructor reads them back from
        // those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 10);
        sViewsWithIds.put(R.id.content, 11);
        sViewsWithIds.put(R.id.switch_auto_play, 12);
        sViewsWithIds.put(R.id.float_ball_layout, 13);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views that receive bound values but have no public field; the number in each name is its
     * slot in the bindings array.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Created once in the constructor and reused on every rebind; the number passed with each
     * listener is the sourceId seen in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentVoiceSeaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 14 slots, which covers both the tagged views (0 to 9) and the
        // id-mapped ones (10 to 13).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentVoiceSeaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor: slots 1 and 6 come from tagged
        // views and 10 to 13 from the id map.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (cn.peldarel.tiaoyin.im.widget.sea.FloatBallLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Clearing each tag after mapping keeps the view from being matched as a binding target
        // again.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.llOpenCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Runs last so that the first rebind finds every view field and both listeners already
        // assigned.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every view in this pass uses the same state.
        java.lang.Boolean autoPlay = this.mAutoPlay;
        int remainingCount = this.mRemainingCount;
        java.lang.Boolean loading = this.mLoading;
        boolean loadingGetValue = false;
        int loadingViewGONEViewVISIBLE = 0;
        int loadingViewVISIBLE = 0;
        boolean autoPlayGetValue = false;
        android.graphics.drawable.Drawable autoPlaymBoundView2AndroidSrcYsyhGbAutoPlayMBoundView2AndroidContextDrawableSyzhDkAutoPlayMBoundView2AndroidContextDrawableSyzhGb = null;
        java.lang.String autoPlayMBoundView3AndroidResourcesGetStringRStringOpenMBoundView3AndroidResourcesGetStringRStringClose = null;
        java.lang.String remainingCountMBoundView9AndroidResourcesGetStringRStringTodayLeftCountFormatRemainingCount = null;
        boolean rTel = false;
        boolean falls = false;
        boolean rTelAndFalls = false;
        int rTelViewVISIBLEViewGONE = 0;
        int fallsViewVISIBLEViewGONE = 0;
        int rTelAndFallsViewVISIBLEViewGONE = 0;

        // 0x9 means autoPlay changed or a full rebind is due. A null autoPlay stays false and
        // gives the close string and the syzh_gb drawable; autoPlay true gives the open string and
        // syzh_dk.
        if ((dirtyFlags & 0x9L) != 0) {
            // read autoPlay

            if (autoPlay != null) {
                // read autoPlay.booleanValue()
                autoPlayGetValue = autoPlay.booleanValue();
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(autoPlayGetValue) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }


            // read autoPlay ? @string/open : @string/close
            autoPlayMBoundView3AndroidResourcesGetStringRStringOpenMBoundView3AndroidResourcesGetStringRStringClose = autoPlayGetValue ? mboundView3.getResources().getString(R.string.open) : mboundView3.getResources().getString(R.string.close);

            // read autoPlay ? @drawable/syzh_dk : @drawable/syzh_gb
            autoPlaymBoundView2AndroidSrcYsyhGbAutoPlayMBoundView2AndroidContextDrawableSyzhDkAutoPlayMBoundView2AndroidContextDrawableSyzhGb = autoPlayGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.syzh_dk) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.syzh_gb);
        }
        // 0xa covers a remainingCount change or a full rebind; the count is passed as the format
        // argument to today_left_count_format, so 3 is formatted into that string.
        if ((dirtyFlags & 0xaL) != 0) {

                // read @string/today_left_count_format(remainingCount)
                remainingCountMBoundView9AndroidResourcesGetStringRStringTodayLeftCountFormatRemainingCount = mboundView9.getResources().getString(R.string.today_left_count_format, remainingCount);
        }
        // 0xc covers a loading change or a full rebind, and safeUnbox turns a null loading into
        // false. With loading true, the first value is GONE and the second VISIBLE; with false or
        // null they swap.
        if ((dirtyFlags & 0xcL) != 0) {

                // read loading
                loadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0xcL) != 0) {
                if(loadingGetValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
            }
                // read loading ? View.GONE : View.VISIBLE
                loadingViewGONEViewVISIBLE = ((loadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read loading ? View.VISIBLE : View.GONE
                loadingViewVISIBLE = ((loadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The config flags are read only on a full rebind, so a later change in SysDataManager
        // appears only after invalidateAll. Missing resume data or app conf leaves both flags at 0
        // and hides the views.
        if ((dirtyFlags & 0x8L) != 0) {

                // read app.session.SysDataManager.INSTANCE.getSysResumeData().getAppConf()
                SysResumeData sysResumeData = app.session.SysDataManager.INSTANCE.getSysResumeData();
                // Each missing level keeps the defaults, so null resume data or a null conf leaves
                // both flags at 0.
                AppConf appConf = null;
                if (sysResumeData != null) {
                    appConf = sysResumeData.getAppConf();
                }
                int bolRTel = 0;
                int bolFallsAttractMate = 0;
                if (appConf != null) {
                    bolRTel = appConf.getBolRTel();
                    bolFallsAttractMate = appConf.getBolFallsAttractMate();
                }
                // Only the exact value 1 turns a feature on; 0, 2 or any other value counts as
                // off.
                rTel = bolRTel == 1;
                falls = bolFallsAttractMate == 1;
            if((dirtyFlags & 0x8L) != 0) {
                if(rTel) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x8L) != 0) {
                if(falls) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read rTel ? View.VISIBLE : View.GONE
                rTelViewVISIBLEViewGONE = ((rTel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read falls ? View.VISIBLE : View.GONE
                fallsViewVISIBLEViewGONE = ((falls) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: bolRTel 1 and bolFallsAttractMate 0 give mboundView8 VISIBLE, llOpenCount GONE
        // and mboundView7 GONE, because mboundView7 needs both flags.
        if ((dirtyFlags & 0x8L) != 0) {
                // read rTel && falls
                rTelAndFalls = rTel && falls;
            if((dirtyFlags & 0x8L) != 0) {
                if(rTelAndFalls) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read (rTel && falls) ? View.VISIBLE : View.GONE
                rTelAndFallsViewVISIBLEViewGONE = ((rTelAndFalls) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

                // Listeners are attached only on a full rebind; the constructor's invalidateAll
                // ensures that at least one such pass runs.
                this.ivBack.setOnClickListener(mCallback1);
                this.mboundView7.setVisibility(rTelAndFallsViewVISIBLEViewGONE);
                this.mboundView8.setOnClickListener(mCallback2);
                this.mboundView8.setVisibility(rTelViewVISIBLEViewGONE);
                this.llOpenCount.setVisibility(fallsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // While loading, ivBack and mboundView4 are shown and mboundView5 is hidden, and the
            // reverse when not loading. When 0x8 and loading are both set, ivBack gets its
            // listener and its visibility in the same pass.
            this.ivBack.setVisibility(loadingViewVISIBLE);
            this.mboundView4.setVisibility(loadingViewVISIBLE);
            this.mboundView5.setVisibility(loadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The drawable is resolved with AppCompatResources and the view's own context, and the
            // text with the view's resources, both earlier in this pass.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, autoPlaymBoundView2AndroidSrcYsyhGbAutoPlayMBoundView2AndroidContextDrawableSyzhDkAutoPlayMBoundView2AndroidContextDrawableSyzhGb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, autoPlayMBoundView3AndroidResourcesGetStringRStringOpenMBoundView3AndroidResourcesGetStringRStringClose);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Writes the formatted count only when remainingCount changed or a full rebind ran.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, remainingCountMBoundView9AndroidResourcesGetStringRStringTodayLeftCountFormatRemainingCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the ivBack listener and 2 the mboundView8 listener, matching the numbers
        // given in the constructor; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // the hosting activity handles back navigation
                Activity client = (Activity) getRoot().getContext();
                if (client != null) {
                    client.onBackPressed();
                }
                break;
            }
            case 2: {
                // Opens voice matching through the shared router, using the root view's context.
                ImRouter router = ImRouter.INSTANCE;
                if (router != null) {
                    router.openVoiceMatch(getRoot().getContext());
                }
                break;
            }
        }
    }
    @Override
    public void setAutoPlay(@Nullable java.lang.Boolean value) {
        // The value is stored before the bit is set, so the rebind this requests reads the new
        // value.
        this.mAutoPlay = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.autoPlay);
        super.requestRebind();
    }
    @Override
    public void setRemainingCount(int value) {
        this.mRemainingCount = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.remainingCount);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable java.lang.Boolean value) {
        this.mLoading = value;
        synchronized(this) {
            // Setting bit 0x4 alone means the next pass recomputes only the loading visibilities,
            // unless 0x8 is also pending.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops pending per-variable bits; this is harmless
            // because 0x8 already recomputes every value.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.autoPlay == variableId) {
            setAutoPlay((java.lang.Boolean) variable);
        } else if (BR.remainingCount == variableId) {
            // The (int) cast unboxes an Integer, so a null variable here throws
            // NullPointerException and a non-Integer throws ClassCastException.
            setRemainingCount((int) variable);
        } else if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field is tracked and
        // field notifications never trigger a rebind.
        return false;
    }
}
