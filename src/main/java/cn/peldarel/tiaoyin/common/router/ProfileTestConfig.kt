/*
 * Holds a fixed retry limit and exposes it read-only as maxRetry, which returns 3.
 */
package cn.peldarel.tiaoyin.common.router

object ProfileTestConfig {
    private const val MAX_RETRY = 3
    private const val DEFAULT_TIMEOUT = 1000

    val maxRetry: Int get() = MAX_RETRY
}
