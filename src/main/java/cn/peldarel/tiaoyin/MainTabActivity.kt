package cn.peldarel.tiaoyin

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import app.session.SysDataManager
import app.util.ToastUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.LBSCacheManager
import cn.peldarel.tiaoyin.common.fragment.BaseTabFragment
import cn.peldarel.tiaoyin.common.router.ProfileRouter
import cn.peldarel.tiaoyin.common.router.VideoRouter
import cn.peldarel.tiaoyin.databinding.ActivityMainTabBinding
import cn.peldarel.tiaoyin.fragment.HomeFragment
import cn.peldarel.tiaoyin.profile.fragment.my.ProfileFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The screen after login (route /app/maintab): the home tab and the "me" tab. On start it asks for
 * location, then runs sys init.
 */
@Route(path = "/app/maintab")
class MainTabActivity : BaseActivity() {

    @JvmField
    @Autowired(name = "showVoiceSea")
    var voiceSeaVisible: Boolean = false

    private lateinit var binding: ActivityMainTabBinding
    private val homeFragment = HomeFragment()
    private val profileFragment = ProfileFragment()
    private val tabs: List<BaseTabFragment> = listOf(homeFragment, profileFragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_tab)
        ViewModelProvider(this).get(MainTabViewModel::class.java).showVoiceSea = voiceSeaVisible

        tabs.forEachIndexed { index, tab -> tab.setTabIndex(index) }
        binding.viewPager.offscreenPageLimit = tabs.size
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int = tabs.size
            override fun getItem(position: Int): Fragment = tabs[position]
        }
        binding.tabGroup.setOnCheckedChangeListener { _, checkedId ->
            binding.viewPager.setCurrentItem(if (checkedId == R.id.tab_me) 1 else 0, false)
        }

        // Extras of MainRouter.openMainTabWithIndex: a page of the home tab to open.
        val type = intent.getStringExtra("type")
        if (!type.isNullOrEmpty()) {
            binding.viewPager.post {
                homeFragment.selectTab(type, intent.getIntExtra("sex", 0), intent.getIntExtra("tabIndex", 0))
            }
        }
        requestLocationPermission()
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
