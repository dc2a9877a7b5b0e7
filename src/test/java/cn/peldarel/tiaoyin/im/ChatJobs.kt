package cn.peldarel.tiaoyin.im

import appserver.AppServer
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.im.activity.ChatListActivity
import cn.peldarel.tiaoyin.im.activity.MsgListActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertTrue

/** Jobs in a private chat with another user on another phone: my phones are myTel + n, pal n's palTel + n, both with secret. */
abstract class ChatJobs(private val myTel: String, private val palTel: String, protected val secret: String) : StartJobs() {

    /**
     * Pal n wrote me text (where given) and did then, given pal's and my uIds (with earlier, I was logged in on
     * another phone before); the chat with pal, opened from the conversation list, showing the text.
     */
    protected fun chatWith(n: Int, text: String? = null, earlier: Boolean = false, then: (String, String) -> Unit = { _, _ -> }): Pair<MsgListActivity, String> {
        val me = if (earlier) otherPhone("$myTel$n", "Me$n", secret) else AppServer.addUser("$myTel$n", "Me$n", 1, secret)
        val pal = otherPhone("$palTel$n", "Pal$n", secret, 2)
        text?.let { send(pal, "im/send2", "yUId" to me, "content" to it, "localMId" to "1") }
        then(pal, me)
        ARouter.getInstance().build("/im/chatlist").navigation(mainTab("$myTel$n", secret))
        val list = StartApp.follow() as ChatListActivity
        assertTrue(showsSoon({ list.window.decorView }, "Pal$n"))
        click(row(list.window.decorView, "Pal$n"))
        val chat = StartApp.follow() as MsgListActivity
        text?.let { assertTrue(showsSoon({ chat.mBinding.msgList }, it)) }
        return chat to pal
    }
}
