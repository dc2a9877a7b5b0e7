/*
 * Binds the test result screen to a TestInstruViewModel: it shows the result image and background
 * colour taken from the paper result in the view model's LiveData, and hides the content while
 * that LiveData holds no value. Taps on five image buttons become view-model calls. setViewModel,
 * LiveData changes and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears the bits, re-registers the LiveData observer and updates
 * only the views those bits cover. The included common title binding is invalidated, checked for
 * pending work and executed together with this one.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.profile.BR;

import cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener;

import cn.peldarel.bblib.lifecycle.BBMutableLiveData;
import cn.peldarel.tiaoyin.profile.R;
import cn.peldarel.tiaoyin.profile.data.PaperAddData;
import cn.peldarel.tiaoyin.profile.data.PaperAddResult;
import cn.peldarel.tiaoyin.profile.data.ToneResult;
import cn.peldarel.tiaoyin.profile.viewmodel.TestInstruViewModel;

import app.image.BindingAdaptersKt;

public class ProfileTestInstruResultFragmentBindingImpl extends ProfileTestInstruResultFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The root view (index 0) contains the include of layout common_title, whose binding lands
        // at index 9 of the ten-slot bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {9},
            new int[] { cn.peldarel.tiaoyin.common.R.layout.common_title});
        // sViewsWithIds is null, so no slot is filled by an id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.ImageView shareImage;
    @NonNull
    private final android.widget.ImageView replayImage;
    @NonNull
    private final android.widget.ImageView backImage;
    @NonNull
    private final android.widget.ImageView homeImage;
    @NonNull
    private final android.widget.ImageView closeImage;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener shareClickListener;
    @Nullable
    private final android.view.View.OnClickListener replayClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener homeClickListener;
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;

    public ProfileTestInstruResultFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProfileTestInstruResultFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed. Field 0 is viewModel.getPaperAddLiveData() and field 1 is the
        // included title binding.
        super(bindingComponent, root, 2
            , (cn.peldarel.bblib.view.BBImageView) bindings[2]
            , (cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding) bindings[9]
            );
        this.resultImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.shareImage = (android.widget.ImageView) bindings[4];
        this.shareImage.setTag(null);
        this.replayImage = (android.widget.ImageView) bindings[5];
        this.replayImage.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[6];
        this.backImage.setTag(null);
        this.homeImage = (android.widget.ImageView) bindings[7];
        this.homeImage.setTag(null);
        this.closeImage = (android.widget.ImageView) bindings[8];
        this.closeImage.setTag(null);
        // Registers titleBinding as a child of this binding, so a rebind the title requests is
        // routed through this one.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // listeners
        shareClickListener = new OnClickListener(this, 3);
        replayClickListener = new OnClickListener(this, 4);
        backClickListener = new OnClickListener(this, 1);
        homeClickListener = new OnClickListener(this, 2);
        closeClickListener = new OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh. executeBindings runs the data section, because mask
                // 0xd includes 0x8, and also runs the listener and title setup that only 0x8
                // triggers.
                mDirtyFlags = 0x8L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, so a caller waiting on this binding also
        // waits for the title.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.tiaoyin.profile.viewmodel.TestInstruViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.peldarel.tiaoyin.profile.viewmodel.TestInstruViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model. It falls inside mask 0xd, so the next pass re-reads the
            // LiveData and re-registers the observer, but it skips the setup gated on 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title is given the same owner, so both bindings observe LiveData against one
        // lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the paper LiveData registered in executeBindings and field 1 is the
        // title binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaperAddData((cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.profile.data.PaperAddData>) object, fieldId);
            case 1 :
                return onChangeTitleBinding((cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaperAddData(cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.profile.data.PaperAddData> ViewModelPaperAddData, int fieldId) {
        // Only BR._all counts as a change. It sets 0x1, which lies inside mask 0xd and so
        // refreshes the image, the background and the visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBinding(cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding TitleBinding, int fieldId) {
        // Bit 0x2 is set for a title change but lies outside both 0xd and 0x8, so neither section
        // here re-runs; the title's own pass still runs through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a flag set by another thread during this
            // pass for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean hasdata = false;
        java.lang.String urlResultImage = null;
        ToneResult resultToneResult = null;
        TestInstruViewModel viewModel = mViewModel;
        int valueHasdataHeightZero = 0;
        BBMutableLiveData<PaperAddData> viewModelPaperAddData = null;
        int colorResultToneResultFixedBgColor = 0;
        PaperAddData value = null;
        PaperAddResult resultPaperResult = null;

        // Mask 0xd covers bits 0x1, 0x4 and 0x8. Example: a new LiveData value sets 0x1, and 0x1 &
        // 0xd = 0x1, so this block runs; a title-only change gives 0x2 & 0xd = 0, so it is
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getPaperAddLiveData()
                    viewModelPaperAddData = viewModel.getPaperAddLiveData();
                }
                // Registration runs even when the LiveData is null, which replaces whatever slot 0
                // observed before, so swapping view models stops updates from the old one.
                updateLiveDataRegistration(0, viewModelPaperAddData);


                if (viewModelPaperAddData != null) {
                    // read viewModel.getPaperAddLiveData().getValue()
                    value = viewModelPaperAddData.getValue();
                }


                if (value != null) {
                    // read viewModel.getPaperAddLiveData().getValue().getPaperResult()
                    resultPaperResult = value.getPaperResult();
                }


                // read viewModel.getPaperAddLiveData().getValue()==null
                hasdata = (value)==(null);
            // hasdata is true when the LiveData holds no value, despite its name. Bits 0x20 and
            // 0x10 record which branch was taken, only in the local copy of the flags.
            if((dirtyFlags & 0xdL) != 0) {
                if(hasdata) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.getPaperAddLiveData().getValue().getPaperResult().getToneResult()
                resultToneResult = (resultPaperResult != null) ? resultPaperResult.getToneResult() : null;
                // read viewModel.getPaperAddLiveData().getValue()==null ? View.GONE : View.VISIBLE
                valueHasdataHeightZero = ((hasdata) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // Without a tone result the URL stays null and the colour stays 0, a fully
                    // transparent ARGB value, so the scroll view gets a transparent ColorDrawable
                    // as its background.
                    if (resultToneResult != null) {
                        // read viewModel.getPaperAddLiveData().getValue().getPaperResult().getToneResult().getResultImageUrl()
                        urlResultImage = resultToneResult.getResultImageUrl();
                        // read viewModel.getPaperAddLiveData().getValue().getPaperResult().getToneResult().getFixedBgColor()
                        colorResultToneResultFixedBgColor = resultToneResult.getFixedBgColor();
                    }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdaptersKt.setImageUrl(this.resultImage, urlResultImage, false, false, null);
            ViewBindingAdapter.setBackground(this.scrollView, Converters.convertColorToDrawable(colorResultToneResultFixedBgColor));
            // Example: with no LiveData value, hasdata is true and the content layout gets
            // View.GONE; once a value arrives it gets View.VISIBLE.
            this.contentLayout.setVisibility(valueHasdataHeightZero);
        }
        if (((dirtyFlags & 0x8L) != 0)) {
            this.shareImage.setOnClickListener(this.backClickListener);
            this.replayImage.setOnClickListener(this.homeClickListener);
            this.backImage.setOnClickListener(this.shareClickListener);
            this.homeImage.setOnClickListener(this.replayClickListener);
            this.closeImage.setOnClickListener(this.closeClickListener);
            // The title shows its back control and the result subtitle string; these values never
            // change, so they are set only on the full refresh.
            this.titleBinding.setIsShowBack(true);
            this.titleBinding.setSubtitle(getRoot().getResources().getString(R.string.profile_test_result));
        }
        // Runs the title's pending bindings after this binding's own, including the values set
        // just above.
        executeBindingsOn(titleBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int viewId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.peldarel.tiaoyin.profile.viewmodel.TestInstruViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied into a local once, and every case does nothing when it is null.
        // Listener ids map to calls this way: 1 gives selectIndex(0), 2 gives selectIndex(1), 3
        // gives selectIndex(3), 4 gives selectIndex(4), and 5 gives playPaper().
        switch (viewId) {

            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectIndex(3);
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectIndex(4);
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectIndex(0);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectIndex(1);
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.playPaper();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
