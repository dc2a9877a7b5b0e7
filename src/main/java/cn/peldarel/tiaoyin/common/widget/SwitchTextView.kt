package cn.peldarel.tiaoyin.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view with two texts: it shows text1, and while text2 is set too it switches between the
 * two every [SWITCH_MS] (a gift's name and its name plate in the gift panel).
 */
class SwitchTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var text1: String? = null
    private var text2: String? = null
    private var showingFirst = true

    private val switcher = object : Runnable {
        override fun run() {
            showingFirst = !showingFirst
            text = if (showingFirst) text1 else text2
            postDelayed(this, SWITCH_MS)
        }
    }

    fun setText1(value: String?) {
        text1 = value
        restart()
    }

    fun setText2(value: String?) {
        text2 = value
        restart()
    }

    private fun restart() {
        removeCallbacks(switcher)
        showingFirst = true
        text = text1
        if (!text2.isNullOrEmpty() && isAttachedToWindow) postDelayed(switcher, SWITCH_MS)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restart()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(switcher)
        super.onDetachedFromWindow()
    }

    companion object {
        const val SWITCH_MS = 2000L
    }
}
