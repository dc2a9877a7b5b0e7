package cn.peldarel.tiaoyin.gallery.activity.record.controller

import android.content.Context
import android.media.AudioManager

/**
 * Steps the media volume one notch and shows the system volume panel.
 */
object VolumeKeyController {

    fun raiseVolume(context: Context) = adjust(context, AudioManager.ADJUST_RAISE)

    fun lowerVolume(context: Context) = adjust(context, AudioManager.ADJUST_LOWER)

    private fun adjust(context: Context, direction: Int) {
        val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        manager.adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, AudioManager.FLAG_SHOW_UI)
    }
}
