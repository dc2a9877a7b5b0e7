package cn.peldarel.tiaoyin.common.util

/**
 * Small text helpers shared by the screens and bindings.
 */
object StringUtils {
    private val punctuation = Regex("\\p{P}")

    /** [text] without its punctuation marks (Chinese and Latin), e.g. "告白，气球!" gives "告白气球". */
    fun removePunctuation(text: String): String = text.replace(punctuation, "")
}
