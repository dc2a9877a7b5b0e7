/*
 * Shows the party room's bulletin in a panel and lets a host or master edit it. The panel reads
 * the activity-scoped RoomViewModel: onSupportVisible fills the input from liveRoom.bulletin and
 * decides which edit controls appear. Tapping the edit icon enters edit mode, and tapping the send
 * image posts the trimmed text through partyService.bulletin. A successful save and a tap on the
 * surrounding container both write 8 to notifyCount, so observers of that value treat them the
 * same. onCreateView must run before onSupportVisible, because both binding and roomModel are
 * lateinit.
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
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.live.PartyInfo
import cn.peldarel.tiaoyin.common.service.ZfmPartyApi
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.LivePartyPlayFragmentBinding
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import app.network.HttpClient
import app.util.KeyboardUtil
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
class LivePartyBulletinFragment : BaseFragment() {

    /**
     * Each fragment instance creates its own Retrofit service when the field is initialised.
     */
    private val partyService = HttpClient.retrofit.create(ZfmPartyApi::class.java)

    private lateinit var binding: LivePartyPlayFragmentBinding
    private lateinit var roomModel: RoomViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The model is scoped to the activity, so liveRoom, partyInfo and notifyCount are shared
        // with the other fragments of the room.
        roomModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.live_party_play_fragment,
            container,
            false
        )
        // initView reads binding, so it has to run after the inflate above.
        initView()
        return binding.root
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        // A tap on actionImage submits the text. Giving contentLayout its own handler keeps its taps
        // from reaching container, whose tap closes the panel.
        RxView.clicks(binding.iconImage).subscribe { onEditClick(it) }
        RxView.clicks(binding.container).subscribe { onCloseClick(it) }
        RxView.clicks(binding.contentLayout).subscribe { onNoOp(it) }
        RxView.clicks(binding.actionImage).subscribe { onSendClick(it) }
    }

    override fun onSupportVisible() {
        // A missing room or bulletin leaves the input empty.
        binding.inputEdit.setText(roomModel.liveRoom.value?.bulletin)
        // These read-only defaults are reapplied on every visibility, so a viewer without rights
        // never keeps edit controls from an earlier showing.
        binding.sendText.visibility = View.GONE
        binding.actionImage.visibility = View.GONE
        binding.inputEdit.isLongClickable = false
        // Matching either value is enough to unlock editing.
        if (roomModel.partyInfo.value?.authStatus == PartyInfo.getAuthMaster() ||
            roomModel.partyInfo.value?.roleStatus == PartyInfo.getRoleHost()
        ) {
            // The "send" hint shows only while no bulletin exists, for example null or "" gives
            // VISIBLE and "Welcome" gives GONE.
            binding.sendText.visibility =
                if (roomModel.liveRoom.value?.bulletin.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.iconImage.visibility = View.VISIBLE
            binding.inputEdit.isLongClickable = true
        }
    }

    /**
     * Enters edit mode: swaps the edit icon for actionImage and raises the keyboard on the input.
     */
    private fun showBulletinView() {
        binding.iconImage.isFocusableInTouchMode = true
        binding.iconImage.isFocusable = true
        binding.iconImage.visibility = View.GONE
        binding.actionImage.visibility = View.VISIBLE
        binding.sendText.visibility = View.GONE
        KeyboardUtil.showKeyboard(binding.inputEdit)
    }

    private fun onEditClick(any: Any?) {
        showBulletinView()
    }

    private fun onCloseClick(any: Any?) {
        // This is the same value onSaveResult writes after a successful save.
        roomModel.notifyCount.value = 8
    }

    // Swallows clicks on the panel itself.
    private fun onNoOp(any: Any?) {

    }

    private fun onSendClick(any: Any?) {
        // The room id falls back to 0 when no room is loaded, and the text is trimmed, so "  hi  "
        // is sent as "hi".
        partyService
            .bulletin(roomModel.liveRoom.value?.zId ?: 0, binding.inputEdit.text.toString().trim())
            .subscribe({
                onSaveResult(it)
            }, {
                logError(it)
            })
    }

    private fun logError(it: Throwable) {
        it.printStackTrace()
    }

    private fun onSaveResult(it: CommonData) {
        // On a server-reported error the panel stays open, so the same text can be sent again.
        if (it.hasError) {
            ToastUtil.toastText(it.error.usermsg)
            return
        }
        roomModel.notifyCount.value = 8
    }
}
