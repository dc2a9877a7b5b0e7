package app.pk.dialog

import cn.peldarel.tiaoyin.common.bean.videolive.PkLiveInfo
import cn.peldarel.tiaoyin.live.player.view.WrappedPlayerView

/**
 * Points the PK player at the other side's stream: the first url of the PK's subUrl list.
 */
object PkPlayerHelper {

    fun update(playerView: WrappedPlayerView, pkLiveInfo: PkLiveInfo) {
        playerView.setSubUrl(pkLiveInfo.subUrl?.firstOrNull()?.url)
    }
}
