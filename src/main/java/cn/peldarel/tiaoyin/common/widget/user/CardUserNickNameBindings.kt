/*
 * Binding adapters that copy a user, display name, origin tag and flags onto a
 * CardUserNickNameView and call its loadNamePlate. They then colour the nickname red for VIP
 * users, or restore the view's colorState otherwise. A separate adapter stores only eventFrom.
 */
package cn.peldarel.tiaoyin.common.widget.user

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.User

@BindingAdapter(value = ["bindUser", "showName", "from", "isOmRec", "showMaskPlate", "showLittleTrueLove"], requireAll = false)
fun CardUserNickNameView.bindCardUserNickName(
    user: User?, showName: String?, from: String?, isOmRec: Int?,
    showMaskPlate: Boolean?, showLittleTrueLove: Boolean?
) {
    binding.user = user
    binding.nickname = showName
    binding.name = from
    // Attributes left unset arrive as null: the index falls back to 0, mask plates to shown and
    // little true love to hidden.
    binding.index = isOmRec ?: 0
    this.showMaskPlate = showMaskPlate?:true
    this.showLittleTrueLove = showLittleTrueLove?:false
    loadNamePlate()
    if (user?.isVip() == true) {
        binding.nickNameView.setTextColor(ContextCompat.getColor(context, R.color.red))
    } else {
        colorState?.let {
            binding.nickNameView.setTextColor(it)
        }
    }
}

@BindingAdapter("eventFrom")
fun CardUserNickNameView.bindCardEventFrom(eventFrom: String?) {
    this.eventFrom = eventFrom
}
