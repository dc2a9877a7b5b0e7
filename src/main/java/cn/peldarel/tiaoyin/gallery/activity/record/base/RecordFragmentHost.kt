/*
 * Contract for a record fragment's host, giving access to the activity, context, child fragment
 * manager, PostViewModel and song, and taking record start, finish, song change and dismiss calls.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.base

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.square.post.PostViewModel

interface RecordFragmentHost {
    fun getHostActivity(): Activity
    fun getPostViewModel(): PostViewModel
    fun requireContext(): Context
    fun getChildFragmentManager(): FragmentManager
    fun getSongInfo2(): SongInfo?
    fun onRecordStart()
    fun onRecordFinish()
    fun setSong(song: SongInfo?)
    fun dismiss()
}
