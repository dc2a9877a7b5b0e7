/*
 * Reports a picked GIF decal or emoji, tagged by an integer type.
 */
package emoji.callback

import cn.peldarel.tiaoyin.common.emoji.data.EmojiItemData
import cn.peldarel.tiaoyin.video.bean.GifDecals

interface GifEmojiCallback {
    fun onSelect(type:Int,gifDecals: GifDecals?,emoji:EmojiItemData?)
}
