package live.rtc

import app.context.AppContext
import app.logging.Logger
import app.session.UserSession
import app.util.ToastUtil
import cn.peldarel.tiaoyin.common.bean.ZegoParam
import cn.peldarel.tiaoyin.live.zego.model.ZGRoomIdentifier
import cn.peldarel.tiaoyin.live.zego.model.ZegoDataCenter
import cn.peldarel.tiaoyin.live.zego.rtc.FileDownloadManager
import cn.peldarel.tiaoyin.live.zego.rtc.ZGKTVCopyrightedMusicManager
import cn.peldarel.tiaoyin.live.zego.rtc.ZGKTVPlayerManager
import cn.peldarel.tiaoyin.live.zego.rtc.ZGRealTimeKtvManager

class ZegoController : LiveController {

    var zegoParam: ZegoParam? = null

    /**
     * True from the start of an init until its callback runs, or until leaveChannel resets it.
     */
    private var joining = false

    /**
     * 加入/切换角色
     */
    private fun joinRoom(role: ZGRoomIdentifier) {
        if (joining || zegoParam == null) {
            return
        }
        if (ZGRealTimeKtvManager.getInstance().isRoomEntered) { //如果之前已经加入了该房间那么就切换角色
            ZGRealTimeKtvManager.getInstance().switchRole(role)
            return
        }
        joining = true

        ZegoDataCenter.setRoomID(zegoParam!!.roomId.toString())
        // These non-null assertions throw here if there is no session user, no user base or no
        // application context.
        val nickName = UserSession.user!!.userBase?.nickName ?: ""
        ZegoDataCenter.setUserName(nickName)
        val userId = UserSession.user!!.userBase!!.eyId.toString()
        ZGRealTimeKtvManager.getInstance().setUserID(userId, nickName)
        // The callback clears joining on both success and failure, so a failed init can be retried
        // by the next call.
        ZGRealTimeKtvManager.getInstance().init(AppContext.application!!, zegoParam!!) { errorCode ->
            joining = false
            if (errorCode == 0) {
                ZGRealTimeKtvManager.getInstance().joinRoomWithRoomID(
                    zegoParam!!.roomId.toString(),
                    role,
                    zegoParam!!.userSig
                )

                ZGKTVCopyrightedMusicManager.getInstance().setUserID(userId, nickName)
                // Start time for the elapsed milliseconds that are logged once the music manager
                // reports back.
                val time = System.currentTimeMillis()
                ZGKTVCopyrightedMusicManager.getInstance().init(AppContext.application!!) {
                    log(time, it)
                }
            } else {
                Logger.info("ZGKTVCopyrightedMusicManager ZegoExpressEngine未初始化")
            }
        }
    }

    override fun muteLocalAudio() {
        // Muting also turns off headphone monitoring and pauses scoring; unmuting restores the
        // microphone and scoring but not monitoring.
        ZGRealTimeKtvManager.getInstance().enableHeadphoneMonitor(false)
        ZGRealTimeKtvManager.getInstance().muteMicrophone(true)
        ToastUtil.toastText("麦克风已关闭")
        ZGKTVPlayerManager.getInstance().pauseScore()
    }

    override fun leaveChannel() {
        // Returns early if the room was never entered, so a join still waiting on init keeps
        // joining set until its callback runs.
        if (!ZGRealTimeKtvManager.getInstance().isRoomEntered) {
            return
        }
        joining = false
        // Logs out first, then releases the player, music, real-time and download managers in that
        // order.
        ZGRealTimeKtvManager.getInstance().logoutRoom()
        ZGKTVPlayerManager.getInstance().uninit()

        ZGKTVCopyrightedMusicManager.getInstance().clearData()
        ZGKTVCopyrightedMusicManager.getInstance().uninit()
        ZGRealTimeKtvManager.getInstance().uninit()
        FileDownloadManager.getInstance().clearData()
    }

    override fun unmuteLocalAudio() {
        ZGRealTimeKtvManager.getInstance().muteMicrophone(false)
        ToastUtil.toastText("麦克风已打开")
        ZGKTVPlayerManager.getInstance().resumeScore()
    }

    override fun switchToBroadcaster() {
        joinRoom(ZGRoomIdentifier.ZGRoomAnchor)
        // When the room is already entered, joinRoom has just switched the role to anchor, so
        // publishing starts in that role.
        ZGRealTimeKtvManager.getInstance().startPublishAudio()
    }

    override fun openLive() {
        zegoParam?.run {
            // A roomId of 0 counts as no room, and no join happens.
            if (roomId != 0L) {
                joinRoom(ZGRoomIdentifier.ZGRoomAnchor)
            }
        }
    }

    private fun log(time: Long, it: Int) {
        Logger.info("ZGKTVCopyrightedMusicManager 版权音乐模块初始化 $it;${System.currentTimeMillis() - time}")
    }

    override fun muteRemoteAudio() {
        ZGRealTimeKtvManager.getInstance().muteAllPlayStreamAudio(true)
    }

    override fun stopChannelRelay() {
    }

    override fun startChannelRelay() {
    }

    override fun enterRoom() {
        joinRoom(ZGRoomIdentifier.ZGRoomAudience)
    }

    override fun switchToAudience() {
        // Unlike switchToBroadcaster, this bypasses joinRoom, so it never triggers a join.
        ZGRealTimeKtvManager.getInstance().switchRole(ZGRoomIdentifier.ZGRoomAudience)
    }

    override fun unmuteRemoteAudio() {
        ZGRealTimeKtvManager.getInstance().muteAllPlayStreamAudio(false)
    }
}
