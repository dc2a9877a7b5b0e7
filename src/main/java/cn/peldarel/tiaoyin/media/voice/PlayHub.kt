package cn.peldarel.tiaoyin.media.voice

import androidx.lifecycle.MutableLiveData
import com.hwangjr.rxbus.Bus

/**
 * Where views meet the player: requests go to [engine] with the tag "play_request" (AudioPlayManager
 * takes them), and every player's progress comes back through [playEvents].
 */
object PlayHub {
    val engine: Bus
        get() = AudioBus.bus

    val playEvents = MutableLiveData<PlayEvent>()
}
