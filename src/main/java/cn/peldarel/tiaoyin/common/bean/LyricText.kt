/*
 * Maps a SongApmLyric to its lyric text as a plain function object.
 */
package cn.peldarel.tiaoyin.common.bean

object LyricText : (SongApmLyric) -> CharSequence {
    override fun invoke(lyric: SongApmLyric): CharSequence {
        return lyric.lyric
    }
}
