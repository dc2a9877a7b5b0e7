/*
 * An action taking no arguments that assigns the accompaniment fixed at construction to the player
 * view nested in the fragment's select-accompany layout.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.song

import cn.peldarel.tiaoyin.common.bean.song.Accompany

class SongRecordBindEvent14Action(private val fragment: SongRecordFragmentNew,
																	private val accompany: Accompany) : Function0<Unit> {
    override fun invoke() {
        val tv = fragment.mBinding
        tv.songRecordLayout.chordLayout.songSelectAccompany.selectAccompanyBinding.accompanyPlayerView.accompany = accompany
    }
}
