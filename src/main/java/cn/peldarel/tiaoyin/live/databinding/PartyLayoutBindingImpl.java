/*
 * Binds a party room layout to a PartyInfo and an Integer pkMode. The layout has a host seat and a
 * last seat, each drawn by an included user item binding and a user mask binding, plus a PK panel
 * with red and blue scores, win icons, pingju icons and two SVGA views. Setters only record a
 * dirty bit and request a rebind. executeBindings later takes a snapshot of the bits, derives
 * every visibility and text from the PK info, writes only the views whose inputs changed, and then
 * runs the pending bindings of the four included bindings. A change inside an included binding
 * reaches this class through onFieldChange, which marks that binding's own bit.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser;
import cn.peldarel.tiaoyin.common.bean.live.PartyInfo;
import cn.peldarel.tiaoyin.common.bean.live.PartyPKInfo;
import cn.peldarel.tiaoyin.live.R;

import app.binding.MediaBindingAdaptersKt;

public class PartyLayoutBindingImpl extends PartyLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The view at slot 1 (hostLayout) holds item_party_user and item_party_user_mask in slots
        // 12 and 13, and the view at slot 2 (pkLayout) holds the same two layouts in slots 14 and
        // 15.
        sIncludes.setIncludes(1, 
            new String[] {"item_party_user", "item_party_user_mask"},
            new int[] {12, 13},
            new int[] {R.layout.item_party_user,
                R.layout.item_party_user_mask});
        sIncludes.setIncludes(2, 
            new String[] {"item_party_user", "item_party_user_mask"},
            new int[] {14, 15},
            new int[] {R.layout.item_party_user,
                R.layout.item_party_user_mask});
        // list and list_mask carry no binding tag, so they are found by id and put in slots 16 and
        // 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 16);
        sViewsWithIds.put(R.id.list_mask, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout hostLayout;
    @NonNull
    private final android.widget.ImageView blueWinIcon;
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView svgaBlue;
    @NonNull
    private final android.widget.RelativeLayout pkLayout;
    @NonNull
    private final android.widget.RelativeLayout scoreLayout;
    @NonNull
    private final android.widget.TextView redScoreText;
    @NonNull
    private final android.widget.ImageView redPingjuIcon;
    @NonNull
    private final android.widget.ImageView redWinIcon;
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView svgaRed;
    @NonNull
    private final android.widget.TextView blueScoreText;
    @NonNull
    private final android.widget.ImageView bluePingjuIcon;

    public PartyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18-slot array holds tagged views at 0 to 11, included bindings at 12 to 15 and the
        // id-only lists at 16 and 17. The private constructor reads back exactly these slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PartyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one for each included binding, numbered as
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (cn.peldarel.tiaoyin.live.databinding.ItemPartyUserBinding) bindings[12]
            , (cn.peldarel.tiaoyin.live.databinding.ItemPartyUserMaskBinding) bindings[13]
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[16]
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[17]
            , (cn.peldarel.tiaoyin.live.databinding.ItemPartyUserBinding) bindings[14]
            , (cn.peldarel.tiaoyin.live.databinding.ItemPartyUserMaskBinding) bindings[15]
            );
        // Each included binding is linked to this one, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.hostItem);
        setContainedBinding(this.hostMask);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Tags on the bound views are cleared once each view has been captured in its field.
        this.rootLayout.setTag(null);
        this.hostLayout = (android.widget.RelativeLayout) bindings[1];
        this.hostLayout.setTag(null);
        this.blueWinIcon = (android.widget.ImageView) bindings[10];
        this.blueWinIcon.setTag(null);
        this.svgaBlue = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[11];
        this.svgaBlue.setTag(null);
        this.pkLayout = (android.widget.RelativeLayout) bindings[2];
        this.pkLayout.setTag(null);
        this.scoreLayout = (android.widget.RelativeLayout) bindings[3];
        this.scoreLayout.setTag(null);
        this.redScoreText = (android.widget.TextView) bindings[4];
        this.redScoreText.setTag(null);
        this.redPingjuIcon = (android.widget.ImageView) bindings[5];
        this.redPingjuIcon.setTag(null);
        this.redWinIcon = (android.widget.ImageView) bindings[6];
        this.redWinIcon.setTag(null);
        this.svgaRed = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[7];
        this.svgaRed.setTag(null);
        this.blueScoreText = (android.widget.TextView) bindings[8];
        this.blueScoreText.setTag(null);
        this.bluePingjuIcon = (android.widget.ImageView) bindings[9];
        this.bluePingjuIcon.setTag(null);
        setContainedBinding(this.lastItem);
        setContainedBinding(this.lastMask);

        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 rather than OR-ing it marks a full rebind, which passes every
                // mask test in executeBindings. The included bindings are invalidated too, so they
                // redraw in the same pass.
                dirtyFlags = 0x40L;
        }
        hostItem.invalidateAll();
        hostMask.invalidateAll();
        lastItem.invalidateAll();
        lastMask.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the four included bindings has work queued. They
        // are checked in turn, and the first hit returns.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (hostItem.hasPendingBindings()) {
            return true;
        }
        if (hostMask.hasPendingBindings()) {
            return true;
        }
        if (lastItem.hasPendingBindings()) {
            return true;
        }
        if (lastMask.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable by its BR id. A value of the wrong type throws
        // ClassCastException at the cast, and ids this layout does not declare return false.
        if (BR.partyInfo == variableId) {
            setPartyInfo((cn.peldarel.tiaoyin.common.bean.live.PartyInfo) variable);
        }
        else if (BR.pkMode == variableId) {
            setPkMode((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPartyInfo(@Nullable cn.peldarel.tiaoyin.common.bean.live.PartyInfo PartyInfo) {
        // Only stores the value and marks bit 0x10; the views change on the next executeBindings,
        // not here.
        this.mPartyInfo = PartyInfo;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.partyInfo);
        super.requestRebind();
    }
    @Override
    public void setPkMode(@Nullable java.lang.Integer pkMode) {
        // A null pkMode is accepted here; it is later unboxed as 0, which hides the PK panel.
        this.mPkMode = pkMode;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.pkMode);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on so that the included bindings observe with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        hostItem.setLifecycleOwner(lifecycleOwner);
        hostMask.setLifecycleOwner(lifecycleOwner);
        lastItem.setLifecycleOwner(lifecycleOwner);
        lastMask.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are 0 hostItem, 1 lastItem, 2 hostMask and 3 lastMask; a change reported
        // for any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onHostItemChanged((cn.peldarel.tiaoyin.live.databinding.ItemPartyUserBinding) object, fieldId);
            case 1 :
                return onLastItemChanged((cn.peldarel.tiaoyin.live.databinding.ItemPartyUserBinding) object, fieldId);
            case 2 :
                return onHostMaskChanged((cn.peldarel.tiaoyin.live.databinding.ItemPartyUserMaskBinding) object, fieldId);
            case 3 :
                return onLastMaskChanged((cn.peldarel.tiaoyin.live.databinding.ItemPartyUserMaskBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHostItemChanged(cn.peldarel.tiaoyin.live.databinding.ItemPartyUserBinding HostItem, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit and returns true. Any other field id
        // returns false and leaves the flags untouched, and the three handlers below follow the
        // same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLastItemChanged(cn.peldarel.tiaoyin.live.databinding.ItemPartyUserBinding LastItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onHostMaskChanged(cn.peldarel.tiaoyin.live.databinding.ItemPartyUserMaskBinding HostMask, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLastMaskChanged(cn.peldarel.tiaoyin.live.databinding.ItemPartyUserMaskBinding LastMask, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, and the work runs on the copy. A setter
        // that runs meanwhile therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PartyInfo partyInfo = mPartyInfo;
        java.lang.Integer pkMode = mPkMode;
        PartyPKInfo partyInfoPkInfo = null;
        java.lang.String blueScoreString = null;
        LivePostionUser partyInfoHostUser;
        LivePostionUser partyInfoLast;
        int blueWinIconVisibility;
        int redWinIconVisibility;
        int svgaBlueVisibility;
        int svgaRedVisibility;
        int scoreLayoutVisibility;
        java.lang.String redScoreString;
        int pingjuIconVisibility;

        // 0x50 is a partyInfo change (0x10) or a full rebind (0x40).
        if ((dirtyFlags & 0x50L) != 0) {
            // With no partyInfo, pkInfo stays null and the defaults below apply: all flags false,
            // scores 0 and status 0. The score layout is then hidden and both score texts read
            // "0".
            if (partyInfo != null) {
                // read partyInfo.last
                partyInfoLast = partyInfo.getLast();
                // read partyInfo.hostUser
                partyInfoHostUser = partyInfo.getHostUser();
                // read partyInfo.pkInfo
                partyInfoPkInfo = partyInfo.getPkInfo();
            }
            else {
                partyInfoLast = null;
                partyInfoHostUser = null;
            }

            boolean partyInfoPkInfoBlueWin = false;
            boolean partyInfoPkInfoRedWin = false;
            boolean partyInfoPkInfoPingju = false;
            int partyInfoPkInfoRedScore = 0;
            int partyInfoPkInfoBlueScore = 0;
            int partyInfoPkInfoStatus = 0;
            if (partyInfoPkInfo != null) {
                partyInfoPkInfoBlueWin = partyInfoPkInfo.isBlueWin();
                partyInfoPkInfoRedWin = partyInfoPkInfo.isRedWin();
                partyInfoPkInfoStatus = partyInfoPkInfo.getStatus();
                partyInfoPkInfoPingju = partyInfoPkInfo.isPingju();
                partyInfoPkInfoRedScore = partyInfoPkInfo.getRedScore();
                partyInfoPkInfoBlueScore = partyInfoPkInfo.getBlueScore();
            }

            // Status is compared as a raw number: 3000 gates the SVGA views, 4000 gates the win
            // and pingju icons, and 0 hides the score layout.
            boolean partyInfoPkInfoStatus3000 = partyInfoPkInfoStatus == 3000;
            boolean partyInfoPkInfoStatus4000 = partyInfoPkInfoStatus == 4000;
            boolean partyInfoPkInfoStatus0 = partyInfoPkInfoStatus == 0;
            redScoreString = java.lang.String.valueOf(partyInfoPkInfoRedScore);
            blueScoreString = java.lang.String.valueOf(partyInfoPkInfoBlueScore);
            if((dirtyFlags & 0x50L) != 0) {
                if(partyInfoPkInfoStatus0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // For example, status 4000 with redWin true, blueWin false and pingju false gives only
            // showRedWin. redWinIcon is then visible, while blueWinIcon, both SVGA views and the
            // pingju icons are GONE, and scoreLayout is visible because status is not 0.
            boolean showSvgaBlue = partyInfoPkInfoStatus3000 && partyInfoPkInfoBlueWin;
            boolean showSvgaRed = partyInfoPkInfoStatus3000 && partyInfoPkInfoRedWin;
            boolean showPingju = partyInfoPkInfoStatus4000 && partyInfoPkInfoPingju;
            boolean showBlueWin = partyInfoPkInfoBlueWin && partyInfoPkInfoStatus4000;
            boolean showRedWin = partyInfoPkInfoStatus4000 && partyInfoPkInfoRedWin;
            // read partyInfo.pkInfo.status == 0 ? View.GONE : View.VISIBLE
            scoreLayoutVisibility = partyInfoPkInfoStatus0 ? View.GONE : View.VISIBLE;
            if((dirtyFlags & 0x50L) != 0) {
                if(showSvgaBlue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(showSvgaRed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(showPingju) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(showBlueWin) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(showRedWin) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            blueWinIconVisibility = showBlueWin ? View.VISIBLE : View.GONE;
            redWinIconVisibility = showRedWin ? View.VISIBLE : View.GONE;
            svgaBlueVisibility = showSvgaBlue ? View.VISIBLE : View.GONE;
            // This one value drives both the red and the blue pingju icon.
            pingjuIconVisibility = showPingju ? View.VISIBLE : View.GONE;
            svgaRedVisibility = showSvgaRed ? View.VISIBLE : View.GONE;
        }
        else {
            // These placeholders never reach a view, because the same 0x50 test guards the view
            // writes below.
            partyInfoLast = null;
            partyInfoHostUser = null;
            redScoreString = null;
            blueWinIconVisibility = 0;
            redWinIconVisibility = 0;
            scoreLayoutVisibility = 0;
            svgaRedVisibility = 0;
            svgaBlueVisibility = 0;
            pingjuIconVisibility = 0;
        }

        int pkLayoutVisibility;
        // 0x60 is a pkMode change (0x20) or a full rebind (0x40). safeUnbox turns a null pkMode
        // into 0, so only a value of exactly 1 shows the PK panel.
        if ((dirtyFlags & 0x60L) != 0) {
                // read pkMode == 1
                boolean pkModeEquals1 = androidx.databinding.ViewDataBinding.safeUnbox(pkMode) == 1;
            if((dirtyFlags & 0x60L) != 0) {
                if(pkModeEquals1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // read pkMode == 1 ? View.VISIBLE : View.GONE
                pkLayoutVisibility = pkModeEquals1 ? View.VISIBLE : View.GONE;
        }
        else {
            pkLayoutVisibility = 0;
        }

        if ((dirtyFlags & 0x50L) != 0) {
            // The host user goes to hostItem and partyInfo.last goes to lastItem; both are null
            // when partyInfo is null.
            this.hostItem.setUser(partyInfoHostUser);
            this.blueWinIcon.setVisibility(blueWinIconVisibility);
            this.svgaBlue.setVisibility(svgaBlueVisibility);
            this.scoreLayout.setVisibility(scoreLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redScoreText, redScoreString);
            this.redPingjuIcon.setVisibility(pingjuIconVisibility);
            this.redWinIcon.setVisibility(redWinIconVisibility);
            this.svgaRed.setVisibility(svgaRedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blueScoreText, blueScoreString);
            this.bluePingjuIcon.setVisibility(pingjuIconVisibility);
            this.lastItem.setUser(partyInfoLast);
        }
        // These values never change, so they are set only on a full rebind: both host views are
        // marked selected, and both SVGA views get the same svga_party_pk resource.
        if ((dirtyFlags & 0x40L) != 0) {
            this.hostItem.setSelected(java.lang.Boolean.TRUE);
            this.hostMask.setSelect(java.lang.Boolean.TRUE);
            MediaBindingAdaptersKt.setSvgaSource(this.svgaBlue, this.svgaBlue.getResources().getString(R.string.svga_party_pk));
            MediaBindingAdaptersKt.setSvgaSource(this.svgaRed, this.svgaRed.getResources().getString(R.string.svga_party_pk));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.pkLayout.setVisibility(pkLayoutVisibility);
        }
        // The included bindings run last, so they pick up the users set above in this same pass.
        executeBindingsOn(hostItem);
        executeBindingsOn(hostMask);
        executeBindingsOn(lastItem);
        executeBindingsOn(lastMask);
    }
    // dirty flags: 0x1-0x8 included bindings, 0x10 partyInfo, 0x20 pkMode, 0x40 full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;
}
