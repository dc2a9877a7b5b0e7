package cn.peldarel.tiaoyin

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.session.SysDataManager
import app.util.ToastUtil
import app.vip.dialog.VipLoginDialogManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.dpvideo.DPVideoFragment
import cn.peldarel.tiaoyin.common.LBSCacheManager
import cn.peldarel.tiaoyin.common.fragment.BaseTabFragment
import cn.peldarel.tiaoyin.common.router.ProfileRouter
import cn.peldarel.tiaoyin.common.router.VideoRouter
import cn.peldarel.tiaoyin.databinding.ActivityMainTabBinding
import cn.peldarel.tiaoyin.fragment.HomeFragment
import cn.peldarel.tiaoyin.im.fragment.ChatListFragment
import cn.peldarel.tiaoyin.profile.fragment.my.ProfileFragment
import cn.peldarel.tiaoyin.whisper.WhisperFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The screen after login (route /app/maintab): the bottom bar's tabs (widget_buttom_tab) over their
 * pages: Home, the whisper square, the short dramas, the conversation list and Me; its publish
 * button posts a video. On start it opens the tab the login names (defaultTab), asks for location,
 * then runs sys init; it offers the contact list and the VIP login gift where the server says so.
 */
@Route(path = "/app/maintab")
class MainTabActivity : BaseActivity() {

    @JvmField
    @Autowired(name = "showVoiceSea")
    var voiceSeaVisible: Boolean = false

    private lateinit var binding: ActivityMainTabBinding
    private val homeFragment = HomeFragment()
    private val dramaFragment = DPVideoFragment()
    /** The pages in the bar's order, each with the tab button that shows it. */
    private lateinit var tabs: List<Pair<RadioButton, Fragment>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_tab)
        ViewModelProvider(this).get(MainTabViewModel::class.java).showVoiceSea = voiceSeaVisible

        val bar = binding.bottomBar
        tabs = listOf(bar.homeTab to homeFragment, bar.discoverTab to WhisperFragment(),
            bar.profileTab to dramaFragment, bar.messageTab to ChatListFragment(), bar.mineTab to ProfileFragment())
        tabs.forEachIndexed { index, tab -> (tab.second as? BaseTabFragment)?.setTabIndex(index) }
        binding.viewPager.offscreenPageLimit = tabs.size
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int = tabs.size
            override fun getItem(position: Int): Fragment = tabs[position].second
        }
        bar.tabGroup.setOnCheckedChangeListener { _, checkedId ->
            binding.viewPager.setCurrentItem(tabs.indexOfFirst { it.first.id == checkedId }, false)
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabs[position].first.isChecked = true
                // The dramas report their page while their tab shows.
                val dramas = tabs[position].second === dramaFragment
                dramaFragment.setUserVisible(dramas)
                if (dramas) dramaFragment.reportCurrentTab()
            }
        })
        bar.publishButton.setOnClickListener { postVideoWithPermissionCheck() }

        // Extra of MainRouter.openMainTabWithDefault: the server's tab to open after login.
        when (intent.getStringExtra("defaultTab")) {
            "im" -> bar.messageTab.isChecked = true
            "whisper" -> bar.discoverTab.isChecked = true
        }
        // Extras of MainRouter.openMainTabWithIndex: a page of the home tab to open.
        val type = intent.getStringExtra("type")
        if (!type.isNullOrEmpty()) {
            binding.viewPager.post {
                homeFragment.selectTab(type, intent.getIntExtra("sex", 0), intent.getIntExtra("tabIndex", 0))
            }
        }
        requestLocationPermission()
        if (SysDataManager.sysResumeData?.appConf?.bolShowBindContact == 1) {
            sendContactWithPermissionCheck()
        }
        if (SysDataManager.hasType4Dialogue) {
            SysDataManager.sysResumeData?.dialogueList?.dialogue?.firstOrNull { it.type == 4 }?.let {
                VipLoginDialogManager(this).show(it)
            }
            SysDataManager.hasType4Dialogue = false
        }
    }

    /**
     * dark: the page under the status bar is dark (the video tab), so its icons turn light.
     * fullScreen hides the status bar.
     */
    fun setStatusBarStyle(dark: Boolean, fullScreen: Boolean) {
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (!dark) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        if (fullScreen) flags = flags or View.SYSTEM_UI_FLAG_FULLSCREEN
        window.decorView.systemUiVisibility = flags
    }

    fun resetAudioSetting() {
        // Calls and voice rooms may leave the audio in communication mode.
        (getSystemService(Context.AUDIO_SERVICE) as AudioManager).mode = AudioManager.MODE_NORMAL
        requestSysInit()
    }

    fun requestSysInit() {
        doSysInitWithPermissionCheck()
    }

    fun doSysInit() {
        SysDataManager.fetchSysInit(null)
        syncPositionWithPermissionCheck()
    }

    fun postVideo() {
        VideoRouter.openPost(this)
    }

    fun sendContact() {
        ProfileRouter.gotoContactList(this)
    }

    fun syncPosition() {
        LBSCacheManager.getInstance().getAddress(true)
    }

    fun showPositionDenied() {
        ToastUtil.postTextToast(this, getString(R.string.permission_denied_for_location))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onLocationPermissionResult(requestCode, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
