/*
 * Holds a user's latest exam outcome, with its papers, score, tags and chosen options, and gives a
 * display nickname cut to a fixed length.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import java.util.LinkedList

@Keep
data class UserExamResult(
        val uId: String,
        val nickName: String,
        val sex: Int,
        val lastExamPaperId: Int,
        val nextExamPaperId: Int,
        val lastExamPaperTag: String,
        val lastExamVal: Float,
        val lastExamMaxIndex: Int,
        val lastExamTag: String,
        val lastExamDesc: String,
        val examResultImg: String,
        val examResOption: LinkedList<ExamOption>,
        val paperType: Int,
        val h5Url: String
) {
    fun getEllipseName(): String {
        return if (nickName == null) "" else {
            // Past eight characters, the name keeps its first eight plus an ellipsis, so a
            // ten-character name shows as nine.
            if (nickName.length > 8) {
                "${nickName.substring(0, 8)}…"
            } else {
                nickName.toString()
            }

        }
    }
}
