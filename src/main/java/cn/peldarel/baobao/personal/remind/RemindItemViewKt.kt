/*
 * Lets layout XML set a RemindItemView's data through the remindReply attribute.
 */
@file:JvmName("RemindItemViewKt")

package cn.peldarel.baobao.personal.remind

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.RemindReply

@BindingAdapter("remindReply")
fun loadImage(view: RemindItemView, data: RemindReply) {
    view.data = data
}
