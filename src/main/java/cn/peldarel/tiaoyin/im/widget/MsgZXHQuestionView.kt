/*
 * Compound view like MsgEvaluationView, but it inflates through the generated binding class's own
 * inflate method. It exposes that binding, an EvaluationOption list with its adapter, and an
 * optional Chat.
 */
package cn.peldarel.tiaoyin.im.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.EvaluationOption
import cn.peldarel.tiaoyin.im.databinding.ItemZxhQuestionViewBinding

class MsgZXHQuestionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attributeSet,
    defStyleAttr
) {
    var mBinding: ItemZxhQuestionViewBinding
    var mList = ArrayList<EvaluationOption>()
    var mAdapter = CommonRecyclerViewAdapter(mList)
    var chat:Chat?=null
    init {
        val inflater = LayoutInflater.from(context)
        // Passing this with attachToRoot true adds the inflated layout as a child of this
        // LinearLayout.
        mBinding = ItemZxhQuestionViewBinding.inflate(inflater, this, true)
    }
    

}
