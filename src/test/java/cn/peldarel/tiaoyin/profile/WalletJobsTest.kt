package cn.peldarel.tiaoyin.profile

import cn.peldarel.tiaoyin.RelationJobsTest
import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.musical.MusicalRepository
import app.session.UserSession
import app.util.FileStorage
import appserver.AppServer
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.common.bean.Chord
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.util.PayHelper
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsView
import cn.peldarel.tiaoyin.profile.test.ProfileTestInstrumentActivity
import cn.peldarel.tiaoyin.profile.test.ProfileTestProcessActivity
import cn.peldarel.tiaoyin.profile.test.ProfileTestResultActivity
import cn.peldarel.tiaoyin.profile.test.ProfileTestResultOtherActivity
import cn.peldarel.tiaoyin.profile.fragment.ProfileInfoFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.Suite
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The wallet, prop mall, gift wall, host center, marriage and test jobs, from the Me tab's menu. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest : StartJobs() {
    @Test
    fun rechargeGoesToThePaymentAndStaysUnpaid() {
        val wallet = fromMeMenu("13600000001", R.string.level_and_diamond)
        assertTrue(StartApp.until(15_000L) { texts(wallet).containsAll(listOf("Lv.1", "钻石：0", "60钻石", "6元")) })
        StartApp.click(find(wallet.window.decorView, "60钻石", R.id.pay))
        StartApp.follow()
        assertEquals(0, PayHelper.payResultLiveData.value!!.result)
        assertArrayEquals(intArrayOf(0, 0), AppServer.balance(UserSession.uid!!))
        assertTrue(texts(wallet).contains("钻石：0"))
    }

    @Test
    fun notesConvertToDiamonds() {
        val convert = fromMeMenu("13600000002", R.string.profile_upsig, notes = 1000)
        assertTrue(StartApp.until(15_000L) { texts(convert).contains("音符：1000") })
        StartApp.click(find(convert.window.decorView, convert.getString(R.string.music_note_format, "100"), R.id.pay))
        ok()
        assertTrue(StartApp.until(10_000) { AppServer.balance(UserSession.uid!!).contentEquals(intArrayOf(10, 900)) })
    }

    @Test
    fun hostCenterShowsTheLiveStats() {
        val host = fromMeMenu("13600000006", R.string.profile_host_center)
        assertTrue(StartApp.until(15_000L) { texts(host).containsAll(listOf("全部", "0场直播")) })
    }

    @Test
    fun marriagePageShowsTheBlessingRank() {
        val marry = fromMeMenu("13600000007", R.string.marry)
        assertTrue(StartApp.until(15_000L) { texts(marry).containsAll(listOf("未上榜", "W13600000007")) })
        // the rank list is the refresh layout's content: an empty one shows the library's own complaint
        assertFalse(texts(marry).any { "SmartRefreshLayout" in it })
    }

    @Test
    fun testTabListsThePapersAndOpensTheVoiceTest() {
        val tests = fromMeMenu("13600000008", R.string.profile_interest_test)
        assertTrue(StartApp.until(15_000L) { texts(tests).containsAll(listOf("声音测试", "唱歌性格测试")) })
        StartApp.click(find(tests.window.decorView, "声音测试", R.id.btn_test))
        val voice = StartApp.follow()
        assertTrue(voice is ProfileTestInstrumentActivity)
        StartApp.click(find(tests.window.decorView, "唱歌性格测试", R.id.content))
        val paper = StartApp.follow()
        assertTrue(paper is ProfileTestProcessActivity && showsSoon({ paper.window.decorView }, "唱歌性格测试"))
    }

    @Test
    fun propBoughtInTheMallShowsInThePack() {
        val mall = fromMeMenu("13600000003", R.string.profile_mall, diamonds = 1500)
        assertTrue(StartApp.until(15_000L) { texts(mall).containsAll(listOf("跑车 7天", "1000", "星空 30天")) })
        StartApp.click(find(mall.window.decorView, "跑车 7天"))
        click(dialog().findViewById<View>(R.id.buy_text)!!)
        assertTrue(StartApp.until(10_000) { AppServer.balance(UserSession.uid!!).contentEquals(intArrayOf(500, 0)) })
        StartApp.click(mall.findViewById<View>(R.id.pack_button)!!)
        val pack = StartApp.follow()
        assertTrue(StartApp.until(15_000L) { texts(pack).contains("跑车") })
        // the car is on the pack's second page: its tab turns the pager there
        click(row(pack.window.decorView, "座驾"))
        // put in use from the pack's dialog, then taken out of use
        StartApp.click(find(pack.window.decorView, "跑车"))
        click(dialog().findViewById<View>(R.id.price_text)!!)
        // the pack reloads after the server's answer: waited for, as a slow machine may take longer
        assertTrue(showsSoon({ pack.window.decorView }, "使用中"))
        assertEquals(listOf("使用中"), texts(pack).filter { it == "使用中" || it == "未使用" })
        StartApp.click(find(pack.window.decorView, "跑车"))
        click(dialog().findViewById<View>(R.id.desc_text)!!)
        assertTrue(showsSoon({ pack.window.decorView }, "未使用"))
        assertEquals(listOf("未使用"), texts(pack).filter { it == "使用中" || it == "未使用" })
    }

    @Test
    fun renewingFromThePackWithTooFewDiamondsOffersTheRecharge() {
        val mall = fromMeMenu("13600000013", R.string.profile_mall, diamonds = 1500)
        assertTrue(StartApp.until(15_000L) { texts(mall).contains("跑车 7天") })
        StartApp.click(find(mall.window.decorView, "跑车 7天"))
        click(dialog().findViewById<View>(R.id.buy_text)!!)
        assertTrue(StartApp.until(10_000) { AppServer.balance(UserSession.uid!!).contentEquals(intArrayOf(500, 0)) })
        StartApp.click(mall.findViewById<View>(R.id.pack_button)!!)
        val pack = StartApp.follow()
        assertTrue(StartApp.until(15_000L) { texts(pack).contains("跑车") })
        click(row(pack.window.decorView, "座驾"))
        StartApp.click(find(pack.window.decorView, "跑车"))
        // the pack's dialog offers the renewal; 1000 diamonds are more than the 500 left
        click(dialog().findViewById<View>(R.id.name_text)!!)
        click(dialog().findViewById<View>(R.id.buy_text)!!)
        assertTrue(texts(dialog().window!!.decorView).contains("钻石余额不足，是否前往充值"))
        ok()
        // the recharge dialog opens over the pack
        assertTrue(StartApp.until(10_000) {
            ((pack as FragmentActivity).supportFragmentManager.findFragmentByTag("recharge") as DialogFragment?)?.dialog?.isShowing == true
        })
    }

    @Test
    fun wallGiftIsPaidAndLitOnTheWall() {
        val owner = AppServer.addUser("13600000005", "Wall5", 2, null)
        val tabs = meTab("13600000004", diamonds = 100)
        UserRouter.openGiftWall(tabs, owner)
        val wall = StartApp.follow()
        assertTrue(showsSoon({ wall.window.decorView }, "棒棒糖"))
        StartApp.click(find(wall.window.decorView, "棒棒糖"))
        click(dialog().findViewById<View>(R.id.confirm)!!)
        assertTrue(StartApp.until(10_000) { AppServer.balance(UserSession.uid!!).contentEquals(intArrayOf(90, 0)) })
        assertArrayEquals(intArrayOf(0, 10), AppServer.balance(owner))
        wall.finish()
        StartApp.follow()
        UserRouter.openGiftWall(tabs, owner)
        val again = StartApp.follow()
        // the wall lists the lit gifts first
        assertTrue(StartApp.until(15_000L) { texts(again).filter { it == "玫瑰" || it == "棒棒糖" } == listOf("棒棒糖", "玫瑰") })
        // under the header with the owner's nickname and the lit count
        assertTrue(StartApp.until(15_000L) { texts(again).containsAll(listOf("Wall5", "1")) })
    }

    @Test
    fun anotherInstrumentOnTheVoiceTestIsDownloadedForTheSongsChords() {
        val tests = fromMeMenu("13600000028", R.string.profile_interest_test)
        assertTrue(showsSoon({ tests.window.decorView }, "声音测试"))
        StartApp.click(find(tests.window.decorView, "声音测试", R.id.btn_test))
        val voice = StartApp.follow()
        val chordsView = views(voice.window.decorView).filterIsInstance<ChordsView>().single()
        val chords = { views(chordsView.mBinding.rootLayout).mapNotNull { it.getTag(R.id.tag_data) as? Chord } }
        // the instrument list scrolls sideways: a swipe brings the guitar's row in, and it is tapped
        val list = chordsView.mBinding.chordList
        list.scrollToPosition(MusicalRepository.musicalList.indexOfFirst { it.name == "吉他" })
        StartApp.settle(500)
        StartApp.click(find(list, "吉他"))
        // its package comes from the server and is unpacked before the song's chords show for it
        for (second in 0 until 15) {
            if (chords().any { it.instrument == "guitar_strum" }) break
            StartApp.settle(1000)
        }
        assertEquals(listOf("C", "F", "G"), chords().map { it.chord })
        assertTrue(chords().all { it.instrument == "guitar_strum" && FileStorage.getFile(it.filePath).length() > 44 })
        // the list marks the instrument now playing
        assertEquals(voice.getColor(R.color.text_yellow), (views(list).first { it is TextView && it.text == "吉他" } as TextView).currentTextColor)
    }

    @Test
    fun takenPaperRowOpensItsResult() {
        val tabs = meTab("13600000009")
        send(UserSession.uid, "paper/report", "paperId" to "2", "answer" to "A,B")
        val tests = meMenu(tabs, R.string.profile_interest_test)
        assertTrue(showsSoon({ tests.window.decorView }, "唱歌性格测试"))
        StartApp.click(find(tests.window.decorView, "唱歌性格测试", R.id.content))
        val result = StartApp.follow()
        // the result of the user's last paper, under the user's name (cut to 8 characters)
        assertTrue(result is ProfileTestResultOtherActivity && showsSoon({ result.window.decorView }, "唱歌性格测试"))
        assertTrue(texts(result).toString(), texts(result).contains("W1360000…"))
        // saving the report puts its picture (a PNG from the server) in the album
        shadowOf(result.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        StartApp.click((result as ProfileTestResultOtherActivity).mBinding.shareXiazaiView)
        StartApp.settle(2000)
        assertTrue(StartApp.until(10_000) { shadowOf(result.application).broadcastIntents.any { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE } })
        val saved = shadowOf(result.application).broadcastIntents.last { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE }
        assertEquals("PNG", String(File(saved.data!!.path!!).readBytes().copyOfRange(1, 4)))
    }

    @Test
    fun anotherUsersTestResultOpensFromTheirInfoTab() {
        val other = otherPhone("13600000011", "Paula", "pw1", 2)
        send(other, "paper/report", "paperId" to "2", "answer" to "B,A")
        val tabs = meTab("13600000010")
        UserRouter.showUserById(tabs, other)
        val profile = StartApp.follow() as FragmentActivity
        details(profile).tabLayout.setCurrentTab(0)
        StartApp.settle(1500)
        val info = profile.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<ProfileInfoFragment>().first()
        // the info tab's test-result badge shows once the user has taken a test
        assertTrue(StartApp.until(15_000L) { info.mHeaderBinding.avatarImage.visibility == View.VISIBLE })
        StartApp.click(info.mHeaderBinding.avatarImage)
        val result = StartApp.follow()
        assertTrue(result is ProfileTestResultOtherActivity && showsSoon({ result.window.decorView }, "Paula"))
    }

    @Test
    fun personalityPaperIsAnsweredToItsReport() {
        val tests = fromMeMenu("13600000012", R.string.profile_interest_test)
        assertTrue(showsSoon({ tests.window.decorView }, "唱歌性格测试"))
        StartApp.click(find(tests.window.decorView, "唱歌性格测试", R.id.content))
        val paper = StartApp.follow()
        assertTrue(showsSoon({ paper.window.decorView }, "你最常在哪里唱歌"))
        StartApp.click(find(paper.window.decorView, "浴室"))
        StartApp.click(find(paper.window.decorView, "摇滚"))
        // the report opens on the answers' answer from the server
        val report = StartApp.followStarted(ProfileTestResultActivity::class.java)
        assertTrue(report.paperResult.downloadReportUrl.startsWith("http"))
        // The report picture the server drew for these answers shows on the screen.
        assertTrue(StartApp.until(15_000L) { report.binding.imageView.drawable != null })
        assertEquals("B,C", (send(UserSession.uid, "paper/result")["examSelf"] as Map<*, *>)["lastExamTag"])
    }
}

/** The wallet's, relations' and chat settings' jobs in one JVM, one class after another, each on a fresh server stand-in. */
@RunWith(Suite::class)
@Suite.SuiteClasses(
    WalletJobsTest::class,
    RelationJobsTest::class,
    ChatJobsTest::class
)
class WalletJobsSuite
