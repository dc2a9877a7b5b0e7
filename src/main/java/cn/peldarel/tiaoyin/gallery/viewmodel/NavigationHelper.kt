/*
 * Declares callbacks for adjusting audio playback, covering per-track volume and effect, offset,
 * position, seek and scroll, a readiness check, reset and loading new audio files. Only onEffect,
 * onSecondVolume, onVolume and onHarmony default autoPlay to true, so callers of the other
 * autoPlay methods must pass it.
 */
package cn.peldarel.tiaoyin.gallery.viewmodel

import cn.peldarel.tiaoyin.gallery.bean.Harmony

import java.io.File

interface NavigationHelper {
    fun onEffect(effect: Int, autoPlay: Boolean = true)
    fun onChordVolume(volume: Float, autoPlay: Boolean)
    fun onSecondVolume(volume: Float, autoPlay: Boolean = true)
    fun onAccompanyVolume(volume: Float, autoPlay: Boolean)
    fun onVolume(volume: Float, autoPlay: Boolean = true)
    fun onOffset(offset: Int)
    fun onPosition(offset: Int)
    fun isReady(): Boolean
    fun onScroll(offset: Int)
    fun onSeek(offset: Int)
    fun onHarmony(autoPlay: Boolean = true)
    fun onData(data: Any?)
    fun reset()
    /**
     * Only the main file is required; the extra track files and the harmony list default to null.
     */
    fun updateFile(
        file: File,
        chordFile: File? = null,
        accompanyFile: File? = null,
        chorusFile: File? = null,
        drumbeatsFile: File? = null,
        listHarmony: ArrayList<Harmony>? = null
    )
    fun onLength(offset: Int)
    fun onChorusEffect(effect: Int, autoPlay: Boolean)
}
