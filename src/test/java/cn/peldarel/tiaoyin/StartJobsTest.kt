package cn.peldarel.tiaoyin

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Rect
import android.media.MediaFormat
import android.media.SoundPool
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.NumberPicker
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.kv.KvStore
import app.network.HttpClientTest
import app.session.SysDataManager
import app.session.UserSession
import app.util.ForegroundMonitor
import appserver.AppServer
import cn.peldarel.bblib.db.KVStore
import cn.peldarel.bblib.webview.WebviewUtil
import cn.peldarel.tiaoyin.common.login.GySdk
import cn.peldarel.tiaoyin.common.util.ZodiacUtil
import cn.peldarel.tiaoyin.databinding.SwitchAccountFragmentBinding
import cn.peldarel.tiaoyin.fragment.HomeFragment
import cn.peldarel.tiaoyin.gallery.DayRankFragment
import cn.peldarel.tiaoyin.im.fragment.ChatListFragment
import cn.peldarel.tiaoyin.gallery.activity.record.song.SongRecordActivity
import cn.peldarel.tiaoyin.gallery.activity.record.song.SongRecordFragment
import cn.peldarel.tiaoyin.gallery.chord.ChordsPlayer
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsView
import cn.peldarel.tiaoyin.media.voice.AudioBus
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.AudioStat
import cn.peldarel.tiaoyin.profile.databinding.ActivityProfileDetailsBinding
import cn.peldarel.tiaoyin.profile.databinding.FragmentProfileBinding
import cn.peldarel.tiaoyin.profile.databinding.ProfileTestInstruStartFragmentBinding
import cn.peldarel.tiaoyin.profile.test.ProfileTestInstruStartFragment
import cn.peldarel.tiaoyin.profile.test.ProfileTestInstrumentActivity
import cn.peldarel.tiaoyin.profile.fragment.my.ProfileFragment
import cn.peldarel.tiaoyin.profile.login.ProfileFillInfoFragment
import cn.peldarel.tiaoyin.profile.login.TagSelectFragment
import cn.peldarel.tiaoyin.push.PushHandler
import cn.peldarel.tiaoyin.push.service.HuaweiMessageService
import com.google.gson.Gson
import com.huawei.hms.push.HmsMessageService
import com.hwangjr.rxbus.RxBus
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.Suite
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.util.ReflectionHelpers
import java.io.File

