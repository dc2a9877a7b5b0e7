package cn.peldarel.tiaoyin.im

import android.graphics.Rect
import android.view.View
import android.widget.GridView
import android.widget.TextView
import appserver.AppServer
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.face.FaceToolLayout
import cn.peldarel.tiaoyin.live.activity.KtvActivity
import cn.peldarel.tiaoyin.live.fragment.room.LiveMsgInputFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Requests in a private chat and the expression panels of the inputs, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class ChatRequestsJobsTest : ChatJobs("1366700000", "1366800000", "reqs123") {

    @Test
    fun aProposalIsAcceptedAndADivorceRefusedOnTheirCards() {
        var me = ""
        val (chat, pal) = chatWith(1) { pal, m -> me = m; send(pal, "wed/marry/send", "yUId" to m, "giftId" to "1", "zId" to "0") }
        val list = chat.mBinding.msgList
        assertTrue(showsSoon({ list }, "Pal1向你求婚"))
        StartApp.screenshot(chat, "chat-marry")
        click(row(list, chat.getString(R.string.true_love_accept)))
        assertTrue(showsSoon({ list }, chat.getString(R.string.accepted_invite)))
        assertTrue("Me1答应了Pal1的求婚" in send(pal, "im/sync").toString())
        // married, pal asks for a divorce, refused
        send(pal, "wed/divorce/apply", "yUId" to me)
        push("hw1")
        assertTrue(showsSoon({ list }, "Pal1向你申请离婚"))
        assertTrue(shown(list, "Me1答应了Pal1的求婚") != null)
        StartApp.screenshot(chat, "chat-divorce")
        click(row(list, chat.getString(R.string.true_love_refuse)))
        assertTrue(showsSoon({ list }, chat.getString(R.string.has_refuse)))
        assertTrue(StartApp.until(15_000L) { "Me1拒绝了与Pal1离婚" in send(pal, "im/sync").toString() })
        // my own divorce request, agreed to; then my own proposal, refused
        send(me, "wed/divorce/apply", "yUId" to pal)
        push("hw2")
        assertTrue(showsSoon({ list }, "Me1向你申请离婚"))
        send(pal, "wed/divorce/agree", "yUId" to me)
        push("hw3")
        assertTrue(showsSoon({ list }, "Pal1同意了与Me1离婚"))
        send(me, "wed/marry/send", "yUId" to pal, "giftId" to "1", "zId" to "0")
        push("hw4")
        assertTrue(showsSoon({ list }, "Me1向你求婚"))
        send(pal, "wed/marry/refuse", "yUId" to me)
        push("hw5")
        assertTrue(showsSoon({ list }, "Pal1拒绝了Me1的求婚"))
        StartApp.screenshot(chat, "chat-own-cards")
    }

    @Test
    fun aRelationshipPropsInvitationIsAgreedOnItsCard() {
        var me = ""
        val (chat, pal) = chatWith(2) { pal, m ->
            me = m
            AppServer.addBalance(pal, 1000, 0)
            send(pal, "prop/mall/propbuy", "propId" to "401", "price" to "520")
            val item = ((send(pal, "prop/pack/itemlist", "type" to "4")["items"] as List<*>)[0] as Map<*, *>)["itemId"] as Double
            send(pal, "prop/pack/itemuse", "propId" to "401", "itemId" to "${item.toInt()}", "yUId" to me)
        }
        val list = chat.mBinding.msgList
        assertTrue(showsSoon({ list }, "Pal2邀请你成为闺蜜"))
        StartApp.screenshot(chat, "chat-prop")
        click(row(list, chat.getString(R.string.true_love_accept)))
        assertTrue(showsSoon({ list }, chat.getString(R.string.has_agree)))
        assertTrue("status=1.0" in send(pal, "im/sync").toString())
        // my own invitation to pal, waiting for the answer
        AppServer.addBalance(me, 1000, 0)
        send(me, "prop/mall/propbuy", "propId" to "401", "price" to "520")
        val mine = ((send(me, "prop/pack/itemlist", "type" to "4")["items"] as List<*>)[0] as Map<*, *>)["itemId"] as Double
        send(me, "prop/pack/itemuse", "propId" to "401", "itemId" to "${mine.toInt()}", "yUId" to pal)
        push("hw6")
        assertTrue(showsSoon({ list }, "Me2邀请你成为闺蜜"))
        assertTrue(shown(list, chat.getString(R.string.wait)) != null)
        StartApp.screenshot(chat, "chat-own-prop")
        // pal agrees: the answer (type 100) follows my card
        send(pal, "prop/item/agree", "yUId" to me, "propId" to "401", "invitationId" to "${mine.toInt()}")
        push("hw7")
        assertTrue(showsSoon({ list }, "Pal2同意了Me2的闺蜜邀请"))
    }

    @Test
    fun anEmojiPickedInTheRoomInputsPanelReachesTheRoomsChat() {
        val host = otherPhone("13668000009", "Hostess9", secret)
        val zId = ((send(host, "zfm/create", "roomType" to "0", "title" to "faces", "tagName" to "聊天")["room"] as Map<*, *>)["zId"] as Double).toLong()
        AppServer.addUser("13667000009", "Viewer9", 1, secret)
        LiveRouter.enterLiveRoomById(mainTab("13667000009", secret), zId)
        val room = StartApp.followStarted() as KtvActivity
        click(row(room.window.decorView, room.getString(R.string.live_say_something)))
        val input = room.supportFragmentManager.fragments.first { it is LiveMsgInputFragment }.requireView()
        click(input.findViewById<View>(R.id.btn_emoji)!!)
        val panel = input.findViewById<FaceToolLayout>(R.id.emoji)!!
        assertTrue(StartApp.until(15_000) { panel.isShown })
        StartApp.screenshot(room, "room-face-panel")
        // a person's tap on the smile of the panel's shown grid
        val smile = String(Character.toChars(0x1F600))
        val grid = views(panel).filterIsInstance<GridView>().single { it.isShown && it.getGlobalVisibleRect(Rect()) }
        val cell = StartApp.touchable(find(grid, smile))
        grid.performItemClick(cell, grid.getPositionForView(cell), 0)
        assertEquals(smile, input.findViewById<TextView>(R.id.content)!!.text.toString())
        click(panel.findViewById<View>(R.id.send)!!)
        val hostReads = { ((send(host, "zfm/msg", "zId" to "$zId")["msgList"] as Map<*, *>)["msg"] as List<*>).map { (it as Map<*, *>)["content"] } }
        assertTrue(StartApp.until(10_000) { smile in hostReads() })
    }
}
