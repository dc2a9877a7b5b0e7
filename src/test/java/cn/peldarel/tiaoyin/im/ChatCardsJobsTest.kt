package cn.peldarel.tiaoyin.im

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ImageView
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.face.FaceToolLayout
import cn.peldarel.tiaoyin.face.express.ExpressDetailActivity
import cn.peldarel.tiaoyin.face.express.ExpressListActivity
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.tiaoyin.im.activity.ExprcustomActivity
import cn.peldarel.tiaoyin.profile.activity.EditPortraitActivity
import cn.peldarel.tiaoyin.im.activity.MsgListActivity
import cn.peldarel.tiaoyin.im.widget.MsgDmxPlayView
import cn.peldarel.tiaoyin.im.widget.MsgDmxResultView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** Private chat's cards, games and expressions, from the program's start, with another user on another phone. */
@RunWith(RobolectricTestRunner::class)
class ChatCardsJobsTest : ChatJobs("1364000000", "1364100000", "cards123") {

    /** The chat's face panel, opened by the input's emoji button. */
    private fun facePanel(chat: MsgListActivity): FaceToolLayout {
        click(chat.mBinding.inputLayout.emoji)
        return views(chat.window.decorView).filterIsInstance<FaceToolLayout>().single { it.isShown }
    }

    /** A person's tap on a cell of the face panel's shown grid. */
    private fun tapCell(cell: View) {
        val grid = StartApp.touchable(cell).parent as GridView
        val at = grid.getPositionForView(cell)
        grid.performItemClick(cell, at, grid.getItemIdAtPosition(at))
        StartApp.settle(500)
    }

    private fun grid(panel: View) = views(panel).filterIsInstance<GridView>().single { it.isShown && it.getGlobalVisibleRect(Rect()) }

    @Test
    fun aMessageTheOtherUserRecallsIsReplacedInTheChat() {
        var mId = ""
        val (chat, pal) = chatWith(1, "hi") { pal, me ->
            val sent = send(pal, "im/send2", "yUId" to me, "content" to "oops", "localMId" to "2")
            mId = (((sent["chat"] as Map<*, *>)["msgList"] as Map<*, *>)["msg"] as List<*>).map { it as Map<*, *> }
                .single { "oops" in it.toString() }["mId"].let { (it as Double).toLong().toString() }
        }
        assertTrue(showsSoon({ chat.mBinding.msgList }, "oops"))
        send(pal, "im/recallmsg", "mId" to mId)
        // the phone's part: the vendor push of the recall wakes the chat's sync
        push("hw1")
        assertTrue(showsSoon({ chat.mBinding.msgList }, "撤回了一条消息"))
        assertTrue(shown(chat.mBinding.msgList, "oops") == null)
    }

    @Test
    fun aFaceFromTheChatsEmojiPanelIsSent() {
        val (chat, pal) = chatWith(2, "smile?")
        val panel = facePanel(chat)
        StartApp.screenshot(chat, "chat-face-panel")
        val smile = String(Character.toChars(0x1F600))
        tapCell(find(grid(panel), smile))
        assertEquals(smile, chat.mBinding.inputLayout.content.text.toString())
        click(panel.findViewById<View>(R.id.send)!!)
        assertTrue(StartApp.until(15_000L) { smile in send(pal, "im/sync").toString() })
    }

    @Test
    fun aPackDownloadedFromTheStoreSendsItsStickerAndIsRemoved() {
        val (chat, pal) = chatWith(3, "stickers?")
        // the panel's plus opens the store; the first pack's page, downloaded
        click(facePanel(chat).findViewById<View>(R.id.add_face)!!)
        val store = StartApp.follow() as ExpressListActivity
        assertTrue(showsSoon({ store.window.decorView }, "开心"))
        StartApp.screenshot(store, "express-store")
        click(row(store.window.decorView, "开心"))
        val detail = StartApp.follow() as ExpressDetailActivity
        assertTrue(StartApp.until(15_000L) { views(detail.window.decorView).count { it is ImageView && it.isShown && it.drawable != null } >= 8 })
        click(row(detail.window.decorView, detail.getString(R.string.share_download)))
        assertTrue(showsSoon({ detail.window.decorView }, detail.getString(R.string.remove)))
        StartApp.screenshot(detail, "express-detail")
        detail.onBackPressed()
        assertTrue(StartApp.follow() === store)
        store.onBackPressed()
        assertTrue(StartApp.follow() === chat)
        // the pack's button in the panel, its first sticker sent
        val panel = views(chat.window.decorView).filterIsInstance<FaceToolLayout>().single { it.isShown }
        val tabs = panel.findViewById<View>(R.id.tab_widget) as android.view.ViewGroup
        assertTrue(StartApp.until(15_000) { tabs.childCount > 0 })
        click(tabs.getChildAt(0))
        StartApp.screenshot(chat, "chat-pack")
        tapCell(grid(panel).getChildAt(0))
        assertTrue(StartApp.until(15_000L) { "mType=73" in send(pal, "im/sync").toString() })
        // removed in the store, the pack leaves the panel
        click(panel.findViewById<View>(R.id.add_face)!!)
        val again = StartApp.follow() as ExpressListActivity
        assertTrue(showsSoon({ again.window.decorView }, again.getString(R.string.remove)))
        click(row(again.window.decorView, again.getString(R.string.remove)))
        again.onBackPressed()
        assertTrue(StartApp.follow() === chat)
        assertTrue(StartApp.until(15_000) { tabs.childCount == 0 })
    }

