/*
 * Opens URLs in an in-app web view with icon menu and URL bar hidden, after first giving one
 * optional registered interceptor the chance to handle the URL itself.
 */
package cn.peldarel.bblib.webview

import android.content.Context

object WebviewUtil {

    var mWebviewInterceptor:WebviewInterceptor? = null;

    fun registerWebviewInterceptor(webviewInterceptor: WebviewInterceptor){
        // Registration is one-shot: a second call throws, so the interceptor cannot be replaced.
        if(mWebviewInterceptor != null){
            throw IllegalStateException("mWebviewInterceptor has been set");
        }
        mWebviewInterceptor = webviewInterceptor;
    }

    fun jumpUrl(context:Context, url:String?){
        if(url==null || url.isBlank()){
            return
        }
        if (mWebviewInterceptor?.intercept(context,url,null)==true){
            return
        }
        val finestWebView = MyFinestWebView.Builder(context)
        finestWebView.disableIconMenu(true);
        finestWebView.showUrl(false);
        finestWebView.show(url)
    }

}
