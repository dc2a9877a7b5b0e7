/*
 * Lets the user pick a song through SongRouter and passes the pick to SongRouter.uploadApm after
 * setting its source to 2. onCreate binds the layout and wires the upload button, and each
 * selection result arrives in handleResult, which uploads only when the code is -1 and then
 * finishes the activity whatever the code was. Errors from the selection stream are only printed,
 * so the activity stays open.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.accompany

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.SongTagInfo
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ActivityHighMusicianBinding

class HighMusicianActivity : BaseActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every tap on the upload button opens song selection; the activity is not finished until a
        // result or error arrives.
        val binding = DataBindingUtil.setContentView<ActivityHighMusicianBinding>(this,R.layout.activity_high_musician)
        binding.upload.setOnClickListener { onSongButtonClick(it) }
    }

    private fun onSongButtonClick(view: View) {
        SongRouter.selectSong(this)
            .subscribe({ this.handleResult(it) }, { this.onError(it) })
    }
    private fun handleResult(t: BBResult<Any>) {
        // Code -1 is the only code treated as a completed pick; any other code skips the upload
        // but still reaches finish().
        if (t.code == -1) {
            // The data can be a bare SongInfo or a SongTagInfo wrapping one; a SongTagInfo whose
            // song is null uploads nothing.
            if (t.data is SongInfo) {
                (t.data as SongInfo).source=2
                SongRouter.uploadApm(this, t.data as SongInfo)
            } else if (t.data is SongTagInfo) {
                (t.data as SongTagInfo).song?.source=2
                (t.data as SongTagInfo).song?.let { SongRouter.uploadApm(this, it) }
            }
        }
        finish()
    }
    private fun onError(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
