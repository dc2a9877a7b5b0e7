/*
 * Binds one WhisperData item to a feed row. setData stores the item, sets flag 0x4 and requests a
 * rebind. executeBindings then derives visibilities and text from wType, topicTitle and
 * bolStickTop and pushes the item into the user header. The user header and bottom bar are
 * contained bindings, so invalidation, pending checks, the lifecycle owner and executeBindings are
 * forwarded to both, and they set flags 0x1 and 0x2 on a full change. Clicking the topic text goes
 * through OnClickListener to _internalCallbackOnClick, which opens the topic through
 * WhisperRouter.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.whisper.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.whisper.BR;
import cn.peldarel.tiaoyin.whisper.widget.MediaPlayerBindingAdapterKt;

public class WhisperItem4BindingImpl extends WhisperItem4Binding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots in all. Inside slot 1, the LinearLayout, the whisper_user and
        // whisper_item_bottom layouts become the nested bindings in slots 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"whisper_user", "whisper_item_bottom"},
            new int[] {6, 7},
            new int[] {cn.peldarel.tiaoyin.whisper.R.layout.whisper_user,
                cn.peldarel.tiaoyin.whisper.R.layout.whisper_item_bottom});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Click listener for the topic text; it forwards to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WhisperItem4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WhisperItem4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: field 0 observes userBinding and field 1 observes
        // bottomBinding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (cn.peldarel.tiaoyin.whisper.widget.MediaPlayerView) bindings[2]
            , (cn.peldarel.tiaoyin.whisper.databinding.WhisperItemBottomBinding) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.tiaoyin.whisper.databinding.WhisperUserBinding) bindings[6]
            );
        this.mediaPlayer.setTag(null);
        // Links the nested binding to this one, so a rebind request from the nested binding is
        // routed up here.
        setContainedBinding(this.bottomBinding);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stickTopText.setTag(null);
        this.topicText.setTag(null);
        setContainedBinding(this.userBinding);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Queues the first full bind with flag 0x8. That pass attaches the click listener and
        // clears the header's selected state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xc mask, so an invalidate recomputes the data-driven views
                // and also re-runs the one-time listener block.
                mDirtyFlags = 0x8L;
        }
        // The nested bindings are invalidated too, so executeBindingsOn redraws them in the same
        // pass.
        userBinding.invalidateAll();
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding or either nested binding still has dirty flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 0x4 and requests a rebind, so the new item reaches the views on the next
     * scheduled pass.
     */
    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested bindings observe with the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        userBinding.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration slots: 0 is the user header and 1 the bottom bar.
        // Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeUserBinding((cn.peldarel.tiaoyin.whisper.databinding.WhisperUserBinding) object, fieldId);
            case 1 :
                return onChangeBottomBinding((cn.peldarel.tiaoyin.whisper.databinding.WhisperItemBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserBinding(cn.peldarel.tiaoyin.whisper.databinding.WhisperUserBinding UserBinding, int fieldId) {
        switch (fieldId) {
            // Only a full-change notification marks flag 0x1; a single-property change from the
            // header returns false here.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBottomBinding(cn.peldarel.tiaoyin.whisper.databinding.WhisperItemBottomBinding BottomBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Bits set during this pass then schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindingWhisperData4TopicTitle1 = null;
        cn.peldarel.tiaoyin.common.bean.WhisperData data = mData;
        java.lang.String bindingWhisperData4TopicTitle2 = null;
        int bindingWhisperData4Wtype5ViewGONEViewVISIBLE = 0;
        boolean dataTopicTitleEmpty = false;
        boolean dataTopicTitleNotEmpty = false;
        int bindingWhisperData4Wtype5ViewVISIBLEViewGONE = 0;
        int dataBolStickTop = 0;
        boolean boolean2viewVISIBLEViewGONE = false;
        boolean boolean1 = false;
        int dataWtype = 0;
        int dataTopicTitleNotEmptyViewVISIBLEViewGONE = 0;
        int dataBolStickTopInt1 = 0;

        // 0xc covers 0x4 (data set) and 0x8 (invalidateAll). A pass triggered only by flag 0x1 or
        // 0x2 from a nested binding skips this block.
        if ((dirtyFlags & 0xcL) != 0) {

                // With null data, wType, topicTitle and bolStickTop stay 0, null and 0. The row
                // then shows mboundView1, hides mboundView5, hides the topic text and hides the
                // stick-top label.
                if (data != null) {
                    // read data.wType
                    dataWtype = data.getWType();
                    // read data.topicTitle
                    bindingWhisperData4TopicTitle2 = data.getTopicTitle();
                    // read data.bolStickTop
                    dataBolStickTop = data.getBolStickTop();
                }

                // read data.wType == 5
                boolean1 = (dataWtype) == (5);
                // read topicText.getResources()
                bindingWhisperData4TopicTitle1 = topicText.getResources().getString(cn.peldarel.tiaoyin.whisper.R.string.topic_recommend, bindingWhisperData4TopicTitle2);
                // read TextUtils.isEmpty(data.topicTitle)
                dataTopicTitleEmpty = TextUtils.isEmpty(bindingWhisperData4TopicTitle2);
                // read data.bolStickTop == 1
                boolean2viewVISIBLEViewGONE = (dataBolStickTop) == (1);
            if((dirtyFlags & 0xcL) != 0) {
                if(boolean1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(boolean2viewVISIBLEViewGONE) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read data.wType == 5 ? View.GONE : View.VISIBLE
                bindingWhisperData4Wtype5ViewGONEViewVISIBLE = ((boolean1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.wType == 5 ? View.VISIBLE : View.GONE
                bindingWhisperData4Wtype5ViewVISIBLEViewGONE = ((boolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !TextUtils.isEmpty(data.topicTitle)
                dataTopicTitleNotEmpty = !(dataTopicTitleEmpty);
                // read data.bolStickTop == 1 ? View.VISIBLE : View.GONE
                dataBolStickTopInt1 = ((boolean2viewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xcL) != 0) {
                if(dataTopicTitleNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read !TextUtils.isEmpty(data.topicTitle) ? View.VISIBLE : View.GONE
                dataTopicTitleNotEmptyViewVISIBLEViewGONE = ((dataTopicTitleNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: wType 5, topicTitle "Music" and bolStickTop 1 hide mboundView1 and show
        // mboundView5. topicText is shown with the topic_recommend string formatted with "Music",
        // and stickTopText is shown.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setVisibility(bindingWhisperData4Wtype5ViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(bindingWhisperData4Wtype5ViewVISIBLEViewGONE);
            // The media player receives the whole item, including null, through the bindWhisper
            // adapter.
            MediaPlayerBindingAdapterKt.bindWhisper(this.mediaPlayer, data);
            this.topicText.setVisibility(dataTopicTitleNotEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicText, bindingWhisperData4TopicTitle1);
            this.stickTopText.setVisibility(dataBolStickTopInt1);
            // Pushes the same item into the user header, which is then run by executeBindingsOn
            // below.
            this.userBinding.setData(data);
        }
        // Flag 0x8 comes only from invalidateAll and the all-ones start value. The listener is
        // therefore attached, and the selected state reset to false, on the first pass and after
        // each invalidate, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.topicText.setOnClickListener(mCallback1);
            this.userBinding.setSelected(false);
        }
        executeBindingsOn(userBinding);
        executeBindingsOn(bottomBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        cn.peldarel.tiaoyin.common.bean.WhisperData data = mData;
        // WhisperRouter.INSTANCE
        cn.peldarel.tiaoyin.common.router.WhisperRouter whisperRouterINSTANCE = cn.peldarel.tiaoyin.common.router.WhisperRouter.INSTANCE;
        // data != null
        boolean dataJavaLangObjectNull = false;

        // Both the router instance and data are checked, so with null data a click does nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (whisperRouterINSTANCE != null && dataJavaLangObjectNull) {

            // data.topicId
            int dataTopicId = data.getTopicId();
            // data.topicTitle
            java.lang.String dataTopicTitle = data.getTopicTitle();

            // Opens the topic with the item's topic id and title, using the root view's context.
            whisperRouterINSTANCE.openTopicWhisperByTitle(getRoot().getContext(), dataTopicId, dataTopicTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userBinding
        flag 1 (0x2L): bottomBinding
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
