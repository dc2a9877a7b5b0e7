/*
 * Lets layouts bind a HostRank to a ViolenceGift view through "data".
 */
package cn.peldarel.tiaoyin.gift.wheel

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.live.HostRank

@BindingAdapter("data")
fun bindHostRankData(imageView: ViolenceGift, data: HostRank?) {
  imageView.setData(data)
}
