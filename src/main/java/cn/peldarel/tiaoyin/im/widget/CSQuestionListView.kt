/*
 * Compound view that inflates item_cs_question_view into itself and exposes the binding, an
 * EvaluationOption list and an adapter built over that list for callers to fill and attach.
 */
package cn.peldarel.tiaoyin.im.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.common.bean.EvaluationOption
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.databinding.ItemCsQuestionViewBinding

class CSQuestionListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attributeSet,
    defStyleAttr
) {
    lateinit var mBinding: ItemCsQuestionViewBinding
    var mList = ArrayList<EvaluationOption>()
    /**
     * Field initializers run before the init block, so mList and mAdapter exist before the layout
     * is inflated.
     */
    var mAdapter = CommonRecyclerViewAdapter(mList)
    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes this LinearLayout's child.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_cs_question_view, this, true)
    }
}
