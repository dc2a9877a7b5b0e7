/*
 * Runs the header of a live room: the room's data binding, a horizontal list of room users, a
 * volume bar for the host's mic, and a header that fades and narrows after the viewer follows.
 * Data comes from two activity-scoped view models and the shared LiveDataHub volume stream, and
 * each observer pushes the model back into the binding. onCreateView must run initView before
 * observeData, because status 3 refreshes the pager that initView creates. The fade runs at once
 * on a follow success, or ten seconds after follow state 4 shows the header.
 */
package cn.peldarel.tiaoyin.live.fragment.room

import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.LiveHeaderFragmentBinding
import cn.peldarel.tiaoyin.live.dialog.UserDialog
import cn.peldarel.tiaoyin.live.viewmodel.LiveHeaderViewModel
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import app.context.AppContext
import io.reactivex.Observable
import live.data.LiveDataHub
import live.data.MicUser
import app.network.HttpClient
import app.list.paging.PagingListHelper
import app.util.ToastUtil

class LiveHeaderFragment : BaseFragment() {
    private lateinit var binding: LiveHeaderFragmentBinding
    private lateinit var viewModel: LiveHeaderViewModel
    private lateinit var roomModel: RoomViewModel
    private lateinit var delegate: PagingListHelper<User>
    private val service = HttpClient.retrofit.create(LiveRoomApi::class.java)

    /**
     * gap70 is how far the header narrows after the fade, and gap16 is the negative left offset
     * that makes list avatars overlap.
     */
    private val gap70 = AppContext.application!!.resources.getDimensionPixelOffset(R.dimen.default_gap_70)
    private val gap16 =
        AppContext.application!!.resources.getDimensionPixelOffset(R.dimen.default_gap_16)

    /**
     * Kept as one instance so onDestroy can remove the exact callback that was posted.
     */
    private val fadeOutTask = Runnable { runFadeOut() }

    private fun observeData() {
        roomModel.liveRoom.observe(this.viewLifecycleOwner, Observer { onRoomChanged(it) })
        viewModel.status.observe(this.viewLifecycleOwner, Observer { onStateChanged(it) })
        roomModel.notifyCount.observe(this.viewLifecycleOwner, Observer { onFollowStateChanged(it) })
        LiveDataHub.volumes.observe(this.viewLifecycleOwner, Observer { onMicListChanged(it) })
    }

    private fun onRoomChanged(it: LiveRoom){
        viewModel.room = it
        binding.viewModel = viewModel
        // Volume updates are only applied while bolMic is 1, so the bar is reset here rather than
        // left at its last value.
        if (it.bolMic == 0) {
            binding.volumeProgress.setProgress(0)
        }
    }

    /**
     * Status 3 refreshes the user list, 2 means a follow succeeded, and 1 opens the host's profile
     * dialog; other values are ignored.
     */
    private fun onStateChanged(it: Int?) {
        if (it == 3) {
            delegate.doRefresh(false, false)
        } else if (it == 2) {
            fadeOutHeader()
            ToastUtil.postResToast(requireActivity(), R.string.live_follow_success)
        } else if (it == 1) {
            // Throws if the room or its user is null.
            val user = viewModel.room?.user!!
            UserDialog.newInstance(user).show(requireActivity().supportFragmentManager, "user")
        }
    }

    private fun onFollowStateChanged(it: Int?) {
        // Only count 4 is handled. The header is hidden in the viewer's own room, and otherwise
        // shown unless hasFollow is 1, so a missing user also shows it. With isSelf 0 and
        // hasFollow 0, the header shows and the fade is posted for ten seconds later.
        if (it == 4) {
            viewModel.showHeader = if (roomModel.liveRoom.value?.isSelf == 1) {
                false
            } else roomModel.liveRoom.value?.user?.userFollow?.hasFollow != 1
            binding.viewModel = viewModel

            if (viewModel.showHeader) {
                binding.root.postDelayed(fadeOutTask, 10000)
            }
        }
    }

