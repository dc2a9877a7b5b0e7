/*
 * Binds one WhisperData item to a profile list row. The row has an expandable text block, a voice
 * player that shows only when the item has a voice URL (a spacer shows in its place otherwise),
 * one of three included picture layouts picked by picture count, and a song/singer line that shows
 * only when wType is 2, plus included user-info and bottom-bar bindings. setData stores the item,
 * sets a dirty bit and requests a rebind. executeBindings then takes and clears the bits, works
 * out each visibility, pushes values to the views and included bindings, and finally runs those
 * included bindings in the same pass.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.tiaoyin.whisper.BR;

public class ProfileWhisperItemOldBindingImpl extends ProfileWhisperItemOldBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 (the photos container) hosts the three picture layouts at binding slots 7, 8 and
        // 9, and the root (slot 0) hosts user_info at 6 and the bottom bar at 10, so mapBindings
        // fills all 14 slots, 0 to 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"whisper_image_1", "whisper_image_4", "whisper_image_other"},
            new int[] {7, 8, 9},
            new int[] {cn.peldarel.tiaoyin.whisper.R.layout.whisper_image_1, cn.peldarel.tiaoyin.whisper.R.layout.whisper_image_4, cn.peldarel.tiaoyin.whisper.R.layout.whisper_image_other});
        sIncludes.setIncludes(0, 
            new String[] {"user_info", "whisper_item_bottom"},
            new int[] {6, 10},
            new int[] {cn.peldarel.tiaoyin.whisper.R.layout.user_info,
                cn.peldarel.tiaoyin.whisper.R.layout.whisper_item_bottom});
        // These views are found by resource id rather than by binding tag: media, expandable_text
        // and expand_collapse land in slots 11, 12 and 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.whisper.R.id.media, 11);
        sViewsWithIds.put(cn.peldarel.tiaoyin.whisper.R.id.expandable_text, 12);
        sViewsWithIds.put(cn.peldarel.tiaoyin.whisper.R.id.expand_collapse, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final cn.peldarel.tiaoyin.whisper.widget.WhisperDetailPlayerView mboundView1;
    @Nullable
    private final cn.peldarel.tiaoyin.whisper.databinding.WhisperImage1Binding mboundView2;
    @Nullable
    private final cn.peldarel.tiaoyin.whisper.databinding.WhisperImage4Binding mboundView21;
    @Nullable
    private final cn.peldarel.tiaoyin.whisper.databinding.WhisperImageOtherBinding mboundView22;
    @NonNull
    private final android.widget.Space mboundView3;

    /**
     * Bit 0x1 marks an op change, 0x2 a userInfo change, 0x4 a new data value and 0x8 a full
     * invalidate; starting at -1L (every bit set) keeps the binding dirty until the constructor's
     * invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    public ProfileWhisperItemOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 14-slot array with each tagged
        // view, included binding and id-mapped view at the index given in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProfileWhisperItemOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which onFieldChange numbers 0 for op and 1
        // for userInfo.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[13]
            , (cn.peldarel.tiaoyin.whisper.widget.WhisperExpandableTextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (cn.peldarel.tiaoyin.whisper.databinding.WhisperItemBottomBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.tiaoyin.whisper.databinding.UserInfoBinding) bindings[6]
            );
        // Each setTag(null) clears the binding tag that mapBindings matched on that view.
        this.expandTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.tiaoyin.whisper.widget.WhisperDetailPlayerView) bindings[1];
        this.mboundView1.setTag(null);
        // Included bindings are registered with setContainedBinding instead of being retagged,
        // which makes this binding their container.
        this.mboundView2 = (cn.peldarel.tiaoyin.whisper.databinding.WhisperImage1Binding) bindings[7];
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (cn.peldarel.tiaoyin.whisper.databinding.WhisperImage4Binding) bindings[8];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (cn.peldarel.tiaoyin.whisper.databinding.WhisperImageOtherBinding) bindings[9];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (android.widget.Space) bindings[3];
        this.mboundView3.setTag(null);
        this.photos.setTag(null);
        this.songsinger.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits collapse into 0x8; because 0x8
                // lies inside the 0xc mask, a full invalidate also redoes every data-derived view.
                mDirtyFlags = 0x8L;
        }
        // Each included binding is invalidated too, so the next pass redraws the whole row and not
        // only this binding's own views.
        userInfo.invalidateAll();
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        op.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in any of the five included bindings counts, and the checks
            // stop at the first one that reports some.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userInfo.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (op.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.data is accepted; any other id leaves the state as it is and returns false.
        boolean variableSet = true;
            if (BR.data == variableId) {
                setData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 falls inside the 0xc mask, so the next executeBindings recomputes every
            // data-derived view and re-pushes the item to each included binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        // notifyPropertyChanged tells observers of the data property right away, while
        // requestRebind only schedules executeBindings for later.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets each included binding observe lifecycle-aware values with
        // the same owner as this row.
        super.setLifecycleOwner(lifecycleOwner);
        this.userInfo.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
        this.mboundView22.setLifecycleOwner(lifecycleOwner);
        this.op.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the constructor's local field count of 2, where 0 is op and 1 is
        // userInfo; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOp((cn.peldarel.tiaoyin.whisper.databinding.WhisperItemBottomBinding) object, fieldId);
            case 1 :
                return onChangeUserInfo((cn.peldarel.tiaoyin.whisper.databinding.UserInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOp(cn.peldarel.tiaoyin.whisper.databinding.WhisperItemBottomBinding OpObj, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; a change to a single property of the
        // bottom bar returns false and leaves this binding clean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfo(cn.peldarel.tiaoyin.whisper.databinding.UserInfoBinding UserInfoObj, int fieldId) {
        // Same rule as onChangeOp, recorded in bit 0x2.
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
        // Flags are read and zeroed under the lock, so a setData that arrives during the pass sets
        // a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at its default, so a null item falls through as an empty
        // voice URL, a picture count of 0 and a wType of 0.
        cn.peldarel.tiaoyin.common.bean.WhisperData data = mData;
        java.lang.String dataVoiceUrl = null;
        java.lang.String dataSongSinger = null;
        java.util.List<cn.peldarel.tiaoyin.common.bean.PhotoWallItemData> dataPicUrls = null;
        int dataWType = 0;
        int dataPicUrlsSize = 0;
        boolean dataVoiceUrlEmpty = false;
        boolean dataWTypeIs2 = false;
        boolean dataPicUrlsSizeIs1 = false;
        boolean dataPicUrlsSizeIs4 = false;
        boolean dataPicUrlsSizeAbove0 = false;
        boolean dataPicUrlsSizeIs4Or1 = false;
        boolean dataPicUrlsOther = false;
        int dataPlayVisible = 0;
        int dataSpaceVisible = 0;
        int dataSongSingerVisible = 0;
        int dataPhotosVisible = 0;

        // 0xc means data (0x4) or a full invalidate (0x8); op or userInfo bits on their own skip
        // all of the work below.
        if ((dirtyFlags & 0xcL) != 0) {

                if (data != null) {
                    // read data.voiceUrl
                    dataVoiceUrl = data.getVoiceUrl();
                    // read data.songSingerStr
                    dataSongSinger = data.getSongSingerStr();
                    // read data.picUrls
                    dataPicUrls = data.getPicUrls();
                    // read data.wType
                    dataWType = data.getWType();
                }


                // read TextUtils.isEmpty(data.voiceUrl)
                dataVoiceUrlEmpty = android.text.TextUtils.isEmpty(dataVoiceUrl);
                // read data.wType == 2
                dataWTypeIs2 = (dataWType) == (2);
            // Visibilities use View.GONE (8) and View.VISIBLE (0): an empty or null voice URL
            // hides the player and shows the Space, and a non-empty one does the reverse.
            if((dirtyFlags & 0xcL) != 0) {
                if(dataVoiceUrlEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            // Only wType 2 shows the song/singer line; any other value, including the default 0
            // for a null item, gives GONE.
            if((dirtyFlags & 0xcL) != 0) {
                if(dataWTypeIs2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (TextUtils.isEmpty(data.voiceUrl)) ? (8) : (0)
                dataPlayVisible = ((dataVoiceUrlEmpty) ? (8) : (0));
                // read (TextUtils.isEmpty(data.voiceUrl)) ? (0) : (8)
                dataSpaceVisible = ((dataVoiceUrlEmpty) ? (0) : (8));
                // read (data.wType == 2) ? (0) : (8)
                dataSongSingerVisible = ((dataWTypeIs2) ? (0) : (8));
                // read data.picUrls != null ? data.picUrls.size() : 0
                dataPicUrlsSize = ((dataPicUrls) != (null) ? (dataPicUrls.size()) : (0));


                // read ((data.picUrls != null ? data.picUrls.size() : 0) == (1))
                dataPicUrlsSizeIs1 = (dataPicUrlsSize) == (1);
                // read ((data.picUrls != null ? data.picUrls.size() : 0) == (4))
                dataPicUrlsSizeIs4 = (dataPicUrlsSize) == (4);
                // read ((data.picUrls != null ? data.picUrls.size() : 0) > (0))
                dataPicUrlsSizeAbove0 = (dataPicUrlsSize) > (0);
            if((dirtyFlags & 0xcL) != 0) {
                if(dataPicUrlsSizeIs1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // The bits ORed in these blocks record which branch each test took, while the later
            // checks in this method test only 0xc and 0x8.
            if((dirtyFlags & 0xcL) != 0) {
                if(dataPicUrlsSizeIs4) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
            }
            // A null picUrls counts as size 0. Example: 4 URLs give Is4 true, Is1 false and Above0
            // true, so the photos container is VISIBLE and only the four-picture layout shows.
            if((dirtyFlags & 0xcL) != 0) {
                if(dataPicUrlsSizeAbove0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read (((data.picUrls != null ? data.picUrls.size() : 0) > (0))) ? (0) : (8)
                dataPhotosVisible = ((dataPicUrlsSizeAbove0) ? (0) : (8));
        }
        // This uses the same mask as the block above, so the size tests it combines have already
        // been computed; Is4Or1 decides whether one of the two fixed-count layouts applies.
        if ((dirtyFlags & 0xcL) != 0) {

                // read ((((data.picUrls != null ? data.picUrls.size() : 0) == (4))) || (((data.picUrls != null ? data.picUrls.size() : 0) == (1))))
                dataPicUrlsSizeIs4Or1 = (dataPicUrlsSizeIs4) || (dataPicUrlsSizeIs1);
            if((dirtyFlags & 0xcL) != 0) {
                if(dataPicUrlsSizeIs4Or1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // any picture count other than 1 or 4 uses the generic layout
                dataPicUrlsOther = !(dataPicUrlsSizeIs4Or1);
        }

        // Every view and included binding gets its value in one batch. Example: 3 URLs hide
        // image_1 and image_4 and show whisper_image_other; 0 URLs also mark the generic layout
        // visible, but the photos container around it is GONE.
        if ((dirtyFlags & 0xcL) != 0) {

                cn.peldarel.tiaoyin.whisper.widget.WhisperExpandableTextViewKt.bindWhisper(this.expandTextView, data);
                // The player view exposes its inner binding through getMBinding, so the item goes
                // to that binding while visibility is set on the view itself.
                this.mboundView1.getMBinding().setData(data);
                this.mboundView1.setVisibility(dataPlayVisible);
                this.mboundView2.setData(data);
                this.mboundView2.setIsVisible(dataPicUrlsSizeIs1);
                this.mboundView21.setData(data);
                this.mboundView21.setIsVisible(dataPicUrlsSizeIs4);
                this.mboundView22.setWhisperData(data);
                this.mboundView22.setVisible(dataPicUrlsOther);
                this.mboundView3.setVisibility(dataSpaceVisible);
                this.op.setData(data);
                this.photos.setVisibility(dataPhotosVisible);
                // TextViewBindingAdapter.setText returns early when the new text equals the
                // current text, so an unchanged song/singer string causes no update.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songsinger, dataSongSinger);
                this.songsinger.setVisibility(dataSongSingerVisible);
                this.userInfo.setData(data);
        }
        // Only a full invalidate sets 0x8, so self is forced true on userInfo there (the portrait
        // does not open the profile it is shown on), not on each setData.
        if ((dirtyFlags & 0x8L) != 0) {

                this.userInfo.setSelf(true);
        }
        // Included bindings run their pending work here, after receiving the values set above, so
        // the whole row settles in this pass.
        executeBindingsOn(userInfo);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(op);
    }
}