    @Test
    fun typingAPacksNameSuggestsItsStickers() {
        val (chat, pal) = chatWith(4, "how are you")
        StartApp.type(chat.mBinding.inputLayout.content, "开心")
        val strip = chat.mBinding.gifExpressLayout
        assertTrue(StartApp.until(15_000L) { strip.root.isShown && strip.recyclerView.childCount > 0 })
        StartApp.screenshot(chat, "chat-gif-strip")
        click(strip.recyclerView.getChildAt(0))
        assertTrue(StartApp.until(15_000L) { "mType=73" in send(pal, "im/sync").toString() })
    }

    @Test
    fun aCustomExpressionIsAddedFromAPhotoAndDeleted() {
        val (chat, _) = chatWith(5, "my faces")
        // the phone's part: storage and camera granted, one picture in the album its media store lists
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val pic = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "face.png")
        pic.parentFile!!.mkdirs()
        pic.outputStream().use { Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?) =
                MatrixCursor(columns).apply { addRow(arrayOf(pic.path, pic.lastModified() / 1000, pic.name, "image/png")) }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0
        })
        // the panel's customize tab, its add cell
        val panel = facePanel(chat)
        click(panel.findViewById<View>(R.id.customize)!!)
        assertTrue(StartApp.until(15_000L) { grid(panel).childCount > 0 })
        StartApp.screenshot(chat, "chat-customize")
        tapCell(grid(panel).getChildAt(0))
        val custom = StartApp.follow() as ExprcustomActivity
        val list = custom.findViewById<RecyclerView>(R.id.list)!!
        assertTrue(StartApp.until(15_000L) { list.childCount == 1 })
        // the add tile: the album's picture picked, cropped and uploaded
        click(list.getChildAt(0).findViewById<View>(R.id.add)!!)
        val picker = StartApp.follow()
        val pics = picker.findViewById<ViewGroup>(R.id.rv_image)!!
        assertTrue(StartApp.until(15_000L) { pics.childCount == 1 })
        click((pics.getChildAt(0) as ViewGroup).getChildAt(1))
        click(picker.findViewById<View>(R.id.confirm_button)!!)
        val crop = StartApp.follow() as EditPortraitActivity
        click(crop.mBinding.commonTitle.subtitleView)
        assertTrue(StartApp.follow() === custom)
        assertTrue(StartApp.until(15_000L) { list.childCount == 2 })
        StartApp.screenshot(custom, "exprcustom")
        // edit mode: the expression picked and deleted
        click(custom.findViewById<View>(R.id.left_icon_view)!!)
        click(list.getChildAt(1).findViewById<View>(R.id.select)!!)
        StartApp.screenshot(custom, "exprcustom-edit")
        click(custom.findViewById<View>(R.id.delete)!!)
        assertTrue(StartApp.until(15_000L) { list.childCount == 1 })
    }

    @Test
    fun aDareInviteIsAcceptedAndPlayedOnItsCards() {
        val (chat, pal) = chatWith(6, "dare?") { pal, me -> send(pal, "im/dareinvite", "yUId" to me) }
        val list = chat.mBinding.msgList
        assertTrue(showsSoon({ list }, "邀请你玩大冒险"))
        click(row(list, chat.getString(R.string.true_love_accept)))
        assertTrue(showsSoon({ list }, chat.getString(R.string.has_agree)))
        StartApp.screenshot(chat, "chat-dare-invite")
        assertTrue("hasDmxInviteClick=1" in send(pal, "im/sync").toString())
        // agreed, the play card comes; played, the result card goes to both
        push("hw6")
        assertTrue(StartApp.until(15_000L) { views(list).any { it is MsgDmxPlayView && it.isShown } })
        click(list.findViewById<View>(R.id.play_image)!!)
        assertTrue(StartApp.until(15_000L) { "mType=71" in send(pal, "im/sync").toString() })
        push("hw7")
        assertTrue(StartApp.until(15_000L) { views(list).any { it is MsgDmxResultView && it.isShown } })
        StartApp.settle(2500)
        StartApp.screenshot(chat, "chat-dare-result")
    }
}
