/*
 * Exposes two methods to page JavaScript. Each ignores its arguments and finishes the bound
 * activity.
 */
package cn.peldarel.tiaoyin.common.webview.jsbradge;

import android.webkit.JavascriptInterface;

public class ProfileJsObject extends BaseJsBradgeObject {

    @JavascriptInterface
    public void setVocation(String type, String msg) {
        requestCloseActivity();
    }

    @JavascriptInterface
    public void setHometown(String type, String msg){
        requestCloseActivity();
    }
}
