/*
 * Serves as a pull-to-refresh header for SmartRefreshLayout. While the user pulls down it plays an
 * animated drawable, and after a successful refresh it swaps the image for a tip message. The
 * refresh layout drives it through the state and finish callbacks. onFinish and onStateChanged
 * share the image and tip views, so the tip stays visible only from a successful finish until the
 * layout returns to None. Drag, move and colour callbacks are left empty.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.select

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.SelectRecommendSongRefreshViewBinding
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.bumptech.glide.Glide
import image.ImageLoader2
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class SelectRecommendSongRefreshHeader(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs),
    RefreshHeader {

    private val binding: SelectRecommendSongRefreshViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.select_recommend_song_refresh_view, this, true)

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the header slide in with the content rather than sit behind it.
        return SpinnerStyle.Translate
    }

    /**
     * The returned number is how many milliseconds the layout keeps the header open before closing
     * it: 2000 on success so the tip can be read, 100 on failure.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        Log.i("SmartRefreshView", "onFinish")
        // Stops the running image load before the image is hidden or the header closes.
        ImageLoader2.clearRequest(binding.image)
        return if (success) {
            binding.image.visibility = View.GONE
            binding.refreshTip.visibility = View.VISIBLE
            2000
        } else {
            100
        }
    }

    /**
     * RefreshFinish changes nothing, so the tip set by onFinish stays visible until the state returns
     * to None.
     */
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.None -> {
                // Back at rest, any pending load is cleared and the image is shown again, so the
                // next pull starts from the image and not the tip.
                ImageLoader2.clearRequest(binding.image)
                binding.image.visibility = View.VISIBLE
                binding.refreshTip.visibility = View.GONE
            }
            RefreshState.PullDownToRefresh -> {
                // The drawable is reloaded on each pull so the animation plays from the start.
                Glide.with(context)
                    .load(R.drawable.ermi)
                    .into(binding.image)
                binding.image.visibility = View.VISIBLE
                binding.refreshTip.visibility = View.GONE
            }
            RefreshState.RefreshFinish -> {
            }
            else -> {
                binding.image.visibility = View.VISIBLE
                binding.refreshTip.visibility = View.GONE
            }
        }
    }


    override fun setPrimaryColors(vararg colors: Int) {
    }

    /**
     * The header draws itself, so the layout measures and places this LinearLayout directly.
     */
    override fun getView(): View {
        return this
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    /**
     * Sets the tip text that onFinish reveals on success.
     */
    fun setText(text: String) {
        // The tip can be changed at any time; the new text appears on the next successful finish.
        binding.refreshTip.text = text
    }
}
