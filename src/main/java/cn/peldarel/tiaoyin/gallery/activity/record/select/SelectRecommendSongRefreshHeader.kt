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
import h9.c_2
import image.ImageLoader2
import lg.d_2
import lg.e_2
import lg.f_2
import mg.b_2

/**
 * Refresh header that shows an image while pulling and a text tip after a successful refresh.
 */
class SelectRecommendSongRefreshHeader(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs),
    d_2 {

    private val binding: SelectRecommendSongRefreshViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.select_recommend_song_refresh_view, this, true)

    override fun d(): Boolean {
        return false
    }

    override fun l(kernel: e_2, height: Int, maxDragHeight: Int) {
    }

    override fun e(refreshLayout: f_2, height: Int, maxDragHeight: Int) {
    }

    override fun getSpinnerStyle(): b_2 {
        return b_2.a
    }

    /**
     * Clears any pending image load first. On success it swaps the image for the tip and returns
     * 2000; otherwise it returns 100 and leaves the views unchanged.
     */
    override fun a(refreshLayout: f_2, success: Boolean): Int {
        Log.i("SmartRefreshView", "onFinish")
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
     * RefreshFinish changes nothing, so the tip set by a() stays visible until the state returns
     * to None.
     */
    override fun j(refreshLayout: f_2, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.None -> {
                ImageLoader2.clearRequest(binding.image)
                binding.image.visibility = View.VISIBLE
                binding.refreshTip.visibility = View.GONE
            }
            RefreshState.PullDownToRefresh -> {
                c_2.s(context).d().g()
                    .I0(R.drawable.ermi)
                    .C0(binding.image)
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

    override fun getView(): View {
        return this
    }

    override fun k(refreshLayout: f_2, height: Int, maxDragHeight: Int) {
    }

    override fun b(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun c(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    /**
     * Sets the tip text that a() reveals on success.
     */
    fun setText(text: String) {
        binding.refreshTip.text = text
    }
}
