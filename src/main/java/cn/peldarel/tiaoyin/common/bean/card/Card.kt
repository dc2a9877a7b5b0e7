package cn.peldarel.tiaoyin.common.bean.card

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.WhisperData

/**
 * One card of a card flow: a whisper or a circle whisper, with its card type and recommendation
 * time; empty == 1 asks for a placeholder before it.
 */
@Keep
data class Card(
    val type: Int = 0,
    val empty: Int = 0,
    val timeRecInt: Int = 0,
    val isOmRec: Int = 0,
    val whisper: WhisperData? = null,
    val cWhisper: CWhisper? = null
)
