/*
 * Lets layouts set an expressGroup attribute on a DownloadItemView, which hands the
 * ExpressionGroupInfo straight to the view's data property.
 */
package app.binding

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.ExpressionGroupInfo
import cn.peldarel.tiaoyin.face.widget.DownloadItemView

object ExpressionBindingAdapter {

    @JvmStatic
    @BindingAdapter("expressGroup")
    fun bindExpressGroup(view: DownloadItemView, data: ExpressionGroupInfo) {
        view.data = data
    }
}
