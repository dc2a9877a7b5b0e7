/*
 * Renders one accompaniment row from an Accompany. The setter, or an invalidate, sets bits in a
 * shared dirty-flag field and requests a rebind. executeBindings then takes and clears those bits,
 * reads the Accompany once, and derives texts and icons. The Accompany is also registered as
 * observed field 0, so when it reports a whole-object change, the row is marked dirty again
 * through onFieldChange.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.gallery.R;


public class ItemAccompanyListBindingImpl extends ItemAccompanyListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The use button is found by id and put in slot 5; slots 1 to 4 are filled from binding
        // tags in the layout.
        sViewsWithIds.put(R.id.use, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemAccompanyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root RelativeLayout, 1 the play view, 2 the like view, 3 the singer
        // view, 4 the test player and 5 the use button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAccompanyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed local field, the Accompany, registered under index 0 in
        // setAccompany.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.tiaoyin.gallery.widget.AccompanySingTestPlayer) bindings[4]
            , (cn.peldarel.tiaoyin.gallery.widget.ProfileAccompanyPlayView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared on the tag-located views only; the use button, found by id, is left
        // alone.
        this.likeView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.testPlayer.setTag(null);
        this.playView.setTag(null);
        this.singerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Together with the data bit 0x1 it forms the mask
                // 0x3 that gates every read and write in executeBindings.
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
        // The layout names its variable data, so only BR.data is accepted; any other id returns
        // false and changes nothing.
        if (cn.peldarel.tiaoyin.gallery.BR.data == variableId) {
            setAccompany((cn.peldarel.tiaoyin.common.bean.song.Accompany) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccompany(@Nullable cn.peldarel.tiaoyin.common.bean.song.Accompany Accompany) {
        // Observes the new Accompany as local field 0, replacing the previous registration. Later
        // change events from it reach onFieldChange.
        updateRegistration(0, Accompany);
        this.accompany = Accompany;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that data changed, then schedules the rebind that
        // applies the new row.
        notifyPropertyChanged(cn.peldarel.tiaoyin.gallery.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the only observed field, the one registered in setAccompany; any
                // other index returns false.
                return onAccompanyChanged((cn.peldarel.tiaoyin.common.bean.song.Accompany) object, fieldId);
        }
        return false;
    }
    private boolean onAccompanyChanged(cn.peldarel.tiaoyin.common.bean.song.Accompany Accompany, int fieldId) {
        // Only a whole-object change, reported as BR._all, marks the row dirty and returns true. A
        // notification for a single property id returns false, and the views are not refreshed.
        if (fieldId == cn.peldarel.tiaoyin.gallery.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // then sets bits for the next pass, and no update is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.song.Accompany accompany = this.accompany;
        int accompanyLikeNum = 0;
        int accompanyApmType = 0;
        java.lang.String singerViewSingerWithSongAccompanySingerWithSong = null;
        android.graphics.drawable.Drawable singerViewAndroidDrawableIconLcBzXuanyueSingerViewAndroidDrawableIconLcBzJianpan = null;
        boolean accompanyHasLikeInt1 = false;
        android.graphics.drawable.Drawable likeViewAndroidDrawableIconFanchangSelLikeViewAndroidDrawableIconFanchangNor = null;
        java.lang.String accompanyTestVoiceUrl = null;
        int accompanyHasLike = 0;
        java.lang.String accompanyLikeNumAndroidStringStringAccompanyLikeNum = null;
        java.lang.String accompanySingerWithSong = null;
        boolean accompanyApmTypeInt1 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null Accompany the defaults stay in place: apmType 0, hasLike 0 and
                // likeNum 0, which shows as "0", with a null URL and null text.
                if (accompany != null) {
                    // read accompany.apmType
                    accompanyApmType = accompany.getApmType();
                    // read accompany.hasLike
                    accompanyHasLike = accompany.getHasLike();
                    // read accompany.testVoiceUrl
                    accompanyTestVoiceUrl = accompany.getTestVoiceUrl();
                    // read accompany.likeNum
                    accompanyLikeNum = accompany.getLikeNum();
                    // read accompany.singerWithSong
                    accompanySingerWithSong = accompany.getSingerWithSong();
                }

                // read accompany.apmType == 1
                accompanyApmTypeInt1 = accompanyApmType == 1;
                // read accompany.hasLike == 1
                accompanyHasLikeInt1 = accompanyHasLike == 1;
                // read String.valueOf(accompany.likeNum)
                accompanyLikeNumAndroidStringStringAccompanyLikeNum = java.lang.String.valueOf(accompanyLikeNum);

            // Records the branch taken in the flag mapping bits: apmType 1 sets 0x20, any other
            // value such as 0 or 2 sets 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(accompanyApmTypeInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // hasLike exactly 1 sets 0x8 and picks the selected like icon. Any other value, for
            // example 0 or 2, sets 0x4 and picks the normal icon.
            if((dirtyFlags & 0x3L) != 0) {
                if(accompanyHasLikeInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read accompany.apmType == 1 ? @drawable/icon_lc_bz_xuanyue : @drawable/icon_lc_bz_jianpan
                singerViewAndroidDrawableIconLcBzXuanyueSingerViewAndroidDrawableIconLcBzJianpan = ((accompanyApmTypeInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(singerView.getContext(), R.drawable.icon_lc_bz_xuanyue)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(singerView.getContext(), R.drawable.icon_lc_bz_jianpan)));
                // read accompany.hasLike == 1 ? @drawable/icon_fanchang_sel : @drawable/icon_fanchang_nor
                likeViewAndroidDrawableIconFanchangSelLikeViewAndroidDrawableIconFanchangNor = ((accompanyHasLikeInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(likeView.getContext(), R.drawable.icon_fanchang_sel)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(likeView.getContext(), R.drawable.icon_fanchang_nor)));
        }
        // All six view updates are applied together whenever the data bit or the full-refresh bit
        // was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.likeView, likeViewAndroidDrawableIconFanchangSelLikeViewAndroidDrawableIconFanchangNor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeView, accompanyLikeNumAndroidStringStringAccompanyLikeNum);
            // The test player receives only the test voice URL, while the play view receives the
            // whole Accompany, which may be null.
            this.testPlayer.setMVoiceUrl(accompanyTestVoiceUrl);
            this.playView.setAccompany(accompany);
            // The singer line's start icon tells the two accompaniment types apart: apmType 1
            // shows the xuanyue icon, otherwise the jianpan icon is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.singerView, singerViewAndroidDrawableIconLcBzXuanyueSingerViewAndroidDrawableIconLcBzJianpan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singerView, accompanySingerWithSong);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: accompany
        0x2L: invalidateAll
        0x4L / 0x8L: accompany.hasLike == 1 false / true
        0x10L / 0x20L: accompany.apmType == 1 false / true
    */
}
