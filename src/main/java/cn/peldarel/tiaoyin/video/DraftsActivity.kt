/*
 * Lists stored drafts of two kinds, video posts and song drafts, and lets the user resume, send,
 * publish or delete them. DraftManager is the source of the list: it is read on create, after each
 * resume and on every VIDEO_POST_DONE or VIDEO_POST_FAIL bus event. A deletion removes the entry
 * from storage first and then from the adapter. While the screen is paused, a STOP request
 * silences any voice playback started from it.
 */
package cn.peldarel.tiaoyin.video

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.BaseDraftData
import cn.peldarel.tiaoyin.common.bean.PostVideoData
import cn.peldarel.tiaoyin.common.bean.song.PostSongDraft
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.activity.record.reply.PostSongRequest
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.video.databinding.ActivityDraftsBinding
import cn.peldarel.tiaoyin.video.databinding.HeaderDraftBinding
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import draft.DraftManager
import app.rx.bindToLifecycle2
import app.post.PostVideoQueue
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/video/drafts")
class DraftsActivity : BaseActivity() {

    lateinit var mBinding: ActivityDraftsBinding
    private val mAdapter = CommonRecyclerViewAdapter<BaseDraftData>()
    private val layoutManager = LinearLayoutManager(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupRecycler must run before the first loadDrafts, so the adapter and view types are in
        // place when data arrives.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_drafts)
        setupRecycler()
        loadDrafts()
        // Registration lets the bus call submitDone, and onDestroy undoes it.
        RxBus.get().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.get().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // The STOP request carries no URL, so it does not target one draft's audio.
        PlayHub.engine.post("play_request", PlayRequest(RequestStatus.STOP, 0))
    }

    override fun onResume() {
        super.onResume()
        // Posting to the decor view defers the reload until after layout. On first launch the list
        // is therefore loaded twice, once in onCreate and once here.
        window.decorView.post {
            loadDrafts()
        }
    }

    private fun loadDrafts() {
        // Replaces the whole list, so positions captured before a reload can point at different
        // drafts afterwards.
        mAdapter.setNewData(DraftManager.getDrafts())
    }

    private fun deleteDraft(draftData: BaseDraftData) {
        // Removes the draft from storage by its draftKey first, then from the visible list, so a
        // later reload does not bring it back.
        DraftManager.delete(draftData.draftKey)
        mAdapter.removeItem(draftData)
    }


    @Subscribe(tags = [Tag("VIDEO_POST_DONE"), Tag("VIDEO_POST_FAIL")], thread = EventThread.MAIN_THREAD)
    fun submitDone(postVideoData: PostVideoData) {
        loadDrafts()
    }

    @SuppressLint("CheckResult")
    fun setupRecycler() {
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = mAdapter
        mBinding.lifecycleOwner = this

        //multi type
        val multiTypeDelegate = ViewTypeDelegate<BaseDraftData>()
        // The row layout is chosen by the item's class, so only PostVideoData and PostSongDraft
        // items get a layout.
        multiTypeDelegate.registerClassType(PostVideoData::class.java, R.layout.item_draft)
        multiTypeDelegate.registerClassType(PostSongDraft::class.java, R.layout.item_song_draft)
        mAdapter.multiTypeDelegate = multiTypeDelegate

        mAdapter.addChildClickId(R.id.edit)
        mAdapter.addChildClickId(R.id.send)

        //header
        val headBinding = HeaderDraftBinding.inflate(LayoutInflater.from(this))
        mAdapter.addHeaderView(headBinding.root)

        // Only the edit and send ids registered above reach this listener.
        mAdapter.setOnItemChildClickListener { baseAdapter, view, position ->
            when (view.id) {
                R.id.edit -> {
                    // The cast assumes that edit belongs only to song draft rows. An edit on any
                    // other item type would throw here.
                    val postDraft = mAdapter.getItem(position) as PostSongDraft
                    // type 1 is published right away after a confirmation, the others open an editor
                    when(postDraft.songType) {
                        1 ->  {
                            val message = "确认发布接唱${postDraft.songInfo?.songName}-${postDraft.songInfo?.singerName}吗"
                            DialogHelper.showMessageDialog(this, message, Runnable {
                                // The draft is deleted only after a successful publish. On error
                                // the stack trace is printed and the draft stays in the list.
                                PostSongRequest(this, postDraft.from).publish(postDraft.toSongPost()).bindToLifecycle2(this).subscribe({
                                    deleteDraft(postDraft)
                                }, {
                                    it.printStackTrace()
                                }, {})
                            })
                        }
                        2 -> {
                            SongRouter.recordDraft(this, postDraft)
                        }
                        3 -> {
                            SongRouter.postChorusDraft(this, postDraft)
                        }
                        4 -> {
                            SongRouter.joinChorusDraft(this, postDraft)
                        }
                        else -> {
                            // Unlisted song types still open the record editor, this time with the
                            // draft's from value as well.
                            SongRouter.recordDraft(this, postDraft, postDraft.from)
                        }
                    }
                }
                R.id.send -> {
                    val postVideoData = mAdapter.getItem(position) as PostVideoData
                    // Queues the video for posting without removing it here. The list changes once
                    // the bus reports the post as done or failed.
                    PostVideoQueue.enqueue(postVideoData)
                }
            }
        }
        // A tap on a song draft resumes it by type, with type 1 opening the reply editor instead
        // of publishing. A tap on a video draft does nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val draft = mAdapter.getItem(position)
            if (draft is PostSongDraft) {
                when(draft.songType) {
                    1 -> {
                        SongRouter.replyDraft(this, draft)
                    }
                    2 -> {
                        SongRouter.recordDraft(this, draft)
                    }
                    3 -> {
                        SongRouter.postChorusDraft(this, draft)
                    }
                    4 -> {
                        SongRouter.joinChorusDraft(this, draft)
                    }
                    else -> {
                        SongRouter.recordDraft(this, draft, draft.from)
                    }
                }

            }
        }
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            val items = arrayOf(getString(R.string.delete))
            // The draft is taken at the long press: a reload while the dialogs are open moves positions.
            val data = mAdapter.data[position]
            // The dialog has a single delete entry, so any choice leads to the confirmation step.
            DialogHelper.showListDialog(this, arrayListOf(*items)) { listAdapter, itemView, which ->
                DialogHelper.showMessageDialog(this, getString(R.string.delete_any_tip), Runnable {
                    deleteDraft(data as BaseDraftData)
                })
            }
            // Returning true marks the long press as handled.
            return@setOnItemLongClickListener true
        }
    }

}
