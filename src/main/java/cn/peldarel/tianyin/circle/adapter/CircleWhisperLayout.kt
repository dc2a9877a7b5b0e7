/*
 * Picks the list layout for a whisper.
 */
package cn.peldarel.tianyin.circle.adapter

import cn.peldarel.tianyin.circle.R
import cn.peldarel.tiaoyin.common.bean.CWhisper

object CircleWhisperLayout {
    @JvmStatic
    fun resolveLayout(cWhisper: CWhisper): Int = when {
        // Checked first, so an item type of 1 wins even when isMarry is true.
        cWhisper.itemType == 1 -> R.layout.item_home_cw_refresh
        cWhisper.isMarry() -> R.layout.item_cw_marry
        else -> R.layout.item_home_follow_circle_whisper_pic
    }
}
