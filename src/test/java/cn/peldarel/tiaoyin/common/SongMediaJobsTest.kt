package cn.peldarel.tiaoyin.common

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import app.session.UserSession
import appserver.AppServer
import cn.peldarel.bblib.db.KVStore
import cn.peldarel.bblib.webview.MyFinestWebViewActivity
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share._ShareActivity
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.common.router.ProfileRouter
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.gallery.activity.record.song.SongRecordActivity
import cn.peldarel.tiaoyin.profile.activity.ImageListActivity
import cn.peldarel.tiaoyin.profile.activity.InviteSongReplyActivity
import cn.peldarel.tiaoyin.whisper.WhisperDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.URL

/** The shared parts' song, media and share jobs, each from the program's start. */
@RunWith(RobolectricTestRunner::class)
class SongMediaJobsTest : StartJobs() {
    private val secret = "media123"
    private val app get() = RuntimeEnvironment.getApplication()

    /** The screen that invites a WeChat friend to reply to one of my voices (its route, /u/inviteReply). */
    private fun inviteScreen(n: Int): InviteSongReplyActivity {
        val me = AppServer.addUser("1368100000$n", "Med$n", 1, secret)
        AppServer.addPortrait(me)
        AppServer.addVoicePost(me, "my evening voice\nsecond line", 3000)
        ProfileRouter.gotoInviteReply(mainTab("1368100000$n", secret))
        return StartApp.follow() as InviteSongReplyActivity
    }

    @Test
    fun aWeChatFriendIsInvitedToReplyToOneOfMyVoices() {
        val screen = inviteScreen(1)
        StartApp.screenshot(screen, "invite-wx-reply")
        click(screen.findViewById<View>(R.id.btn_invite)!!)
        val sheet = dialog()
        val list = sheet.findViewById<ViewGroup>(R.id.recycler_view)!!
        assertTrue(StartApp.until(15_000L) { list.childCount == 1 })
        StartApp.screenshot(sheet.window!!.decorView, "invite-wx-reply-sheet")
        // the voice's invite button shares its reply page to WeChat
        click(list.getChildAt(0).findViewById<View>(R.id.select)!!)
        assertFalse(sheet.isShowing)
        assertEquals("_ShareActivity", shadowOf(app).nextStartedActivity?.component?.className?.substringAfterLast('.'))
        val shared = ReflectionHelpers.getStaticField<ShareItem>(RxShare::class.java, "mData")
        assertTrue(shared.webUrl, shared.webUrl!!.contains("h5/replyvoice?wId="))
    }

