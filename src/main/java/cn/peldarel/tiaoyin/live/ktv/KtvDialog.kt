/*
 * Shows a dialog for a live room's KTV feature, with a pager of two tabs: a top-songs list and a
 * play list. newInstance stores the top list as JSON plus a zId in the arguments. onCreateView
 * parses the JSON through initView, and onViewCreated builds both pages, gives the play list the
 * activity's current LiveViewModel KTV info, then attaches the pager and tab strip. Later KTV info
 * arrives through updateKtvInfo, which passes it on only once the play list page exists.
 */
package cn.peldarel.tiaoyin.live.ktv

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.base.BaseDialogFragment
import cn.peldarel.tiaoyin.common.bean.KtvTopItem
import cn.peldarel.tiaoyin.common.bean.live.KtvInfo
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.KtvDialogBinding
import cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel
import app.util.GsonUtils
import app.util.ScreenUtils

class KtvDialog : BaseDialogFragment() {
    companion object {
        fun newInstance(topList: Array<KtvTopItem>?, zId: Long): KtvDialog {
            val ktvDialog = KtvDialog()
            val args = Bundle()
            args.putLong("zId", zId)
            // The list travels as a JSON string, and initView parses it back. If that string is
            // null or blank, topItems stays null and the top tab gets an empty array.
            args.putString("data", GsonUtils.toJson(topList))
            ktvDialog.arguments = args
            return ktvDialog
        }
    }

    private lateinit var binding: KtvDialogBinding

    private lateinit var playListFragment: KTVPlayListFragment

    private fun initView() {
        val data = requireArguments().getString("data")
        if (!data.isNullOrBlank()) {
            // This runs in onCreateView, before onViewCreated reads topItems to build the top tab.
            topItems = GsonUtils.fromJson(data, Array<KtvTopItem>::class.java)
        }
        // Tapping the area outside the content closes the dialog
        RxView.clicks(binding.transView).subscribe {
            dismiss()
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Index 1 is the play list, because onViewCreated adds it second. It is refreshed each
            // time the user selects it.
            override fun onPageSelected(position: Int) {
                if (position == 1) {
                    fragments[1].refresh()
                }
            }
        })

    }

    private var topItems: Array<KtvTopItem>? = null
    /**
     * fragments and titles run in parallel: index 0 is the top songs and index 1 is the play list.
     * The adapter and tab strip read both lists by the same index, so they must stay the same
     * length.
     */
    private val fragments = ArrayList<BaseFragment>()
    private val titles = ArrayList<String>()

    private inner class FragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(p: Int): BaseFragment {
            return fragments[p]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItemPosition(obj: Any): Int {
            // Tells the pager that no page keeps its position, so a data-set change rebuilds every
            // page instead of reusing one.
            return POSITION_NONE
        }

        override fun saveState(): Parcelable? {
            return null
        }

        override fun getPageTitle(p: Int): CharSequence = titles[p]
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The inherited height is set to the full screen height in pixels.
        height = ScreenUtils.getScreenHeight(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.ktv_dialog, container, false)
        initView()
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        this.dialog?.window?.setWindowAnimations(cn.peldarel.tianyin.gift.R.style.popup_dialog)
    }

    override fun onStart() {
        // The flag is added before super.onStart shows the dialog window, so the window opens full
        // screen.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onStart()
    }


    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val zid = requireArguments().getLong("zId")
        titles.add(getString(R.string.ktv_song_tab1))
        fragments.add(KtvTopFragment.newInstance(topItems ?: emptyArray(), zid).apply {
            // The top page reports a boolean. true closes the whole dialog, and false leaves it
            // open.
            callback = {
                if(it){
                    dismiss()
                }
            }
        });
        titles.add(getString(R.string.ktv_song_tab2))
        fragments.add(KTVPlayListFragment.createFragment(zid).apply {
            playListFragment = this
        })
        // The room's current KTV info; the activity hands on only the changes after this.
        playListFragment.onKtvInfoChanged(ViewModelProvider(requireActivity())[LiveViewModel::class.java].ktvInfoData.value)
        binding.viewPager.adapter = FragmentAdapter(childFragmentManager)
        // Setting the limit to the page count (2) keeps both pages attached, so the play list
        // lives on while the top tab is showing.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setViewPager(binding.viewPager, titles.toTypedArray())
        // The dialog always opens on the top-songs tab.
        binding.tabLayout.currentTab = 0
    }

    fun updateKtvInfo(ktvInfo: KtvInfo?) {
        // May be called before onViewCreated has created the play list page, which then takes the
        // current KTV info itself.
        if (::playListFragment.isInitialized) {
            playListFragment.onKtvInfoChanged(ktvInfo)
        }
    }

}
