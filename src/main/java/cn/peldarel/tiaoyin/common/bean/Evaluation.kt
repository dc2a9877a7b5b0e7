/*
 * Data holder tying evaluation options to a song and singer.
 */
package cn.peldarel.tiaoyin.common.bean

data class Evaluation(
        var options: List<EvaluationOption>,

        var sId: Int,
        var wId: Int,

        val songName: String,
        val singerName: String

)
