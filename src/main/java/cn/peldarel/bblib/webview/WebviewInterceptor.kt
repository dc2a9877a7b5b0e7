/*
 * Lets the launcher hand a url elsewhere before opening any web view.
 */
package cn.peldarel.bblib.webview

import android.content.Context

interface WebviewInterceptor {
    /**
     * 拦截指定链接
     * @return true 是否已处理，如果已处理则返回true,否则返回false
     */
    fun intercept(context: Context, url: String, obj: Any?): Boolean
}
