package cn.peldarel.tiaoyin.live.beauty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.LayoutBeautyControlBinding

/**
 * The beauty panel of beauty_control_dialog (layout_beauty_control): its three tabs show the skin
 * options, the face-shape options or the filter list.
 */
class BeautyControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding: LayoutBeautyControlBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_beauty_control, this, true)

    init {
        binding.beautyRadioGroup.setOnCheckedChangeListener { _, checkedId -> showTab(checkedId) }
        showTab(R.id.beauty_radio_skin_beauty)
    }

    private fun showTab(checkedId: Int) {
        binding.faceSkinItems.visibility = if (checkedId == R.id.beauty_radio_skin_beauty) View.VISIBLE else View.GONE
        binding.faceShapeItems.visibility = if (checkedId == R.id.beauty_radio_face_shape) View.VISIBLE else View.GONE
        binding.filterRecycleView.visibility = if (checkedId == R.id.beauty_radio_filter) View.VISIBLE else View.GONE
    }
}
