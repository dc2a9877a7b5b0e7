/*
 * Binding adapters that hand a gift list to a GiftPlayerView. With giftListAuto the view also gets
 * autoPlay and is started right away; giftList only sets the list, and isSmall sets the small
 * flag.
 */
package cn.peldarel.tiaoyin.gift.view

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.gift.WhisperGift

object GiftPlayerBindingAdapter {
    @BindingAdapter(value = ["giftListAuto"])
    @JvmStatic
    fun bindGiftListAuto(view: GiftPlayerView, giftList: List<WhisperGift>?) {
        view.setGiftList(giftList)
        view.autoPlay = true
        view.start()
    }

    @BindingAdapter(value = ["giftList"])
    @JvmStatic
    fun bindGiftList(view: GiftPlayerView, giftList: List<WhisperGift>?) {
        view.setGiftList(giftList)
    }

    @BindingAdapter(value = ["isSmall"])
    @JvmStatic
    fun bindSmall(view: GiftPlayerView, isSmall: Boolean) {
       view.small = isSmall
    }

}
