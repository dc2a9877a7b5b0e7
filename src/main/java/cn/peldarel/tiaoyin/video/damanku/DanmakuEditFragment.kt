/*
 * Shows the danmaku editor as a three-page pager of lyric, input and read fragments, and switches
 * pages from the activity-scoped PostVideoModel. Changes to selectedIndexLive go to showPage,
 * which either picks a page without animation or hides the whole editor. currentText returns the
 * label of whichever page is showing.
 */
package cn.peldarel.tiaoyin.video.damanku

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.model.Labeled
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.DanmakuEditBinding
import cn.peldarel.tiaoyin.video.post.PostVideoModel
import com.nightonke.wowoviewpager.WoWoViewPagerAdapter

class DanmakuEditFragment: BaseFragment() {

    private lateinit var mBinding: DanmakuEditBinding
    private lateinit var mViewModel: PostVideoModel
    private var fragments:List<BaseFragment> = listOf()

    // Maps the selected mode to a pager page; any other value hides the editor.
    private fun showPage(value: Int) {
        // Mode values and page indices differ: mode 0 shows page 1 (input), mode 1 shows page 0
        // (lyric) and also asks it to show lyrics, and mode 2 shows page 2.
        when (value) {
            0 -> {
                mBinding.root.visibility = View.VISIBLE
                mBinding.viewPager.setCurrentItem(1,false)
            }
            1 -> {
                mBinding.root.visibility = View.VISIBLE
                mBinding.viewPager.setCurrentItem(0,false)
                (fragments[0] as DanmakuLyricFragment).showLyric()
            }
            2 -> {
                mBinding.root.visibility = View.VISIBLE
                mBinding.viewPager.setCurrentItem(2, false)
            }
            else -> {
                mBinding.root.visibility = View.GONE
            }
        }
    }


    /**
     * Casts the current page to Labeled and falls back to an empty string when its label is null.
     */
    val currentText:String
        get() {
            return (fragments[
                    mBinding.viewPager.currentItem] as Labeled).getLabel() ?: ""
        }


    private fun initViewPager() {
        // The model is scoped to the activity, so this fragment and its pages share one
        // PostVideoModel.
        mViewModel = ViewModelProvider(requireActivity()).get(PostVideoModel::class.java)
        fragments = listOf(
            DanmakuLyricFragment(),
            DanmakuInputFragment(),
            DanmakuReadFragment()
        )

        // A limit of 3 covers all three pages, so no page is torn down when switching and each
        // keeps its state, such as typed text.
        mBinding.viewPager.offscreenPageLimit = 3
        mBinding.viewPager.adapter =
            object : WoWoViewPagerAdapter(childFragmentManager) {
                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }
            }

        // The observer is registered only after fragments is filled, because showPage indexes into
        // that list.
        mViewModel.selectedIndexLive.observe(viewLifecycleOwner, { integer->
            onStateChanged(integer!!)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.danmaku_edit,
            container,
            false
        )

        initViewPager()

        return mBinding.root
    }

    private fun onStateChanged(it: Int) {
        showPage(it)
    }

}
