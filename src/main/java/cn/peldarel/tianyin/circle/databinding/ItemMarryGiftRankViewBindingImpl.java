/*
 * Shows one row of a gift rank list from a CardGiftItem: the portrait image and its start margin,
 * the gain number text, grade and guard badges, and a choice between a plain rank badge and a
 * first-place badge. The constructor maps seven views, clears their tags and queues a full refresh
 * through invalidateAll. setGiftItem or setVariable store the item, raise bit 0x1 and request a
 * refresh. executeBindings then takes the dirty bits under the lock, reads the item with a null
 * guard, turns flags and numbers into visibility codes, a margin and an icon, and writes them all
 * in one pass.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tianyin.circle.R;
import cn.peldarel.tiaoyin.common.bean.gift.CardGiftItem;
import cn.peldarel.tiaoyin.common.util.UserBindingUtil;

import common.binding.ViewBindingAdaptersKt;
import cn.peldarel.tianyin.circle.BR;
import app.image.BindingAdaptersKt;
import app.room.GuardImageLookup;

public class ItemMarryGiftRankViewBindingImpl extends ItemMarryGiftRankViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final View rankBadgeView;
    @NonNull
    private final ImageView firstBadgeView;
    @NonNull
    private final TextView gainNumView;
    @NonNull
    private final ImageView gradeBadgeView;
    @NonNull
    private final ImageView guardBadgeView;

    public ItemMarryGiftRankViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped slots are 0 root, 1 portrait, 2 rank badge, 3 first badge, 4 gain number, 5
        // grade badge and 6 guard badge; the portrait goes to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMarryGiftRankViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BBImageView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankBadgeView = (View) bindings[2];
        this.rankBadgeView.setTag(null);
        this.firstBadgeView = (ImageView) bindings[3];
        this.firstBadgeView.setTag(null);
        this.gainNumView = (TextView) bindings[4];
        this.gainNumView.setTag(null);
        this.gradeBadgeView = (ImageView) bindings[5];
        this.gradeBadgeView.setTag(null);
        this.guardBadgeView = (ImageView) bindings[6];
        this.guardBadgeView.setTag(null);
        this.portraitView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full refresh and overwrites pending bits; either it or 0x1
                // passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Accepts only BR.data, whose value is cast to CardGiftItem, so another type throws
        // ClassCastException; other ids return false.
        if (BR.data == variableId) {
            setGiftItem((CardGiftItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGiftItem(@Nullable CardGiftItem GiftItem) {
        this.mGiftItem = GiftItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits to a bound CardGiftItem show only after
        // setGiftItem or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen together under the lock, so a setGiftItem during this
            // pass sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        String dataPortraitUrl = null;
        int dataGuardType = 0;
        float firstBadgeViewAndroidDimenDefaultGap16PortraitViewAndroidDimenDefaultGap10FirstInt81firstBadgeViewAndroidDimenDefaultGap17 = 0;
        String dataGradeKey = null;
        boolean data = false;
        int gradeBadgeViewAndroidViewViewVISIBLEGradeBadgeViewAndroidViewViewGONE = 0;
        boolean dataGradeInt3 = false;
        // Read once into a local, so every value below comes from the same item even if
        // setGiftItem runs meanwhile.
        CardGiftItem giftItem = mGiftItem;
        int rankBadgeViewAndroidViewViewGONEFirstInt81rankBadgeViewAndroidViewViewVISIBLEFirstInt80 = 0;
        int firstBadgeViewAndroidViewViewGONEFirstInt80firstBadgeViewAndroidViewViewVISIBLEFirstInt81 = 0;
        String dataGainNum = null;
        int dataGuardLevel = 0;
        boolean dataGuardTypeInt00 = false;
        int guardBadgeViewAndroidViewViewGONEDataGuardTypeInt00guardBadgeViewAndroidViewViewVISIBLEDataGuardTypeInt00 = 0;
        int dataGrade = 0;
        int dataGuardTypeInt01 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every read keeps its default: first false, guardType 0, grade
                // 0, guardLevel 0 and the strings null. This drives the fallback trace given
                // further down.
                if (giftItem != null) {
                    // read giftItem.portraitUrl
                    dataPortraitUrl = giftItem.getPortraitUrl();
                    // read giftItem.guardType
                    dataGuardType = giftItem.getGuardType();
                    // read giftItem.gradeSmallBgKey
                    dataGradeKey = giftItem.getGradeSmallBgKey();
                    // read giftItem.first
                    data = giftItem.isFirst();
                    // read giftItem.gainNum
                    dataGainNum = giftItem.getGainNum();
                    // read giftItem.grade
                    dataGrade = giftItem.getGrade();
                    // read giftItem.guardLevel
                    dataGuardLevel = giftItem.getGuardLevel();
                }
        // The bits set here only record in the local copy which branch of giftItem.first was
        // taken, as listed in the flag mapping; the values written to the views are computed right
        // after.
        if((dirtyFlags & 0x3L) != 0) {
                if(data) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
        }


                // read (giftItem.guardType) == (0)
                dataGuardTypeInt00 = (dataGuardType) == (0);
                // read giftItem.first ? 8 : 0
                rankBadgeViewAndroidViewViewGONEFirstInt81rankBadgeViewAndroidViewViewVISIBLEFirstInt80 = ((data) ? (8) : (0));
                // read giftItem.first ? 0 : 8
                firstBadgeViewAndroidViewViewGONEFirstInt80firstBadgeViewAndroidViewViewVISIBLEFirstInt81 = ((data) ? (0) : (8));

                // The guard badge is hidden exactly when guardType is 0; the icon is still looked
                // up from guardType and guardLevel and set as its source either way.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataGuardTypeInt00) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read giftItem.guardType == 0 ? View.GONE : View.VISIBLE
                guardBadgeViewAndroidViewViewGONEDataGuardTypeInt00guardBadgeViewAndroidViewViewVISIBLEDataGuardTypeInt00 = ((dataGuardTypeInt00) ? (View.GONE) : (View.VISIBLE));
                // read giftItem.grade < 3
                dataGradeInt3 = (dataGrade) < (3);
                // A grade below 3 hides the grade badge: grade 2 gives View.GONE and grade 3 gives
                // View.VISIBLE. A null item gives grade 0 and so hides it.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataGradeInt3) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read giftItem.grade < 3 ? View.GONE : View.VISIBLE
                gradeBadgeViewAndroidViewViewVISIBLEGradeBadgeViewAndroidViewViewGONE = ((dataGradeInt3) ? (View.GONE) : (View.VISIBLE));


                // read giftItem.first ? R.dimen.default_gap_16 : R.dimen.default_gap_10
                firstBadgeViewAndroidDimenDefaultGap16PortraitViewAndroidDimenDefaultGap10FirstInt81firstBadgeViewAndroidDimenDefaultGap17 = ((data) ? (this.portraitView.getResources().getDimension(R.dimen.default_gap_16)) : (this.portraitView.getResources().getDimension(R.dimen.default_gap_10)));

                // read GuardImageLookup.INSTANCE.getGuardIconLarge(giftItem.guardType, giftItem.guardLevel)
                dataGuardTypeInt01 = GuardImageLookup.INSTANCE.getGuardIconLarge(dataGuardType, dataGuardLevel);
        }


        // Null-item trace: the rank badge is visible, the first badge is gone, the guard and grade
        // badges are gone, the gain text is empty, the margin is default_gap_10, and the guard
        // icon is looked up with (0, 0).
        if ((dirtyFlags & 0x3L) != 0) {

            // The two badges are mutually exclusive: first true gives the rank badge 8 (View.GONE)
            // and the first badge 0 (View.VISIBLE), and first false gives the reverse.
            this.rankBadgeView.setVisibility(rankBadgeViewAndroidViewViewGONEFirstInt81rankBadgeViewAndroidViewViewVISIBLEFirstInt80);
            this.firstBadgeView.setVisibility(firstBadgeViewAndroidViewViewGONEFirstInt80firstBadgeViewAndroidViewViewVISIBLEFirstInt81);
            TextViewBindingAdapter.setText(this.gainNumView, dataGainNum);
            // The grade image comes from gradeSmallBgKey while its visibility comes from grade, so
            // the key is bound even when the badge is hidden.
            UserBindingUtil.bindSmallGradeKey(this.gradeBadgeView, dataGradeKey);
            this.gradeBadgeView.setVisibility(gradeBadgeViewAndroidViewViewVISIBLEGradeBadgeViewAndroidViewViewGONE);
            BindingAdaptersKt.setSrc(this.guardBadgeView, dataGuardTypeInt01);
            this.guardBadgeView.setVisibility(guardBadgeViewAndroidViewViewGONEDataGuardTypeInt00guardBadgeViewAndroidViewViewVISIBLEDataGuardTypeInt00);
            // The margin is a pixel value from getDimension on the portrait's resources:
            // default_gap_16 for the first item and default_gap_10 otherwise.
            ViewBindingAdaptersKt.setMarginStart(this.portraitView, firstBadgeViewAndroidDimenDefaultGap16PortraitViewAndroidDimenDefaultGap10FirstInt81firstBadgeViewAndroidDimenDefaultGap17);
            // A null portraitUrl from a missing item is passed through unchanged.
            BindingAdaptersKt.setImageUrl(this.portraitView, dataPortraitUrl, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftItem
        flag 1 (0x2L): null
        flag 2 (0x4L): giftItem.first
        flag 3 (0x8L): giftItem.first
        flag 4 (0x10L): giftItem.first
        flag 5 (0x20L): giftItem.first
        flag 6 (0x40L): giftItem.first
        flag 7 (0x80L): giftItem.first
        flag 8 (0x100L): giftItem.guardType == 0 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): giftItem.guardType == 0 ? View.GONE : View.VISIBLE
        flag 10 (0x400L): giftItem.grade < 3 ? View.GONE : View.VISIBLE
        flag 11 (0x800L): giftItem.grade < 3 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
