package cn.peldarel.tiaoyin.live.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * One line of a live message: badges drawn as image spans, then the sender's nickname. The
 * "bindData" adapter in LiveMsgCommonViewKt builds and sets its text.
 */
class LiveMsgCommonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)