/**
 * The start jobs, each from the launcher through the app's own screens against the server
 * stand-in: StartApp does the phone's part (starting, pausing and finishing activities). A suite runs
 * several classes one after another in one JVM, each on a fresh server stand-in.
 * Screens are drawn as StartApp draws them (native graphics): text and art take their real sizes, and
 * a screenshot shows what a person sees.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class StartJobs {

    @Before
    fun setUp() {
        // a suite runs several classes in one JVM: each class starts on a fresh server stand-in
        if (serverFor != javaClass.name) {
            AppServer.reset()
            // and the app as on a fresh install: KvStore and KVStore keep the first app's preferences for the process
            ReflectionHelpers.getField<SharedPreferences>(KvStore, "prefs").edit().clear().commit()
            ReflectionHelpers.getField<SharedPreferences>(KVStore, "SP").edit().clear().commit()
            // with no screen started: the foreground count (ForegroundMonitor) still counts the screens the class before left started
            ReflectionHelpers.getField<Any>(ForegroundMonitor, "observable").let {
                ReflectionHelpers.setField(it, "activityCount", 0)
                ReflectionHelpers.setField(it, "lastForeground", false)
            }
            // and those screens off the process-wide event bus (RxBus), where they would take this class's uploads too
            ReflectionHelpers.getField<Map<*, Set<Any>>>(RxBus.get(), "subscribersByType").values.flatten()
                .map { ReflectionHelpers.getField<Any>(it, "target") }.filter { it is Activity || it is Fragment }
                .toSet().forEach { RxBus.get().unregister(it) }
            // and the push handler, which takes each push id once a process
            ReflectionHelpers.setStaticField(PushHandler::class.java, "mInstance", null)
            serverFor = javaClass.name
        }
        AppServer.start()
        UserSession.logout()
    }

    /** A dialog left open (the age picker holds a flag until dismissed) would hide the next test's. */
    @After
    fun tearDown() {
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        // each test's app registers the players on the process-wide audio bus again (ModuleMedia)
        AudioBus.bus.unregister(AudioPlayManager)
        AudioBus.bus.unregister(AudioStat)
        // and its web link handler, which the process-wide registry takes once (CommonLib)
        WebviewUtil.mWebviewInterceptor = null
    }

    /** Starts the app from its launcher icon and follows it to the screen it settles on. */
    protected fun start(): Activity {
        val app = RuntimeEnvironment.getApplication()
        StartApp.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return StartApp.follow()
    }

    protected fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    protected fun click(view: View) = StartApp.click(view)

    protected fun page(main: MainActivity) = main.fragmentList[main.findViewById<ViewPager>(R.id.vp)!!.currentItem]

    /** The shown text view under v with this text (or, with part, holding it). */
    protected fun shown(v: View, text: String, part: Boolean = false): View? = when {
        !v.isShown -> null
        v is TextView && (v.text.toString() == text || part && text in v.text.toString()) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shown(v.getChildAt(it), text, part) }
        else -> null
    }

    /** The clickable view that shows this text under root (waited for): the text view or the nearest parent taking clicks. */
    protected fun row(root: View, text: String): View {
        StartApp.until(15_000) { shown(root, text) != null }
        var view = shown(root, text) ?: throw AssertionError("not shown: $text")
        while (!view.hasOnClickListeners()) view = view.parent as View
        return view
    }

    /** Clicks the row of the top dialog that shows this text. */
    protected fun tapDialog(text: Int) = click(row(dialog().window!!.decorView, dialog().context.getString(text)))

    /** The vendor's push of a new message, which wakes the chat's sync. */
    protected fun push(id: String) {
        Robolectric.buildService(HuaweiMessageService::class.java, Intent(HmsMessageService.ACTION_MESSAGING_EVENT)
            .putExtra(HmsMessageService.EXTRA_DATA, """{"pushId":"$id","type":"msg","body":"Pal"}""")).create().startCommand(0, 1)
    }

    /** Lets the requests run until a shown text view under the view holds this text, for up to 15 s. */
    protected fun showsSoon(view: () -> View, text: String): Boolean {
        return StartApp.until(15_000L) { shown(view(), text, true) != null }
    }

    protected fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    protected fun texts(a: Activity) = texts(a.window.decorView)

    /** The texts a view and its children show. */
    protected fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Phone and SMS code: the phone page opens the code screen, which logs in and hands back. */
    protected fun loginBySms(tel: String): MainActivity {
        val main = start() as MainActivity
        StartApp.loginBySms(tel)
        return main
    }

    /** The login screen, past the first-install consent where it shows, with the terms box ticked. */
    protected fun loginPage(): MainActivity {
        val main = start() as MainActivity
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.cancel_button)?.let { click(it) }
        StartApp.tick(main.findViewById<CompoundButton>(R.id.agree_check_box)!!, true)
        return main
    }

    /** Phone and password on the password page, which the login screen's link opens. */
    protected fun loginByPassword(main: MainActivity, tel: String, password: String) {
        click(main.findViewById<View>(R.id.forgot_text)!!)
        click(page(main).requireView().findViewById<View>(R.id.cancel_button)!!)
        val form = page(main).requireView()
        StartApp.type(form.findViewById<TextView>(R.id.phone_input)!!, tel)
        StartApp.type(form.findViewById<TextView>(R.id.password_input)!!, password)
        click(form.findViewById<View>(R.id.next_button)!!)
    }

    /** Picks the first age band where the age picker shows (it shows once a process); tells whether it did. */
    protected fun pickAge(): Boolean {
        val age = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.age1) ?: return false
        click(age)
        return true
    }

    /** Posts a form to the server stand-in as uid (none before login) and reads its JSON answer. */
    protected fun send(uid: String?, path: String, vararg form: Pair<String, String>): Map<*, *> {
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }
        uid?.let { body.add("uId", it) }
        val call = OkHttpClient().newCall(Request.Builder().url(AppServer.BASE_URL + path).post(body.build()).build())
        return Gson().fromJson(call.execute().body!!.string(), Map::class.java)
    }

    /** A new account logged in on another phone; returns its uId. */
    protected fun otherPhone(tel: String, nick: String, password: String, sex: Int = 1): String {
        val uid = AppServer.addUser(tel, nick, sex, password)
        send(null, "sys/vcode", "telNum" to tel)
        send(null, "sys/login", "type" to "4", "telNum" to tel, "verifyCode" to AppServer.lastCode(tel))
        return uid
    }

    /**
     * Logs in by phone and password (an SMS code sent holds the next one back for a minute), past
     * the age and interest-tag steps where they show: the main tab.
     */
    protected fun mainTab(tel: String, password: String): MainTabActivity {
        val main = loginPage()
        loginByPassword(main, tel, password)
        StartApp.follow()
        pickAge()
        page(main).view?.findViewById<View>(R.id.jump_icon)?.let { click(it) }
        return tabsStarted()
    }

    /** The Me tab's binding. */
    protected fun me(tabs: MainTabActivity): FragmentProfileBinding =
        DataBindingUtil.getBinding(tabs.supportFragmentManager.fragments.first { it is ProfileFragment }.requireView())!!

    /** The binding of a user's profile screen. */
    protected fun details(a: Activity): ActivityProfileDetailsBinding =
        DataBindingUtil.getBinding(a.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    /**
     * Opens the Me tab menu's entry as a person does: the Me tab (where another tab shows), then the
     * menu's pages swiped on until the entry shows whole on the screen; follows what it opens.
     */
    protected fun meMenu(tabs: MainTabActivity, entry: Int): Activity {
        if (!tabs.findViewById<CompoundButton>(R.id.mine_tab)!!.isChecked) click(tabs.findViewById<View>(R.id.mine_tab)!!)
        val list = me(tabs).menuSection.menuRecycler
        val whole = { v: View -> Rect().let { v.getGlobalVisibleRect(it) && it.width() == v.width && it.height() == v.height } }
        val item = (0 until list.adapter!!.itemCount).firstNotNullOf { _ ->
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { whole(it) && tabs.getString(entry) in texts(it) }
                .also { if (it == null) { list.fling(list.width * 4, 0); StartApp.settle(1000) } }
        }
        click(row(item, tabs.getString(entry)))
        return StartApp.follow()
    }

    /** The message tab tapped: the conversation list's view. */
    protected fun messageTab(tabs: MainTabActivity): View {
        click(tabs.findViewById<View>(R.id.message_tab)!!)
        return tabs.supportFragmentManager.fragments.first { it is ChatListFragment }.requireView()
    }

    /** Registers tel with a wallet, logs in by phone and password from the launcher and opens the Me tab. */
    protected fun meTab(tel: String, diamonds: Int = 0, notes: Int = 0): MainTabActivity {
        AppServer.addBalance(AppServer.addUser(tel, "W$tel", 1, "pw$tel"), diamonds, notes)
        val tabs = mainTab(tel, "pw$tel")
        StartApp.click(tabs.findViewById<View>(R.id.mine_tab)!!)
        StartApp.settle(2000)
        return tabs
    }

    /** The screen the Me tab's menu entry opens. */
    protected fun fromMeMenu(tel: String, entry: Int, diamonds: Int = 0, notes: Int = 0) = meMenu(meTab(tel, diamonds, notes), entry)

    /** The list row that shows text (the label itself outside lists), or the view with id in the same item. */
    protected fun find(root: View, text: String, id: Int = 0): View {
        val labelled = { v: View -> v is TextView && v.text.toString() == text }
        StartApp.until(15_000L) { views(root).any(labelled) }
        val label = views(root).first(labelled)
        var row = label
        if (id == 0) {
            while (row.parent is View && row.parent !is RecyclerView) row = row.parent as View
            return if (row.parent is RecyclerView) row else label
        }
        while (row.findViewById<View>(id) == null) row = row.parent as View
        return row.findViewById<View>(id)!!
    }

    protected fun ok() = click(dialog().findViewById<View>(R.id.ok)!!)

    /** The phone's recording part: a microphone giving 44.1 kHz mono samples as time passes, an AAC encoder passing them through. */
    protected fun microphone() {
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            var begin = 0L
            var samples = 0L
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                if (begin == 0L) begin = System.nanoTime() / 1000000
                samples += size / 2
                Thread.sleep(maxOf(0L, samples * 1000 / 44100 - (System.nanoTime() / 1000000 - begin)))
                return size
            }
        })
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC, ShadowMediaCodec.CodecConfig(16384, 16384) { input, output -> output.put(input) })
    }

    /** The phone's recording permissions and microphone, and a player that tells a recorded file's length from its samples. */
    protected fun recorder() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            val file = File(Uri.parse(ReflectionHelpers.getField<String>(source, "dataSource")).path ?: "")
            if (file.isFile) ShadowMediaPlayer.MediaInfo((file.length() * 1000 / 88200).toInt(), 0) else null
        }
        microphone()
    }

    /** The chord keys' player, one for the process. */
    private fun chordsPlayer() = ReflectionHelpers.getStaticField<ChordsPlayer>(ChordsView::class.java, "chordsPlayer")

    /** The phone's sound pool tells the chord keys' player that its samples are loaded. */
    protected fun chordSamplesLoaded() {
        val player = chordsPlayer()
        val pool = ReflectionHelpers.getField<SoundPool>(player, "soundPool")
        ReflectionHelpers.getField<SoundPool.OnLoadCompleteListener>(shadowOf(pool), "listener").onLoadComplete(pool, player.lastSoundId, 0)
        StartApp.settle(1000)
    }

    /** The voice test, opened from the interest tests' page (声音测试): its start page once the chords' samples are loaded. */
    protected fun voiceTest(tests: Activity): Pair<ProfileTestInstrumentActivity, ProfileTestInstruStartFragmentBinding> {
        assertTrue(showsSoon({ tests.window.decorView }, "声音测试"))
        click(find(tests.window.decorView, "声音测试", R.id.btn_test))
        val voice = StartApp.follow() as ProfileTestInstrumentActivity
        StartApp.settle(2000)
        val start = voice.supportFragmentManager.fragments.first { it is ProfileTestInstruStartFragment }
        val binding = DataBindingUtil.getBinding<ProfileTestInstruStartFragmentBinding>(start.requireView())!!
        assertTrue(StartApp.until(15_000L) { chordsPlayer().isLoading && !binding.recordButton.isEnabled })
        chordSamplesLoaded()
        return voice to binding
    }

    /** The song record screen, opened from the home rank's sing-the-same button on Ann's liked post (the users' phones p1..p3). */
    protected fun recordScreen(p: String): SongRecordFragment {
        recorder()
        KVStore.putBoolean("has_show_msheet_guide", true) // the record screen's guide video seen before
        AppServer.setConfig("bolShowDayRank", 1)
        val wId = AppServer.addVoicePost(AppServer.addUser("${p}1", "Ann", 2, "pw${p}1"), "Ann's song", 5000)
        send(otherPhone("${p}2", "Cid", "pw${p}2"), "w/like", "wId" to "$wId")
        AppServer.addUser("${p}3", "Bob", 1, "pw${p}3")
        click((rankReplyButton(mainTab("${p}3", "pw${p}3")).parent as View).findViewById<View>(R.id.btn_same)!!)
        val record = (StartApp.follow() as SongRecordActivity).mSongRecordFragment
        assertTrue(showsSoon({ record.mBinding.root }, "满天都是小星星"))
        return record
    }

    /** The home tab's last page, the overall rank: the first shown reply button of a ranked post. */
    protected fun rankReplyButton(tabs: MainTabActivity): View {
        val home = tabs.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        val pager = home.requireView().findViewById<ViewPager>(R.id.view_pager)!!
        pager.currentItem = pager.adapter!!.count - 1
        StartApp.settle(1000)
        val rank = home.childFragmentManager.fragments.filterIsInstance<DayRankFragment>().first()
        var button: View? = null
        StartApp.until(15_000L) {
            button = views(rank.requireView()).firstOrNull { it.id == R.id.btn_jiechang && it.isShown && it.height > 0 }
            button != null
        }
        return button!!
    }

    /** Past the age and interest-tag steps after logging in, where they show (once a process): the main tab. */
    protected fun toMainTab(main: MainActivity): MainTabActivity {
        pickAge()
        page(main).view?.findViewById<View>(R.id.jump_icon)?.let { click(it) }
        return tabsStarted()
    }

    /** The main tab once the login page has started it (under load its answer comes after a settle). */
    private fun tabsStarted(): MainTabActivity =
        StartApp.followStarted(MainTabActivity::class.java)

    private companion object {
        /** The test class whose server stand-in runs: a suite runs several classes in one JVM. */
        var serverFor: String? = null
    }
}

