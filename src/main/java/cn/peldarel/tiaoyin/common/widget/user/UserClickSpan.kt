/*
 * Click span on the VIP badge. It opens the VIP entry, passing the binding's name value as read at
 * tap time.
 */
package cn.peldarel.tiaoyin.common.widget.user

import android.text.style.ClickableSpan
import android.view.View

import cn.peldarel.tiaoyin.common.router.VipRouter

class UserClickSpan(private val view: CardUserNickNameView) : ClickableSpan() {
    override fun onClick(widget: View) {
        VipRouter.openVipEnterFrom(this.view.context, view.binding.name)
    }
}
