/*
 * Integer page identifiers for video screens: 100 to 106, plus 201 for the chat play card.
 */
package cn.peldarel.tiaoyin.common.constant

object VideoConfig {

    val PAGE_DEFAULT = 100

    val PAGE_TAB = 101

    val PAGE_FOLLOW = 102

    val PAGE_SAME_STYLE = 103

    val PAGE_PROFILE_VIDEO = 104

    val PAGE_DETAIL = 105

    val PAGE_REMIND = 106

    val PAGE_IM_PLAY_CARD = 201
}
