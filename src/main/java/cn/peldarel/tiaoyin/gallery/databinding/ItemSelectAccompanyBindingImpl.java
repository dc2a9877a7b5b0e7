/*
 * Fills one accompaniment choice row from an Accompany: select mark, uploader portrait, nickname
 * with a type icon, a test player, a use count, and a like count with its icon. Tapping the
 * nickname opens the uploader's profile. setData registers the Accompany for change events at
 * local slot 0 and sets bit 0x1; a whole-object change on it sets the same bit through
 * onChangeData. executeBindings takes and clears the bits under the lock and derives every value
 * when 0x1 or the full-rebind bit 0x2 is set, then writes the views; the click listener is
 * attached only on a full rebind.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.song.Accompany;
import cn.peldarel.tiaoyin.common.router.UserRouter;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.BR;

import cn.peldarel.tiaoyin.gallery.generated.callback.OnClickListener;

import app.image.BindingAdaptersKt;

import databinding.AccompanyBindingKtKt;

import common.binding.ViewBindingAdaptersKt;


public class ItemSelectAccompanyBindingImpl extends ItemSelectAccompanyBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdsMap = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView2;
    @NonNull
    private final cn.peldarel.tiaoyin.gallery.activity.record.accompany.widget.SelectAccompanyPlayerView mboundView6;
    /**
     * Created once in the constructor with id 1, which comes back as sourceId in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback49;

    private long dirtyFlags = -1L;

    public ItemSelectAccompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped: slots 1, 3, 4, 5 and 7 go to the public fields of the base
        // class, while 0, 2 and 6 stay private here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdsMap));
    }

    private ItemSelectAccompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observed Accompany that setData registers at
        // index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[3]
            , (cn.peldarel.tiaoyin.gallery.widget.AccompanySingTestPlayer) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.selectIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (cn.peldarel.bblib.view.BBImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (cn.peldarel.tiaoyin.gallery.activity.record.accompany.widget.SelectAccompanyPlayerView) bindings[6];
        this.mboundView6.setTag(null);
        this.nickNameView.setTag(null);
        this.testPlayer.setTag(null);
        this.useNumView.setTag(null);
        this.likeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit 0x2 also re-attaches the click listener; 0x1 alone rebinds
            // just the data views.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.song.Accompany) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.song.Accompany Data) {
        // updateRegistration drops the listener on the previous Accompany and listens to this one,
        // so a whole-object change notification from it later marks 0x1.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((cn.peldarel.tiaoyin.common.bean.song.Accompany) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(cn.peldarel.tiaoyin.common.bean.song.Accompany Data, int fieldId) {
        // Only a notification for BR._all marks the row dirty; a change reported under any single
        // property id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Accompany data = this.mData;

        Drawable selectIconDrawable = null;
        Drawable nickNameDrawable = null;
        Drawable likeDrawable = null;
        String dataUserUserBaseNickName = null;
        String dataUserUserBasePortraitUrl = null;
        String dataTestVoiceUrl = null;
        String useNumText = null;
        float likePadding = 0.0F;
        boolean dataLikeNumIsZero = false;
        int dataLikeNum = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                int dataApmType = 0;
                User dataUser = null;
                boolean dataSelected0 = false;
                int dataHasLike = 0;
                int dataUsedUserNum = 0;
                // With a null Accompany every input keeps its default: not selected, type 0, no
                // like, counts of 0, and null user and URLs.
                if (data != null) {
                    dataApmType = data.getApmType();
                    dataUser = data.getUser();
                    dataSelected0 = data.getSelected();
                    dataTestVoiceUrl = data.getTestVoiceUrl();
                    dataHasLike = data.getHasLike();
                    dataLikeNum = data.getLikeNum();
                    dataUsedUserNum = data.getUsedUserNum();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSelected0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Type 1 selects the icon_lc_bz_xuanyue start icon; every other type, including
                // the default 0, gets icon_lc_bz_jianpan.
                boolean dataApmTypeEqual1Boolean0 = dataApmType == 1;
                selectIconDrawable = AppCompatResources.getDrawable(selectIcon.getContext(),
                        dataSelected0 ? R.drawable.icon_jc_gou_xuanzhong : R.drawable.icon_jc_weixuan);
                boolean dataHasLikeEqual1Boolean1 = dataHasLike == 1;
                boolean dataLikeNumPositive = dataLikeNum > 0;
                dataLikeNumIsZero = dataLikeNum == 0;
                // The count is joined with the splay_use_num string resource, so 12 gives "12"
                // followed by that string's text.
                useNumText = dataUsedUserNum + useNumView.getResources().getString(R.string.splay_use_num);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataApmTypeEqual1Boolean0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataHasLikeEqual1Boolean1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataLikeNumPositive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataLikeNumIsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Each level of user, user base, nickname and portrait is read only when the level
                // above it is non-null; otherwise the name and URL stay null.
                UserBase dataUserUserBase = null;
                if (dataUser != null) {
                    dataUserUserBase = dataUser.getUserBase();
                }
                nickNameDrawable = AppCompatResources.getDrawable(nickNameView.getContext(),
                        dataApmTypeEqual1Boolean0 ? R.drawable.icon_lc_bz_xuanyue : R.drawable.icon_lc_bz_jianpan);
                likeDrawable = AppCompatResources.getDrawable(likeView.getContext(),
                        dataHasLikeEqual1Boolean1 ? R.drawable.icon_fanchang_sel : R.drawable.icon_fanchang_nor);
                // A like count above 0 gives a default_gap_15 drawable padding between the like
                // icon and its text; otherwise default_gap_0 is used.
                likePadding = likeView.getResources().getDimension(
                        dataLikeNumPositive ? R.dimen.default_gap_15 : R.dimen.default_gap_0);
                if (dataUserUserBase != null) {
                    dataUserUserBaseNickName = dataUserUserBase.getNickName();
                    dataUserUserBasePortraitUrl = dataUserUserBase.getPortraitUrl();
                }
        }

        // Bit 0x10 was set above when the like count is not 0, so a count of 7 gives "7".
        String likeText = (dirtyFlags & 0x10L) != 0 ? String.valueOf(dataLikeNum) : null;
        if ((dirtyFlags & 0x3L) != 0) {
            // no likes yet: show the placeholder text instead of 0
            if (dataLikeNumIsZero) {
                // A negative count is not 0, so it still prints as a number, such as "-1".
                likeText = likeView.getResources().getString(R.string.null_str);
            }
        }
        else {
            // With neither 0x1 nor 0x2 set, the like text is unused, because the view writes below
            // are skipped too.
            likeText = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.selectIcon, selectIconDrawable);
            BindingAdaptersKt.setImageUrl(this.mboundView2, dataUserUserBasePortraitUrl, false, false, null);
            // The whole Accompany, possibly null, is handed to the player view's adapter.
            AccompanyBindingKtKt.applyAccompany(this.mboundView6, data);
            TextViewBindingAdapter.setDrawableStart(this.nickNameView, nickNameDrawable);
            TextViewBindingAdapter.setText(this.nickNameView, dataUserUserBaseNickName);
            // The test player receives only the test voice URL, which is null when no data is
            // bound.
            this.testPlayer.setMVoiceUrl(dataTestVoiceUrl);
            TextViewBindingAdapter.setText(this.useNumView, useNumText);
            TextViewBindingAdapter.setDrawableStart(this.likeView, likeDrawable);
            TextViewBindingAdapter.setText(this.likeView, likeText);
            ViewBindingAdaptersKt.setDrawablePadding(this.likeView, likePadding);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener reads mData at tap time, so it does not depend on the bound value and
            // need not be re-set on each data change.
            this.nickNameView.setOnClickListener(mCallback49);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Runs on a nickname tap with the Accompany bound at that moment; nothing happens when no
        // data is bound, and sourceId is ignored since this row has one callback.
        cn.peldarel.tiaoyin.common.bean.song.Accompany data = mData;
        UserRouter userRouter = UserRouter.INSTANCE;
        if (userRouter != null && data != null) {
            User dataUser = data.getUser();
            // The user is passed even when it is null; only the Accompany itself is checked.
            userRouter.showUser(this.getRoot().getContext(), dataUser);
        }
    }
}
