/*
 * Error handler for the room-type radio stream that prints the stack trace.
 */
package cn.peldarel.tiaoyin.live.activity

import io.reactivex.functions.Consumer
object RoomTypeErrorConsumer : Consumer<Throwable>{
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
