/*
 * A three-tab pager of SearchRecommendTopTabFragment pages: the first tab holds hot search words
 * from setHotData, and the other two are retitled and filled from the first two topics passed to
 * setData. Taps in any tab forward the tapped item to onClickConsumer. The context must be a
 * BaseActivity, whose fragment manager hosts the pages.
 */
package cn.peldarel.tiaoyin.gallery.activity.search

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.Topic
import cn.peldarel.tiaoyin.common.bean.Word
import cn.peldarel.tiaoyin.gallery.databinding.SearchRecommendTopLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.functions.Consumer
class SearchRecommendTopLayout @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding: SearchRecommendTopLayoutBinding =
        SearchRecommendTopLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private var mFragments: ArrayList<SearchRecommendTopTabFragment> =
            arrayListOf(SearchRecommendTopTabFragment(),
                    SearchRecommendTopTabFragment(),
                    SearchRecommendTopTabFragment())

    /**
     * Index 0 keeps its title; setData replaces indexes 1 and 2 with topic names.
     */
    private var tabTitles: ArrayList<String> = arrayListOf("热门搜索", "热门歌手", "热门主题")

    var onClickConsumer : Consumer<Any>? = null

    fun setData(list:List<Topic>) {
        // With fewer than two topics nothing changes and the default titles remain; topics beyond
        // the second are ignored.
        if(list.isNullOrEmpty() || list.size < 2) {
            return
        }
        var topic = list[0]
        tabTitles[1] = topic.topicName
        mFragments[1].setSearchList(topic.tagList.tag)

        topic = list[1]
        tabTitles[2] = topic.topicName
        mFragments[2].setSearchList(topic.tagList.tag)
        // The tab strip is re-bound after notifying so it re-reads the changed page titles.
        binding.viewPager.adapter?.notifyDataSetChanged()
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    init {
        // Always returns the same three prebuilt fragments, and page titles come from tabTitles by
        // index.
        binding.viewPager.adapter =
                object : FragmentPagerAdapter((context as BaseActivity).supportFragmentManager) {
                    override fun getCount(): Int {
                        return mFragments.size
                    }

                    override fun getItem(position: Int): Fragment {
                        return mFragments[position]
                    }

                    override fun getPageTitle(position: Int): CharSequence? {
                        return tabTitles[position]
                    }

                }

        binding.tabLayout.setViewPager(binding.viewPager);

        mFragments.forEach {
            it.setOnItemClickListener { adapter, view, position ->
                onTabItemClick(adapter, view, position)
            }
        }
    }

    private fun onTabItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The non-null assertion throws if the adapter has no item at that position.
        onClickConsumer?.accept(adapter.getItem(position)!!)
    }

    @SuppressLint("CheckResult")
    fun setHotData(list: List<Word>) {
        mFragments[0].setSearchList(list)
    }
}
