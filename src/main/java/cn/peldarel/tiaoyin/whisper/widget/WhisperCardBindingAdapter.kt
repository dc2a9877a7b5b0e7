/*
 * Data-binding adapters that size, round and fill a WhisperCardPlayerView, plus one that shows or
 * hides a song-tag row in a LinearLayout. The layout adapters change the card container's layout
 * params in place and then reassign them, so that the view picks up the change. The vm adapter
 * feeds both the main binding and the optional gift binding.
 */
package cn.peldarel.tiaoyin.whisper.widget

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM
import app.session.SysDataManager
import app.util.ScreenUtils

@BindingAdapter("bindCardWeight")
fun WhisperCardPlayerView.bindCardWeight(cardWeight: Int?) {
    // A null weight counts as 0, so null, 0 and 1 all leave the width unchanged.
    if ((cardWeight ?: 0) <= 1) {
        return
    }
    val layoutParams = this.mBinding.cardContainer.layoutParams
    // Any weight above 1 divides the width by 3; for example, weight 2 and weight 5 both turn 900
    // px into 300.
    layoutParams.width /= 3
    this.mBinding.cardContainer.layoutParams = layoutParams
}


@BindingAdapter("vm")
fun WhisperCardPlayerView.bindVm(wm: WhisperVM?) {
    this.mBinding.vm = wm
    // When mGiftBinding is null, only the main binding receives the view model.
    this.mGiftBinding?.whisper = wm?.whisper
}

@BindingAdapter("cardMarginEnd")
fun WhisperCardPlayerView.bindCardMarginEnd(marginEnd: Float) {
    // The float is truncated, so 12.7 becomes 12. Both rightMargin and marginEnd are set, and the
    // lyric root gets the same margins.
    var params = this.mBinding.cardContainer.layoutParams as ViewGroup.MarginLayoutParams
    params.rightMargin = marginEnd.toInt()
    params.marginEnd = marginEnd.toInt()
    this.mBinding.cardContainer.layoutParams = params

    params = this.mBinding.lyricBinding.root.layoutParams as ViewGroup.MarginLayoutParams
    params.rightMargin = marginEnd.toInt()
    params.marginEnd = marginEnd.toInt()
    this.mBinding.lyricBinding.root.layoutParams = params
}

@BindingAdapter("showSingSongTag")
fun LinearLayout.bindShowSingSongTag(whisperData: WhisperData?) {
    // A null whisper leaves the current visibility unchanged.
    whisperData ?: return
    val sysWithDefault = SysDataManager.sysResumeData

    val sysConfig = sysWithDefault?.appConf
    // The row is shown only when the resume data and its appConf exist, bolSingListShowTag is 1,
    // and at least one of the song or singer tag names is non-empty.
    val isShow = sysWithDefault != null && sysConfig != null
        && sysConfig.bolSingListShowTag == 1
    if (isShow) {
        if (TextUtils.isEmpty(whisperData.songTagInfo?.tagName) && TextUtils.isEmpty(
                whisperData.singerTagInfo?.tagName
            )
        ) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
        }
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("isSquare")
fun WhisperCardPlayerView.bindIsSquare(isSquare: Boolean?) {
    // A null value counts as false.
    this.square = isSquare == true
}

@BindingAdapter("lyricMarginBottom")
fun WhisperCardPlayerView.bindLyricMarginBottom(marginBottom: Float) {
}

@BindingAdapter("lyricTextSize")
fun WhisperCardPlayerView.bindLyricTextSize(textSize: Float) {
}

@BindingAdapter("cardRadius")
fun WhisperCardPlayerView.bindCardRadius(radius: Float) {
    ScreenUtils.setRadius(this.mBinding.cardContainer, radius)
}
