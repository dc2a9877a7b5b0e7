/*
 * A nickname label for message lists that reads its text size, colour and maximum width in ems
 * from XML attributes. When tapped, it opens the bound user through UserRouter.
 */
package cn.peldarel.tiaoyin.common.widget.user

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.databinding.WidgetMsgListUserNickNameBinding
import cn.peldarel.tiaoyin.common.router.UserRouter

class MsgListUserNickNameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = WidgetMsgListUserNickNameBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Configured text colour, kept so the binding adapter can restore it when the user is not a
     * VIP.
     */
    var colorState: ColorStateList? = null
    var eventFrom :String ?= null
    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MsgListUserNickNameView)
        binding.nickNameView.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX,ta.getDimensionPixelSize(R.styleable.MsgListUserNickNameView_android_textSize,14).toFloat())
            colorState = ta.getColorStateList(R.styleable.MsgListUserNickNameView_android_textColor)
            colorState?.let { setTextColor(it) }
            setOnClickListener {
                // Reads binding.user at tap time, so it follows the latest bound user. With no
                // user bound the tap does nothing, and a missing eventFrom is passed as an empty
                // string.
                binding.user?.let {
                    UserRouter.showUserFromEvent(context, it ,eventFrom?:"")
                }
            }
            // The default of 0 stands for an absent attribute, in which case maxEms is left
            // unchanged.
            val maxEm = ta.getInt(R.styleable.MsgListUserNickNameView_android_maxEms, 0)
            if (maxEm > 0) {
                maxEms = maxEm
            }
        }
        ta.recycle()
    }

}
