/*
 * Data-binding adapters that fill MsgEvaluationView's option list from a chat message and decide
 * what tapping an option does. Each option adapter runs the same steps: it stores the message on
 * the binding, registers one row layout, attaches a vertical list, replaces mList with the
 * message's options and hides the view when there are none. The click handlers differ. Guess and
 * msg mark one option as selected and save the message, interact routes by option type, and zxh
 * only sends a reply. Saving needs the chat set by the chat adapter and is skipped while that is
 * null.
 */
@file:JvmName("MsgEvaluationViewKt")

package cn.peldarel.tiaoyin.im.widget

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.EvaluationOption
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.activity.MsgListActivity
import cn.peldarel.tiaoyin.im.activity.MsgListViewModel
import chat.store.ChatDatabase
import app.util.ToastUtil

@BindingAdapter("guess")
fun MsgEvaluationView.bindGuessOptions(msg: Msg) {
    mBinding.setMsg(msg)
    val delegate = ViewTypeDelegate<EvaluationOption>()
    delegate.registerClassType(EvaluationOption::class.java, R.layout.item_msg_evaluation_option)
    mAdapter.setMultiTypeDelegate(delegate)
    mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
    mBinding.recyclerView.adapter = mAdapter
    val options = msg.content.options
    // Clearing before adding means a rebound view shows only the new message's options and never
    // adds them to the previous ones.
    mList.clear()
    mList.addAll(options)
    mAdapter.notifyDataSetChanged()
    if (mList.isEmpty()) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
    }
    mAdapter.setOnItemClickListener { adapter, view, i ->
        val item = adapter.getItem(i) as EvaluationOption
        // Only one option can be selected: every option is reset, and only the one equal to the
        // tapped item is flagged, so any previous choice is cleared.
        for (option in mList) {
            option.isSelect = option == item
        }
        adapter.notifyDataSetChanged()
        // The answer is checked only inside MsgListActivity. In any other host the selection
        // changes on screen, but nothing is sent or saved.
        if (context is MsgListActivity) {
            (context as MsgListActivity).answerGuessSong(item.text) { checkExamRewardResult ->
                if (checkExamRewardResult) {
                    // The message is written back only when the callback returns true and a chat
                    // has been bound.
                    chat?.let {
                        ChatDatabase.updateMsg(it, msg)
                    }
                }
            }
        }
    }
}

@BindingAdapter("interact")
fun MsgEvaluationView.bindInteractOptions(msg: Msg) {
    mBinding.setMsg(msg)
    val delegate = ViewTypeDelegate<EvaluationOption>()
    delegate.registerClassType(EvaluationOption::class.java, R.layout.item_msg_interact_option)
    mAdapter.setMultiTypeDelegate(delegate)
    mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
    mBinding.recyclerView.adapter = mAdapter
    // Interact cards read guideOptions instead of options and use their own row layout.
    val options = msg.content.guideOptions
    mList.clear()
    mList.addAll(options)
    mAdapter.notifyDataSetChanged()
    if (mList.isEmpty()) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
    }
    mAdapter.setOnItemClickListener { _, _, i ->
        val item = mAdapter.getItem(i) as EvaluationOption? ?: return@setOnItemClickListener
        
        // Each option type maps to one action, and types outside 1 to 8 do nothing. Types 3 to 7
        // act only when the host is MsgListActivity.
        when (item.type) {
            1 -> SongRouter.openRecord(context)
            2 -> {
                val ptu = msg.content.whisper
                // The chord view needs the message's whisper. Without one, the tap is ignored.
                if (ptu != null) {
                    SongRouter.createChordView(context as BaseActivity, ptu)
                }
            }
            3 -> {
                if (context is MsgListActivity) {
                    val ptu = msg.content.whisper
                    // An invite needs a whisper on the message, but the whole message is what gets
                    // passed on.
                    if (ptu != null) {
                        val viewModel = ViewModelProvider(context as MsgListActivity).get(MsgListViewModel::class.java)
                        viewModel.invite(msg)
                    }
                }
            }
            4 -> {
                if (context is MsgListActivity) {
                    val viewModel = ViewModelProvider(context as MsgListActivity).get(MsgListViewModel::class.java)
                    val user = viewModel.user
                    // The reply dialog opens only when the view model holds a user whose userBase
                    // has a uId.
                    if (user != null) {
                        if ((user.userBase?.uId) != null) {
                            InviteReplyDialog(context, viewModel).show()
                        }
                    }
                }
            }
            5 -> {
                if (context is MsgListActivity) {
                    (context as MsgListActivity).showTrueLoveTip()
                }
            }
            6 -> {
                if (context is MsgListActivity) {
                    (context as MsgListActivity).onDareClick()
                }
            }
            7 -> {
                if (context is MsgListActivity) {
                    (context as MsgListActivity).loadMoreMessages()
                }
            }
            8 -> {
                UserRouter.openMarket(context)
            }
        }
    }
}

