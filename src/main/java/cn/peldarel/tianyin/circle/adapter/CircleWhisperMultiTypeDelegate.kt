/*
 * Gives each whisper a view type equal to its layout resource id from CircleWhisperLayout.
 */
package cn.peldarel.tianyin.circle.adapter

import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.CWhisper

class CircleWhisperMultiTypeDelegate : ViewTypeDelegate<CWhisper>() {
    override fun getItemType(o: CWhisper): Int = CircleWhisperLayout.resolveLayout(o)
}
