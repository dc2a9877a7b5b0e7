package cn.peldarel.tiaoyin.common

import android.graphics.Rect
import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.ViewGroup
import java.io.File
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowEnvironment
import cn.peldarel.tiaoyin.profile.activity.EditPortraitActivity
import android.view.WindowManager
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.live.activity.KtvActivity
import cn.peldarel.tiaoyin.live.fragment.room.LiveBulletFragment
import org.robolectric.shadows.ShadowSettings
import cn.peldarel.tiaoyin.common.util.cn.peldarel.tiaoyin.cp.PartnerListFragment
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import android.widget.NumberPicker
import app.session.UserSession
import appserver.AppServer
import cn.peldarel.bblib.webview.MyFinestWebViewActivity
import cn.peldarel.tiaoyin.MainTabActivity
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.common.gift.view.GiftNumInputActivity
import cn.peldarel.tiaoyin.common.router.AppRouter
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.common.webview.CommonWebActivity
import cn.peldarel.tiaoyin.whisper.WhisperDetailActivity
import cn.peldarel.tiaoyin.whisper.CommentListWidgetView
import cn.peldarel.tiaoyin.video.comment.InputActivity
import cn.peldarel.tiaoyin.face.FaceToolLayout
import cn.peldarel.tiaoyin.face.express.ExpressDetailActivity
import cn.peldarel.tiaoyin.face.express.ExpressListActivity
import android.widget.ImageView
import cn.peldarel.tiaoyin.profile.activity.ProfileDetailsEditActivity
import jsbridge.HometownJsBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.Suite
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The shared parts (web page, app links, share, pickers, gift count, panels), each from the program's start. */
@RunWith(RobolectricTestRunner::class)
class CommonJobsTest : StartJobs() {
    private val secret = "common123"

    /** A new account logged in from the launcher, on the Me tab. */
    private fun meTab(n: Int): MainTabActivity {
        AppServer.addUser("1365000000$n", "Com$n", 1, secret)
        return mainTab("1365000000$n", secret).also { click(it.findViewById<View>(R.id.mine_tab)!!); StartApp.settle(2000) }
    }

    /** The profile edit screen, which the Me tab's title opens. */
    private fun editScreen(tabs: MainTabActivity): ProfileDetailsEditActivity {
        click(me(tabs).topBinding.subtitleView)
        return StartApp.follow() as ProfileDetailsEditActivity
    }

    private fun <V : View> inView(v: V): V {
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        StartApp.settle(300)
        return v
    }

    @Test
    fun heightTurnedOnTheWheelIsStored() {
        val edit = editScreen(meTab(1))
        click(inView(edit.binding.layoutHeight.root))
        val wheel = dialog().findViewById<NumberPicker>(R.id.number_picker)!!
        // a person turns the wheel to 1.75m
        StartApp.touchable(wheel).value = 35
        click(dialog().findViewById<View>(R.id.confirm_button)!!)
        assertTrue(StartApp.until(10_000) { (AppServer.profile(UserSession.uid!!)["height"] as Number?)?.toInt() == 175 })
    }

