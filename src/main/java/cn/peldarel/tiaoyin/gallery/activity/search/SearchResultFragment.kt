/*
 * Builds a tabbed pager of search results and jumps to the tab that matches each search reply. In
 * mode 11 the only page is a chorus list fetched by router path. Otherwise there are song, singer,
 * topic and lyric tabs, and mode 1 adds chorus after singer and user at the end. titles and
 * fragments are parallel lists, one index per tab. Each searchWord value hides the keyboard, calls
 * searchSong, and maps the reply's result type to a page to refresh and show.
 */
package cn.peldarel.tiaoyin.gallery.activity.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.network.HttpClient
import app.util.KeyboardUtil
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.service.SongService
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.SearchResultFragmentBinding
import com.alibaba.android.arouter.launcher.ARouter
class SearchResultFragment : BaseFragment() {

    private lateinit var viewModel: SearchViewModel
    private lateinit var binding: SearchResultFragmentBinding

    private var fragments: MutableList<BaseFragment> = mutableListOf()
    private var titles: MutableList<String> = mutableListOf()

    private val songService: SongService = HttpClient.retrofit.create(SongService::class.java)

    @SuppressLint("CheckResult")
    private fun initView() {
        // If the router returns no fragment here, both lists stay empty and the pager has no
        // pages.
        if (viewModel.mode == 11) {
            (ARouter.getInstance().build("/chorus/list").navigation() as BaseFragment?)
                ?.let {
                    val bundle = Bundle()
                    bundle.putInt("type", 3)
                    it.arguments = bundle
                    titles.add("合唱")
                    fragments.add(it)
                }
        } else {
            titles = mutableListOf("歌曲", "歌手")
            fragments.clear()
            fragments += SearchResultTabFragment.newInstance(1)
            fragments += SearchResultTabFragment.newInstance(2)
            // In mode 1 the chorus page sits at index 2, which pushes topic, lyric and user to 3,
            // 4 and 5; otherwise topic and lyric are at 2 and 3.
            if (viewModel.mode == 1) {
                (ARouter.getInstance().build("/chorus/list").navigation() as BaseFragment?)
                    ?.let {
                        val bundle = Bundle()
                        bundle.putInt("type", 3)
                        it.arguments = bundle
                        titles.add("合唱")
                        fragments.add(it)
                    }
            }
            titles.add("主题")
            fragments += SearchResultTabFragment.newInstance(3)
            titles.add("歌词")
            fragments += SearchResultTabFragment.newInstance(4)

            if (viewModel.mode == 1) {
                titles.add("用户")
                fragments += SearchResultTabFragment.newInstance(5)
            }
        }


        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence {
                return titles[position]
            }
        }

        // Keeps every page alive, not only the neighbours of the current one.
        binding.viewPager.offscreenPageLimit = fragments.size


        binding.tabLayout.setViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Loading stays off in mode 11 and on page 5, which is the user tab when mode 1
                // adds it.
                binding.loading =
                    viewModel.mode != 11 && position != 5 && position != 6
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        binding.loading = viewModel.mode != 11

        // Observed with viewLifecycleOwner, so searches stop once this view is destroyed; a null
        // word is sent as an empty string.
        viewModel.searchWord.observe(viewLifecycleOwner) {
            KeyboardUtil.hideKeyboard(requireActivity())
            this@SearchResultFragment.songService.searchSong(
                0,
                viewModel.searchWord.value ?: "",
                1,
                viewModel.page
            )
                .subscribe(
                    { s ->
                        if (s.hasError) {
                            return@subscribe
                        }
                        val resultType = s.resultType()
                        // Without a 合唱 tab at page 2, 主题 and the tabs after it sit one page earlier.
                        val shift = if (titles.indexOf("合唱") == 2) 0 else 1
                        // Worked example: in mode 0 the tabs are song, singer, topic and lyric, so
                        // shift is 1. Result 3 gives page 2 and result 4 gives page 3. Result 5
                        // maps to 4, past the last page, so it falls back to 0. Result 7 is kept
                        // only when a chorus tab exists, and a negative result also becomes 0.
                        val type =
                            if (resultType == 7 && "合唱" in titles || resultType >= 0 && (if (resultType >= 3) resultType - shift else resultType) < fragments.size) resultType else 0
                        if (activity != null) {
                            // Types 1 and 2 are one-based and become pages 0 and 1, not the pages
                            // the last branch would give them.
                            if (type == 1 || type == 2){
                                fragments[type - 1].refresh()
                                binding.viewPager.setCurrentItem(type - 1, false)
                            } else if (type == 7){
                                // Type 7 only gets here when a chorus tab exists, so this index is
                                // never -1.
                                val chorus = titles.indexOf("合唱")
                                fragments[chorus].refresh()
                                binding.viewPager.setCurrentItem(chorus, false)
                            }else{
                                // Covers type 0, the fallback, and types 3 and up, moved down by
                                // shift.
                                val page = if (type >= 3) type - shift else type
                                fragments[page].refresh()
                                binding.viewPager.setCurrentItem(page, false)
                            }
                        }

                    },
                    { e -> e.printStackTrace() })
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.search_result_fragment, container, false)
        // Scoped to the hosting activity, and set before initView, which reads mode to build the
        // tabs.
        viewModel = ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
        initView()
        return binding.root
    }


}
