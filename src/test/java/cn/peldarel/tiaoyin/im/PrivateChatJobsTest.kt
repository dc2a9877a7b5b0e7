package cn.peldarel.tiaoyin.im

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.session.UserSession
import appserver.AppServer
import cn.peldarel.tiaoyin.MainTabActivity
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.im.activity.MsgListActivity
import cn.peldarel.tiaoyin.im.databinding.ExpandViewBinding
import cn.peldarel.tiaoyin.im.databinding.ItemMsgGiftBinding
import cn.peldarel.tiaoyin.im.databinding.ItemMsgImageOppositeBinding
import cn.peldarel.tiaoyin.im.databinding.ItemMsgImageOwnBinding
import cn.peldarel.tiaoyin.im.expand.ExpandLayout
import cn.peldarel.tiaoyin.im.widget.GuessSongPlayer
import cn.peldarel.tiaoyin.profile.activity.EditInfoActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.Suite
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** Private chat: the conversation list, the chat screen and what is sent in it, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class PrivateChatJobsTest : StartJobs() {
    private val secret = "pchat123"

    /** Me logged in from the launcher, and pal (on another phone) who wrote me text first where given. */
    private fun withPal(n: Int, text: String? = null, then: (String, String) -> Unit = { _, _ -> }): Pair<MainTabActivity, String> {
        val me = AppServer.addUser("1362000000$n", "Me$n", 1, secret)
        val pal = otherPhone("1362100000$n", "Pal$n", secret, 2)
        text?.let { send(pal, "im/send2", "yUId" to me, "content" to it, "localMId" to "1") }
        then(pal, me)
        return mainTab("1362000000$n", secret) to pal
    }

    /** The chat with pal, opened by the chat button of pal's profile. */
    private fun chatFromProfile(tabs: MainTabActivity, pal: String): MsgListActivity {
        UserRouter.showUserById(tabs, pal)
        val profile = StartApp.follow()
        StartApp.settle(1000)
        // the chat button answers once the profile's user has come from the server
        assertTrue(StartApp.until(15_000L) { details(profile).user != null })
        click(details(profile).contentLayout)
        return StartApp.follow() as MsgListActivity
    }

    /** Pal n wrote me text; the chat with pal, opened from the message tab's conversation list. */
    private fun chatFromList(n: Int, text: String, then: (String, String) -> Unit = { _, _ -> }): Pair<MsgListActivity, String> {
        val (tabs, pal) = withPal(n, text, then)
        val list = chatList(tabs, "Pal$n")
        click(row(list, "Pal$n"))
        val chat = StartApp.follow() as MsgListActivity
        assertTrue(showsSoon({ chat.mBinding.msgList }, text))
        return chat to pal
    }

    private fun sendText(chat: MsgListActivity, text: String) {
        StartApp.type(chat.mBinding.inputLayout.content, text)
        click(chat.mBinding.inputLayout.msgSend)
        assertTrue(showsSoon({ chat.mBinding.msgList }, text))
    }

    @Test
    fun messageFromAnotherUserShowsInTheListAndTheChat() {
        chatFromList(1, "are you there?")
    }

    @Test
    fun profileChatButtonOpensTheChatAndTextReachesTheOtherUser() {
        val (tabs, pal) = withPal(2)
        val chat = chatFromProfile(tabs, pal)
        assertTrue(showsSoon({ chat.mBinding.nickNameView }, "Pal2"))
        sendText(chat, "hello from me")
        // pal's phone gets it from the server's full sync
        assertTrue(StartApp.until(15_000L) { "hello from me" in send(pal, "im/sync").toString() })
    }

    @Test
    fun receivedMessageIsDeleted() {
        val (chat, _) = chatFromList(5, "delete me")
        longPress(chat, "delete me")
        click(chat.findViewById<View>(R.id.delete)!!)
        assertTrue(StartApp.until(15_000L) { shown(chat.mBinding.msgList, "delete me") == null })
        assertTrue(StartApp.until(15_000L) { "delete me" !in send(UserSession.uid, "im/sync").toString() })
    }

    /** A person's long press on the bubble showing text: the message's tips. */
    private fun longPress(chat: MsgListActivity, text: String) {
        var layout = shown(chat.mBinding.msgList, text)!!
        while (layout.id != R.id.content_layout) layout = layout.parent as View
        StartApp.touchable(layout).performLongClick()
        StartApp.settle(500)
    }

    /** Taps the chat menu's entry. */
    private fun menu(chat: MsgListActivity, entry: Int) {
        click(chat.mBinding.voiceButton)
        tapDialog(entry)
    }

    @Test
    fun remarkNamesTheOtherUser() {
        val (chat, _) = chatFromList(6, "hi there")
        click(chat.mBinding.emojiButton)
        val edit = StartApp.follow() as EditInfoActivity
        StartApp.type(edit.mBinding.valueInput, "Bestie")
        click(edit.mBinding.complete)
        assertTrue(StartApp.follow() === chat)
        assertTrue(showsSoon({ chat.mBinding.nickNameView }, "Bestie"))
        assertTrue(StartApp.until(15_000L) { "remarkName=Bestie" in send(UserSession.uid, "im/sync").toString() })
    }

    @Test
    fun unmatchClearsTheChat() {
        val (chat, _) = chatFromList(7, "first words")
        menu(chat, R.string.un_match)
        assertTrue(StartApp.until(15_000L) { "first words" !in send(UserSession.uid, "im/sync").toString() })
    }

    @Test
    fun reportFromTheMenuClosesTheChat() {
        val (chat, pal) = chatFromList(8, "hello")
        menu(chat, R.string.report)
        tapDialog(R.string.report_item3)
        assertTrue(StartApp.until(15_000L) { chat.isFinishing })
        assertTrue(StartApp.until(15_000L) { AppServer.reports().lastOrNull()?.get("yUId") == pal })
    }

    @Test
    fun viewProfileFromTheMenu() {
        val (chat, _) = chatFromList(9, "hello")
        menu(chat, R.string.view_profile)
        assertTrue(showsSoon({ StartApp.follow().window.decorView }, "Pal9"))
    }

    @Test
    fun chatMenuPinsTheChatAndBlocksAndUnblocksTheUser() {
        val (chat, pal) = chatFromList(4, "hello")
        menu(chat, R.string.mark_top)
        assertTrue(StartApp.until(15_000L) { "stickTopTime=0" !in send(UserSession.uid, "im/sync").toString() })
        menu(chat, R.string.lahei)
        assertTrue(StartApp.until(15_000L) { "blocked by peer" in send(pal, "im/send2", "yUId" to UserSession.uid!!, "content" to "hi").toString() })
        menu(chat, R.string.unlahei)
        assertTrue(StartApp.until(15_000L) { "blocked by peer" !in send(pal, "im/send2", "yUId" to UserSession.uid!!, "content" to "hi").toString() })
    }

    @Test
    fun sentMessageIsRecalledOnBothPhones() {
        val (chat, pal) = chatFromList(10, "hi")
        sendText(chat, "take it back")
        longPress(chat, "take it back")
        click(chat.findViewById<View>(R.id.recall)!!)
        assertTrue(StartApp.until(15_000L) { shown(chat.mBinding.msgList, "take it back") == null })
        val palSync = { send(pal, "im/sync").toString() }
        assertTrue(StartApp.until(15_000L) { palSync().let { "take it back" !in it && "\u64a4\u56de\u4e86\u4e00\u6761\u6d88\u606f" in it } })
    }

    @Test
    fun failedMessageIsResent() {
        val (chat, pal) = chatFromList(11, "hi")
        send(pal, "anti/black", "yUId" to UserSession.uid!!)
        sendText(chat, "lost words")
        var row = shown(chat.mBinding.msgList, "lost words")!!
        while (row.parent !== chat.mBinding.msgList) row = row.parent as View
        val resend = row.findViewById<View>(R.id.click_view)!!
        assertTrue(StartApp.until(15_000L) { resend.isShown })
        send(pal, "anti/rmblack", "yUId" to UserSession.uid!!)
        click(resend)
        assertTrue(StartApp.until(15_000L) { "lost words" in send(pal, "im/sync").toString() })
    }

    @Test
    fun voiceMessageReachesTheOtherUser() {
        val (chat, pal) = chatFromList(13, "say it")
        // the phone's part: permissions, the microphone and AAC encoder, a player telling a recording's length
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        microphone()
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            val f = File(Uri.parse(ReflectionHelpers.getField<String>(source, "dataSource")).path ?: "")
            if (f.isFile) ShadowMediaPlayer.MediaInfo((f.length() * 1000 / 88200).toInt(), 0) else null
        }
        // the voice button, then the hold-to-talk button held for 3 s
        click(chat.mBinding.inputLayout.voice)
        val talk = StartApp.touchable(chat.mBinding.inputLayout.postVoiceRecord)
        talk.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        StartApp.hold(3000)
        talk.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 10f, 10f, 0))
        assertTrue(StartApp.until(15_000L) { send(pal, "im/sync").toString().let { "mType=3" in it && "duration=0" !in it } })
    }

    /** Whether the chat shows, soon, a row bound by a binding of this type whose first view is a sized picture. */
    private fun showsRow(chat: MsgListActivity, type: Class<*>) = StartApp.until(15_000L) {
        views(chat.mBinding.msgList).any { v ->
            v.isShown && type.isInstance(DataBindingUtil.getBinding<ViewDataBinding>(v)) &&
                ((v as ViewGroup).getChildAt(0) as ImageView).let { it.isShown && it.width > 0 && it.height > 0 && it.drawable != null }
        }
    }

    @Test
    fun pictureFromTheAlbumReachesTheOtherUser() {
        // pal sent a picture first: it shows as pal's picture row
        val (chat, pal) = chatFromList(14, "show me") { pal, me ->
            AppServer.addPortrait(pal)
            send(pal, "im/send2", "yUId" to me, "mType" to "2", "content" to AppServer.profile(pal)["portraitUrl"] as String,
                "width" to "120", "height" to "120", "localMId" to "2")
        }
        assertTrue(showsRow(chat, ItemMsgImageOppositeBinding::class.java))
        // the phone's part: storage mounted and readable, one picture in the album its media store lists
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val pic = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "beach.png")
        pic.parentFile!!.mkdirs()
        pic.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?) =
                MatrixCursor(columns).apply { addRow(arrayOf(pic.path, pic.lastModified() / 1000, pic.name, "image/png")) }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0
        })
        click(chat.mBinding.inputLayout.expand)
        click(chat.findViewById<View>(R.id.gallery)!!)
        val picker = StartApp.follow()
        val grid = picker.findViewById<ViewGroup>(R.id.rv_image)!!
        assertTrue(StartApp.until(15_000L) { grid.childCount == 1 })
        // the picture's corner mark picks it, the confirm button sends it
        click((grid.getChildAt(0) as ViewGroup).getChildAt(1))
        click(picker.findViewById<View>(R.id.confirm_button)!!)
        assertTrue(StartApp.follow() === chat)
        assertTrue(StartApp.until(15_000L) { send(pal, "im/sync").toString().let { "mType=2" in it && "width=40.0, height=30.0" in it } })
        assertTrue(showsRow(chat, ItemMsgImageOwnBinding::class.java))
    }

    @Test
    fun giftFromTheChatIsPaidAndReachesTheOtherUser() {
        AppServer.setConfig("bolOpenImGift", 1)
        val (chat, pal) = chatFromList(15, "a gift?") { _, me -> AppServer.addBalance(me, 10, 0) }
        // the expand panel's gift button, the first gift (玫瑰, 1 diamond), send
        click(chat.mBinding.inputLayout.expand)
        val expand = views(chat.window.decorView).filterIsInstance<ExpandLayout>().single()
        click(DataBindingUtil.getBinding<ExpandViewBinding>(expand.getChildAt(0))!!.expandIcon.parent as View)
        lateinit var grid: RecyclerView
        assertTrue(StartApp.until(15_000) {
            views(expand).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.list && it.isShown && it.childCount > 0 }?.also { grid = it } != null
        })
        click(grid.getChildAt(0))
        click(expand.findViewById<View>(R.id.send_gift)!!)
        assertTrue(StartApp.until(15_000L) { AppServer.balance(UserSession.uid!!)[0] == 9 })
        assertTrue(send(pal, "im/sync").toString().let { "mType=65" in it && "title=玫瑰 x1" in it })
        assertTrue(showsSoon({ chat.mBinding.msgList }, "玫瑰 x1"))
        assertTrue(showsRow(chat, ItemMsgGiftBinding::class.java))
    }

    @Test
    fun trueLoveInvitesGoBothWaysAndOneIsAccepted() {
        // me and pal are close (heart score 80000); pal invited me before I came
        val (chat, pal) = chatFromList(16, "be mine?") { pal, me ->
            AppServer.setHeart(me, pal, 80000)
            send(pal, "truelove/invite", "yUId" to me)
        }
        assertTrue(StartApp.until(15_000L) { chat.mBinding.heartLayout.isShown && chat.mBinding.heartLayout.mBinding.imSeekBar.progress == 100 })
        // the menu's invite reaches pal
        menu(chat, R.string.invite_true_love)
        assertTrue(StartApp.until(15_000L) { "Me16向Pal16发出了真爱邀请" in send(pal, "im/sync").toString() })
        // pal's invite accepted from its card
        click(shown(chat.mBinding.msgList, chat.getString(R.string.true_love_accept))!!)
        assertTrue(showsSoon({ chat.mBinding.msgList }, chat.getString(R.string.accepted_invite)))
        assertTrue(send(pal, "im/sync").toString().let { "Pal16向Me16发出了真爱邀请" in it && "status=1" in it })
    }

    @Test
    fun aRankedPostsMessageButtonOpensTheChatWithItsAuthor() {
        AppServer.setConfig("bolShowDayRank", 1)
        AppServer.addUser("13620000017", "Me17", 1, secret)
        val pal = otherPhone("13621000017", "Pal17", secret, 2)
        val wId = AppServer.addVoicePost(pal, "Pal17's song", 5000)
        send(otherPhone("13621000018", "Fan17", secret), "w/like", "wId" to "$wId")
        val tabs = mainTab("13620000017", secret)
        click((rankReplyButton(tabs).parent as View).findViewById<View>(R.id.btn_msg)!!)
        val chat = StartApp.follow() as MsgListActivity
        assertTrue(showsSoon({ chat.mBinding.nickNameView }, "Pal17"))
        sendText(chat, "loved your song")
        assertTrue(StartApp.until(15_000L) { "loved your song" in send(pal, "im/sync").toString() })
    }

    @Test
    fun trueLoveIsCancelledFromTheMenu() {
        // pal invited me and I accepted on my phone before: we are true love
        val (chat, pal) = chatFromList(18, "us") { pal, me ->
            AppServer.setHeart(me, pal, 80000)
            send(pal, "truelove/invite", "yUId" to me)
            send(null, "sys/vcode", "telNum" to "136200000018")
            send(null, "sys/login", "type" to "4", "telNum" to "136200000018", "verifyCode" to AppServer.lastCode("136200000018"))
            val invite = ((send(me, "im/sync")["chatList"] as Map<*, *>)["chat"] as List<*>).flatMap {
                ((it as Map<*, *>)["msgList"] as Map<*, *>)["msg"] as List<*> }.map { it as Map<*, *> }.single { it["mType"] == 83.0 }
            send(me, "truelove/pass", "yUId" to pal, "timeInt" to (invite["timeInt"] as Double).toInt().toString())
        }
        assertTrue("already in true love" in send(pal, "truelove/invite", "yUId" to UserSession.uid!!).toString())
        menu(chat, R.string.cancel_true_love)
        click(row(dialog().window!!.decorView, "\u786e\u5b9a\u89e3\u9664"))
        assertTrue(StartApp.until(15_000L) { "already in true love" !in send(pal, "truelove/invite", "yUId" to UserSession.uid!!).toString() })
    }

    @Test
    fun guessTheSongFromTheMorePanelReachesTheOtherUser() {
        // pal started a game first: its card shows on my phone with its song player
        val (chat, pal) = chatFromList(19, "a game?") { pal, me -> send(pal, "im/guesssongstart", "yUId" to me) }
        assertTrue(showsSoon({ chat.mBinding.msgList }, "猜猜这是哪首歌"))
        assertTrue(StartApp.until(15_000) { views(chat.mBinding.msgList).any { it is GuessSongPlayer && it.isShown && it.width > 0 && it.height > 0 } })
        // the more panel (the expand bar's plus), its guess-the-song entry
        click(chat.mBinding.inputLayout.expand)
        val expand = views(chat.window.decorView).filterIsInstance<ExpandLayout>().single()
        click(DataBindingUtil.getBinding<ExpandViewBinding>(expand.getChildAt(0))!!.closeIcon.parent as View)
        click(expand.findViewById<View>(R.id.guess_song)!!.parent as View)
        assertTrue(StartApp.until(15_000L) { send(pal, "im/sync").toString().split("mType=78").size == 3 })
    }

    @Test
    fun guessedSongOffersTheNextGameADareReachingTheOtherUser() {
        val (chat, pal) = chatFromList(20, "guess it") { pal, me -> send(pal, "im/guesssongstart", "yUId" to me) }
        // the song's name picked among the game's names: the result and the next game's card
        assertTrue(showsSoon({ chat.mBinding.msgList }, "小星星"))
        click(row(chat.mBinding.msgList, "小星星"))
        assertTrue(showsSoon({ chat.mBinding.msgList }, "猜对了：小星星"))
        assertTrue(showsSoon({ chat.mBinding.msgList }, "下一个游戏：大冒险"))
        // the next game: a dare, agreed in its tip, invites pal
        click(row(chat.mBinding.msgList, "下一个游戏：大冒险"))
        click(row(dialog().window!!.decorView, "\u597d\u7684"))
        assertTrue(StartApp.until(15_000L) { "mType=69" in send(pal, "im/sync").toString() })
    }

    /** The message tab's conversation list, once it shows the text. */
    private fun chatList(tabs: MainTabActivity, text: String): View {
        val list = messageTab(tabs)
        assertTrue(showsSoon({ list }, text))
        return list
    }

    /** A person's finger drags the view's content down by its height, from its upper part. */
    private fun dragDown(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 4f
        val t = SystemClock.uptimeMillis()
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..30) v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * i, MotionEvent.ACTION_MOVE, x, y + v.height * i / 30f, 0))
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, y + v.height, 0))
        StartApp.settle(1500)
    }

    @Test
    fun pullingTheChatAtItsTopLoadsItsOlderMessages() {
        val (tabs, pal) = withPal(22, "line 0")
        val list = chatList(tabs, "line 0")
        // after my phone's first sync, pal writes 60 more lines; the push wakes the sync, which pages them in
        for (i in 1..60) send(pal, "im/send2", "yUId" to UserSession.uid!!, "content" to "line $i", "localMId" to "${i + 1}")
        push("hw22")
        assertTrue(showsSoon({ list }, "line 60"))
        click(row(list, "Pal22"))
        val chat = StartApp.follow() as MsgListActivity
        val msgs = chat.mBinding.msgList
        assertTrue(showsSoon({ msgs }, "line 60"))
        val firstPage = msgs.adapter!!.itemCount
        // dragged down to its top and pulled on, the list takes in the page before
        assertTrue((1..12).any { dragDown(msgs); shown(msgs, "line 0", true) != null })
        assertTrue(msgs.adapter!!.itemCount > firstPage)
    }

    @Test
    fun openingAChatClearsItsUnreadCount() {
        val (tabs, pal) = withPal(23, "read me")
        val list = chatList(tabs, "read me")
        assertTrue(shown(row(list, "Pal23"), "1") != null)
        click(row(list, "Pal23"))
        val chat = StartApp.follow() as MsgListActivity
        assertTrue(StartApp.until(15_000L) { "mReadStatus=0.0" in send(pal, "im/sync").toString() })
        chat.onBackPressed()
        assertTrue(StartApp.follow() === tabs)
        assertTrue(StartApp.until(15_000L) { shown(row(list, "Pal23"), "1") == null })
    }

    @Test
    fun aChatDeletedFromTheListLeavesIt() {
        val (tabs, _) = withPal(24, "forget me")
        val list = chatList(tabs, "Pal24")
        // the row's long press, its menu's delete
        StartApp.touchable(row(list, "Pal24")).performLongClick()
        StartApp.settle(500)
        tapDialog(R.string.delete)
        assertTrue(StartApp.until(15_000L) { shown(list, "Pal24") == null })
        assertTrue(StartApp.until(15_000L) { "forget me" !in send(UserSession.uid, "im/sync").toString() })
    }

    @Test
    fun aTrueLoveInviteIsRefusedOnItsCard() {
        val (chat, pal) = chatFromList(25, "not yet") { pal, me ->
            AppServer.setHeart(me, pal, 80000)
            send(pal, "truelove/invite", "yUId" to me)
        }
        click(shown(chat.mBinding.msgList, chat.getString(R.string.true_love_refuse))!!)
        assertTrue(showsSoon({ chat.mBinding.msgList }, chat.getString(R.string.has_refuse)))
        assertTrue(send(pal, "im/sync").toString().let { "Pal25向Me25发出了真爱邀请" in it && "status=2" in it })
    }
}

/** The private chats' jobs, their cards and requests in one JVM, one class after another, each on a fresh server stand-in. */
@RunWith(Suite::class)
@Suite.SuiteClasses(
    PrivateChatJobsTest::class,
    ChatCardsJobsTest::class,
    ChatRequestsJobsTest::class
)
class ChatJobsSuite
