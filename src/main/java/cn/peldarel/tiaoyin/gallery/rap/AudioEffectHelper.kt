package cn.peldarel.tiaoyin.gallery.rap

import android.content.Context
import android.util.Log
import cn.peldarel.audioeffect.BBAudioEffect

object AudioEffectHelper {

    /**
     * callback runs once the effect finishes, whatever errStatus reports.
     */
    fun applyEffects(
        src: Array<String>,
        output: String,
        volumes: FloatArray,
        duration: Float,
        tempo: Int,
        callback: () -> Unit
    ) {
        BBAudioEffect.audioEffect(src, output, 0, volumes, duration, tempo);
        BBAudioEffect.setListener(object : BBAudioEffect.AudioEffectListener {
            override fun onProcess(id: Int, err: Int) {
                Log.i("BBAudioEffect", "$id：$err")
            }

            override fun onComplete(errStatus: Int) {
                // BBAudioEffect holds one shared listener, so it is cleared before calling back to
                // keep later runs from reaching this callback.
                BBAudioEffect.setListener(null)
                callback()
            }
        })
    }

    // No path is resolved yet; always returns null.
    fun resolveAudioPath(context: Context, name: String): String? {
        return null
    }

    // No path is resolved yet; always returns null.
    fun resolveTempPath(context: Context, name: String): String? {
        return null
    }
}
