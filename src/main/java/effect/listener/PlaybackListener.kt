package effect.listener

import com.yy.yyeva.EvaAnimConfig

/**
 * Callers must check acceptConfig first; the remaining callbacks cover one playback, and errorMsg
 * may be null.
 */
interface PlaybackListener {
    /**
     * 填充播放资源
     * @return 是否播放回调事件 返回 false 不接受后续回调
     */
    fun acceptConfig(config: EvaAnimConfig): Boolean = true

    /**
     * 播放开始回调
     */
    fun onVideoStart()

    /**
     * 播放停止回调
     */
    fun onVideoStop()

    /**
     * 播放帧回调
     * @param frameIndex 帧数下标
     * @param config evaConfig文件
     */
    fun onFrameDraw(frameIndex: Int, config: EvaAnimConfig)

    /**
     * 播放销毁回调
     */
    fun onDestroy()

    fun onFailed(errorType: Int, errorMsg: String?)

    fun onVideoComplete()
}
