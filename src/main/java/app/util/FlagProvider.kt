/*
 * isEnabled returns false on every call, so the flag is always off.
 */
package app.util

object FlagProvider {
    fun isEnabled(): Boolean {
        return false
    }
}
