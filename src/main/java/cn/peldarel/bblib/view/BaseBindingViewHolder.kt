package cn.peldarel.bblib.view

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseViewHolder

/**
 * A list holder that keeps the data binding of its item view. Views that are no binding layout
 * (header, footer, load-more, empty view) have no binding.
 */
open class BaseBindingViewHolder(view: View) : BaseViewHolder(view) {
    val mBinding: ViewDataBinding? = bindOrNull(view)

    private companion object {
        fun bindOrNull(view: View): ViewDataBinding? = try {
            DataBindingUtil.bind(view)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
