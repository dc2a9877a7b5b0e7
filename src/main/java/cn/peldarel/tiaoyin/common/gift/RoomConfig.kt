/*
 * Keyboard states for a room: one hides the keyboard, one shows it.
 */
package cn.peldarel.tiaoyin.common.gift

enum class RoomConfig{
    //隐藏键盘
    HIDE_KEYBOARD,
    //显示键盘
    SHOW_KEYBOARD,
}
