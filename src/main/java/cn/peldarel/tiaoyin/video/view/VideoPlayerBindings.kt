package cn.peldarel.tiaoyin.video.view

import android.view.ViewGroup
import android.widget.FrameLayout

import app.util.ScreenUtils

import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.whisper.widget.bindWhisper

// Binding adapters of the video screens' players and tag rows.

/**
 * Puts a video player for the whisper's video into view, else an audio player for its voice, or
 * none when it has neither url. Progress reaches view.mPlayerListener.
 */
fun bindPlayer(view: CommonMediaPlayer, data: WhisperData?) {
    view.wDesc = data?.wDesc
    view.removeAllViews()
    view.mediaHolder = null
    val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    view.mediaType = MediaType.NONE
    val player = when {
        data == null -> return
        !data.wDesc?.video?.videoUrl.isNullOrEmpty() ->
            VideoPlayerView(view.context).apply { mBinding.whisper = data; playerListener = view.mPlayerListener }
        !data.wDesc?.voice?.url.isNullOrEmpty() ->
            AudioPlayerView(view.context).apply { bindWhisper(data); playerListener = view.mPlayerListener }
        else -> return
    }
    view.addView(player, params)
    view.mediaHolder = player
    view.mediaType = if (player is AudioPlayerView) MediaType.AUDIO else MediaType.VIDEO
}

/** The card's whisper, whose cover and video the player shows. */
fun bindWhisperBg(view: HomeWhisperMediaPlayer, card: WhisperData?) {
    view.mBinding.data = card
}

/** The card player's corner radius, in pixels. */
fun bindGap(view: HomeWhisperMediaPlayer, gap: Float) {
    ScreenUtils.setRadius(view, gap)
}

/** The whisper's topics as tags; light picks the light tag style. */
fun bindCardTags(view: TagListView, data: WhisperData?, light: Boolean) {
    view.setLight(light)
    view.setTopicList(data?.topicList ?: emptyList())
}

fun bindCircleWhisper(view: CircleVideoPlayerView, whisper: CWhisper?) {
    view.mBinding.whisper = whisper
}
