/*
 * Turns playback events from AudioBus into analytics actions, but only for requests whose stat
 * object is a WhisperData. initBus() must be called before onPlayEvent receives anything, and
 * events are delivered on the main thread under one tag. A finished play, or the first completed
 * loop of a looping play, is tracked as play done. A stop records the listened time instead.
 */
package cn.peldarel.tiaoyin.media.voice

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.stat.ACTION_TYPE
import cn.peldarel.tiaoyin.common.stat.AppStat
import cn.peldarel.tiaoyin.common.stat.StatAction
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread

object AudioStat {
    private var lastWID: Long = 0

    fun initBus() {
        AudioBus.bus.register(this)
    }

    /**
     * Only events posted with exactly this tag string, spelled as it stands, are delivered here.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("play_evnet")])
    fun onPlayEvent(event: PlayEvent) {
        when (event.status) {
            PlayStatus.END -> event.request?.let { request ->
                val wd = request.statObject
                if (wd is WhisperData) {
                    AppStat.trackAction(StatAction(wd, ACTION_TYPE.ACTION_PLAY_DONE))
                }
            }
            PlayStatus.STOPPED -> event.request?.let { request ->
                val wd = request.statObject
                if (wd is WhisperData) {
                    // Full loops times duration plus the current position, divided by 1000; toLong
                    // keeps the product from overflowing Int. For example, a duration of 30000,
                    // loopCount 2 and position 5000 give 65.
                    val playedTime = ((event.duration.toLong() * event.loopCount + event.currentPosition) / 1000).toInt()
                    Log.i("AudioStat END", "${event.status}+${wd.mTab}+${event.loopCount}+${wd.mTab}+${wd.wId}+${playedTime}")
                    AppStat.trackAction(StatAction(wd, ACTION_TYPE.ACTION_PLAY, playedTime))
                }
            }
            PlayStatus.LOOPEND -> event.request?.let { request ->
                val wd = request.statObject
                // Only the first loop end counts, so a looping item is tracked as done once rather
                // than once per loop.
                if (wd is WhisperData && event.loopCount == 1) {
                    // 循环播放第一次播完
                    AppStat.trackAction(StatAction(wd, ACTION_TYPE.ACTION_PLAY_DONE))
                }
            }
            else -> {
            }
        }
    }

}
