package cn.peldarel.tiaoyin.gallery.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image whose frame animation runs while its voice plays and rests on the first frame otherwise.
 */
class WidgetPlayAnimation @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun setPlaying(playing: Boolean) {
        val animation = drawable as? AnimationDrawable ?: return
        if (playing) {
            animation.start()
        } else {
            animation.stop()
            animation.selectDrawable(0)
        }
    }
}
