/*
 * Turns one WhisperData into the profile_whisper_item_4 row. setData records the value, raises
 * dirty bit 0x4 and requests a rebind. executeBindings later reads the user, topic title and
 * wType, and sets visibility and text on jiechang and topic. It feeds mediaView through
 * MediaPlayerBindingAdapterKt.bindWhisper, then hands the same data to the included op and
 * userInfo bindings and runs them. mDirtyFlags links these steps: 0x1 and 0x2 mark changes in op
 * and userInfo, 0x4 a new data value, and 0x8 a full invalidation.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.peldarel.tiaoyin.whisper.BR;
import cn.peldarel.tiaoyin.whisper.R;

public class ProfileWhisperItem4BindingImpl extends ProfileWhisperItem4Binding implements cn.peldarel.tiaoyin.whisper.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are nine slots in all. Slot 3, the bottom LinearLayout, hosts the
    // profile_whisper_bottom include in slot 7, and slot 1, the top LinearLayout, hosts the
    // whisper_user include in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(3, 
            new String[] {"profile_whisper_bottom"},
            new int[] {7},
            new int[] {cn.peldarel.tiaoyin.whisper.R.layout.profile_whisper_bottom});
        sIncludes.setIncludes(1, 
            new String[] {"whisper_user"},
            new int[] {6},
            new int[] {cn.peldarel.tiaoyin.whisper.R.layout.whisper_user});
        // Only ll_media is found by id, in slot 8. The other views are located through binding
        // tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_media, 8);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback10;

  public ProfileWhisperItem4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ProfileWhisperItem4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 2 reserves observer slots 0 and 1, which onFieldChange uses for op and
    // userInfo.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (cn.peldarel.tiaoyin.whisper.widget.MediaPlayerView) bindings[2]
        , (cn.peldarel.tiaoyin.whisper.databinding.ProfileWhisperBottomBinding) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (cn.peldarel.tiaoyin.whisper.databinding.WhisperUserBinding) bindings[6]
        );
    this.bottom.setTag(null);
    this.jiechang.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mediaView.setTag(null);
    this.top.setTag(null);
    this.topic.setTag(null);
    setRootTag(root);
    // listeners
    mCallback10 = new cn.peldarel.tiaoyin.whisper.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. Because 0xc includes 0x8, bit 0x8 alone drives both the
        // data block and the one-time block for the click listener and selected state.
        mDirtyFlags = 0x8L;
    }
    userInfo.invalidateAll();
    op.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (userInfo.hasPendingBindings()) {
      return true;
    }
    if (op.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.data is accepted; any other id returns false.
    if (BR.data == variableId) {
      setData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.data);
    // The views change only when executeBindings runs, so several setData calls before the next
    // pass are handled in one pass.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    userInfo.setLifecycleOwner(lifecycleOwner);
    op.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeOp((cn.peldarel.tiaoyin.whisper.databinding.ProfileWhisperBottomBinding) object, fieldId);
        case 1 :
            return onChangeUserInfo((cn.peldarel.tiaoyin.whisper.databinding.WhisperUserBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeOp(cn.peldarel.tiaoyin.whisper.databinding.ProfileWhisperBottomBinding Op, int fieldId) {
    // Only a whole-binding change (BR._all) is tracked, setting 0x1. In executeBindings that bit
    // reaches no block of this class, so only the included bindings' own passes run.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUserInfo(cn.peldarel.tiaoyin.whisper.databinding.WhisperUserBinding UserInfo, int fieldId) {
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
    java.lang.String dataTopicAndroidStringTopicRecommendDataTopicTitle = null;
    boolean dataWTypeInt2 = false;
    boolean dataUserIsSelfFalse = false;
    boolean dataUserIsSelfFalseAndDataWTypeInt2 = false;
    int jiechangAndroidVisibilityGone = 0;
    java.lang.String dataTopicTitle = null;
    int dataWType = 0;
    int dataTopicAndroidViewGoneAndroidViewVisible = 0;
    // mData is read once, so the whole pass works on one snapshot even if setData runs meanwhile.
    cn.peldarel.tiaoyin.common.bean.WhisperData data = mData;
    boolean javaLangStringDataTopicTitleIsEmpty = false;
    boolean dataUserIsSelf = false;
    cn.peldarel.tiaoyin.common.bean.User dataUser = null;

    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0xc covers bits 0x4 and 0x8, so values are recomputed after setData or a full invalidation,
    // not for a change reported only by op or userInfo.
    if ((dirtyFlags & 0xcL) != 0) {

            if (data != null) {
                // read data.user
                dataUser = data.getUser();
                // read data.topicTitle
                dataTopicTitle = data.getTopicTitle();
                // read data.wType
                dataWType = data.getWType();
            }

            // With no data or no user, dataUserIsSelf stays false, so the user counts as someone
            // else.
            if (dataUser != null) {
                // read data.user.isSelf()
                dataUserIsSelf = dataUser.isSelf() == 1;
            }

                // read @string/topic_recommend
                dataTopicAndroidStringTopicRecommendDataTopicTitle = this.topic.getResources().getString(R.string.topic_recommend, dataTopicTitle);
                // read TextUtils.isEmpty(data.topicTitle)
                javaLangStringDataTopicTitleIsEmpty = android.text.TextUtils.isEmpty(dataTopicTitle);
                // read data.wType == 2
                dataWTypeInt2 = dataWType == 2;
                // read data.user.isSelf() == false
                dataUserIsSelfFalse = dataUserIsSelf == false;
                // jiechang shows only for another user's whisper of wType 2. For example, isSelf()
                // returning 0 with wType 2 gives VISIBLE, while isSelf() returning 1 or any other
                // wType gives GONE. With null data, wType stays 0, so jiechang is hidden.
                dataUserIsSelfFalseAndDataWTypeInt2 = dataUserIsSelfFalse && dataWTypeInt2;
        if((dirtyFlags & 0xcL) != 0) {
            if(dataUserIsSelfFalseAndDataWTypeInt2) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0xcL) != 0) {
            if(!javaLangStringDataTopicTitleIsEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

                // read android.text.TextUtils.isEmpty(data.topicTitle) ? View.GONE : View.VISIBLE
                dataTopicAndroidViewGoneAndroidViewVisible = javaLangStringDataTopicTitleIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read (data.user.isSelf() == false) && (data.wType == 2) ? View.VISIBLE : View.GONE
                jiechangAndroidVisibilityGone = dataUserIsSelfFalseAndDataWTypeInt2 ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0xcL) != 0) {

            this.jiechang.setVisibility(jiechangAndroidVisibilityGone);
            // mediaView and both included bindings receive the same data object, null included.
            cn.peldarel.tiaoyin.whisper.widget.MediaPlayerBindingAdapterKt.bindWhisper(this.mediaView, data);
        this.op.setData(data);
            // topic is GONE when the title is null or empty, so the formatted topic_recommend text
            // set next shows only for a non-empty title.
            this.topic.setVisibility(dataTopicAndroidViewGoneAndroidViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topic, dataTopicAndroidStringTopicRecommendDataTopicTitle);
            this.userInfo.setData(data);
    }
    // Bit 0x8 comes only from invalidateAll. So the click listener and the true selected value on
    // userInfo are applied on the first pass and after each full invalidation, not on every
    // setData.
    if ((dirtyFlags & 0x8L) != 0) {

            this.topic.setOnClickListener(mCallback10);
        this.userInfo.setSelected(true);
    }
    // The included bindings run last so they apply the data just passed to them in this same pass.
    executeBindingsOn(userInfo);
    executeBindingsOn(op);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    cn.peldarel.tiaoyin.common.bean.WhisperData data = mData;
    // data != null
    boolean dataJavaLangObjectNull = false;

    dataJavaLangObjectNull = (data) != (null);
    if (dataJavaLangObjectNull) {

            // When data is present and WhisperRouter.INSTANCE is non-null, the router receives the
            // root view's context plus the topic id and title from the current data.
            if(cn.peldarel.tiaoyin.common.router.WhisperRouter.INSTANCE!=null) {
                android.content.Context context = this.getRoot().getContext();
                int topicId = data.getTopicId();
                java.lang.String topicTitle = data.getTopicTitle();
                cn.peldarel.tiaoyin.common.router.WhisperRouter.INSTANCE.openTopicWhisperByTitle(context, topicId, topicTitle);
            }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
