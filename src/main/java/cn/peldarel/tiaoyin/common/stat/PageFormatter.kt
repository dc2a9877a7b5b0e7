/*
 * Wraps a page name in commas, so "home" becomes ",home,".
 */
package cn.peldarel.tiaoyin.common.stat

object PageFormatter {
    fun formatPage(page: String): String {
        return ",$page,"
    }
}
