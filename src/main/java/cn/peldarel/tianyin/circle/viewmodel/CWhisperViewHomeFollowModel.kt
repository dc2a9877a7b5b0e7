/*
 * Binds one CWhisper post in a follow feed to its data-binding layout and turns taps on it into
 * actions. The constructor sets the layout flags, then subscribes to clicks on the follow, comment
 * count, like and (when clickMore is true) more buttons. Each handler calls WhisperActions, a
 * dialog or a router, and on success sets BR.data again so the layout redraws from the same, now
 * changed, data object. The more menu builds its items from who owns the post, its selfPub value
 * and its stick-top state, then passes the chosen label to menuHandler. GiftSendCallback reaches
 * back into the model to refresh the view after a marriage gift is sent.
 */
package cn.peldarel.tianyin.circle.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.jakewharton.rxbinding3.view.clicks
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseViewModel
import cn.peldarel.bblib.view.ExpandTextView
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.reply.CircleReplyDialogFragment
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.common.router.GiftRouter
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.service.WhisperActions
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.util.ActivityUtils
import cn.peldarel.tiaoyin.common.widget.ReportCSource
import cn.peldarel.tiaoyin.common.widget.MoreMenuBuilder
import cn.peldarel.tianyin.circle.BR
import whisper.WhisperActionListener

/**
 * The Disposable returned by each subscribe call in init is not kept, which is what this lint
 * check would flag.
 */
