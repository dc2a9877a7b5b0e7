/*
 * Holds at most one wheel dialog and reuses it while the same whisper data or user id is requested
 * again, otherwise dismissing it and building a replacement. The stored key is the WhisperData
 * object or the user id string. Each dialog gets a view model with live mode off and a callback:
 * closing the wheel starts a gift flow for the whisper or user, and opening it enters a live room
 * by id.
 */
package whisper.gift

import android.content.Context
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.common.router.GiftRouter
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.gift.wheel.WheelDialog
import cn.peldarel.tiaoyin.gift.wheel.WheelVM

class WheelDialogHelper {

    private var dialog: WheelDialog? = null
    private var dialogKey: Any? = null

    fun showWhisperWheel(context: Context, data: WhisperData) {
        // The dialog is reused while the data stays the same; different data builds a new
        // view model, callback and dialog.
        if (dialog == null || dialogKey != data) {
            dialog?.dismiss()
            val vm = WheelVM()
            vm.liveMode = false
            vm.whisperData = data
            // data.user must be non-null or the assertion throws; a missing userBase or uId gives
            // an empty session key.
            val uid = data.user!!.userBase?.uId ?: ""
            vm.sessionKey = uid
            vm.callback = WhisperWheelCallback(context, data)
            dialog = WheelDialog(context, vm)
            dialogKey = data
        }

        // The branch above assigns dialog whenever it was null, so the assertion holds; the
        // isShowing check avoids showing a visible dialog twice.
        val current = dialog!!
        if (!current.isShowing) {
            current.show()
        }
    }

    fun showUserWheel(context: Context, userId: String) {
        // Shares the dialog with showWhisperWheel; a different user or whisper builds a new
        // dialog with its own callback.
        if (dialog == null || dialogKey != userId) {
            dialog?.dismiss()
            val vm = WheelVM()
            vm.liveMode = false
            vm.sessionKey = userId
            vm.callback = UserWheelCallback(context, userId)
            dialog = WheelDialog(context, vm)
            dialogKey = userId
        }

        val current = dialog!!
        if (!current.isShowing) {
            current.show()
        }
    }

    private class WhisperWheelCallback(
        private val mContext: Context,
        private val mData: WhisperData
    ) : WheelVM.Callback {

        override fun onCloseWheel() {
            // The stored context must be a BaseActivity for this cast; the emitted value is
            // ignored and errors are only printed.
            GiftRouter.createGiftObservable(mContext as BaseActivity, mData, true)
                .subscribe(
                    { onSubscribed(it) },
                    { onSubscribeError(it) }
                )
        }

        override fun onOpenWheel(context: Context, zId: Long) {
            LiveRouter.enterLiveRoomById(context, zId)
        }

        private fun onSubscribed(b: Boolean?) {}

        private fun onSubscribeError(e: Throwable) {
            e.printStackTrace()
        }
    }

    private class UserWheelCallback(
        private val mContext: Context,
        private val mUserId: String
    ) : WheelVM.Callback {

        override fun onCloseWheel() {
            GiftRouter.sendGiftToUid(mContext, mUserId, UserGiftListener())
        }

        override fun onOpenWheel(context: Context, zId: Long) {
            LiveRouter.enterLiveRoomById(context, zId)
        }

        private class UserGiftListener : GiftRouter.OnSendGiftResultListener {
            /**
             * The sent gift, count and increase are ignored.
             */
            override fun onGiftSent(giftItemData: GiftItemData, giftNum: Int, increase: Int) {}
        }
    }
}
