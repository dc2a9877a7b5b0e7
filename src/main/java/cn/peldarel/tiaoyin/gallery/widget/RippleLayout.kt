package cn.peldarel.tiaoyin.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * Setting [rippleDrawable] shows that drawable behind the children and grows it from full size to
 * [scale] times over [duration] ms while it fades out.
 */
class RippleLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var duration = 500
    var scale = 2f

    private val rippleView = ImageView(context).also {
        it.alpha = 0f
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    var rippleDrawable: Int = 0
        set(value) {
            field = value
            rippleView.setImageResource(value)
            rippleView.animate().cancel()
            rippleView.scaleX = 1f
            rippleView.scaleY = 1f
            rippleView.alpha = 1f
            rippleView.animate().scaleX(scale).scaleY(scale).alpha(0f)
                .setDuration(duration.toLong()).start()
        }
}
