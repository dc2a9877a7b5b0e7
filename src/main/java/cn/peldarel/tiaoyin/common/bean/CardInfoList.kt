/*
 * Card list whose count is stored separately, not derived from the list's size.
 */
package cn.peldarel.tiaoyin.common.bean

data class CardInfoList(var cardNum:Int = 0, var card:MutableList<CardInfo>)
