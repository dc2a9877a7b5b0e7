package app.pk.dialog

import android.app.Dialog
import android.content.Context
import android.widget.ImageView
import cn.peldarel.tiaoyin.live.R

/**
 * The PK mark shown over the room while a PK starts.
 */
class PkStartDialog(context: Context) : Dialog(context, R.style.dialog_no_background) {

    init {
        setContentView(ImageView(context).apply { setImageResource(R.drawable.icon_pk) })
        setCanceledOnTouchOutside(false)
    }
}
