/*
 * Groups the option lists for countdowns, durations, background music and subtitle topics.
 */
package cn.peldarel.tiaoyin.video.bean

import androidx.annotation.Keep

@Keep
data class AddConf(
    val countDownList: List<Duration>,
    val durationList: List<Duration>,
    val bgmList: List<Bgm>,
    val subtitleTopic: List<SubTitleTopic>
)
