/*
 * Hosts a GiftTabLayout created in code and connects it to the shared ExpandVM through GiftModel.
 * The ExpandVM user must be non-null when this view is constructed, or the !! throws. An egg
 * callback value of 1 sets mode to 0, and ExpandLayout reacts to that by emptying its container.
 */
package cn.peldarel.tiaoyin.im.expand

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.gift.view.GiftTabLayout
import cn.peldarel.tiaoyin.im.viewmodel.ExpandVM
import cn.peldarel.tiaoyin.im.viewmodel.GiftModel
import io.reactivex.functions.Consumer

class ExpandGiftLayout : FrameLayout {
    private val giftTabLayout: GiftTabLayout = GiftTabLayout(context)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val viewModel =
            ViewModelProvider(context as BaseActivity)[ExpandVM::class.java]
        // The GiftModel instance is not kept here; only its eggCallback is set.
        GiftModel(context, giftTabLayout, viewModel.user!!).eggCallback = Consumer {
            if (it == 1) {
                viewModel.mode.value = 0
            }
        }
        giftTabLayout.fromType = 3
        // If userBase is null, rId falls back to the empty string.
        giftTabLayout.rId = viewModel.user!!.userBase?.uId ?: ""
        addView(giftTabLayout)
    }

    fun refresh() {
        giftTabLayout.refreshTabItem()
    }

    fun setShowGuard(guard:Boolean){
        giftTabLayout.showGuard = guard
    }
}
