/*
 * Gathers bullet-style room messages. appendBulletMessages scans an incoming MsgFlow and removes
 * every message of a listed bullet type from the flow's own list. The caller keeps only the
 * remaining messages, and the removed ones are appended to messages for observers.
 */
package cn.peldarel.tiaoyin.live.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import cn.peldarel.tiaoyin.common.bean.live.MsgFlow
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import app.network.HttpClient

class BulletViewModel : ViewModel() {

    private val liveService = HttpClient.retrofit.create(LiveRoomApi::class.java)
    /**
     * The list is mutated in place. Observers are notified by reassigning the same list.
     */
    val messages = MutableLiveData<MutableList<LiveMsg>>(ArrayList())

    // Moves bullet-type messages out of the flow and appends them to the bullet list
    fun appendBulletMessages(msg: MsgFlow) {
        // The flow's list must support removal, since matched items are taken out through this
        // iterator.
        val iterator = (msg.msgList.msg as MutableList<LiveMsg>).iterator()
        val bullets = ArrayList<LiveMsg>()
        while (iterator.hasNext()) {
            val item = iterator.next()


            // Types 22 and 24 are matched by number, alongside the named LiveMsg type constants.
            val bulletByType = when (item.mType) {
                LiveMsg.getTypeBroadcast() -> {
                    true
                }
                22 -> {
                    true
                }
                24 -> {
                    true
                }
                LiveMsg.getTypeBulletNotice() -> {
                    true
                }
                LiveMsg.getTypeEnter() -> {
                    true
                }
                LiveMsg.getTypeRankEnter() -> {
                    true
                }
                LiveMsg.getTypeFirstRecharge() -> {
                    true
                }
                LiveMsg.getTypeFirstChargeEnter() -> {
                    true
                }
                else -> {
                    false
                }
            }
            if (bulletByType) {
                bullets.add(item)
                iterator.remove()
            }


        }
        // Observers are notified only when something was moved. addAll alone would not trigger
        // LiveData, hence the self-assignment.
        if (!bullets.isEmpty()) {
            messages.value?.addAll(bullets)
            messages.value = messages.value
        }
    }
}
