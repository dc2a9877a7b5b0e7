/*
 * Data-binding adapter that lets layouts assign a nullable LinkedList of Props to a PkPropsView
 * through the "data" attribute.
 */
package app.pk.dialog

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.videolive.Props
import cn.peldarel.tiaoyin.live.pk.PkPropsView
import java.util.LinkedList

object PropsBindings {
    @BindingAdapter(value = arrayOf("data"))
    @JvmStatic
    fun bindData(imageView: PkPropsView, data: LinkedList<Props>?) {
        imageView.data = data
    }
}
