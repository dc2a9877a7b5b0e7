package live.data

import androidx.lifecycle.MutableLiveData

/**
 * One speaker in a volume report: the RTC user id (the user's eyId as a string) and the smoothed
 * level, 0 to 100.
 */
data class MicUser(val userId: String, val volume: Float)

/**
 * Where the RTC event handlers (Agora, TRTC) publish what the room screens observe. The handlers
 * run on the engines' threads and post; observers get the values on the main thread.
 */
object LiveDataHub {
    /** The latest volume report: everyone heard in it. */
    val volumes = MutableLiveData<List<MicUser>>()

    /** 1 joined, 2 reconnecting, -1 lost. */
    val connectionState = MutableLiveData<Int>()

    /** Id of the user who just left the channel. */
    val userOffline = MutableLiveData<String>()
}
