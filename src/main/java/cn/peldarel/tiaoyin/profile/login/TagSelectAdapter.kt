/*
 * Recycler adapter for interest tags that flips a tag's selection on tap and restyles it as filled
 * when selected or outlined when not. Each tap also runs the tag's checkListener so the owner can
 * recount selections. It then increments a tagIndex counter in a TagSelectModel scoped to the host
 * activity, which other observers of that model share.
 */
package cn.peldarel.tiaoyin.profile.login

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.common.bean.InterestTag
import cn.peldarel.tiaoyin.common.viewmodel.TagSelectModel
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ItemInterestTagBinding

class TagSelectAdapter(data: MutableList<InterestTag>) :
    CommonRecyclerViewAdapter<InterestTag>(data) {

    private var viewModel: TagSelectModel? = null

    override fun convert(helper: BaseBindingViewHolder, item: InterestTag) {
        super.convert(helper, item)
        val binding = helper.mBinding as ItemInterestTagBinding
        RxView.clicks(binding.tag).subscribe {
            item.isSelected = !item.isSelected
            item.checkListener?.run()
            refreshItem(item)
            // The model is fetched lazily from the host activity, so the view's context must be a
            // FragmentActivity or the cast fails.
            if(viewModel == null) {
                viewModel = ViewModelProvider((binding.tag.context as FragmentActivity)).get(TagSelectModel::class.java)
            }
            // If tagIndex holds null, plus is skipped and null is written back.
            viewModel?.tagIndex?.value = viewModel?.tagIndex?.value?.plus(1)
        }
        binding.tag.applyTagStyle(item.color, item.isSelected)
    }

    private fun View.applyTagStyle(color: String?, isSelect: Boolean) {
        val radius = this.resources.getDimension(R.dimen.default_gap_30)
        val borderWidth = this.resources.getDimensionPixelSize(R.dimen.default_gap_2)
        val background = GradientDrawable().apply {
            cornerRadius = radius
            // Selected tags get a solid fill; unselected ones get only an outline, default_gap_2
            // wide, in the same color.
            if (isSelect) {
                setColor(Color.parseColor(color))
            } else {
                setStroke(borderWidth, Color.parseColor(color))
            }
        }
        this.background = background
    }
}
