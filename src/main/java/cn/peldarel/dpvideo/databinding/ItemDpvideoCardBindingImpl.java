/*
 * Binds one drama card: title text, cover image, a volume button, and an included top strip that
 * receives the same drama. Three sources feed it, each with its own dirty bit. The drama variable
 * uses 0x4. The card mute LiveData from the playback controller uses 0x1 and is observed as local
 * field 0. The full-invalidation bit 0x40 is the only one that recomputes the volume button's
 * visibility from app configuration and attaches click listeners. executeBindings takes a locked
 * snapshot of the bits, runs only the blocks whose mask matches, pushes the drama into the
 * included binding, then runs that binding's pending work. Clicks on the title, text and cover
 * open the detail page, and the volume button toggles card mute.
 */
package cn.peldarel.dpvideo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import cn.peldarel.dpvideo.BR;
import cn.peldarel.dpvideo.R;
import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

public class ItemDpvideoCardBindingImpl extends ItemDpvideoCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"include_item_dpvideo_top"},
            new int[] {6},
            new int[] {cn.peldarel.dpvideo.R.layout.include_item_dpvideo_top});
        // Every view this binding needs has a binding expression, so none is mapped by id alone.
        sViewsWithIds = null;
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @androidx.annotation.NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView4;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemDpvideoCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDpvideoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves id 0 for the mute LiveData and id 1 for the included
        // binding. These are the ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (IncludeItemDpvideoTopBinding) bindings[6]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[5]
            );
        this.titleView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.peldarel.bblib.view.BBImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Registers the included binding as a child, so its pending work becomes part of this
        // binding's rebind cycle.
        setContainedBinding(this.topInclude);
        this.rootLayout.setTag(null);
        this.volumeButton.setTag(null);
        setRootTag(root);
        // Click ids: 1 is titleView, 2 is the text in slot 2, 3 is the layout in slot 3, and 4 is
        // volumeButton. _internalCallbackOnClick switches on these ids.
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-invalidation bit. The child binding is invalidated too, so
                // both redraw in the same pass.
                mDirtyFlags = 0x40L;
        }
        topInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued in the included binding also counts as pending for the card.
        if (topInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false only for ids other than the four card variables.
        boolean variableSet = true;
        if (BR.drama == variableId) {
            setDrama((cn.peldarel.tiaoyin.common.bean.DramaData) variable);
        }
        else if (BR.soundEnabled == variableId) {
            setSoundEnabled((java.lang.Boolean) variable);
        }
        else if (BR.playEnabled == variableId) {
            setPlayEnabled((java.lang.Boolean) variable);
        }
        else if (BR.coverTitle == variableId) {
            setCoverTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrama(@Nullable cn.peldarel.tiaoyin.common.bean.DramaData Drama) {
        this.drama = Drama;
        synchronized(this) {
            // Bit 0x4 marks the drama. executeBindings uses it for the title text, the cover image
            // and the drama of the included binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.drama);
        super.requestRebind();
    }

    public void setCoverTitle(@Nullable String CoverTitle) {
        this.coverTitle = CoverTitle;
    }

    public void setSoundEnabled(@Nullable Boolean SoundEnabled) {
        this.soundEnabled = SoundEnabled;
    }

    public void setPlayEnabled(@Nullable Boolean PlayEnabled) {
        this.playEnabled = PlayEnabled;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed on, so the included binding observes its LiveData under the
        // card's lifecycle.
        topInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the mute LiveData registered in executeBindings, and id 1 is the included
        // binding. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCardMuteLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTopInclude((cn.peldarel.dpvideo.databinding.IncludeItemDpvideoTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardMuteLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CardMuteLiveData, int fieldId) {
        // Only BR._all counts, which is the id a LiveData change arrives with. Returning true
        // tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopInclude(cn.peldarel.dpvideo.databinding.IncludeItemDpvideoTopBinding TopInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2 records a change in the included binding.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a change that arrives during binding
        // sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // cardMuteLiveData: PlaybackController.INSTANCE.getCardMuteLiveData()
        LiveData<java.lang.Boolean> cardMuteLivePlayback1InstanceGetCardMuteLiveData = null;
        // cardMuteLiveData.getValue()
        java.lang.Boolean cardMuteLiveDataGetValue = null;
        // cardMuteLiveData.getValue().booleanValue(), false when the value is null
        boolean cardMuteLiveDataGetValueBooleanValue = false;
        // cardMuteLiveDataGetValue ? R.drawable.icon_sy_shengyin_nor : R.drawable.icon_sy_shengyin_sel
        int cardMuteLiveDataGetValueResourceDrawableIconSyShengyinNorResourceDrawableIconSyShengyinSel = 0;
        // drama.drama
        com.bytedance.sdk.djx.model.DJXDrama drama1Drama1 = null;
        // drama.drama.coverImage
        java.lang.String drama1DramaCoverImage = null;
        // drama.drama.title
        java.lang.String drama1DramaTitle = null;
        // titleView.getResources().getString(R.string.dp_video_abstract1, drama.drama.title)
        java.lang.String titleViewAndroidWidgetTextViewGetResourcesGetStringDpVideoAbstract1DramaDramaTitle = null;
        // SysDataManager.INSTANCE.getSysResumeData()
        cn.peldarel.tiaoyin.common.bean.SysResumeData sysDataManagerInstanceGetSysResumeData = null;
        // SysDataManager.INSTANCE.getSysResumeData().getAppConf()
        cn.peldarel.tiaoyin.common.bean.AppConf sysDataManagerInstanceGetSysResumeDataGetAppConf = null;
        // SysDataManager.INSTANCE.getSysResumeData().getAppConf().getCardVolumeDefaultEnabled()
        boolean sysDataManagerInstanceGetSysResumeDataGetAppConfGetCardVolumeDefaultEnabled = false;
        // SysDataManager.INSTANCE.getSysResumeData().getAppConf().getCardVolumeDefaultEnabled() ? View.VISIBLE : View.GONE
        int sysDataManagerInstanceGetSysResumeDataGetAppConfGetCardVolumeDefaultEnabledViewVISIBLEViewGONE = 0;
        // drama
        cn.peldarel.tiaoyin.common.bean.DramaData drama = this.drama;

        // Mask 0x41 runs this block when the mute LiveData changed or on a full invalidation.
        if ((dirtyFlags & 0x41L) != 0) {

                // read PlaybackController.INSTANCE.getCardMuteLiveData()
                cardMuteLivePlayback1InstanceGetCardMuteLiveData = playback.PlaybackController.INSTANCE.getCardMuteLiveData();
            // Registers the LiveData as local field 0 in place of any earlier one, so later value
            // changes reach onChangeCardMuteLiveData. A null LiveData leaves the slot
            // unregistered.
            updateLiveDataRegistration(0, cardMuteLivePlayback1InstanceGetCardMuteLiveData);


                if (cardMuteLivePlayback1InstanceGetCardMuteLiveData != null) {
                    // read cardMuteLiveData.getValue()
                    cardMuteLiveDataGetValue = cardMuteLivePlayback1InstanceGetCardMuteLiveData.getValue();
                }

                // A null LiveData and a null value both leave the flag false, so an unknown mute
                // state draws the same icon as false.
                if (cardMuteLiveDataGetValue != null) {
                    // read cardMuteLiveData.getValue().booleanValue()
                    cardMuteLiveDataGetValueBooleanValue = cardMuteLiveDataGetValue;
                }

            if ((dirtyFlags & 0x41L) != 0) {
                // Records which branch was taken in the local snapshot only: 0x400 for true, 0x200
                // for false. mDirtyFlags is left unchanged.
                if(cardMuteLiveDataGetValueBooleanValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // Example: if getValue() returns true, the button gets icon_sy_shengyin_nor; false
                // or null gives icon_sy_shengyin_sel.
                cardMuteLiveDataGetValueResourceDrawableIconSyShengyinNorResourceDrawableIconSyShengyinSel = ((cardMuteLiveDataGetValueBooleanValue) ? (R.drawable.icon_sy_shengyin_nor) : (R.drawable.icon_sy_shengyin_sel));
        }
        // Mask 0x44 runs this block when the drama changed or on a full invalidation.
        if ((dirtyFlags & 0x44L) != 0) {

            if (drama != null) {
                // read drama.drama
                drama1Drama1 = drama.getDrama();
            }

            // When the drama or the model from getDrama() is null, the cover and title stay null.
            // The null title is still passed to the string resource as its format argument.
            if((drama1Drama1)!=(null)) {
                // read drama.drama.coverImage
                drama1DramaCoverImage = drama1Drama1.coverImage;
                // read drama.drama.title
                drama1DramaTitle = drama1Drama1.title;
            }

                // read titleView.getResources().getString(R.string.dp_video_abstract1, drama.drama.title)
                titleViewAndroidWidgetTextViewGetResourcesGetStringDpVideoAbstract1DramaDramaTitle = titleView.getResources().getString(R.string.dp_video_abstract1, drama1DramaTitle);
        }
        // Only the invalidation bit recomputes visibility. A change in app configuration is not
        // observed, so it shows only on the first bind or after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

                // read SysDataManager.INSTANCE.getSysResumeData()
                sysDataManagerInstanceGetSysResumeData = app.session.SysDataManager.INSTANCE.getSysResumeData();

            if ((sysDataManagerInstanceGetSysResumeData) != (null)) {
                // read SysDataManager.INSTANCE.getSysResumeData().getAppConf()
                sysDataManagerInstanceGetSysResumeDataGetAppConf = sysDataManagerInstanceGetSysResumeData.getAppConf();
            }

            // getCardVolumeDefaultEnabled() is compared with 0, so any non-zero value means
            // enabled. Missing resume data or a missing app config leaves the flag false.
            if ((sysDataManagerInstanceGetSysResumeDataGetAppConf) != (null)) {

                    // read SysDataManager.INSTANCE.getSysResumeData().getAppConf().getCardVolumeDefaultEnabled()
                    sysDataManagerInstanceGetSysResumeDataGetAppConfGetCardVolumeDefaultEnabled = sysDataManagerInstanceGetSysResumeDataGetAppConf.getCardVolumeDefaultEnabled() != 0;
            }

            if ((dirtyFlags & 0x40L) != 0) {
                if(sysDataManagerInstanceGetSysResumeDataGetAppConfGetCardVolumeDefaultEnabled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // Example: a value of 1 gives VISIBLE; 0 or a missing config gives GONE.
                sysDataManagerInstanceGetSysResumeDataGetAppConfGetCardVolumeDefaultEnabledViewVISIBLEViewGONE = ((sysDataManagerInstanceGetSysResumeDataGetAppConfGetCardVolumeDefaultEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners and visibility are set together under the invalidation bit, because neither
        // depends on the drama or the mute state.
        if ((dirtyFlags & 0x40L) != 0) {

            this.titleView.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.volumeButton.setOnClickListener(mCallback4);
            this.volumeButton.setVisibility(sysDataManagerInstanceGetSysResumeDataGetAppConfGetCardVolumeDefaultEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewAndroidWidgetTextViewGetResourcesGetStringDpVideoAbstract1DramaDramaTitle);
            // The cover URL goes to setImageUrl with false, false and null as the remaining
            // arguments. A null URL is passed through unchanged.
            app.image.BindingAdaptersKt.setImageUrl(this.mboundView4, drama1DramaCoverImage, false, false, null);
            // Setting the drama here marks the child dirty, and executeBindingsOn below then draws
            // it in the same pass.
            this.topInclude.setDrama(drama);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.volumeButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.volumeButton.getContext(), cardMuteLiveDataGetValueResourceDrawableIconSyShengyinNorResourceDrawableIconSyShengyinSel));
        }
        // Runs last, so the child sees the drama set above before it draws.
        executeBindingsOn(topInclude);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // drama != null
        boolean drama1JavaLangObjectNull = false;
        // drama
        cn.peldarel.tiaoyin.common.bean.DramaData drama = this.drama;



        // Cases 1 to 3 act the same way. With a non-null drama and router, each opens the detail
        // page with the root context, drama.getDrama() and 0. Nothing happens when drama is null.
        switch(sourceId) {
            case 1: {
                // drama != null
                drama1JavaLangObjectNull = (drama) != (null);
                if (drama1JavaLangObjectNull) {
                    cn.peldarel.dpvideo.DramaRouter dramaRouterINSTANCE = cn.peldarel.dpvideo.DramaRouter.INSTANCE;
                    if((dramaRouterINSTANCE)!=(null)) {
                        com.bytedance.sdk.djx.model.DJXDrama drama2DramaBeanDrama = null;
                        // drama.getDrama()
                        drama2DramaBeanDrama = drama.getDrama();

                        dramaRouterINSTANCE.openDetail(getRoot().getContext(), drama2DramaBeanDrama, 0);
                    }
                }
                break;
            }
            case 2: {
                // drama != null
                drama1JavaLangObjectNull = (drama) != (null);
                if (drama1JavaLangObjectNull) {
                    cn.peldarel.dpvideo.DramaRouter dramaRouterINSTANCE = cn.peldarel.dpvideo.DramaRouter.INSTANCE;
                    if((dramaRouterINSTANCE)!=(null)) {
                        com.bytedance.sdk.djx.model.DJXDrama drama2DramaBeanDrama = null;
                        // drama.getDrama()
                        drama2DramaBeanDrama = drama.getDrama();

                        dramaRouterINSTANCE.openDetail(getRoot().getContext(), drama2DramaBeanDrama, 0);
                    }
                }
                break;
            }
            case 3: {
                // drama != null
                drama1JavaLangObjectNull = (drama) != (null);
                if (drama1JavaLangObjectNull) {
                    cn.peldarel.dpvideo.DramaRouter dramaRouterINSTANCE = cn.peldarel.dpvideo.DramaRouter.INSTANCE;
                    if((dramaRouterINSTANCE)!=(null)) {
                        com.bytedance.sdk.djx.model.DJXDrama drama2DramaBeanDrama = null;
                        // drama.getDrama()
                        drama2DramaBeanDrama = drama.getDrama();

                        dramaRouterINSTANCE.openDetail(getRoot().getContext(), drama2DramaBeanDrama, 0);
                    }
                }
                break;
            }
            // Case 4 does not need a drama. It reads the current mute state and sets the opposite;
            // for example, a muted state of true becomes setCardMute(false).
            case 4: {
                // PlaybackController.INSTANCE != null
                boolean playbackControllerGetInstanceJavaLangObjectNull = false;
                // PlaybackController.INSTANCE
                playback.PlaybackController playbackControllerGetInstance = null;


                // read PlaybackController.INSTANCE
                playbackControllerGetInstance = playback.PlaybackController.INSTANCE;
                // read PlaybackController.INSTANCE != null
                playbackControllerGetInstanceJavaLangObjectNull = (playbackControllerGetInstance) != (null);
                if (playbackControllerGetInstanceJavaLangObjectNull) {
                    playbackControllerGetInstance.isCardMuted();

                    // toggle the card mute state
                    playbackControllerGetInstance.setCardMute(!playbackControllerGetInstance.isCardMuted());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardMuteLiveData
        flag 1 (0x2L): topInclude
        flag 2 (0x4L): drama
        flag 6 (0x40L): null
        flag 7 (0x80L): SysDataManager.INSTANCE.getSysResumeData().getAppConf().getCardVolumeDefaultEnabled() == true
        flag 8 (0x100L): SysDataManager.INSTANCE.getSysResumeData().getAppConf().getCardVolumeDefaultEnabled() == false
        flag 9 (0x200L): cardMuteLiveData.getValue() == false
        flag 10 (0x400L): cardMuteLiveData.getValue() == true
    flag mapping end*/
}
