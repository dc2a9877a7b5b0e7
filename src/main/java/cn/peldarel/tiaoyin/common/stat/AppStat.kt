/*
 * Batches whisper play and download actions into one StatJson and sends it through
 * BehaviorReporter. trackAction is the entry point: whispers of wType 7 bypass the queue and are
 * reported at once, while the rest are queued in pendingActions and flushed right away.
 * flushIfChanged flushes early when the tab or type changes, and a listener on ActivityTracker
 * flushes whenever activityStopped becomes true. During a flush all queued actions fold into one
 * object, so the id, time and identification lists grow while tab and sId keep the value of the
 * last action that sets them.
 */
package cn.peldarel.tiaoyin.common.stat

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import app.util.ActivityTracker
import app.util.GsonUtils
import app.util.TimeFormatter
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.service.BehaviorReporter

internal object AppStat {

    /**
     * Shared by trackAction, flushIfChanged and every flush path, and emptied by each flush that
     * finds anything queued.
     */
    private var pendingActions: MutableList<StatAction> = arrayListOf()
    /**
     * Written after each accepted send and not read in this object.
     */
    private var lastFlushTime = 0L

    init {
        // Flush pending actions once activityStopped turns true
        ActivityTracker.activityStopped.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The callback fires on any change, but only the change to true flushes.
                if ((sender as ObservableBoolean).get()) {
                    flushWhisperActions()
                }
            }
        })
    }

    /**
     * Public flush entry point, locked on the AppStat object.
     */
    @Synchronized
    fun flush() {
        flushWhisperActions()
    }

    private fun flushWhisperActions() {
        // With an empty queue nothing is built or sent, and lastFlushTime stays as it was.
        if (pendingActions.size == 0) {
            return
        }
        val statJson = StatJson()
        pendingActions.forEach {
            statJson.wIds.add(it.whisper.wId)
            statJson.time.add(it.duration)
            statJson.identification.add(it.whisper.identification)

            // tab is rewritten for each action, so the last one wins. For example, mTab 3 gives
            // "3", and mTab -1 with a blank mTab2 gives "".
            statJson.tab = if (it.whisper.mTab != -1) {
                it.whisper.mTab.toString()
            } else {
                if (it.whisper.mTab2.isNotBlank()) {
                    it.whisper.mTab2
                } else ""
            }

            // Download is checked before the mTab 100 case, so a download of wType 6 gives sId 17
            // even on tab 100. A wType other than 6, 4 or 2 leaves sId as it was.
            if (it.action == ACTION_TYPE.ACTION_DOWNLOAD) {
                when (it.whisper.wType) {
                    6, 4 -> statJson.sId = 17
                    2 -> statJson.sId = 16
                }
            } else if (it.whisper.mTab == 100){
                when (it.action) {
                    ACTION_TYPE.ACTION_PLAY -> statJson.sId = 18
                    else -> {}
                }
            } else {
                when (it.whisper.wType) {
                    6, 4 -> when (it.action) {
                        ACTION_TYPE.ACTION_PLAY -> {
                            statJson.sId = 11
                        }
                        ACTION_TYPE.ACTION_PLAY_DONE -> statJson.sId = 15
                        else -> {}
                    }

                    2 -> when (it.action) {
                        ACTION_TYPE.ACTION_PLAY -> {
                            statJson.sId = 1
                            // Along with sId 1, a v_play event goes out at once, carrying the
                            // first queued duration as time when the list has any.
                            EventStat.newEvent("v_play")
                                .withFrom(it.whisper.eventFrom)
                                .apply {
                                    if (!statJson.time.isEmpty()){
                                        putInt("time", statJson.time.first())
                                    }
                                }
                                .send()
                        }
                        ACTION_TYPE.ACTION_PLAY_DONE -> {
                            EventStat.newEvent("v_play")
                                .withFrom(it.whisper.eventFrom)
                                .apply {
                                    if (!statJson.time.isEmpty()){
                                        putInt("time", statJson.time.first())
                                    }
                                }
                                .send()
                            // A completed play sends v_play and then v_playover, and sets sId 14.
                            EventStat.newEvent("v_playover")
                                .withFrom(it.whisper.eventFrom)
                                .send()
                            statJson.sId = 14
                        }
                        else -> {}
                    }
                }
            }
        }

        // The queue is cleared before sending, so a StatJson that send rejects is dropped, not
        // retried.
        pendingActions.clear()
        send(statJson)
    }

    private fun send(statJson: StatJson) {
        // isLegal decides; a rejected batch leaves lastFlushTime unchanged.
        if (!statJson.isLegal()) return
        BehaviorReporter.sendStatusEvent(statJson.sId, GsonUtils.toJson(statJson))
        lastFlushTime = TimeFormatter.currentServerTimeMillis()
    }

    fun trackAction(action: StatAction) {
        // wType 7 never enters the queue: play is reported as view type 2, done as 3, and download
        // is ignored.
        if (action.whisper.wType == 7){
            when(action.action){
                ACTION_TYPE.ACTION_PLAY -> BehaviorReporter.reportWhisperView(2, action.whisper, action.whisper.mTab2)
                ACTION_TYPE.ACTION_PLAY_DONE -> BehaviorReporter.reportWhisperView(3, action.whisper, action.whisper.mTab2)
                else -> {}
            }
        }else {
            // The flush right after the add sends this action together with anything already
            // queued.
            pendingActions.add(action)
            flushWhisperActions()
        }
    }

    fun flushIfChanged(whisper: WhisperData) {
        if (whisper.wType == 7){
            return
        }
        // Compares the incoming whisper with the last queued one on mTab, mTab2 and wType. Any
        // difference flushes the queue, so queued actions are not merged with a different tab or
        // type. The incoming whisper itself is not queued here.
        if (pendingActions.size > 0) {
            val lastAction = pendingActions.last()
            if (lastAction.whisper.mTab != whisper.mTab || lastAction.whisper.mTab2 != whisper.mTab2 || lastAction.whisper.wType != whisper.wType) {
                flushWhisperActions()
            }
        }
    }
}
