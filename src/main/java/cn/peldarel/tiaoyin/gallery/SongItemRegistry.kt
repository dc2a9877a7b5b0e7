/*
 * Registers item layouts for song tags and song entries with ViewTypeDelegate. This happens only
 * when running in the app's main process; other processes skip registration entirely.
 */
package cn.peldarel.tiaoyin.gallery

import app.util.ProcessUtils
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.SongTag

object SongItemRegistry {
    fun register() {
        if (ProcessUtils.isMainProcess()) {
            registerItemTypes()
        }
    }

    private fun registerItemTypes() {
        // Each call passes one class together with the layout used to draw it.
        ViewTypeDelegate.need(SongTag::class.java, R.layout.item_song_tag)
        ViewTypeDelegate.need(SongInfo::class.java, R.layout.item_song_guess)
    }
}
