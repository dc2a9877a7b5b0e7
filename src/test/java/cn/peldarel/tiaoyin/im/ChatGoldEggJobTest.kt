package cn.peldarel.tiaoyin.im

import android.view.View
import androidx.databinding.DataBindingUtil
import app.session.UserSession
import appserver.AppServer
import appserver.DrawRoutes
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.im.databinding.ExpandViewBinding
import cn.peldarel.tiaoyin.im.expand.ExpandLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A golden egg smashed from a private chat's gift panel. A class of its own (its own JVM): the app loads the
 * golden eggs once a process, so the operators must have put them in before this app's first main tab.
 */
@RunWith(RobolectricTestRunner::class)
class ChatGoldEggJobTest : ChatJobs("1367000000", "1367100000", "eggs1234") {

    @Test
    fun aGoldenEggIsSmashedFromTheChatsGiftPanel() {
        // the operators' golden eggs (20 diamonds each), which the main tab loads
        AppServer.setConfig("bolOpenImGift", 1)
        DrawRoutes.openEggs()
        val (chat, _) = chatWith(1, "an egg?") { _, me -> AppServer.addBalance(me, 30, 0) }
        // the expand panel's gift button, the egg's cell (砸金蛋)
        click(chat.mBinding.inputLayout.expand)
        val expand = views(chat.window.decorView).filterIsInstance<ExpandLayout>().single()
        click(DataBindingUtil.getBinding<ExpandViewBinding>(expand.getChildAt(0))!!.expandIcon.parent as View)
        assertTrue(showsSoon({ expand }, "砸金蛋"))
        click(row(expand, "砸金蛋"))
        // the eggs' panel: one smashed for its price, the prize shown
        val eggs = dialog().window!!.decorView
        assertTrue(showsSoon({ eggs }, "20钻"))
        click(eggs.findViewById<View>(R.id.gift_anim_view)!!)
        assertTrue(StartApp.until(15_000L) { AppServer.balance(UserSession.uid!!)[0] == 10 })
        assertTrue(showsSoon({ dialog().window!!.decorView }, "x1"))
    }
}
