/*
 * Enumerates the two third-party login kinds, WX and QQ.
 */
package cn.peldarel.tiaoyin.profile.login

enum class LoginType{
    LOGIN_WX,
    LOGIN_QQ
}
