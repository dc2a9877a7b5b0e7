/*
 * Shows the gift display dialog for the gift id in the intent, and finishes as soon as there is
 * nothing to show or the dialog closes.
 */
package cn.peldarel.tiaoyin.gift.dialog

import android.os.Bundle

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.router.GiftRouter
import cn.peldarel.tiaoyin.gift.GiftManager

class GiftShowActivity : BaseActivity() {

    // Filled from the "giftId" intent extra by the autowired injector
    @JvmField
    var giftId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero means no id was passed.
        if (giftId == 0) {
            finish()
            return
        }
        val data = GiftManager.instance.getGiftById(giftId)
        if (data != null) {
            val dialog = GiftRouter.showGiftShowDialog(this, listOf(GiftRouter.buildLiveMsg(data, 0, 0)))
            dialog?.setOnDismissListener {
                finish()
            }
        } else {
            // An unknown gift id also closes the activity.
            finish()
        }
    }


}
