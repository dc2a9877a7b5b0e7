/*
 * Hosts a song-picking panel for a live room: a tabbed pager of song-list pages plus a search box
 * whose results replace the tabs while searching. Callers build it through newInstance, which
 * stores a JSON array of chart items and a room id in the arguments. onCreateView inflates the
 * binding and wires the listeners, then onViewCreated parses those arguments and builds the pages.
 * Search results, add and collect requests go through a Retrofit LiveService. The activity-scoped
 * LiveViewModel supplies the room and role state.
 */
package cn.peldarel.tiaoyin.live.ktv

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.network.HttpClient
import app.util.GsonUtils
import app.util.KeyboardUtil
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.KtvSong
import cn.peldarel.tiaoyin.common.bean.KtvTopItem
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.KtvTopLayoutBinding
import cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel

class KtvTopFragment : BaseFragment() {

    /**
     * Copied into each page when onViewCreated builds it, so it must be assigned before then for
     * the pages to receive it; it is also passed to the voice request in addSong.
     */
    var callback: ((Boolean) -> Unit)? = null
    private var listVisible = false
    /**
     * Parsed from the "data" argument; each entry becomes one extra tab after the two fixed ones.
     */
    private var topItems: Array<KtvTopItem>? = null

    private lateinit var binding: KtvTopLayoutBinding
    private lateinit var liveViewModel: LiveViewModel
    private var songService = HttpClient.retrofit.create(LiveService::class.java)

    private val songAdapter = CommonRecyclerViewAdapter<KtvSong>()

    /**
     * Parallel lists: titles[i] labels the page fragments[i]; both are cleared and refilled in
     * onViewCreated.
     */
    private val fragments = ArrayList<BaseFragment>()
    private val titles = ArrayList<String>()

