/*
 * Turns each playback event from PlayHub into statistics calls through AppStat. Every event whose
 * request status is PLAY first flushes the attached WhisperData. END, LOOPEND and STOPPED events
 * then record actions only when the stat object is WhisperData and its user has isSelf == 0.
 */
package cn.peldarel.tiaoyin.media.voice

import android.util.Log
import cn.peldarel.tiaoyin.common.stat.ACTION_TYPE
import cn.peldarel.tiaoyin.common.stat.AppStat
import cn.peldarel.tiaoyin.common.stat.StatAction
import cn.peldarel.tiaoyin.common.bean.WhisperData

object PlayStatReporter {

    fun reportPlayEvent(event: PlayEvent) {
        // This checks the request status, not event.status, so the flush can occur together with
        // any of the cases below.
        if ( event.request?.status == RequestStatus.PLAY ) {
            (event.request?.statObject as? WhisperData)?.let {
                AppStat.flushIfChanged(it)
            }
        }

        when (event.status) {
            PlayStatus.END -> {
                (event.request?.statObject as? WhisperData)?.let { statObject ->
                    statObject.user?.let {
                        if (it.isSelf == 0) {
                            AppStat.trackAction(StatAction(statObject, ACTION_TYPE.ACTION_PLAY_DONE))
                        }
                    }
                }
            }
            PlayStatus.LOOPEND -> {
                (event.request?.statObject as? WhisperData)?.let { statObject ->
                    statObject.user?.let {
                        // Only the first completed loop counts as ACTION_PLAY_DONE, so repeated
                        // loops of the same item are not counted again.
                        if (it.isSelf == 0 && event.loopCount == 1 ) {
                            AppStat.trackAction(StatAction(statObject, ACTION_TYPE.ACTION_PLAY_DONE))
                        }
                    }
                }
            }
            PlayStatus.STOPPED -> {
                (event.request?.statObject as? WhisperData)?.let { statObject ->
                    statObject.user?.let { user ->
                        if ( user.isSelf == 0 ) {
                            // Full passes plus the current offset, divided by 1000. For example,
                            // duration 30000, loopCount 2 and currentPosition 5000 give (60000 +
                            // 5000) / 1000 = 65.
                            val duration = ((event.duration*event.loopCount+event.currentPosition)/1000).toInt()
                            Log.i("AudioStat END", "${event.status}+${statObject.mTab}+${event.loopCount}+${statObject.mTab}+" +
                                    "${statObject.wId}+$duration")

                            AppStat.trackAction(StatAction(statObject, ACTION_TYPE.ACTION_PLAY, duration))
                        }
                    }
                }
            }
            else -> {}
        }
    }
    
    private fun handlePlayEvent(event: PlayEvent) {
        reportPlayEvent(event)
    }
    
    fun startObserving() {
        // The observer is never removed in this object, so reporting continues for as long as
        // playEvents emits.
        PlayHub.playEvents.observeForever { event ->
            handlePlayEvent(event)
        }
    }
}
