/*
 * Hosts a GiftRankItemFragment for the ranking of a single whisper, with its settings taken from
 * fields marked with ARouter's Autowired. onCreate builds the fragment's bundle by hand and passes
 * the whisper object directly through setWhisper, because the whisper is not put into the bundle.
 */
package cn.peldarel.tiaoyin.live.activity.rank

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.SongGiftRankActivityBinding
import com.alibaba.android.arouter.facade.annotation.Autowired

class SongGiftRankActivity : BaseActivity() {

    @Autowired(name = "type")
    @JvmField
    var type = 0

    @Autowired(name = "yUId")
    @JvmField
    var userId: String? = ""

    @Autowired(name = "whisper")
    @JvmField
    var whisper: WhisperData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<SongGiftRankActivityBinding>(
            this, R.layout.song_gift_rank_activity
        )
        val fragment = GiftRankItemFragment()
        fragment.setWhisper(whisper)
        val bundle = Bundle()
        bundle.putInt("type", type)
        // When whisper is null, wId is 0.
        bundle.putLong("wId", whisper?.wId ?: 0)
        // When the route gives a null or empty id, the whisper owner's uId is used instead.
        bundle.putString(
            "yUId",
            if (userId.isNullOrEmpty()) whisper?.user?.userBase?.uId else userId
        )
        fragment.arguments = bundle
        // replace puts a new fragment into the container on every onCreate, so after recreation
        // the restored fragment is swapped out for a new one that has the whisper set.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment).commitAllowingStateLoss()
    }
}
