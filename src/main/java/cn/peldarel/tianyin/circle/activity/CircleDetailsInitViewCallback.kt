package cn.peldarel.tianyin.circle.activity

import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus

internal class CircleDetailsInitViewCallback(
    private val activity: CircleDetailsActivity
) : (Int) -> Unit {
    /**
     * Applies the selected tab as the sort type and refreshes the binding and list. It posts a
     * STOP request for channel 0 only when that channel is playing.
     */
    override fun invoke(position: Int) {
        activity.sortType = position
        activity.mBinding.setSortType(activity.sortType)
        activity.notifySortChanged()
        if (AudioPlayManager.playState.isPlaying(0)) {
            val pause = PlayRequest(RequestStatus.STOP, 0)
            PlayHub.engine.post("play_request", pause)
        }
    }
}
