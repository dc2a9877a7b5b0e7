/*
 * Binds an audio chat message row from mode, msg, duration and status, plus a label setter that
 * only stores its value. The setters for mode, msg, duration and status each set their own dirty
 * bit and request a rebind, and executeBindings later turns the bits it finds into view updates.
 * Mode picks which of two mirrored layouts (own or other side) is shown. The message's bubble
 * supplies the background, icon tints and time colors, duration drives both time labels and the
 * bubble width, and status with the sender decides a status icon. Each input refreshes only the
 * views that depend on it.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.im.R;
import cn.peldarel.tiaoyin.common.bean.Msg;
import cn.peldarel.tiaoyin.common.bean.MsgContent;
import cn.peldarel.tiaoyin.common.bean.PicBundle;
import cn.peldarel.tiaoyin.common.widget.BubbleBindingAdapters;


import cn.peldarel.tiaoyin.im.BR;

import cn.peldarel.tiaoyin.im.widget.MsgAudioViewBindings;


public class ContentAudio1BindingImpl extends ContentAudio1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two progress bars have ids but no bound values; they take slots 12 and 13 of the 14-slot
     * bindings array so the constructor can hand them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_me, 12);
        sViewsWithIds.put(R.id.progress_you, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BubbleContainer mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * Resolves the 14 bound or id'd views under root in one pass and forwards the array to the
     * private constructor.
     */
    public ContentAudio1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ContentAudio1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base class constructor's parameter order; slots 0, 1, 2 and 11
        // are kept below as private fields instead.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.animMe.setTag(null);
        this.animYou.setTag(null);
        this.iconMe.setTag(null);
        this.iconYou.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.tiaoyin.common.widget.BubbleContainer) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.layoutYou.setTag(null);
        this.layoutMe.setTag(null);
        this.timeMe.setTag(null);
        this.timeYou.setTag(null);
        // setRootTag links root back to this binding; invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x20 is the full-refresh bit that every mask in executeBindings includes, and it replaces
     * any pending bits rather than adding to them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while a setter or invalidateAll has left a bit that executeBindings has not yet
     * consumed.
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
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mode == variableId) {
            setMode((java.lang.Integer) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((cn.peldarel.tiaoyin.common.bean.Msg) variable);
        }
        else if (BR.label == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (BR.duration == variableId) {
            setDuration((java.lang.Integer) variable);
        }
        else if (BR.status == variableId) {
            setStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks mode, which feeds the layout visibilities and the bubble background.
     */
    public void setMode(@Nullable java.lang.Integer Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }
    /**
     * Bit 0x2 marks msg, which feeds the bubble, colors, background and status icon.
     */
    public void setMsg(@Nullable cn.peldarel.tiaoyin.common.bean.Msg Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
    }
    /**
     * Bit 0x8 marks duration, which feeds only the time texts and the bubble width.
     */
    public void setDuration(@Nullable java.lang.Integer Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.duration);
        super.requestRebind();
    }
    /**
     * Bit 0x10 marks status, which feeds only the status icon.
     */
    public void setStatus(@Nullable java.lang.Integer Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    /**
     * No input is observed field by field, so no field change triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the setters' lock means a setter running during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the inputs to locals makes one pass use one value of each.
        java.lang.Integer mode = mMode;
        cn.peldarel.tiaoyin.common.bean.Msg msg = mMsg;
        java.lang.Integer duration = mDuration;
        java.lang.Integer status = mStatus;
        String timeYouText = null;
        Drawable bubbleBackground;
        int meVisibility;
        int youVisibility;
        // 0x23 combines the mode, msg and full-refresh bits.
        if ((dirtyFlags & 0x23L) != 0) {
            // A null mode unboxes to 0 and so shows the other side's layout.
            int modeValue = safeUnbox(mode);
            // mode 0 shows the other side's layout, mode 1 the own one
            boolean modeZero = modeValue == 0;
            dirtyFlags |= modeZero ? 0x80L : 0x40L;
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= modeZero ? 0x2000L : 0x1000L;
            }
            // This is also computed when only msg changed, because setNinePatchBackground below always
            // takes both the bubble URL and the mode's drawable.
            bubbleBackground = modeZero
                    ? AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.chat_audio_opposite_bg)
                    : AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.chat_audio_own_bg);
            meVisibility = View.GONE;
            // Example: mode 2 makes you GONE here and me GONE below, so neither layout shows; mode
            // 0 gives you VISIBLE and me GONE.
            youVisibility = (dirtyFlags & 0x21L) != 0 && !modeZero ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x21L) != 0) {
                boolean modeOne = modeValue == 1;
                dirtyFlags |= modeOne ? 0x20000L : 0x10000L;
                if (modeOne) {
                    meVisibility = View.VISIBLE;
                }
            } else {
                // With only msg pending these values are not applied, since the visibility updates
                // at the end are gated by 0x21.
                meVisibility = View.VISIBLE;
            }
        } else {
            // These defaults are not applied, because every view update is gated by the same
            // masks.
            bubbleBackground = null;
            youVisibility = View.VISIBLE;
            meVisibility = View.VISIBLE;
        }
        PicBundle bubble;
        String bgUrl;
        int textColor;
        boolean textColorZero;
        boolean textColorUnset;
        boolean notSelf;
        // 0x33 adds the status bit; bubble fields are read only when mode, msg or a full refresh
        // is pending.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                MsgContent content = msg != null ? msg.getContent() : null;
                bubble = content != null ? content.getBubble() : null;
                bgUrl = bubble != null ? bubble.getBgUrl() : null;
                if ((dirtyFlags & 0x22L) != 0) {
                    // A null bubble or null text color unboxes to 0.
                    textColor = safeUnbox(bubble != null ? bubble.getTextColor() : null);
                    textColorZero = textColor == 0;
                    // Opaque ARGB colors are negative ints, so textColorUnset is true for them as
                    // well as for 0; for example opaque black 0xFF000000 is -16777216.
                    textColorUnset = textColor <= 0;
                    dirtyFlags |= textColorZero ? 0x8000L : 0x4000L;
                    // 0x400 and 0x40000 request the bubble's fixed text color below
                    dirtyFlags |= textColorUnset ? 0x280800L : 0x140400L;
                } else {
                    textColor = 0;
                    textColorZero = false;
                    textColorUnset = false;
                }
            } else {
                bubble = null;
                bgUrl = null;
                textColor = 0;
                textColorZero = false;
                textColorUnset = false;
            }
            // A null msg counts as not own because isSelf then defaults to 0.
            notSelf = (dirtyFlags & 0x32L) != 0 && (msg != null ? msg.isSelf() : 0) != 1;
        } else {
            bubble = null;
            bgUrl = null;
            notSelf = false;
            textColor = 0;
            textColorZero = false;
            textColorUnset = false;
        }
        int durationValue;
        String timeMeText;
        if ((dirtyFlags & 0x28L) != 0) {
            // Both labels use the same format_time string with the boxed duration passed as is,
            // while durationValue unboxes a null duration to 0.
            timeYouText = this.timeYou.getResources().getString(R.string.format_time, duration);
            durationValue = safeUnbox(duration);
            timeMeText = this.timeMe.getResources().getString(R.string.format_time, duration);
        } else {
            timeMeText = null;
            durationValue = 0;
        }
        int statusVisibility;
        if ((dirtyFlags & 0x32L) != 0) {
            // the status icon is shown only on the other side's messages with status 2
            boolean showStatus = notSelf & (safeUnbox(status) == 2);
            dirtyFlags |= showStatus ? 0x200L : 0x100L;
            // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift when it
            // appears.
            statusVisibility = showStatus ? View.VISIBLE : View.INVISIBLE;
        } else {
            statusVisibility = View.VISIBLE;
        }
        int meTint;
        int youTint;
        if ((dirtyFlags & 0x22L) != 0) {
            // -1 is opaque white as a color int. Color 0 gives own tint -1 and other tint the
            // text_black resource. Any other color, including an opaque ARGB value, tints both sides.
            meTint = textColorZero ? -1 : textColor;
            youTint = textColorZero ? getColorFromResource(this.iconYou, R.color.text_black) : textColor;
        } else {
            meTint = 0;
            youTint = 0;
        }
        int fixedTextColor;
        // fixedTextColor is read only when the text color is above 0 and bubble is not null;
        // otherwise it stays 0.
        if ((dirtyFlags & 0x40400L) != 0 && bubble != null) {
            fixedTextColor = bubble.getFixedTextColor();
        } else {
            fixedTextColor = 0;
        }
        int timeMeColor;
        int timeYouColor;
        if ((dirtyFlags & 0x22L) != 0) {
            // Example: text color 0 or any negative ARGB value gives the white resource for the
            // own time and text_black for the other's; a positive color such as 5 uses the
            // bubble's fixed text color for both.
            timeMeColor = textColorUnset ? getColorFromResource(this.timeMe, R.color.white) : fixedTextColor;
            timeYouColor = textColorUnset ? getColorFromResource(this.timeYou, R.color.text_black) : fixedTextColor;
        } else {
            timeMeColor = 0;
            timeYouColor = 0;
        }

        // Each block below writes only the views whose inputs changed, testing the same masks as
        // above.
        if ((dirtyFlags & 0x22L) != 0) {
            this.animMe.setImageTintList(android.content.res.ColorStateList.valueOf(meTint));
            this.animYou.setImageTintList(android.content.res.ColorStateList.valueOf(youTint));
            this.iconMe.setImageTintList(android.content.res.ColorStateList.valueOf(meTint));
            this.iconYou.setImageTintList(android.content.res.ColorStateList.valueOf(youTint));
            // bindBubble receives null when msg, its content or its bubble is null.
            BubbleBindingAdapters.bindBubble(this.mboundView1, bubble);
            this.timeMe.setTextColor(timeMeColor);
            this.timeYou.setTextColor(timeYouColor);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The bubble container's width follows the duration; a null duration arrives as 0.
            MsgAudioViewBindings.bindAudioWidth(this.mboundView1, durationValue);
            TextViewBindingAdapter.setText(this.timeMe, timeMeText);
            TextViewBindingAdapter.setText(this.timeYou, timeYouText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView11.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            app.image.BindingAdaptersKt.setNinePatchBackground(this.mboundView2, bgUrl, bubbleBackground);
        }
        // Each time label follows its layout's visibility.
        if ((dirtyFlags & 0x21L) != 0) {
            this.layoutYou.setVisibility(youVisibility);
            this.layoutMe.setVisibility(meVisibility);
            this.timeMe.setVisibility(meVisibility);
            this.timeYou.setVisibility(youVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
