/*
 * Shares one event bus with tag strings for audio play requests and events.
 */
package cn.peldarel.tiaoyin.media.voice

import com.hwangjr.rxbus.Bus

object AudioBus {
    val bus = Bus()

    const val PLAY_REQUEST = "play_request"
    const val PLAY_EVENT = "play_evnet"
}
