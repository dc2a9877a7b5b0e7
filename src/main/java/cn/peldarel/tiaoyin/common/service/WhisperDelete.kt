/*
 * Adds a ChorusApi extension that runs the delete only from the confirm action of a message
 * dialog, so dismissing the dialog sends nothing.
 */
package cn.peldarel.tiaoyin.common.service

import android.content.Context
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.util.DialogHelper

// Asks for confirmation, then deletes the chorus of the given whisper.
fun ChorusApi.deleteWhisper(
    context: Context,
    whisperData: WhisperData,
    clickDelete: () -> Unit,
    onDelete: (() -> Unit)?=null
) {
    DialogHelper.showMessageDialog(context, context.getString(R.string.whisper_del_tip), {
        // This runs before the request is sent, so it fires even if the delete later fails.
        clickDelete()
        delete(
            whisperData.chorusId
        )
            .subscribe({
                // Called only after a successful response, and skipped when no callback was given.
                onDelete?.invoke()
            }, {
                // Errors are only printed, so the caller gets no callback on failure.
                it.printStackTrace()
            })
    })
}
