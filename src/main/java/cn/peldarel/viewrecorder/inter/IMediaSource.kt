/*
 * Lifecycle contract for a media source that drives an encoder whose type is fixed by T.
 */
package cn.peldarel.viewrecorder.inter

/**
 * 媒体源接口
 */
interface IMediaSource<T:IEncoder> {
    /**
     * 开始编码
     */
    fun start()

    /**
     * 结束编码
     */
    fun stop()

    /**
     * 取消
     */
    fun cancel()

    /**
     * 资源释放
     */
    fun release()

    var encoder: T
}