@RunWith(RobolectricTestRunner::class)
class SplashJobTest : StartJobs() {
    @Test
    fun splashAsksNlinitAndMovesOnToLogin() {
        val app = RuntimeEnvironment.getApplication()
        val splash = StartApp.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(splash is SplashActivity)
        assertTrue(StartApp.follow() is MainActivity)
        assertTrue(splash.isFinishing)
        assertTrue(SysDataManager.nlinitLiveData.value!!.strPasswordPublicKey.isNotEmpty())
    }
}

@RunWith(RobolectricTestRunner::class)
class ConsentJobTest : StartJobs() {
    @Test
    fun firstInstallConsentIsAskedOnceAndStartsTheSdks() {
        start()
        val consent = dialog()
        assertTrue(consent.isShowing)
        click(consent.findViewById<View>(R.id.cancel_button)!!)
        assertFalse(consent.isShowing)
        assertFalse(KvStore.getBoolean("first_install", true))
        assertTrue(GySdk.initSuccess.value == true)
        start()
        assertTrue(dialog() === consent)
    }
}

@RunWith(RobolectricTestRunner::class)
class SmsLoginJobTest : StartJobs() {
    @Test
    fun phoneAndSmsCodeLogIn() {
        val uid = AppServer.addUser("13800000001", "Ann", 2, null)
        val main = loginPage()
        click(main.findViewById<View>(R.id.forgot_text)!!)
        click(page(main).requireView().findViewById<View>(R.id.country_pick_view)!!)
        click(row(StartApp.follow().window.decorView, "Hong Kong"))
        assertTrue(StartApp.follow() === main && shown(page(main).requireView(), "+852") != null)
        // on the phone page already: the number, then the code
        StartApp.type(page(main).requireView().findViewById<TextView>(R.id.phone_edit)!!, "13800000001")
        click(page(main).requireView().findViewById<View>(R.id.submit_button)!!)
        StartApp.type(StartApp.follow().findViewById<TextView>(R.id.pwd_holder_input)!!, AppServer.lastCode("13800000001"))
        StartApp.follow()
        assertEquals(uid, UserSession.uid)
        assertEquals(uid, UserSession.loginData?.uId)
    }
}

