/*
 * Declares the callback for a tap on a decal item: a type code plus an optional GIF decal or
 * emoji.
 */
package cn.peldarel.tiaoyin.video.view.decals

import cn.peldarel.tiaoyin.common.emoji.data.EmojiItemData
import cn.peldarel.tiaoyin.video.bean.GifDecals

interface OnDecalsItemClickListener {
    fun onDecalsItemClick(type: Int, gifDecals: GifDecals? = null, emoji: EmojiItemData? = null)
}
