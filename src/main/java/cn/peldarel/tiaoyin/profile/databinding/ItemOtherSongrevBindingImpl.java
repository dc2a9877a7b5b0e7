/*
 * Binds one WhisperData record to the item_other_songrev views. setData stores the record, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the bits under the
 * lock and pushes texts, visibilities, avatar URLs and the like icon into the views. Bit 0x2, set
 * by invalidateAll from the constructor, marks a full pass that also attaches the two avatar click
 * listeners. Clicks return through _internalCallbackOnClick with source id 1 or 2 and open,
 * through ProfileRouter, the profile of the record's user or of its reply user.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.router.ProfileRouter;
import cn.peldarel.tiaoyin.profile.BR;
import cn.peldarel.tiaoyin.profile.R;

public class ItemOtherSongrevBindingImpl extends ItemOtherSongrevBinding implements cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  /**
   * Every bit is set at first, so a pending check before construction ends reports work;
   * invalidateAll then narrows the value to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final cn.peldarel.tiaoyin.profile.widget.ProfileAudioPlayerView mboundView1;
  @NonNull
  private final cn.peldarel.bblib.view.BBImageView mboundView2;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final cn.peldarel.bblib.view.BBImageView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.RelativeLayout mboundView8;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback17;
  @Nullable
  private final android.view.View.OnClickListener mCallback18;

  public ItemOtherSongrevBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the count of views taken from the layout into the bindings array, read at indexes 0
    // through 10 below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemOtherSongrevBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 10 becomes reply and index 9 becomes zan; a local field count of 0 means no observable
    // fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each mapped view's tag is cleared, and setRootTag then links the root to this binding for
    // later lookups.
    this.mboundView0.setTag(null);
    this.mboundView1 = (cn.peldarel.tiaoyin.profile.widget.ProfileAudioPlayerView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (cn.peldarel.bblib.view.BBImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (cn.peldarel.bblib.view.BBImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.reply.setTag(null);
    this.zan.setTag(null);
    setRootTag(root);
    // listeners
    mCallback17 = new cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener(this, 1);
    mCallback18 = new cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment discards earlier bits, and 0x2 still passes the 0x3 test, so all views
        // refresh and listeners are reattached.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero value means some setData or invalidation has not yet been applied by
        // executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the data variable is accepted; other ids return false, and a non-WhisperData object
    // would fail the cast.
    if (BR.data == variableId) {
      setData((WhisperData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable WhisperData Data) {
    this.mData = Data;
    synchronized(this) {
      // 0x1 alone refreshes values but leaves the click listeners, which are attached only under
      // 0x2.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so every field change is ignored.
    switch (localFieldId) {
      default :
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing under the lock means a setData arriving mid-pass leaves new bits behind
    // and triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataTimeStr = null;
    cn.peldarel.tiaoyin.common.bean.User dataUser = null;
    java.lang.String dataUserUserBasePortraitUrl = null;
    boolean dataReplyUserNull = false;
    int dataReplyNum = 0;
    java.lang.String dataReplyNumStr = null;
    int dataReplyUserSelf = 0;
    java.lang.String dataSingerName = null;
    java.lang.String dataReplyUserUserBasePortraitUrl = null;
    cn.peldarel.tiaoyin.common.bean.WhisperData data = mData;
    int dataLikeNum = 0;
    cn.peldarel.tiaoyin.common.bean.UserBase dataUserUserBase = null;
    cn.peldarel.tiaoyin.common.bean.UserBase dataReplyUserUserBase = null;
    android.graphics.drawable.Drawable dataHasLikedInt1ZanAndroidDrawableDrawableBtnZanSelZanAndroidDrawableDrawableBtnZanNal = null;
    java.lang.String dataLikeNumStr = null;
    cn.peldarel.tiaoyin.common.bean.User dataReplyUser = null;
    int dataHasLiked = 0;
    java.lang.String dataSongName = null;
    boolean dataHasLikedInt1 = false;
    boolean dataReplyUserSelfInt1 = false;
    int dataReplyUserNullVisibility = 0;
    int dataReplyUserSelfVisibility = 0;

    // Runs for setData or full invalidation. With data null, reply and like texts become "0", the
    // reply block mboundView3 is GONE, mboundView8 is VISIBLE and the icon is btn_zan_nal.
    if ((dirtyFlags & 0x3L) != 0) {

        if (data != null) {
          // read data.timeStr
          dataTimeStr = data.getTimeStr();
          // read data.user
          dataUser = data.getUser();
          // read data.replyNum
          dataReplyNum = data.getReplyNum();
          // read data.songName
          dataSongName = data.getSongName();
          // read data.replyUser
          dataReplyUser = data.getReplyUser();
          // read data.singerName
          dataSingerName = data.getSingerName();
          // read data.likeNum
          dataLikeNum = data.getLikeNum();
          // read data.hasLiked
          dataHasLiked = data.getHasLiked();
        }

        if (dataUser != null) {
          // read data.user.userBase
          dataUserUserBase = dataUser.getUserBase();
        }

        // read String.valueOf(data.replyNum)
        dataReplyNumStr = java.lang.String.valueOf(dataReplyNum);
        // read data.replyUser==null
        dataReplyUserNull = (dataReplyUser)==(null);
        // read String.valueOf(data.likeNum)
        dataLikeNumStr = java.lang.String.valueOf(dataLikeNum);
        // read data.hasLiked==1
        dataHasLikedInt1 = (dataHasLiked)==(1);

        // Notes in the local copy which reply-user branch was taken: 0x80 for null, 0x40
        // otherwise.
        if ((dirtyFlags & 0x3L) != 0) {
            if(dataReplyUserNull) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        // Like-state branch: 0x20 when hasLiked is 1, 0x10 otherwise.
        if ((dirtyFlags & 0x3L) != 0) {
            if(dataHasLikedInt1) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }

        // Without a reply user, its self value stays 0 and its portrait URL stays null.
        if((dataReplyUser) != (null)) {
            // read data.replyUser.userBase
            dataReplyUserUserBase = dataReplyUser.getUserBase();
            // read data.replyUser.self
            dataReplyUserSelf = dataReplyUser.isSelf();
        }

        // read data.user.userBase.portraitUrl
        dataUserUserBasePortraitUrl = (dataUserUserBase != null) ? dataUserUserBase.getPortraitUrl() : null;
        // The reply block is visible only when the record has a reply user.
        dataReplyUserNullVisibility = dataReplyUserNull ? android.view.View.GONE : android.view.View.VISIBLE;
        // Only hasLiked equal to 1 gives btn_zan_sel; 0, 2 or any other value gives btn_zan_nal,
        // resolved through zan.
        dataHasLikedInt1ZanAndroidDrawableDrawableBtnZanSelZanAndroidDrawableDrawableBtnZanNal = dataHasLikedInt1 ? getDrawableFromResource(zan, R.drawable.btn_zan_sel) : getDrawableFromResource(zan, R.drawable.btn_zan_nal);
        // read data.replyUser.self==1
        dataReplyUserSelfInt1 = (dataReplyUserSelf)==(1);

        if ((dirtyFlags & 0x3L) != 0) {
            if(dataReplyUserSelfInt1) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }

        // read data.replyUser.userBase.portraitUrl
        dataReplyUserUserBasePortraitUrl = (dataReplyUserUserBase != null) ? dataReplyUserUserBase.getPortraitUrl() : null;
        // Inverted: mboundView8 hides when the reply user is self, so a missing reply user (self
        // read as 0) leaves it VISIBLE.
        dataReplyUserSelfVisibility = dataReplyUserSelfInt1 ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The audio widget receives the whole record, including null.
        cn.peldarel.tiaoyin.profile.widget.ProfileAudioPlayerViewKt.bindvoice(this.mboundView1, data);
        cn.peldarel.bblib.image.ImageBinderKt.imageUrl(this.mboundView2, dataUserUserBasePortraitUrl);
        this.mboundView3.setVisibility(dataReplyUserNullVisibility);
        cn.peldarel.bblib.image.ImageBinderKt.imageUrl(this.mboundView4, dataReplyUserUserBasePortraitUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataTimeStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataSongName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataSingerName);
        this.mboundView8.setVisibility(dataReplyUserSelfVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reply, dataReplyNumStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.zan, dataHasLikedInt1ZanAndroidDrawableDrawableBtnZanSelZanAndroidDrawableDrawableBtnZanNal);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zan, dataLikeNumStr);
    }
    // Listeners are set only on full invalidation; they read mData when clicked, so a new record
    // needs no rewiring.
    if ((dirtyFlags & 0x2L) != 0) {
        this.mboundView2.setOnClickListener(mCallback17);
        this.mboundView4.setOnClickListener(mCallback18);
    }
  }

  // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases read mData at click time and skip when it is null. Case 1 opens data.user,
        // and case 2 opens data.replyUser, passed on even if null.
        switch(sourceId) {
            case 1: {
                // data
                cn.peldarel.tiaoyin.common.bean.WhisperData data = mData;
                // ProfileRouter.INSTANCE
                cn.peldarel.tiaoyin.common.router.ProfileRouter profileRouterINSTANCE = cn.peldarel.tiaoyin.common.router.ProfileRouter.INSTANCE;
                // ProfileRouter.INSTANCE != null
                boolean profileRouterINSTANCEJavaLangObjectNull = (profileRouterINSTANCE) != (null);
                // user
                cn.peldarel.tiaoyin.common.bean.User user = null;

                if(profileRouterINSTANCEJavaLangObjectNull) {
                    // data != null
                    boolean dataJavaLangObjectNull = (data) != (null);

                    if(dataJavaLangObjectNull) {

                        // data.user
                        user = data.getUser();

                        // ProfileRouter.INSTANCE.viewProfile(this.getRoot().getContext(), data.user)
                        ProfileRouter.INSTANCE.viewProfile(getRoot().getContext(), user);
                    }
                }
                break;
            }
            case 2: {
                // data
                cn.peldarel.tiaoyin.common.bean.WhisperData data = mData;
                // ProfileRouter.INSTANCE
                cn.peldarel.tiaoyin.common.router.ProfileRouter profileRouterINSTANCE = cn.peldarel.tiaoyin.common.router.ProfileRouter.INSTANCE;
                // ProfileRouter.INSTANCE != null
                boolean profileRouterINSTANCEJavaLangObjectNull = (profileRouterINSTANCE) != (null);
                // replyUser
                cn.peldarel.tiaoyin.common.bean.User replyUser = null;

                if(profileRouterINSTANCEJavaLangObjectNull) {
                    // data != null
                    boolean dataJavaLangObjectNull = (data) != (null);

                    if(dataJavaLangObjectNull) {

                        // data.replyUser
                        replyUser = data.getReplyUser();

                        // ProfileRouter.INSTANCE.viewProfile(this.getRoot().getContext(), data.replyUser)
                        ProfileRouter.INSTANCE.viewProfile(getRoot().getContext(), replyUser);
                    }
                }
                break;
            }
        }
    }
}
