/*
 * Keeps the voice chat layout in step with a call room, a detail-visibility flag and a view model,
 * and routes five buttons to view-model actions. Setters and the view model's two observable
 * fields each set one bit in mDirtyFlags. executeBindings snapshots and clears those bits,
 * recomputes only the derived values whose bits are set and pushes them to the views. The
 * speakerOn and playing fields are watched through updateRegistration, so calling set on either
 * one triggers a rebind without any setter. Clicks arrive in _internalCallbackOnClick with a
 * number that identifies the button.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.im.BR;

import cn.peldarel.tiaoyin.im.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.mate.TelRoom;
import cn.peldarel.tiaoyin.im.R;
import cn.peldarel.tiaoyin.im.binder.ImBinderKt;
import cn.peldarel.tiaoyin.im.match.voice.VoiceMateChatViewModel;

import app.image.BindingAdaptersKt;

import app.util.TimeFormatter;

public class ActivityVoiceMateChatBindingImpl extends ActivityVoiceMateChatBinding implements OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The paging view is the only view found by id; it fills slot 11 of the bindings array, while
    // slots 0 to 10 hold the tagged views in the order cast below.
    sViewsWithIds.put(R.id.view_pager, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView10;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final cn.peldarel.bblib.view.BBImageView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback11;
  @Nullable
  private final android.view.View.OnClickListener mCallback9;
  @Nullable
  private final android.view.View.OnClickListener mCallback7;
  @Nullable
  private final android.view.View.OnClickListener mCallback12;
  @Nullable
  private final android.view.View.OnClickListener mCallback10;

  public ActivityVoiceMateChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityVoiceMateChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable fields can be watched: speakerOn as local field 0 and playing as local field
    // 1. These numbers must match the cases in onFieldChange and the updateRegistration calls.
    super(bindingComponent, root, 2
      , (com.nightonke.wowoviewpager.WoWoViewPager) bindings[11]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (cn.peldarel.bblib.view.BBImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    // listeners
    mCallback11 = new OnClickListener(this, 4);
    mCallback9 = new OnClickListener(this, 2);
    mCallback7 = new OnClickListener(this, 1);
    mCallback12 = new OnClickListener(this, 5);
    mCallback10 = new OnClickListener(this, 3);
    // Must come after the listeners are built, because the full pass it schedules attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-refresh bit; every update mask below includes it, so all views and
        // listeners are set on the next pass.
        mDirtyFlags = 0x20L;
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
    if (BR.telRoom == variableId) {
      // A value of any other type throws ClassCastException; null is accepted and clears the
      // room-derived views.
      setTelRoom((cn.peldarel.tiaoyin.common.bean.mate.TelRoom) variable);
    }
    else if (BR.detailVisible == variableId) {
      setDetailVisible((java.lang.Boolean) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((cn.peldarel.tiaoyin.im.match.voice.VoiceMateChatViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTelRoom(@Nullable cn.peldarel.tiaoyin.common.bean.mate.TelRoom TelRoom) {
    this.mTelRoom = TelRoom;
    synchronized(this) {
        // Bit 0x4 drives the avatar, nickname, follow button, follow tips and remaining-time
        // views.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.telRoom);
    super.requestRebind();
  }

  @Override
  public void setDetailVisible(@Nullable Boolean DetailVisible) {
    this.mDetailVisible = DetailVisible;
    synchronized(this) {
        // Bit 0x8 drives only the detail panel's visibility.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.detailVisible);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable cn.peldarel.tiaoyin.im.match.voice.VoiceMateChatViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x10 refreshes both the speaker and mute icons, and re-reads and re-registers the
        // two observable fields, so watching moves to the new view model.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Returning true tells the base class a rebind is needed; false means the change is
        // ignored.
        return onChangeViewModelSpeakerOn((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSpeakerOn(androidx.databinding.ObservableBoolean ViewModelSpeakerOn, int fieldId) {
    // ObservableBoolean.set reports its change with BR._all, so only that id marks the speaker
    // icon dirty and other ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPlaying(androidx.databinding.ObservableBoolean ViewModelPlaying, int fieldId) {
    // Same rule as the speaker handler, but bit 0x2 marks the mute icon.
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
        dirtyFlags = mDirtyFlags;
        // Snapshotting and clearing under the lock means changes made during this pass set bits
        // for the next one.
        mDirtyFlags = 0;
    }
    TelRoom telRoom = this.mTelRoom;
    Boolean detailVisible = this.mDetailVisible;
    VoiceMateChatViewModel viewModel = this.mViewModel;
    String followTips = null;
    User user = null;
    UserBase userBase = null;
    String userBaseNickName = null;
    String userBasePortraitUrl = null;
    long leftTime = 0;
    boolean telRoomFollowTipsIsEmpty = false;
    String timeFormatterFormatTimeLeftTime = null;
    int followTipsVisibility = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxDetailVisible = false;
    int detailVisibleInt4 = 0;
    ObservableBoolean ViewModelSpeakerOn = null;
    boolean viewModelSpeakerOn = false;
    Drawable viewModelSpeakerOnDrawable = null;
    ObservableBoolean ViewModelPlaying = null;
    boolean viewModelPlaying_1 = false;
    Drawable viewModelPlayingDrawable = null;

    // Room data: runs for a new room (0x4) or a full refresh (0x20).
    if ((dirtyFlags & 0x24L) != 0) {

            // With a null room, followTips and user stay null and leftTime stays 0, so the time
            // view shows TimeFormatter.formatDuration(0).
            if (telRoom != null) {
                // read telRoom.followTips
                followTips = telRoom.getFollowTips();
                // read telRoom.leftTime
                leftTime = telRoom.getLeftTime();
                // read telRoom.yUser
                user = telRoom.getYUser();
            }


            // read TextUtils.isEmpty(telRoom.followTips)
            telRoomFollowTipsIsEmpty = TextUtils.isEmpty(followTips);
            // read TimeFormatter.formatDuration(telRoom.leftTime)
            timeFormatterFormatTimeLeftTime = TimeFormatter.formatDuration(leftTime);
        // The tips visibility uses the same test. Example: followTips null or "" gives 4
        // (View.INVISIBLE) and hides the tips view, while "abc" gives 0 (View.VISIBLE).
        if((dirtyFlags & 0x24L) != 0) {
            if(telRoomFollowTipsIsEmpty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        // Each link of the room, yUser and userBase chain is null-checked, so a missing link
        // leaves nickname and portrait URL null instead of throwing.
        if (user != null) {
            // read telRoom.yUser.userBase
            userBase = user.getUserBase();
        }

        // read TextUtils.isEmpty(telRoom.followTips) ? 4 : 0
        followTipsVisibility = ((telRoomFollowTipsIsEmpty) ? (4) : (0));

        if (userBase != null) {
            // read telRoom.yUser.userBase.nickName
            userBaseNickName = userBase.getNickName();
            // read telRoom.yUser.userBase.portraitUrl
            userBasePortraitUrl = userBase.getPortraitUrl();
        }
    }
    // Detail flag: runs for a new flag (0x8) or a full refresh.
    if ((dirtyFlags & 0x28L) != 0) {

        // read safeUnbox(detailVisible)
        androidxDatabindingViewDataBindingSafeUnboxDetailVisible = ViewDataBinding.safeUnbox(detailVisible);
        // safeUnbox turns null into false, so null and false both give 4 (View.INVISIBLE) for the
        // detail panel, and only true gives 0 (View.VISIBLE).
        if((dirtyFlags & 0x28L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxDetailVisible) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }

        // read detailVisible ? 0 : 4
        detailVisibleInt4 = ((androidxDatabindingViewDataBindingSafeUnboxDetailVisible) ? (0) : (4));
    }
    // View-model state: 0x33 covers speakerOn (0x1), playing (0x2), a new view model (0x10) and a
    // full refresh (0x20).
    if ((dirtyFlags & 0x33L) != 0) {

        if ((dirtyFlags & 0x31L) != 0) {

            // read viewModel.speakerOn
            ViewModelSpeakerOn = (viewModel != null) ? viewModel.getSpeakerOn() : null;
            // Points local field 0 at the current speakerOn and drops the watch on any earlier
            // one. With no view model, null is registered and nothing is watched.
            updateRegistration(0, ViewModelSpeakerOn);

            if (ViewModelSpeakerOn != null) {
                // read viewModel.speakerOn.get()
                viewModelSpeakerOn = ViewModelSpeakerOn.get();
            }
            // true selects icon_yangshengqi_kaiqi; false or a missing view model selects
            // icon_yangshengqi_guanbi. The drawable is loaded with the speaker button's own
            // context.
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelSpeakerOn) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // read viewModel.speakerOn.get() ? @drawable/icon_yangshengqi_kaiqi : @drawable/icon_yangshengqi_guanbi
            viewModelSpeakerOnDrawable = viewModelSpeakerOn ? AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.icon_yangshengqi_kaiqi) : AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.icon_yangshengqi_guanbi);
        }
        // Mirror of the speaker block for playing, watched as local field 1 and shown on
        // mboundView8.
        if ((dirtyFlags & 0x32L) != 0) {

            // read viewModel.playing
            ViewModelPlaying = (viewModel != null) ? viewModel.getPlaying() : null;
            updateRegistration(1, ViewModelPlaying);

            if (ViewModelPlaying != null) {
                // read viewModel.playing.get()
                viewModelPlaying_1 = ViewModelPlaying.get();
            }
            // playing true selects icon_jingyin_kaiqi; false or a missing view model selects
            // icon_jingyin_guanbi.
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelPlaying_1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read viewModel.playing.get() ? @drawable/icon_jingyin_kaiqi : @drawable/icon_jingyin_guanbi
            viewModelPlayingDrawable = viewModelPlaying_1 ? AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.icon_jingyin_kaiqi) : AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.icon_jingyin_guanbi);
        }
    }

        // Listeners are attached only on a full bind. They read this.mViewModel when clicked, so
        // swapping the view model does not require reattaching them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView10.setOnClickListener(mCallback12);
            this.mboundView5.setOnClickListener(mCallback9);
            this.mboundView8.setOnClickListener(mCallback10);
            this.mboundView9.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setDrawableTop(this.mboundView10, viewModelSpeakerOnDrawable);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView2.setVisibility(detailVisibleInt4);
        }
        // All room-derived views update together, including setVoiceMateFollow, which receives the
        // whole room, possibly null.
        if ((dirtyFlags & 0x24L) != 0) {

            // The portrait URL is null when the room or any link of its user chain is missing.
            BindingAdaptersKt.setImageUrl(this.mboundView3, userBasePortraitUrl, false, false, null);
            TextViewBindingAdapter.setText(this.mboundView4, userBaseNickName);
            ImBinderKt.setVoiceMateFollow(this.mboundView5, telRoom);
            TextViewBindingAdapter.setText(this.mboundView6, followTips);
            // Text and visibility of the tips view come from the same followTips value, so both
            // change in the same pass.
            this.mboundView6.setVisibility(followTipsVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, timeFormatterFormatTimeLeftTime);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setDrawableTop(this.mboundView8, viewModelPlayingDrawable);
        }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    VoiceMateChatViewModel viewModel = null;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // rootView.getContext()
    Context rootViewGetContext = null;



    // Each case copies this.mViewModel into a local and checks that, so a concurrent
    // setViewModel(null) cannot clear it between the check and the call. Every action does nothing
    // while no view model is set. Actions that need a Context get the root view's context.
    switch(sourceId) {
        // mboundView5 calls followUser. A sourceId outside 1 to 5 matches no case and does
        // nothing.
        case 2: {
            viewModel = this.mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.followUser()
                viewModel.followUser();
            }
            break;
        }
        // mboundView10 calls toggleSpeaker.
        case 5: {
            viewModel = this.mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read rootView.getContext()
                rootViewGetContext = getRoot().getContext();


                // read viewModel.toggleSpeaker(rootView.getContext())
                viewModel.toggleSpeaker(rootViewGetContext);
            }
            break;
        }
        // mboundView8 calls toggleMute.
        case 3: {
            viewModel = this.mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.toggleMute()
                viewModel.toggleMute();
            }
            break;
        }
        // mboundView9 calls reportUser.
        case 4: {
            viewModel = this.mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read rootView.getContext()
                rootViewGetContext = getRoot().getContext();


                // read viewModel.reportUser(rootView.getContext())
                viewModel.reportUser(rootViewGetContext);
            }
            break;
        }
        // mboundView1 calls confirmExit.
        case 1: {
            viewModel = this.mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read rootView.getContext()
                rootViewGetContext = getRoot().getContext();


                // read viewModel.confirmExit(rootView.getContext())
                viewModel.confirmExit(rootViewGetContext);
            }
            break;
        }
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.speakerOn
        flag 1 (0x2L): viewModel.playing
        flag 2 (0x4L): telRoom
        flag 3 (0x8L): detailVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.playing.get() ? @drawable/icon_jingyin_kaiqi : @drawable/icon_jingyin_guanbi
        flag 7 (0x80L): viewModel.playing.get() ? @drawable/icon_jingyin_kaiqi : @drawable/icon_jingyin_guanbi
        flag 8 (0x100L): TextUtils.isEmpty(telRoom.followTips) ? 4 : 0
        flag 9 (0x200L): TextUtils.isEmpty(telRoom.followTips) ? 4 : 0
        flag 10 (0x400L): viewModel.speakerOn.get() ? @drawable/icon_yangshengqi_kaiqi : @drawable/icon_yangshengqi_guanbi
        flag 11 (0x800L): viewModel.speakerOn.get() ? @drawable/icon_yangshengqi_kaiqi : @drawable/icon_yangshengqi_guanbi
        flag 12 (0x1000L): detailVisible ? 0 : 4
        flag 13 (0x2000L): detailVisible ? 0 : 4
    flag mapping end*/
}
