/*
 * Data-binding adapter that hands a HomeLiveRoomPage to a HomeLiveRoomPageView by assigning it to
 * the view's newData property.
 */
package cn.peldarel.tiaoyin.gallery.widget

import androidx.databinding.BindingAdapter

import cn.peldarel.tiaoyin.common.bean.HomeLiveRoomPage

@BindingAdapter(
    value = [
        "bindHomeLiveRoomPageData"
    ]
)
fun bindHomeLiveRoomPage(view: HomeLiveRoomPageView, data: HomeLiveRoomPage) {
    view.newData = data
}
