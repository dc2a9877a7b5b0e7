/*
 * Shows the list of sound effects under the sound console, restores the user's last choice and
 * forwards button taps. PostViewModel and StateViewModel come from the activity, while
 * SoundConsoleViewModel comes from the parent fragment so that both fragments share it. initView
 * sets the initial audioFilter from the saved position. Each later pick writes the effect type to
 * indexLive and saves the position for the user.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.console

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel
import cn.peldarel.tiaoyin.gallery.databinding.FragmentSoundEffectSelectBinding
import cn.peldarel.tiaoyin.gallery.widget.PositionListener
import cn.peldarel.tiaoyin.gallery.widget.SelectItem
import cn.peldarel.tiaoyin.square.post.PostViewModel
import app.kv.KvStore
import app.session.UserSession
import cn.peldarel.bblib.stat.Statistics
class SoundEffectSelectFragment : BaseFragment() {
    private lateinit var binding: FragmentSoundEffectSelectBinding
    private lateinit var postViewModel: PostViewModel
    private lateinit var stateViewModel: StateViewModel

    // ★ 关键：从父 Fragment 共享的 SoundConsoleViewModel
    private lateinit var consoleVm: SoundConsoleViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        postViewModel = ViewModelProvider(requireActivity())[PostViewModel::class.java]
        stateViewModel = ViewModelProvider(requireActivity())[StateViewModel::class.java]
        // parentFragment!! throws if this fragment is not hosted inside another fragment. All view
        // models must be set before initView and the click handlers use them.
        consoleVm = ViewModelProvider(parentFragment!!)[SoundConsoleViewModel::class.java]
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_sound_effect_select, container, false
        )
        binding.viewModel = stateViewModel
        initView()
        bindClickListeners()
        return binding.root
    }

    /**
     * Each button hands a fixed action string to actionConsumer; when no consumer is set, the tap
     * does nothing.
     */
    private fun bindClickListeners() {
        // ← 选择封面
        binding.nextButton.setOnClickListener { onCoverClick(it) }
        // ← 重新录制
        binding.reRecordButton.setOnClickListener { onReRecordClick(it) }
        // ← 保存草稿
        binding.saveButton.setOnClickListener { onSaveDraftClick(it) }
    }

    private fun onCoverClick(v: View) {
        consoleVm.actionConsumer?.accept("selectCover")
    }

    private fun onReRecordClick(v: View) {
        consoleVm.actionConsumer?.accept("reRecord")
    }

    private fun onSaveDraftClick(v: View) {
        consoleVm.actionConsumer?.accept("save_draft")
    }

    private fun initView() {
        val title = getString(R.string.sound_effect_default)
        val title2 = getString(R.string.sound_effect_bathroom)
        val title3 = getString(R.string.sound_effect_hallway)
        val title4 = getString(R.string.sound_effect_garage)
        val title5 = getString(R.string.sound_effect_king)
        val title6 = getString(R.string.sound_effect_hifi)
        // List position and type differ: hallway has type 2 but sits last, so position 2 is the
        // garage with type 3.
        val defaultData = listOf(
            SelectItem(title, R.drawable.bg_yuansheng, type = 0),
            SelectItem(title2, R.drawable.bg_yushi, type = 1),
            SelectItem(title4, R.drawable.bg_juyuan, type = 3),
            SelectItem(title5, R.drawable.bg_yx_gs, type = 4),
            SelectItem(title6, R.drawable.icon_lc_yx_hifi_2, type = 11, showTag = true),
            SelectItem(title3, R.drawable.bg_guangchang, type = 2)
        )
        // The saved value is a list position keyed by uid. A saved value of 6 or more falls back
        // to 0, and a saved 4 selects hi-fi with type 11.
        val index =
            if ((KvStore.getInt("sound_effect_index" + UserSession.uid, 0)) >= defaultData.size) {
                0
            } else {
                KvStore.getInt("sound_effect_index" + UserSession.uid, 0)
            }
        binding.effectList.setData(defaultData, index)
        postViewModel.audioFilter = defaultData[index].type
        binding.effectList.setOnItemClickListener(object : PositionListener {
            override fun onPositionChanged(position: Int) {
                // indexLive receives the effect type, not the position, while KvStore keeps the
                // position for the next initView.
                consoleVm.indexLive.value = defaultData[position].type
                KvStore.putInt2("sound_effect_index" + UserSession.uid, position)
                // The stat event records the item's display title.
                Statistics.onEvent("lz_effect", hashMapOf(Pair("effect", defaultData[position].title)))
            }
        })
    }
}
