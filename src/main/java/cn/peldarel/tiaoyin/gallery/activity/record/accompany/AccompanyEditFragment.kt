/*
 * Lets the user mark when each accompaniment lyric line starts, using the player's current
 * position. Times and durations are stored on lyric objects in a view model scoped to the
 * activity. Each time the fragment becomes visible, it builds the lyric list from the song info
 * (only if the list is still empty) and configures the player and the volume/sign layout. Player
 * events drive the sign animation. Row button clicks sign or unsign a line, and submit publishes a
 * progress value once every line is signed. Back offers a reset or an exit, and hiding the
 * fragment posts a stop request to PlayHub.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.accompany

import io.reactivex.functions.Consumer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ToastUtil
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.bean.AccompanyLyric
import cn.peldarel.tiaoyin.gallery.bean.ApmSign
import cn.peldarel.tiaoyin.gallery.chord.drumbeats.BaseSeekRecordVolumeLayout
import cn.peldarel.tiaoyin.gallery.databinding.FragmentApmEditBinding
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class AccompanyEditFragment : BaseFragment(), BaseSeekRecordVolumeLayout.GestureListener {

    private lateinit var viewModel: AccompanyRecordUploadViewModel
    private lateinit var binding: FragmentApmEditBinding
    private val adapter = CommonRecyclerViewAdapter<AccompanyLyric>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity rather than the fragment, so the lyric list, duration and
        // progress outlive this fragment and are shared with anything else that gets the view
        // model from the same activity.
        viewModel =
            ViewModelProvider(requireActivity()).get(AccompanyRecordUploadViewModel::class.java)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_apm_edit, container, false)
        return binding.root
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Playback must not continue while this screen is hidden, so a stop is posted whenever the
        // fragment goes invisible.
        sendStopRequest()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener {
            onBackClick(it)
        }
        binding.apmPlayLayout.setOnGestureListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
            .sizeResId(R.dimen.default_gap_40)
            .colorResId(R.color.tran)
            .build())
        val delegate = ViewTypeDelegate<AccompanyLyric>()
        delegate.registerClassType(AccompanyLyric::class.java, R.layout.item_apm_lyric)
        adapter.setMultiTypeDelegate(delegate)
        // Only these two child views are routed to onItemChildClick; other taps in a row are
        // ignored.
        adapter.addChildClickId(R.id.sign)
        adapter.addChildClickId(R.id.cancel_sign)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
        // Every play status change reaches onPlayEvent, which keeps the sign animation in step
        // with the audio.
        binding.playerView.mConsumer = Consumer {
            onPlayEvent(it)
        }
        binding.completeButton.setOnClickListener {
            onSubmitClick(it)
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        loadLyrics()
        refreshPlayer()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back can arrive before onCreateView has run; the dialog's reset path touches binding, so
        // in that case the activity is finished directly.
        if (!::binding.isInitialized) {
            activity?.finish();
        } else {
            // The first Runnable pairs with the first label and resets all signs; the second pairs
            // with the second label and finishes the activity.
            DialogHelper.showMessageTwoButtonDialog(
                requireContext(),
                getString(cn.peldarel.tiaoyin.common.R.string.exit_remind),
                Runnable {
                    resetRecord()
                },
                Runnable {
                    finishActivity()
                },
                "重新录制", "退出"
            )
        }
    }

    private fun finishActivity() {
        activity?.finish()
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.sign -> {
                // Items are looked up in the fragment's own adapter, not the adapter parameter; a
                // null item makes the handlers return early.
                signLyric(this.adapter.getItemAt(position), position)
            }
            R.id.cancel_sign -> {
                cancelSign(this.adapter.getItemAt(position), position)
            }
        }
    }

    private fun onPlayEvent(it: PlayEvent) {
        when (it.status) {
            PlayStatus.PLAYING -> {
                binding.apmPlayLayout.startSigns()
            }
            // Paused resets the sign display; any other status, including stop or completion,
            // stops it.
            PlayStatus.PAUSED -> {
                binding.apmPlayLayout.resetSigns()
            }
            else -> {
                binding.apmPlayLayout.stopSigns()
            }
        }
    }

    private fun onSubmitClick(view: View) {
        if (!isAllSigned()) {
            ToastUtil.toastRes(R.string.apm_sign_not_complete)
            return
        }
        // Only reached when every lyric is signed; publishes progress value 2 to the shared view
        // model's LiveData.
        viewModel.progressLiveData.value = 2
    }

    // Marks the lyric at the current play position; signs must stay in order
    private fun signLyric(item: AccompanyLyric?, position: Int) {
        // Lines must be signed top to bottom. A line is accepted only if the previous line is
        // signed and the player is strictly past that line's time. For example, previous at 3000
        // ms and current at 2500 ms is rejected.
        item ?: return
        if (item.hasSign) {
            return
        }
        if (position > 0) {
            val previous = viewModel.lyrics[position - 1]
            if (!previous.hasSign) {
                return
            }
            if (previous.time >= binding.playerView.currentPosition) {
                ToastUtil.toastText("必须大于上一句的开始时间")
                return
            }
        }
        if (position < viewModel.lyrics.size - 1) {
            for (index in position until viewModel.lyrics.size) {
                val it = viewModel.lyrics[index]
                if (it.hasSign) {
                    if (binding.playerView.currentPosition >= it.time) {
                        ToastUtil.toastText("不能大于下一句的开始时间")
                        return
                    }
                }
            }
        }
        item.time = binding.playerView.currentPosition
        item.hasSign = true
        // The last line runs to the end of the track, so with durationMs 180000 and time 170000
        // its duration is 10000. Otherwise the duration is the gap to the next line if that line
        // is signed, and is left unchanged if it is not.
        if (position == viewModel.lyrics.size - 1) {
            item.duration = viewModel.durationMs - item.time
        } else if (viewModel.lyrics[position + 1].hasSign) {
            item.duration = viewModel.lyrics[position + 1].time - item.time
        }
        // The previous line's duration is closed off at this line's start.
        if (position > 0) {
            val previous = viewModel.lyrics[position - 1]
            previous.duration = item.time - previous.time
        }
        // ApmSign receives a 1-based number, while setApmSign receives the 0-based position.
        binding.apmPlayLayout.setApmSign(position, ApmSign(position + 1, item.color))
        this.adapter.refreshItem(item)
        binding.completeButton.isEnabled = isAllSigned()
    }

    /**
     * Returns true for an empty list, which would also let submit through.
     */
    private fun isAllSigned() = viewModel.lyrics.all { it.hasSign }

    private fun cancelSign(item: AccompanyLyric?, position: Int) {
        item?.let {
            if (!it.hasSign) {
                return
            }
            // A time of -1 marks the line as unsigned, as in resetRecord. Its duration and the
            // neighbours' durations are left as they were.
            it.time = -1
            it.hasSign = false
            binding.apmPlayLayout.setSignPosition(position)
            it.let {
                this.adapter.refreshItem(it)
            }
        }
        // Recomputed even when the item was null, so the button stays consistent.
        binding.completeButton.isEnabled = isAllSigned()
    }

    private fun refreshPlayer() {
        val file = viewModel.accompanyFile
        // A missing accompaniment file leaves the player with a null path.
        binding.playerView.mVoiceUrl = file?.absolutePath
        binding.playerView.duration = viewModel.durationMs
        binding.apmPlayLayout.apply {
            setDuration(viewModel.durationMs)
            setVolumeList(viewModel.volumeList)
        }
    }

    private fun loadLyrics() {
        // onSupportVisible runs on every show, so the list is built only once to avoid duplicating
        // lines. The adapter is attached only in this branch.
        if (viewModel.lyrics.isEmpty()) {
            viewModel.songInfo?.songApmLyric?.let {
                for (i in it.indices) {
                    val lyric = AccompanyLyric(
                        ApmPalette.getColor(i),
                        it[i].lyric
                    )
                    viewModel.lyrics.add(lyric)
                }
                adapter.setNewData(viewModel.lyrics)
                binding.recyclerView.adapter = adapter
            }
        }
    }

    override fun onSeekProgress(progress: Float) {
        // Progress is passed to the player unchanged as a Float.
        binding.playerView.seekTo(progress)
    }

    override fun onSeekStart() {
        // Pausing when a seek starts keeps the position from moving while the user drags.
        binding.playerView.pause()
    }

    private fun resetRecord() {
        // Rewinds the shared progress to 0, clears the layout's signs and unsigns every line
        // including its duration, then redraws all rows.
        viewModel.progressLiveData.value = 0
        binding.apmPlayLayout.clearSigns()
        viewModel.lyrics.forEach {
            it.duration = 0
            it.time = -1
            it.hasSign = false
        }
        adapter.notifyDataSetChanged()
    }

    private fun sendStopRequest() {
        val request = PlayRequest(RequestStatus.STOP, 0)
        // The stop request is sent through the shared PlayHub engine under the "play_request" key
        // instead of directly to the player view.
        PlayHub.engine.post("play_request", request)
    }
}
