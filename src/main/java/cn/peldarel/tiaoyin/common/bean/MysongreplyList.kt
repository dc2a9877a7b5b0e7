/*
 * A page of MysongReply entries for IPage; @JvmOverloads lets Java callers leave out any of the
 * trailing defaulted arguments.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class MysongreplyList @JvmOverloads constructor(
  val num: Int = 0,
  val info: MutableList<MysongReply> = mutableListOf(),
  override var hasMore: Int = 0,
  override var pageKey: String? = "",
  override var pageValue: String? = ""
) : IPage<MysongReply> {
  /**
   * Returns the same info instance, so changes through list and info are shared.
   */
  override val list: MutableList<MysongReply> get() = info
}
