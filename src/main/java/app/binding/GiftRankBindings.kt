/*
 * Data-binding adapters that set a GiftRankView's dark flag on its inner binding and pass it a
 * user list, which may be null.
 */
package app.binding

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.UserList
import cn.peldarel.tiaoyin.profile.widget.GiftRankView

@BindingAdapter("isDark")
fun bindIsDark(view: GiftRankView, isDark: Boolean?) {
    view.mBinding.isDark = isDark
}

@BindingAdapter("userList")
fun bindUserList(view: GiftRankView, userList: UserList?) {
    view.setData(userList)
}
