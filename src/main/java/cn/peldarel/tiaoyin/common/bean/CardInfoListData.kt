/*
 * Wraps a CardInfoList as the payload of a CommonData response.
 */
package cn.peldarel.tiaoyin.common.bean

data class CardInfoListData(val cardList: CardInfoList): CommonData()
