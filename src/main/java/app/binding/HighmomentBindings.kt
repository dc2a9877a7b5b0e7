/*
 * Binding adapter that gives a HighmomentView its news and user, and can also turn off the pager
 * indicator or start auto-scroll.
 */
package app.binding

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.HeadLineNews
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.profile.widget.HighmomentView

@BindingAdapter(value = ["data", "user", "show_indicator", "page_time"], requireAll = false)
fun bindHighmoment(view: HighmomentView, data: HeadLineNews?, user: User?, show_indicator: Boolean?, page_time: Int?) {
    view.setData(data, user)
    // Because requireAll is false, unset attributes arrive as null. Null or true keeps the
    // indicator, and a null or non-positive page_time leaves auto-scroll alone.
    if (show_indicator == false) {
        view.mBinding.viewPager.disableIndicator()
    }
    if (page_time != null && page_time > 0) {
        view.mBinding.viewPager.setAutoScroll(page_time)
    }
}
