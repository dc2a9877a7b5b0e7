/*
 * Forwards each received float as the volume of the accompaniment player view inside the
 * fragment's layout.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.song

class SongRecordBindEvent16Listener(private val fragment: SongRecordFragmentNew) : Function1<Float, Unit> {
    override fun invoke(p1: Float) {
        val tv = fragment.mBinding
        tv.songRecordLayout.chordLayout.songSelectAccompany.selectAccompanyBinding.accompanyPlayerView.setVolume(p1)
    }
}
