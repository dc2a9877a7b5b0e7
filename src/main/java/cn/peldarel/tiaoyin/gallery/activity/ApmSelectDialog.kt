package cn.peldarel.tiaoyin.gallery.activity

import android.content.Context
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.router.GalleryRouter
import cn.peldarel.tiaoyin.common.service.ApmService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ApmAboutViewBinding
import cn.peldarel.tiaoyin.gallery.databinding.ApmSelectDialogBinding
import com.jakewharton.rxbinding2.view.RxView

/**
 * Shows a dialog of two ApmListFragment pages, HOTTEST and NEWEST, switched by a tab strip. It
 * also has buttons to close, to open the recording screen and to show an about popup. Callers
 * chain setSong and setFrom before showing it, because the upload button passes the stored song
 * and from to GalleryRouter.startApmRecord. onCreateView first asks for full width at the bottom
 * of the screen; onResume then resizes the window to the screen width and four fifths of its
 * height.
 */
class ApmSelectDialog : DialogFragment() {
    private lateinit var mBinding: ApmSelectDialogBinding
    private lateinit var mService: ApmService
    private val mFragments = ArrayList<Fragment>()
    private val mTitles = ArrayList<String>()
    private var mFrom: Int = 0
    private var mSong: SongInfo? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.learn_sing_dialog_style)
    }

    /**
     * The attributes set here ask for full width, content height and bottom gravity. The size is
     * overridden later in onResume.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val attributes = dialog?.window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes = attributes
        mBinding = DataBindingUtil.inflate(inflater, R.layout.apm_select_dialog, container, false)
        mService = RetrofitClient.retrofit.create(ApmService::class.java)
        initView()
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        val wm = activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        // Example: a display 1920 pixels tall gives 1920 * 4 / 5 = 1536 pixels; integer division
        // drops any fraction.
        val screenHeight = dm.heightPixels * 4 / 5

        dialog?.window?.setLayout(dm.widthPixels, screenHeight)
        // Tapping outside the dialog dismisses it.
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * Returns this so calls can be chained. mSong is read only when the upload button is clicked,
     * so it can be set at any point before that.
     */
    fun setSong(song: SongInfo?): ApmSelectDialog {
        mSong = song
        return this
    }

    fun setFrom(from: Int): ApmSelectDialog {
        mFrom = from
        return this
    }

    /**
     * mTitles and mFragments are built in step, so index i of one names index i of the other. Both
     * the pager adapter and the tab strip rely on that pairing.
     */
    private fun initView() {
        mTitles.add("最热")
        val hottest = ApmListFragment()
        hottest.type = ApmListFragment.TYPE.HOTTEST
        mFragments.add(hottest)

        mTitles.add("最新")
        val newest = ApmListFragment()
        newest.type = ApmListFragment.TYPE.NEWEST
        mFragments.add(newest)

        // childFragmentManager is used because the pages are nested inside this dialog fragment,
        // not placed directly in the activity.
        mBinding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }

            override fun getCount(): Int {
                return mFragments.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return mTitles[position]
            }
        }
        mBinding.tabLayout.setViewPager(mBinding.viewPager, mTitles.toTypedArray())
        RxView.clicks(mBinding.close).subscribe { dismiss() }

        RxView.clicks(mBinding.btnUpload).subscribe {
            GalleryRouter.startApmRecord(context as BaseActivity, mSong, mFrom)
        }

        RxView.clicks(mBinding.btnAbout).subscribe {
            // Inflated against the dialog root only for layout parameters (attachToRoot is false),
            // then shown centered through DialogHelper.
            val dialogView = DataBindingUtil.inflate<ApmAboutViewBinding>(LayoutInflater.from(activity), R.layout.apm_about_view, mBinding.root as ViewGroup, false)
            val dialog = DialogHelper.showCenteredDialog(activity!!, dialogView.root, Gravity.CENTER)
            dialog?.show()
        }

    }
}
