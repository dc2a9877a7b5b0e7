/*
 * A fragment with two swipeable pages, an effect grid and a volume view, for choosing how a
 * recorded take is processed. onCreateView takes the activity-scoped PostViewModel and wraps it in
 * a SoundEffectViewModel fed with fileCallback. initView then restores the last effect index saved
 * for the current user, writes that effect type into the view model, and wires the volume view to
 * the same models and listener. Picking an effect notifies the listener, applies the effect, saves
 * the index and logs an event. stateViewModel, fileCallback and mIsHeadSetOn only take effect if
 * set before the view is created.
 */
package cn.peldarel.tiaoyin.gallery.activity

import cn.peldarel.bblib.stat.Statistics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel
import cn.peldarel.tiaoyin.gallery.databinding.SoundEditFragmentBinding
import cn.peldarel.tiaoyin.gallery.viewmodel.SoundEffectViewModel
import cn.peldarel.tiaoyin.gallery.widget.ItemSelectView
import cn.peldarel.tiaoyin.gallery.widget.PositionListener
import cn.peldarel.tiaoyin.gallery.widget.SelectItem
import cn.peldarel.tiaoyin.gallery.widget.VolumeChangeView
import cn.peldarel.tiaoyin.square.post.PostViewModel
import io.reactivex.functions.Consumer
import java.io.File
import app.kv.KvStore
import app.session.UserSession

class SoundEditFragment : BaseFragment() {

    var stateViewModel: StateViewModel? = null
    /**
     * Created in onCreateView. Reading it earlier throws, because it is lateinit.
     */
    lateinit var mSoundEffect: SoundEffectViewModel
        private set
    var fileCallback: Consumer<File>? = null

    /**
     * Headset state the host read at record end; when set, it is what the volume page shows.
     * The screens that mix the take themselves hear the picks through setOnSoundEditListener.
     */
    var mIsHeadSetOn: Boolean? = null
    private var mSoundEditListener: SoundEditListener? = null

    /**
     * The volume view copies the listener only in initView. A listener set later reaches effect
     * picks but not the volume page.
     */
    fun setOnSoundEditListener(listener: SoundEditListener?) {
        mSoundEditListener = listener
    }

    private lateinit var mViewModel: PostViewModel
    private lateinit var mBinding: SoundEditFragmentBinding
    private lateinit var mEffectView: ItemSelectView
    private lateinit var mVolumeChangeView: VolumeChangeView
    private lateinit var mList: List<SelectItem>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.sound_edit_fragment, container, false)
        mViewModel = ViewModelProvider(requireActivity()).get(PostViewModel::class.java)
        mSoundEffect = SoundEffectViewModel(mViewModel)
        mSoundEffect.setCallback(fileCallback)
        initView()
        return mBinding.root
    }

    private fun initView() {
        val canUseHifi = UserSession.user?.userBase?.bolUnlockWave ?: false
        // List position and effect type differ. Positions 0 to 5 carry types 0, 1, 3, 4, 11, 2, so
        // position 5 sets audioFilter to 2. Only the type 11 entry is flagged mustLogin.
        mList = listOf(
            SelectItem(
                getString(R.string.sound_effect_default),
                R.drawable.bg_yuansheng,
                type = 0
            ),
            SelectItem(
                getString(R.string.sound_effect_bathroom),
                R.drawable.bg_yushi,
                type = 1
            ),

            SelectItem(
                getString(R.string.sound_effect_garage),
                R.drawable.bg_juyuan,
                type = 3
            ),
            SelectItem(
                getString(R.string.sound_effect_king),
                R.drawable.bg_yx_gs,
                type = 4
            ),

            SelectItem(
                getString(R.string.sound_effect_hifi),
                R.drawable.icon_lc_yx_hifi_2,
                type = 11,
                mustLogin = true
            ),
            SelectItem(
                getString(R.string.sound_effect_hallway),
                R.drawable.bg_guangchang,
                type = 2
            )
        )
        val tabs = listOf("音效", "音量")
        mEffectView = ItemSelectView(requireActivity())
        mEffectView.userGridManager = true
        // The saved index is keyed per user id. A stored value of 6 or more, past the six entries,
        // falls back to position 0.
        val prevInx = KvStore.getInt("sound_effect_index" + UserSession.uid, 0)
        val inx = if (prevInx >= mList.size)
            0
        else
            KvStore.getInt("sound_effect_index" + UserSession.uid, 0)

        mEffectView.setData(
            mList,
            inx
        )
        // Seeds the filter with the restored type, so the view model holds an effect even if the
        // user never taps one.
        mViewModel.audioFilter = mList[inx].type
        // The view model's headset flag is overwritten only when the host supplied a value.
        mIsHeadSetOn?.let { mViewModel.mIsHeadsetOn = it }
        mVolumeChangeView = VolumeChangeView(requireContext())
        mVolumeChangeView.mSoundEditListener = mSoundEditListener
        mVolumeChangeView.mStateModel = stateViewModel
        mVolumeChangeView.mViewModel = mViewModel
        mVolumeChangeView.mSoundEffect = mSoundEffect

        // The same two view instances back the pages. The adapter only attaches and detaches them
        // and never creates new ones.
        val items = listOf(mEffectView, mVolumeChangeView)
        mBinding.viewPager.adapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view == obj
            }

            override fun getCount(): Int {
                return items.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(items[position])
                return items[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(items[position])
            }

            override fun getItemPosition(`object`: Any): Int {
                // Returning POSITION_NONE makes notifyDataSetChanged drop and re-add both pages.
                // The pick handler relies on this to rebuild them.
                return PagerAdapter.POSITION_NONE
            }
        }
        mEffectView.setOnItemClickListener(
            object : PositionListener {
                override fun onPositionChanged(poistion: Int) {
                    mBinding.viewPager.adapter?.notifyDataSetChanged()
                    // The listener hears the pick before mSoundEffect stores it in the view model.
                    mSoundEditListener?.onEffect(mList[poistion].type)
                    mSoundEffect.onEffect(mList[poistion].type)
                    // The position is saved, not the type, because the restore above indexes mList
                    // by it.
                    KvStore.putInt2("sound_effect_index" + UserSession.uid, poistion)
                    Statistics.onEvent(
                        "lz_effect",
                        hashMapOf("effect" to mList[poistion].title)
                    )
                }
            }
        )
        // Tab titles pair with items by index: effects first, volume second.
        mBinding.tabLayout.setViewPager(mBinding.viewPager, tabs.toTypedArray())
        // Syncs the volume view once its models and listener are in place.
        refreshVolumeView()
    }

    /**
     * 延迟 500ms 后把音轨文件交给音效模型处理
     */
    fun processAudioFiles(recordFile: File?, chordFile: File? = null, accompanyFile: File? = null) {
        // Needs the fragment's view to exist, since mBinding is lateinit. With a null recordFile
        // the delayed task does nothing.
        mBinding.root.postDelayed({
            recordFile?.let {
                mSoundEffect.updateFile(it, chordFile = chordFile, accompanyFile = accompanyFile)
            }
        }, 500)
    }

    fun refreshVolumeView() {
        // Valid only after initView has created mVolumeChangeView.
        mVolumeChangeView.refreshState()
    }

}
