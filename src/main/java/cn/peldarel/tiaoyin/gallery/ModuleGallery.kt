/*
 * Registers item layouts for SongTag and SongInfo with ViewTypeDelegate when init runs in the main
 * process.
 */
package cn.peldarel.tiaoyin.gallery

import cn.peldarel.bblib.utils.ProcessUtil
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.SongTag

object ModuleGallery {
    fun init(){
        // Other processes skip registration entirely.
        if (ProcessUtil.isMainProcess) {
            initTypeDelegate()
        }
    }

    fun initTypeDelegate() {
        ViewTypeDelegate.need(SongTag::class.java, R.layout.item_song_tag)
        ViewTypeDelegate.need(SongInfo::class.java, R.layout.item_song)
    }
}