@RunWith(RobolectricTestRunner::class)
class PasswordLoginJobTest : StartJobs() {
    @Test
    fun phoneAndPasswordLogIn() {
        val uid = AppServer.addUser("13800000002", "Bob", 1, "secret22")
        val main = loginPage()
        click(main.findViewById<View>(R.id.forgot_text)!!)
        click(page(main).requireView().findViewById<View>(R.id.cancel_button)!!)
        click(page(main).requireView().findViewById<View>(R.id.country_btn)!!)
        click(row(StartApp.follow().window.decorView, "Hong Kong"))
        assertTrue(StartApp.follow() === main && shown(page(main).requireView(), "+852") != null)
        val password = page(main).requireView().findViewById<TextView>(R.id.password_input)!!
        assertFalse(password.transformationMethod is PasswordTransformationMethod)
        click(page(main).requireView().findViewById<View>(R.id.showPasswordBtn)!!)
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
        // on the password page already: the number and the password
        StartApp.type(page(main).requireView().findViewById<TextView>(R.id.phone_input)!!, "13800000002")
        StartApp.type(password, "secret22")
        click(page(main).requireView().findViewById<View>(R.id.next_button)!!)
        StartApp.until(15_000L) { UserSession.uid == uid }
        assertEquals(uid, UserSession.uid)
    }
}

