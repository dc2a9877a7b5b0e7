/*
 * Picks the whisper row layout: wType 4 or 5 share one layout, and every other wType uses the
 * follow item layout.
 */
package cn.peldarel.tiaoyin.whisper

import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.WhisperData

class WhisperItemAdapter : ViewTypeDelegate<WhisperData>() {

    override fun getItemType(bean: WhisperData): Int {
        return if (bean.wType == 4 || bean.wType == 5) {
            R.layout.whisper_item_4
        } else {
            R.layout.follow_whisper_item
        }
    }
}
