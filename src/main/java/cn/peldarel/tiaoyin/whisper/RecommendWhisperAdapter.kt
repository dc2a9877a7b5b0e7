/*
 * Picks the recommended whisper row layout: wType 4 gets its own layout, every other wType the
 * default one.
 */
package cn.peldarel.tiaoyin.whisper

import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.WhisperData

class RecommendWhisperAdapter : ViewTypeDelegate<WhisperData>() {

    override fun getItemType(bean: WhisperData): Int {
        return if (bean.wType == 4) {
            R.layout.recommend_whisper_item_4
        } else {
            R.layout.recommend_whisper_item
        }
    }
}
