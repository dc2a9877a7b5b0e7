/*
 * Shows a row of colored chord pads for the chosen instrument, plays each chord through one
 * ChordsPlayer shared by every instance, and offers a horizontal instrument list for switching.
 * loadChords is the central path. It turns chordMusicalIndex into an instrument key. If that
 * instrument is not downloaded, it starts the download and waits for obs to reload at 100 percent.
 * Otherwise it builds the chords from MusicalRepository, preloads them, and lays out the pads,
 * either at once or when the player's load listener fires. The selected index is kept in KvStore,
 * and mList holds the last non-empty indicator list so later reloads can reuse it.
 */
package cn.peldarel.tiaoyin.gallery.chord.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.Chord
import cn.peldarel.tiaoyin.common.widget.BBRippleView
import cn.peldarel.tiaoyin.gallery.BR
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.chord.ChordIndicator
import cn.peldarel.tiaoyin.gallery.chord.ChordsPlayer
import cn.peldarel.tiaoyin.gallery.chord.Musical
import cn.peldarel.tiaoyin.gallery.databinding.ItemChordBinding
import cn.peldarel.tiaoyin.gallery.databinding.LayoutChordBinding
import app.context.AppContext
import app.kv.KvStore
import app.musical.MusicDownloader
import app.musical.MusicalRepository
import app.room.InstrumentHelper
import io.reactivex.functions.Consumer
import cn.peldarel.bblib.stat.Statistics
import kotlin.math.max

class ChordsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * Instrument type number, read from KvStore in initViews and turned into a repository key with
     * InstrumentHelper.getInstrumentKey.
     */
    private var chordMusicalIndex: Int = 0

    /**
     * onLoadStart fires on every loadChords call, but onLoadComplete is skipped on the download
     * path; the reload triggered by obs reports completion later.
     */
    var onLoadChordCompleteListener: OnLoadChordCompleteListener? = null

    var mPlayConsumer: Consumer<Chord>? = null

    var mBinding: LayoutChordBinding
    /**
     * Created once in initViews; its tone feeds MusicalRepository.getChords and its progress sets
     * the player volume.
     */
    private var pitchView: ToneSelectDialog? = null

    /**
     * Pad i takes chordColors[i % size]; with 3 colors, the pad at index 4 reuses color 1.
     */
    private val chordColors: IntArray

    @SuppressLint("ClickableViewAccessibility")
    private val touchListener = OnTouchListener { view, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Both tags are set in addChordViews; a view with no chord tag does nothing on
                // press, and one with no holder tag skips the pad animations.
                val chord = view.getTag(R.id.tag_data) as Chord?
                val vbinding = view.getTag(R.id.tag_holder) as ItemChordBinding?
                chord?.let {
                    if (view is BBRippleView) {
                        view.cancelRipple()
                        view.startRipple(event)
                        val animation = AnimationUtils.loadAnimation(AppContext.application, R.anim.chord_down)
                        vbinding?.rootLayout?.clearAnimation()
                        vbinding?.rootLayout?.startAnimation(animation)
                        val animation2 = AnimationUtils.loadAnimation(AppContext.application, R.anim.chord_halo)
                        // The halo is visible only while its animation runs and is hidden again
                        // when it ends.
                        animation2.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationRepeat(anim: Animation?) {

                            }

                            override fun onAnimationEnd(anim: Animation?) {
                                vbinding?.halo?.alpha = 0f
                            }

                            override fun onAnimationStart(anim: Animation?) {
                                vbinding?.halo?.alpha = 1f
                            }

                        })
                        // Clearing first lets a quick second tap restart the halo instead of being
                        // ignored.
                        vbinding?.halo?.clearAnimation()
                        vbinding?.halo?.startAnimation(animation2)
                    }
                    // After playing, the chord goes to mPlayConsumer; if the linked
                    // ChordsTextView's current indicator matches chord.tag, that text view moves
                    // on to its next chord.
                    chordsPlayer.playChord(chord)
                    mPlayConsumer?.accept(chord)
                    chordTextView?.let {
                        val indicator = it.mCurrentChordIndicator
                        if(indicator?.chord == chord.tag) {
                            it.moveToNextChord()
                        }
                    }
                }
            }
            // Cancel and outside are handled like a release, so a pad never stays in its pressed
            // pose.
            MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL,MotionEvent.ACTION_OUTSIDE -> {
                val holder = view.getTag(R.id.tag_holder) as ItemChordBinding?
                holder?.let {
                    val animation = AnimationUtils.loadAnimation(AppContext.application, R.anim.chord_up)
                    it.rootLayout.clearAnimation()
                    it.rootLayout.startAnimation(animation)
                }
            }
        }
        true
    }

    /**
     * Runs once after the player finishes loading inside loadChords' listener, then is cleared;
     * playMusical stores it while loading is in progress.
     */
    var mLoadedRunnable: Runnable?=null

    private var chordTextView:ChordsTextView?=null
    /**
     * Replaced only by non-empty lists in loadChords, so a null or empty argument reloads the last
     * list.
     */
    var mList: List<ChordIndicator> = ArrayList()
    var maxChordCount = 8

    @SuppressLint("ClickableViewAccessibility")
    private fun updatePitchVisibility(musical: String) {
        when (musical) {
            "ukulele",
            "guitar_finger",
            "guitar_strum",
            "ukulele_finger" -> {
                mBinding.coverImage.visibility = View.VISIBLE
                mBinding.coverImage.setTag(R.id.tag_data, MusicalRepository.getGuitarChord())
                mBinding.coverImage.setOnTouchListener(touchListener)
            }
            else -> {
                mBinding.coverImage.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Fixed pad width, used when all pads fit in rootLayout.
     */
    private val chordWidth = context.resources.getDimensionPixelSize(R.dimen.default_gap_114)

    /**
     * Reloads only at exactly 100 and only while postList is set; progress 99 does nothing, and
     * 100 calls loadChords(postList) with isFakeAsync true.
     */
    val obs = Observer<Int> {
        val list = postList
        if (list != null && it == 100) {
            loadChords(list)
        }
    }
    /**
     * Holds the list waiting for a download to finish; every loadChords call clears it first.
     */
    var postList: List<ChordIndicator>? = null
    private val mLoadingRunnable = {
        mBinding.playing = false
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupChordsLayout(chordList: List<Chord>) {
        // A width of 0 means rootLayout has not been laid out, and addChordViews needs the width
        // to size pads; the listener removes itself so it fires once.
        if (mBinding.rootLayout.width != 0) {
            addChordViews(chordList)
        } else {
            mBinding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mBinding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    addChordViews(chordList)
                }
            })
        }
    }

    private fun addChordViews(chordList: List<Chord>) {
        mBinding.rootLayout.removeAllViews()
        // Example: with chordWidth 100 px, 8 chords need 800 px; in a 600 px root every pad gets
        // weight 100 and width 0 to share space equally, while 5 chords (500 px) keep the fixed
        // width.
        val needWeight = chordWidth * chordList.size > mBinding.rootLayout.width
        chordList.forEachIndexed { index, it ->
            it.color = chordColors[index % chordColors.size]
            val vbinding: ItemChordBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_chord,
                mBinding.rootLayout, true
            )
            vbinding.chord = it

            // mutate() gives each pad its own drawable state, so coloring one pad does not recolor
            // the others that share the resource.
            val tmpBgD = resources.getDrawable(R.drawable.chord_bg).mutate() as GradientDrawable
            tmpBgD.setColors(intArrayOf(it.color, it.color))
            vbinding.rootLayout.background = tmpBgD
            val haloBgD = resources.getDrawable(R.drawable.chord_bg).mutate() as GradientDrawable
            haloBgD.setColors(intArrayOf(it.color, it.color))
            vbinding.halo.background = haloBgD

            val lp = vbinding.root.layoutParams as LinearLayout.LayoutParams

            if (needWeight) {
                lp.weight = 100f
                lp.width = 0
            } else {
                lp.weight = 0f
                lp.width = chordWidth
            }

            // touchListener reads both tags back on press.
            vbinding.ripple.setOnTouchListener(touchListener)
            vbinding.ripple.setTag(R.id.tag_data, it)
            vbinding.ripple.setTag(R.id.tag_holder, vbinding)
        }
    }

    @SuppressLint("CheckResult")
    private fun initViews() {
        setClipToPadding(false)
        setClipChildren(false)
        // Default and any stored value below 1 become 1.
        chordMusicalIndex = max(KvStore.getInt("chord_musical_index", 1), 1)
        val act = context as BaseActivity
        mBinding.setLifecycleOwner(act)
        if (pitchView == null) {
            pitchView = ToneSelectDialog(act)
            pitchView?.apply {
                // A tone change reloads with isFakeAsync false, so playing mirrors the player's
                // real loading state.
                toneCallback = Consumer {
                    loadChords(mList, false)
                }
            }
            pitchView?.progressCallback = Consumer<Int?> {
                // Progress maps to volume on a 0 to 1 scale, and null counts as 0; 50 gives 0.5
                // for both base and target volume.
                chordsPlayer.baseVolume = (it ?: 0) / 100f
                chordsPlayer.targetVolume = chordsPlayer.baseVolume
            }
        }

        mBinding.chordList.layoutManager = LinearLayoutManager(act, RecyclerView.HORIZONTAL, false)

        val adapter = CommonRecyclerViewAdapter<Musical>().apply {
            setItemBinder(object :CommonRecyclerViewAdapter.ItemBinder<Musical>{
                override fun bind(helper: BaseBindingViewHolder, item: Musical) {
                    val mBinding = helper.mBinding
                    // Every row is bound with the current selection index; the
                    // notifyDataSetChanged after a click rebinds all rows with the new value.
                    mBinding?.setVariable(BR.instrumentType, chordMusicalIndex)
                }

            })
            multiTypeDelegate = ViewTypeDelegate<Musical>().also {
                it.registerClassType(
                    Musical::class.java,
                    R.layout.item_chord_musicial
                )
            }
        }
        val list = MusicalRepository.musicalList
        adapter.setOnItemClickListener { _, _, position ->
            val musical = adapter.data[position]
            selectMusical(musical.instrumentType)
            // Only these five types send a statistics event; any other type sends none.
            when (musical.instrumentType) {
                3 -> {
                    Statistics.onEvent("lc_nbguitar")
                }
                2 -> {
                    Statistics.onEvent("lc_guitar")
                }
                1 -> {
                    Statistics.onEvent("lc_piano")
                }
                6 -> {
                    Statistics.onEvent("lc_ukulele")
                }
                4 -> {
                    Statistics.onEvent("lc_e_piano")
                }
            }
            // The stored flag key is the same whichever instrument was tapped.
            if(musical.isNew){
                musical.isNew = false
                KvStore.putBoolean2("song_instrument_ukulele_finger_new",false)
            }
            adapter.notifyDataSetChanged()
        }
        adapter.setNewData(list)
        mBinding.chordList.adapter = adapter

        val musical = list.firstOrNull { it.instrumentType == chordMusicalIndex }
        // If the saved type is not in the list, indexOf(null) gives -1 and max clamps it to 0.
        mBinding.chordList.scrollToPosition(max(list.indexOf(musical), 0))
        chordsPlayer.resetTargetVolume()
    }

    fun clearLoadedRunnable() {
        mLoadedRunnable = null
        chordsPlayer.loadListener = null
    }

    fun setPitchTarget(view: View) {
        pitchView?.showAtView(view)
        Statistics.onEvent("lc_pitch")
    }

    fun stopPlaying() {
        chordsPlayer.stopPlayback()
    }

    /**
     * With isFakeAsync true, playing is set to true and later cleared, either right away or in the
     * load listener; with false, it follows chordsPlayer.isLoading.
     */
    fun loadChords(chordIndicatorList: List<ChordIndicator>?,isFakeAsync:Boolean = true) {
        onLoadChordCompleteListener?.onLoadStart()
        val musicalKey = InstrumentHelper.getInstrumentKey(chordMusicalIndex)
        if (!chordIndicatorList.isNullOrEmpty()) {
            this.mList = chordIndicatorList
        }
        val musical =
            MusicalRepository.musicalMap[musicalKey]
        mBinding.musical = musical
        postList = null
        // The old observer is removed first so a repeated call never leaves obs registered twice
        // on the same LiveData.
        mBinding.musical?.downloadProgress?.removeObserver(obs)
        // The key must exist in musicalMap, because !! throws otherwise.
        if (!MusicalRepository.isDownloaded(musical!!)) {
            // Start the download; obs reloads the chords once progress reaches 100
            MusicDownloader.download(musical)
            postList = chordIndicatorList
            mBinding.rootLayout.removeAllViews()
            mBinding.playing = false
            chordsPlayer.loadListener = null
            mBinding.coverImage.visibility = View.INVISIBLE
            musical.downloadProgress.observe(context as BaseActivity, obs)
            return
        }
        // With showChord off, loading stops once the instrument is present, and no pads are built.
        if (!showChord) {
            onLoadChordCompleteListener?.onLoadComplete()
            return
        }
        // The tone from the pitch dialog shifts the chords, defaulting to 0 when there is no
        // dialog.
        val chordList =
            MusicalRepository.getChords(musicalKey,
                this.mList, pitchView?.getTone() ?: 0)
        chordsPlayer.preload(chordList)
        mBinding.rootLayout.removeAllViews()
        // Empty lists stop here, after old pads are cleared and before any new ones are built.
        if(this.mList.isEmpty()){
            onLoadChordCompleteListener?.onLoadComplete()
            return
        }
        if(!isFakeAsync){
            mBinding.playing = chordsPlayer.isLoading
        }else{
            mBinding.playing = true
        }

        mBinding.coverImage.visibility = View.INVISIBLE
        // The guitar chord is preloaded too, because the cover image shown by
        // updatePitchVisibility plays it.
        chordsPlayer.preload(listOf(MusicalRepository.getGuitarChord()))

        // While the player is still loading, layout waits for loadListener, which detaches itself
        // and runs mLoadedRunnable once.
        if (chordsPlayer.isLoading) {
            chordsPlayer.loadListener = Consumer<Int> {
                setupChordsLayout(chordList)
                refreshLayout()
                updatePitchVisibility(musicalKey)
                mBinding.playing = false
                onLoadChordCompleteListener?.onLoadComplete()
                chordsPlayer.loadListener = null
                mLoadedRunnable?.run()
                mLoadedRunnable = null
            }
        } else {
            mBinding.playing = false
            setupChordsLayout(chordList)
            refreshLayout()
            updatePitchVisibility(musicalKey)
            onLoadChordCompleteListener?.onLoadComplete()
        }
    }

    /**
     * Always uses the piano entry and skips the download check, hiding both the cover image and
     * the instrument list.
     */
    fun showChords(chords: List<Chord>) {
        mBinding.musical = MusicalRepository.musicalMap["piano"]
        mBinding.rootLayout.removeAllViews()
        setupChordsLayout(chords)
        chordsPlayer.preload(chords)
        refreshLayout()
        mBinding.coverImage.visibility = View.GONE
        mBinding.chordList.visibility = View.GONE
    }

    var showChord = true
        set(value) {
            field = value
            if (field) {
                loadChords(mList)
            }
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Caps height at defaultGap; an offered 900 px with defaultGap 600 px becomes exactly 600
        // px, and 400 px passes through unchanged.
        val height = MeasureSpec.getSize(heightMeasureSpec)
        super.onMeasure(
            widthMeasureSpec,
            if (height > defaultGap) {
                MeasureSpec.makeMeasureSpec(defaultGap, MeasureSpec.EXACTLY)
            } else {
                heightMeasureSpec
            }
        )
    }

    /**
     * saveToLocal false switches instruments without persisting the choice.
     */
    fun selectMusical(index: Int,saveToLocal:Boolean = true) {
        this.chordMusicalIndex = index
        if (saveToLocal) {
            KvStore.putInt2("chord_musical_index", index)
        }
        loadChords(mList,false)
    }

    /**
     * While loading, the runnable is stored for loadChords' listener to run; otherwise it runs
     * immediately.
     */
    fun playMusical(loadedRunnable:Runnable?) {
        chordsPlayer.syncTargetVolume()
        mBinding.playing = chordsPlayer.isLoading
        if (mBinding.playing == true) {
            this.mLoadedRunnable = loadedRunnable
        } else {
            loadedRunnable?.run()
        }
    }

    private fun refreshLayout() {

    }

    fun releaseChords() {
        chordsPlayer.resetTargetVolume()
    }

    fun setupChordTextView(chordsTextView: ChordsTextView){
        chordTextView = chordsTextView
    }

    companion object {
        /**
         * Companion storage makes one player, with one volume state, for all ChordsView instances;
         * AppContext.application must be set before first use.
         */
        private val chordsPlayer: ChordsPlayer =
            ChordsPlayer(AppContext.application!!)
        val defaultGap = AppContext.application!!.resources.getDimensionPixelOffset(R.dimen.default_gap_400)
    }

    /**
     * Placed after all property initializers so they exist when initViews runs; mBinding must be
     * inflated before initViews uses it.
     */
    init {
        chordColors =  context.resources.getIntArray(R.array.chord_color)

        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_chord,
            this, true
        )
        initViews()
    }

    /**
     * Callbacks around each loadChords call, as described on onLoadChordCompleteListener.
     */
    interface OnLoadChordCompleteListener {
        fun onLoadStart()
        fun onLoadComplete()
    }
}
