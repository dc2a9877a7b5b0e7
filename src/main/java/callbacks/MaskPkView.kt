package callbacks

import android.view.View

import androidx.lifecycle.LiveData

import cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfo

/**
 * Player of a mask PK card: plays when the card becomes active, stops when it leaves, follows the
 * card's updates. getMaskView gives the view whose visibility counts.
 */
interface MaskPkView {

    val pkInfoLiveData: LiveData<MaskPkInfo>

    val isPkActive: Boolean

    fun onMaskClick(metaData: MaskPkInfo, videoPlayerView: View?, position: Int)

    fun onMaskLongClick(metaData: MaskPkInfo, videoPlayerView: View, position: Int)

    fun onMaskUpdated(maskPkInfo: MaskPkInfo, videoPlayerView: View?)

    fun reset()

    fun getMaskView(metaData: MaskPkInfo, view: View): View? = view
}
