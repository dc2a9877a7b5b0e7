/*
 * Data binding adapter that copies a voice item's URL and duration onto a PostPlayerView, then
 * refreshes its play state.
 */
@file:JvmName("PostPlayerViewKt")
package cn.peldarel.tiaoyin.square.post.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.UpVoiceData

@BindingAdapter("data")
fun bindvoice(view: PostPlayerView, data: UpVoiceData?) {
    view.mVoiceUrl = data?.voiceUrl
    // A null item yields 0 here, so the view never keeps the previous item's duration.
    view.mVoiceDuration = data?.duration ?: 0
    // Called last so the sync sees the URL and duration just assigned.
    view.syncPlayState()
}
