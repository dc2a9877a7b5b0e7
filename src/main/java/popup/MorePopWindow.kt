package popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.PopupWindow
import android.widget.TextView
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel

/**
 * The record screens' "more" menu: one row that turns screen capture along with the take on or
 * off. The row shows stateModel.accompanyOn (the record screens' screen-capture flag); a tap closes
 * the menu and hands the toggle to the host, which asks for the permissions. With
 * onSongUploadClick a second row offers uploading a song of one's own.
 */
class MorePopWindow(
    context: Context,
    stateModel: StateViewModel,
    private val onRecordScreenClick: (() -> Unit)? = null,
    private val onSongUploadClick: (() -> Unit)? = null
) : PopupWindow(
    LayoutInflater.from(context).inflate(R.layout.pop_song_record_more, null),
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT,
    true
) {
    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recordScreen = contentView.requireViewById<CheckedTextView>(R.id.record_screen)
        recordScreen.isChecked = stateModel.accompanyOn
        recordScreen.setOnClickListener {
            dismiss()
            onRecordScreenClick?.invoke()
        }
        val songUpload = contentView.requireViewById<TextView>(R.id.song_upload)
        songUpload.visibility = if (onSongUploadClick == null) View.GONE else View.VISIBLE
        songUpload.setOnClickListener {
            dismiss()
            onSongUploadClick?.invoke()
        }
    }
}
