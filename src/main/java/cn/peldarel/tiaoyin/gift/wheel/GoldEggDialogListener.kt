/*
 * A wheel callback that does nothing on close, and on open logs a message and enters the live room
 * with id zId.
 */
package cn.peldarel.tiaoyin.gift.wheel

import android.content.Context
import app.logging.Logger
import cn.peldarel.tiaoyin.common.router.LiveRouter

class GoldEggDialogListener : WheelVM.Callback {
  override fun onCloseWheel() {

  }

  override fun onOpenWheel(context: Context, zId: Long) {
    Logger.error("GoldEggDialog clickHostRank")
    LiveRouter.enterLiveRoomById(context, zId)
  }
}
