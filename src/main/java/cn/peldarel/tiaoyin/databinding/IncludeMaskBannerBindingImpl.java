/*
 * Shows up to four banner views in a horizontal scroll row: one picture and three SVGA animations.
 * Each view is visible only when its AppConf URL is non-empty, and each animation's start margin
 * depends on which earlier URLs are empty. setConf stores the configuration, marks bit 0x1 and
 * requests a rebind. executeBindings then reads the URLs and sets visibility, margins and image
 * sources; on a full rebind it also attaches click listeners, autoplay and ratio settings. The
 * four listeners funnel into _internalCallbackOnClick, which picks a route or web page by source
 * id.
 */
package cn.peldarel.tiaoyin.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.bblib.webview.WebViewLauncher;
import cn.peldarel.tiaoyin.common.bean.AppConf;
import cn.peldarel.tiaoyin.common.router.MarryRouter;
import cn.peldarel.tiaoyin.common.router.SongRouter;
import cn.peldarel.tiaoyin.common.stat.PageFormatter;
import cn.peldarel.tiaoyin.common.widget.BBSVGAImageView;
import cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters;

import app.image.BindingAdaptersKt;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

import common.binding.ViewBindingAdaptersKt;

/**
 * Acts as its own click callback target through OnClickListener.Listener, so all four listener
 * objects route back to _internalCallbackOnClick here.
 */
