/*
 * Lets layouts set a bubble attribute, passing the possibly null PicBundle straight to
 * BubbleContainer.setBubble.
 */
package cn.peldarel.tiaoyin.common.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.PicBundle

object BubbleBindingAdapters {
    @JvmStatic
    @BindingAdapter("bubble")
    fun bindBubble(view: BubbleContainer, bubble: PicBundle?) {
        view.setBubble(bubble)
    }
}
