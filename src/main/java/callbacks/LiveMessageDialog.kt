package callbacks

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg

/**
 * A panel that plays received gift messages one after another (GiftShowDialog).
 */
interface LiveMessageDialog {
    fun setMessages(messages: List<LiveMsg>)

    fun showDialog(manager: FragmentManager, tag: String)

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener)
}
