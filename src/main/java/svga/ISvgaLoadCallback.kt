package svga

/**
 * Progress of an animation load: svga is the animation's name, img the resource it was loaded for.
 */
interface ISvgaLoadCallback {
    fun onStart(svga: String)

    fun onSuccess(svga: String, img: String)

    fun onFail(svga: String, img: String, errCode: Long)
}
