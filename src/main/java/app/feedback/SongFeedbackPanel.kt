/*
 * Shows a list dialog of four song error kinds and reports the tapped one with the song id through
 * SongService. The reply's hasError flag picks between the server's user message and a fixed
 * success string.
 */
package app.feedback

import android.annotation.SuppressLint
import android.content.Context
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.service.SongService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.R
import app.network.HttpClient
import app.util.ToastUtil

class SongFeedbackPanel(val context: Context, private val songId: Long) {

    private val songService: SongService = HttpClient.retrofit.create(SongService::class.java)

    fun showFeedbackDialog() {
        DialogHelper.showListDialog(
            context, songErrorOptions(), { _, _, position -> submitSongError(position) })
    }

    @SuppressLint("CheckResult")
    private fun submitSongError(position: Int) {
        // The zero-based position is sent unchanged, so the first option sends 0.
        songService.reportSongError(songId, position).subscribe(::onSubmitResult, ::onError)
    }

    private fun onSubmitResult(data: CommonData) {
        when(data.hasError) {
            true -> ToastUtil.postTextToast(context, data.error.usermsg)
            false -> ToastUtil.postTextToast(context, context.getString(R.string.submit_succ))
        }
    }

    /**
     * A failed request produces no toast, only a printed stack trace.
     */
    private fun onError(e: Throwable) {
        e.printStackTrace()
    }

    private fun songErrorOptions(): ArrayList<String> {
        return arrayListOf("歌名错误", "歌手错误", "歌词文字错误", "歌词太长显示错误")
    }
}
