package cn.peldarel.tiaoyin.gallery.rap

import android.content.Context
import android.util.Log
import cn.peldarel.audioeffect.BBAudioEffect
import java.util.concurrent.atomic.AtomicInteger

object AudioEffectHelper {

    // Renders started and not yet complete. They all report to BBAudioEffect's one listener.
    private val pendingRenders = AtomicInteger()

    /**
     * callback runs once the effect finishes, whatever errStatus reports. When renders overlap,
     * only the newest callback runs, once every render has finished.
     */
    fun applyEffects(
        src: Array<String>,
        output: String,
        volumes: FloatArray,
        duration: Float,
        tempo: Int,
        callback: () -> Unit
    ) {
        pendingRenders.incrementAndGet()
        BBAudioEffect.setListener(object : BBAudioEffect.AudioEffectListener {
            override fun onProcess(id: Int, err: Int) {
                Log.i("BBAudioEffect", "$id：$err")
            }

            override fun onComplete(errStatus: Int) {
                // BBAudioEffect holds one shared listener, so an earlier render's completion
                // reaches the newest callback; it calls back only when the last render finishes,
                // and clears the listener first to keep later runs from reaching it.
                if (pendingRenders.decrementAndGet() == 0) {
                    BBAudioEffect.setListener(null)
                    callback()
                }
            }
        })
        BBAudioEffect.audioEffect(src, output, 0, volumes, duration, tempo);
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
