/*
 * Opens IM screens by ARouter path and forwards chat and connection calls to the ImInter provider
 * that ARouter resolves on each call. Most methods are one-shot navigations that pass their
 * arguments as extras. openExprCustom instead starts a screen for a result and returns an
 * Observable bound to the activity's ON_DESTROY event. The two LiveData fields are process-wide
 * shared state because the object is a singleton; nothing here posts to them. openVoiceMatch and
 * the two chat openers check conditions first and may return without navigating.
 */
package cn.peldarel.tiaoyin.common.router

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import app.rx.bindUntilEvent2
import app.session.SysDataManager
import app.util.ToastUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.ResultObserver
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.mate.TelMsgList
import cn.peldarel.tiaoyin.common.bean.mate.TelRoom
import cn.peldarel.tiaoyin.common.modules.ImInter
import io.reactivex.Observable

object ImRouter {
    /**
     * Neither LiveData is written or observed in this object.
     */
    val latestChat = MutableLiveData<Chat>()
    val chatUpdates = MutableLiveData<Chat>()

    fun openExprCustom(activity: BaseActivity): Observable<BBResult<String>> {
        val observer = ResultObserver<String>(activity)
        // The observer's request code is passed to navigation so the started screen's result can
        // be matched back to this observer.
        ARouter.getInstance().build("/im/exprcustom").navigation(activity, observer.requestCode())
        return observer.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }

    fun openChatMsgList(context: Context, chat: Chat, from: Int = 0) {
        ARouter.getInstance().build("/im/chatmsglist").withObject("chat", chat).withInt("from", from)
            .navigation(context)
    }

    /**
     * 打开新的心动聊天
     */
    fun openCWhisper(context: Context, user: User?, cWhisper: CWhisper?) {
        // A null user, or one whose isSelf is 1, returns silently and nothing opens.
        if (user == null || user.isSelf == 1) {
            return
        }

        // cWhisper may be null and is handed to openChat unchanged.
        ARouter.getInstance().navigation(ImInter::class.java).openChat(context, user,cWhisper)
    }

    /**
     * 打开新聊天
     */
    fun openWhisper(context: Context, user: User?, whisperData: WhisperData? = null) {
        if (user == null || user.isSelf == 1) {
            return
        }

        // Without a whisper to attach this is a plain chat.
        val im = ARouter.getInstance().navigation(ImInter::class.java)
        // With null whisperData this is the same call openCWhisper makes with a null cWhisper.
        if (whisperData == null) im.openChat(context, user, null) else im.openWhisperChat(context, user, whisperData)
    }

    fun openMatch(context: Context, page: String? = null, firstUse: Int = 0) {
        // A null page is still put as a string extra.
        ARouter.getInstance().build("/im/match").withString("page", page).withInt("firstUse", firstUse)
            .navigation(context)
    }

    fun openVoiceChat(
        context: Context,
        telRoom: TelRoom,
        waitStatus: Int,
        msgList: TelMsgList
    ) {
        ARouter.getInstance().build("/im/voiceChat").withObject("telRoom", telRoom)
            .withInt("waitStatus", waitStatus).withObject("msgList", msgList).navigation(context)
    }

    fun openVoiceChatEvaluate(context: Context, telRoom: TelRoom) {
        ARouter.getInstance().build("/im/voiceChatEvaluate").withObject("telRoom", telRoom)
            .navigation(context)
    }

    fun openVoiceMatch(context: Context) {
        //先查询剩余
        val userRTelNum =
            SysDataManager.sysResumeData?.appConf?.userRTelNum ?: 0
        // A missing sysResumeData or appConf gives 0, so navigation is blocked with a toast; for
        // example userRTelNum 3 navigates, while 0 or -1 stops. The count is only read here, never
        // decremented.
        if (userRTelNum <= 0) {
            ToastUtil.toastText("今日匹配，已到上限")
            return
        }
        ARouter.getInstance().build("/im/voiceMatch").navigation(context)
    }

    fun resetImState() {
        // Delegates to ImInter.connect().
        ARouter.getInstance().navigation(ImInter::class.java).connect()
    }

    fun closeImSession() {
        // Delegates to ImInter.logout().
        ARouter.getInstance().navigation(ImInter::class.java).logout()
    }

    fun openMatchGuide(context: Context) {
        ARouter.getInstance().build("/im/matchGuide").navigation(context)
    }

    fun openSea(context: Context, from: String?) {
        ARouter.getInstance().build("/im/sea").withString("from", from)
            .navigation(context)
    }
}
