/*
 * A popup menu bound to a SongRecordFragment that offers three actions: upload a song, start a
 * splay recording, or report an error in song sId. Each click handler starts its work and then
 * dismisses the popup. The upload result arrives later through an Rx subscription and is written
 * back into the fragment. The context is read from the fragment on every access, so the fragment
 * must be attached both when the popup is built and when it is clicked.
 */
package cn.peldarel.tiaoyin.gallery.activity.error

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.SongTagInfo
import cn.peldarel.tiaoyin.common.router.GalleryRouter
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.record.song.SongRecordFragment

class UploadAndErrorPop(val sId: Int, val fragment: SongRecordFragment) : PopupWindow() {

    val context: Context
        get() = fragment.requireContext()

    init {
        contentView = LayoutInflater.from(fragment.requireContext())
                .inflate(R.layout.dialog_select_song_error_reason, null)
        width = fragment.requireContext().resources.getDimensionPixelSize(R.dimen.default_gap_250)
        height = fragment.requireContext().resources.getDimensionPixelSize(R.dimen.default_gap_306)
        contentView.findViewById<View>(R.id.upload_song)!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val router = GalleryRouter
                // The fragment's context is cast to BaseActivity here and in the splay action, so
                // the host must be one. Only a RESULT_OK result changes the fragment. A SongInfo
                // result sets the song. A SongTagInfo result sets its song and also sets mTag. Any
                // other data is ignored.
                router.startSongUpload(context as BaseActivity).subscribe{bbResult ->
                    if(bbResult.code == Activity.RESULT_OK){
                        if(bbResult.data is SongInfo){
                            fragment.setUpSongInfo(bbResult.data as SongInfo)
                        } else if(bbResult.data is SongTagInfo){
                            val info = bbResult.data as SongTagInfo
                            fragment.setUpSongInfo(info.song)
                            fragment.mTag = info.tag
                        }
                    }
                }
                dismiss()
            }
        })
        contentView.findViewById<View>(R.id.splay_upload)!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                GalleryRouter.startSplayRecord(context as BaseActivity, fragment.mViewModel.songInfo)
                dismiss()
            }
        })
        contentView.findViewById<View>(R.id.song_correct)!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The reason dialog keeps its own reference to the context, so it still works
                // after this popup is dismissed.
                SelectSongErrorReasonDialog(context, sId).show()
                dismiss()
            }
        })
        setBackgroundDrawable(BitmapDrawable())
        isFocusable = true
        isOutsideTouchable = true
    }
}
