/*
 * Binds the message-list screen's layout to a background (image or SVGA animation), the current
 * user, a chat with its extension data, a chat type number and input text, plus three included
 * layouts. Most setters store their value, set one bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, recomputes only the values whose inputs
 * changed, writes them into views and runs the included bindings. Whole-object changes in the
 * included bindings reach onFieldChange and set bits of their own. Bit 0x200 means full refresh,
 * and every input group's mask includes it, so one pass after invalidateAll rewrites all bound
 * views.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.binding.ViewBindingAdaptersKt;
import cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters;
import cn.peldarel.tiaoyin.common.widget.user.MsgListUserNickNameBindingsKt;
import cn.peldarel.tiaoyin.im.widget.HeartViewKt;
import cn.peldarel.tiaoyin.im.BR;
import app.image.BindingAdaptersKt;

public class ActivityMsgListBindingImpl extends ActivityMsgListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 25 slots, one per view or included binding. Each setIncludes call names
        // the parent slot (3, 8 or 9) that hosts an included layout and the slot (15, 13 or 14)
        // that receives its binding, which is where the constructor reads inputLayout,
        // pushGuideLayout and gifExpressLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(3, 
            new String[] {"layout_input"},
            new int[] {15},
            new int[] {cn.peldarel.tiaoyin.im.R.layout.layout_input});
        sIncludes.setIncludes(8, 
            new String[] {"item_push_gudie"},
            new int[] {13},
            new int[] {cn.peldarel.tiaoyin.im.R.layout.item_push_gudie});
        sIncludes.setIncludes(9, 
            new String[] {"chatmsg_gif_express_layout"},
            new int[] {14},
            new int[] {cn.peldarel.tiaoyin.im.R.layout.chatmsg_gif_express_layout});
        // Views that are looked up only by id take slots 16 to 24 of the same table, and the
        // constructor passes them on to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.im.R.id.back, 16);
        sViewsWithIds.put(cn.peldarel.tiaoyin.im.R.id.remark, 17);
        sViewsWithIds.put(cn.peldarel.tiaoyin.im.R.id.normal_input, 18);
        sViewsWithIds.put(cn.peldarel.tiaoyin.im.R.id.background, 19);
        sViewsWithIds.put(cn.peldarel.tiaoyin.im.R.id.refreshlayout, 20);
        sViewsWithIds.put(cn.peldarel.tiaoyin.im.R.id.recycler_view, 21);
        sViewsWithIds.put(cn.peldarel.tiaoyin.im.R.id.mask, 22);
        sViewsWithIds.put(cn.peldarel.tiaoyin.im.R.id.record_view, 23);
        sViewsWithIds.put(cn.peldarel.tiaoyin.im.R.id.gift_view, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final cn.peldarel.tiaoyin.im.expand.ExpandLayout mboundView12;
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the inflated view tree once and fills a 25-slot array from the two tables
     * above. The private constructor below casts each slot to its view or binding type, so a
     * layout with a different type at a slot fails there with ClassCastException.
     */
    public ActivityMsgListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMsgListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: the included bindings, numbered 0 inputLayout,
        // 1 pushGuideLayout and 2 gifExpressLayout, as in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (cn.peldarel.tiaoyin.im.databinding.ChatmsgGifExpressLayoutBinding) bindings[14]
            , (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[24]
            , (cn.peldarel.tiaoyin.im.widget.HeartViewLayout) bindings[11]
            , (cn.peldarel.tiaoyin.im.databinding.LayoutInputBinding) bindings[15]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (cn.peldarel.tiaoyin.common.widget.user.MsgListUserNickNameView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (cn.peldarel.tiaoyin.im.databinding.ItemPushGudieBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (cn.peldarel.tiaoyin.im.widget.RecordView) bindings[23]
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[21]
            , (cn.peldarel.tiaoyin.common.view.CommonRefreshLayout) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (cn.peldarel.tiaoyin.im.expand.ExpandLayout) bindings[12]
            );
        // Views that carry bound values have their tag cleared once captured, and each included
        // binding is registered as contained in this one.
        this.sendText.setTag(null);
        setContainedBinding(this.gifExpressLayout);
        this.heartLayout.setTag(null);
        setContainedBinding(this.inputLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (cn.peldarel.tiaoyin.im.expand.ExpandLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.voiceButton.setTag(null);
        this.recordTipText.setTag(null);
        this.nickNameView.setTag(null);
        setContainedBinding(this.pushGuideLayout);
        this.pushGuideLayout.getRoot().setTag(null);
        // setRootTag links the root to this binding. invalidateAll comes last so the first rebind
        // sees every field assigned; until then mDirtyFlags holds its initial -1, with all bits
        // set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only 0x200, which is enough because every
                // input group's mask tests it. The included bindings keep their own flags, so they
                // are invalidated separately.
                mDirtyFlags = 0x200L;
        }
        pushGuideLayout.invalidateAll();
        gifExpressLayout.invalidateAll();
        inputLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against setters and executeBindings on other threads. The
        // binding is pending while any bit is set here or while any included binding is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pushGuideLayout.hasPendingBindings()) {
            return true;
        }
        if (gifExpressLayout.hasPendingBindings()) {
            return true;
        }
        if (inputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the seven ids below. The casts throw ClassCastException on a value
        // of another type, and a null chatType throws NullPointerException when the Integer is
        // unboxed for the int setter.
        boolean variableSet = true;
        if (BR.from == variableId) {
            setFrom((String) variable);
        }
        else if (BR.background == variableId) {
            setBackground((cn.peldarel.tiaoyin.common.bean.ImBgData) variable);
        }
        else if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.whisperData == variableId) {
            setWhisperData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
        }
        else if (BR.chatType == variableId) {
            setChatType((java.lang.Integer) variable);
        }
        else if (BR.chat == variableId) {
            setChat((cn.peldarel.tiaoyin.common.bean.Chat) variable);
        }
        else if (BR.inputText == variableId) {
            setInputText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackground(@Nullable cn.peldarel.tiaoyin.common.bean.ImBgData Background) {
        // Storing before marking bit 0x8 means the rebind requested below reads the new
        // background. The other observable setters follow the same order, each with its own bit.
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.background);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void setWhisperData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData WhisperData) {
        this.mWhisperData = WhisperData;
    }
    @Override
    public void setChatType(int ChatType) {
        // chatType is a primitive int, so executeBindings reads it without a null check. This
        // setter marks bit 0x40.
        this.mChatType = ChatType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.chatType);
        super.requestRebind();
    }
    @Override
    public void setChat(@Nullable cn.peldarel.tiaoyin.common.bean.Chat Chat) {
        this.mChat = Chat;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.chat);
        super.requestRebind();
    }
    @Override
    public void setInputText(@Nullable java.lang.String InputText) {
        this.mInputText = InputText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.inputText);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to all three included bindings so they use the same lifecycle
        // owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.pushGuideLayout.setLifecycleOwner(lifecycleOwner);
        this.gifExpressLayout.setLifecycleOwner(lifecycleOwner);
        this.inputLayout.setLifecycleOwner(lifecycleOwner);
    }

    public void setFrom(@Nullable String From) {
        this.mFrom = From;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(BR.from);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId uses the numbering in the constructor's comment. Ids outside 0 to 2 return
        // false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeInputLayout((cn.peldarel.tiaoyin.im.databinding.LayoutInputBinding) object, fieldId);
            case 1 :
                return onChangePushGuide((cn.peldarel.tiaoyin.im.databinding.ItemPushGudieBinding) object, fieldId);
            case 2 :
                return onChangeLayoutGifExpress((cn.peldarel.tiaoyin.im.databinding.ChatmsgGifExpressLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputLayout(cn.peldarel.tiaoyin.im.databinding.LayoutInputBinding InputLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a change to a single property of the
        // included binding returns false. The other two handlers do the same with bits 0x2 and
        // 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePushGuide(cn.peldarel.tiaoyin.im.databinding.ItemPushGudieBinding PushGuide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutGifExpress(cn.peldarel.tiaoyin.im.databinding.ChatmsgGifExpressLayoutBinding LayoutGifExpress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being lost. Branch bits from 0x400 upward
        // are added only to the local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String backgroundSvgaUrl = null;
        java.lang.String backgroundBgUrl = null;
        boolean backgroundSvgaUrlIsEmpty = false;
        boolean backgroundBgUrlIsEmpty = false;
        boolean backgroundShowBgImage = false;
        int backgroundSvgaUrlIsEmptyViewGONEViewVISIBLE = 0;
        int backgroundShowBgImageViewVISIBLEViewGONE = 0;
        boolean userIsSpecial = false;
        int userIsSpecialViewGONEViewVISIBLE = 0;
        cn.peldarel.tiaoyin.common.bean.User chatUser = null;
        boolean chatUserIsSpecial = false;
        int chatUserIsSpecialViewGONEViewVISIBLE = 0;
        cn.peldarel.tiaoyin.common.bean.ChatExt chatExt = null;
        java.lang.String chatExtRemarkName = null;
        boolean chatExtBolAttractMate = false;
        float chatExtBolAttractMateMarginTop = 0f;
        boolean chatTypeIsPositive = false;
        java.lang.String chatTypeJavaLangObjectNullStringValueOf = null;
        int chatTypeViewVISIBLEViewINVISIBLE = 0;
        cn.peldarel.tiaoyin.common.bean.UserFollow userUserFollow = null;
        boolean userUserFollowHasFollow = false;
        boolean ideaTextHidden = false;
        int ideaTextViewGONEViewVISIBLE = 0;
        // data holder variables
        cn.peldarel.tiaoyin.common.bean.ImBgData background = mBackground;
        cn.peldarel.tiaoyin.common.bean.User user = mUser;
        int chatType = mChatType;
        cn.peldarel.tiaoyin.common.bean.Chat chat = mChat;
        java.lang.String inputText = mInputText;

        // Runs on a background change or a full refresh. A null background or null URL counts as
        // not empty: with background null, backgroundSvgaUrlIsEmpty is false, so the SVGA view is
        // VISIBLE and the image view GONE. With an empty svgaUrl and a non-empty bgUrl, the SVGA
        // view is GONE and the image view VISIBLE.
        if ((dirtyFlags & 0x208L) != 0) {

                // read background.svgaUrl
                backgroundSvgaUrl = (background != null) ? background.getSvgaUrl() : null;
                // read background.bgUrl
                backgroundBgUrl = (background != null) ? background.getBgUrl() : null;


                // read background.svgaUrl.isEmpty()
                backgroundSvgaUrlIsEmpty = (backgroundSvgaUrl) != null ? backgroundSvgaUrl.isEmpty() : false;
                // read background.bgUrl.isEmpty()
                backgroundBgUrlIsEmpty = (backgroundBgUrl) != null ? backgroundBgUrl.isEmpty() : false;
            if((dirtyFlags & 0x208L) != 0) {
                if(!backgroundSvgaUrlIsEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                // read !background.svgaUrl.isEmpty() ? View.VISIBLE : View.GONE
                backgroundSvgaUrlIsEmptyViewGONEViewVISIBLE = ((!backgroundSvgaUrlIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read background.svgaUrl.isEmpty() && !background.bgUrl.isEmpty()
                backgroundShowBgImage = (backgroundSvgaUrlIsEmpty) & (!backgroundBgUrlIsEmpty);
            if((dirtyFlags & 0x208L) != 0) {
                if(backgroundShowBgImage) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read background.svgaUrl.isEmpty() && !background.bgUrl.isEmpty() ? View.VISIBLE : View.GONE
                backgroundShowBgImageViewVISIBLEViewGONE = ((backgroundShowBgImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x390 is user, chat, inputText or full refresh, which are the inputs of the nickname
        // binding. The nested masks narrow each value to the inputs it actually reads.
        if ((dirtyFlags & 0x390L) != 0) {
            // A null user counts as not special, so mboundView12 stays VISIBLE and inputLayout's
            // voice mode is false.
            if ((dirtyFlags & 0x210L) != 0) {

                    // read user.isSpecial
                    userIsSpecial = (user != null) ? user.isSpecial() : false;
                if((dirtyFlags & 0x210L) != 0) {
                    if(userIsSpecial) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read user.isSpecial() ? View.GONE : View.VISIBLE
                    userIsSpecialViewGONEViewVISIBLE = ((userIsSpecial) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // chat.user is read for 0x290, which includes the user bit, because sendText's
            // visibility below depends on both the chat's user and user.userFollow.
            if ((dirtyFlags & 0x290L) != 0) {

                    // read chat.user
                    chatUser = (chat != null) ? chat.getUser() : null;
                    // read chat.user.isSpecial
                    chatUserIsSpecial = (chatUser != null) ? chatUser.isSpecial() : false;
                // The chat-user visibility computed below is GONE only when chat or full refresh
                // is dirty and the chat's user is special. It is applied only under that same
                // 0x280 mask, where it hides mboundView10 and voiceButton together.
                if((dirtyFlags & 0x280L) != 0) {
                    if(chatUserIsSpecial) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Bit 0x10000 is set exactly when the chat's user is not special, including when
                // chat or chat.user is null. It gates the read of user.userFollow below, so the
                // follow state is read only when it can change sendText.
                if((dirtyFlags & 0x290L) != 0) {
                    if(chatUserIsSpecial) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read chat.user.isSpecial() ? View.GONE : View.VISIBLE
                    chatUserIsSpecialViewGONEViewVISIBLE = (((dirtyFlags & 0x280L) != 0 && chatUserIsSpecial) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // read chatExt
                chatExt = ((chat != null) ? (chat.getExt()) : (null));
                // read chatExt.remarkName
                chatExtRemarkName = (chatExt != null) ? chatExt.getRemarkName() : null;
            // chatExt and its remarkName are read above for any 0x390 change because the nickname
            // binding needs remarkName, while bolAttractMate matters only for chat changes. A null
            // chatExt reads bolAttractMate as 0, which gives false.
            if ((dirtyFlags & 0x280L) != 0) {

                    // read chatExt.bolAttractMate == 1
                    chatExtBolAttractMate = (((chatExt != null) ? (chatExt.getBolAttractMate()) : (0)))==(1);
                if((dirtyFlags & 0x280L) != 0) {
                    if(chatExtBolAttractMate) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read chatExt.bolAttractMate == 1 ? default_gap_20 : default_gap_20
                    chatExtBolAttractMateMarginTop = ((chatExtBolAttractMate) ? (mboundView10.getResources().getDimension(cn.peldarel.tiaoyin.im.R.dimen.default_gap_20)) : (mboundView10.getResources().getDimension(cn.peldarel.tiaoyin.im.R.dimen.default_gap_20)));
            }
        }
        // Example: chatType 2 gives the text 2 and VISIBLE. Zero or a negative value gives
        // INVISIBLE, which keeps the record tip's space in the layout, unlike GONE.
        if ((dirtyFlags & 0x240L) != 0) {

                // read String.valueOf(chatType)
                chatTypeJavaLangObjectNullStringValueOf = String.valueOf(chatType);
                // read chatType > 0
                chatTypeIsPositive = (chatType) > (0);
            if((dirtyFlags & 0x240L) != 0) {
                if(chatTypeIsPositive) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // read chatType > 0 ? View.VISIBLE : View.INVISIBLE
                chatTypeViewVISIBLEViewINVISIBLE = ((chatTypeIsPositive) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // A null user or a null userFollow reads hasFollow as 0, which counts as not followed.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read user.userFollow
                userUserFollow = (user != null) ? user.getUserFollow() : null;
                // read user.userFollow.hasFollow == 1
                userUserFollowHasFollow = (((userUserFollow != null) ? (userUserFollow.getHasFollow()) : (0)))==(1);
        }
        // sendText is hidden when the chat's user is special or user.userFollow.hasFollow is 1. A
        // user who is not special with hasFollow 0 sees it.
        if ((dirtyFlags & 0x290L) != 0) {

                // read chat.user.isSpecial() ? true : user.userFollow.hasFollow == 1
                ideaTextHidden = ((chatUserIsSpecial) ? (true) : (userUserFollowHasFollow));
            if((dirtyFlags & 0x290L) != 0) {
                if(ideaTextHidden) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // When the chat's user is special, the follow block above is skipped and
                // userUserFollowHasFollow stays false, but ideaTextHidden is already true from the
                // first operand.
                ideaTextViewGONEViewVISIBLE = ((ideaTextHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x290L) != 0) {

            // Views are written only after every value is computed, each group under the mask that
            // produced its values.
            this.sendText.setVisibility(ideaTextViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // chatExt goes to the heart view as it is, and it is null when chat or its ext is
            // null.
            HeartViewKt.bindChatExt(this.heartLayout, chatExt);
            this.mboundView10.setVisibility(chatUserIsSpecialViewGONEViewVISIBLE);
            ViewBindingAdaptersKt.setMarginTop(this.mboundView10, chatExtBolAttractMateMarginTop, null);
            this.voiceButton.setVisibility(chatUserIsSpecialViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            // The voice mode is set on the included input binding before that binding is executed
            // at the end of this method.
            this.inputLayout.setVoiceMode(userIsSpecial);
            this.mboundView12.setVisibility(userIsSpecialViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            // Both URLs go to their loaders even when that view is GONE, and both are null when
            // background is null.
            this.mboundView1.setVisibility(backgroundShowBgImageViewVISIBLEViewGONE);
            BindingAdaptersKt.setImageUrl(this.mboundView1, backgroundBgUrl, false, false, null);
            this.mboundView2.setVisibility(backgroundSvgaUrlIsEmptyViewGONEViewVISIBLE);
            SvgaBindingAdapters.bindSvgaUrl(this.mboundView2, backgroundSvgaUrl);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordTipText, chatTypeJavaLangObjectNullStringValueOf);
            this.recordTipText.setVisibility(chatTypeViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x390L) != 0) {

            // remarkName is null when chat or its ext is null. The nickname binding also gets the
            // user and the raw inputText.
            MsgListUserNickNameBindingsKt.bindMsgListUserNickName(this.nickNameView, user, chatExtRemarkName, inputText);
        }
        // Included bindings are executed last, so values set on them in this pass, such as
        // inputLayout's voice mode, are already in place.
        executeBindingsOn(pushGuideLayout);
        executeBindingsOn(gifExpressLayout);
        executeBindingsOn(inputLayout);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): inputLayout
        flag 1 (0x2L): pushGuideLayout
        flag 2 (0x4L): gifExpressLayout
        flag 3 (0x8L): background
        flag 4 (0x10L): user
        flag 6 (0x40L): chatType
        flag 7 (0x80L): chat
        flag 8 (0x100L): inputText
        flag 9 (0x200L): null
        flag 16 (0x10000L): !chat.user.isSpecial()
        higher flags record the branch taken for each computed value
    flag mapping end*/
}
