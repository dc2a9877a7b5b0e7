/*
 * Overlays bullet messages on the live room. Batches from the activity-scoped BulletViewModel are
 * handed to a BulletViewPresenter that draws into the fragment's root FrameLayout. Each non-empty
 * list posted to messages is passed to the presenter and then cleared in place, so the same list
 * object is drained rather than shown again.
 */
package cn.peldarel.tiaoyin.live.fragment.room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import app.bullet.BulletViewPresenter
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.FragmentLiveBulletBinding
import cn.peldarel.tiaoyin.live.viewmodel.BulletViewModel
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import app.network.HttpClient

class LiveBulletFragment : BaseFragment(){
	private val bulletService: LiveRoomApi =
		HttpClient.retrofit.create(LiveRoomApi::class.java)
	lateinit var mBulletViewModel: BulletViewModel
	lateinit var roomViewModel: RoomViewModel
	lateinit var mBinding: FragmentLiveBulletBinding

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?): View? {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_bullet, container, false)
		mBulletViewModel = ViewModelProvider(requireActivity()).get(BulletViewModel::class.java)
		roomViewModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
		// The layout root must be a FrameLayout, or this cast throws ClassCastException.
		val bulletViewPro = BulletViewPresenter(requireActivity(), mBinding.root as FrameLayout)
		mBulletViewModel.messages.observe(viewLifecycleOwner) { list ->
			if (list.isEmpty()) {
				return@observe
			}
			bulletViewPro.addBullets(list)
			list.clear()
		}
		// The presenter follows the view lifecycle. It resumes, pauses
		// and is destroyed along with the fragment's view.
		viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
			@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
			fun onResume() {
				bulletViewPro.resume()
			}

			@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
			fun onPause() {
				bulletViewPro.pause()
			}

			@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
			fun onDestroy() {
				bulletViewPro.destroy()
			}

		})
		return mBinding.root
	}
}