    @Test
    fun theInviteScreensLinkIsSharedToWeChatFromItsSheet() {
        val screen = inviteScreen(3)
        click(screen.findViewById<View>(R.id.btn_share)!!)
        // an invitation's sheet: no QZone, no chats
        val sheet = dialog().window!!.decorView
        assertFalse(sheet.findViewById<View>(R.id.share_qzone_view)!!.isShown)
        StartApp.screenshot(sheet, "invite-share-sheet")
        click(sheet.findViewById<View>(R.id.share_weixin_view)!!)
        // the link goes with the inviter's portrait as its picture
        assertTrue(StartApp.until(15_000L) { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals("_ShareActivity", shadowOf(app).nextStartedActivity?.component?.className?.substringAfterLast('.'))
        val shared = ReflectionHelpers.getStaticField<ShareItem>(RxShare::class.java, "mData")
        assertTrue(shared.webUrl, shared.webUrl!!.endsWith("&friend=1") && shared.bitmap != null)
    }

    @Test
    fun theInviteScreensPictureIsSavedToTheAlbum() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = inviteScreen(2)
        click(screen.findViewById<View>(R.id.btn_save)!!)
        assertTrue(StartApp.until(15_000L) { ShadowToast.getTextOfLatestToast() == "图片插入相册" })
        val scan = shadowOf(app).broadcastIntents.last { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE }
        val portrait = AppServer.profile(UserSession.uid!!)["portraitUrl"] as String
        assertTrue(File(scan.data!!.path!!).readBytes().contentEquals(URL(portrait).readBytes()))
    }

    /** u/apmlist as the user sees it: whether they like the owner's first accompaniment, and its likes. */
    private fun liked(owner: String) = ((send(UserSession.uid, "u/apmlist", "yUId" to owner)["apmList"] as Map<*, *>)["apm"] as List<*>)
        .map { (it as Map<*, *>)["hasLike"] to it["likeNum"] }.single()

    @Test
    fun anAccompanimentOnAProfileIsLikedAndUnliked() {
        val owner = otherPhone("13681000011", "Apo", secret, 2)
        send(owner, "apm/add", "sId" to "9001", "apmVoiceKey" to "apm-take", "apmMsDuration" to "3000", "testVoiceKey" to "apm-test")
        AppServer.addUser("13681000012", "Med12", 1, secret)
        UserRouter.showUserById(mainTab("13681000012", secret), owner)
        val profile = StartApp.follow()
        val pager = details(profile).viewPager
        assertTrue(StartApp.until(15_000L) { (0 until (pager.adapter?.count ?: 0)).any { pager.adapter!!.getPageTitle(it) == profile.getString(R.string.apm) } })
        details(profile).tabLayout.setCurrentTab((0 until pager.adapter!!.count).first { pager.adapter!!.getPageTitle(it) == profile.getString(R.string.apm) })
        StartApp.settle(1500)
        val like = { views(profile.window.decorView).single { it.id == R.id.like && it.isShown } }
        assertTrue(StartApp.until(15_000L) { views(profile.window.decorView).any { it.id == R.id.like && it.isShown } })
        StartApp.screenshot(profile, "profile-accompany")
        click(like())
        assertTrue(StartApp.until(10_000L) { liked(owner) == (1.0 to 1.0) })
        assertTrue(StartApp.until(5_000L) { texts(like()) == listOf("1") })
        click(like())
        assertTrue(StartApp.until(10_000L) { liked(owner) == (0.0 to 0.0) })
        assertTrue(StartApp.until(5_000L) { texts(like()) == listOf("0") })
    }

    @Test
    fun aWrongSongIsReportedFromTheRecordScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        microphone()
        KVStore.putBoolean("has_show_msheet_guide", true) // the record screen's guide video seen before
        AppServer.setConfig("bolShowDayRank", 1)
        val eli = AppServer.addUser("13681000021", "Eli", 1, secret)
        val wId = AppServer.addVoicePost(eli, "Eli's evening song", 5000)
        send(otherPhone("13681000022", "Fay", secret), "w/like", "wId" to "$wId")
        AppServer.addUser("13681000023", "Med23", 2, secret)
        val tabs = mainTab("13681000023", secret)
        click((rankReplyButton(tabs).parent as View).findViewById<View>(R.id.btn_same)!!)
        val record = (StartApp.follow() as SongRecordActivity).mSongRecordFragment
        assertTrue(showsSoon({ record.mBinding.root }, "满天都是小星星"))
        // the upload menu's correction entry lists what can be wrong; the lyric's text is picked
        click(record.mBinding.uploadReport)
        click(shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.song_correct)!!)
        click(row(dialog().window!!.decorView, "歌词文字错误"))
        assertTrue(StartApp.until(10_000L) { ShadowToast.getTextOfLatestToast() == tabs.getString(R.string.submit_succ) })
        val report = AppServer.reports().single { it["source"] == "song/error" }
        assertEquals(listOf(UserSession.uid, 9001L, "2"), listOf(report["from"], report["sId"], report["type"]))
    }

    @Test
    fun aPostIsSharedToAChatOnTheShareSheet() {
        val me = AppServer.addUser("13681000031", "Med31", 1, secret)
        val pal = otherPhone("13681000032", "Pal", secret, 2)
        send(pal, "im/send2", "yUId" to me, "content" to "hi", "localMId" to "1")
        val wId = AppServer.addPost(pal, "a song to share", 0)
        WhisperRouter.openWhisperDetailById(mainTab("13681000031", secret), wId)
        val detail = StartApp.follow() as WhisperDetailActivity
        assertTrue(showsSoon({ detail.window.decorView }, "Pal"))
        click(detail.findViewById<View>(R.id.operate)!!)
        tapDialog(R.string.share)
        // one chat: the sheet lists it, without the entry to the whole list
        val sheet = dialog().window!!.decorView
        assertFalse(sheet.findViewById<View>(R.id.to_share_list)!!.isShown)
        StartApp.screenshot(sheet, "post-share-sheet")
        click(find(sheet, "Pal", R.id.root))
        assertTrue(StartApp.until(10_000L) { ShadowToast.getTextOfLatestToast() == "分享成功" })
        assertEquals(listOf("a song to share"), AppServer.messageTexts(me, pal))
    }

    @Test
    fun aWebPagesWeiboShareReachesTheWeiboApp() {
        // the phone has the Weibo app, which takes shared text
        val composer = ComponentName("com.sina.weibo", "com.sina.weibo.ComposerActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(composer)
        shadowOf(app.packageManager).addIntentFilterForActivity(composer, IntentFilter(Intent.ACTION_SEND, "text/plain").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        AppServer.setConfig("honorUrl", AppServer.BASE_URL + "h5/honor")
        AppServer.addUser("13681000041", "Med41", 1, secret)
        val web = meMenu(mainTab("13681000041", secret), R.string.profile_honor) as MyFinestWebViewActivity
        val view = views(web.window.decorView).filterIsInstance<WebView>().single()
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "eryu://share#{\"platform\":5,\"title\":\"my song\",\"content\":\"hear it\",\"h5Url\":\"https://example.com/w\",\"imgUrl\":\"\"}")
        StartApp.settle(1000)
        // the share screen hands the text and the link to Weibo, whose answer closes it
        val share = Robolectric.buildActivity(_ShareActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val weibo = shadowOf(share).nextStartedActivityForResult
        assertEquals("com.sina.weibo", weibo.intent.`package`)
        assertEquals("my song hear it https://example.com/w", weibo.intent.getStringExtra(Intent.EXTRA_TEXT))
        shadowOf(share).receiveResult(weibo.intent, Activity.RESULT_OK, Intent())
        assertTrue(share.isFinishing)
    }

    @Test
    fun aWebPagesChatShareOffersOnlyTheChats() {
        val me = AppServer.addUser("13681000051", "Med51", 1, secret)
        val pal = otherPhone("13681000052", "Pal", secret, 2)
        send(pal, "im/send2", "yUId" to me, "content" to "hi", "localMId" to "1")
        val wId = AppServer.addPost(pal, "a page song", 0)
        AppServer.setConfig("honorUrl", AppServer.BASE_URL + "h5/honor")
        val web = meMenu(mainTab("13681000051", secret), R.string.profile_honor) as MyFinestWebViewActivity
        val view = views(web.window.decorView).filterIsInstance<WebView>().single()
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "eryu://share#{\"platform\":7,\"type\":1,\"wId\":$wId,\"title\":\"a page song\",\"content\":\"\",\"h5Url\":\"https://example.com/w\",\"imgUrl\":\"\"}")
        StartApp.settle(1000)
        // the sheet holds the chats alone
        val sheet = dialog().window!!.decorView
        assertFalse(sheet.findViewById<View>(R.id.share_weixin_view)!!.isShown)
        click(find(sheet, "Pal", R.id.root))
        assertTrue(StartApp.until(10_000L) { AppServer.messageTexts(me, pal) == listOf("a page song") })
    }

    @Test
    fun aProfilePhotoIsSavedToTheAlbumFromTheViewer() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val owner = otherPhone("13681000061", "Pho", secret, 2)
        AppServer.addPortrait(owner)
        val url = AppServer.profile(owner)["portraitUrl"] as String
        send(owner, "u/upphoto", "picUrl" to url, "photoId" to "0")
        AppServer.addUser("13681000062", "Med62", 1, secret)
        UserRouter.showUserById(mainTab("13681000062", secret), owner)
        val profile = StartApp.follow()
        val photos = details(profile).imgLayoutInclude.imgList.recyclerView
        assertTrue(StartApp.until(15_000L) { photos.childCount > 0 })
        click(photos.getChildAt(0))
        val viewer = StartApp.follow() as ImageListActivity
        StartApp.screenshot(viewer, "photo-viewer")
        // a long press on the picture offers to save it
        StartApp.touchable(views(viewer.window.decorView).first { it.id == R.id.image && it.isShown }).performLongClick()
        StartApp.settle(500)
        click(row(dialog().window!!.decorView, viewer.getString(R.string.save_local)))
        assertTrue(StartApp.until(15_000L) { ShadowToast.getTextOfLatestToast() == "保存成功" })
        val scan = shadowOf(app).broadcastIntents.last { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE }
        assertTrue(File(scan.data!!.path!!).readBytes().contentEquals(URL(url).readBytes()))
        // the viewer's close button goes back to the profile
        click(viewer.findViewById<View>(R.id.ImageView)!!)
        assertTrue(StartApp.follow() === profile)
    }

    @Test
    fun onesOwnSecondPhotoOpensTheViewerOnIt() {
        val me = AppServer.addUser("13681000063", "Med63", 1, secret)
        AppServer.addPortrait(me)
        val tabs = mainTab("13681000063", secret)
        val url = AppServer.profile(me)["portraitUrl"] as String
        repeat(2) { send(me, "u/upphoto", "picUrl" to url, "photoId" to "0") }
        UserRouter.showUserById(tabs, me)
        val photos = details(StartApp.follow()).imgLayoutInclude.imgList.recyclerView
        assertTrue(StartApp.until(15_000L) { photos.childCount > 2 })
        // the empty slots after one's own photos are not counted off the tapped photo's place
        click(photos.getChildAt(1))
        assertEquals(1, (StartApp.follow() as ImageListActivity).index)
    }
}
