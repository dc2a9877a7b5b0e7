/*
 * Drives a song-recording guide overlay from one SongRecordGuideModel, with steps 1 to 5 each
 * owning its own layouts. setGuide stores the model and marks it dirty. executeBindings then reads
 * the model's step and tip texts, shows the layouts for that step, and sets all the others to
 * GONE. Two click listeners are created once in the constructor and attached on the invalidateAll
 * pass. The binding observes no fields of the model, so after nextStep the views move to the new
 * step only when setGuide or invalidateAll marks the binding dirty again. Dirty flags are read and
 * written under the instance lock.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.gallery.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

import cn.peldarel.tiaoyin.gallery.guide.SongRecordGuideModel;

/**
 * Shows one guide step at a time based on guide.getStep(). Clicks on firstButton and thirdTip
 * are forwarded to the controller.
 */
public class SongRecordGuideLayoutBindingImpl extends SongRecordGuideLayoutBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag, mapped to slots 13 to 16; slots 0 to 12 hold
     * the tagged views cast in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide2, 13);
        sViewsWithIds.put(R.id.guide_indicator, 14);
        sViewsWithIds.put(R.id.guide3, 15);
        sViewsWithIds.put(R.id.guide4, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.RelativeLayout guideBar;
    @NonNull
    private final android.widget.TextView secondTip;
    @NonNull
    private final android.widget.LinearLayout guideTipLayout;
    @NonNull
    private final android.widget.TextView thirdTip;
    @NonNull
    private final android.widget.RelativeLayout secondGuideLayout;
    @NonNull
    private final android.widget.TextView fourthTip;
    @NonNull
    private final android.widget.RelativeLayout thirdGuideLayout;
    @NonNull
    private final android.widget.RelativeLayout fourthGuideLayout;
    @NonNull
    private final android.widget.TextView fifthTip;
    @NonNull
    private final android.widget.RelativeLayout fifthGuideLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener thirdTipClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstButtonClickListener;

    public SongRecordGuideLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SongRecordGuideLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the superclass its six views in parameter order. secondGuide, thirdGuide,
        // fourthGuide and fifthGuide come from the id-mapped slots 13, 15, 16 and 14, so
        // fifthGuide is the view with id guide_indicator.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            );
        // Clears the binding tag of each tagged view once it is held in a field; the same is done
        // for every such view below.
        this.firstButton.setTag(null);
        this.firstTip.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.guideBar = (android.widget.RelativeLayout) bindings[1];
        this.guideBar.setTag(null);
        this.secondTip = (android.widget.TextView) bindings[10];
        this.secondTip.setTag(null);
        this.guideTipLayout = (android.widget.LinearLayout) bindings[11];
        this.guideTipLayout.setTag(null);
        this.thirdTip = (android.widget.TextView) bindings[12];
        this.thirdTip.setTag(null);
        this.secondGuideLayout = (android.widget.RelativeLayout) bindings[4];
        this.secondGuideLayout.setTag(null);
        this.fourthTip = (android.widget.TextView) bindings[5];
        this.fourthTip.setTag(null);
        this.thirdGuideLayout = (android.widget.RelativeLayout) bindings[6];
        this.thirdGuideLayout.setTag(null);
        this.fourthGuideLayout = (android.widget.RelativeLayout) bindings[7];
        this.fourthGuideLayout.setTag(null);
        this.fifthTip = (android.widget.TextView) bindings[8];
        this.fifthTip.setTag(null);
        this.fifthGuideLayout = (android.widget.RelativeLayout) bindings[9];
        this.fifthGuideLayout.setTag(null);
        setRootTag(root);
        // listeners
        thirdTipClickListener = new OnClickListener(this, 2);
        // This listener and the one above carry source ids 1 (firstButton) and 2 (thirdTip), which
        // match the cases in _internalCallbackOnClick. Both are built once and read the current
        // guide only when clicked.
        firstButtonClickListener = new OnClickListener(this, 1);
        // Sets the 0x2 bit, so the first pass both attaches the click listeners and fills every
        // text and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2; because the 0x3 mask includes 0x2, the pass
                // refreshes the step views as well as the listeners.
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
        // Dispatches by BR id; an unknown id returns false, and a value of a different type throws
        // ClassCastException.
        if (BR.guide == variableId) {
            setGuide((SongRecordGuideModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuide(@Nullable SongRecordGuideModel Guide) {
        this.guide = Guide;
        synchronized(this) {
            // 0x1 falls inside 0x3 but not 0x2, so a new guide refreshes texts and visibilities
            // without reattaching the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guide);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so there are no observed fields and nothing to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so bits set by a concurrent setter schedule a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SongRecordGuideModel Guide = guide;
        int guideStepIndex = 0;
        android.text.SpannableString firstTipText = null;
        android.text.SpannableString secondTipText = null;
        android.text.SpannableString fourthTipText = null;
        android.text.SpannableString fifthTipText = null;
        boolean guideStepIndexIs5 = false;
        boolean guideStepIndexIs3 = false;
        boolean guideStepIndexIs1 = false;
        boolean guideStepIndexIs4 = false;
        boolean guideStepIndexIs2 = false;
        int guideTipLayoutVisibility = 0;
        int fifthGuideLayoutVisibility = 0;
        int stepOneVisibility = 0;
        int guideBarVisibility = 0;
        int fourthGuideLayoutVisibility = 0;

        // Recomputes everything that depends on guide. With a null guide the texts stay null and
        // the step stays 0, so every step-controlled layout below becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Guide != null) {
                    // Each tip is built by the model from a string resource, taken from the target
                    // view's own Resources, plus two int arguments.
                    firstTipText = Guide.getGuideTip(firstTip.getResources().getString(R.string.song_guide_tip1), 10, 12);
                    secondTipText = Guide.getGuideTip(secondTip.getResources().getString(R.string.song_guide_tip4), 7, 11);
                    // read Guide.step.index
                    guideStepIndex = Guide.getStep();
                    fifthTipText = Guide.getGuideTip(fifthTip.getResources().getString(R.string.song_guide_tip3), 3, 6);
                    fourthTipText = Guide.getGuideTip(fourthTip.getResources().getString(R.string.song_guide_tip2_chord), 8, 12);
                }


                // For steps 1 to 5 exactly one of these is true; any other value, such as 0 or 6,
                // leaves all of them false and hides every step layout.
                guideStepIndexIs5 = (guideStepIndex) == (5);
                guideStepIndexIs3 = (guideStepIndex) == (3);
                guideStepIndexIs1 = (guideStepIndex) == (1);
                guideStepIndexIs4 = (guideStepIndex) == (4);
                guideStepIndexIs2 = (guideStepIndex) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(guideStepIndexIs5) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(guideStepIndexIs3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(guideStepIndexIs1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(guideStepIndexIs4) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(guideStepIndexIs2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read Guide.step.index == 5 ? View.VISIBLE : View.GONE
                guideTipLayoutVisibility = ((guideStepIndexIs5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Guide.step.index == 3 ? View.VISIBLE : View.GONE
                fifthGuideLayoutVisibility = ((guideStepIndexIs3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Guide.step.index == 1 ? View.VISIBLE : View.GONE
                stepOneVisibility = ((guideStepIndexIs1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Guide.step.index == 4 ? View.VISIBLE : View.GONE
                guideBarVisibility = ((guideStepIndexIs4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Guide.step.index == 2 ? View.VISIBLE : View.GONE
                fourthGuideLayoutVisibility = ((guideStepIndexIs2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on an invalidateAll pass. setGuide alone does not reattach
        // them, and they need no reattaching because each reads guide at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.firstButton.setOnClickListener(firstButtonClickListener);
            this.thirdTip.setOnClickListener(thirdTipClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTip, firstTipText);
            this.guideBar.setVisibility(guideBarVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTip, secondTipText);
            this.guideTipLayout.setVisibility(guideTipLayoutVisibility);
            // Step 1 shows both secondGuideLayout and thirdGuideLayout, since both take
            // stepOneVisibility. Example: step 4 makes only guideBar VISIBLE and every other
            // layout set here GONE.
            this.secondGuideLayout.setVisibility(stepOneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthTip, fourthTipText);
            this.thirdGuideLayout.setVisibility(stepOneVisibility);
            this.fourthGuideLayout.setVisibility(fourthGuideLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthTip, fifthTipText);
            this.fifthGuideLayout.setVisibility(fifthGuideLayoutVisibility);
        }
    }
    // both click sources advance the guide to its next step
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from firstButton and 2 from thirdTip; any other id falls through and
        // does nothing. With a null guide the click is ignored. nextStep changes only the model,
        // so the views follow only after the next setGuide or invalidateAll.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SongRecordGuideModel Guide = guide;
                if (Guide != null) {
                    Guide.nextStep();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SongRecordGuideModel Guide = guide;
                if (Guide != null) {
                    Guide.nextStep();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: guide
        0x2L: set by invalidateAll
        0x4L / 0x8L: guide.step.index != 3 / == 3
        0x10L / 0x20L: guide.step.index != 4 / == 4
        0x40L / 0x80L: guide.step.index != 5 / == 5
        0x100L / 0x200L: guide.step.index != 1 / == 1
        0x400L / 0x800L: guide.step.index != 2 / == 2
    flag mapping end*/
}
