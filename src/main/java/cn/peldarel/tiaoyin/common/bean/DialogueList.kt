/*
 * Pairs a dialogue count with the list of dialogue entries.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class DialogueList(
        val dialogueNum:Int,
        val dialogue:List<Dialogue>
)
