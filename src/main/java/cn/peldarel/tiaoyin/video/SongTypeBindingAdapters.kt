/*
 * Data-binding adapter that fills a TextView with a localized label picked by the draft's song
 * type.
 */
package cn.peldarel.tiaoyin.video

import android.widget.TextView
import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.song.PostSongDraft
import cn.peldarel.tiaoyin.gallery.R

@BindingAdapter("songTypeString")
fun bindSongTypeString(textView: TextView, draft: PostSongDraft) {
    // Types 0 to 4 each map to one string resource; any other value, for example 7, leaves the
    // text empty.
    textView.text = when (draft.songType) {
        0 -> textView.context.getString(R.string.song_record)
        1 -> textView.context.getString(R.string.song_reply)
        2 -> textView.context.getString(R.string.cover_up)
        3 -> textView.context.getString(R.string.chorus_first)
        4 -> textView.context.getString(R.string.chorus)
        else -> ""
    }
}
