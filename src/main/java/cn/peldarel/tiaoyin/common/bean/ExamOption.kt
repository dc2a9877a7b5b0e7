/*
 * Holds one exam option: its index, value, tag and a titled note.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class ExamOption(val optionIndex: Int, val optionVal: Int, val optionTag: String,
                      val optionNoteTitle: String,
                      val optionNoteContent: String
)
