/*
 * Concrete like-row binding that renders one RemindLike: portrait, content text, time, liked text,
 * image and audio player. setRemindLike stores the item and sets dirty bit 0x1, and invalidateAll
 * sets 0x2. executeBindings snapshots and clears the flags under the lock, then rebinds every view
 * when either bit is set. contentType picks which of four views is shown: IMAGE shows likeIcon,
 * LINK shows contentImage, TEXT shows likeText and AUDIO shows audioPlayer, and each is GONE
 * otherwise.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.RemindContentType;
import cn.peldarel.tiaoyin.common.bean.RemindLike;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.common.widget.PortraitBindingAdapters;
import cn.peldarel.tiaoyin.common.widget.PortraitView;
import cn.peldarel.tiaoyin.profile.R;
import cn.peldarel.tiaoyin.profile.widget.RemindAudioPlayerView;


import app.binding.RemindAudioBindingsKt;

import cn.peldarel.tiaoyin.profile.BR;

import profile.binding.ProfileBindingAdapters;

public class LikeLayoutBindingImpl extends LikeLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id map, mapBindings finds all eight views through their binding tags, which is why the
   * constructor clears each tag afterwards.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final PortraitView portraitView;

  @NonNull
  private final EmojiTextView contentText;

  @NonNull
  private final TextView timeText;

  @NonNull
  private final TextView likeText;

  public LikeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root LinearLayout at 0, then portrait, content text, time, like text, like
    // icon, content image and audio player at 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LikeLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 5 to 7 go to the parent's public fields, while slots 0 to 4 stay private here because
    // only this class writes them.
    super(bindingComponent, root, 0, (BBImageView) bindings[5], (BBImageView) bindings[6], (RemindAudioPlayerView) bindings[7]);
    this.likeIcon.setTag(null);
    this.contentImage.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.portraitView = (PortraitView) bindings[1];
    this.portraitView.setTag(null);
    this.contentText = (EmojiTextView) bindings[2];
    this.contentText.setTag(null);
    this.timeText = (TextView) bindings[3];
    this.timeText.setTag(null);
    this.likeText = (TextView) bindings[4];
    this.likeText.setTag(null);
    this.audioPlayer.setTag(null);
    setRootTag(root);
    // Runs after the all-ones field initializer, leaving only the full-pass bit 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The item is registered under BR.data rather than a name derived from its type, so callers of
    // setVariable must pass that id.
    if (BR.data == variableId) {
      setRemindLike((RemindLike) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRemindLike(@Nullable RemindLike RemindLike) {
    this.mRemindLike = RemindLike;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of BR.data, then schedules the rebind that applies the new item to the
    // views.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the flags under the lock means a setRemindLike made during this pass
      // sets a new bit and causes another pass.
      mDirtyFlags = 0;
    }
    RemindLike remindLike = this.mRemindLike;
    int contentTypeIMAGEImageView5VisibleImageView5Gone = 0;
    int contentTypeLINKImageView6VisibleImageView5Gone = 0;
    int contentTypeTEXTImageView6VisibleImageView6Gone = 0;
    int isAudioView7VisibleView7Gone = 0;
    User remindLikeUser = null;
    String remindLikeTimeStr = null;
    String remindLikeLikeContent = null;
    RemindContentType remindLinkContentType = null;
    boolean contentTypeLINK = false;
    boolean contentTypeTEXT = false;
    boolean contentTypeIMAGE = false;
    boolean contentTypeAUDIO = false;

    if ((dirtyFlags & 0x3L) != 0) {

      // When remindLike is null every read stays null, so contentType matches none of the four
      // constants and all four content views end up GONE.
      if (remindLike != null) {
        // read remindLike.user
        remindLikeUser = remindLike.getUser();
        // read remindLike.timeStr
        remindLikeTimeStr = remindLike.getTimeStr();
        // read remindLike.contentType
        remindLinkContentType = remindLike.getContentType();
        // read remindLike.likeContent
        remindLikeLikeContent = remindLike.getLikeContent();
      }

      // read remindLike.contentType == RemindContentType.IMAGE
      contentTypeIMAGE = (remindLinkContentType) == (RemindContentType.IMAGE);
      // read remindLike.contentType == RemindContentType.LINK
      contentTypeLINK = (remindLinkContentType) == (RemindContentType.LINK);
      // read remindLike.contentType == RemindContentType.TEXT
      contentTypeTEXT = (remindLinkContentType) == (RemindContentType.TEXT);
      // read remindLike.contentType == RemindContentType.AUDIO
      contentTypeAUDIO = (remindLinkContentType) == (RemindContentType.AUDIO);
      // These blocks record each visibility choice in the local flags, matching flags 2 to 9 in
      // the mapping below.
      if ((dirtyFlags & 0x3L) != 0) {
        if (contentTypeIMAGE) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (contentTypeLINK) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (contentTypeTEXT) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (contentTypeAUDIO) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }

      // For example, contentType TEXT makes only the TEXT test true, so likeText is VISIBLE while
      // likeIcon, contentImage and audioPlayer are GONE.
      contentTypeIMAGEImageView5VisibleImageView5Gone = contentTypeIMAGE ? View.VISIBLE : View.GONE;
      contentTypeLINKImageView6VisibleImageView5Gone = contentTypeLINK ? View.VISIBLE : View.GONE;
      contentTypeTEXTImageView6VisibleImageView6Gone = contentTypeTEXT ? View.VISIBLE : View.GONE;
      isAudioView7VisibleView7Gone = contentTypeAUDIO ? View.VISIBLE : View.GONE;
    }
    // Every view is written under the same 0x3 condition, so a change of item refreshes the
    // portrait, the texts and the audio player together.
    if ((dirtyFlags & 0x3L) != 0) {
      this.likeIcon.setVisibility(contentTypeIMAGEImageView5VisibleImageView5Gone);
      // likeIcon loads likeContent as an image URL even while hidden, and the same string is set
      // as likeText's text below.
      app.image.BindingAdaptersKt.setImageUrl(this.likeIcon, remindLikeLikeContent, false, false, null);
      this.contentImage.setVisibility(contentTypeLINKImageView6VisibleImageView5Gone);
      // The portrait size comes from the default_gap_80 dimension, read from the view's resources
      // on each pass.
      PortraitBindingAdapters.bindPortraitUser(this.portraitView, remindLikeUser, null, null, null, this.portraitView.getResources().getDimension(R.dimen.default_gap_80));
      // These adapters receive the whole RemindLike, which may be null, rather than single fields.
      ProfileBindingAdapters.bindRemindContent(this.contentText, remindLike);
      TextViewBindingAdapter.setText(this.timeText, remindLikeTimeStr);
      TextViewBindingAdapter.setText(this.likeText, remindLikeLikeContent);
      this.likeText.setVisibility(contentTypeTEXTImageView6VisibleImageView6Gone);
      this.audioPlayer.setVisibility(isAudioView7VisibleView7Gone);
      RemindAudioBindingsKt.bindRemindLike(this.audioPlayer, remindLike);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
        flag 0 (0x1L): remindLike
        flag 1 (0x2L): null
        flag 2 (0x4L): contentType == LINK ? VISIBLE : GONE (false)
        flag 3 (0x8L): contentType == LINK ? VISIBLE : GONE (true)
        flag 4 (0x10L): contentType == IMAGE ? VISIBLE : GONE (false)
        flag 5 (0x20L): contentType == IMAGE ? VISIBLE : GONE (true)
        flag 6 (0x40L): contentType == TEXT ? VISIBLE : GONE (false)
        flag 7 (0x80L): contentType == TEXT ? VISIBLE : GONE (true)
        flag 8 (0x100L): contentType == AUDIO ? VISIBLE : GONE (false)
        flag 9 (0x200L): contentType == AUDIO ? VISIBLE : GONE (true)
      flag mapping end*/
}
