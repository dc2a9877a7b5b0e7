package cn.peldarel.tiaoyin.im.activity

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import chat.ChatListSync
import chat.MessageSender
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.common.bean.ResultUserList
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.im.R
import app.im.net.ImMessagePoller
import cn.peldarel.tiaoyin.common.service.ImApi
import cn.peldarel.tiaoyin.common.service.inviteState
import app.network.HttpClient
import app.util.ToastUtil

/**
 * Sends the game and invite requests for a private chat with user. Each request carries a whisper
 * context: whisperType (1 for whisper, 2 for cWhisper, 0 for none) and the id read from wId.
 * Reading wId clears both pending whispers, so a pending whisper is attached to one request only.
 * Every call therefore passes whisperType before wId, because Kotlin evaluates arguments left to
 * right. If the order were swapped, the type would always be 0. Successful dare and truth invites
 * trigger a message poll. Guess-song results always schedule a chat list sync.
 */
class MsgListViewModel : ViewModel() {
    private val mImService = HttpClient.retrofit.create(ImApi::class.java)
    var whisper: WhisperData? = null
    var cWhisper: CWhisper? = null

    var user: User? = null

    // Returns the pending whisper id and clears the pending whisper
    private val wId: Long
        get() {
            var whisperId = 0L
            if (whisper != null) {
                whisperId = whisper!!.wId
            } else if (cWhisper != null) {
                val cWhisperId = cWhisper!!.cWhisperId
                if (cWhisperId != null) {
                    whisperId = cWhisperId
                }
            }
            whisper = null
            cWhisper = null
            return whisperId
        }

    private val whisperType: Int
        get() = if (whisper != null) {
            1
        } else if (cWhisper != null) {
            2
        } else {
            0
        }

    private fun onOperationResult(data: CommonData) {
        if (data.hasError) {
            ToastUtil.toastText(data.error.usermsg);
        }
        // Runs even after an error toast, so the chat list syncs for every server reply.
        ChatListSync.scheduleSync()

    }

    private fun onOperationError(throwable: Throwable) {
        throwable.printStackTrace()
        ToastUtil.toastRes(R.string.invite_cg_failed)
    }

    private fun onInviteResult(callback: (success: Boolean) -> Unit, resultUserList: ResultUserList) {
        // Only a boolean reaches the caller; the server's error message is not shown.
        if (resultUserList.hasError) {
            callback(false)
            return
        }

        callback(true)

    }

    private fun onInviteError(callback: (success: Boolean) -> Unit, throwable: Throwable) {
        throwable.printStackTrace()
        callback(false)
    }

    private fun onStartResult(data: CommonData) {
        if (data.hasError) {
            ToastUtil.toastText(data.error.usermsg);
            return
        }
        ImMessagePoller.pollMessages()
    }

    private fun onStartError(throwable: Throwable) {
        throwable.printStackTrace()
        ToastUtil.toastText("大冒险发起失败，请重试")
    }

    private fun onChatResult(data: CommonData) {
        if (data.hasError) {
            ToastUtil.toastText(data.error.usermsg);
            return
        }
        ImMessagePoller.pollMessages()
    }

    private fun onChatError(throwable: Throwable) {
        throwable.printStackTrace()
        ToastUtil.toastText("真心话发起失败，请重试")
    }

    @SuppressLint("CheckResult")
    fun startGuessSong(){
        EventStat.newEvent("im_guesssongstart").putString("yUId", user?.userBase?.uId?: "").send()
        // The event and the request both use an empty uId when user or its base is missing;
        // startGuessSong does not check for a null user.
        mImService.guessSongStart(user?.userBase?.uId?: "", whisperType, wId)
            .subscribe(
                { onOperationResult(it) },
                { onOperationError(it) }
            )
    }

    @SuppressLint("CheckResult")
    fun inviteUser(yUId: String, wId: Long, callback: (success: Boolean) -> Unit) {
        // The parameter wId is the target whisper; this.wId is the consuming getter for the
        // pending one. Named arguments are still evaluated in written order, so fromType is read
        // before fromRId clears it.
        mImService.inviteState(yUId, wId, 5, fromType = whisperType, fromRId = this.wId)
            .subscribe(
                { onInviteResult(callback, it) },
                { onInviteError(callback, it) }
            )
    }

    fun startAdventure() {
        // No request is sent and the pending whisper stays set when there is no user.
        if (user == null) {
            return
        }
        mImService.dareInvite(user?.userBase?.uId?: "", whisperType, wId)
            .subscribe(
                { onStartResult(it) },
                { onStartError(it) }
            )
    }

    fun startChatGame() {
        if (user == null) {
            return
        }
        mImService
            .truthInvite(user?.userBase?.uId?: "", whisperType, wId)
            .subscribe(
                { onChatResult(it) },
                { onChatError(it) }
            )
    }

    @SuppressLint("CheckResult")
    fun invite(msg: Msg) {
        // Invites the chat partner into the message's whisper, using 0 if it has none, and ignores
        // the outcome.
        inviteUser(user?.userBase?.uId?: "", msg.content.whisper?.wId ?: 0) {}
    }

    fun sendMsg(chat: Chat, msg: Msg) {
        // Passes the pending whisper along with the new message, which clears it.
        MessageSender.sendNew(chat, msg, whisperType, wId)
    }
}
