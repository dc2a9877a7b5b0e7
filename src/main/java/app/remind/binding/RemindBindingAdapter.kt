/*
 * Lets data-binding layouts set a RemindItemView's data through a remindReply attribute, passing
 * null through unchanged.
 */
package app.remind.binding

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.RemindReply
import cn.peldarel.baobao.personal.remind.RemindItemView

object RemindBindingAdapter {

    @JvmStatic
    @BindingAdapter("remindReply")
    fun setRemindReply(view: RemindItemView, data: RemindReply?) {
        view.data = data
    }
}
