/*
 * Runs a voice matching flow against the TelApi service and reports its progress through an
 * integer LiveData. startMatch asks for a match and keeps the returned message list. When the
 * response asks to wait, it starts polling the wait state, and each poll either queues another one
 * through the Handler or publishes the status and room. cancelMatch and onCleared stop the
 * polling, and callers observe getWaitStatus for results.
 */
package cn.peldarel.tiaoyin.im.match

import android.annotation.SuppressLint
import android.os.Handler

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.logging.Logger
import app.network.HttpClient
import app.rx.bindToLifecycle2
import app.session.SysDataManager
import app.util.ToastUtil

import cn.peldarel.tiaoyin.common.bean.mate.TelMsgList
import cn.peldarel.tiaoyin.common.bean.mate.TelRoom

import io.reactivex.disposables.Disposable

import cn.peldarel.tiaoyin.common.service.TelApi
import cn.peldarel.tiaoyin.common.service.matchState
import cn.peldarel.tiaoyin.common.service.waitState

class VoiceMateViewModel : ViewModel() {

    private val voiceMateService = HttpClient.retrofit.create(TelApi::class.java)

    /**
     * Values seen by observers: -1 after a rejected match request or an accepted cancel, 1 when
     * the match call throws, and otherwise the waitStatus the server reports.
     */
    private val waitStatus = MutableLiveData<Int>()
    /**
     * Holds only the latest poll subscription, because each startWaiting call replaces it, so
     * stopWaiting disposes just that one.
     */
    private var disposable: Disposable? = null
    private var msgList: TelMsgList? = null
    private var telRoom: TelRoom? = null
    private val handler = Handler()

    // Polls the wait state again for the owner it was armed with
    private inner class WaitRunnable: Runnable {
        // Cleared by stopWaiting so that run does nothing if it is still invoked afterwards.
        private var owner: LifecycleOwner? = null

        override fun run() {
            owner?.let { lifecycleOwner ->
                startWaiting(lifecycleOwner)
            }
        }

        fun setOwner(owner: LifecycleOwner?) {
            this.owner = owner
        }
    }

    private val waitRunnable = WaitRunnable()

    @SuppressLint("CheckResult")
    private fun startWaiting(lifecycleOwner: LifecycleOwner) {

        disposable = voiceMateService.waitState()
            .bindToLifecycle2(lifecycleOwner)
            .subscribe({
                // A failed response is retried after the configured delay without touching
                // waitStatus, so observers keep the previous value.
                if (it.hasError) {
                    scheduleWait(lifecycleOwner)
                    return@subscribe
                }

                telRoom = it.telRoom
                telRoom?.let {
                    Logger.error("wait Room: ${it.roomId}")
                }

                // Only status 0 queues another poll, and any other value ends the loop; 0 is still
                // published below.
                if (it.waitStatus == 0) {
                    scheduleWait(lifecycleOwner)
                }

                this.waitStatus.value = it.waitStatus
            }, {
                it.printStackTrace()
                scheduleWait(lifecycleOwner)
            })
    }

    // Delay comes from the app config, 1 second when it is missing
    private fun scheduleWait(lifecycleOwner: LifecycleOwner) {
        waitRunnable.setOwner(lifecycleOwner)
        handler.postDelayed(waitRunnable, SysDataManager.sysInitData?.appConfig?.rTelWaitPTime ?: 1000L)
    }

    private fun stopWaiting() {
        waitRunnable.setOwner(null)
        handler.removeCallbacks(waitRunnable)
        disposable?.dispose()
    }

    @SuppressLint("CheckResult")
    fun startMatch(lifecycleOwner: LifecycleOwner) {
        voiceMateService.matchState()
            .bindToLifecycle2(lifecycleOwner)
            .subscribe({
                if (it.hasError) {
                    ToastUtil.toastText(it.error.usermsg)
                    waitStatus.value = -1
                    return@subscribe
                }

                this.msgList = it.msgList
                // Polling starts only when isWait is 1, and any other value leaves waitStatus
                // unchanged.
                if (it.isWait == 1) {
                    startWaiting(lifecycleOwner)
                }
            }, {
                it.printStackTrace()
                ToastUtil.toastText(it.message)
                waitStatus.value = 1
            })
    }

    fun getMsgList(): TelMsgList? {
        return msgList
    }

    @SuppressLint("CheckResult")
    fun cancelMatch(lifecycleOwner: LifecycleOwner) {
        voiceMateService.cancel().bindToLifecycle2(lifecycleOwner).subscribe({
            if (it.hasError) {
                ToastUtil.toastText(it.error.usermsg)
                return@subscribe
            }
            // Status and polling are reset only after the server accepts the cancel, so a failed
            // cancel leaves polling running.
            waitStatus.value = -1
            stopWaiting()
        }, {
            it.printStackTrace()
            ToastUtil.toastText(it.message)
        })
    }

    override fun onCleared() {
        super.onCleared()

        stopWaiting()
    }

    fun getTelRoom() = telRoom

    fun getWaitStatus() = waitStatus

}
