package app.pk.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import cn.peldarel.tiaoyin.live.R

/**
 * A PK dialog whose views a subclass builds in setupViews, the first time it is shown.
 */
abstract class PkBaseDialog<T>(protected val mContext: Context) : Dialog(mContext, R.style.popup_dialog_style) {

    var contentView: View? = null
        @JvmName("assignContentView") set(value) {
            field = value
            value?.let { setContentView(it) }
        }

    abstract fun setupViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }
}
