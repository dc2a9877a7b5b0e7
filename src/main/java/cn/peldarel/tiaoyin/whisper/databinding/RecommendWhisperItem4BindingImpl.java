/*
 * Binds a WhisperData and a WhisperVM to a media whisper item whose LinearLayout root includes the
 * rec_whisper_user and whisper_item_bottom layouts as child bindings. setData and setVm set dirty
 * bits and request a rebind. executeBindings then derives the topic label's text and visibility
 * and the stick-top label's visibility from the data. It hands data to the user child and vm to
 * the media player view and the bottom child, then runs both children's pending bindings. The two
 * children and vm are observed as local fields 0 to 2, and their changes return through
 * onFieldChange as dirty bits. Clicking the topic label opens that topic through WhisperRouter.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.whisper.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.common.router.WhisperRouter;
import cn.peldarel.tiaoyin.whisper.BR;
import cn.peldarel.tiaoyin.whisper.R;

public class RecommendWhisperItem4BindingImpl extends RecommendWhisperItem4Binding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. The two layouts included under root index 0 land in slots 4
        // (rec_whisper_user) and 5 (whisper_item_bottom), which match the casts in the private
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"rec_whisper_user", "whisper_item_bottom"},
            new int[] {4, 5},
            new int[] {R.layout.rec_whisper_user,
                R.layout.whisper_item_bottom});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public RecommendWhisperItem4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecommendWhisperItem4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, dispatched in onFieldChange: 0 is recWhisperUser, 1 is vm and 2 is
        // whisperItemBottom. Slots 1, 5, 2 and 4 become the public view fields in the base class
        // order.
        super(bindingComponent, root, 3
            , (cn.peldarel.tiaoyin.whisper.widget.MediaPlayerView) bindings[1]
            , (cn.peldarel.tiaoyin.whisper.databinding.WhisperItemBottomBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.tiaoyin.whisper.databinding.RecWhisperUserBinding) bindings[4]
            );
        this.mediaPlayerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setContainedBinding links the child to this binding so the child's rebind requests are
        // routed through this parent.
        setContainedBinding(this.whisperItemBottom);
        this.stickTopLabel.setTag(null);
        setContainedBinding(this.recWhisperUser);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        // The first invalidateAll sets 0x10 and invalidates both children, so the first pass binds
        // the whole tree.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to 0x10, the only bit that gates the one-time listener and
                // highlight setup; the 0x18 and 0x12 checks also include it.
                mDirtyFlags = 0x10L;
        }
        recWhisperUser.invalidateAll();
        whisperItemBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here too, because the children are only executed from
        // this binding's executeBindings.
        if (recWhisperUser.hasPendingBindings()) {
            return true;
        }
        if (whisperItemBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm and data are the only accepted ids, each cast to its type. Any other id returns
        // false.
        if (BR.vm == variableId) {
            setVm((cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM Vm) {
        // Registers Vm as local field 1, replacing whatever was registered there before, so its
        // BR._all changes reach onChangeVm and set the 0x2 bit again.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Unlike vm, data is not registered as an observed field, so changes inside a WhisperData are
     * picked up only when setData is called again.
     */
    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both children so their lifecycle-bound observation follows the same owner
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        recWhisperUser.setLifecycleOwner(lifecycleOwner);
        whisperItemBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used at registration time. An unknown slot returns
        // false, which triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRecWhisperUser((cn.peldarel.tiaoyin.whisper.databinding.RecWhisperUserBinding) object, fieldId);
            case 1 :
                return onChangeVm((cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM) object, fieldId);
            case 2 :
                return onChangeWhisperItemBottom((cn.peldarel.tiaoyin.whisper.databinding.WhisperItemBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecWhisperUser(cn.peldarel.tiaoyin.whisper.databinding.RecWhisperUserBinding RecWhisperUser, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; a change to any single property returns
        // false. The 0x1 bit is not tested in executeBindings, which executes both children on
        // every pass anyway.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhisperItemBottom(cn.peldarel.tiaoyin.whisper.databinding.WhisperItemBottomBinding WhisperItemBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock lets setters that run during
            // binding queue a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatTopicRecommendDataTopicTitle = null;
        boolean bolStickTop1 = false;
        java.lang.String dataTopicTitleJavaLangObjectNull = null;
        int bolStickTop0 = 0;
        cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM vm = mVm;
        int dataVisibilityTopic0 = 0;
        boolean dataVisibilityTopic1 = false;
        int dataVisibilityStickTop0 = 0;
        cn.peldarel.tiaoyin.common.bean.WhisperData data = mData;

        // 0x18 means data changed (0x8) or everything was invalidated (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

                // Null data leaves bolStickTop0 at 0 and the title null. Both labels then become
                // GONE.
                if (data != null) {
                    // read data.bolStickTop
                    bolStickTop0 = data.getBolStickTop();
                    // read data.topicTitle
                    dataTopicTitleJavaLangObjectNull = data.getTopicTitle();
                }


                // read data.bolStickTop == 1
                bolStickTop1 = (bolStickTop0) == (1);
                // The string is formatted even when the title is empty or null. In that case the
                // label's visibility below hides it.
                stringFormatTopicRecommendDataTopicTitle = mboundView3.getResources().getString(R.string.topic_recommend, dataTopicTitleJavaLangObjectNull);
                // read !TextUtils.isEmpty(data.topicTitle)
                dataVisibilityTopic1 = !android.text.TextUtils.isEmpty(dataTopicTitleJavaLangObjectNull);
        // The branch bits 0x100 or 0x80 record the stick-top side; nothing later in this method
        // reads them.
        if((dirtyFlags & 0x18L) != 0) {
            if(bolStickTop1) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
                // read data.bolStickTop == 1 ? View.VISIBLE : View.GONE
                dataVisibilityStickTop0 = ((bolStickTop1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        if((dirtyFlags & 0x18L) != 0) {
            if(dataVisibilityTopic1) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
                // read !TextUtils.isEmpty(data.topicTitle) ? View.VISIBLE : View.GONE
                dataVisibilityTopic0 = ((dataVisibilityTopic1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs only on full invalidation, so the click listener and the highlighted flag are set
        // once per invalidateAll, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView3.setOnClickListener(mCallback11);
            this.recWhisperUser.setHighlighted(true);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView3.setVisibility(dataVisibilityTopic0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatTopicRecommendDataTopicTitle);
            this.stickTopLabel.setVisibility(dataVisibilityStickTop0);
            // The user child only records the new data here; it renders when executeBindingsOn
            // runs it below.
            this.recWhisperUser.setData(data);
        }
        // 0x12 means vm changed (0x2) or everything was invalidated. The media player view and the
        // bottom child get the same vm, which may be null.
        if ((dirtyFlags & 0x12L) != 0) {
            cn.peldarel.tiaoyin.whisper.widget.MediaPlayerBindingAdapterKt.bindVm(this.mediaPlayerView, vm);
            this.whisperItemBottom.setVm(vm);
        }
        // The children run after their variables are set above, so they bind the new values in
        // this same pass.
        executeBindingsOn(recWhisperUser);
        executeBindingsOn(whisperItemBottom);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.topicId
        int dataTopicId = 0;
        // router != null
        boolean routerJavaLangObjectNull1 = false;
        // data
        cn.peldarel.tiaoyin.common.bean.WhisperData data = mData;
        // router
        cn.peldarel.tiaoyin.common.router.WhisperRouter router = WhisperRouter.INSTANCE;
        // data.topicTitle
        java.lang.String dataTopicTitle = null;



        // sourceId is not checked because there is only one callback. If the router instance or
        // data is null, the click does nothing. Data with topicId 7 and title "x" calls
        // openTopicWhisperByTitle(context, 7, "x").
        routerJavaLangObjectNull1 = (router) != (null);
        dataJavaLangObjectNull = (data) != (null);
        if (routerJavaLangObjectNull1 && dataJavaLangObjectNull) {



            dataTopicId = data.getTopicId();
            dataTopicTitle = data.getTopicTitle();


            router.openTopicWhisperByTitle(getRoot().getContext(), dataTopicId, dataTopicTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: recWhisperUser
        0x2L: vm
        0x4L: whisperItemBottom
        0x8L: data
        0x10L: invalidate all
        0x20L / 0x40L: data.topicTitle empty / not empty
        0x80L / 0x100L: data.bolStickTop != 1 / == 1
    */
}
