/*
 * Adds two UserService actions that wrap a request in a dialog or in event logging. blacklistUser
 * calls addBlack only after the user confirms the message dialog, then passes the response or
 * error to its subscriber. For the current user's true-love partner it only shows a notice.
 * upPhoto calls uploadPhoto and logs a u_upphoto event for each response without hasError.
 */
package cn.peldarel.tiaoyin.common.service

import android.content.Context
import app.session.UserSession
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.user.ImageInfoResponse
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.util.DialogHelper
import io.reactivex.functions.Consumer
import io.reactivex.Observable

fun UserService.blacklistUser(
    context: Context,
    yUId: String
): Observable<CommonData> {
  return if (yUId == UserSession.user?.userTrueLove?.uId) {
    // 亲密关系对象不能直接拉黑，只弹出提示，不发出结果
    return Observable.create {
      DialogHelper.showConfirmDialog(context,
          content = "拉黑对方需先解除你们的亲密关系（拉黑后将清除你们的亲密度，请谨慎操作）",
          buttonText = "我知道了")
    }
  } else {
    // Nothing is sent until the dialog's runnable fires; a cancelled dialog leaves the subscriber
    // waiting.
    Observable.create<CommonData> {
      DialogHelper.showMessageDialog(
          context,
          "确定拉黑此人吗？",
          runnable = {
            addBlack(yUId)
                .subscribe(Consumer { response ->
                  it.onNext(response)
                }, Consumer { err ->
                  err.printStackTrace()
                  it.onError(err)
                })
          }
      )
    }
  }
}

fun UserService.upPhoto(photoId: Long, picUrl: String, eventFrom: String): Observable<ImageInfoResponse> {
  return uploadPhoto(photoId, picUrl)
      .doOnNext { response ->
        if (response.hasError) {
          // A response with hasError still reaches the subscriber; it is only not logged.
          return@doOnNext
        }
        EventStat.newEvent("u_upphoto")
            .withFrom(eventFrom)
            .putObject("photoId", photoId)
            .putString("picUrl", response.imgInfo.imgKey)
            .send()
      }
}
