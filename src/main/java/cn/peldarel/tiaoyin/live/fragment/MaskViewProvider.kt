/*
 * A function object that builds a new CommonMaskView from the held view's context on every call.
 */
package cn.peldarel.tiaoyin.live.fragment

import android.view.View
import cn.peldarel.tiaoyin.live.view.CommonMaskView

internal class MaskViewProvider(private val view: View) :
	() -> CommonMaskView {
	override fun invoke(): CommonMaskView {
		return CommonMaskView(view.context)
	}
}