    /**
     * Reads the outer lists on every call, so page count and content follow whatever onViewCreated
     * put there.
     */
    private inner class TopPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): BaseFragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        // Returning POSITION_NONE makes ViewPager treat every page as changed on
        // notifyDataSetChanged and recreate it.
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

    /**
     * Used by the cancel button: empties the text and results, then restores the tab view.
     */
    private fun clearSearch() {
        binding.search.setText(null)
        songAdapter.setNewData(null)
        setListVisible(false)
    }

    private fun initView() {

        // Gaining focus shows the results list; losing focus does not hide it, only clearSearch
        // does.
        binding.search.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setListVisible(true)
            }
        }
        binding.search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // 0 and 3 are EditorInfo.IME_ACTION_UNSPECIFIED and IME_ACTION_SEARCH, covering
                // hardware Enter and the keyboard's search key.
                if (actionId == 0 || actionId == 3) {
                    val keyword = binding.search.text.toString().trim()
                    if (!keyword.isBlank()) {
                        search(keyword)
                        return true
                    }
                }
                // Returning false for a blank keyword or another action leaves the event to the
                // default editor handling.
                return false
            }
        })

        // Scoped to the activity, so this fragment sees the same room state as the activity's
        // other fragments.
        liveViewModel = ViewModelProvider(requireActivity())[LiveViewModel::class.java]

        binding.searchList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val delegate = ViewTypeDelegate<KtvSong>()
        delegate.registerClassType(KtvSong::class.java, R.layout.item_top_song)
        songAdapter.setMultiTypeDelegate(delegate)

        binding.searchList.adapter = songAdapter

        // Only views registered here reach the child click listener below.
        songAdapter.addChildClickId(R.id.btn_add)
        songAdapter.addChildClickId(R.id.btn_collect)
        songAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btn_add) {
                addSong(adapter.getItem(position) as KtvSong)
            } else if (view.id == R.id.btn_collect) {
                collectSong(adapter.getItem(position) as KtvSong)
            }
        }
        // Clears only the text; the results list and the hidden tabs stay as they are.
        RxView.clicks(binding.iconClear).subscribe {
            binding.search.setText(null)
        }

        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.iconClear.visibility = if (s == null || s.isBlank()) View.GONE else View.VISIBLE
            }

        })
        RxView.clicks(binding.cancelSearch).subscribe {
            clearSearch()
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Only the first two pages are refreshed each time they are selected; chart pages
                // at index 2 and up keep their loaded data.
                if (position <= 1) {
                    fragments[position].refresh()
                }
            }

        })
    }

    private fun addSong(song: KtvSong) {
        // On success marks the song as selected locally and redraws only its row, without
        // reloading the list.
        val addSongResult = { data: CommonData ->
            if (data.hasError) {
                ToastUtil.toastText(data.error.usermsg)
            } else {
                song.bolSelected = 1
                songAdapter.refreshItem(song)
            }
        }
        // Role status 0 means the user has no mic yet and must request one first
        if (liveViewModel.roomViewModel?.ktvInfo?.value?.roleStatus == 0) {
            DialogHelper.showMessageTwoButtonDialog(requireContext(), getString(R.string.ktv_add_song_tip), {
                liveViewModel.bottomViewModel?.requestVoiceWithTips(requireActivity(), callback)
            })
        } else {

            // The room id comes from the view model's current live room, not from the "zId"
            // argument.
            songService.addSong(liveViewModel.roomViewModel!!.liveRoom.value!!.zId, song.songId)
                    .subscribe(addSongResult) { e ->
                        e.printStackTrace()
                    }
        }
    }

    /**
     * Sends the opposite of the current flag: bolCollect 1 sends 0, any other value sends 1.
     */
    private fun collectSong(song: KtvSong) {
        var collectStatus = 1
        if (song.bolCollect == 1) {
            collectStatus = 0
        }

        // Fixed copy of the status that was sent, written back to the song only after the server
        // accepts it.
        val finalCollectStatus = collectStatus
        songService.collectSong(liveViewModel.roomViewModel!!.liveRoom.value!!.zId, song.songId, collectStatus)
                .subscribe({ data ->

                    if (data.hasError) {
                        ToastUtil.toastText(data.error.usermsg)
                    } else {
                        song.bolCollect = finalCollectStatus
                        songAdapter.refreshItem(song)
                    }
                }) { e ->
                    e.printStackTrace()
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The binding must exist before initView, which reads binding views throughout.
        binding = DataBindingUtil.inflate(inflater, R.layout.ktv_top_layout, container, false)
        initView()

        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null or blank argument leaves topItems null.
        val data = requireArguments().getString("data")
        if (!data.isNullOrBlank()) {
            topItems = GsonUtils.fromJson(data, Array<KtvTopItem>::class.java)
        }

        titles.clear()
        fragments.clear()
        titles.add(getString(R.string.ktv_mycollectlist))
        // Page kinds are chosen by the first argument: 0 for the tab titled by ktv_mycollectlist,
        // 1 for ktv_myplaylist, 2 for each chart item below.
        fragments.add(KtvTopListFragment.newInstance(0, null, requireArguments().getLong("zId")).apply {
            this.setResultCallback(callback)
        })

        titles.add(getString(R.string.ktv_myplaylist))
        fragments.add(KtvTopListFragment.newInstance(1, null, requireArguments().getLong("zId")).apply {
            this.setResultCallback(callback)
        })
        // One type-2 page per chart item, so three items give five tabs in total.
        topItems!!.forEach {
            titles.add(it.topName)
            fragments.add(KtvTopListFragment.newInstance(2, it, requireArguments().getLong("zId")).apply {
                this.setResultCallback(this@KtvTopFragment.callback)
            })
        }
        binding.viewPager.adapter = TopPagerAdapter(childFragmentManager)
        binding.tabLayout.setScrollX(0)
        // Keeps every page alive, so switching tabs does not destroy a page or its loaded list.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setViewPager(binding.viewPager, titles.toTypedArray())
        // Opens on index 2, the first chart tab after the two fixed pages.
        binding.tabLayout.currentTab = 2
    }

    /**
     * On success hides the keyboard and shows the songs; on a server error or a failed request the
     * list is emptied, and only a server error shows a toast.
     */
    private fun search(keyword: String) {
        songService.searchSong(keyword)
                .subscribe({ data ->
                    if (!data.hasError) {
                        KeyboardUtil.hideKeyboard(binding.search)
                        songAdapter.setNewData(data.songList.song)
                    } else {
                        songAdapter.setNewData(null)
                        ToastUtil.toastText(data.error.usermsg)
                    }
                }) { e ->
                    e.printStackTrace()
                    songAdapter.setNewData(null)
                }
    }

    /**
     * Swaps between the two modes: results list with a cancel button, or tab strip with pager;
     * hiding also hides the keyboard.
     */
    private fun setListVisible(bolShow: Boolean) {
        listVisible = bolShow
        if (bolShow) {
            binding.searchList.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.GONE
            binding.viewPager.visibility = View.GONE
            binding.cancelSearch.visibility = View.VISIBLE
        } else {
            binding.searchList.visibility = View.GONE
            binding.tabLayout.visibility = View.VISIBLE
            binding.viewPager.visibility = View.VISIBLE
            binding.cancelSearch.visibility = View.GONE
            KeyboardUtil.hideKeyboard(binding.search)
        }
    }

    companion object Factory {
        /**
         * The chart list is stored as a JSON string and read back by onViewCreated, together with
         * zId, which each page receives.
         */
        fun newInstance(topList: Array<KtvTopItem>, zId: Long): KtvTopFragment {
            return KtvTopFragment().apply {
                arguments = Bundle().apply {
                    putString("data", GsonUtils.toJson(topList))
                    putLong("zId", zId)
                }
            }
        }
    }
}
