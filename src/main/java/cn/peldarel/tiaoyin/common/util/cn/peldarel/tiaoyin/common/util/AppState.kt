/*
 * Holds app-wide state: a privately settable level and a public flag.
 */
package cn.peldarel.tiaoyin.common.util.cn.peldarel.tiaoyin.common.util

object AppState {
    // 对外只读
    var level = 0
        private set

    var flag = false
}
