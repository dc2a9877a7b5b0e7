/*
 * Binds one party seat item layout to a LivePostionUser and a selected flag, filling eighteen
 * mapped views. The setters record a dirty bit and schedule a rebind. executeBindings then copies
 * and clears the bits under the object lock and recomputes every value from the seat and its
 * nested User. Seat and user values reach the views only when the user bit or the invalidate-all
 * bit is set, while the name label is refreshed on any change, so changing only the selected flag
 * updates just that label. Higher dirty bits record which side of each condition was taken during
 * one pass.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserLive;
import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser;
import cn.peldarel.tiaoyin.common.bean.user.UserNoble;
import cn.peldarel.tiaoyin.common.widget.BBSVGAImageView;
import cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters;
import cn.peldarel.tiaoyin.live.R;

import com.opensource.svgaplayer.SVGAImageView;
import com.yy.yyeva.view.EvaAnimViewV3;


import gift.binding.GiftBindingAdapters;

import app.binding.MediaBindingAdaptersKt;

/**
 * Holds the views that have no public field; soldText and avatar are fields of the parent binding,
 * and the seat user is stored in the parent's mUser.
 */
public class ItemPartyUserBindingImpl extends ItemPartyUserBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds views only by their binding
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty bits: 0x1 selected, 0x2 user, 0x4 invalidate all; higher bits track evaluated branches
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final BBSVGAImageView mboundView1;
    @NonNull
    private final BBSVGAImageView mboundView10;
    @NonNull
    private final View mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final ImageView mboundView13;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final EvaAnimViewV3 mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final SVGAImageView mboundView7;
    @NonNull
    private final BBImageView mboundView8;
    @NonNull
    private final BBSVGAImageView mboundView9;

    /**
     * mapBindings walks root and returns an array of the 18 tagged views, indexed as the layout
     * numbers them; the private constructor casts each slot to its view type.
     */
    public ItemPartyUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemPartyUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 14 becomes soldText and slot 6 becomes avatar in the parent; a view of another type
        // in any slot makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (cn.peldarel.bblib.view.BBImageView) bindings[6]
            );
        this.soldText.setTag(null);
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (com.yy.yyeva.view.EvaAnimViewV3) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.opensource.svgaplayer.SVGAImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.peldarel.bblib.view.BBImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links root back to this binding, and invalidateAll replaces the -1 start
        // value with bit 0x4 alone, so the first pass binds every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits, which loses nothing
                // because bit 0x4 by itself makes executeBindings recompute and push everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a selected-only change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than selected and user; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.user == variableId) {
            setUser((LivePostionUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass rewrites the name label but none of the seat
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable LivePostionUser User) {
        super.mUser = User;
        synchronized(this) {
            // Bit 0x2 makes the next pass recompute and push every seat-derived value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent receives a local field count of 0, so no observable fields are registered and
        // there is nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean selected = this.mSelected;
        LivePostionUser positionUser = super.mUser;
        int isBoss;
        User user;
        UserBase userBase;
        int frameSvgaVisibility;
        int roleIconVisibility;
        Drawable roleIconDrawable;
        String speakCircleMp4;
        String portraitCover;
        int role;
        int gainNumVisibility;
        int nickNameColor;
        Drawable bgDrawable;
        int pkRoleIconVisibility;
        int selectVisibility;
        String portraitUrl;
        int soldVisibility;
        String nobleOrVipSvgaUrl;
        String speakCircleSvga;
        String gainNumText;
        boolean playVolumeAnim;
        int hasUser;
        int speakCircleVisibility;
        int frameImageVisibility;
        Drawable pkRoleDrawable;
        Drawable volumeDrawable;
        int auctionPriceVisibility;
        String auctionPrice;
        UserLive userZhibo;
        if ((dirtyFlags & 7L) != 0L) {
            // Start values: the SVGA frame is INVISIBLE (4) and the role icon GONE (8); the user
            // branch below may switch them to VISIBLE (0).
            frameSvgaVisibility = 4;
            roleIconVisibility = 8;
            long userFlags = dirtyFlags & 6L;
            boolean showAnim;
            if (userFlags != 0L) {
                boolean select;
                int gainNum;
                int bidStatus;
                int pkRole;
                int bolMic;
                // A null seat reads as an empty, unselected, idle seat with role 0 and gain 0, so
                // the flags below come out false.
                if (positionUser != null) {
                    showAnim = positionUser.getShowAnim();
                    select = positionUser.isSelect();
                    bidStatus = positionUser.getBidStatus();
                    pkRole = positionUser.getPkRole();
                    bolMic = positionUser.getBolMic();
                    role = positionUser.getRole();
                    gainNum = positionUser.getGainNum();
                    auctionPrice = positionUser.getAuctionPrice();
                } else {
                    showAnim = false;
                    select = false;
                    bidStatus = 0;
                    pkRole = 0;
                    bolMic = 0;
                    role = 0;
                    gainNum = 0;
                    auctionPrice = null;
                }
                if (userFlags != 0L) {
                    // These branch bits record which side of a condition was taken; of them, only
                    // 0x200, 0x800, 0x800000 and 0x1000000 are read back later in this method.
                    dirtyFlags |= showAnim ? 1073741824L : 536870912L;
                }
                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= select ? 4194304L : 2097152L;
                }
                // The volume background exists only while the seat asks for the animation;
                // otherwise mboundView3 gets a null background.
                volumeDrawable = showAnim
                        ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.live_phone_white_volume) : null;
                // Uses the seat's own isSelect, not the bound selected variable, for both
                // selection views.
                selectVisibility = select ? 0 : 8;
                int isBidding;
                // bidStatus 1 shows the auction price and 2 shows the sold label; any other value
                // leaves both GONE.
                if (bidStatus == 1) {
                    isBidding = 1;
                } else {
                    isBidding = 0;
                }
                int isSold;
                if (bidStatus == 2) {
                    isSold = 1;
                } else {
                    isSold = 0;
                }
                int isPkHigh;
                // pkRole 0 hides the PK icon, 1 shows icon_tf_pk_h, and any other value shows
                // icon_tf_pk_l, so pkRole 2 gives the low drawable, visible.
                if (pkRole == 1) {
                    isPkHigh = 1;
                } else {
                    isPkHigh = 0;
                }
                int noPkRole;
                if (pkRole == 0) {
                    noPkRole = 1;
                } else {
                    noPkRole = 0;
                }
                int micOn;
                // bolMic 1 shows both speaking-circle views, the SVGA and the MP4 one; any other
                // value makes them INVISIBLE so they keep their space.
                if (bolMic == 1) {
                    micOn = 1;
                } else {
                    micOn = 0;
                }
                // Role 3 switches the background, the role icon drawable and the name color
                // together.
                if (role == 3) {
                    isBoss = 1;
                } else {
                    isBoss = 0;
                }
                int noGain;
                // A gain of 0 still produces the text "0" but with visibility 4, so the count is
                // hidden while keeping its space.
                if (gainNum == 0) {
                    noGain = 1;
                } else {
                    noGain = 0;
                }
                gainNumText = String.valueOf(gainNum);
                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= isBidding != 0 ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= isSold != 0 ? 65536L : 32768L;
                }
                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= isPkHigh != 0 ? 256L : 128L;
                }
                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= noPkRole != 0 ? 262144L : 131072L;
                }
                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= micOn != 0 ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 6L) != 0L) {
                    if (isBoss != 0) {
                        dirtyFlags = dirtyFlags | 0x40L | 0x100000000L | 0x400000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20L | 0x80000000L | 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x200L) != 0L) {
                    if (isBoss != 0) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= noGain != 0 ? 67108864L : 33554432L;
                }
                auctionPriceVisibility = isBidding != 0 ? 0 : 8;
                soldVisibility = isSold != 0 ? 0 : 8;
                pkRoleDrawable = isPkHigh != 0 ? AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.icon_tf_pk_h)
                        : AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.icon_tf_pk_l);
                pkRoleIconVisibility = noPkRole != 0 ? 8 : 0;
                speakCircleVisibility = micOn != 0 ? 0 : 4;
                bgDrawable = isBoss != 0 ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_party_boss)
                        : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_party_nor);
                if (isBoss != 0) {
                    roleIconDrawable = AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.icon_tf_lbm);
                } else {
                    roleIconDrawable = AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.icon_tf_jh);
                }
                nickNameColor = ViewDataBinding.getColorFromResource(mboundView16,
                        isBoss != 0 ? R.color.live_rule_color : R.color.white);
                gainNumVisibility = noGain != 0 ? 4 : 0;
            } else {
                // Reached when only the selected bit is set; these placeholders are never written
                // to views, because the view block below needs bit 0x2 or 0x4.
                roleIconDrawable = null;
                volumeDrawable = null;
                pkRoleDrawable = null;
                bgDrawable = null;
                showAnim = false;
                auctionPriceVisibility = 0;
                soldVisibility = 0;
                pkRoleIconVisibility = 0;
                selectVisibility = 0;
                role = 0;
                gainNumVisibility = 0;
                speakCircleVisibility = 0;
                isBoss = 0;
                nickNameColor = 0;
                gainNumText = null;
                auctionPrice = null;
            }
            // The nested User is read even on a selected-only pass because its presence decides
            // between nickname and seat label.
            if (positionUser != null) {
                user = positionUser.getUser();
            } else {
                user = null;
            }
            long userBranchFlags = dirtyFlags & 6L;
            if (userBranchFlags != 0L) {
                UserNoble userNoble;
                if (user != null) {
                    userZhibo = user.getUserZhibo();
                    nobleOrVipSvgaUrl = user.getNobleOrVipSvgaUrl();
                    userBase = user.getUserBase();
                    userNoble = user.getUserNoble();
                } else {
                    userZhibo = null;
                    nobleOrVipSvgaUrl = null;
                    userBase = null;
                    userNoble = null;
                }
                int noUser;
                if (user == null) {
                    noUser = 1;
                } else {
                    noUser = 0;
                }
                if (userBranchFlags != 0L) {
                    dirtyFlags |= noUser != 0 ? 68719476736L : 34359738368L;
                }
                // The role icon is shown only when the seat has no User.
                if (noUser != 0) {
                    roleIconVisibility = 0;
                }
                int portraitFramePicType;
                String portraitFramePic;
                if (userZhibo != null) {
                    portraitFramePic = userZhibo.getPortraitFramePic();
                    portraitCover = userZhibo.getPortraitCover();
                    portraitFramePicType = userZhibo.getPortraitFramePicType();
                } else {
                    portraitFramePicType = 0;
                    portraitFramePic = null;
                    portraitCover = null;
                }
                portraitUrl = userBase != null ? userBase.getPortraitUrl() : null;
                if (userNoble != null) {
                    speakCircleSvga = userNoble.getSpeakCircleSvga();
                    speakCircleMp4 = userNoble.getSpeakCircleMp4();
                } else {
                    speakCircleMp4 = null;
                    speakCircleSvga = null;
                }
                // A null frame picture counts as empty.
                boolean framePicEmpty = portraitFramePic != null ? portraitFramePic.isEmpty() : true;
                boolean frameTypeImage = portraitFramePicType == 0;
                boolean frameTypeSvga = portraitFramePicType == 1;
                boolean speakCircleSvgaEmpty = TextUtils.isEmpty(speakCircleSvga);
                boolean hasFramePic = !framePicEmpty;
                // The plain volume animation runs only when showAnim is true and the user has no
                // speaking-circle SVGA.
                playVolumeAnim = showAnim & speakCircleSvgaEmpty;
                // A frame picture that is neither null nor empty shows the image frame for type 0 and
                // the SVGA frame for type 1; other types show neither.
                boolean showFrameImage = hasFramePic & frameTypeImage;
                boolean showFrameSvga = hasFramePic & frameTypeSvga;
                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= showFrameImage ? 16L : 8L;
                }
                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= showFrameSvga ? 16384L : 8192L;
                }
                // For example type 0 with a picture gives a VISIBLE image frame and a still
                // INVISIBLE SVGA frame; an empty picture leaves both INVISIBLE.
                frameImageVisibility = showFrameImage ? 0 : 4;
                if (showFrameSvga) {
                    frameSvgaVisibility = 0;
                }
            } else {
                playVolumeAnim = false;
                frameImageVisibility = 0;
                frameSvgaVisibility = 0;
                roleIconVisibility = 0;
                userZhibo = null;
                nobleOrVipSvgaUrl = null;
                userBase = null;
                speakCircleMp4 = null;
                portraitCover = null;
                portraitUrl = null;
                speakCircleSvga = null;
            }
            if (user != null) {
                hasUser = 1;
            } else {
                hasUser = 0;
            }
            if ((dirtyFlags & 7L) != 0L) {
                // 0x1000000 asks for the nickname below; 0x800000 marks an empty seat and starts
                // the seat-label steps.
                if (hasUser != 0) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            speakCircleVisibility = 0;
            hasUser = 0;
            auctionPrice = null;
            portraitUrl = null;
            pkRoleDrawable = null;
            speakCircleSvga = null;
            nobleOrVipSvgaUrl = null;
            auctionPriceVisibility = 0;
            soldVisibility = 0;
            pkRoleIconVisibility = 0;
            selectVisibility = 0;
            frameImageVisibility = 0;
            roleIconDrawable = null;
            role = 0;
            isBoss = 0;
            bgDrawable = null;
            playVolumeAnim = false;
            volumeDrawable = null;
            user = null;
            gainNumVisibility = 0;
            gainNumText = null;
            nickNameColor = 0;
            userBase = null;
            frameSvgaVisibility = 0;
            roleIconVisibility = 0;
            userZhibo = null;
            speakCircleMp4 = null;
            portraitCover = null;
        }
        long noUserFlags = dirtyFlags & 0x800000L;
        boolean selectedValue;
        if (noUserFlags != 0L) {
            // safeUnbox turns a null selected into false.
            selectedValue = ViewDataBinding.safeUnbox(selected);
            if (noUserFlags != 0L) {
                if (selectedValue) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            selectedValue = false;
        }
        String nickName;
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (user != null) {
                // userBase is re-read because it is null on a selected-only pass, where the user
                // branch above was skipped.
                userBase = user.getUserBase();
            }
            if (userBase != null) {
                nickName = userBase.getNickName();
            } else {
                nickName = null;
            }
        } else {
            nickName = null;
        }
        // An unselected empty seat re-reads the role from the seat, because role holds 0 on a
        // selected-only pass; role 3 then sets 0x1000 for the boss label and any other role sets
        // 0x800 for the seat number.
        if ((dirtyFlags & 0x200L) != 0L) {
            if ((positionUser != null ? positionUser.getRole() : role) == 3) {
                isBoss = 1;
            } else {
                isBoss = 0;
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (isBoss != 0) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100000000L | 0x400000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80000000L | 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x200L) != 0L) {
                if (isBoss != 0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        String positionText;
        if ((dirtyFlags & 0x800L) != 0L) {
            int positionIndex = positionUser != null ? positionUser.getPositionIndex() : 0;
            // A null seat formats index 0; positionIndex 2, for example, is passed as Integer 2
            // into the party_index format string.
            positionText = String.format(mboundView16.getResources().getString(R.string.party_index), Integer.valueOf(positionIndex));
        } else {
            positionText = null;
        }
        // Each later step can replace the text of an earlier one, and a step whose bit is clear
        // resets it to null.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (isBoss != 0) {
                positionText = mboundView16.getResources().getString(R.string.party_boss);
            }
        } else {
            positionText = null;
        }
        // Tracing an empty seat with role 3: unselected yields party_boss, while selected skips
        // the role check and yields party_host.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (selectedValue) {
                positionText = mboundView16.getResources().getString(R.string.party_host);
            }
        } else {
            positionText = null;
        }
        long textFlags = dirtyFlags & 7L;
        // a seated user shows the nickname, an empty seat shows host, boss or seat number
        String nameText = textFlags != 0L ? hasUser == 0 ? positionText : nickName : null;
        // A selected-only pass holds placeholder zeros and nulls, so skipping this block keeps
        // them from blanking the views.
        if ((dirtyFlags & 6L) != 0L) {
            soldText.setVisibility(soldVisibility);
            app.image.BindingAdaptersKt.setImageUrl(avatar, portraitUrl, false, false, null);
            SvgaBindingAdapters.bindSvgaUrl(mboundView1, speakCircleSvga);
            mboundView1.setVisibility(speakCircleVisibility);
            SvgaBindingAdapters.bindSvgaUrl(mboundView10, nobleOrVipSvgaUrl);
            mboundView11.setVisibility(selectVisibility);
            ImageViewBindingAdapter.setImageDrawable(mboundView12, pkRoleDrawable);
            mboundView12.setVisibility(pkRoleIconVisibility);
            mboundView13.setVisibility(selectVisibility);
            TextViewBindingAdapter.setText(mboundView15, auctionPrice);
            mboundView15.setVisibility(auctionPriceVisibility);
            mboundView16.setTextColor(nickNameColor);
            TextViewBindingAdapter.setText(mboundView17, gainNumText);
            mboundView17.setVisibility(gainNumVisibility);
            mboundView2.setVisibility(speakCircleVisibility);
            MediaBindingAdaptersKt.setMp4Video(mboundView2, speakCircleMp4, Integer.MAX_VALUE);
            ViewBindingAdapter.setBackground(mboundView3, volumeDrawable);
            GiftBindingAdapters.showScaleAnimation(mboundView3, playVolumeAnim);
            ViewBindingAdapter.setBackground(mboundView4, bgDrawable);
            ImageViewBindingAdapter.setImageDrawable(mboundView5, roleIconDrawable);
            mboundView5.setVisibility(roleIconVisibility);
            MediaBindingAdaptersKt.setSvgaUrl(mboundView7, portraitCover);
            this.mboundView8.setVisibility(frameImageVisibility);
            BBImageView frameImageView = this.mboundView8;
            Resources resources = frameImageView.getResources();
            // Both frame adapters receive the default_gap_110 dimension, converted to pixels by
            // getDimension from the view's resources.
            int default_gap_110 = R.dimen.default_gap_110;
            MediaBindingAdaptersKt.setPortraitFrame(frameImageView, userZhibo, resources.getDimension(default_gap_110));
            this.mboundView9.setVisibility(frameSvgaVisibility);
            BBSVGAImageView frameSvgaView = this.mboundView9;
            MediaBindingAdaptersKt.setPortraitFrameSvga(frameSvgaView, userZhibo, frameSvgaView.getResources().getDimension(default_gap_110));
        }
        // Runs on any pass with one of the three low bits, so a selected-only change still
        // refreshes the name label.
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView16, nameText);
        }
    }
}