    @Test
    fun portraitPickedInTheAlbumAndCroppedLandsOnTheProfile() {
        val edit = editScreen(meTab(9))
        // the phone's part: storage mounted and granted, one picture in the album its media store lists
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val pic = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "me.png")
        pic.parentFile!!.mkdirs()
        pic.outputStream().use { Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?) =
                MatrixCursor(columns).apply { addRow(arrayOf(pic.path, pic.lastModified() / 1000, pic.name, "image/png")) }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0
        })
        click(edit.binding.layoutPortrait)
        val picker = StartApp.follow()
        val grid = picker.findViewById<ViewGroup>(R.id.rv_image)!!
        assertTrue(StartApp.until(15_000L) { grid.childCount == 1 })
        StartApp.screenshot(picker, "album-picker")
        click((grid.getChildAt(0) as ViewGroup).getChildAt(1))
        click(picker.findViewById<View>(R.id.confirm_button)!!)
        val crop = StartApp.follow() as EditPortraitActivity
        StartApp.screenshot(crop, "album-crop")
        click(crop.mBinding.commonTitle.subtitleView)
        assertTrue(StartApp.follow() === edit)
        val url = { AppServer.profile(UserSession.uid!!)["portraitUrl"] as String? }
        assertTrue(StartApp.until(10_000L) { !url().isNullOrEmpty() })
        assertTrue(StartApp.until(10_000L) { edit.binding.user!!.userBase!!.portraitUrl == url() })
    }

    @Test
    fun hometownPageShowsItsTitleGoesBackAndItsBridgeSetsTheHometown() {
        val page = AppServer.BASE_URL + "h5/hometown"
        AppServer.setConfig("hometownSeH5Url", page)
        val edit = editScreen(meTab(2))
        click(inView(edit.binding.layoutHometown.root))
        val web = StartApp.follow() as CommonWebActivity
        val view = web.mBinding.webView
        assertTrue(texts(web).toString(), texts(web).contains("家乡"))
        assertEquals(page, shadowOf(view).lastLoadedUrl)
        // the page follows a link to its second level, then back goes to the first
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "$page?province=31")
        assertEquals("$page?province=31", shadowOf(view).lastLoadedUrl)
        // the phone's web engine keeps the pages loaded as its history (Robolectric's web view keeps none)
        shadowOf(view).pushEntryToHistory(page)
        shadowOf(view).pushEntryToHistory("$page?province=31")
        click(web.mBinding.titleBinding.leftIconView)
        assertFalse(web.isFinishing)
        assertEquals(1, shadowOf(view).goBackInvocations)
        // the page asks the app to hide the title
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "eryu://jump#{\"type\":\"hideTitle\"}")
        StartApp.settle(500)
        assertFalse(web.mBinding.titleBinding.root.isShown)
        // the page's script hands the place picked to the bridge, which stores it and closes the page
        (shadowOf(view).getJavascriptInterface("android") as HometownJsBridge).setHometown("1", "上海 浦东")
        assertTrue(StartApp.follow() is ProfileDetailsEditActivity)
        assertTrue(StartApp.until(10_000) { AppServer.profile(UserSession.uid!!)["homePlace"] == "上海 浦东" })
    }

    @Test
    fun hometownPageFollowsLinksWithEncodedOrBarePercentSignsAsWritten() {
        val page = AppServer.BASE_URL + "h5/hometown"
        AppServer.setConfig("hometownSeH5Url", page)
        val edit = editScreen(meTab(2))
        click(inView(edit.binding.layoutHometown.root))
        val web = StartApp.follow() as CommonWebActivity
        val view = web.mBinding.webView
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "$page?q=a%2Bb+c")
        assertEquals("$page?q=a%2Bb+c", shadowOf(view).lastLoadedUrl)
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "$page?off=50%")
        assertFalse(web.isFinishing)
    }

    /** The page's link to the app, followed as the web view does; the screen it started (its class's simple name). */
    private fun follow(view: WebView, link: String): String? {
        ShadowToast.reset()
        assertTrue(link, shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, link))
        StartApp.settle(1500)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        return next.component?.className?.substringAfterLast('.') ?: next.action
    }

    @Test
    fun appLinksOfAWebPageOpenTheirScreens() {
        AppServer.setConfig("honorUrl", AppServer.BASE_URL + "h5/honor")
        val other = AppServer.addUser("13650000099", "Oth", 2, secret)
        val web = meMenu(meTab(3), R.string.profile_honor) as MyFinestWebViewActivity
        val view = views(web.window.decorView).filterIsInstance<WebView>().single()
        val opens = mapOf("cWhisper" to "CircleItemDetailActivity", "circle" to "CircleDetailsActivity",
            "userProfile" to "ProfileDetailsActivity", "toSing" to "SelectRecommendSongActivity", "toMallPack" to "PackActivity",
            "toMall" to "MallListActivity", "url" to "MyFinestWebViewActivity", "bindtel" to "PhoneBindActivity",
            "topicRank" to "WhisperTopicListActivity", "singerRank" to "SingerRankActivity", "songRank" to "SingerRankActivity",
            "uploadTone" to "SplayRecordActivity", "phoneAuth" to "PhoneBindActivity", "market" to "android.intent.action.VIEW",
            "marryMain" to "MarryMainActivity", "exposureSucc" to "GiftShowActivity", "report" to "ReportActivity",
            "mask" to "WhisperMaskProfileActivity", "authUser" to "CircleIdentityAuthActivity", "nameAuth" to "LiveAuthActivity",
            "voiceSea" to "VoiceSeaActivity", "youthMode" to "YouthStartActivity", "toMatching" to "ImMatchingActivity",
            "imMatchGuide" to "ImMatchGuideActivity", "bindWx" to "_ShareActivity", "uploadSongLyric" to "SongUploadActivity",
            "uploadApm" to "HighMusicianActivity", "exchange" to "ConvertDiamondActivity", "gloableSingRank" to "MainTabActivity")
        for ((type, screen) in opens) {
            val json = "{\"type\":\"$type\",\"yUId\":\"$other\",\"cWhisperId\":1,\"circleId\":1,\"tId\":1,\"tagName\":\"pop\",\"url\":\"https://example.com/a\",\"giftId\":1}"
            assertEquals(type, screen, follow(view, "eryu://jump#$json"))
        }
        assertEquals(null, follow(view, "eryu://jump#{\"type\":\"toast\",\"text\":\"hello\"}"))
        assertEquals("hello", ShadowToast.getTextOfLatestToast())
        follow(view, "eryu://jump#{\"type\":\"toCharge\"}")
        assertTrue(web.supportFragmentManager.fragments.any { it.javaClass.simpleName == "RechargeDialog" })
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        // eryu://share: WeChat, moments, QZone, QQ and Weibo reach the share SDKs' stand-in screen
        for (platform in 1..5) {
            assertEquals("$platform", "_ShareActivity", follow(view, "eryu://share#{\"platform\":$platform,\"title\":\"t\",\"content\":\"c\",\"h5Url\":\"https://example.com/s\",\"imgUrl\":\"\"}"))
        }
    }

    @Test
    fun shareSheetOfAWorkReachesEachPlatformAndCollectsIt() {
        val author = otherPhone("13650000097", "Ann", secret, 2)
        val wId = ((send(author, "w/add", "wType" to "2", "content" to "a song to share")["whisper"] as Map<*, *>)["wId"] as Number).toLong()
        val tabs = meTab(4)
        WhisperRouter.openWhisperDetailById(tabs, wId)
        val detail = StartApp.follow() as WhisperDetailActivity
        assertTrue(showsSoon({ detail.window.decorView }, "Ann"))
        fun sheet(): View {
            click(detail.findViewById<View>(R.id.operate)!!)
            tapDialog(R.string.share)
            return dialog().window!!.decorView
        }
        // WeChat, moments, QZone and QQ each reach the share SDKs' stand-in screen
        val platforms = listOf(R.id.share_weixin_view, R.id.share_weixin_friend_view, R.id.share_qzone_view, R.id.share_qq_friend_view)
        for (id in platforms) {
            click(sheet().findViewById<View>(id)!!)
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals("$id", "_ShareActivity", next?.component?.className?.substringAfterLast('.'))
        }
        val mine = { send(UserSession.uid, "w/profile", "wId" to "$wId")["whisper"] as Map<*, *> }
        // collect: the server keeps it, and the sheet offers to undo it next time
        click(find(sheet(), tabs.getString(R.string.collect)))
        assertTrue(StartApp.until(10_000) { mine()["hasCollected"] == 1.0 })
        click(find(sheet(), tabs.getString(R.string.cancel_collect)))
        assertTrue(StartApp.until(10_000) { mine()["hasCollected"] == 0.0 })
    }

    @Test
    fun imageOfAShareLinkIsSavedToTheAlbum() {
        val other = AppServer.addUser("13650000096", "Pic", 2, secret)
        AppServer.addPortrait(other)
        AppServer.setConfig("honorUrl", AppServer.BASE_URL + "h5/honor")
        val web = meMenu(meTab(5), R.string.profile_honor) as MyFinestWebViewActivity
        val view = views(web.window.decorView).filterIsInstance<WebView>().single()
        val url = AppServer.profile(other)["portraitUrl"] as String
        follow(view, "eryu://share#{\"platform\":6,\"imgUrl\":\"$url\"}")
        assertTrue(StartApp.until(15_000) { ShadowToast.getTextOfLatestToast() == "图片插入相册" })
        val scan = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.last { it.action == android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE }
        assertTrue(java.io.File(scan.data!!.path!!).readBytes().contentEquals(java.net.URL(url).readBytes()))
    }

    @Test
    fun giftCountInputTakesTenTo9999AndRefusesOthers() {
        val tabs = meTab(6)
        var sent: Int? = null
        AppRouter.openGiftInput(tabs, 10).subscribe { sent = (it.data as Number).toInt() }
        val input = StartApp.follow() as GiftNumInputActivity
        val field = input.findViewById<EditText>(R.id.input)!!
        for ((typed, refusal) in listOf("9" to "最少送出10个礼物", "10000" to "最大数量9999")) {
            StartApp.type(field, typed)
            click(input.findViewById<View>(R.id.send)!!)
            assertEquals(refusal, ShadowToast.getTextOfLatestToast())
            assertFalse(input.isFinishing)
        }
        StartApp.type(field, "520")
        click(input.findViewById<View>(R.id.send)!!)
        assertTrue(StartApp.follow() is MainTabActivity)
        assertEquals(520, sent)
    }

    @Test
    fun blessLinkOpensTheBlessGiftPanelForTheUser() {
        val other = AppServer.addUser("13650000095", "Wed", 2, secret)
        AppServer.setConfig("honorUrl", AppServer.BASE_URL + "h5/honor")
        val web = meMenu(meTab(7), R.string.profile_honor) as MyFinestWebViewActivity
        val view = views(web.window.decorView).filterIsInstance<WebView>().single()
        follow(view, "eryu://jump#{\"type\":\"blessWed\",\"marryId\":1,\"yUId\":\"$other\"}")
        assertTrue(StartApp.until(15_000) { web.supportFragmentManager.findFragmentByTag("gift_bless") != null })
    }

    /** A person's tap on a cell of the face panel's grid. */
    private fun tapCell(cell: View) {
        val grid = StartApp.touchable(cell).parent as GridView
        val at = grid.getPositionForView(cell)
        grid.performItemClick(cell, at, grid.getItemIdAtPosition(at))
        StartApp.settle(500)
    }

    /** The grid of faces that the panel shows now. */
    private fun faces(panel: View) = views(panel).filterIsInstance<GridView>().single { it.isShown && it.getGlobalVisibleRect(Rect()) }

    @Test
    fun facePanelOfTheCommentInputInsertsFacesAndListsTheRecentOnes() {
        val author = otherPhone("13650000094", "Fay", secret, 2)
        val wId = AppServer.addPost(author, "a face song", 0)
        WhisperRouter.openWhisperDetailById(meTab(8), wId)
        val detail = StartApp.follow() as WhisperDetailActivity
        assertTrue(showsSoon({ detail.window.decorView }, "Fay"))
        val bar = views(detail.window.decorView).filterIsInstance<CommentListWidgetView>().single().mBinding
        click(bar.emojiButton)
        var input = StartApp.follow() as InputActivity
        var panel = input.findViewById<FaceToolLayout>(R.id.emoji)!!
        StartApp.screenshot(input, "face-panel")
        val (smile, grin) = listOf(0x1F600, 0x1F601).map { String(Character.toChars(it)) }
        val field = input.findViewById<EditText>(R.id.content)!!
        tapCell(find(faces(panel), smile))
        tapCell(find(faces(panel), grin))
        assertEquals(smile + grin, field.text.toString())
        // the page's last cell takes the last face off
        tapCell(faces(panel).getChildAt(20))
        assertEquals(smile, field.text.toString())
        // the panel's own send button posts the comment
        click(panel.findViewById<View>(R.id.send)!!)
        assertTrue(StartApp.follow() === detail)
        assertTrue(showsSoon({ bar.commentList }, smile))
        // next time the recent tab lists the faces tapped, the last first, and one of them goes into the text
        click(bar.emojiButton)
        input = StartApp.follow() as InputActivity
        panel = input.findViewById<FaceToolLayout>(R.id.emoji)!!
        click(panel.findViewById<View>(R.id.latest_face)!!)
        StartApp.screenshot(input, "face-panel-latest")
        assertEquals(listOf(grin, smile), views(faces(panel)).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() })
        tapCell(find(faces(panel), grin))
        assertEquals(grin, input.findViewById<EditText>(R.id.content)!!.text.toString())
    }

    @Test
    fun aPackDownloadedFromTheCommentInputsPanelShowsItsStickersThere() {
        // the server names the pack that the comment's face panel offers
        AppServer.setConfig("exprGroupConf", mapOf("exprGroupId" to 1, "groupName" to "开心"))
        val wId = AppServer.addPost(otherPhone("13650000086", "Pak", secret, 2), "a pack song", 0)
        AppServer.addUser("13650000150", "Com15", 1, secret)
        WhisperRouter.openWhisperDetailById(mainTab("13650000150", secret), wId)
        val detail = StartApp.follow() as WhisperDetailActivity
        assertTrue(showsSoon({ detail.window.decorView }, "Pak"))
        val bar = views(detail.window.decorView).filterIsInstance<CommentListWidgetView>().single().mBinding
        click(bar.emojiButton)
        val first = StartApp.follow() as InputActivity
        // the panel's plus opens the store, where the pack is downloaded
        click(first.findViewById<View>(R.id.add_face)!!)
        val store = StartApp.follow() as ExpressListActivity
        assertTrue(showsSoon({ store.window.decorView }, "开心"))
        click(row(store.window.decorView, "开心"))
        val page = StartApp.follow() as ExpressDetailActivity
        assertTrue(showsSoon({ page.window.decorView }, page.getString(R.string.share_download)))
        click(row(page.window.decorView, page.getString(R.string.share_download)))
        assertTrue(showsSoon({ page.window.decorView }, page.getString(R.string.remove)))
        page.onBackPressed()
        assertTrue(StartApp.follow() === store)
        store.onBackPressed()
        assertTrue(StartApp.follow() === first)
        first.onBackPressed()
        assertTrue(StartApp.follow() === detail)
        // the next comment's panel has the pack's button, which shows its stickers
        click(bar.emojiButton)
        val input = StartApp.follow() as InputActivity
        val panel = input.findViewById<FaceToolLayout>(R.id.emoji)!!
        click(panel.findViewById<View>(R.id.classic_face)!!)
        click(panel.findViewById<ViewGroup>(R.id.tab_widget)!!.getChildAt(0))
        assertTrue(StartApp.until(15_000) { views(faces(panel)).count { it is ImageView && it.drawable != null } == 8 })
        StartApp.screenshot(input, "comment-pack")
        AppServer.setConfig("exprGroupConf", null)
    }

    @Test
    fun cpPartnersListFromTheMeTabOpensThePairsPage() {
        AppServer.setConfig("cpCabinH5Url", AppServer.BASE_URL + "h5/cp?from=app")
        val pal = AppServer.addUser("13650000093", "Cpl", 2, secret)
        AppServer.addPortrait(pal)
        val mine = AppServer.addUser("13650000110", "Com10", 1, secret)
        AppServer.addCp(mine, pal, 9)
        val tabs = mainTab("13650000110", secret)
        click(tabs.findViewById<View>(R.id.mine_tab)!!)
        StartApp.settle(2000)
        val cabin = me(tabs).menuSection.honorSection
        StartApp.screenshot(tabs, "cp-entry")
        click(inView(cabin.root))
        val list = tabs.supportFragmentManager.findFragmentByTag("PartnerListFragment") as PartnerListFragment
        assertTrue(showsSoon({ list.mBinding.recyclerView }, "Cpl"))
        StartApp.screenshot(tabs, "cp-list")
        val row = find(list.mBinding.recyclerView, "Cpl")
        assertTrue(texts(row).toString(), texts(row).contains(tabs.getString(R.string.partner_desc, 10)))
        // a partner's row opens the pair's page
        click(row)
        val page = StartApp.follow() as MyFinestWebViewActivity
        val view = views(page.window.decorView).filterIsInstance<WebView>().single()
        assertTrue(shadowOf(view).lastLoadedUrl, shadowOf(view).lastLoadedUrl.contains("yUId=$pal"))
    }

    @Test
    fun roomMinimisedToTheMiniWindowOpensAgainFromIt() {
        val host = otherPhone("13650000092", "Hst", secret, 2)
        val created = send(host, "zfm/create", "roomType" to "0", "title" to "mini room", "tagName" to "聊天")
        val zId = ((created["room"] as Map<*, *>)["zId"] as Double).toLong()
        AppServer.addUser("13650000120", "Com12", 1, secret)
        val tabs = mainTab("13650000120", secret)
        LiveRouter.enterLiveRoomById(tabs, zId)
        val room = StartApp.followStarted() as KtvActivity
        StartApp.settle(3000)
        // the phone lets the app draw over others; leaving the room offers to minimise it
        ShadowSettings.setCanDrawOverlays(true)
        room.onBackPressed()
        StartApp.settle(500)
        click(row(dialog().window!!.decorView, "最小化"))
        assertTrue(StartApp.follow() === tabs)
        val windows = Shadow.extract<ShadowWindowManagerImpl>(RuntimeEnvironment.getApplication().getSystemService(WindowManager::class.java))
        val mini = windows.views.single { it.findViewById<View>(R.id.voice) != null && it.findViewById<View>(R.id.head) != null }
        StartApp.settle(500)
        // a tap on the window opens the room again, and the window goes
        click(mini)
        val again = StartApp.follow() as KtvActivity
        assertEquals(zId, again.room!!.zId)
        assertTrue(windows.views.none { it === mini })
    }

    @Test
    fun viewerEnteringTheRoomFliesPastAsABullet() {
        val host = otherPhone("13650000088", "Hsb", secret, 2)
        val created = send(host, "zfm/create", "roomType" to "0", "title" to "bullet room", "tagName" to "聊天")
        val zId = ((created["room"] as Map<*, *>)["zId"] as Double).toLong()
        AppServer.addUser("13650000140", "Com14", 1, secret)
        LiveRouter.enterLiveRoomById(mainTab("13650000140", secret), zId)
        val room = StartApp.followStarted() as KtvActivity
        StartApp.settle(3000)
        val strip = room.supportFragmentManager.fragments.single { it is LiveBulletFragment }.requireView() as ViewGroup
        val flown = mutableListOf<View>()
        strip.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { flown += child }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        send(otherPhone("13650000087", "Gst", secret, 1), "zfm/join", "zId" to "$zId")
        // a bullet crosses the strip within one of the test's clock steps: it is looked at once it has flown
        val said = { v: View -> views(v).filterIsInstance<TextView>().any { "进入了房间" in it.text.toString() } }
        assertTrue(StartApp.until(15_000L) { flown.any(said) })
        val bullet = flown.single(said)
        assertTrue(bullet.width > 0 && bullet.height > 0 && bullet.parent == null)
    }
}