@BindingAdapter("msg")
fun MsgEvaluationView.bindMsgOptions(msg: Msg) {
    mBinding.setMsg(msg)
    val delegate = ViewTypeDelegate<EvaluationOption>()
    delegate.registerClassType(EvaluationOption::class.java, R.layout.item_msg_evaluation_option)
    mAdapter.setMultiTypeDelegate(delegate)
    mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
    mBinding.recyclerView.adapter = mAdapter
    val options = msg.content.options
    mList.clear()
    mList.addAll(options)
    mAdapter.notifyDataSetChanged()
    if (mList.isEmpty()) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
    }
    mAdapter.setOnItemClickListener { adapter, view, i ->
        val option = adapter.getItem(i) as EvaluationOption
        for (opt in mList) {
            opt.isSelect = opt == option
        }
        adapter.notifyDataSetChanged()
        // The selection is saved before any reply, so it is kept even when the branch below only
        // shows a toast.
        chat?.let {
            ChatDatabase.updateMsg(it, msg)
        }
        // each message type answers with its own reply type
        when (msg.mType) {
            // Example: tapping an option on a type 22 message sends a type 23 reply with the
            // option text and msg.content.wId, then reports it with code 10 and the bottle throw
            // type.
            22 -> {
                (context as MsgListActivity).sendMsg(
                    23, option.text, null, null, null, null, msg.content.wId, null, 0
                )
                BehaviorReporter.reportBottleThrow(10, msg.mId, msg.content.wId, msg.content.bottleThrowType)
            }
            54 -> {
                // The sender of a type 54 message gets only a toast. The receiver sends a type 55
                // reply that uses the option's own wId instead of the message's.
                if (msg.isSelf == 1) {
                    ToastUtil.postTextToast(context, "请等待对方回答哦")
                } else {
                    (context as MsgListActivity).sendMsg(
                        55,
                        option.text,
                        null,
                        null,
                        null,
                        null,
                        option.wId,
                        null,
                        0
                    )
                }
            }
            else -> {
                // All other types reply as type 21 with the message's wId, and the message's own
                // sender again gets only a toast.
                if (msg.isSelf == 1) {
                    ToastUtil.postTextToast(context, "领唱同学才能评价哦")
                } else {
                    (context as MsgListActivity).sendMsg(21, option.text, null, null, null, null, msg.content.wId, null, 0)
                }
            }
        }
    }
}

@BindingAdapter("zxh")
fun MsgEvaluationView.bindZxhOptions(msg: Msg) {
    mBinding.setMsg(msg)
    val delegate = ViewTypeDelegate<EvaluationOption>()
    delegate.registerClassType(EvaluationOption::class.java, R.layout.item_msg_evaluation_option)
    mAdapter.setMultiTypeDelegate(delegate)
    mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
    mBinding.recyclerView.adapter = mAdapter
    val options = msg.content.options
    mList.clear()
    mList.addAll(options)
    mAdapter.notifyDataSetChanged()
    if (mList.isEmpty()) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
    }
    // Zxh taps neither mark a selection nor save the message. A non-null option is sent as a type
    // 68 reply with the message's qId and isMate.
    mAdapter.setOnItemClickListener { adapter, view, i ->
        val option = mAdapter.getItem(i) as EvaluationOption?
        if (option != null) {
            (context as MsgListActivity).sendMsg(68, option.text, null, null, null, null, null, msg.content.qId, msg.content.isMate)
        }
    }
}

@BindingAdapter("chat")
fun MsgEvaluationView.bindChat(chat: Chat?) {
    // Stores the chat that the guess and msg click handlers use to save an updated message. While
    // it is null, those saves are skipped.
    this.chat = chat
}
