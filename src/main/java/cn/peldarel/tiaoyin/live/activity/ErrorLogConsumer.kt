/*
 * Logs a Throwable's stack trace when used as an Rx error handler.
 */
package cn.peldarel.tiaoyin.live.activity

import io.reactivex.functions.Consumer
object ErrorLogConsumer : Consumer<Throwable>{
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
