/*
 * Shows one whisper topic as two swipeable tabs, hot and latest, each a WhisperFlowFragment for
 * the same topicId. init needs topic and topicId filled from the intent before it runs, because it
 * copies topic's id into topicId before building the fragments. Whatever posts to the shared
 * WhisperListFlowViewModel puts topic info into the binding, and that bound topic is the post
 * button's fallback. Switching tabs stops voice playback through PlayHub.
 */
package cn.peldarel.tiaoyin.whisper

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.bean.WhisperListFlowViewModel
import cn.peldarel.tiaoyin.common.bean.WhisperTopic
import cn.peldarel.tiaoyin.common.router.SquareRouter
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.whisper.databinding.ActivityTopicBinding

class TopicWhisperActivity : BaseActivity() {

    /**
     * Defaults to 0. It is overwritten by the "topicId" extra, and then by topic's own id when
     * topic is present.
     */
    @JvmField
    var topicId = 0

    lateinit var binding: ActivityTopicBinding

    @JvmField
    var topic: WhisperTopic? = null

    /**
     * Index order matches the tabs, with 0 as hot and 1 as latest. The pager adapter reads this
     * list directly, so it must be filled before the adapter is attached.
     */
    private val fragments: ArrayList<WhisperFlowFragment> = ArrayList()

    private var titles: ArrayList<String>? = null

    lateinit var viewModel: WhisperListFlowViewModel

    private var pagerAdapter: TopicPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_topic) as ActivityTopicBinding
        init()
    }

    fun init() {
        // This is an activity-scoped ViewModel. Whatever posts to flowData sets binding.topic,
        // which the post button falls back on.
        viewModel = ViewModelProvider(this).get(WhisperListFlowViewModel::class.java)
        viewModel.flowData.observe(this, Observer {
            binding.topic = it?.topicInfo
        })
        titles = arrayListOf(getString(R.string.hot), getString(R.string.latest))
        // A topic passed whole wins over a bare topicId extra. For example, a topicId extra of 5
        // with topic.topicId 9 yields 9.
        topic?.apply {
            this@TopicWhisperActivity.topicId = this.topicId
        }
        fragments.add(
                WhisperFlowFragment.newInstanceWithType(
                        WhisperConfig.PAGE_TOPIC_HOT,
                        1,
                        topicId
                )
        )
        fragments.add(
                WhisperFlowFragment.newInstanceWithType(
                        WhisperConfig.PAGE_TOPIC_LATEST,
                        2,
                        topicId
                )
        )
        pagerAdapter = TopicPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        // The tab labels come from the same titles list that getPageTitle reads, so titles must be
        // set above.
        binding.tabLayout.setViewPager(binding.viewPager, titles!!.toTypedArray())
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // stop any voice playback when the tab changes
                PlayHub.engine.post("play_request", PlayRequest(RequestStatus.STOP, 0))
            }

            override fun onPageScrollStateChanged(state: Int) {
                // nothing to do
            }

        })
        binding.viewPager.currentItem = 0
        RxView.clicks(binding.postButton).subscribe { onPostClicked(this, it) }
        RxView.clicks(binding.backButton).subscribe { onBackClicked(this, it) }
    }

    private fun onPostClicked(activity: TopicWhisperActivity, any: Any) {
        // The topic comes from the "data" extra or, opened by topicId alone, from the loaded list;
        // before either is there the tap does nothing.
        SquareRouter.openPost(activity, topic ?: binding.topic ?: return)
    }

    private fun onBackClicked(activity: TopicWhisperActivity, any: Any) {
        activity.onBackPressed()
    }

    /**
     * Positions map one to one onto fragments and titles. FragmentPagerAdapter keeps the fragments
     * it creates in the manager, so getItem is only asked for positions not yet attached.
     */
    private inner class TopicPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): BaseFragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles!![position]
        }
    }

}
