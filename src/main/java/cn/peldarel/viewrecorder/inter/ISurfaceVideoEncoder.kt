/*
 * An encoder whose input is drawn into a Surface rather than passed as buffers.
 */
package cn.peldarel.viewrecorder.inter

import android.view.Surface

/**
 * mediacodec编码器的工作接口
 */
interface ISurfaceVideoEncoder : IEncoder{
    val inputSurface: Surface
}
