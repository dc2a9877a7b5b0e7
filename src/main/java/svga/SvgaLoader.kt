package svga

import android.content.Context
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL

/**
 * Loads SVGA animations by name: an http(s) address is fetched, anything else is read from the
 * assets (".svga" is added when the name has no extension).
 */
object SvgaLoader {

    private fun isUrl(name: String) = name.startsWith("http://") || name.startsWith("https://")

    /** Decodes the animation and hands it to callback, or null when it can't be loaded. */
    fun load(context: Context, name: String?, callback: (SVGAVideoEntity?) -> Unit) {
        if (name.isNullOrBlank()) {
            callback(null)
            return
        }
        val completion = object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) = callback(videoItem)
            override fun onError() = callback(null)
        }
        val parser = SVGAParser(context)
        if (isUrl(name)) {
            parser.decodeFromURL(URL(name), completion)
        } else {
            parser.decodeFromAssets(if (name.contains('.')) name else "$name.svga", completion)
        }
    }

    /** Shows the animation on the view and plays it with the view's own loop count. */
    fun load(view: SVGAImageView, name: String?) = play(view, name, view.clearsAfterStop, null, view.loops)

    fun loadUrl(view: SVGAImageView, url: String?) {
        if (url.isNullOrBlank()) view.setImageDrawable(null) else load(view, url)
    }

    fun loadAsset(view: SVGAImageView, name: String) = load(view, name)

    /** Plays the animation once (or loops times), filling its dynamic items from dynamic. */
    fun play(view: SVGAImageView, name: String?, clearsAfterStop: Boolean = true, dynamic: SVGADynamicEntity? = null, loops: Int = 1) {
        load(view.context, name) {
            if (it != null) {
                view.loops = loops
                view.clearsAfterStop = clearsAfterStop
                view.setVideoItem(it, dynamic)
                view.startAnimation()
            }
        }
    }

    /** Decodes the animation that img is to be shown in, telling callback when it starts and how it ended. */
    fun loadAsync(context: Context, name: String, img: String, callback: ISvgaLoadCallback) {
        callback.onStart(name)
        load(context, name) {
            if (it != null) callback.onSuccess(name, img) else callback.onFail(name, img, -1L)
        }
    }
}
