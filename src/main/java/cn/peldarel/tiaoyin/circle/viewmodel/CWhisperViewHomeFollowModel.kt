/*
 * Per-row view model for a circle whisper. At construction it wires the follow, comment, like and,
 * if clickMore is set, the more buttons, and it mirrors the expand/collapse state into
 * whisper.collapsed. Share, follow, like and gift actions end by setting BR.item again to the same
 * whisper object, so the binding redraws from its mutated fields. The more button builds an
 * ActionSheetDialog whose items depend on from, the author's flags and selfPub. Most items only
 * forward the whisper and a localized label to moreOptListener, so they do nothing while it is
 * null.
 */
package cn.peldarel.tiaoyin.circle.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseViewModel
import cn.peldarel.bblib.view.ExpandTextView
import cn.peldarel.tiaoyin.circle.R
import cn.peldarel.tiaoyin.circle.reply.CircleReplyDialogFragment
import cn.peldarel.tiaoyin.common.R as CommonR
import whisper.WhisperActionListener
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.Circle
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.common.router.GiftRouter
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.util.ViewUtils
import cn.peldarel.tiaoyin.common.widget.ActionSheetDialog
import cn.peldarel.tiaoyin.common.widget.ReportCSource

import cn.peldarel.tiaoyin.circle.BR

import navigator.ChatNavigator
import navigator.ProfileNavigator

import cn.peldarel.tiaoyin.common.util.ShareHelper
/**
 * CheckResult is suppressed because the subscribe results below are not kept.
 */