@RunWith(RobolectricTestRunner::class)
class OneKeyLoginJobTest : StartJobs() {
    @Test
    fun oneKeyLoginOnTheCarrierStandIn() {
        val main = loginPage()
        assertTrue(StartApp.until(15_000L) { main.findViewById<TextView>(R.id.privacy_text)!!.text.isNotBlank() })
        click(main.findViewById<View>(R.id.login_button)!!)
        assertTrue(StartApp.until(15_000L) { UserSession.isLoggedIn() })
    }
}

/**
 * With issue 3: a LiveData that a start screen's layout binds reaches its view. The fill-in page
 * observes UserSession.loginDataLive and hands the nickname to its binding's inputText, which the
 * layout binds to the nickname field; the login sets that LiveData.
 */
@RunWith(RobolectricTestRunner::class)
class WeChatLoginJobTest : StartJobs() {
    @Test
    fun weChatLoginOnItsStandIn() {
        val main = loginPage()
        val nickName = main.fragmentList.filterIsInstance<ProfileFillInfoFragment>().single().mBinding.inputView
        assertEquals("", nickName.text.toString())
        click(main.findViewById<View>(R.id.wechat_icon)!!)
        StartApp.follow()
        assertTrue(UserSession.isLoggedIn())
        assertTrue(page(main) is ProfileFillInfoFragment)
        assertEquals(AppServer.profile(UserSession.uid!!)["nickName"], nickName.text.toString())
    }
}

