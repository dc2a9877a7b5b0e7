/*
 * Lists a user's Apm recordings and lets each row play or pause its voice track through PlayHub.
 * togglePlay holds currentApm so that only one row is marked playing: starting another row first
 * clears the flag on the previous one and redraws it. Each tap redraws the tapped row and posts
 * PLAY or PAUSE with that item's single URL. Destroying the view posts a pause, so audio does not
 * outlive the list.
 */
package cn.peldarel.tiaoyin.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.paging.PagingListHelper
import app.network.HttpClient
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.Apm
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ProfileApmListFragmentBinding

class ProfileApmFragment : BaseFragment() {
    private lateinit var mBinding: ProfileApmListFragmentBinding
    private var uId = ""
    private val service = HttpClient.retrofit.create(UserService::class.java)
    private val adapter = CommonRecyclerViewAdapter<Apm>()
    /**
     * The item most recently tapped, whether it is now playing or paused.
     */
    private var currentApm: Apm? = null
    private fun initView() {
        val typeDelegate = ViewTypeDelegate<Apm>()
        typeDelegate.registerClassType(Apm::class.java, R.layout.item_apm_list)
        adapter.setMultiTypeDelegate(typeDelegate)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.adapter = adapter
        adapter.addChildClickId(R.id.play)

        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as Apm
            if (view.id == R.id.play) {
                togglePlay(item, position)
            }
        }
    }

    /**
     * Example: A is playing at index 0 and B at index 2 is tapped, so A is set to false and row 0
     * redrawn, then B flips to true and PLAY is posted with B's URL; tapping B again flips it back
     * and posts PAUSE.
     */
    private fun togglePlay(data:Apm, position: Int) {
        if (currentApm != null && currentApm != data) {
            currentApm?.isPlaying = false
            // indexOf uses equality; it gives -1 when the old item is no longer in the data, and
            // then the redraw is skipped.
            val idx = adapter.data.indexOf(currentApm)
            if(idx >=0 && idx < adapter.itemCount) {
                adapter.notifyItemChanged(idx + adapter.headerLayoutCount)
            }
        }
        currentApm = data
        val playing = !data.isPlaying
        data.isPlaying = playing
        // Adapter rows include headers, so the data index is shifted by the header count.
        adapter.notifyItemChanged(position + adapter.headerLayoutCount)
        val urls = ArrayList<String>()
        urls.add(data.apmVoiceUrl)
        PlayHub.engine.post(
            "play_request",
            PlayRequest(
                status = if (playing) RequestStatus.PLAY else RequestStatus.PAUSE,
                track = 0,
                urls = urls,
                activity = activity as BaseActivity
            )
        )
    }

    private lateinit var mDelegate: PagingListHelper<Apm>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.profile_apm_list_fragment, container, false)
        // A missing argument leaves uId as "".
        uId = requireArguments().getString("uId") ?: ""
        initView()
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // pause playback when the view goes away
        PlayHub.engine.post("play_request", PlayRequest(RequestStatus.PAUSE, 0))
    }

    companion object
}
