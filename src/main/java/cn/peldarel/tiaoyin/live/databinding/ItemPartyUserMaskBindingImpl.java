/*
 * Binds one party seat item: a LivePostionUser and a Boolean select flag drive the seat's name
 * label, name colour, gift, dice and emoji overlays, selection marks, portrait frame, SVGA effect
 * and gain count. The setters store a value, set a dirty bit (0x1 for select, 0x2 for the seat,
 * 0x4 for a full refresh) and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock and writes only the groups of views whose inputs changed. Seat data
 * refreshes every overlay, while a change of select alone rewrites just the name text. The
 * constructor must call invalidateAll so that the first pass binds everything.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserLive;
import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser;
import cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters;
import cn.peldarel.tiaoyin.gift.GiftBindings;
import cn.peldarel.tiaoyin.live.R;

import app.binding.MediaBindingAdaptersKt;

public class ItemPartyUserMaskBindingImpl extends ItemPartyUserMaskBinding {

    /**
     * There are no included layouts and no views located by id alone, so mapBindings finds all ten
     * views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView4;
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Collects the ten views of the inflated layout into an array, indices 0 to 9, which the
     * private constructor hands out to the fields.
     */
    public ItemPartyUserMaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPartyUserMaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 1 to 3 are passed to the superclass's view fields, and indices 0 and 4 to 9 are
        // kept in this class.
        super(bindingComponent, root, 0
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[1]
            , (cn.peldarel.bblib.view.BBImageView) bindings[2]
            , (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[3]
            );
        // Each view's binding tag is cleared once the view is held, so the lookup markers used by
        // mapBindings do not stay on the views.
        this.bidStatusView.setTag(null);
        this.portraitView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (cn.peldarel.bblib.view.BBImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.avatarFrameView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it the views keep their layout defaults until a
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags rather than ORing into them. 0x4 alone is enough because every
        // block in executeBindings tests a mask that contains it, either 0x7 or 0x6.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // BR.select takes a Boolean and BR.item takes the seat, and a value of any other type
        // fails the cast. Unknown ids return false, so the caller can tell that the variable does
        // not belong to this layout.
        if (BR.select == variableId) {
            setSelect((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setPostionUser((cn.peldarel.tiaoyin.common.bean.live.LivePostionUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelect(@Nullable java.lang.Boolean Select) {
        this.select = Select;
        synchronized(this) {
            // Bit 0x1 only reaches the name text, because the block that binds the overlays tests
            // 0x6 and ignores this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.select);
        super.requestRebind();
    }
    @Override
    public void setPostionUser(@Nullable cn.peldarel.tiaoyin.common.bean.live.LivePostionUser PostionUser) {
        this.postionUser = PostionUser;
        synchronized(this) {
            // Bit 0x2 refreshes both the overlay block (mask 0x6) and the name text (mask 0x7).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setter that runs during
        // this pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean select = this.select;
        LivePostionUser postionUser = this.postionUser;
        User user = null;
        UserLive userZhibo = null;
        String nobleOrVipSvgaUrl = null;
        boolean hasUser = false;
        String gainNumText = null;
        String emojiText = null;
        int role = 0;
        int nameColor = 0;
        int emojiVisibility = 0;
        int giftId = 0;
        boolean isBoss = false;
        boolean giftShow = false;
        boolean diceShow = false;
        int selectVisibility = 0;
        boolean emojiShow = false;
        int giftVisibility = 0;
        int diceVisibility = 0;

        // Any dirty bit recomputes the user. hasUser then picks one of two naming paths: bit
        // 0x4000 for the nickname or bit 0x2000 for the seat label.
        if ((dirtyFlags & 0x7L) != 0) {
            if (postionUser != null) {
                user = postionUser.getUser();
            }
            // Frame data and the SVGA URL come only from a non-null user; with no user, both stay
            // null and the adapters receive null.
            if ((dirtyFlags & 0x6L) != 0 && user != null) {
                userZhibo = user.getUserZhibo();
                nobleOrVipSvgaUrl = user.getNobleOrVipSvgaUrl();
            }
            hasUser = user != null;
            if ((dirtyFlags & 0x7L) != 0) {
                if (hasUser) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // Seat fields are read only when the seat or a full refresh is dirty. A null seat
            // keeps the defaults: for example, gain 0 shows "0" and every overlay is GONE.
            if ((dirtyFlags & 0x6L) != 0) {
                int gainNum = 0;
                boolean isSelect = false;
                if (postionUser != null) {
                    giftShow = postionUser.getGiftShow();
                    gainNum = postionUser.getGainNum();
                    diceShow = postionUser.getDiceShow();
                    isSelect = postionUser.isSelect();
                    giftId = postionUser.getGiftId();
                    emojiText = postionUser.getEmojiText();
                    emojiShow = postionUser.getEmojiShow();
                    role = postionUser.getRole();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= giftShow ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= diceShow ? 0x10L : 0x8L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= isSelect ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= emojiShow ? 0x100L : 0x80L;
                }
                giftVisibility = giftShow ? View.VISIBLE : View.GONE;
                gainNumText = String.valueOf(gainNum);
                diceVisibility = diceShow ? View.VISIBLE : View.GONE;
                // selectVisibility follows the seat's own isSelect, not the select variable;
                // select only affects the name label.
                selectVisibility = isSelect ? View.VISIBLE : View.GONE;
                emojiVisibility = emojiShow ? View.VISIBLE : View.GONE;
                // role 3 marks the boss seat
                isBoss = role == 3;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (isBoss) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    if (isBoss) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // A boss seat gets R.color.live_rule_color for its name and any other seat gets
                // white, with the colour resolved through mboundView8.
                nameColor = ViewDataBinding.getColorFromResource(mboundView8,
                        isBoss ? R.color.live_rule_color : R.color.white);
            }
        }

        boolean selectValue = false;
        // Only the no-user path reads select, and safeUnbox turns null into false. true sets 0x40
        // (host label) and false sets 0x20 (boss or index label).
        if ((dirtyFlags & 0x2000L) != 0) {
            selectValue = ViewDataBinding.safeUnbox(select);
            if ((dirtyFlags & 0x2000L) != 0) {
                if (selectValue) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        String nickName = null;
        // With a user present, the label is the user's nickname, or null if the user has no
        // UserBase.
        if ((dirtyFlags & 0x4000L) != 0) {
            UserBase userBase = null;
            if (user != null) {
                userBase = user.getUserBase();
            }
            if (userBase != null) {
                nickName = userBase.getNickName();
            }
        }

        // On the 0x20 path the role is read again from the seat. A null seat leaves role at 0, so
        // it is not the boss, and bit 0x20000 then selects the index label.
        if ((dirtyFlags & 0x20L) != 0) {
            isBoss = (postionUser != null ? postionUser.getRole() : role) == 3;
            if ((dirtyFlags & 0x6L) != 0) {
                if (isBoss) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x20L) != 0) {
                if (isBoss) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }

        String positionLabel = null;
        // For a non-boss empty seat, the label is the party_index string formatted with the seat's
        // positionIndex; for example, index 2 fills its placeholder with 2, and a null seat uses
        // 0.
        if ((dirtyFlags & 0x20000L) != 0) {
            int positionIndex = postionUser != null ? postionUser.getPositionIndex() : 0;
            positionLabel = String.format(mboundView8.getResources().getString(R.string.party_index), Integer.valueOf(positionIndex));
        }
        // Tracing the no-user case: select false with role 3 gives party_boss; select false with
        // role 1 keeps the index label; select true never sets 0x20, so this else clears the label
        // and the 0x2000 block below sets party_host.
        if ((dirtyFlags & 0x20L) != 0) {
            if (isBoss) {
                positionLabel = mboundView8.getResources().getString(R.string.party_boss);
            }
        }
        else {
            positionLabel = null;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if (selectValue) {
                positionLabel = mboundView8.getResources().getString(R.string.party_host);
            }
        }
        else {
            positionLabel = null;
        }

        // The name text is the nickname when a user occupies the seat, and otherwise the seat
        // label built above.
        String nameText = (dirtyFlags & 0x7L) != 0 ? (hasUser ? nickName : positionLabel) : null;

        // Overlays are bound only on a seat change or full refresh. Each overlay's visibility and
        // its GiftBindings call receive the same show flag, and the portrait frame is sized by
        // R.dimen.default_gap_110.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.bidStatusView, emojiText);
            this.bidStatusView.setVisibility(emojiVisibility);
            GiftBindings.bindPartyCountdown(this.bidStatusView, emojiShow);
            this.portraitView.setVisibility(giftVisibility);
            GiftBindings.bindGiftDrawableBig(this.portraitView, giftId);
            GiftBindings.bindPartyCountdown(this.portraitView, giftShow);
            MediaBindingAdaptersKt.setPortraitFrame(this.mboundView4, userZhibo, this.mboundView4.getResources().getDimension(R.dimen.default_gap_110));
            SvgaBindingAdapters.bindSvgaUrl(this.mboundView5, nobleOrVipSvgaUrl);
            this.mboundView6.setVisibility(selectVisibility);
            this.mboundView7.setVisibility(selectVisibility);
            this.mboundView8.setTextColor(nameColor);
            TextViewBindingAdapter.setText(this.mboundView9, gainNumText);
            this.avatarFrameView.setVisibility(diceVisibility);
            GiftBindings.bindPartyDice(this.avatarFrameView, diceShow);
        }
        // The name is written on any dirty bit, including select alone, because the host label
        // depends on select.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, nameText);
        }
    }
}
