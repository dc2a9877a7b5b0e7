/*
 * Fills the chorus description layout from a Chorus and a visibility flag. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings copies and clears the bits, then
 * derives text and visibility only for the flagged inputs. Bit 0x1 is the flag, 0x2 the chorus and
 * 0x4 a full invalidation, so mask 0x5 covers the flag and mask 0x6 the chorus. No field is
 * observed, so onFieldChange never schedules work.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.gallery.BR;

public class IncludeChorusDescBindingImpl extends IncludeChorusDescBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views looked up by id alone; every view is reached
        // by its index among the seven bindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These views are held only here and are not exposed by the base class: the root, the
     * user-count text and an image toggled by getBolRec.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public IncludeChorusDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeChorusDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is watched for change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.tiaoyin.gallery.widget.ChorusPlayView) bindings[1]
            );
        this.descText.setTag(null);
        this.descDivider.setTag(null);
        this.lyricText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.chorusPlayView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone meets both the 0x5 and 0x6 masks, so every view is redone.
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
        if (BR.chorusVisible == variableId) {
            setChorusVisible((java.lang.Boolean) variable);
        }
        else if (BR.chorus == variableId) {
            setChorus((cn.peldarel.tiaoyin.common.bean.chorus.Chorus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChorusVisible(@Nullable java.lang.Boolean ChorusVisible) {
        this.mChorusVisible = ChorusVisible;
        synchronized(this) {
            // 0x1 touches only the count text's visibility, through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chorusVisible);
        super.requestRebind();
    }
    @Override
    public void setChorus(@Nullable cn.peldarel.tiaoyin.common.bean.chorus.Chorus Chorus) {
        this.mChorus = Chorus;
        synchronized(this) {
            // 0x2 falls under mask 0x6, so every text, the description visibility, the image
            // visibility and the play view are redone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.chorus);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding watches no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean chorusVisible = mChorusVisible;
        boolean chorusVisibleBoolean = false;
        cn.peldarel.tiaoyin.common.bean.chorus.Chorus chorus = mChorus;
        java.lang.String chorusDesc = null;
        int chorusVisibleVISIBLEViewGONE = 0;
        int bolRec = 0;
        cn.peldarel.tiaoyin.common.bean.SongInfo songInfo = null;
        int usedUserNum = 0;
        java.lang.String songInfoFirstLyric = null;
        int bolRecVISIBLEViewGONE = 0;
        java.lang.String usedUserNumText = null;
        int chorusDescEmptyGONEViewVISIBLE = 0;
        boolean chorusDescEmpty = false;

        // Runs for a new flag or a full invalidation. A null flag unboxes to false, so the count
        // text becomes GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                // read safeUnbox(chorusVisible)
                chorusVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(chorusVisible);
            if((dirtyFlags & 0x5L) != 0) {
                if(chorusVisibleBoolean) {
                        // These high bits record the branch taken, only in the local copy.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read safeUnbox(chorusVisible) ? View.VISIBLE : View.GONE
                chorusVisibleVISIBLEViewGONE = ((chorusVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null chorus leaves the description and song info null and both counts at 0.
                // The description and divider then hide, the lyric is cleared and the image hides,
                // while the count text still formats 0.
                if (chorus != null) {
                    // read chorus.getDesc()
                    chorusDesc = chorus.getDesc();
                    // read chorus.getSongInfo()
                    songInfo = chorus.getSongInfo();
                    // read chorus.getBolRec()
                    bolRec = chorus.getBolRec();
                    // read chorus.getUsedUserNum()
                    usedUserNum = chorus.getUsedUserNum();
                }

                // read TextUtils.isEmpty(chorusDesc)
                chorusDescEmpty = android.text.TextUtils.isEmpty(chorusDesc);
                // read (bolRec) == (1)
                bolRec = ((bolRec) == (1)) ? (1) : (0);
                // Formats usedUserNum into has_chorus_count_format, taken from the count view's
                // resources; for example, 12 users yields that format with 12 inserted.
                usedUserNumText = this.mboundView2.getResources().getString(cn.peldarel.tiaoyin.gallery.R.string.has_chorus_count_format, usedUserNum);
            if((dirtyFlags & 0x6L) != 0) {
                if(chorusDescEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(bolRec != 0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // A chorus without song info leaves the lyric text cleared.
                if (songInfo != null) {
                    // read songInfo.getFirstLyric()
                    songInfoFirstLyric = songInfo.getFirstLyric();
                }
                // read bolRec ? View.VISIBLE : View.GONE
                bolRecVISIBLEViewGONE = ((bolRec != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read chorusDescEmpty ? View.GONE : View.VISIBLE
                chorusDescEmptyGONEViewVISIBLE = ((chorusDescEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, chorusDesc);
            // The description and its divider share one visibility, so both hide when the
            // description is null or has no characters.
            this.descText.setVisibility(chorusDescEmptyGONEViewVISIBLE);
            this.descDivider.setVisibility(chorusDescEmptyGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lyricText, songInfoFirstLyric);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, usedUserNumText);
            // The image is VISIBLE only when getBolRec() is 1; any other value, for example 0 or
            // 2, gives GONE.
            this.mboundView6.setVisibility(bolRecVISIBLEViewGONE);
            // The play view receives the chorus object itself, null included.
            this.chorusPlayView.setChorus(chorus);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The count text's visibility follows only the flag, so a change to the chorus alone
            // never shows or hides it.
            this.mboundView2.setVisibility(chorusVisibleVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set, so work reads as pending until the constructor's invalidateAll
     * sets 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
