/*
 * Long constants naming three login platforms.
 */
package cn.peldarel.oauth.login

import androidx.annotation.LongDef

object LoginPlatform {
    const val QQ: Long = 1
    const val WX: Long = 3
    const val WEIBO: Long = 5

    /**
     * Lint limits annotated Longs to these three values.
     */
    @LongDef(QQ, WX, WEIBO)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Platform
}