@SuppressLint("CheckResult")
class CWhisperViewHomeFollowModel(
    private val binding: ViewDataBinding,
    private val whisper: CWhisper,
    showMore: Boolean,
    clickMore: Boolean = true,
    private var from: String = ""
) : BaseViewModel() {
    var moreOptListener: WhisperActionListener? = null
    var expanded = false

    init {
        val context = binding.root.context
        binding.setVariable(BR.enabled, true)
        binding.setVariable(BR.showMore, showMore)
        // The !! makes every layout used with this model require an expandable_text view, or
        // construction throws.
        val expandTextView = binding.root.findViewById<ExpandTextView>(R.id.expandable_text)!!
        expandTextView.setListener(object : ExpandTextView.Listener {
            override fun onStateChanged(isCollapsed: Boolean) {
                whisper.collapsed = isCollapsed
            }

        })
        // Each handler is subscribed on the object returned for its view; the emitted value is
        // passed on but ignored by the handlers.
        nh.c_2.b(binding.root.findViewById(R.id.follow))
            .subscribe { onFollowClick(it) }
        nh.c_2.b(binding.root.findViewById(R.id.comment_count))
            .subscribe { onCommentClick(it) }
        nh.c_2.b(binding.root.findViewById(R.id.like_layout))
            .subscribe { onLikeClick(it) }

        // When clickMore is false, btn_more gets no handler from this model.
        if (clickMore) {
            nh.c_2.b(binding.root.findViewById(R.id.btn_more))
                .subscribe { onMoreClick(context, it) }
        }
    }

    private fun shareWhisper(cWhisper: CWhisper) {
        // Nothing happens when the whisper has no share data. After a share, the row is rebound to
        // show the updated whisper.
        cWhisper.share?.let {
            ShareHelper.share(
                activity,
                cWhisper
            ) { refreshAfterShare() }
        }
    }

    private fun refreshAfterShare() {
        binding.setVariable(BR.item, whisper)
    }

    fun sendMarryGift(context: Context, cWhisper: CWhisper) {
        // Nothing happens without marryInfo. The user is asserted non-null and the context must
        // resolve to a BaseActivity, or these calls throw.
        if (cWhisper.marryInfo != null) {
            val marryId: Long = cWhisper.marryInfo!!.marryId
            GiftRouter.openMarryGift(
                ViewUtils.activityFromContext(context) as BaseActivity,
                marryId,
                cWhisper.user!!,
                cWhisper.eventFrom(),
                CWhisperViewHomeFollowModel.BlessScoreGiftCallback(cWhisper, this)
            )
        }
    }

    fun jumpToProfile(context: Context, user: User?, notJumpProfile: Boolean) {
        user?.let {
            // Only one's own profile is suppressed, and only when notJumpProfile is set. A null
            // user does nothing.
            if (notJumpProfile && user.isSelf == 1) {
                return
            }
            ProfileNavigator.openProfile(context, user)
        }
    }



    fun openWhisperDetail(context: Context, data: CWhisper?) {
        if (data == null) {
            return
        }
        // The u_chat event is committed before navigation, using the whisper's eventFrom.
        EventStat.event("u_chat")
            .from(data.eventFrom)
            .commit()
        ChatNavigator.openChat(context, data.user, data)
    }

    /**
     * Resolved from the root view on every access. The cast throws if the view is not hosted in a
     * FragmentActivity.
     */
    private val activity: FragmentActivity
        get() = ViewUtils.activityFromView(binding.root) as FragmentActivity

    private fun onFollowClick(o: Any) {
        ShareHelper.follow(whisper) { refreshAfterFollow() }

    }

    private fun onMoreClick(context: Context, o: Any) {
        val circle: Circle? = whisper.circle
        // A missing circle or whisper id becomes 0 in the report source.
        val circleId: Long = circle?.cId ?: 0L
        var whisperId = whisper.cWhisperId
        if (whisperId == null)
            whisperId = 0L
        val source = ReportCSource(
            null,
            circleId,
            whisperId,
            null,
            null
        )
        val dialog = ActionSheetDialog(activity)
        dialog.addItem(
            CommonR.string.share, ::shareFromMenu
        )
        // The pin items appear only when from equals "4" and the author allows sticking to the
        // top. isStickTop() == 0 offers pinning; any other value offers cancel.
        if(from=="4"){
            val user =whisper.user
            if(user!=null&&user.canStickTop){
             if(whisper.isStickTop()==0){
                    dialog.addItem(
                        R.string.sticktop, { stickTop(context, it) })
                }else{
                    dialog.addItem(
                        R.string.sticktop_cancel, { unpinStickTop(context, it) })
                }
            }
        }
        // Own whispers get visibility choices keyed by selfPub. 0 offers hide-location and
        // personal, 1 offers public and hide-location, and any other value offers public and
        // personal; delete follows in every case. Other users' whispers get only a report item.
        if (whisper.user != null && whisper.user!!.isSelf == 1) {
            when (whisper.selfPub) {
                0 -> {
                    dialog.addItem(
                        CommonR.string.who_can_see_hide_location,
                        { hideLocation(context, it) })
                    dialog.addItem(
                        CommonR.string.who_can_see_personal,
                        { makePersonalFromHidden(context, it) })
                }
                1 -> {
                    dialog.addItem(
                        CommonR.string.who_can_see_public, { makePublic(context, it) })
                    dialog.addItem(
                        CommonR.string.who_can_see_hide_location,
                        { hideLocationFromPublic(context, it) })
                }
                else -> {
                    dialog.addItem(
                        CommonR.string.who_can_see_public, {
                            makePublicFromPersonal(
                                context,
                                it
                            )
                        })
                    dialog.addItem(
                        CommonR.string.who_can_see_personal,
                        { makePersonal(context, it) })
                }
            }

            dialog.addItem(
                CommonR.string.delete, { deleteWhisper(context, it) })
        } else {
            dialog.addReportItem(source)
        }
        dialog.showSheet()

    }


    /**
     * The label passed in by the dialog is ignored.
     */
    private fun shareFromMenu(s: String) {
        shareWhisper(whisper)
    }

    /**
     * Actions are told apart only by label text, so the listener must compare against the same
     * string resources. hideLocation and hideLocationFromPublic send identical text, as do
     * makePublic and makePublicFromPersonal, and makePersonal and makePersonalFromHidden.
     */
    private fun hideLocation(context: Context, s: String) {
        moreOptListener?.onCWhisperAction(whisper, context.getString(CommonR.string.who_can_see_hide_location))
    }

    private fun hideLocationFromPublic(context: Context, s: String) {
        moreOptListener?.onCWhisperAction(
            whisper,
            context.getString(CommonR.string.who_can_see_hide_location)
        )
    }

    private fun makePersonalFromHidden(context: Context, s: String) {
        moreOptListener?.onCWhisperAction(whisper, context.getString(CommonR.string.who_can_see_personal))
    }

    private fun makePublic(context: Context, s: String) {
        moreOptListener?.onCWhisperAction(whisper, context.getString(CommonR.string.who_can_see_public))
    }

    private fun makePersonal(context: Context, s: String) {
        moreOptListener?.onCWhisperAction(whisper, context.getString(CommonR.string.who_can_see_personal))
    }
private fun  stickTop(context: Context, s: String){
    moreOptListener?.onCWhisperAction(whisper, context.getString(R.string.sticktop))
}
    private fun  unpinStickTop(context: Context, s: String){
        moreOptListener?.onCWhisperAction(whisper, context.getString(R.string.sticktop_cancel))
    }


    private fun makePublicFromPersonal(context: Context, s: String) {
        moreOptListener?.onCWhisperAction(whisper, context.getString(CommonR.string.who_can_see_public))
    }

    private fun deleteWhisper(context: Context, s: String) {
        moreOptListener?.onCWhisperAction(whisper, context.getString(CommonR.string.delete))
    }

    private fun onCommentClick(o: Any) {
        // A new reply dialog is created on every click, carrying this whisper.
        val commentFragment = CircleReplyDialogFragment()
        commentFragment.whisper = whisper
        commentFragment.show(activity.supportFragmentManager)
    }

    fun refreshAfterFollow() {
        binding.setVariable(BR.item, whisper)
    }

    private fun onLikeClick(o: Any) {
        // like_layout is looked up again so ShareHelper.like gets the view, with false as its
        // flag; the row is rebound afterwards.
        val view = binding.root.findViewById<View>(R.id.like_layout)!!
        ShareHelper.like(view, whisper, false) { refreshAfterLike() }
    }

    fun refreshAfterLike() {
        binding.setVariable(BR.item, whisper)
    }

    /**
     * Gift callback holding the whisper and model so the blessing score can be updated and redrawn
     * after a gift is sent.
     */
    class BlessScoreGiftCallback(private val whisper: CWhisper, private val model: CWhisperViewHomeFollowModel) :
        GiftRouter.GiftCallback {
        override fun onGiftSent(
            giftItemData: GiftItemData,
            giftNum: Int,
            increase: Int
        ) {
            // marryInfo is read when the gift arrives; if it has been cleared by then, nothing
            // changes.
            val marryInfo = whisper.marryInfo
            if (marryInfo != null) {
                // The score grows by the reported increase, e.g. 10 + 5 gives 15, and the row is
                // then rebound to show it.
                marryInfo.blessScore += increase
                model.binding.setVariable(BR.item, model.whisper)
            }
        }
    }
}
