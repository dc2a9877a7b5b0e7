package cn.peldarel.tiaoyin.common.util

import java.util.Locale

/**
 * Small text helpers shared by the screens and bindings.
 */
object StringUtils {
    private val punctuation = Regex("\\p{P}")

    /** [text] without its punctuation marks (Chinese and Latin), e.g. "告白，气球!" gives "告白气球". */
    fun removePunctuation(text: String): String = text.replace(punctuation, "")

    /** A count as shown on profiles and cards: 9999 stays "9999", 12345 gives "1.2万", 10000 gives "1万". */
    fun formatCount(count: Int): String {
        if (count < 10000) return count.toString()
        return String.format(Locale.US, "%.1f", count / 10000.0).removeSuffix(".0") + "万"
    }
}
