/*
 * Hosts a two-page song posting flow in a pager: page 0 is the recording fragment and page 1 the
 * preview fragment. Both pages call back through the ISubFragment methods onNext and onPostBack. A
 * PostViewModel scoped to this activity holds the song info, image lists and visibility setting
 * that both pages share. Route extras are injected before onCreate reads them in init. Audio is
 * stopped on pause, and the time between onStart and onStop is posted as a stat.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.song

import androidx.lifecycle.ViewModelProviders
import androidx.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.KeyEvent
import app.context.AppContext
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.db.KVStore
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.modules.SysInit
import cn.peldarel.tiaoyin.common.router.VideoRouter
import cn.peldarel.tiaoyin.common.service.AppService
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.record.WhoCanSeeActivity
import cn.peldarel.tiaoyin.gallery.databinding.ActivitySongRecordBinding
import cn.peldarel.tiaoyin.media.voice.AudioBus
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.square.post.ISubFragment
import cn.peldarel.tiaoyin.square.post.PostViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonObject
import com.nightonke.wowoviewpager.WoWoViewPagerAdapter
import kotlin.jvm.JvmField

@Route(path = "/song/record")
class SongRecordActivity : BaseActivity(), ISubFragment {
    @JvmField
    @Autowired(name = "songInfo")
    var songInfo: SongInfo? = null
    @JvmField
    @Autowired(name = "guide")
    var guide: Boolean = false

    @JvmField
    @Autowired(name = "from")
    var from: Int = 0

    lateinit var mViewModel: PostViewModel
    lateinit var mBinding: ActivitySongRecordBinding

    lateinit var mSongRecordFragment: SongRecordFragment
    lateinit var mPreviewFragment: SongPreviewFragment

    var mFragmentList: List<Fragment> = emptyList()

    /**
     * Moves to the preview page and asks it to rebuild from the shared view model.
     */
    override fun onNext() {
        mBinding.viewPager.currentItem = 1
        mPreviewFragment.refreshPreview()
    }

    /**
     * Going back from preview clears the picked images in both the plain list and the observed
     * array, then returns to the recording page.
     */
    override fun onPostBack() {
        (mViewModel.imageList as? MutableList<*>)?.clear()
        mViewModel.localImageArray.value = arrayListOf()
        mBinding.viewPager.currentItem = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_song_record)
        mViewModel = ViewModelProviders.of(this).get(PostViewModel::class.java)
        mViewModel.whoCanSee = WhoCanSeeActivity.createDefault(this)

        // init must run after mViewModel is assigned, because it copies songInfo into the view
        // model.
        init()

        // The flag is written before the video opens, so the guide plays at most once while the
        // stored flag stays set. It plays only when resume data is present and asks for mode 0.
        if (!KVStore.getBoolean("has_show_msheet_guide", false)) {
            SysInit.mSysResumeData?.let {
                if (it.appConf?.sPlayGuideMode == 0) { //首次进入时暂停播放并播放引导视频
                    KVStore.putBoolean("has_show_msheet_guide", true)
                    AudioBus.bus.post("play_request", PlayRequest(RequestStatus.PAUSE, 0))

                    VideoRouter.openPlay(this, Uri.parse("android.resource://" + AppContext.application!!.packageName + "/" + R.raw.lcyd).toString(), 1)
                }
            }
        }
    }

    private fun init() {
        mSongRecordFragment = SongRecordFragment()
        val bundle = Bundle()
        // Only the recording fragment gets guide and from as arguments; the preview fragment gets
        // no bundle here.
        bundle.putBoolean("guide", guide)
        bundle.putInt("from", from)
        songInfo?.let {
            mViewModel.songInfo = it
        }
        mSongRecordFragment.arguments = bundle

        mPreviewFragment = SongPreviewFragment()

        mFragmentList = listOf<BaseFragment>(mSongRecordFragment, mPreviewFragment)

        mSongRecordFragment.mSubListener = this
        mPreviewFragment.mSubListener = this

        // With only two pages, a limit of 3 keeps both fragments alive, so the preview keeps its
        // state when the pages switch.
        mBinding.viewPager.offscreenPageLimit = 3
        mBinding.viewPager.adapter = object : WoWoViewPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return mFragmentList.size
            }

            override fun getItem(position: Int): Fragment {
                return mFragmentList[position]
            }
        }
    }

    override fun onPause() {
        super.onPause()
        AudioBus.bus.post("play_request", PlayRequest(RequestStatus.STOP, 0))
    }

    /**
     * Back is passed to whichever page is current and the event is always consumed, so leaving the
     * activity is up to that fragment.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            (mFragmentList[mBinding.viewPager.currentItem] as BaseFragment).onBackPressed()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }


    private val mAppService = RetrofitClient.retrofit.create(AppService::class.java)

    /**
     * Zero means onStart has not run yet, and statActiviteTime skips reporting in that case.
     */
    var activiteStartTime: Long = 0
    override fun onStart() {
        super.onStart()
        activiteStartTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        statActiviteTime()
    }

    //记录用户在进入该页面到退出后的停留时常
    fun statActiviteTime() {
        if (activiteStartTime != 0L) {
            val stopTime: Long = System.currentTimeMillis() - activiteStartTime

            // Integer division truncates, so 12,345 ms becomes 12 s.
            val jIns: Long = stopTime / 1000
            if (jIns > 10000) { //如果统计时长超过10000秒则直接排除
                return
            }

            val jn = JsonObject()
            //在该页面停留的时长, 单位：S
            jn.addProperty("time", jIns)
            jn.addProperty("tab", 3)
            // Both the success and error handlers are empty, so a failed stat upload is ignored.
            mAppService.stat(16, jn.toString()).subscribe({ }, { })
        }
    }
}
