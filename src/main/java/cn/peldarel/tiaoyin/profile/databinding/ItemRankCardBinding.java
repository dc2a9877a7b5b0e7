/*
 * Declares the typed handle for the ranking-card item layout: one final field per view or included
 * sub-binding that the layout exposes, plus two bindable inputs, a WhisperData record and an
 * Integer position. Callers get an instance through the static inflate or bind helpers, which pass
 * this layout's id to DataBindingUtil, and then supply values through setData and setIndex. The
 * concrete subclass turns those values into view state.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.profile.R;
import cn.peldarel.tiaoyin.whisper.databinding.WhisperReplyViewBinding;
import cn.peldarel.tiaoyin.whisper.databinding.WhisperShareViewBinding;
import cn.peldarel.tiaoyin.whisper.databinding.WhisperZanViewBinding;
import cn.peldarel.tiaoyin.whisper.widget.MediaPlayerView;

public abstract class ItemRankCardBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor from the slot array the subclass builds
   * out of the inflated hierarchy, so none is reassigned after construction.
   */
  @NonNull
  public final ImageView btnJiechang;

  @NonNull
  public final WhisperReplyViewBinding btnReply;

  @NonNull
  public final ImageButton btnSame;

  @NonNull
  public final WhisperShareViewBinding btnShare;

  @NonNull
  public final WhisperZanViewBinding btnZan;

  @NonNull
  public final ImageView follow;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final MediaPlayerView mediaView;

  @NonNull
  public final EmojiTextView nickname;

  @NonNull
  public final BBImageView portrait;

  @NonNull
  public final TextView singerTag;

  @NonNull
  public final TextView songTag;

  @NonNull
  public final TextView time;

  /**
   * Last value passed to setData; the subclass setter writes it and marks the data-dependent views
   * for rebinding, so writing the field directly would not refresh the card.
   */
  @Bindable
  protected WhisperData mData;

  /**
   * Position as stored by setIndex; the subclass shows it plus one and treats null as zero.
   */
  @Bindable
  protected Integer mIndex;

  protected ItemRankCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView btnJiechang, WhisperReplyViewBinding btnReply,
      ImageButton btnSame, WhisperShareViewBinding btnShare, WhisperZanViewBinding btnZan,
      ImageView follow, LinearLayout llCard, MediaPlayerView mediaView, EmojiTextView nickname,
      BBImageView portrait, TextView singerTag, TextView songTag, TextView time) {
    // _localFieldCount tells the base class how many observed fields it tracks; the subclass
    // passes 3, one per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJiechang = btnJiechang;
    this.btnReply = btnReply;
    // Each included binding is linked to this one so that a rebind it requests is driven by the
    // containing card instead of being scheduled on its own.
    setContainedBinding(this.btnReply);
    this.btnSame = btnSame;
    this.btnShare = btnShare;
    setContainedBinding(this.btnShare);
    this.btnZan = btnZan;
    setContainedBinding(this.btnZan);
    this.follow = follow;
    this.llCard = llCard;
    this.mediaView = mediaView;
    this.nickname = nickname;
    this.portrait = portrait;
    this.singerTag = singerTag;
    this.songTag = songTag;
    this.time = time;
  }

  /**
   * Implementations store the value in mData and request a rebind; getData only reads that field
   * back.
   */
  public abstract void setData(@Nullable WhisperData data);

  @Nullable
  public WhisperData getData() {
    return mData;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemRankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; when attachToRoot is false, root only supplies
    // layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemRankCardBinding>inflate(inflater, R.layout.item_rank_card, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ItemRankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the returned root has no parent-derived layout
    // parameters.
    return DataBindingUtil.<ItemRankCardBinding>inflate(inflater, R.layout.item_rank_card, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The base bind finds or creates the binding for a view inflated from item_rank_card; the cast
    // relies on that layout resolving to this class.
    return (ItemRankCardBinding)bind(bindingComponent, view, R.layout.item_rank_card);
  }
}
