/*
 * Opens the song search screen and applies its result to the fragment. A SongInfo sets up that
 * song. A SongTagInfo sets up its song and also stores its tag. The statistics event is logged at
 * click time, not when a result arrives.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.song

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.stat.Statistics
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.SongTagInfo
import cn.peldarel.tiaoyin.common.router.GalleryRouter
import io.reactivex.functions.Consumer

internal class SearchClickConsumer(private val fragment: SongRecordFragment) : Consumer<Any> {

    override fun accept(t: Any) {
        GalleryRouter.startSearch(fragment.context as BaseActivity)
            .subscribe {
                // A result with any other code leaves the fragment unchanged.
                if (it.code == -1) {
                    if (it.data is SongInfo) {
                        fragment.setUpSongInfo(it.data as SongInfo)
                    } else if (it.data is SongTagInfo) {
                        val songTagInfo = it.data as SongTagInfo
                        fragment.setUpSongInfo(songTagInfo.song)
                        fragment.mTag = songTagInfo.tag
                    }
                }
            }
        Statistics.onEvent("lc_search")
    }
}
