package emoji

import android.content.Context
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import cn.peldarel.tiaoyin.common.emoji.data.BaseFaceItemData
import cn.peldarel.tiaoyin.common.emoji.data.EmojiItemData
import java.util.LinkedList

/**
 * The classic emoji of the face panel and the video decals: the Unicode emoticons block,
 * U+1F600 to U+1F64F, in code point order.
 */
object EmojiRenderer {
    private const val FIRST = 0x1F600
    private const val LAST = 0x1F64F

    /** A new list on every call, so a caller may put its own items (the dice) in front. */
    @JvmStatic
    fun getEmojis(): LinkedList<BaseFaceItemData> {
        val list = LinkedList<BaseFaceItemData>()
        for (codePoint in FIRST..LAST) {
            list.add(EmojiItemData().apply { mChar = codePoint })
        }
        return list
    }

    /** The item of [text] when it is one emoji of the block (a recent-list entry), else null. */
    @JvmStatic
    fun getEmojis(text: String): BaseFaceItemData? {
        if (text.isEmpty() || Character.charCount(text.codePointAt(0)) != text.length) return null
        val codePoint = text.codePointAt(0)
        return if (codePoint in FIRST..LAST) EmojiItemData().apply { mChar = codePoint } else null
    }

    /** Shows every emoji of the block in [text] at [size] px; other text keeps its size. */
    @JvmStatic
    fun render(context: Context, text: Spannable, size: Int, lineSpacing: Int) {
        if (size <= 0) return
        var i = 0
        while (i < text.length) {
            val codePoint = Character.codePointAt(text, i)
            val end = i + Character.charCount(codePoint)
            if (codePoint in FIRST..LAST) {
                text.setSpan(AbsoluteSizeSpan(size), i, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            i = end
        }
    }
}