/** The exposure card's offer, in a JVM of its own: the app's foreground count (ForegroundMonitor) follows the first app a JVM starts. */
@RunWith(RobolectricTestRunner::class)
class ExposureOfferJobTest : StartJobs() {
    @Test
    fun exposureCardOfferShowsOnTheHomeTabOfAnAppOpenedAgain() {
        val offer = AppServer.BASE_URL + "h5/exposure"
        AppServer.setConfig("bolPopExposureDiscount", 1)
        AppServer.setConfig("bolPopExposureDiscountUrl", offer)
        AppServer.addUser("13650000130", "Com13", 1, "common123")
        val tabs = mainTab("13650000130", "common123")
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        // the phone's home button, then the app's icon, three times: the offer shows once two openings were counted before
        repeat(3) {
            StartApp.stack.peek()!!.pause().stop()
            StartApp.settle(500)
            StartApp.stack.peek()!!.restart().resume()
            StartApp.settle(2000)
        }
        assertTrue(StartApp.until(15_000L) { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.go_icon) != null } == true })
        StartApp.screenshot(tabs, "exposure-offer")
        click(dialog().findViewById<View>(R.id.go_icon)!!)
        val page = StartApp.follow() as MyFinestWebViewActivity
        val view = views(page.window.decorView).filterIsInstance<WebView>().single()
        assertEquals(offer, shadowOf(view).lastLoadedUrl)
    }
}

/** The common pages' and account dialogs' jobs in one JVM, one class after another, each on a fresh server stand-in. */
@RunWith(Suite::class)
@Suite.SuiteClasses(
    CommonJobsTest::class,
    AccountDialogsJobsTest::class
)
class CommonJobsSuite
