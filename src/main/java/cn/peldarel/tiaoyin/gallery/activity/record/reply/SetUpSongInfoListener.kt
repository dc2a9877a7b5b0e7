package cn.peldarel.tiaoyin.gallery.activity.record.reply

import androidx.lifecycle.ViewModelProvider
import cn.peldarel.tiaoyin.common.bean.song.Accompany
import cn.peldarel.tiaoyin.square.post.PostViewModel

class SetUpSongInfoListener(private val fragment: SongReplyRecordFragment) : (Accompany) -> Unit {
    override fun invoke(accompany: Accompany) {
        // Type 3 switches the screen to tab 3 before the song info and accompaniment are bound.
        // The record screens share the activity's PostViewModel.
        val postModel = ViewModelProvider(fragment.requireActivity())[PostViewModel::class.java]
        if (postModel.type == 3) {
            fragment.switchMode(3)
        }

        fragment.mBinding.songInfo = postModel.songInfo
        fragment.mBinding.recordReplyLayout.chordLayout.songSelectAccompany.setAccompany(accompany)
    }
}
