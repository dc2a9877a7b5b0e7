package cn.peldarel.viewrecorder.inter

import android.graphics.Canvas

import cn.peldarel.viewrecorder.bean.Size

/**
 * 视频媒体源, 该源只能是view,
 */
interface IVideoView {
    /**
     * 设置观看位置
     *
     * @param offset
     */
    fun seekTo(offset: Long):Boolean
    /**
     * 在bitmap上进行绘制，
     */
    fun doDraw(canvas: Canvas)

    /**
     * 视频大小
     */
    fun size(): Size
}