    private fun onMicListChanged(it: List<*>) {
        // Matches the host's eyId as a string, so a null id becomes "null"; the cast throws if any
        // element is not a MicUser.
        val ml = it.filter { m -> (m as MicUser).userId == "${viewModel.room?.user?.userBase?.eyId}" }

        var volume = 0F
        // Only the first match is used, and the volume stays 0 unless the room's mic is on. toInt
        // truncates, so 37.8 becomes 37.
        if (ml.isNotEmpty()) {
            val micUser = ml[0] as MicUser
            if (roomModel.liveRoom.value?.bolMic == 1) {
                volume = micUser.volume
            }

        }
        binding.volumeProgress.setProgress(volume.toInt())
    }

    private fun fadeOutHeader() {
        // showHeader only turns false when the fade ends, so a call during the 300 ms fade still
        // restarts it.
        if (!viewModel.showHeader) {
            return
        }

        val aa = AlphaAnimation(1F, 0F)
        aa.duration = 300
        aa.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            // After the fade, the header shrinks from its current width by gap70 over 600 ms; for
            // example, 500 px becomes 500 minus gap70.
            override fun onAnimationEnd(animation: Animation?) {
                viewModel.showHeader = false
                binding.liveStateText.visibility = View.GONE

                // The same LayoutParams object is changed and reassigned on each frame so that the
                // layout is requested again.
                val layoutParams = binding.headerLayout.layoutParams
                val va = ObjectAnimator.ofInt(
                    binding.headerLayout.width,
                    binding.headerLayout.width - gap70
                )
                va.duration = 600
                va.addUpdateListener { animation ->
                    layoutParams.width = animation.animatedValue as Int
                    binding.headerLayout.layoutParams = layoutParams
                }
                va.start()
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        // Cancels any running animation before the new one starts.
        binding.liveStateText.clearAnimation()
        binding.liveStateText.startAnimation(aa)
    }

    private fun runFadeOut() {
        fadeOutHeader()

    }

    private fun onUserItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val user = adapter.getItem(position) as User
        UserDialog.newInstance(user).show(requireActivity().supportFragmentManager, "user")
    }

    private fun initView() {
        // The room may still be null here; the pager keeps this value and is not updated by later
        // room changes.
        val liveRoom: LiveRoom? = roomModel.liveRoom.value as LiveRoom?
        viewModel.room = liveRoom
        viewModel.bindLifecycle(this)
        binding.viewModel = viewModel

        val layoutManager = LinearLayoutManager(requireActivity())
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.roomList.layoutManager = layoutManager
        delegate = RoomUserPager(liveRoom, binding.roomList)
        val viewType = ViewTypeDelegate<User>()
        viewType.registerClassType(
            User::class.java,
            R.layout.item_live_header_user
        )
        delegate.setMultiTypeDelegate(viewType)
        delegate.setPreLoadNumber(0)
        delegate.adapter.setOnItemClickListener { adapter, view, position ->
            onUserItemClick(adapter, view, position)
        }

        binding.roomList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Each item after the first is pulled left by gap16 so that it overlaps the one
                // before.
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.left = -gap16
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.live_header_fragment,
            container,
            false
        )
        // Both models are scoped to the activity, so their state is shared with the activity's
        // other fragments.
        roomModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        viewModel =
            ViewModelProvider(requireActivity()).get(LiveHeaderViewModel::class.java)

        initView()
        observeData()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending fade from running after the fragment is destroyed.
        binding.root.removeCallbacks(fadeOutTask)
    }

    /**
     * Loads the room's users page by page, using zId 0 when no room was given.
     */
    private inner class RoomUserPager(
        private val room: LiveRoom?,
        view: CommonRecyclerView
    ) : PagingListHelper<User>(view) {

        override fun requestLoadMore(page: IPage<out User>): Observable<out IPageWapper<out User>?>? {
            // The page key and value are sent as one map entry; the call throws if either is null.
            return service.userList(room?.zId ?: 0, mapOf(page.pageKey!! to page.pageValue!!))
        }

        override fun requestRefresh(): Observable<out IPageWapper<out User>?>? {
            // A refresh requests the first page with no paging parameters.
            return service.userList(room?.zId ?: 0)
        }
    }
}
