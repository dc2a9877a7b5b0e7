/*
 * Passes each volume value on to the accompaniment player inside the fragment's accompaniment
 * selector.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.reply

class VolumeListener(private val fragment: SongReplyRecordFragment) : (Float) -> Unit {
    override fun invoke(value: Float) {
        fragment.mBinding.recordReplyLayout.chordLayout.songSelectAccompany.selectAccompanyBinding.accompanyPlayerView.setVolume(value)
    }
}
