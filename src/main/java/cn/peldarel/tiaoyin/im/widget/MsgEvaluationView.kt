/*
 * Compound view that inflates item_evaluation_view into itself through DataBindingUtil. Callers
 * reach the layout through mBinding, fill mList and the adapter built over it, and can attach a
 * Chat.
 */
package cn.peldarel.tiaoyin.im.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.EvaluationOption
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.databinding.ItemEvaluationViewBinding

class MsgEvaluationView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attributeSet,
    defStyleAttr
) {
    /**
     * Not lateinit, yet it compiles because the init block always assigns it.
     */
    var mBinding: ItemEvaluationViewBinding
    var mList = ArrayList<EvaluationOption>()
    var mAdapter = CommonRecyclerViewAdapter(mList)
    var chat:Chat?=null
    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the layout is added as this view's child.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_evaluation_view, this, true)
    }
    

}
