/*
 * Handles errors from the voice upload in uploadVoice; accept takes no action on the Throwable.
 */
package cn.peldarel.tiaoyin.gallery.activity

import io.reactivex.functions.Consumer

internal object SongReplyActivityErrorConsumer : Consumer<Throwable> {
    override fun accept(it : Throwable) { 

    }
}
