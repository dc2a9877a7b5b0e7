package cn.peldarel.tiaoyin.live.beauty.beautybox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.LinearLayout
import cn.peldarel.tiaoyin.live.R

/**
 * One option of the beauty panel (layout_beauty_control): its icon over its name
 * (layout_beauty_box). The checked box is the option the panel's seek bar adjusts.
 */
class BeautyBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), Checkable {

    private var checked = false

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_beauty_box, this, true)
    }

    override fun isChecked() = checked

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        isSelected = checked
    }

    override fun toggle() = setChecked(!checked)
}
