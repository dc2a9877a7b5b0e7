/*
 * Fills the guide share screen from a GuideResult and the signed-in user. setGuideResult stores
 * the result, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2, which
 * means a full rebind. executeBindings reads the user's nickname from UserSession only when bit
 * 0x2 is set. When either bit is set, it derives from the result the avatar URL, five star icons,
 * two texts, the action button label and the voice player's data. The share buttons, logo, back
 * and retest icons are only looked up here; nothing is set on them.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.BindingAdaptersKt;
import app.session.UserSession;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.GuideResult;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.widget.VoiceTestBindingsKt;
import cn.peldarel.tiaoyin.gallery.widget.VoiceTestPlayerView;

public class ActivityGuideShareBindingImpl extends ActivityGuideShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 0 to 11 carry binding tags, and the nine id-only views take slots 12 to 20, which
        // is why mapBindings gets 21 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 12);
        sViewsWithIds.put(R.id.logo, 13);
        sViewsWithIds.put(R.id.share_dialog_line_1, 14);
        sViewsWithIds.put(R.id.share_weixin_view, 15);
        sViewsWithIds.put(R.id.share_weixin_friend_view, 16);
        sViewsWithIds.put(R.id.share_qzone_view, 17);
        sViewsWithIds.put(R.id.share_qq_friend_view, 18);
        sViewsWithIds.put(R.id.share_xiazai_view, 19);
        sViewsWithIds.put(R.id.retest, 20);
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final BBImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public ActivityGuideShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityGuideShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout tags: 1 is the nickname, 2 the avatar, 3 to 7 the five stars, 8
        // the similar person, 9 the result, 10 the action text and 11 the voice player.
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (TextView) bindings[10]
            , (ImageView) bindings[13]
            , (VoiceTestPlayerView) bindings[11]
            , (ImageView) bindings[20]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            );
        this.actionText.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (BBImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.voicePlayer.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. Unlike bit 0x1, it also refreshes the nickname.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.guideResult is recognised, and any other id returns false with no state changed.
        // The value is cast to GuideResult, so an object of another type throws ClassCastException
        // here.
        if (BR.guideResult == variableId) {
            setGuideResult((GuideResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuideResult(@Nullable GuideResult guideResult) {
        this.mGuideResult = guideResult;
        synchronized(this) {
            // Bit 0x1 alone makes the next pass redo every view driven by the result, but leaves
            // the nickname as it is.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change first; the views are updated later by the
        // scheduled rebind.
        notifyPropertyChanged(BR.guideResult);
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
            mDirtyFlags = 0;
        }
        // The result is read once, outside the lock. A setGuideResult call after this point sets
        // bit 0x1 again and gets its own pass.
        GuideResult currentGuideResult = mGuideResult;
        String userBaseNickName = null;
        // The nickname stays null unless this is a full rebind. A missing user or user base also
        // leaves it null, which clears the text.
        if ((dirtyFlags & 0x2L) != 0) {
            User user = UserSession.INSTANCE.getUser();
            UserBase userBase = null;
            if (user != null) {
                userBase = user.getUserBase();
            }
            if (userBase != null) {
                userBaseNickName = userBase.getNickName();
            }
        }
        // This is non-zero when either bit is set, so a full rebind also refreshes the result
        // views.
        long guideResultChanged = dirtyFlags & 0x3L;
        String currentGuideResultSimilarPerson = null;
        String currentGuideResultResult = null;
        String currentGuideResultAvatarUrl = null;
        String actionTextString = null;
        Drawable starOneDrawable = null;
        Drawable starTwoDrawable = null;
        Drawable starThreeDrawable = null;
        Drawable starFourDrawable = null;
        Drawable starFiveDrawable = null;
        if (guideResultChanged != 0) {
            int currentGuideResultStarNum = 0;
            int currentGuideResultType = 0;
            // A null result leaves every string null and both the star count and the type at 0.
            // All stars then show star_kong, the texts are cleared and the action label becomes
            // R.string.complete.
            if (currentGuideResult != null) {
                currentGuideResultSimilarPerson = currentGuideResult.getSimilarPerson();
                currentGuideResultStarNum = currentGuideResult.getStarNum();
                currentGuideResultResult = currentGuideResult.getResult();
                currentGuideResultAvatarUrl = currentGuideResult.getAvatarUrl();
                currentGuideResultType = currentGuideResult.getType();
            }
            // Each star shows star_shi once the count reaches its position. For example, a starNum
            // of 3 fills stars one to three and leaves four and five as star_kong. Counts above 5
            // fill all five stars, and zero or negative counts fill none.
            boolean starsAtLeast5 = currentGuideResultStarNum >= 5;
            boolean starsAtLeast2 = currentGuideResultStarNum >= 2;
            boolean starsAtLeast3 = currentGuideResultStarNum >= 3;
            boolean starsAtLeast4 = currentGuideResultStarNum >= 4;
            boolean starsAtLeast1 = currentGuideResultStarNum >= 1;
            // type 9 offers a new recording instead of finishing
            boolean currentGuideResultTypePersonalTest = currentGuideResultType == 9;
            if (guideResultChanged != 0) {
                dirtyFlags |= starsAtLeast5 ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= starsAtLeast2 ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= starsAtLeast3 ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= starsAtLeast4 ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= starsAtLeast1 ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= currentGuideResultTypePersonalTest ? 0x2000L : 0x1000L;
            }
            starFiveDrawable = AppCompatResources.getDrawable(mboundView7.getContext(),
                    starsAtLeast5 ? R.drawable.star_shi : R.drawable.star_kong);
            starTwoDrawable = AppCompatResources.getDrawable(mboundView4.getContext(),
                    starsAtLeast2 ? R.drawable.star_shi : R.drawable.star_kong);
            starThreeDrawable = AppCompatResources.getDrawable(mboundView5.getContext(),
                    starsAtLeast3 ? R.drawable.star_shi : R.drawable.star_kong);
            starFourDrawable = AppCompatResources.getDrawable(mboundView6.getContext(),
                    starsAtLeast4 ? R.drawable.star_shi : R.drawable.star_kong);
            starOneDrawable = AppCompatResources.getDrawable(mboundView3.getContext(),
                    starsAtLeast1 ? R.drawable.star_shi : R.drawable.star_kong);
            // Type 9 picks R.string.re_record; any other type, including 0 from a null result,
            // picks R.string.complete.
            actionTextString = actionText.getResources().getString(
                    currentGuideResultTypePersonalTest ? R.string.re_record : R.string.complete);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, actionTextString);
            // The avatar goes through the shared setImageUrl adapter, and a null URL is passed on
            // unchanged.
            BindingAdaptersKt.setImageUrl(this.mboundView2, currentGuideResultAvatarUrl, false, false, null);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, starOneDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, starTwoDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, starThreeDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, starFourDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, starFiveDrawable);
            TextViewBindingAdapter.setText(this.mboundView8, currentGuideResultSimilarPerson);
            TextViewBindingAdapter.setText(this.mboundView9, currentGuideResultResult);
            // The voice player receives the whole result object, null included, rather than single
            // fields.
            VoiceTestBindingsKt.bindGuideResult(this.voicePlayer, currentGuideResult);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only on a full rebind, so a nickname change in UserSession appears only
            // after invalidateAll.
            TextViewBindingAdapter.setText(this.mboundView1, userBaseNickName);
        }
    }
    /**
     * The field starts with all bits set, and the constructor's invalidateAll then narrows it to
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
