/*
 * Base fragment whose back press, visibility playback and refresh hooks are empty, for subclasses
 * to override. It also registers views with the hosting BaseActivity's exempt list; hosts of any
 * other type ignore that call.
 */
package cn.peldarel.bblib.base

import android.os.Bundle
import android.view.View
import me.yokeyword.fragmentation.SupportFragment

open class BaseFragment : SupportFragment() {
    protected val className: String = this.javaClass.simpleName
    open fun onBackPressed() {

    }

    open fun addExemptViews(vararg view: View){
        if (requireActivity() is BaseActivity) {
            view.forEach {
                (requireActivity() as BaseActivity).addExemptViews(it)
            }
        }
    }

    open fun playVisible(){

    }

    open var eventFrom:String? = null

    open fun refresh() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.isClickable = false
    }
}
