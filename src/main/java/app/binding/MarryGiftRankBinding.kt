/*
 * Binding adapter that gives a MarryGiftRankView its marriage data and type. Both attributes must
 * be present for it to apply, and a null type becomes 0.
 */
package app.binding

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.user.MarryInfo
import cn.peldarel.tianyin.circle.widget.MarryGiftRankView

object MarryGiftRankBinding {
    @JvmStatic
    @BindingAdapter("marry_data", "type")
    fun bindMarryData(view: MarryGiftRankView, data: MarryInfo?, type: Int?) {
        view.data = data
        view.type = type ?: 0
    }
}
