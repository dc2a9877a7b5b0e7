/*
 * Hosts the room's emoji picker, which sends chosen emoji and dice messages through the
 * activity-scoped LiveBottomViewModel. After each send it writes 7 to RoomViewModel.notifyCount,
 * the same value a tap on the blank area writes, so observers react to both in one way. The
 * picker's two callbacks map its events onto chat message types 26 and 27.
 */
package cn.peldarel.tiaoyin.live.fragment.room

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.LivePartyEmojiFragmentBinding
import cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel
import cn.peldarel.tiaoyin.live.viewmodel.MsgViewModel
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import com.jakewharton.rxbinding2.view.RxView
class LivePartyEmojiFragment : BaseFragment() {

    private lateinit var binding: LivePartyEmojiFragmentBinding

    private lateinit var msgViewModel: MsgViewModel
    private lateinit var roomModel: RoomViewModel
    private lateinit var bottomViewModel: LiveBottomViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // All three models come from the activity, so sent messages and notifyCount are shared
        // with the other room fragments.
        msgViewModel = ViewModelProvider(requireActivity()).get(MsgViewModel::class.java)
        roomModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        bottomViewModel = ViewModelProvider(requireActivity()).get(LiveBottomViewModel::class.java)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.live_party_emoji_fragment,
            container,
            false
        )
        initView()
        return binding.root
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        RxView.clicks(binding.blank).subscribe { onSentSignal(it) }
        // The listener delivers a nullable string; null is ignored and any other value is sent as
        // a type 26 message.
        binding.emoji.setOnStateChangedListener {
            it?.let {
                sendMessage(it, 26)
            }
        }

        // Only event type 12 triggers a send, as an empty type 27 message, and every other type is
        // passed over.
        binding.emoji.setPostHandler { type, content, obj ->
            when (type) {
                12 -> {
                    sendMessage("", 27)
                }
            }
            // False is returned for every type, 12 included.
            false
        }
        binding.emoji.addDiceItem()
        binding.emoji.hideTopButtons()
    }

    private fun onSentSignal(any: Any?) {
        roomModel.notifyCount.value = 7
    }

    private fun sendMessage(content: String, type: Int) {
        // Sending goes through the bottom model first; notifyCount is written only afterwards, so
        // every send ends with the same update as a tap on the blank area.
        bottomViewModel.sendChatMessage(content, type)
        roomModel.notifyCount.value = 7
    }
}
