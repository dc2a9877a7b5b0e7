/*
 * A page of items with an integer hasMore flag and a mutable pageKey/pageValue string pair.
 */
package cn.peldarel.tiaoyin.common.inter

interface IPage<T> {

    val list: List<T>?

    var hasMore: Int

    var pageKey: String?

    var pageValue: String?
}
