/*
 * Puts a possibly null accompaniment into the fragment's select-accompany view, then tells the
 * fragment that the accompaniment changed.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.song

import cn.peldarel.tiaoyin.common.bean.song.Accompany

class SongRecordBindEvent13Listener(private val fragment: SongRecordFragmentNew) : Function1<Accompany?, Unit> {
    override fun invoke(p1: Accompany?) {
        val tv = fragment.mBinding
        tv.songRecordLayout.chordLayout.songSelectAccompany.setAccompany(p1)
        fragment.onAccompanyChanged()
    }
}
