/*
 * Runs the title area of a record screen: it binds click handlers on the content view, loads hot
 * song tags into a horizontal list, and opens router screens (upload, tag pick, more, search)
 * whose returned song is handed to the host through setSong. A result carries either a SongInfo or
 * a SongTagInfo wrapping a song and a tag; the song's source is set (0, or 2 for search) before
 * hand-off, and a returned tag replaces currentTag so the next more dialog opens with it.
 * stateViewModel should be assigned before the tone button is clicked or the more popup is first
 * built, since both read it. Clicked tag ids are kept most-recent-first in the key-value store.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.song

import popup.MorePopWindow
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.SongTag
import cn.peldarel.tiaoyin.common.bean.SongTagInfo
import cn.peldarel.tiaoyin.common.router.GalleryRouter
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.service.SongService
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.CoverUpDialog
import cn.peldarel.tiaoyin.gallery.activity.TagNewFlagHelper
import cn.peldarel.tiaoyin.gallery.activity.record.base.RecordFragmentHost
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsView
import app.network.HttpClient
import app.util.ToastUtil
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import app.kv.KvStore
import cn.peldarel.bblib.stat.Statistics
@SuppressLint("CheckResult")
class SongRecordTitle(
        baseFragmentWithSongRecordTitle: RecordFragmentHost,
        private val contentView: View
) {
    private val fragment: RecordFragmentHost = baseFragmentWithSongRecordTitle
    /**
     * Last tag clicked in the hot list or returned by a router screen; passed to the more dialog
     * and null until one of those happens.
     */
    private var currentTag: SongTag? = null
    /**
     * Created once per title; used only for the hot tag request.
     */
    private val topicService: SongService = HttpClient.retrofit.create(SongService::class.java)
    /**
     * Context and activity are read once at construction and reused by every handler.
     */
    private val context: Context = fragment.requireContext()
    private val activity: Activity = fragment.getHostActivity()
    /**
     * Read by the tone handler, which asserts it non-null, and captured once by the more popup; if
     * still null when the popup is built, the popup gets a fresh StateViewModel that nothing else
     * observes.
     */
    var stateViewModel: StateViewModel? = null
    /**
     * Key-value store key for the clicked tag ids, kept as a comma-terminated list such as "5,3,".
     */
    private val clickTagKey = "click_tag"

    // Created on first use and shared by both "more" buttons
    private val morePop by lazy {
        // The first callback asks the host to start recording; the second opens the song upload
        // screen.
        MorePopWindow(activity, stateViewModel ?: StateViewModel(), { fragment.onRecordStart() }) {
            // The upload screen hands back the uploaded song.
            GalleryRouter.startSongUpload(activity as BaseActivity).subscribe({ result ->
                val data = result.data
                // Unlike the other router results, no result code is checked here; any SongInfo or
                // SongTagInfo data is applied with source 0.
                if (data is SongInfo) {
                    data.source = 0
                    fragment.setSong(data)
                } else if (data is SongTagInfo) {
                    val song = data.song
                    song?.source = 0
                    fragment.setSong(song)
                }
            }, this::onMoreError)
        }
    }

    /**
     * Each lookup is null-safe, so a layout without one of these buttons simply skips it; hot tags
     * are set up last.
     */
    init {
        contentView.findViewById<View>(R.id.more_sing_same)?.setOnClickListener(this::showMorePopup)
        contentView.findViewById<View>(R.id.record_more)?.setOnClickListener(this::showMorePopup)
        contentView.findViewById<View>(R.id.tone_sing_same)?.setOnClickListener(this::onToneSingSameClick)
        contentView.findViewById<View>(R.id.tone)?.setOnClickListener(this::onToneClick)
        contentView.findViewById<View>(R.id.cover_up)?.setOnClickListener { onCoverUpClick() }
        setupHotTags()
    }

    private fun onToneSingSameClick(view: View) {
        // Asserts that the chords view exists; the clicked button becomes its pitch target.
        val chordsView = contentView.findViewById<ChordsView>(R.id.chords_view)!!
        chordsView.setPitchTarget(view)
    }

    private fun onToneClick(view: View) {
        val chordsView = contentView.findViewById<ChordsView>(R.id.chords_view)!!
        // The tone button only acts in record mode 1.
        if (stateViewModel!!.recordMode == 1) {
            chordsView.setPitchTarget(view)
        }
    }

    private fun onCoverUpClick() {
        // The chord layout must exist. The host is dismissed before the dialog is shown in its
        // child fragment manager under the tag "cover", and only post type 1 gives the dialog the
        // chord layout as its top view.
        val topView = contentView.findViewById<View>(R.id.chord_layout)!!
        fragment.dismiss()
        val coverUpDialog = CoverUpDialog().setSourceType(0)
        if (fragment.getPostViewModel().type == 1) {
            coverUpDialog.setTopView(topView)
        }
        coverUpDialog.show(fragment.getChildFragmentManager(), "cover")
        Statistics.onEvent("lc_cover")
    }

    /**
     * Moves the tag to the front of the stored comma-separated list of clicked tags.
     */
    private fun saveRecentTag(inputText: String) {
        // Empty input leaves the stored list untouched.
        if (TextUtils.isEmpty(inputText)) {
            return
        }
        val recentTagList = KvStore.getString(clickTagKey, "") as String
        // Example: stored "5,3," splits to ["5","3",""] and the trailing empty entry is dropped,
        // giving ["5","3"]; an empty store yields an empty list and takes the else branch.
        val list = recentTagList.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().toMutableList()

        if (list.size > 0) {
            // Example: clicking "3" removes it from index 1, then it is inserted at the front,
            // giving ["3","5"], saved as "3,5,".
            for (m in list.indices) {
                if (inputText == list[m]) {
                    list.removeAt(m)
                    break
                }
            }
            list.add(0, inputText)

            val sb = StringBuilder()
            for (i in list.indices) {
                sb.append(list[i] + ",")
            }
            KvStore.putString2(clickTagKey, sb.toString())
        } else {
            // First entry is written with a trailing comma to keep the same format.
            KvStore.putString2(clickTagKey, "$inputText,")
        }
    }

    private fun setupHotTags() {
        // Search clicks are bound only when the search view exists.
        contentView.findViewById<View>(R.id.search)?.let { searchView ->
            RxView.clicks(searchView).subscribe { onSearchClick() }
        }

        // Without the list view, the more button and the tag item clicks below are not bound
        // either.
        val listView = contentView.findViewById<RecyclerView>(R.id.list_view) ?: return

        // Built but not used; the list below uses a horizontal LinearLayoutManager
        ChipsLayoutManager.newBuilder(context)
            .setOrientation(1)
            .setRowStrategy(1)
            .setScrollingEnabled(true)
            .build()

        val layoutManager = LinearLayoutManager(context)

        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        val adapter = CommonRecyclerViewAdapter<SongTag>()
        // The adapter is filled in the response callback and attached below; the same adapter
        // instance is used, so the list shows the tags whichever happens first.
        topicService.getSongTopicTag()
            .subscribe(
                { topictag ->
                    if (topictag.hasError) {
                        // A server-reported error only shows its user message; list visibility is
                        // left as it was.
                        ToastUtil.postTextToast(context, topictag.error.usermsg)
                        return@subscribe
                    }
                    // A missing tag list hides the list, while a tag list with no tags still shows
                    // it, empty.
                    if (topictag.topic?.tagList == null) {
                        listView.visibility = View.GONE
                    } else {
                        topictag.topic?.tagList?.tag?.let { tags ->
                            for (tag in tags) {
                                TagNewFlagHelper.updateNewFlag(tag)
                            }
                            // New flags are updated for every tag, but at most four are shown.
                            // Example: 6 tags show the first 4; 2 tags show both.
                            adapter.setNewData(tags.subList(0, tags.size.coerceAtMost(4)))
                        }
                        listView.visibility = View.VISIBLE
                    }
                }
                ,
                this::onTopicError
            )
        listView.adapter = adapter
        listView.layoutManager = layoutManager
        val delegate = ViewTypeDelegate<SongTag>()
        // One view type: every SongTag uses the hot tag item layout.
        delegate.registerClassType(SongTag::class.java, R.layout.item_splay_hot_tags)
        adapter.setMultiTypeDelegate(delegate)
        // The more button is required here. Its lookup result is asserted non-null.
        RxView.clicks(contentView.findViewById<View>(R.id.more)!!).subscribe { onMoreButtonClick() }
        adapter.setOnItemClickListener { _, _, position -> onHotTagClick(adapter, position) }
    }

    private fun onMoreButtonClick() {
        openMoreDialog()
    }

    private fun onHotTagClick(adapter: CommonRecyclerViewAdapter<SongTag>, position: Int) {
        // The clicked tag is marked read, selected and clicked, its id is moved to the front of
        // the recent list, and its row is redrawn.
        val tag = adapter.getItem(position) as SongTag
        currentTag = tag
        TagNewFlagHelper.markTagRead(tag, 1)
        currentTag?.isSelected = true
        currentTag?.let {
            it.isSelected = true
            saveRecentTag(it.tagId.toString())
        }
        currentTag?.isClicked = true

        adapter.notifyItemChanged(position)
        // Recording is finished on the host before the tag screen opens with the clicked tag and
        // the current song.
        fragment.onRecordFinish()
        SongRouter.selectSongTag(activity as BaseActivity, adapter.getItem(position) as SongTag, fragment.getSongInfo2())
            .subscribe(
                { result ->
                    if (result.code == -1) {
                        val data = result.data
                        if (data is SongInfo) {
                            data.source = 0
                            fragment.setSong(data)
                        } else if (data is SongTagInfo) {
                            val song = data.song
                            song?.source = 0
                            fragment.setSong(song)
                            currentTag = data.tag
                        }
                    }
                }
                ,
                this::onTagError
            )
    }

    @SuppressLint("CheckResult")
    private fun openMoreDialog() {
        // currentTag may be null here if no tag has been picked or returned yet.
        SongRouter.songMore(activity as BaseActivity, currentTag, fragment.getSongInfo2())
            .subscribe(
                { result ->
                    if (result.code == -1) {
                        val data = result.data
                        if (data is SongInfo) {
                            data.source = 0
                            fragment.setSong(data)
                        } else if (data is SongTagInfo) {
                            val song = data.song
                            song?.source = 0
                            fragment.setSong(song)
                            currentTag = data.tag
                        }
                    }
                }
                ,
                this::onMoreError
            )
        // Logged as soon as the dialog is requested, whatever its result.
        Statistics.onEvent("lc_ch_more")
    }

    private fun onSearchClick() {
        // Uses the context, not the activity, so the context must be a BaseActivity.
        SongRouter.searchSongs(context as BaseActivity)
            .subscribe(
                { result ->
                    if (result.code == -1) {
                        val data = result.data
                        if (data is SongInfo) {
                            // Source 2 marks a song picked from search; the other pickers use 0.
                            data.source = 2
                            fragment.setSong(data)
                        } else if (data is SongTagInfo) {
                            val song = data.song
                            song?.source = 2
                            fragment.setSong(song)
                            currentTag = data.tag
                        }
                    }
                }
                ,
                this::onSearchError
            )
        Statistics.onEvent("lc_search")
    }

    private fun showMorePopup(view: View) {
        // The popup is anchored below whichever more button was clicked.
        morePop.showAsDropDown(view)
    }

    fun refreshTagStates() {
        // Does nothing when the list view is missing or its adapter is not yet attached; otherwise
        // recomputes new flags for the shown tags and redraws them all.
        val listView = contentView.findViewById<RecyclerView>(R.id.list_view) ?: return
        val adapter = listView.adapter as CommonRecyclerViewAdapter<SongTag>? ?: return
        adapter.data.forEach { tag ->
            TagNewFlagHelper.updateNewFlag(tag)
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Router and request failures are only printed; no state or UI changes.
     */
    private fun onTagError(e: Throwable) {
        e.printStackTrace()
    }

    private fun onMoreError(e: Throwable) {
        e.printStackTrace()
    }

    private fun onSearchError(e: Throwable) {
        e.printStackTrace()
    }

    private fun onTopicError(e: Throwable) {
        e.printStackTrace()
    }
}