@SuppressLint("CheckResult")
class CWhisperViewHomeFollowModel(
    private val binding: ViewDataBinding,
    private val data: CWhisper,
    showMore:Boolean,
    clickMore: Boolean = true,
    private var from: String = ""
) : BaseViewModel() {
    private var expanded: Boolean = false//是否已展开
    /**
     * Stays null until setMenuHandler is called, and every menu action calls it through ?., so a
     * menu choice made before then has no effect.
     */
    private var menuHandler : WhisperActionListener? = null

    init {
        val ctx = binding.root.context

        binding.setVariable(BR.isFollowPage, true)
        binding.setVariable(BR.showMore, showMore)

        // Because of the !!, construction throws if the layout lacks this view; the same holds for
        // each findViewById lookup below.
        val view =  binding.root.findViewById<ExpandTextView>(R.id.expandable_text)!!
        // Writes the collapse state onto the CWhisper itself, so it is stored with the post rather
        // than in this model.
        view.listener = object : ExpandTextView.CollapseListener{
            override fun onCollapsedChanged(isCollapsed: Boolean) {
                data.collapsed = isCollapsed
            }
        }

        binding.root.findViewById<View>(R.id.follow)!!
            .clicks()
            .subscribe {
                onFollowClick(it)
            }

        binding.root.findViewById<View>(R.id.comment_count)!!
            .clicks()
            .subscribe {
                openReplyDialog(it)
            }

        binding.root.findViewById<View>(R.id.like_layout)!!
            .clicks()
            .subscribe {
                onLikeClick(it)
            }

        // When clickMore is false, this model attaches no listener to the more button.
        if (clickMore) {
            binding.root.findViewById<View>(R.id.btn_more)!!
                .clicks()
                .subscribe {
                    showMoreMenu(ctx,it)
                }
        }

    }

    private fun onShareSelected(s: String) {
        shareWhisper(data)
    }

    private fun shareWhisper(cWhisper: CWhisper) {
        // A post with no share info does nothing when shared.
        if( cWhisper.share == null) return
        // Once sharing completes, the callback sets the same data object again so the bound views
        // show its updated fields.
        WhisperActions.share(getActivity(), cWhisper) {
            binding.setVariable(BR.data, data)
        }
    }

    private fun openReplyDialog(o: Any) {
        CircleReplyDialogFragment().apply {
            setWhisper(data)
        }.show(getActivity().supportFragmentManager)
    }

    private fun showMoreMenu(context: Context, it: Any) {
        // If the circle or the whisper id is missing, 0 is used in its place.
        val source = ReportCSource(
            cricleId = data.circle?.cId ?: 0,
            cWhisperId = data.cWhisperId ?: 0
        )
        MoreMenuBuilder(getActivity()).apply {
            addResItem(R.string.share,{ onShareSelected(it) })

            // Stick-top items appear only when from is "4" and the author may stick posts. An
            // isStickTop of 0 offers "stick top", and any other value offers "cancel".
            if (from == "4"
                && data.user?.canStickTop == true
            ){
                if (data.isStickTop == 0) {
                    addResItem(R.string.sticktop,{onStickTopMenuClick(context,it)})
                } else {
                    addResItem(R.string.sticktop_cancel,{onStickTopCancelAltMenuClick(context,it)})
                }
            }

            // The owner of the post gets two visibility items plus delete, and everyone else gets
            // report. For example, with selfPub 1 the owner sees public and hide location. Values
            // other than 0 and 1 fall to the else branch, which offers public and personal.
            if (data.user?.isSelf == 1) {
                when (data.selfPub) {
                    0 -> {
                        addResItem(R.string.who_can_see_hide_location,{onHideLocationMenuClick(context,it)})
                        addResItem(R.string.who_can_see_personal,{onPersonalMenuClick(context,it)})
                    }

                    1 -> {
                        addResItem(R.string.who_can_see_public,{onPublicMenuClick(context,it)})
                        addResItem(R.string.who_can_see_hide_location,{onHideLocationShareClick(context,it)})
                    }

                    else -> {
                        addResItem(R.string.who_can_see_public,{onPublicShareClick(context,it)})
                        addResItem(R.string.who_can_see_personal,{onPersonalShareClick(context,it)})
                    }
                }
                addResItem(R.string.delete,{onDeleteMenuClick(context,it)})
            }else{
                addCReport(source)
            }
        }.showMoreMenu()
    }

    private fun onLikeClick(it: Any) {
        WhisperActions.like(binding.root.findViewById<View>(R.id.like_layout)!!, data, false) {
            binding.setVariable(BR.data, data)
        }
    }

    /**
     * Each menu action passes the localized text of its string resource as the action, so the
     * listener tells actions apart by those resource strings.
     */
    private fun onDeleteMenuClick(context: Context, s: String) {
        menuHandler?.onCWhisperAction(data, context.getString(R.string.delete))
    }

    private fun onStickTopCancelMenuClick(context: Context, s: String) {
        menuHandler?.onCWhisperAction(data, context.getString(R.string.sticktop_cancel))
    }

    private fun onStickTopMenuClick(context: Context, s: String) {
        menuHandler?.onCWhisperAction(data,context.getString(R.string.sticktop))
    }

    private fun onStickTopCancelAltMenuClick(context: Context, s: String) {
        menuHandler?.onCWhisperAction(data,context.getString(R.string.sticktop_cancel))
    }

    private fun onHideLocationMenuClick(context: Context, s: String) {
        menuHandler?.onCWhisperAction(data,context.getString(R.string.who_can_see_hide_location))
    }

    private fun onPersonalMenuClick(context: Context, s: String) {
        menuHandler?.onCWhisperAction(data,context.getString(R.string.who_can_see_personal))
    }

    private fun onPublicMenuClick(context: Context, s: String) {
        menuHandler?.onCWhisperAction(data, context.getString(R.string.who_can_see_public))
    }

    private fun onHideLocationShareClick(context: Context, s: String) {
        menuHandler?.onCWhisperAction(data,context.getString(R.string.who_can_see_hide_location))
    }

    private fun onPublicShareClick(context: Context, s: String) {
        menuHandler?.onCWhisperAction(data,context.getString(R.string.who_can_see_public))
    }

    private fun onPersonalShareClick(context: Context, s: String) {
        menuHandler?.onCWhisperAction(data,context.getString(R.string.who_can_see_personal))
    }

    /**
     * Does nothing when the post has no marryInfo. It throws if the post has no user or if the
     * context does not resolve to a BaseActivity.
     */
    fun sendMarryGift(context: Context,cWhisper: CWhisper){
        cWhisper.marryInfo?.run {
            val marryId = this.marryId
            val callback = GiftSendCallback(cWhisper,this@CWhisperViewHomeFollowModel)
            GiftRouter.sendBlessGift(ActivityUtils.getActivityFromContext(context) as BaseActivity,marryId,cWhisper.user!!,cWhisper.eventFrom(),callback)
        }
    }

    /**
     * Returns without navigating when there is no user, or when the user is the viewer and
     * notJumpProfile is true.
     */
    fun openProfile(context: Context, user: User?, notJumpProfile: Boolean) {
        if (user == null)
            return
        if (user.isSelf == 1 && notJumpProfile)
            return
        UserRouter.openUserProfile(context, user)
    }

    /**
     * Sends a u_chat event tagged with the post's source before it opens the chat for the post's
     * author.
     */
    fun startChat(context: Context, data: CWhisper?) {
        if (data == null) return
        EventStat.newEvent("u_chat")
            .withFrom(data.eventFrom)
            .send()
        ImRouter.openCWhisper(context,data.user,data)
    }

    /**
     * The cast throws if the root view is not hosted in a FragmentActivity.
     */
    private fun getActivity() = ActivityUtils.getActivityFromView(binding.root) as FragmentActivity

    private fun onFollowClick(it: Any) {
        WhisperActions.follow(data) {
            binding.setVariable(BR.data, data)
        }
    }


    /**
     * Only stores the flag; collapse state itself comes through the ExpandTextView listener set up
     * in init.
     */
    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    fun setMenuHandler(menuHandler: WhisperActionListener?) {
        this.menuHandler = menuHandler
    }

    /**
     * Holds the post and its view model so the view can be refreshed once the gift is sent.
     */
    class GiftSendCallback(private val whisper: CWhisper,private val viewModel:CWhisperViewHomeFollowModel):GiftRouter.OnSendGiftResultListener{
        override fun onGiftSent(giftItemData: GiftItemData, giftNum: Int, increase: Int) {
            whisper.marryInfo?.let {
                // Adds the reported increase to the score. For example, a blessScore of 10 with an
                // increase of 5 becomes 15, and then the layout is rebound. This happens only when
                // the post has marryInfo.
                it.blessScore = it.blessScore + increase
                viewModel.binding.setVariable(BR.data,viewModel.data)
            }
        }

    }
}
