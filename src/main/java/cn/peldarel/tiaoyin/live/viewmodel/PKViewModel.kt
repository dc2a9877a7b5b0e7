/*
 * Tracks one PK session for bound views: reassigning pkUser or pkInfo notifies observers, and the
 * countdown helpers recompute the remaining time from pkInfo.endTime on each call. startPk records
 * the agreement id from pkInfo and hands the session to LiveCenter. stopPk ends the live only when
 * a positive id was recorded, then clears it, so a repeated stop does nothing.
 */
package cn.peldarel.tiaoyin.live.viewmodel

import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.bblib.lifecycle.ObservableViewModel
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import cn.peldarel.tiaoyin.common.bean.live.MsgFlow
import cn.peldarel.tiaoyin.common.bean.live.PKInfo
import cn.peldarel.tiaoyin.common.util.DateUtil
import cn.peldarel.tiaoyin.live.core.LiveCenter
import app.util.TimeFormatter

class PKViewModel : ObservableViewModel() {
    var pkStatus: Int = 0
    var pkUser: User? = null
        set(value) {
            field = value
            notifyChange()
        }
    var pkInfo: PKInfo? = null
        set(value) {
            field = value
            notifyChange()
        }
    val pkRefresh = BBMutableLiveData<Int>()

    private var agrId: Long = 0L

    fun removePkMessages(msg: MsgFlow) {
        // Edits the batch in place, so the list behind msgList.msg must be mutable at runtime;
        // every removed message of type 21 sets pkRefresh to 1.
        val iterator = (msg.msgList.msg as MutableList<LiveMsg>).iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.mType == 21) {
                pkRefresh.value = 1
                iterator.remove()
            }
        }
    }

    fun getPKLeftDuration(): Long {
        // endTime is scaled by 1000 before it is compared with DateUtil.currentTime(). With
        // endTime 1000 and a current time of 995500 the result is 4500, and a missing or past end
        // gives 0.
        if (pkInfo != null && DateUtil.currentTime() < pkInfo!!.endTime * 1000) {
            return pkInfo!!.endTime * 1000 - DateUtil.currentTime()
        } else {
            return 0L
        }
    }

    fun getPkLeftLabel(): String {
        if (getPKLeftDuration() == 0L) {
            return "0"
        } else if (getPKLeftDuration() < 11000L) {
            return (getPKLeftDuration() / 1000L).toString()
        } else {
            return TimeFormatter.formatDuration(getPKLeftDuration())
        }
    }

    fun getPkLeftTime(): String {
        if (pkInfo != null && DateUtil.currentTime() < pkInfo!!.endTime * 1000) {
            return TimeFormatter.formatDuration(
                pkInfo!!.endTime * 1000 - DateUtil.currentTime()
            )
        } else {
            return "00:00"
        }
    }

    fun startPk(isOwner: Boolean) {
        if (pkInfo == null) return
        agrId = pkInfo?.yAgrParam?.agrId ?: 0L
        LiveCenter.updatePk(pkInfo, isOwner)
    }

    fun stopPk() {
        if (agrId <= 0) return
        agrId = 0L
        LiveCenter.endLive()
    }

    companion object
}
