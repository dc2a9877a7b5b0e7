/*
 * Shows one reminder row by inflating the remind layout into this RelativeLayout. When a
 * RemindReply is assigned, it passes the reply to the binding and writes a content line with the
 * replier's nickname in bold, followed by the reply text. Every constructor calls initView, so
 * mBinding is set before data can be assigned.
 */
package cn.peldarel.baobao.personal.remind

import android.content.Context
import androidx.databinding.DataBindingUtil
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import cn.peldarel.tiaoyin.common.bean.RemindReply
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.RemindLayoutBinding

class RemindItemView : RelativeLayout {
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context)
    }

    /**
     * Set by initView from each constructor; the inflated layout is attached to this view as its
     * child.
     */
    lateinit var mBinding: RemindLayoutBinding

    private fun initView(context: Context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.remind_layout, this, true)
    }

    protected var mListener: View.OnClickListener? = null

    var data: RemindReply? = null
        set(value) {
            field = value
            // A null value is stored, but the binding keeps showing the previous reply.
            if (value == null) {
                return
            }
            mBinding.data = value
            val ssb = SpannableStringBuilder()
            // Each !! throws if replyInfo, its user or userBase is null. The trailing space
            // belongs to reply, so for nickname "Amy" and content "hi" the text is "Amy hi" and
            // characters 0 to 4 are bold.
            val reply = StringBuilder().append(value.replyInfo!!.user!!.userBase!!.nickName).append(" ").toString()
            ssb.append(reply)
            ssb.append(value.replyInfo!!.content)
            ssb.setSpan(StyleSpan(Typeface.BOLD), 0, reply.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            mBinding.content.setText(ssb)
        }
}
