package cn.peldarel.tiaoyin.video.interfaces

/**
 * Progress of a video trim: started, finished with the output path, or cancelled.
 */
interface VideoTrimListener {
    fun onStartTrim()
    fun onFinishTrim(url: String)
    fun onCancel()
}
