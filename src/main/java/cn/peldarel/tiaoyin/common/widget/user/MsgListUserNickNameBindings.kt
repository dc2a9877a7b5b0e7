/*
 * Binding adapter that stores the user, display name and origin tag on a MsgListUserNickNameView.
 * It then colours the nickname red for VIP users, or otherwise restores the view's colorState when
 * one was configured.
 */
package cn.peldarel.tiaoyin.common.widget.user

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.User

@BindingAdapter(value = ["bindUser", "showName", "from"], requireAll = false)
fun MsgListUserNickNameView.bindMsgListUserNickName(user: User?, showName: String?, from: String?) {
    binding.user = user
    binding.nickname = showName
    binding.name = from
    if (user?.isVip() == true) {
        binding.nickNameView.setTextColor(ContextCompat.getColor(context, R.color.red))
    } else {
        colorState?.let {
            binding.nickNameView.setTextColor(it)
        }
    }
}
