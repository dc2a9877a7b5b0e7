/*
 * Data-binding adapter "jumpUrl": if the URL is not blank, each click on the view opens it through
 * WebviewUtil.jumpUrl.
 */
package cn.peldarel.bblib.webview

import androidx.databinding.BindingAdapter
import android.view.View
import com.jakewharton.rxbinding2.view.RxView

@BindingAdapter("jumpUrl")
fun jumpUrl(view: View, url:String?){
    if(url==null || url.isBlank()){
        return
    }
    RxView.clicks(view).subscribe({
        WebviewUtil.jumpUrl(view.context,url)
    },{})
}
