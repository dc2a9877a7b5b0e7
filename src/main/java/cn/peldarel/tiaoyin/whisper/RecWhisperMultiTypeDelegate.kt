/*
 * Picks the row layout for a whisper item: wType 4 gets recommend_whisper_item_4 and every other
 * value gets recommend_whisper_item.
 */
package cn.peldarel.tiaoyin.whisper

import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.WhisperData

class RecWhisperMultiTypeDelegate : ViewTypeDelegate<WhisperData>() {
    override fun getItemType(whisperData: WhisperData): Int {
        return if (whisperData.wType == 4) {
            R.layout.recommend_whisper_item_4
        } else {
            R.layout.recommend_whisper_item
        }
    }
}
