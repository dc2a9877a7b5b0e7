/*
 * Removes a whisper from the feed after stopping playback, enables FlagState, then re-runs auto
 * play after 30 ms.
 */
package cn.peldarel.tiaoyin.gallery

import cn.peldarel.tiaoyin.common.bean.WhisperData
import state.FlagState

internal class OnMoreHideAction(
    private val fragment: HomeFlowFragment,
    private val data: WhisperData,
) : () -> Unit {
    override fun invoke() {
        fragment.stopPlayback()
        fragment.whisperAdapter.removeItem(data)
        FlagState.enable()
        fragment.mBinding.root.postDelayed({ fragment.playVisible() }, 30)
    }
}
