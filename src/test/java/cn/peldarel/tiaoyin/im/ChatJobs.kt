package cn.peldarel.tiaoyin.im

import appserver.AppServer
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.im.activity.MsgListActivity
import org.junit.Assert.assertTrue

/** Jobs in a private chat with another user on another phone: my phones are myTel + n, pal n's palTel + n, both with secret. */
abstract class ChatJobs(private val myTel: String, private val palTel: String, protected val secret: String) : StartJobs() {

    /**
     * Pal n wrote me text (where given) and did then, given pal's and my uIds (with earlier, I was logged in on
     * another phone before); the chat with pal, opened from the message tab's conversation list (pal's row showing preview, where
     * given), showing the text.
     */
    protected fun chatWith(n: Int, text: String? = null, earlier: Boolean = false, preview: String? = null,
                           then: (String, String) -> Unit = { _, _ -> }): Pair<MsgListActivity, String> {
        val me = if (earlier) otherPhone("$myTel$n", "Me$n", secret) else AppServer.addUser("$myTel$n", "Me$n", 1, secret)
        val pal = otherPhone("$palTel$n", "Pal$n", secret, 2)
        text?.let { send(pal, "im/send2", "yUId" to me, "content" to it, "localMId" to "1") }
        then(pal, me)
        val list = messageTab(mainTab("$myTel$n", secret))
        assertTrue(showsSoon({ list }, "Pal$n"))
        preview?.let { assertTrue(texts(list).toString(), showsSoon({ list }, it)); StartApp.screenshot(list, "chat-list-preview$n") }
        click(row(list, "Pal$n"))
        val chat = StartApp.follow() as MsgListActivity
        text?.let { assertTrue(showsSoon({ chat.mBinding.msgList }, it)) }
        return chat to pal
    }
}
