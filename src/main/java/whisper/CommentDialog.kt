/*
 * Configures a comment dialog through setters for source, listener, report type, scan status and
 * whisper data; show displays it with a FragmentManager.
 */
package whisper

import androidx.fragment.app.FragmentManager
import cn.peldarel.tiaoyin.common.bean.WhisperData

interface CommentDialog {
    fun setFrom(from: String)
    fun setOnCommentResultListener(listener: CommentResultListener)
    fun setReportType(type: Int)
    fun setScanStatus(status: Int)
    fun setWhisperData(whisperData: WhisperData)
    fun show(fragmentManager: FragmentManager)
}
