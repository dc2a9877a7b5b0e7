/*
 * Contract for anything able to supply a danmaku text string.
 */
package cn.peldarel.tiaoyin.video.damanku

/**
 * 弹幕
 */
interface DanmakuHolder {
    fun getDanmaku(): String

}
