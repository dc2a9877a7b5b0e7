/*
 * Shows a bottom-anchored dialog fragment whose ViewPager holds one CoverUpListFragment page.
 * Callers chain setTopView and setSourceType before showing it. sourceType is read in initView
 * during onCreateView, so it must be set first. onCreateView docks the window at the bottom and
 * reads the song from the activity-scoped PostViewModel. onResume then sizes the height either
 * from topView's position or as two thirds of the screen. The close button dismisses; the about
 * button opens a web page whose address comes from system config.
 */
package cn.peldarel.tiaoyin.gallery.activity

import io.reactivex.functions.Consumer
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.router.AppRouter
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.CoverUpDialogBinding
import cn.peldarel.tiaoyin.square.post.PostViewModel
import app.session.SysDataManager

class CoverUpDialog : DialogFragment() {
    /**
     * When set, the dialog height runs from this view's top edge down to the bottom of the screen.
     */
    private var topView: View? = null
    private var songInfo: SongInfo? = null
    /**
     * Handed to the list fragment in initView, so setSourceType only takes effect if called before
     * the view is created.
     */
    private var sourceType=0

    private lateinit var mBinding: CoverUpDialogBinding
    private var dismissListener: DismissListener? = null
    private var postViewModel: PostViewModel? = null

    private var fragments: List<Fragment> = listOf()
    private var titles: List<String> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style is set in onCreate because it must be in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.learn_sing_dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Full width, content height and bottom gravity are set here; onResume later overrides the
        // size with an explicit height.
        val window = dialog?.window
        val lp = window?.getAttributes()
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.BOTTOM
        dialog?.window?.setAttributes(lp)

        mBinding = DataBindingUtil.inflate(inflater, R.layout.cover_up_dialog, container, false)

        // Scoped to the host activity, so this reads the song stored by other screens of that
        // activity.
        postViewModel =  ViewModelProvider(requireActivity()).get(PostViewModel::class.java)

        songInfo = postViewModel?.songInfo
        initView()
        return mBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Tied to detach rather than dismiss, so the listener runs whenever the fragment leaves
        // its activity.
        dismissListener?.onDismiss()
    }

    override fun onResume() {
        super.onResume()
        val dm = DisplayMetrics()
        (requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            dm
        )
        var height: Int
        if (topView == null) {
            // Example: a 1920-pixel-high screen gives a height of 1280.
            height = 2 * dm.heightPixels / 3
        } else {
            val location = IntArray(2)
            topView!!.getLocationInWindow(location)
            // Example: screen height 1920 with topView at y=400 in the window gives 1520, filling
            // the space below the view.
            height = (dm.heightPixels - location[1])
        }
        dialog?.window?.setLayout(dm.widthPixels, height)
        // Outside taps do not close the dialog; the close button does.
        dialog?.setCanceledOnTouchOutside(false)
    }

    fun setTopView(top: View): CoverUpDialog {
        this.topView = top
        return this
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        titles = listOf("歌手独唱")
        // Created with list type 1 and the current sourceType; its callback moves the pager
        // through selectSecondTab.
        val fragment = CoverUpListFragment.newInstance(1,sourceType)
        fragment.callback = Consumer {
            selectSecondTab(it)
        }

        fragments = listOf(
            fragment
        )

        mBinding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }
        }
        // Keeps up to three pages on each side of the current one alive without recreating them.
        mBinding.viewPager.setOffscreenPageLimit(3)

        RxView.clicks(mBinding.closeButton)
            .subscribe {
                dismiss()
            }
        RxView.clicks(mBinding.aboutButton)
            .subscribe {
                openApplyH5Page()
            }
    }
    private fun openApplyH5Page(){
        val activity = activity as FragmentActivity
        // Falls back to an empty path when system config or the URL has not been loaded.
        val sysInitData = SysDataManager.sysInitData?.appConfig?.asApplyH5Url ?: ""
        AppRouter.openPath(activity, sysInitData)
    }

    private fun selectSecondTab(integer: Int?) {
        mBinding.viewPager.setCurrentItem(1)
    }

     fun setSourceType(from:Int):CoverUpDialog {
        this.sourceType = from
        return this
    }



    interface DismissListener {
        fun onDismiss()
    }
}