@RunWith(RobolectricTestRunner::class)
class QqLoginJobTest : StartJobs() {
    @Test
    fun qqLoginOnItsStandIn() {
        val main = loginPage()
        click(main.findViewById<View>(R.id.third_party_layout)!!)
        StartApp.follow()
        assertTrue(UserSession.isLoggedIn())
        assertTrue(page(main) is ProfileFillInfoFragment)
    }
}

@RunWith(RobolectricTestRunner::class)
class SexDialogJobTest : StartJobs() {
    @Test
    fun accountWithoutSexIsAskedForIt() {
        val uid = AppServer.addUser("13800000006", "Fay", 0, null)
        loginBySms("13800000006")
        val sexDialog = dialog()
        click(sexDialog.findViewById<View>(R.id.rb_female)!!)
        click(sexDialog.findViewById<View>(R.id.btn_confirm)!!)
        ok()
        assertEquals(2, AppServer.profile(uid)["sex"])
    }
}

@RunWith(RobolectricTestRunner::class)
class MainTabJobTest : StartJobs() {
    @Test
    fun mainTabShowsHomeAndMe() {
        val uid = AppServer.addUser("13800000007", "Gil", 1, null)
        val tabs = toMainTab(loginBySms("13800000007"))
        val pages = tabs.supportFragmentManager.fragments
        assertTrue(pages.any { it is HomeFragment && it.isResumed })
        click(tabs.findViewById<View>(R.id.mine_tab)!!)
        assertTrue(pages.first { it is ProfileFragment }.userVisibleHint)
        assertEquals(uid, UserSession.uid)
    }
}

@RunWith(RobolectricTestRunner::class)
class AccountPickJobTest : StartJobs() {
    @Test
    fun oneOfSeveralAccountsOnAPhoneIsPicked() {
        val parent = AppServer.addUser("13800000003", "Cid", 1, null)
        val child = AppServer.addChild(parent, "Cid2")
        val main = loginBySms("13800000003")
        val list = DataBindingUtil.getBinding<SwitchAccountFragmentBinding>(page(main).requireView())!!.accountList
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(texts(list.findViewHolderForAdapterPosition(0)!!.itemView).contains("Cid"))
        assertTrue(texts(row).contains("Cid2"))
        click(row)
        ok()
        assertEquals(child, UserSession.uid)
        // the device-risk SDK's black box went with the login and sys/init
        assertTrue(StartApp.until(10_000L) { AppServer.blackBox(child).isNotEmpty() })
    }
}

