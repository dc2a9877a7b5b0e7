package cn.peldarel.tiaoyin.gallery.activity.record.reply

import cn.peldarel.tiaoyin.common.bean.song.Accompany

class SetUpSongInfoListener(private val fragment: SongReplyRecordFragment) : (Accompany) -> Unit {
    override fun invoke(accompany: Accompany) {
        // Type 3 switches the screen to tab 3 before the song info and accompaniment are bound.
        if (fragment.postModel.type == 3) {
            fragment.switchModeFromTab(3)
        }

        fragment.mBinding.songInfo = fragment.postModel.songInfo
        fragment.mBinding.recordLayout.controlLayout.accompanyPanel.setAccompany(accompany)
    }
}
