/*
 * Shows a drop-down of circle actions whose entries depend on circle.role. Roles 1 and 2 see the
 * management entry, roles 4 and 5 see identity authentication, and any other role, such as 3, sees
 * neither. Each entry opens its screen through CircleRouter and then dismisses the popup.
 */
package cn.peldarel.tianyin.circle.pop

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tiaoyin.common.bean.Circle
import cn.peldarel.tiaoyin.common.router.CircleRouter

class CircleMorePopup(val context: Context, private val circle: Circle) : PopupWindow() {

    init {

        // Inflated with no parent, so the popup sets its own size below: a width taken from a
        // dimension resource and a wrap-content height.
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_circle_more, null)
        width = context.resources.getDimensionPixelSize(R.dimen.default_gap_250)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // management entry only for roles 1 and 2
        if (circle.role == 1 || circle.role == 2) {
            // The !! throws if the layout lacks this view; the click listener is attached only
            // when the entry is shown.
            contentView.findViewById<View>(R.id.circle_manage)!!.visibility = View.VISIBLE
            contentView.findViewById<View>(R.id.circle_manage)!!.setOnClickListener { onManageClick(it) }
        } else {
            contentView.findViewById<View>(R.id.circle_manage)!!.visibility = View.GONE
        }

        if (circle.role == 4 || circle.role == 5) {
            contentView.findViewById<View>(R.id.identity_auth)!!.visibility = View.VISIBLE
        } else {
            contentView.findViewById<View>(R.id.identity_auth)!!.visibility = View.GONE
        }

        // The listener is attached for every role, but a GONE view receives no taps.
        contentView.findViewById<View>(R.id.identity_auth)!!.setOnClickListener { onIdentityAuthClick(it) }

        // A non-null background, together with being focusable and outside-touchable, lets a touch
        // outside the popup dismiss it.
        setBackgroundDrawable(BitmapDrawable())
        isFocusable = true
        isOutsideTouchable = true
    }

    private fun onManageClick(v: View) {
        CircleRouter.openCircleManage(context, circle)
        dismiss()
    }

    private fun onIdentityAuthClick(v: View) {
        // cId!! throws if the circle has no id, and then the popup is not dismissed.
        CircleRouter.openIdentityAuth(context, circle.cId!!)
        dismiss()
    }
}
