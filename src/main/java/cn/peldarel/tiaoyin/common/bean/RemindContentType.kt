/*
 * Lists content kinds, each tagged with an integer code, NONE using -1.
 */
package cn.peldarel.tiaoyin.common.bean

enum class RemindContentType(value: Int){
    NONE(-1),
    TEXT(1),
    IMAGE(2),
    LINK(3),
    AUDIO(4),
}
