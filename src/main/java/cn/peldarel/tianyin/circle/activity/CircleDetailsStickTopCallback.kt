/*
 * Handles a sticky-top result for one whisper. "sticktop" puts data back at position in the
 * adapter, "cancel_sticktop" reloads the whole list, and other strings are ignored.
 */
package cn.peldarel.tianyin.circle.activity

import cn.peldarel.tiaoyin.common.bean.CWhisper
import com.chad.library.adapter.base.BaseQuickAdapter

internal class CircleDetailsStickTopCallback(
    private val adapter: BaseQuickAdapter<CWhisper, *>,
    private val position: Int,
    private val data: CWhisper,
    private val activity: CircleDetailsActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it == "sticktop") {
            adapter.setData(position, data)
        } else if (it == "cancel_sticktop") {
            activity.loadWhisperList()
        }
    }
}
