/*
 * Holds one lyric line with its sequence index, two chorus flags and a second-lyric flag kept as
 * Ints, plus mSheetLyric and a color.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class SongApmLyric (
        val lyric : String,
        val indexSeq : Int,
        val bolSysChorus : Int,
        val bolChorus : Int,
        val mSheetLyric : String,
        val isSecondLyric: Int,
        val color: Int
);
