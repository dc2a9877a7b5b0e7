/*
 * Shows the posts for one topic. The topic comes in through wTopic, which the injector class fills
 * from the launch intent, and its name becomes the "#name" title. onCreate places a
 * WhisperTopicFragment in the container or reuses the one already there. The share button takes
 * that fragment's shareInfo, tags it with the topic name and passes it to ShareHelper.
 */
package cn.peldarel.tiaoyin.profile.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.bean.ShareResult
import cn.peldarel.tiaoyin.common.bean.whisper.WTopic
import cn.peldarel.tiaoyin.common.util.ShareHelper
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityWhisperTopicListBinding
import cn.peldarel.tiaoyin.profile.fragment.WhisperTopicFragment

@Route(path = "/w/topic")
class WhisperTopicListActivity : BaseActivity() {
    /**
     * A plain JVM field, so the injector can assign it from outside. It stays null when injection
     * could not parse a topic.
     */
    @JvmField
    var wTopic: WTopic? = null
    private lateinit var mBinding: ActivityWhisperTopicListBinding
    private var fragment: WhisperTopicFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_whisper_topic_list)
        mBinding.title = "#${wTopic?.topicName}"
        mBinding.rightIcon.setOnClickListener { onShareClicked(it) }

        // After recreation the fragment manager has already restored the fragment, so it is reused
        // and given the topic again instead of adding a second copy.
        val restored = supportFragmentManager.findFragmentById(R.id.container) as? WhisperTopicFragment
        if (restored != null) {
            restored.wTopic = wTopic
            fragment = restored
            return
        }
        val newFragment = WhisperTopicFragment()
        newFragment.wTopic = wTopic
        supportFragmentManager.beginTransaction()
                .add(R.id.container, newFragment)
                .commitAllowingStateLoss()
        fragment = newFragment
    }

    private fun onShareClicked(view: View) {
        // Nothing happens until the fragment has a shareInfo to offer.
        val shareInfo = fragment?.shareInfo ?: return
        // Changes the fragment's shareInfo object in place, so the topic name is also visible on
        // the fragment's copy.
        shareInfo.tagName = wTopic?.topicName

        ShareHelper.createShare(this, ShareItem(shareInfo.h5Url,shareInfo.title,
                shareInfo.content,shareInfo.imgUrl),shareInfo)
                .subscribe({ success -> onShareSuccess(success) },
                        { fail -> onShareError(fail) })
    }

    private fun onShareError(fail: Throwable) {
        fail.printStackTrace()
    }

    private fun onShareSuccess(success: ShareResult<*>) {

    }
}
