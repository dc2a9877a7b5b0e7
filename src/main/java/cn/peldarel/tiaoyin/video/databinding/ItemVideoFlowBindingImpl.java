/*
 * Binds one WhisperData record to the views of a video feed item using androidx data binding. The
 * constructor pulls 19 views out of the inflated layout by slot, hands 15 of them to the base
 * type, keeps four itself, and marks everything dirty. setData, called directly or through
 * setVariable, stores the record, sets a dirty bit and requests a rebind. executeBindings later
 * snapshots the bits, derives texts, drawables and visibilities from the record and its user, and
 * writes them to the views. The setters and the binding pass share the dirty-flag field under the
 * instance lock.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserFollow;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.bean.gift.WhisperGift;
import cn.peldarel.tiaoyin.video.R;

import java.util.List;


public class ItemVideoFlowBindingImpl extends ItemVideoFlowBinding  {

    /**
     * No included-layout table is supplied, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four view ids to slots 15–18 of the array that mapBindings fills. The private
        // constructor casts slot 16 to an ImageView, slots 15 and 17 to LinearLayouts and slot 18
        // to a TextView, so a layout change must keep these pairs in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_zan, 15);
        sViewsWithIds.put(R.id.btn_more, 16);
        sViewsWithIds.put(R.id.layout_user_brief, 17);
        sViewsWithIds.put(R.id.danmaku, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * genderIcon, abstractText and portraitView sit in private fields beside rootLayout, not among
     * the views handed to the base constructor.
     */
    @NonNull
    private final android.widget.ImageView genderIcon;
    @NonNull
    private final android.widget.TextView abstractText;
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.PortraitView portraitView;

    /**
     * Has mapBindings walk root once and collect 19 views into an array indexed by slot, which the
     * private constructor then unpacks.
     */
    public ItemVideoFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type in that slot, or a ClassCastException is thrown here. The
     * count 0 tells the base type that no observable fields are tracked.
     */
    private ItemVideoFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (cn.peldarel.tiaoyin.whisper.widget.CardGiftRankView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (cn.peldarel.tiaoyin.gift.view.GiftPlayerView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (cn.peldarel.tiaoyin.video.view.CommonMediaPlayer) bindings[1]
            , (cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.tiaoyin.video.view.TagListView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag removes the marker used to locate the view during mapping, which
        // leaves the view's tag free.
        this.durationText.setTag(null);
        this.titleText.setTag(null);
        this.giftRankView.setTag(null);
        this.playIcon.setTag(null);
        this.giftPlayerView.setTag(null);
        this.moreIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.genderIcon = (android.widget.ImageView) bindings[11];
        this.genderIcon.setTag(null);
        this.abstractText = (android.widget.TextView) bindings[13];
        this.abstractText.setTag(null);
        this.portraitView = (cn.peldarel.tiaoyin.common.widget.PortraitView) bindings[9];
        this.portraitView.setTag(null);
        this.mediaPlayer.setTag(null);
        this.nickNameView.setTag(null);
        this.timeText.setTag(null);
        this.tagListView.setTag(null);
        this.descText.setTag(null);
        // setRootTag links root back to this binding. invalidateAll then sets the full-refresh
        // bit, so the first executeBindings pass writes every view even before any data is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than ORing it in. executeBindings treats 0x2 like a data
     * change through its 0x3 mask. A rebind is then requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the data variable id is accepted. Any other id leaves the binding unchanged and returns
     * false, so the caller can tell the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.peldarel.tiaoyin.video.BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the record before setting bit 0x1, so the next binding pass reads the new value.
     * Observers of the data property are then notified and a rebind is scheduled. A null record is
     * allowed and blanks the item.
     */
    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData data) {
        this.whisperData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.tiaoyin.video.BR.data);
        super.requestRebind();
    }

    /**
     * Always false, because no observable fields are tracked; rebinds come only from setData
     * (directly or through setVariable) and invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the rebind that the setters request. Derived values start at defaults and are
     * computed only when bit 0x1 or 0x2 is set. Branch bits recorded in the local flag copy then
     * steer which counts get formatted and how playIcon's visibility is decided.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setData call made during this pass
        // raises a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<WhisperGift> giftListDatabase = null;
        Drawable moreIconAndroidDrawableIconShipinZanSelMoreIconAndroidDrawableIconShipinZanNor = null;
        String abstractTextAbstract = null;
        Drawable genderIconContextLollipopAppCompatResourcesGetDrawableGenderIconContextLollipopAppCompatResourcesGetDrawableBtnMeNanGenderIconContextLollipopAppCompatResourcesGetDrawableBtnMeNv = null;
        WhisperData data = this.whisperData;
        User dataUser = null;
        String dataStrTotalGainNum = null;
        int dataShareNum = 0;
        int dataLikeNum = 0;
        int dataReplyNum = 0;
        boolean dataShareNumEqual0 = false;
        boolean dataLikeNumEqual0 = false;
        boolean dataReplyNumEqual0 = false;
        boolean dataUserHasFollowEqual1 = false;
        int abstractTextAbstractAPIAndroidViewViewGONEAbstractTextAbstractAPIAndroidViewViewVISIBLE = 0;
        int genderIconVisibilityGONEGenderIconVisibility0 = 0;
        int playIconVisibilityGONEPlayIconVisibility0 = 0;
        boolean hideFollow = false;
        String durationTextDataSharedNum = null;
        String titleTextDataShareNum = null;
        String descTextDataLikeNum = null;

        // With data null, every count, hasLiked and sex stay 0, and every string and the gift list
        // stay null. The item then shows empty counts, the _nor drawable, no abstract and no
        // gender icon.
        if ((dirtyFlags & 0x3L) != 0) {
            int dataHasLiked = 0;

                if (data != null) {
                    // read data.giftList
                    giftListDatabase = data.getGiftList();
                    // read data.abstract
                    abstractTextAbstract = data.getAbstract();
                    // read data.shareNum
                    dataShareNum = data.getShareNum();
                    // read data.strTotalGainNum
                    dataStrTotalGainNum = data.getStrTotalGainNum();
                    // read data.user
                    dataUser = data.getUser();
                    // read data.likeNum
                    dataLikeNum = data.getLikeNum();
                    // read data.hasLiked
                    dataHasLiked = data.getHasLiked();
                    // read data.replyNum
                    dataReplyNum = data.getReplyNum();
                }


                // read TextUtils.isEmpty(data.abstract)
                boolean abstractEmpty = TextUtils.isEmpty(abstractTextAbstract);
                // read data.shareNum == 0
                dataShareNumEqual0 = dataShareNum == 0;
                // read data.likeNum == 0
                dataLikeNumEqual0 = dataLikeNum == 0;
                // read data.hasLiked == 1
                boolean dataHasLikedEqual1 = dataHasLiked == 1;
                // read data.replyNum == 0
                dataReplyNumEqual0 = dataReplyNum == 0;

                // Each test is mirrored as a bit in the local flag copy; for example, 0x100 marks
                // a non-zero shareNum, and the text step below reads it back.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(abstractEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if(dataShareNumEqual0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if(dataLikeNumEqual0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if(dataHasLikedEqual1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if(dataReplyNumEqual0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // A record with no user leaves both parts null, which flows on to sex 0 and
                // hasFollow 0.
                UserBase dataUserUserBase = null;
                UserFollow dataUserUserFollow = null;
                if (dataUser != null) {
                    // read data.user.userBase
                    dataUserUserBase = dataUser.getUserBase();
                    // read data.user.userFollow
                    dataUserUserFollow = dataUser.getUserFollow();
                }

                    // read TextUtils.isEmpty(data.abstract) ? View.GONE : View.VISIBLE
                    abstractTextAbstractAPIAndroidViewViewGONEAbstractTextAbstractAPIAndroidViewViewVISIBLE = ((abstractEmpty) ? (View.GONE) : (View.VISIBLE));
                    // read data.hasLiked == 1 ? @drawable/icon_shipin_zan_sel : @drawable/icon_shipin_zan_nor
                    moreIconAndroidDrawableIconShipinZanSelMoreIconAndroidDrawableIconShipinZanNor = ((dataHasLikedEqual1) ? (AppCompatResources.getDrawable(moreIcon.getContext(), R.drawable.icon_shipin_zan_sel)) : (AppCompatResources.getDrawable(moreIcon.getContext(), R.drawable.icon_shipin_zan_nor)));

                // sex 1 selects btn_me_nan and any other value selects btn_me_nv, while sex 0
                // hides the gender icon altogether. For example, sex 2 shows btn_me_nv.
                int dataUserUserBaseSex = 0;
                if (dataUserUserBase != null) {
                    // read data.user.userBase.sex
                    dataUserUserBaseSex = dataUserUserBase.getSex();
                }
                int dataUserUserFollowHasFollow = 0;
                if (dataUserUserFollow != null) {
                    // read data.user.userFollow.hasFollow
                    dataUserUserFollowHasFollow = dataUserUserFollow.getHasFollow();
                }

                // read data.user.userBase.sex == 1
                boolean dataUserBaseGetSexEqual1 = dataUserUserBaseSex == 1;
                // read data.user.userBase.sex == 0
                boolean dataUserBaseGetSexEqual0 = dataUserUserBaseSex == 0;
                // read data.user.userFollow.hasFollow == 1
                dataUserHasFollowEqual1 = dataUserUserFollowHasFollow == 1;

            if ((dirtyFlags & 0x3L) != 0) {
                if(dataUserBaseGetSexEqual1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if(dataUserBaseGetSexEqual0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            // Bit 0x1000 marks a user whose hasFollow is not 1; it gates the isSelf check below.
            if ((dirtyFlags & 0x3L) != 0) {
                if(dataUserHasFollowEqual1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read data.user.userBase.sex == 1 ? @drawable/btn_me_nan : @drawable/btn_me_nv
                genderIconContextLollipopAppCompatResourcesGetDrawableGenderIconContextLollipopAppCompatResourcesGetDrawableBtnMeNanGenderIconContextLollipopAppCompatResourcesGetDrawableBtnMeNv = AppCompatResources.getDrawable(genderIcon.getContext(), dataUserBaseGetSexEqual1 ? R.drawable.btn_me_nan : R.drawable.btn_me_nv);
                // read data.user.userBase.sex == 0 ? View.GONE : View.VISIBLE
                genderIconVisibilityGONEGenderIconVisibility0 = dataUserBaseGetSexEqual0 ? View.GONE : View.VISIBLE;
        }
        // the follow button is hidden for followed users, for the user's own item, or when the data asks for it
        if ((dirtyFlags & 0x1000L) != 0 && (dataUser != null ? dataUser.isSelf() : 0) == 1) {
            hideFollow = true;
        }
        // The reply count is formatted only when bit 0x40000 says it is non-zero. Otherwise
        // dataReplyNumString stays null, and the zero case becomes an empty string below.
        String dataReplyNumString = (dirtyFlags & 0x40000L) != 0 ? String.valueOf(dataReplyNum) : null;
        // likeNum and shareNum follow the same rule through bits 0x100000 and 0x100.
        if ((dirtyFlags & 0x100000L) != 0) {
            descTextDataLikeNum = String.valueOf(dataLikeNum);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            titleTextDataShareNum = String.valueOf(dataShareNum);
        }
        // Zero counts become empty strings instead of "0". For example, shareNum 0 gives titleText
        // "" and shareNum 12 gives "12".
        if ((dirtyFlags & 0x3L) != 0) {
            if(dataShareNumEqual0) {
                titleTextDataShareNum = "";
            }
            // A followed user (hasFollow 1) forces hideFollow to true whatever isSelf returned.
            if(dataUserHasFollowEqual1) {
                hideFollow = true;
            }
            durationTextDataSharedNum = dataReplyNumEqual0 ? "" : dataReplyNumString;
            if(dataLikeNumEqual0) {
                descTextDataLikeNum = "";
            }
            // Bit 0x40 records that hideFollow is false; it decides below whether the record's own
            // isHideFollow is asked.
            if ((dirtyFlags & 0x3L) != 0) {
                if(hideFollow) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            hideFollow = false;
            descTextDataLikeNum = null;
            titleTextDataShareNum = null;
            durationTextDataSharedNum = null;
        }
        // Parses as ((bit 0x40 set) && data != null) ? data.isHideFollow() : false, so the
        // record's flag is read only when hideFollow is false and a record exists.
        boolean dataHideFollow = (dirtyFlags & 0x40L) != 0 && data != null ? data.isHideFollow() : false;
        if ((dirtyFlags & 0x3L) != 0) {
            if(hideFollow) {
                dataHideFollow = true;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(dataHideFollow) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // playIcon is GONE when hideFollow or isHideFollow holds. For example, hasFollow 0
            // with isSelf 1 gives hideFollow true and GONE, while hasFollow 0, isSelf 0 and
            // isHideFollow false give VISIBLE.
            playIconVisibilityGONEPlayIconVisibility0 = dataHideFollow ? View.GONE : View.VISIBLE;
        }
        // Every view is written in one block under the same 0x3 mask, so any data change rewrites
        // all of them, including views whose source value did not change.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, durationTextDataSharedNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextDataShareNum);
            // The gift rank view, media player and tag list receive the whole record, which may be
            // null, rather than derived fields.
            cn.peldarel.tiaoyin.whisper.widget.CardGiftRankBindingAdapterKt.bindWhisperData(this.giftRankView, data);
            this.playIcon.setVisibility(playIconVisibilityGONEPlayIconVisibility0);
            cn.peldarel.tiaoyin.gift.view.GiftPlayerBindingAdapter.bindGiftList(this.giftPlayerView, giftListDatabase);
            // moreIcon shows icon_shipin_zan_sel when hasLiked is 1 and icon_shipin_zan_nor
            // otherwise. Both drawables are resolved through AppCompatResources with moreIcon's
            // context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.moreIcon, moreIconAndroidDrawableIconShipinZanSelMoreIconAndroidDrawableIconShipinZanNor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.genderIcon, genderIconContextLollipopAppCompatResourcesGetDrawableGenderIconContextLollipopAppCompatResourcesGetDrawableBtnMeNanGenderIconContextLollipopAppCompatResourcesGetDrawableBtnMeNv);
            this.genderIcon.setVisibility(genderIconVisibilityGONEGenderIconVisibility0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.abstractText, abstractTextAbstract);
            this.abstractText.setVisibility(abstractTextAbstractAPIAndroidViewViewGONEAbstractTextAbstractAPIAndroidViewViewVISIBLE);
            // The portrait size is read from the default_gap_66 dimension on every pass and passed
            // as a float, with the three middle options left null.
            cn.peldarel.tiaoyin.common.widget.PortraitBindingAdapters.bindPortraitUser(this.portraitView, dataUser, null, null, null, this.portraitView.getResources().getDimension(R.dimen.default_gap_66));
            cn.peldarel.tiaoyin.video.view.VideoPlayerBindingsKt.bindPlayer(this.mediaPlayer, data);
            cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameBindingsKt.bindCardUserNickName(this.nickNameView, dataUser, null, null, null, null, null);
            // timeText shows strTotalGainNum as it is given, with no empty or zero handling here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, dataStrTotalGainNum);
            cn.peldarel.tiaoyin.video.view.VideoPlayerBindingsKt.bindCardTags(this.tagListView, data, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, descTextDataLikeNum);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
