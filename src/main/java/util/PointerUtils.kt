package util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts a line of text (an id, a link) on the system clipboard.
 */
object PointerUtils {
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
