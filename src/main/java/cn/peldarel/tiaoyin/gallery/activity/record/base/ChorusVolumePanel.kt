/*
 * Contract the record screens use for the accompaniment volume panel: mode and duration, showing
 * the dialog inside a root with an optional volume callback, hiding, running code after hiding,
 * and reset.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.base

import android.content.Context
import android.view.ViewGroup
import kotlin.jvm.functions.Function1

/**
 * Accompaniment volume controls shared by the record screens.
 */
interface ChorusVolumePanel {

    fun setMode(mode: Int)

    fun getDuration(): Long

    fun showChorusVolumeDialog(context: Context, root: ViewGroup, onChange: ((Float) -> Unit)? = null)

    fun hide()

    fun runAfterHide(next: () -> Unit)

    fun onPlay()

    fun onShow()
    fun reset()
}
