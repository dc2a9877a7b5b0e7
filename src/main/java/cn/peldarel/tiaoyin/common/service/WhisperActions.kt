/*
 * Runs play, stat fetch, follow, like and share for a single whisper through Retrofit services
 * that are made once, when the object is first used. The shared tab value goes into the play and
 * fetch stats and the like request. Follow and like change the whisper in place before the server
 * answers and call the callback so the view can redraw. Each subscription ends in a private
 * handler at the end of the object, where errors are printed.
 */
package cn.peldarel.tiaoyin.common.service

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.network.HttpClient
import app.util.AnimationHelper
import app.util.ToastUtil
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.util.ShareHelper
import io.reactivex.functions.Consumer
import org.json.JSONArray
import org.json.JSONObject

object WhisperActions {

  /**
   * All three services come from HttpClient's one Retrofit instance.
   */
  private val whisperService = HttpClient.retrofit.create(StatApi::class.java)
  private val interactionService = HttpClient.retrofit.create(CWhisperApi::class.java)
  private val followService: FollowService = HttpClient.retrofit.create(FollowService::class.java)
  /**
   * Starts empty and is set by callers; followAndLog does not read it.
   */
  @JvmStatic
  var tab = ""

  @JvmStatic
  fun play(cWhisper: CWhisper) {
    // For whisper id 42 with tab still empty, the body is {"cwIds":[42],"tab":""}, sent to statCw
    // as a string with type 1.
    val params = JSONObject().apply {
      put("cwIds", JSONArray().apply {
        put(cWhisper.cWhisperId)
      })
      put("tab", tab)
    }
    whisperService.statCw(1, params.toString())
        .subscribe(Consumer {
          onPlayResponse(it)
        }, Consumer {
          onPlayError(it)
        })

    // Sent on every call, whatever statCw returns.
    EventStat.newEvent("cw_play").withFrom(cWhisper.eventFrom).send()
  }

  @JvmStatic
  fun fetchWhisperData(cWhisperIds: List<Long>, consumer: Consumer<CommonData>) {
    val params = JSONObject().apply {
      put("cwIds", JSONArray().apply {
        // Ids keep list order; an empty list sends "cwIds":[].
        cWhisperIds.forEach {
          put(it)
        }
      })
      put("tab", tab)
    }

    whisperService.statCw(3, params.toString())
        .subscribe(consumer, Consumer {
          onFetchError(it)
        })
  }

  @JvmStatic
  @SuppressLint("CheckResult")
  fun follow(
      data: CWhisper,
      callback: () -> Unit
  ) {
    // The follow flag applies before the server answers, and is restored (and callback run again)
    // if the request fails; failures arrive as hasError. The toast shows once it succeeds.
    // user!! throws if the whisper has no user.
    val prevFollow = data.user?.userFollow?.hasFollow
    data.user?.userFollow?.hasFollow = 1
    // Without userBase or uId the follow is sent for an empty id.
    val uId = data.user!!.userBase?.uId ?: ""
    followService.followAndLog(uId, data = data)
        .subscribe(Consumer {
          if (it.hasError) {
            // If the flag was null before, it stays at 1.
            prevFollow?.let { prev -> data.user?.userFollow?.hasFollow = prev }
            callback()
          } else {
            ToastUtil.toastRes(R.string.follow_success)
          }
          onFollowResponse(it)
        }, Consumer {
          onFollowError(it)
        })
    callback()
  }

  /**
   * 点赞
   * 这里的点赞仅针对单独的某一个动态
   */
  @JvmStatic
  fun like(
      view: View, data: CWhisper, showAnim: Boolean = true,
      callback: () -> Unit
  ) {
    // Toggle. hasLiked 0 means like: likeNum goes from 5 to 6 and the animation and event fire.
    // Any other value means unlike: 6 back to 5. likeCWhisper is called in both cases; if it fails
    // (hasError), the old state is restored and callback runs again.
    val prevLiked = data.hasLiked
    val prevLikeNum = data.likeNum
    if (data.hasLiked == 0) {
      data.hasLiked = 1
      data.likeNum += 1
      if (showAnim) {
        AnimationHelper.playAnimation(view, R.anim.zan)
      }
      EventStat.newEvent("cw_like").withFrom(data.eventFrom).send()
    } else {
      data.hasLiked = 0
      data.likeNum -= 1
    }
    // The same request is sent for like and unlike; cWhisperId!! throws after the local state has
    // already changed.
    interactionService.likeCWhisper(data.cWhisperId!!, tab)
        .subscribe(Consumer {
          if (it.hasError) {
            data.hasLiked = prevLiked
            data.likeNum = prevLikeNum
            callback()
          }
          onLikeResponse(it)
        }, Consumer {
          onLikeError(it)
        })
    // This first call shows the new state at once, before the server answers.
    callback()
  }


  /**
   * 分享，同时记录分享次数与分享的动态
   * 此类中的进行分享只针对于单个动态
   */
  @JvmStatic
  @SuppressLint("CheckResult")
  fun share(
      context: Context, cWhisper: CWhisper,
      callback: () -> Unit
  ) {
    // Without share data nothing happens and callback is not run.
    cWhisper.share?.apply {
      ShareHelper.createShare(
          context, ShareItem(h5Url, title, content, imgUrl), cWhisper,
          0
      )
          .subscribe(Consumer {
            // Only when the whisper is not the viewer's own (isSelf other than 1) is the count
            // raised, the server told and callback run.
            if (cWhisper.user?.isSelf != 1) {
              // The local count rises before shareCWhisper answers and is not lowered if it fails.
              cWhisper.shareNum += 1
              val cWid = cWhisper.cWhisperId!!
              interactionService.shareCWhisper(cWid)
                  .subscribe(Consumer {
                    onShareCountResponse(it)
                  }, Consumer {
                    onShareCountError(it)
                  })

              // The body is {"cwId":id}, sent with type 2 and without tab.
              val params = JSONObject().apply {
                put("cwId", cWid)
              }
              whisperService.statCw(2, params.toString())
                  .subscribe(Consumer {
                    onShareRecorded(it)
                  }, Consumer {
                    onShareRecordError(it)
                  })
              callback()
            }
          }, Consumer {
            onSharePanelError(it)
          })
    }
  }

  /**
   * Response handlers for the requests above have empty bodies; each error handler prints the
   * stack trace.
   */
  private fun onShareRecorded(data: CommonData) {
  }

  private fun onShareRecordError(e: Throwable) = e.printStackTrace()

  private fun onPlayResponse(data: CommonData) {
  }

  private fun onPlayError(e: Throwable) = e.printStackTrace()

  private fun onFetchError(e: Throwable) = e.printStackTrace()

  private fun onFollowResponse(data: CommonData) {
  }

  private fun onFollowError(e: Throwable) = e.printStackTrace()

  private fun onLikeResponse(data: CommonData) {}

  private fun onLikeError(e: Throwable) = e.printStackTrace()

  private fun onSharePanelError(e: Throwable) = e.printStackTrace()

  private fun onShareCountResponse(data: CommonData) {
  }

  private fun onShareCountError(e: Throwable) = e.printStackTrace()
}
