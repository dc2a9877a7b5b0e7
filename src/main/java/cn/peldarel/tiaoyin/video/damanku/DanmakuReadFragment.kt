/*
 * Shows one subtitle line at a time, grouped into topic tabs that are built from the subtitle
 * topics in the activity-shared PostVideoModel config. Each tab keeps its SubTitleTopic as its
 * tag, and that topic object caches the last subtitle fetched for it. Selecting a tab shows the
 * cached subtitle or requests one, clicking the left text always requests the next one, and the
 * first tab is requested once at setup. Each result is stored on the topic and written into
 * rightText, which getLabel then returns.
 */
package cn.peldarel.tiaoyin.video.damanku

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.bean.SubTitleTopic
import cn.peldarel.tiaoyin.video.databinding.DanmakuReadBinding
import cn.peldarel.tiaoyin.video.post.PostVideoModel
import com.google.android.material.tabs.TabLayout
import app.model.Labeled
import cn.peldarel.bblib.network.RetrofitClient
import videoapi.VideoApi

class DanmakuReadFragment : BaseFragment(), Labeled {

    private lateinit var mBinding: DanmakuReadBinding
    private lateinit var mModel: PostVideoModel
    private lateinit var mService: VideoApi
    private var hasTopics = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.danmaku_read, container, false)

        // The model is scoped to the activity, so the topic config comes from whatever other
        // screens of the same activity stored in it.
        mModel = ViewModelProvider(requireActivity()).get(PostVideoModel::class.java)

        mService = RetrofitClient.retrofit.create(VideoApi::class.java)

        initView()
        return mBinding.root
    }


    @SuppressLint("CheckResult")
    private fun requestSubtitle(data: SubTitleTopic?) {
        // The current subtitle id is sent so the service returns the one after it; a topic with
        // nothing cached yet sends 0.
        val subTitleId = data?.subTitle?.subtitleId ?: 0
        mService.getNextSubTitle(data?.subtitleTopicId!!,
            subTitleId
        )
            .subscribe({
                // Responses flagged with hasError are dropped, leaving both the cached subtitle
                // and the shown text unchanged.
                if (it.hasError)
                    return@subscribe
                // Caching on the topic lets a later switch back to this tab show the text without
                // a request.
                data.subTitle = it
                mBinding.rightText.text = it.content
            }, { throwable -> throwable.printStackTrace() })
    }

    private fun initView() {
        mBinding.tabLayout.removeAllTabs()
        mBinding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        val topicList = mModel.videoConf?.whisperAddConf?.subtitleTopic
        if (topicList != null) {
            for (v in topicList) {
                hasTopics = true
                val tab: TabLayout.Tab = mBinding.tabLayout.newTab()
                tab.text = v.title
                tab.tag = v
                mBinding.tabLayout.addTab(tab)
            }
        }
        // With no topics, no listener, click handler or first request is set up, so rightText
        // keeps its layout text.
        if (mBinding.tabLayout.tabCount == 0) {
            return
        }
        binding@ mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val data: SubTitleTopic = tab?.tag as SubTitleTopic
                if (data.subTitle == null) {
                    requestSubtitle(data)
                } else {
                    mBinding.rightText.text = data.subTitle?.content
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
        // Clicking the left text loads the next subtitle of the selected topic
        RxView.clicks(mBinding.leftText).subscribe {
            val tab: TabLayout.Tab? = mBinding.tabLayout.getTabAt(mBinding.tabLayout.selectedTabPosition)
            val data = tab?.tag as SubTitleTopic
            requestSubtitle(data)
        }

        // TabLayout selects the first added tab automatically, before the listener above exists,
        // so tab 0 never reaches onTabSelected and is requested here instead.
        val tab = mBinding.tabLayout.getTabAt(0)
        requestSubtitle(tab?.tag as SubTitleTopic)
    }

    /**
     * The label is whatever subtitle text is currently displayed.
     */
    override fun getLabel(): String {
        return mBinding.rightText.text.toString()
    }


}
