package cn.peldarel.tiaoyin.common.service

import app.network.HttpClient
import cn.peldarel.tiaoyin.common.bean.ResultUserList
import cn.peldarel.tiaoyin.common.bean.ShareInfo
import cn.peldarel.tiaoyin.im.service.ImService
import io.reactivex.Observable

/**
 * Share calls made from common screens: sending a share to a chat partner, and telling the server
 * that a shared link was opened.
 */
object UserServiceWrapper {

    /** Sends the shared content to the user yUId as a private message. */
    fun shareContent(yUId: String, info: ShareInfo): Observable<ResultUserList> =
        HttpClient.retrofit.create(ImService::class.java).invite(
            yUId, info.wId, info.type, info.title ?: "", info.content ?: "", info.imgUrl ?: "",
            info.extra ?: "", info.tId, info.yUId
        )

    /** Reports that a link shared by yUId was opened; a circle whisper id goes as cwId, any other as wId. */
    fun reportJump(yUId: String, type: String, id: Long) {
        val cw = type == "cWhisper"
        HttpClient.retrofit.create(UserApi2::class.java)
            .shareAcceptMsg(yUId, type, if (cw) null else id, if (cw) id else null)
            .subscribe({}, { it.printStackTrace() })
    }
}
