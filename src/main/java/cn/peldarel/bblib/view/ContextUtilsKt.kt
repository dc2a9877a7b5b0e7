/*
 * Walks from a context through both kinds of theme wrapper base contexts until a BaseActivity is
 * found, returning null at any other context.
 */
package cn.peldarel.bblib.view

import android.content.Context
import android.view.ContextThemeWrapper
import cn.peldarel.bblib.base.BaseActivity

fun Context.findActivity():BaseActivity?{
    return if(this is BaseActivity){
        this
    }else if (this is ContextThemeWrapper){
        return baseContext.findActivity()
    }else if (this is androidx.appcompat.view.ContextThemeWrapper){
        return baseContext.findActivity()
    }else{
        null
    }
}
