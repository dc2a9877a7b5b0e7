/*
 * Chooses a row layout per whisper item: types 2 and 3 use a song-review layout, and every other
 * type uses the plain whisper row.
 */
package cn.peldarel.tiaoyin.profile.adapter

import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.profile.R

class WhishperMultiTypeDelegate : ViewTypeDelegate<WhisperData>() {
    /**
     * When true, types 2 and 3 get the other-user song-review layout.
     */
    var isOther = false

    override fun getItemType(whisperData: WhisperData): Int {
        return when (whisperData.wType) {
            2, 3 -> if (isOther) R.layout.item_other_songrev else R.layout.item_mysongrev
            else -> R.layout.whisper_item
        }
    }
}
