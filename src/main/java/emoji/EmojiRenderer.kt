package emoji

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
}
