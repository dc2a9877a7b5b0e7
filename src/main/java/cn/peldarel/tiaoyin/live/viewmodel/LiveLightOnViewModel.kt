/*
 * Tracks how many light-on events the room has seen. countLightOnMsgs pulls light messages out of
 * each incoming flow and adds them to lightOnCount. sendLightOn reports the viewer's own light and
 * raises the count, and it needs roomLiveData to be set.
 */
package cn.peldarel.tiaoyin.live.viewmodel

import androidx.lifecycle.ViewModel
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.bean.live.MsgFlow
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import app.network.HttpClient

class LiveLightOnViewModel : ViewModel() {

    private val liveService = HttpClient.retrofit.create(LiveRoomApi::class.java)
    val lightOnCount = BBMutableLiveData<Int>().apply { value = 0 }

    var roomLiveData: BBMutableLiveData<LiveRoom>? = null

    /**
     * 统计msgs中点亮消息的个数，并将这些点亮消息从列表中移除
     */
    fun countLightOnMsgs(msg: MsgFlow) {
        var count = 0
        // The cast needs msgList.msg to be mutable at runtime, and light messages are removed in
        // place. For example, three messages with two lights leave one message and add 2 to the
        // count.
        val iterator = (msg.msgList.msg as MutableList<LiveMsg>).iterator()
        while (iterator.hasNext()) {
            val nextMsg = iterator.next()
            if (nextMsg.mType == LiveMsg.getTypeLight()) {
                count++
                iterator.remove()
            }
        }
        if (count > 0) {
            val oldCount = lightOnCount.value ?: 0
            lightOnCount.value = count + oldCount
        }
    }

    fun sendLightOn() {
        roomLiveData?.value?.apply {
            if (isSelf == 1) {
                // 房主无需点亮
                return
            }

            liveService.sendSlight(zId, System.currentTimeMillis())
                .subscribe({}, { it.printStackTrace() })
            // The count rises at once, without waiting for the request's result.
            lightOnCount.value = 1 + (lightOnCount.value ?: 0)
        }
    }
}
