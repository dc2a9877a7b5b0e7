/*
 * Drives the live room header. It keeps the room, toggles following of the room's host, and runs a
 * heartbeat that posts CMD_UPDATE_PARTY_INFO on status at a fixed interval. bindLifecycle starts
 * the heartbeat on resume and disposes it on pause, so ticks arrive only while the owner is
 * resumed. Observers of status decide what to refresh for each command.
 */
package cn.peldarel.tiaoyin.live.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.service.FollowService
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.common.service.followAndLog
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import app.network.HttpClient
import app.session.SysDataManager
import java.util.concurrent.TimeUnit

class LiveHeaderViewModel : ViewModel() {
    companion object {
        const val CMD_RESET = 1
        const val CMD_UPDATE = 2
        const val CMD_UPDATE_PARTY_INFO = 3
    }

    var room: LiveRoom? = null
    var showHeader = false

    /**
     * Holds the running interval subscription. stopHeartbeat disposes it and clears it to null.
     */
    private var heartbeatDisposable: Disposable? = null

    // 心跳轮询周期（毫秒），未配置时默认 1000
    private val heartbeatIntervalMs: Long = SysDataManager.sysInitData?.appConfig?.zFmUserPTime ?: 1000L

    fun stopHeartbeat() {
        heartbeatDisposable?.dispose()
        heartbeatDisposable = null
    }

    fun startHeartbeat() {
        // An initial delay of 0 fires the first tick at once, then one tick per interval, for
        // example every 1000 ms when no config value is set. postValue is used because interval
        // ticks arrive on a background scheduler thread.
        heartbeatDisposable = Observable
            .interval(0, heartbeatIntervalMs, TimeUnit.MILLISECONDS)
            .subscribe {
                status.postValue(CMD_UPDATE_PARTY_INFO)
            }
    }

    private val liveService = HttpClient.retrofit.create(LiveRoomApi::class.java)
    private val followService = HttpClient.retrofit.create(FollowService::class.java)

    val status = BBMutableLiveData<Int>()

    @SuppressLint("CheckResult")
    fun toggleFollow() {

        // The follow state is read from room.user. Only the follow branch posts CMD_UPDATE, and
        // neither branch changes the local hasFollow flag.
        if (room?.user?.userFollow?.hasFollow == 1) {
            // A missing room, user or userBase sends an empty uId.
            val uId = room?.user?.userBase?.uId ?: ""
            followService.fetchFans(uId)
                .subscribe({
                },{it.printStackTrace()})
        } else {
            val uId = room?.user?.userBase?.uId ?: ""
            followService.followAndLog(uId, BehaviorReporter.defaultTab, room)
                .subscribe({
                    status.value = CMD_UPDATE
                },{it.printStackTrace()})
        }
    }

    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        // Each call registers a new observer on the owner's lifecycle.
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                stopHeartbeat()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                startHeartbeat()
            }
        })
    }

    fun resetStatus() {
        status.value = CMD_RESET
    }

    /** The host's avatar: posting the host to the session opens the room's user dialog. */
    fun onAvatarClick() {
        room?.user?.let { app.session.UserSession.userData.value = it }
    }
}
