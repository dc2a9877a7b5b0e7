/*
 * Six status values whose ordinals follow declaration order, so reordering changes them.
 */
package cn.peldarel.oauth.login

enum class OauthStatus {
    SUCCESS,
    CANCEL,
    FAIL,
    UNKNOWN,
    ERROR,
    UNINSTALLED
}
