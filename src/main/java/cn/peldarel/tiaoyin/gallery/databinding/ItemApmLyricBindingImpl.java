/*
 * Renders one lyric row from an AccompanyLyric and its list position, using separate dirty bits
 * for each input. setLyric sets 0x1 and setPosition sets 0x2, and invalidateAll sets 0x4.
 * executeBindings recomputes the lyric-driven views under mask 0x5 and the index views under mask
 * 0x6. A position change therefore does not reread the lyric, and a lyric change does not touch
 * the index.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.gallery.R;

import app.util.TimeFormatter;

public class ItemApmLyricBindingImpl extends ItemApmLyricBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The cancel-sign label is found by id in slot 5; the other views come from binding tags
        // in slots 1 to 4.
        sViewsWithIds.put(R.id.cancel_sign, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView indexView;
    @NonNull
    private final android.widget.TextView lyricView;
    @NonNull
    private final android.widget.TextView timeView;

    public ItemApmLyricBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the index, 2 the lyric text, 3 the time, 4 the sign button
        // and 5 the cancel-sign label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemApmLyricBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indexView = (android.widget.TextView) bindings[1];
        this.indexView.setTag(null);
        this.lyricView = (android.widget.TextView) bindings[2];
        this.lyricView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[3];
        this.timeView.setTag(null);
        this.signButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        if (cn.peldarel.tiaoyin.gallery.BR.data == variableId) {
            setLyric((cn.peldarel.tiaoyin.gallery.bean.AccompanyLyric) variable);
        }
        else if (cn.peldarel.tiaoyin.gallery.BR.position == variableId) {
            // The value is unboxed as an int, so a null passed for BR.position fails here.
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLyric(@Nullable cn.peldarel.tiaoyin.gallery.bean.AccompanyLyric Lyric) {
        this.lyric = Lyric;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.tiaoyin.gallery.BR.data);
        super.requestRebind();
    }
    public void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            // 0x2 is combined with the full-refresh bit 0x4 to form the mask 0x6 that gates only
            // the index views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.peldarel.tiaoyin.gallery.BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setter that runs mid-pass
            // queues another pass instead of being lost.
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.gallery.bean.AccompanyLyric lyric = this.lyric;
        int position = this.position;
        java.lang.String lyricTimeFormatted = null;
        java.lang.String signButtonText = null;
        boolean lyricHasSign = false;
        java.lang.String lyricText = null;
        java.lang.String indexViewText = null;
        int timeViewVisibility = 0;
        android.graphics.drawable.Drawable indexViewBackground = null;
        android.graphics.drawable.Drawable signButtonAndroidDrawableRoundRectButtonDisableSignButtonAndroidDrawableRoundRectDarkYellowButton = null;
        boolean lyricTimeNegative = false;
        long lyricTime = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null lyric, time stays 0, so the time shows and is formatted from 0. The
                // text stays null and hasSign stays false, which gives the unsigned button.
                if (lyric != null) {
                    // read Lyric.time
                    lyricTime = lyric.getTime();
                    // read Lyric.text
                    lyricText = lyric.getText();
                    // read Lyric.hasSign
                    lyricHasSign = lyric.getHasSign();
                }

                // read Lyric.time < 0L
                lyricTimeNegative = lyricTime < 0L;
                // read TimeFormatter.formatDuration(Lyric.time)
                lyricTimeFormatted = TimeFormatter.formatDuration(lyricTime);

            if((dirtyFlags & 0x5L) != 0) {
                // A negative time sets 0x10 and hides the time as INVISIBLE, which keeps its space
                // in the row. A time of 0 or more sets 0x8 and shows it.
                if(lyricTimeNegative) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(lyricHasSign) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(lyricHasSign) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Surrounding whitespace is trimmed only when the text is non-null; a null text is
                // bound as is.
                if (lyricText != null) {
                    // read Lyric.text.trim()
                    lyricText = lyricText.trim();
                }

                // read Lyric.time < 0L ? View.INVISIBLE : View.VISIBLE
                timeViewVisibility = ((lyricTimeNegative) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read Lyric.hasSign ? @drawable/round_rect_button_disable : @drawable/round_rect_dark_yellow_button
                signButtonAndroidDrawableRoundRectButtonDisableSignButtonAndroidDrawableRoundRectDarkYellowButton = ((lyricHasSign) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(signButton.getContext(), R.drawable.round_rect_button_disable)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(signButton.getContext(), R.drawable.round_rect_dark_yellow_button)));
                // read Lyric.hasSign ? @string/has_sign : @string/sign
                signButtonText = signButton.getResources().getString((lyricHasSign) ? (R.string.has_sign) : (R.string.sign));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read ApmPalette.getDrawable(position)
                indexViewBackground = cn.peldarel.tiaoyin.gallery.activity.record.accompany.ApmPalette.getDrawable(position);
                // read String.valueOf(position + 1)
                indexViewText = java.lang.String.valueOf(position + 1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.indexView, indexViewBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexView, indexViewText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lyricView, lyricText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, lyricTimeFormatted);
            this.timeView.setVisibility(timeViewVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.signButton, signButtonAndroidDrawableRoundRectButtonDisableSignButtonAndroidDrawableRoundRectDarkYellowButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signButton, signButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: lyric
        0x2L: position
        0x4L: invalidateAll
        0x8L / 0x10L: Lyric.time < 0L false / true
    */
}