public class IncludeMaskBannerBindingImpl extends IncludeMaskBannerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdArray;
    static {
        // There are no includes and no id-only views: every bound view is found by tag, so
        // mapBindings gets null for both tables.
        includedLayouts = null;
        viewIdArray = null;
    }
    // views
    @NonNull
    private final HorizontalScrollView scrollRoot;
    @NonNull
    private final BBImageView imageView;
    @NonNull
    private final BBSVGAImageView maskImage;
    @NonNull
    private final BBSVGAImageView wedImage;
    @NonNull
    private final BBSVGAImageView lunaImage;
    // listeners
    @Nullable
    private final View.OnClickListener routerClickListener;
    @Nullable
    private final View.OnClickListener honorClickListener;
    @Nullable
    private final View.OnClickListener lunaClickListener;
    @Nullable
    private final View.OnClickListener wedClickListener;

    public IncludeMaskBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the scroll root at 0 and the four image views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdArray));
    }
    private IncludeMaskBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.scrollRoot = (HorizontalScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.imageView = (BBImageView) bindings[1];
        this.imageView.setTag(null);
        this.maskImage = (BBSVGAImageView) bindings[2];
        this.maskImage.setTag(null);
        this.wedImage = (BBSVGAImageView) bindings[3];
        this.wedImage.setTag(null);
        this.lunaImage = (BBSVGAImageView) bindings[4];
        this.lunaImage.setTag(null);
        setRootTag(root);
        // listeners
        this.routerClickListener = new OnClickListener(this, 3);
        this.honorClickListener = new OnClickListener(this, 1);
        this.lunaClickListener = new OnClickListener(this, 4);
        this.wedClickListener = new OnClickListener(this, 2);
        // This leaves only bit 0x2 set, so the first pass binds the configuration and also the
        // listeners and animation settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, the only bit that triggers listener, autoplay and
                // ratio setup in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child bindings, pending work is just this binding's own bits.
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
        // 53 is the id setConf reports to notifyPropertyChanged. A value that is not an AppConf
        // throws ClassCastException, and any other id returns false.
        if (53 == variableId) {
            setConf((AppConf) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConf(@Nullable AppConf Conf) {
        this.mConf = Conf;
        synchronized(this) {
            // Bit 0x1 alone reruns the URL, visibility and margin block but not the listener
            // block, which needs 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field callbacks never
        // cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppConf conf = mConf;
        java.lang.String confWedUrl = null;
        java.lang.String confMaskUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyMaskUrl = false;
        java.lang.String confHonorUrl = null;
        java.lang.String confHonorPic = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyWedUrl = false;
        float wedMargin = 0f;
        java.lang.String confLunaUrl = null;
        int wedUrlViewEmptyViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyHonorPic = false;
        float honorBlankWedMargin = 0f;
        int maskUrlViewEmptyViewGONEViewVISIBLE = 0;
        int honorPicViewEmptyViewGONEViewVISIBLE = 0;
        int lunaLunaImageViewEmptyViewGONEViewVISIBLE = 0;
        float honorBlankMaskMargin = 0f;

        // 0x3 is conf (0x1) or full rebind (0x2). With a null conf every URL stays null, and
        // TextUtils.isEmpty treats null as empty, so all four views go GONE and every margin takes
        // the first dimension.
        if ((dirtyFlags & 0x3L) != 0) {



                if (conf != null) {
                    // read conf.wedUrl
                    confWedUrl = conf.getWedUrl();
                    // read conf.maskUrl
                    confMaskUrl = conf.getMaskUrl();
                    // read conf.honorUrl
                    confHonorUrl = conf.getHonorUrl();
                    // read conf.lunaUrl
                    confLunaUrl = conf.getLunaUrl();
                    // read conf.honorPic
                    confHonorPic = conf.getHonorPic();
                }


                // read TextUtils.isEmpty(confWedUrl)
                androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyWedUrl = TextUtils.isEmpty(confWedUrl);
                // read TextUtils.isEmpty(confMaskUrl)
                androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyMaskUrl = TextUtils.isEmpty(confMaskUrl);
                // read TextUtils.isEmpty(confHonorUrl)
                boolean androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyHonorUrl = TextUtils.isEmpty(confHonorUrl);
                // read TextUtils.isEmpty(confLunaUrl)
                boolean androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyLunaUrl = TextUtils.isEmpty(confLunaUrl);
                // read TextUtils.isEmpty(confHonorPic)
                androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyHonorPic = TextUtils.isEmpty(confHonorPic);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyWedUrl) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyMaskUrl) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyLunaUrl) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // A view is GONE when its URL is empty and VISIBLE otherwise. The mask image's
                // start margin takes the first dimension when honorPic is empty and the second
                // when it is set.
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyHonorPic) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read TextUtils.isEmpty(confWedUrl) ? View.GONE : View.VISIBLE
                    wedUrlViewEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyWedUrl) ? (View.GONE) : (View.VISIBLE));

                    // read TextUtils.isEmpty(confMaskUrl) ? View.GONE : View.VISIBLE
                    maskUrlViewEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyMaskUrl) ? (View.GONE) : (View.VISIBLE));

                    // read TextUtils.isEmpty(confHonorUrl) & TextUtils.isEmpty(confMaskUrl)
                    boolean androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyHonorUrlViewDataBindingSafeUnboxTextUtilsIsEmptyMaskUrl = (androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyHonorUrl) & (androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyMaskUrl);

                    // read TextUtils.isEmpty(confLunaUrl) ? View.GONE : View.VISIBLE
                    lunaLunaImageViewEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyLunaUrl) ? (View.GONE) : (View.VISIBLE));

                    // read TextUtils.isEmpty(confHonorPic) ? View.GONE : View.VISIBLE
                    honorPicViewEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyHonorPic) ? (View.GONE) : (View.VISIBLE));

                    // read TextUtils.isEmpty(confHonorPic) ? dimension 2131165316 : dimension 2131165370
                    honorBlankMaskMargin = androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyHonorPic
                ? this.maskImage.getResources().getDimension(2131165316)
                : this.maskImage.getResources().getDimension(2131165370);
                // The wed image's start margin uses the first dimension only when honorUrl and
                // maskUrl are both empty. The non-short-circuit & evaluates both operands, which
                // gives the same result here because they are plain booleans.
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyHonorUrlViewDataBindingSafeUnboxTextUtilsIsEmptyMaskUrl) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read TextUtils.isEmpty(confHonorUrl) & TextUtils.isEmpty(confMaskUrl) & TextUtils.isEmpty(confWedUrl)
                    boolean androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyHonorUrlViewDataBindingSafeUnboxTextUtilsIsEmptyMaskUrlAndroidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyWedUrl = (androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyHonorUrlViewDataBindingSafeUnboxTextUtilsIsEmptyMaskUrl) & (androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyWedUrl);
                    // read TextUtils.isEmpty(confHonorUrl) & TextUtils.isEmpty(confMaskUrl) ? dimension 2131165316 : dimension 2131165370
                    wedMargin = (androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyHonorUrlViewDataBindingSafeUnboxTextUtilsIsEmptyMaskUrl)
                ? this.wedImage.getResources().getDimension(2131165316)
                : this.wedImage.getResources().getDimension(2131165370);
                // The luna image's start margin needs honorUrl, maskUrl and wedUrl all empty to
                // take the first dimension. Example: a conf with only wedUrl set makes imageView
                // and maskImage GONE, gives the mask and wed margins the first dimension, makes
                // wedImage VISIBLE, gives the luna margin the second dimension and makes lunaImage
                // GONE.
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyHonorUrlViewDataBindingSafeUnboxTextUtilsIsEmptyMaskUrlAndroidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyWedUrl) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read TextUtils.isEmpty(confHonorUrl) & TextUtils.isEmpty(confMaskUrl) & TextUtils.isEmpty(confWedUrl) ? dimension 2131165316 : dimension 2131165370
                    honorBlankWedMargin = (androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyHonorUrlViewDataBindingSafeUnboxTextUtilsIsEmptyMaskUrlAndroidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyWedUrl)
                ? this.lunaImage.getResources().getDimension(2131165316)
                : this.lunaImage.getResources().getDimension(2131165370);
        }
        // On every conf change this sets visibility and source for every image view and start
        // margins for the three animation views. The URL adapters get the same strings even when
        // their view is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setVisibility(honorPicViewEmptyViewGONEViewVISIBLE);
            BindingAdaptersKt.setImageUrl(this.imageView, confHonorPic, false, false, null);
            ViewBindingAdaptersKt.setMarginStart(this.maskImage,honorBlankMaskMargin);
            this.maskImage.setVisibility(maskUrlViewEmptyViewGONEViewVISIBLE);

            SvgaBindingAdapters.bindSvgaUrl(this.maskImage, confMaskUrl);
            ViewBindingAdaptersKt.setMarginStart(this.wedImage,wedMargin);
            this.wedImage.setVisibility(wedUrlViewEmptyViewGONEViewVISIBLE);

            SvgaBindingAdapters.bindSvgaUrl(this.wedImage, confWedUrl);
            ViewBindingAdaptersKt.setMarginStart(this.lunaImage,honorBlankWedMargin);
            this.lunaImage.setVisibility(lunaLunaImageViewEmptyViewGONEViewVISIBLE);

            SvgaBindingAdapters.bindSvgaUrl(this.lunaImage, confLunaUrl);
        }
        // Runs only on a full rebind (0x2), because the listeners and the autoplay and ratio
        // settings do not depend on conf.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView.setOnClickListener(this.honorClickListener);
            this.maskImage.setOnClickListener(this.wedClickListener);
            SvgaBindingAdapters.bindAutoPlay(this.maskImage, true);
            SvgaBindingAdapters.bindRatioLayout(this.maskImage, true, 0.2933, 0.0d, 1.833D);
            this.wedImage.setOnClickListener(this.routerClickListener);
            SvgaBindingAdapters.bindAutoPlay(this.wedImage, true);
            SvgaBindingAdapters.bindRatioLayout(this.wedImage, true, 0.2933, 0.0d, 1.833D);
            this.lunaImage.setOnClickListener(this.lunaClickListener);
            SvgaBindingAdapters.bindAutoPlay(this.lunaImage, true);
            SvgaBindingAdapters.bindRatioLayout(this.lunaImage, true, 0.2933, 0.0d, 1.833D);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // conf
        AppConf conf = mConf;



        // mConf is read once into a local, so the branch below works on one snapshot even if
        // setConf runs meanwhile. A null conf makes cases 1 and 4 do nothing.
        switch(sourceId) {
            // Ignores conf. Opens the marry profile only if MarryRouter.INSTANCE is non-null.
            case 3: {
                // read MarryRouter.INSTANCE
                MarryRouter marryRouter = MarryRouter.INSTANCE;
                if(marryRouter != null) {


                    // api call

                    marryRouter.openMarryProfile(getRoot().getContext());
                }
                break;
            }
            case 1: {
                // Passes honorUrl exactly as read, even when it is empty.
                if(conf != null) {
                    // read conf.honorUrl
                    java.lang.String confHonorUrl = conf.getHonorUrl();

                    // api call

                    WebViewLauncher.openUrlWithFullScreen(getRoot().getContext(), confHonorUrl, true);
                }
                break;
            }
            case 4: {
                // Opens conf.lunaActUrl, a different field from the lunaUrl that drives the
                // image's visibility and animation.
                if(conf != null) {


                    // read conf.lunaActUrl
                    java.lang.String confLunaActUrl = conf.getLunaActUrl();

                    // api call

                    WebViewLauncher.openUrl(getRoot().getContext(), confLunaActUrl);
                }
                break;
            }
            case 2: {
                // read SongRouter.INSTANCE
                SongRouter songRouter = SongRouter.INSTANCE;
                // This needs both SongRouter.INSTANCE and PageFormatter.INSTANCE to be non-null;
                // the page passed on is what formatPage("1") returns.
                if(songRouter != null) {
                    // read PageFormatter.INSTANCE
                    PageFormatter pageFormatter = PageFormatter.INSTANCE;
                    if(pageFormatter != null) {
                        pageFormatter.formatPage("1");

                        // api call

                        songRouter.openMaskFrom(getRoot().getContext(), pageFormatter.formatPage("1"));
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): conf
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(confHonorUrl) & TextUtils.isEmpty(confMaskUrl) ? dimension 2131165316 : dimension 2131165370
        flag 3 (0x8L): TextUtils.isEmpty(confHonorUrl) & TextUtils.isEmpty(confMaskUrl) ? dimension 2131165316 : dimension 2131165370
        flag 4 (0x10L): TextUtils.isEmpty(confMaskUrl) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(confMaskUrl) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(confHonorPic) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(confHonorPic) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(confHonorPic) ? dimension 2131165316 : dimension 2131165370
        flag 9 (0x200L): TextUtils.isEmpty(confHonorPic) ? dimension 2131165316 : dimension 2131165370
        flag 10 (0x400L): TextUtils.isEmpty(confWedUrl) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): TextUtils.isEmpty(confWedUrl) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): TextUtils.isEmpty(confLunaUrl) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): TextUtils.isEmpty(confLunaUrl) ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): TextUtils.isEmpty(confHonorUrl) & TextUtils.isEmpty(confMaskUrl) & TextUtils.isEmpty(confWedUrl) ? dimension 2131165316 : dimension 2131165370
        flag 15 (0x8000L): TextUtils.isEmpty(confHonorUrl) & TextUtils.isEmpty(confMaskUrl) & TextUtils.isEmpty(confWedUrl) ? dimension 2131165316 : dimension 2131165370
    flag mapping end*/
}