@RunWith(RobolectricTestRunner::class)
class FillInfoJobTest : StartJobs() {
    @Test
    fun basicInfoIsFilledInAfterRegistering() {
        val main = loginBySms("13800000004")
        val fill = (page(main) as ProfileFillInfoFragment).mBinding
        StartApp.type(fill.inputView, "Dee")
        click(fill.femaleButton)
        click(fill.tipView)
        val submit = ArrayList<View>()
        dialog().window!!.decorView.findViewsWithText(submit, main.getString(R.string.confirm), View.FIND_VIEWS_WITH_TEXT)
        click(submit.single())
        click(fill.nextButton)
        ok()
        val profile = AppServer.profile(UserSession.uid!!)
        assertEquals("Dee", profile["nickName"])
        assertEquals(2, profile["sex"])
        assertEquals("1998-01-01", profile["birthday"])
    }
}

/** The basic info page again, in a class of its own (a fresh server stand-in): a second SMS login in one class gets no code. */
@RunWith(RobolectricTestRunner::class)
class FillInfoBirthdayJobTest : StartJobs() {
    @Test
    fun aBirthdayOnASignsFirstDayShowsThatSign() {
        val main = loginBySms("13800000014")
        val fill = (page(main) as ProfileFillInfoFragment).mBinding
        click(fill.tipView)
        // a person turns the day wheel (year, month, day) from January 1 to January 20, the first day of the sign of February 1
        val day = views(dialog().window!!.decorView).filterIsInstance<NumberPicker>()[2]
        day.value = 20
        shadowOf(day).onValueChangeListener.onValueChange(day, 1, 20)
        val submit = ArrayList<View>()
        dialog().window!!.decorView.findViewsWithText(submit, main.getString(R.string.confirm), View.FIND_VIEWS_WITH_TEXT)
        click(submit.single())
        assertTrue(StartApp.until(5_000L) { fill.tipView.text.toString() == "1998-01-20（${ZodiacUtil.getZodiac("1998-02-01")}）" })
    }
}

@RunWith(RobolectricTestRunner::class)
class InterestTagJobTest : StartJobs() {
    @Test
    fun interestTagsArePickedAfterRegistering() {
        val uid = AppServer.addUser("13800000005", "Eve", 2, null)
        val main = loginBySms("13800000005")
        click(dialog().findViewById<View>(R.id.age2)!!)
        val tags = (page(main) as TagSelectFragment).mBinding.recyclerView
        val chips = (0 until tags.childCount).flatMap { row ->
            val chipList = tags.getChildAt(row).findViewById<RecyclerView>(R.id.recycler_view)!!
            (0 until chipList.childCount).map { chipList.getChildAt(it).findViewById<TextView>(R.id.tag)!! }
        }
        assertTrue(chips.all { it.text.isNotBlank() })
        chips.take(3).forEach { click(it) }
        click(page(main).requireView().findViewById<View>(R.id.jump_text)!!)
        assertTrue(StartApp.follow() is MainTabActivity)
        assertEquals(2, AppServer.profile(uid)["ageArea"])
        assertEquals(3, (AppServer.profile(uid)["interestTags"] as List<*>).size)
    }
}

/**
 * The start jobs in one JVM, one class after another, each on a fresh server stand-in. The HTTP stack's
 * refusal comes first, before any login (it takes no StartJobs' logout); the login with Hong Kong's code
 * comes last: the code picked stays for the process.
 */
@RunWith(Suite::class)
@Suite.SuiteClasses(
    HttpClientTest::class,
    SplashJobTest::class,
    ConsentJobTest::class,
    SmsLoginJobTest::class,
    OneKeyLoginJobTest::class,
    QqLoginJobTest::class,
    SexDialogJobTest::class,
    AccountPickJobTest::class,
    FillInfoJobTest::class,
    FillInfoBirthdayJobTest::class,
    PasswordLoginJobTest::class
)
class StartJobsSuite
