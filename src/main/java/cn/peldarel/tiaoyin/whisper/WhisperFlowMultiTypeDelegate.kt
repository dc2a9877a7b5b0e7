/*
 * Picks the item layout for a WhisperData by its wType: 4 or 5 get whisper_item_4, and every other
 * value, unknown ones included, gets follow_whisper_item.
 */
package cn.peldarel.tiaoyin.whisper

import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.WhisperData

class WhisperFlowMultiTypeDelegate : ViewTypeDelegate<WhisperData>() {

    override fun getItemType(whisperData: WhisperData): Int {
        return when (whisperData.wType) {
            4, 5 -> R.layout.whisper_item_4
            else -> R.layout.follow_whisper_item
        }
    }

}
