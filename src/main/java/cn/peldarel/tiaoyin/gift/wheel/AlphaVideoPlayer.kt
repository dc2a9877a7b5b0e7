package cn.peldarel.tiaoyin.gift.wheel

import cn.peldarel.tiaoyin.common.gift.data.AlphaVideo
import com.yy.yyeva.view.EvaAnimViewV3

/**
 * Plays one alpha mp4 into an EVA view, as the wheel's preview videos are played: the file plays
 * once its MD5 equals md5, and a blank or non-mp4 url stops and hides the view.
 */
object AlphaVideoPlayer {

    @JvmStatic
    fun play(view: EvaAnimViewV3, url: String?, md5: String?, loop: Int) {
        WheelBindingAdapters.bindPreviewVideo(
            view,
            AlphaVideo("", "", 0, previewMp4Url = url, previewMp4Md5 = md5),
            loop
        )
    }
}
