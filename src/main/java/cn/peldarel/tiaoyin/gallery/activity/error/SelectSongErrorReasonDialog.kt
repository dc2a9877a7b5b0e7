/*
 * Shows a list dialog of four fixed error reasons for the song with id sId, and reports the tapped
 * one through SongService. The tapped position (0 to 3) is sent as the reason code, so the order
 * of the list decides the codes. The reply is shown as a toast: the server's user message on
 * error, otherwise a success string.
 */
package cn.peldarel.tiaoyin.gallery.activity.error

import android.content.Context

import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.bblib.utils.ToastUtils
import cn.peldarel.tiaoyin.common.service.SongService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.R

import com.chad.library.adapter.base.BaseQuickAdapter

class SelectSongErrorReasonDialog(val context: Context, val sId: Int) {

    private val songService: SongService = RetrofitClient.retrofit.create(SongService::class.java)

    fun show() {
        DialogHelper.showListDialog(context, getSongErrorReasonList(), BaseQuickAdapter.OnItemClickListener { _, _, i ->
                    songService.reportSongError(sId.toLong(), i)
                            .subscribe {
                                if (it.hasError) {
                                    ToastUtils.showToast(context, it.error.usermsg);
                                } else {
                                    ToastUtils.showToast(context,context.getString(R.string.submit_succ))
                                }
                            }
                })
    }

    private fun getSongErrorReasonList(): ArrayList<String> {
        return arrayListOf("歌名错误", "歌手错误", "歌词文字错误", "歌词太长显示错误")
    }
}
