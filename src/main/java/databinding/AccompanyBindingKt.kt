/*
 * Binding adapter for the bindAccompany attribute that passes an Accompany to the player view.
 * When the Accompany is null, both accompany and mVoiceUrl are set to null.
 */
package databinding

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.song.Accompany
import cn.peldarel.tiaoyin.gallery.activity.record.accompany.widget.SelectAccompanyPlayerView

@BindingAdapter("bindAccompany")
fun applyAccompany(selectAccompanyPlayerView: SelectAccompanyPlayerView, accompany: Accompany?) {
    selectAccompanyPlayerView.accompany = accompany
    selectAccompanyPlayerView.mVoiceUrl = accompany?.apmVoiceUrl
}
