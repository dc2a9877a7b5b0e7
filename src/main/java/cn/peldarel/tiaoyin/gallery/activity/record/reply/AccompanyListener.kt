/*
 * Shows a chosen accompaniment in the fragment's accompaniment selector, then has the fragment
 * update its lyric display for it.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.reply

import cn.peldarel.tiaoyin.common.bean.song.Accompany

class AccompanyListener(private val fragment: SongReplyRecordFragment) : (Accompany) -> Unit {

    override fun invoke(accompany: Accompany) {
        fragment.mBinding.recordReplyLayout.chordLayout.songSelectAccompany.setAccompany(accompany)
        fragment.updateLyric()
    }
}
