/*
 * Holds the state of a live room's message panel: dispatchMessages sorts each incoming MsgFlow
 * batch into per-kind LiveData streams, and addHistoryMessages puts a filtered batch in front of
 * liveMessages. An unread counter feeds the new-messages hint. The counter only grows while
 * isFirstPage is false. Setting isFirstPage to true, directly or through resetUnread, zeroes it,
 * so a screen should flip that flag as its list leaves and returns to the first page.
 */
package cn.peldarel.tiaoyin.live.viewmodel

import androidx.lifecycle.ViewModel
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import cn.peldarel.tiaoyin.common.bean.live.MsgFlow

class MsgViewModel : ViewModel() {
    var hasLoaded: Boolean = false
    val tipText = BBMutableLiveData<String>()
    val liveMessages = BBMutableLiveData<List<LiveMsg>>()
    val badgeCount = BBMutableLiveData<Int>()

    val chatMessages = BBMutableLiveData<List<LiveMsg>>()
    val noticeMessages = BBMutableLiveData<List<LiveMsg>>()
    val specialMessages = BBMutableLiveData<List<LiveMsg>>()
    val giftMessages = BBMutableLiveData<MutableList<LiveMsg>>()
    val receivedMessages = BBMutableLiveData<List<LiveMsg>>()
    val systemMessages = BBMutableLiveData<List<LiveMsg>>()

    var unreadCount = 0
        private set

    /** Whether the message list shows its newest message; the "new messages" label is hidden then. */
    var isLast = false

    var isFirstPage = true
        set(value) {
            field = value
            if (value) unreadCount = 0
        }

    /**
     * Builds six fresh lists on each call and assigns every stream, even when its list is empty,
     * so each call replaces the previous batch instead of adding to it, and observers of all six
     * streams are notified.
     */
    fun dispatchMessages(msgFlow: MsgFlow) {
        val chat = arrayListOf<LiveMsg>()
        val notice = arrayListOf<LiveMsg>()
        val special = arrayListOf<LiveMsg>()
        val gift = arrayListOf<LiveMsg>()
        val received = arrayListOf<LiveMsg>()
        val system = arrayListOf<LiveMsg>()
        for (msg in msgFlow.msgList.msg) {
            // each message goes to the first stream whose type matches
            when (msg.mType) {
                // LiveMsg.getTypeGift() goes to the gift stream together with 29. Types that match no
                // branch, and text-like types with an empty receiveUId, are dropped.
                26, 27 -> chat.add(msg)
                LiveMsg.getTypeGift(),
                29 -> gift.add(msg)
                25 -> special.add(msg)
                28 -> notice.add(msg)
                else -> if ((msg.mType == LiveMsg.getTypeText() || msg.mType == 30 || msg.mType == LiveMsg.getTypeKtvApply() || msg.mType == LiveMsg.getTypeKtvHechangApply()) && msg.receiveUId.isNotEmpty()) {
                    received.add(msg)
                }
            }
        }
        chatMessages.value = chat
        noticeMessages.value = notice
        specialMessages.value = special
        giftMessages.value = gift
        receivedMessages.value = received
        systemMessages.value = system
    }

    /**
     * Puts the list back on its first page, which also stops addUnread from counting until
     * isFirstPage is set to false again.
     */
    fun resetUnread() {
        isFirstPage = true
        unreadCount = 0
        badgeCount.value = 1
    }

    fun getUnreadHint(): String {
        // Counts above 50 collapse to one fixed label: 51 gives the 50+ text, while 50 is still
        // shown as the number.
        if (unreadCount > 50) {
            return "50+条新消息"
        }
        return "$unreadCount 条新消息"
    }

    fun addHistoryMessages(msgFlow: MsgFlow) {
        val temp = ArrayList<LiveMsg>()
        for (msg in msgFlow.msgList.msg) {
            if (msg.mType in listOf(
                    LiveMsg.getTypeText(),
                    30,
                    LiveMsg.getTypeSystem(),
                    LiveMsg.getTypeKtvApply(),
                    LiveMsg.getTypeKtvHechangApply(),
                    LiveMsg.getTypeWarning(),
                    LiveMsg.getTypeNotice(),
                    LiveMsg.getTypeTextLike(),
                    LiveMsg.getTypeGiftText(),
                    LiveMsg.getTypeToast()
                )
            ) {
                temp.add(msg)
            }
        }
        // An empty filtered batch leaves liveMessages untouched. Otherwise the batch keeps its own
        // order and goes in front of the older items, so [A, B] with a batch of [X] becomes [X, A,
        // B].
        if (temp.isNotEmpty()) {
            val oldList = liveMessages.value ?: emptyList()
            temp.addAll(oldList)
            liveMessages.value = temp
        }
    }

    fun addUnread(count: Int) {
        if (!isFirstPage) {
            unreadCount += count
        }
    }

    companion object
}
