/*
 * Binds a match-header layout to four values (the own user, the partner user, the match info and
 * an isFemale flag) and handles two clicks. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, then updates only the view groups whose masks overlap them. Bit 0x20, set by
 * invalidateAll, is part of every mask, so it forces a full pass. Clicks arrive in
 * _internalCallbackOnClick keyed by the id given to each OnClickListener, and each click reads the
 * current user or match info at that moment.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.im.generated.callback.OnClickListener;
import cn.peldarel.tiaoyin.im.BR;
import app.image.BindingAdaptersKt;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.bean.im.MateInfo;
import cn.peldarel.tiaoyin.common.router.UserRouter;
import cn.peldarel.tiaoyin.im.R;
import cn.peldarel.tiaoyin.im.widget.ImMatchTextBindings;
import cn.peldarel.tiaoyin.im.widget.WhisperBindingAdapters;

public class HeaderImMatchBindingImpl extends HeaderImMatchBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that have no binding expressions to slots 11–13, so mapBindings
        // places them after the tagged views in slots 0–10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gallery, 11);
        sViewsWithIds.put(R.id.setting, 12);
        sViewsWithIds.put(R.id.svga_view, 13);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final cn.peldarel.tiaoyin.im.widget.ImMatchTextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public HeaderImMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array, slots 0–10 from views tagged in the layout and 11–13
        // through sViewsWithIds, and the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HeaderImMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange has nothing to handle. The
        // slots handed to the base constructor become its public view fields such as tvNickname
        // and voiceWidget.
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (cn.peldarel.bblib.view.BBImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.tiaoyin.im.widget.ImMatchVoiceWidget) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[13]
            );
        // Clears each bound view's tag, which only served to locate that view while the bindings
        // array was built.
        this.tvNickname.setTag(null);
        this.ivBadge.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvIntro.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (cn.peldarel.tiaoyin.im.widget.ImMatchTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.voiceWidget.setTag(null);
        // setRootTag links the root view to this binding so the binding can be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x20 instead of OR-ing it in. Every mask in
                // executeBindings contains 0x20, so the next pass recomputes all views, including
                // the listeners and colours that are bound only under that bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the flags drop to 0 only when
            // executeBindings takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, telling the caller the value was
        // not taken. Each cast throws ClassCastException if the value has the wrong type.
        // BR.selfUser, BR.data and BR.otherUser feed setUser, setMateInfo and setPartner
        // respectively.
        boolean variableSet = true;
        if (BR.selfUser == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.onlineState == variableId) {
            setOnline((java.lang.Boolean) variable);
        }
        else if (BR.data == variableId) {
            setMateInfo((cn.peldarel.tiaoyin.common.bean.im.MateInfo) variable);
        }
        else if (BR.isFemale == variableId) {
            setIsFemale((java.lang.Boolean) variable);
        }
        else if (BR.otherUser == variableId) {
            setPartner((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User SelfUser) {
        this.mUser = SelfUser;
        synchronized(this) {
            // Bit 0x1 belongs to mask 0x21, which refreshes the avatar image and the gallery
            // title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selfUser);
        // requestRebind queues executeBindings instead of running it, so several setters called in
        // a row are applied in one pass.
        super.requestRebind();
    }
    public void setOnline( @Nullable java.lang.Boolean OnlineState) {
        this.mOnline = OnlineState;
    }
    @Override
    public void setMateInfo(@Nullable cn.peldarel.tiaoyin.common.bean.im.MateInfo MateInfo) {
        this.mMateInfo = MateInfo;
        synchronized(this) {
            // Bit 0x2 belongs to mask 0x22, the group covering tvNickname, tvIntro, mboundView6 to
            // mboundView8 and voiceWidget.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    private java.lang.Boolean mIsFemale;

    public void setIsFemale(@Nullable java.lang.Boolean IsFemale) {
        this.mIsFemale = IsFemale;
        synchronized(this) {
            // Bit 0x10 belongs to mask 0x30, which only sets the visibility of mboundView9.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isFemale);
        super.requestRebind();
    }
    @Override
    public void setPartner(@Nullable cn.peldarel.tiaoyin.common.bean.User OtherUser) {
        this.mPartner = OtherUser;
        synchronized(this) {
            // Bit 0x4 belongs to mask 0x24, which only reloads the ivBadge image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.otherUser);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the count passed up is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags inside the lock, so a setter running during this pass sets
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values.
        User selfUser = mUser;
        MateInfo mateInfo = mMateInfo;
        User otherUser = mPartner;
        Boolean isFemale = mIsFemale;
        boolean mateInfoBolSendWhisperInt1 = true;
        long selfUserDirtyFlags = dirtyFlags & 0x21L;
        String selfUserUserBasePortraitUrl;
        String galleryTitle;
        if (selfUserDirtyFlags != 0) {
            UserBase selfUserUserBase;
            // A null user or null UserBase falls back to a null portrait URL and sex 0.
            if (selfUser != null) {
                selfUserUserBase = selfUser.getUserBase();
            } else {
                selfUserUserBase = null;
            }
            int selfUserUserBaseSex;
            if (selfUserUserBase != null) {
                selfUserUserBasePortraitUrl = selfUserUserBase.getPortraitUrl();
                selfUserUserBaseSex = selfUserUserBase.getSex();
            } else {
                selfUserUserBaseSex = 0;
                selfUserUserBasePortraitUrl = null;
            }
            // sex 2 picks the "her" gallery title
            boolean selfUserIsHer = selfUserUserBaseSex == 2;
            if (selfUserDirtyFlags != 0) {
                // Records the chosen branch only in the local copy of the flags. The later checks
                // test only the low bits, so these bits do not change which views update.
                dirtyFlags |= selfUserIsHer ? 0x800L : 0x400L;
            }
            Resources resources;
            int galleryTitleRes;
            if (selfUserIsHer) {
                resources = mboundView10.getResources();
                galleryTitleRes = R.string.her_gallery;
            } else {
                resources = mboundView10.getResources();
                galleryTitleRes = R.string.his_gallery;
            }
            // Example: sex 2 gives R.string.her_gallery. Sex 1, or sex 0 from a missing user,
            // gives R.string.his_gallery.
            galleryTitle = resources.getString(galleryTitleRes);
        } else {
            galleryTitle = null;
            selfUserUserBasePortraitUrl = null;
        }
        long mateInfoDirtyFlags = dirtyFlags & 0x22L;
        String mateInfoSameLabel;
        int voiceScoreVisibility;
        int sameLabelVisibility;
        WhisperData mateInfoWhisper;
        String mateInfoTitle;
        int whisperVisibility;
        int mateInfoVoiceScore;
        int selfVoiceVisibility;
        if (mateInfoDirtyFlags != 0) {
            int mateInfoBolSendWhisper;
            // A null mateInfo yields bolSendWhisper 0, no whisper and null texts. The result is
            // that tvNickname is shown, while the voice score view, the same-label row and
            // voiceWidget are hidden.
            if (mateInfo != null) {
                mateInfoWhisper = mateInfo.getWhisper();
                mateInfoTitle = mateInfo.getTitle();
                mateInfoVoiceScore = mateInfo.getVoiceScore();
                mateInfoBolSendWhisper = mateInfo.getBolSendWhisper();
                mateInfoSameLabel = mateInfo.getSameLabel();
            } else {
                mateInfoSameLabel = null;
                mateInfoBolSendWhisper = 0;
                mateInfoWhisper = null;
                mateInfoTitle = null;
                mateInfoVoiceScore = 0;
            }
            String mateInfoVoiceUrl = mateInfoWhisper != null ? mateInfoWhisper.getVoiceUrl() : null;
            // Example: bolSendWhisper 1 hides tvNickname and shows the voice score view; 0 or 2
            // does the reverse.
            if (mateInfoBolSendWhisper != 1) {
                mateInfoBolSendWhisperInt1 = false;
            }
            // A null or empty same label hides mboundView7, and any non-empty label shows it.
            boolean androidTextTextUtilsIsEmptyMateInfoSameLabel = TextUtils.isEmpty(mateInfoSameLabel);
            if (mateInfoDirtyFlags != 0) {
                if (mateInfoBolSendWhisperInt1) {
                    dirtyFlags |= 0x80L | 0x20000L;
                } else {
                    dirtyFlags |= 0x40L | 0x10000L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= androidTextTextUtilsIsEmptyMateInfoSameLabel ? 0x200L : 0x100L;
            }
            // The voice URL comes from the whisper. A null whisper, or a null or "" URL, hides
            // voiceWidget; a non-empty URL shows it.
            boolean androidTextTextUtilsIsEmptyMateInfoVoiceUrl = TextUtils.isEmpty(mateInfoVoiceUrl);
            selfVoiceVisibility = mateInfoBolSendWhisperInt1 ? View.GONE : View.VISIBLE;
            voiceScoreVisibility = mateInfoBolSendWhisperInt1 ? View.VISIBLE : View.GONE;
            sameLabelVisibility = androidTextTextUtilsIsEmptyMateInfoSameLabel ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= androidTextTextUtilsIsEmptyMateInfoVoiceUrl ? 0x2000L : 0x1000L;
            }
            whisperVisibility = androidTextTextUtilsIsEmptyMateInfoVoiceUrl ? View.GONE : View.VISIBLE;
        } else {
            // These zero placeholders are never applied, because the view updates that use them
            // run under the same 0x22 mask that would have computed real values.
            mateInfoSameLabel = null;
            mateInfoWhisper = null;
            mateInfoTitle = null;
            sameLabelVisibility = 0;
            voiceScoreVisibility = 0;
            whisperVisibility = 0;
            mateInfoVoiceScore = 0;
            selfVoiceVisibility = 0;
        }
        String otherUserUserBasePortraitUrl;
        // A null partner or null UserBase passes a null URL to ivBadge.
        if ((dirtyFlags & 0x24L) != 0) {
            UserBase otherUserUserBase;
            if (otherUser != null) {
                otherUserUserBase = otherUser.getUserBase();
            } else {
                otherUserUserBase = null;
            }
            if (otherUserUserBase != null) {
                otherUserUserBasePortraitUrl = otherUserUserBase.getPortraitUrl();
            } else {
                otherUserUserBasePortraitUrl = null;
            }
        } else {
            otherUserUserBasePortraitUrl = null;
        }
        long isFemaleDirtyFlags = dirtyFlags & 0x30L;
        int isFemaleVisibility;
        if (isFemaleDirtyFlags != 0) {
            // safeUnbox turns null into false, so an unset isFemale hides mboundView9, and only
            // true shows it.
            boolean androidxDatabindingViewDataBindingSafeUnboxMIsFemale = ViewDataBinding.safeUnbox(isFemale);
            if (isFemaleDirtyFlags != 0) {
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxMIsFemale ? 0x8000L : 0x4000L;
            }
            isFemaleVisibility = androidxDatabindingViewDataBindingSafeUnboxMIsFemale ? View.VISIBLE : View.GONE;
        } else {
            isFemaleVisibility = 0;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.tvNickname.setVisibility(selfVoiceVisibility);
            TextViewBindingAdapter.setText(this.tvIntro, mateInfoTitle);
            this.mboundView6.setVisibility(voiceScoreVisibility);
            // Passes the R.string.voice label and the raw voice score to bindMatchText. With a
            // null mateInfo the score is 0.
            ImMatchTextBindings.bindMatchText(this.mboundView6, this.mboundView6.getResources().getString(R.string.voice), mateInfoVoiceScore);
            this.mboundView7.setVisibility(sameLabelVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, mateInfoSameLabel);
            this.voiceWidget.setVisibility(whisperVisibility);
            // The whisper is passed on even when null; voiceWidget's visibility was already set
            // from its URL just above.
            WhisperBindingAdapters.bindWhisper(this.voiceWidget, mateInfoWhisper);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            BindingAdaptersKt.setImageUrl(this.ivBadge, otherUserUserBasePortraitUrl, false, false, null);
        }
        // Listeners and colours never depend on a variable, so they are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivAvatar.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView6.setBgColor(getColorFromResource(this.mboundView6, R.color.tab_grey));
            this.mboundView6.setEndColor(getColorFromResource(this.mboundView6, R.color.match_voice_end));
            this.mboundView6.setStartColor(getColorFromResource(this.mboundView6, R.color.match_voice_start));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The own user's portrait goes to ivAvatar, and the partner's portrait goes to ivBadge
            // above.
            BindingAdaptersKt.setImageUrl(this.ivAvatar, selfUserUserBasePortraitUrl, false, false, null);
            TextViewBindingAdapter.setText(this.mboundView10, galleryTitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView9.setVisibility(isFemaleVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener: 1 is the ivAvatar click and 2 is the
        // mboundView6 click.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                cn.peldarel.tiaoyin.common.bean.im.MateInfo mateInfo = mMateInfo;
                // A null mateInfo makes the click do nothing; otherwise its voiceH5Url is opened
                // in a web view using the root view's context.
                if ((mateInfo == null ? false : true)) {
                    java.lang.String mateInfoGetVoiceH5Url = mateInfo.getVoiceH5Url();

                    cn.peldarel.bblib.webview.WebViewLauncher.openUrl(getRoot().getContext(), mateInfoGetVoiceH5Url);
                }
            }
            break;
            case 1: {
                // localize variables for thread safety
                cn.peldarel.tiaoyin.common.bean.User selfUser = mUser;
                // Opens the profile of the own user (mUser), not the partner. selfUser may be null
                // and is passed as is.
                UserRouter router = UserRouter.INSTANCE;
                if (router != null) {
                    router.openUserProfile(getRoot().getContext(), selfUser);
                }
            }
            break;
        }
    }
}
