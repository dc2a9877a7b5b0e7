/*
 * Shows a list of pictures full screen in a swipeable pager, starting at a given index, with a
 * page counter and a download button. The list and starting index come in as route arguments; the
 * pager adapter reads the list back through this activity and calls savePhoto from its long-press
 * menu. Both the button and that menu save through savePhoto, which asks for storage permission
 * first on releases below API 33. Swiping updates the counter through onPageSelected, and every
 * exit plays the same closing animation.
 */
package cn.peldarel.tiaoyin.circle.activity

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.circle.R
import cn.peldarel.tiaoyin.common.R as CommonR
import cn.peldarel.tiaoyin.common.bean.Pic
import cn.peldarel.tiaoyin.common.util.FileSaver
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tbruyelle.rxpermissions2.RxPermissions
import permission.PermissionHelper
import storage.PrefsStore

@Route(path = "/cw/photoList")
class CWhisperPhotoListActivity : BaseActivity(), ViewPager.OnPageChangeListener {

    /**
     * Shared with PhotoPagerAdapter, which reads it on every count and page load, so it has to
     * stay non-null and unchanged while the pager is showing.
     */
    @JvmField
    @Autowired(name = "picList")
    var picList: List<Pic>? = null

    /**
     * Starting page index; it keeps its launch value after the user swipes.
     */
    @JvmField
    @Autowired(name = "position")
    var position: Int = 0

    /**
     * Built when the activity is constructed, but it reads picList only later, once the pager asks
     * for pages.
     */
    private val adapter: PhotoPagerAdapter = PhotoPagerAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cwhisper_photo_list)

        // Leaving before the pager is wired means the adapter and indicator never see a null or
        // empty list, which the later non-null assertions rely on.
        if (picList.isNullOrEmpty()) {
            finish()
            return
        }

        val viewPager: ViewPager = findViewById(R.id.view_pager)!!
        val downloadAction: View = findViewById(R.id.download)!!

        viewPager.apply {
            adapter = this@CWhisperPhotoListActivity.adapter
            addOnPageChangeListener(this@CWhisperPhotoListActivity)
            setCurrentItem(position)
            // ViewPager keeps this many pages on each side of the current one, so the adapter
            // recycles only views that are further away.
            offscreenPageLimit = 3  // 预加载页面数
            // 更新页码显示
            updateIndicator(position)
        }

        // 下载按钮
        downloadAction.setOnClickListener {
            // Reads the pager's current page rather than the position field, which does not follow
            // swipes.
            val pos = viewPager.currentItem
            savePhoto(picList!![pos].picUrl)
        }
    }

    /**
     * The counter is one-based: for page index 2 of 5 pictures, the format string receives 3 and
     * 5.
     */
    private fun updateIndicator(position: Int) {
        findViewById<TextView>(R.id.indicator)!!.text =
            getString(R.string.photo_indicator, position + 1, picList!!.size)
    }

    /**
     * Runs for every exit, including the empty-list exit in onCreate and a tap on a photo.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, CommonR.anim.share_dialog_center_exit)
    }

    /**
     * On API 33 and above it saves straight away when the URL is non-null. Below that it shows a
     * rationale and then requests read and write storage through RxPermissions. In both paths it
     * records the current time under the preference key before saving.
     */
    fun savePhoto(url: String?) {
            // API 33 及以上直接保存，无需申请存储权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (url != null) {
                    PrefsStore.putLong("syncPositionDieTime", System.currentTimeMillis())
                    FileSaver.saveImage(url)
                }
            } else {
                PermissionHelper.requestPermissions(this, getString(R.string.circle_save_photo_tips), arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), {
                    RxPermissions(this)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe({
                            // Saves only if both permissions were granted and the URL has text; a
                            // denial or an error from the request does nothing.
                            if (it && !url.isNullOrBlank()) {
                                PrefsStore.putLong("syncPositionDieTime", System.currentTimeMillis())
                                FileSaver.saveImage(url)
                            }
                        }, {
                        })
                    }, null)
                }
        }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        updateIndicator(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}

}
