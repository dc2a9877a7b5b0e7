/*
 * Passes each float it receives to setVolume on the accompaniment player view in the fragment's
 * binding.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.song

class SongRecordBindEvent15Listener(private val fragment: SongRecordFragmentNew) : Function1<Float, Unit> {
    override fun invoke(p1: Float) {
        val tv = fragment.mBinding
        tv.songRecordLayout.chordLayout.songSelectAccompany.selectAccompanyBinding.accompanyPlayerView.setVolume(p1)
    }
}
