/*
 * Shows a bottom-anchored dialog listing a song's accompaniments and reports the chosen one to a
 * callback. The singleton holds currentSId, accompanyList and currentDialog, which carry state
 * across calls. showWithCache can fetch the list with no UI: it auto-selects and pre-caches the
 * first entry, then stores the list. A later call for the same song and the same live dialog only
 * replays the current selection. show reuses that stored list or fetches a new one, and tapping a
 * row plays its audio on track 0 until the dialog is dismissed.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.song

import io.reactivex.functions.Consumer
import app.accompany.AccompanyLikeManager
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import audio.cache.AccompanyAudioCache
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.song.Accompany
import cn.peldarel.tiaoyin.common.service.ApmService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.DialogSelectAccompanyBinding
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import app.rx.bindToLifecycle2
import app.rx.bindUntilEvent2
import app.network.HttpClient
import app.util.ToastUtil

object SelectAccompanyDialog {

    /**
     * Created once, on first use of the object, and shared by both loading paths.
     */
    private val apmService: ApmService = HttpClient.retrofit.create(ApmService::class.java)

    /**
     * Set only by show, and only when a dialog was actually created; showWithCache compares its
     * owner activity, and the destroy hook clears it.
     */
    private var currentDialog: Dialog? = null
    /**
     * Written only by a successful showWithCache fetch; show reuses it without a network call when
     * currentSId still matches.
     */
    private var accompanyList: List<Accompany>? = null
    /**
     * Song the cached state belongs to; -1 marks no valid cache, and each load failure resets it
     * so the next call fetches again.
     */
    private var currentSId: Long = -1L

    /**
     * Builds and shows the dialog at once, so on a fresh fetch the list and the auto-selected
     * callback arrive after the dialog is already visible.
     */
    @SuppressLint("CheckResult")
    fun show(
        activity: BaseActivity,
        parent: ViewGroup,
        sId: Long,
        specifiedAccompany: Accompany?,
        onSelectAccompany: (Accompany?) -> Unit
    ) {
        if (activity.isDestroyed || activity.isFinishing) return

        val binding = DataBindingUtil.inflate<DialogSelectAccompanyBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_select_accompany,
            parent,
            false
        )

        val adapter = CommonRecyclerViewAdapter<Accompany>().apply {
            setMultiTypeDelegate(ViewTypeDelegate<Accompany>().apply {
                registerClassType(
                    Accompany::class.java,
                    R.layout.item_select_accompany
                )
            })
        }

        // 数据加载
        val cached = accompanyList
        // Example: after showWithCache(7) succeeds, show(7) lists the stored items with their
        // selected flags intact, while show(8) fetches.
        if (currentSId == sId && cached != null && cached.isNotEmpty()) {
            adapter.setNewData(cached.toMutableList())
        } else {
            // The preferred accompaniment id is sent only when it belongs to this song; otherwise
            // 0 is sent.
            val apmId = specifiedAccompany?.takeIf { it.sId == sId }?.apmId ?: 0L
            apmService.songApmList(sId, apmId).bindToLifecycle2(activity)
                .subscribe(
                    { flow ->
                        if (flow.hasError) {
                            ToastUtil.toastText(flow.error.usermsg)
                            currentSId = -1L
                        } else {
                            // The server's first entry becomes the default; with an empty list
                            // nothing is selected and the callback is not called.
                            val picked = flow.apmList.apm.firstOrNull()
                            picked?.let {
                                it.selected = true
                                // Pre-caches the audio with an empty consumer; an error here is
                                // only printed and does not undo the selection.
                                AccompanyAudioCache.getAudioObservable(it.apmVoiceUrl, Consumer { })
                                    .subscribe({ }, { e -> e.printStackTrace() })
                                onSelectAccompany(it)
                            }
                            // This list is shown but not stored in accompanyList, and currentSId
                            // is left unchanged.
                            adapter.setNewData(flow.apmList.apm.toMutableList())
                        }
                    },
                    { e ->
                        onLoadError(e)
                    }
                )
        }

        adapter.apply {
            // Only these two child views route their clicks to the child click listener below.
            addChildClickId(R.id.check)
            addChildClickId(R.id.zan)

            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                when (view.id) {
                    // Makes an unselected row the only selected one, then plays it, redraws every
                    // row and reports it; tapping the row that is already selected does nothing.
                    R.id.check -> {
                        (item?.takeIf { !it.selected })?.let { selected ->
                            adapter.data.forEach { it.selected = it == selected }
                            playAccompany(activity, selected)
                            notifyDataSetChanged()
                            onSelectAccompany(selected)
                        }
                    }
                    // Once toggleLike calls back, the row is redrawn; if it is the selected row,
                    // it is reported again so the caller receives the updated item.
                    R.id.zan -> {
                        item?.let { currentItem ->
                            AccompanyLikeManager.toggleLike(currentItem) {
                                adapter.refreshItem(currentItem)
                                if (currentItem.selected) {
                                    onSelectAccompany(currentItem)
                                }
                            }
                        }
                    }
                }
            }

            // A tap elsewhere on a row selects it exactly like the check button.
            setOnItemClickListener { _, _, position ->
                (getItem(position)?.takeIf { !it.selected })?.let { selected ->
                    adapter.data.forEach { it.selected = it == selected }
                    playAccompany(activity, selected)
                    notifyDataSetChanged()
                    onSelectAccompany(selected)
                }
            }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }

        // If showCenteredDialog returns null, currentDialog stays null and no dismiss listener or
        // destroy hook is attached.
        currentDialog = DialogHelper.showCenteredDialog(
            activity,
            binding.root,
            Gravity.BOTTOM
        )?.apply {
            // Records the owner so that showWithCache and the destroy hook can match this dialog
            // to its activity.
            setOwnerActivity(activity)
        }
        binding.closeButton.setOnClickListener {
            currentDialog?.dismiss()
        }
        // Any dismissal, including the close button, stops the audio started by a row selection.
        currentDialog?.setOnDismissListener { stopPlayback() }
        if (currentDialog != null) clearDialogOnDestroy(activity)
    }

    /**
     * Registers a one-off callback for this activity only. It unregisters itself when that
     * activity is destroyed. It clears currentDialog only if the dialog still belongs to that
     * activity, so a newer dialog from another activity is kept.
     */
    private fun clearDialogOnDestroy(activity: BaseActivity) {
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(a: Activity) {
                if (a !== activity) return
                a.application.unregisterActivityLifecycleCallbacks(this)
                if (currentDialog?.ownerActivity === a) currentDialog = null
            }
            override fun onActivityCreated(a: Activity, b: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
        })
    }

    /**
     * Resolves a selection without opening the dialog; it falls back to show only when loading
     * fails.
     */
    @SuppressLint("CheckResult")
    fun showWithCache(
        activity: BaseActivity,
        parent: ViewGroup,
        sId: Long,
        specifiedAccompany: Accompany?,
        onSelectAccompany: (Accompany?) -> Unit
    ) {
        // Fast path: same song, a live dialog and the same owner activity, so no request is made.
        if (currentSId == sId
            && currentDialog != null
            && currentDialog?.ownerActivity == activity
        ) {
            // Every cached item flagged selected is reported; a null or empty cache reports null.
            if (accompanyList.isNullOrEmpty()) {
                onSelectAccompany(null)
            } else {
                accompanyList?.forEach {
                    if (it.selected) {
                        onSelectAccompany(it)
                    }
                }
            }
            return
        }
        // Recorded before the request completes; a failure resets it to -1, so the show fallback
        // fetches instead of reusing the cache.
        currentSId = sId
        val apmId = specifiedAccompany?.takeIf { it.sId == sId }?.apmId ?: 0L
        apmService.songApmList(sId, apmId).bindToLifecycle2(activity)
            .subscribe(
                { flow ->
                    if (flow.hasError) {
                        ToastUtil.toastText(flow.error.usermsg)
                        currentSId = -1L
                        // Opens the dialog so the user can still pick, after the server error
                        // toast.
                        show(activity, parent, sId, specifiedAccompany, onSelectAccompany)
                    } else {
                        val picked = flow.apmList.apm.firstOrNull()
                        picked?.let {
                            it.selected = true
                            AccompanyAudioCache.getAudioObservable(it.apmVoiceUrl, Consumer { })
                                .subscribe({ }, { e -> e.printStackTrace() })
                        }
                        // Unlike show, the callback fires even for an empty list and then passes
                        // null.
                        onSelectAccompany(picked)
                        // Stored for later show and showWithCache calls for this song.
                        accompanyList = flow.apmList.apm
                    }
                },
                { e ->
                    e.printStackTrace()
                    currentSId = -1L
                    show(activity, parent, sId, specifiedAccompany, onSelectAccompany)
                }
            )
    }

    /**
     * Plays the accompaniment's URL on track 0, tied to the given activity.
     */
    private fun playAccompany(activity: BaseActivity, apm: Accompany) {
        val request = PlayRequest(
            status = RequestStatus.PLAY,
            track = 0,
            urls = listOf(apm.apmVoiceUrl),
            activity = activity
        )
        AudioPlayManager.play(request)
    }

    private fun stopPlayback() {
        // Uses the same track 0 as playAccompany.
        val stopRequest = PlayRequest(status = RequestStatus.STOP, track = 0)
        // The stop goes through the play hub's "play_request" channel rather than through
        // AudioPlayManager.
        PlayHub.engine.post("play_request", stopRequest)
    }

    /**
     * Failure handler for show's request: prints the error, shows a fixed toast and resets
     * currentSId so the next call refetches.
     */
    private fun onLoadError(e: Throwable) {
        e.printStackTrace()
        ToastUtil.toastText("加载伴奏失败，请重试")
        currentSId = -1L
    }

}
