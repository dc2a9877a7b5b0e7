/*
 * Lets the user choose one background track and one rhythm track from two single-row grids and set
 * a pitch, then mixes the chosen audio and loops a preview of it. Every selection or pitch change,
 * whether from the seek bar or from the speed dialog's listener, goes through renderMix. renderMix
 * deletes the previous mix, builds a new one from the resolved file paths and, when
 * AudioEffectHelper finishes, posts a looping play request to PlayHub. Selections are also copied
 * into the PostViewModel, and how the preview is stopped depends on that model's type.
 */
package cn.peldarel.tiaoyin.gallery.rap

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.Music
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.WidgetRapEffectSelectBinding
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.square.post.PostViewModel
import app.util.FileStorage
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.functions.Consumer
import java.io.File

class RapEffectSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: WidgetRapEffectSelectBinding
    /**
     * The lazy block runs only on first access, after construction has finished, so pitchListener,
     * which is declared further down, is initialized by then.
     */
    private val speedDialogLazy = lazy {
        RapSpeedDialog(context).apply { setSpeedListener(pitchListener) }
    }
    private val rapMusicSpeedDialog: RapSpeedDialog by speedDialogLazy
    var mViewModel: PostViewModel? = null
    /**
     * Order matters: index 0 is the default selection, and the list size sets the grid's span
     * count, so all seven entries share a single row.
     */
    private val backgroundMusics = arrayListOf(
        Music("无", R.drawable.bg_music_wu),
        Music(
            context.getString(R.string.rap_bg4),
            R.drawable.bg_music_red
        ),
        Music(
            context.getString(R.string.rap_bg5),
            R.drawable.bg_music_cyan
        ),
        Music(
            context.getString(R.string.rap_bg6),
            R.drawable.bg_music_blue
        ),
        Music(
            context.getString(R.string.rap_bg1),
            R.drawable.bg_music_yellow
        ),
        Music(
            context.getString(R.string.rap_bg2),
            R.drawable.bg_music_cyan
        ),
        Music(
            context.getString(R.string.rap_bg3),
            R.drawable.bg_music_purple
        )
    )

    /**
     * Parallel to backgroundMusics, with the same default at index 0 and the same drawables; only
     * the names differ.
     */
    private val rhythmMusics = arrayListOf(
        Music("无", R.drawable.bg_music_wu),
        Music(
            context.getString(R.string.rap_rhythm4),
            R.drawable.bg_music_red
        ),
        Music(
            context.getString(R.string.rap_rhythm5),
            R.drawable.bg_music_cyan
        ),
        Music(
            context.getString(R.string.rap_rhythm6),
            R.drawable.bg_music_blue
        ),
        Music(
            context.getString(R.string.rap_rhythm1),
            R.drawable.bg_music_yellow
        ),
        Music(
            context.getString(R.string.rap_rhythm2),
            R.drawable.bg_music_cyan
        ),
        Music(
            context.getString(R.string.rap_rhythm3),
            R.drawable.bg_music_purple
        )
    )
    var selectBackgroundMusic: Music? = null
    var selectRhythmMusic: Music? = null
    /**
     * A null path leaves that track out of the mix; a path is set only by setCurrentBackGround or
     * setCurrentRhythm.
     */
    private var backgroundFilePath: String? = null
    private var rhythmFilePath: String? = null
    private var mixedFilePath: String? = null
    /**
     * Passed to the mixer at the same index as the matching track path.
     */
    private var backgroundVolume: Float = 0f
    private var rhythmVolume: Float = 0f
    private var pitch: Int = 0
    /**
     * While true, clicks on either list are dropped; resetPreview sets it back to false.
     */
    private var ignoreClicks = false

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.widget_rap_effect_select, this, true
        )
        initBackgroundList()
        initRhythmList()
        binding.pitchSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress 10 is the neutral position; lower and higher values map to different step sizes
                pitch = if (progress < 10) {
                    // Integer division: progress 0 gives -5, 4 gives -3, and 9 gives -1.
                    progress / 2 - 5
                } else {
                    (progress - 10) * 3 / 2
                }
                // The label shows the raw offset rather than pitch: at progress 4 it reads -6
                // while pitch is -3.
                binding.pitchText.text = (progress - 10).toString()
                // Re-renders on every progress change, including changes not made by the user.
                renderMix()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    private fun initBackgroundList() {
        val backgroundQuickAdapter = CommonRecyclerViewAdapter<Music>()
        backgroundQuickAdapter.setNewData(backgroundMusics)
        backgroundQuickAdapter.setMultiTypeDelegate(ViewTypeDelegate<Music>().apply {
            registerClassType(Music::class.java, R.layout.item_rap_music)
        })
        // Set before the adapter binds, so the first bind already highlights item 0.
        selectBackgroundMusic = backgroundMusics[0]
        // The highlight compares each item with the current selection, so notifyDataSetChanged
        // after a selection change moves it.
        backgroundQuickAdapter.setItemBinder(object :
            CommonRecyclerViewAdapter.ItemBinder<Music> {
            override fun bind(helper: BaseBindingViewHolder, item: Music) {
                val v = helper.mBinding?.root?.findViewById<View>(R.id.item)
                v?.isSelected = item == selectBackgroundMusic
            }
        })
        backgroundQuickAdapter.setOnItemClickListener(this::onBackgroundItemClick)
        binding.backgroundList.layoutManager = GridLayoutManager(context, backgroundMusics.size)
        binding.backgroundList.adapter = backgroundQuickAdapter
    }

    private fun onBackgroundItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (ignoreClicks) return
        // Re-selecting the current item is ignored, which avoids rebuilding an identical mix.
        if (selectBackgroundMusic == backgroundMusics[position]) {
            return
        }
        setCurrentBackGround(backgroundMusics[position])
    }

    private fun initRhythmList() {
        val backgroundQuickAdapter = CommonRecyclerViewAdapter<Music>()
        backgroundQuickAdapter.setNewData(rhythmMusics)
        backgroundQuickAdapter.setMultiTypeDelegate(ViewTypeDelegate<Music>().apply {
            registerClassType(Music::class.java, R.layout.item_rap_music)
        })
        // Same setup as the background list, but highlighting against selectRhythmMusic.
        selectRhythmMusic = rhythmMusics[0]
        backgroundQuickAdapter.setItemBinder(object :
            CommonRecyclerViewAdapter.ItemBinder<Music> {
            override fun bind(helper: BaseBindingViewHolder, item: Music) {
                val v = helper.mBinding?.root?.findViewById<View>(R.id.item)
                v?.isSelected = item == selectRhythmMusic
            }
        })
        backgroundQuickAdapter.setOnItemClickListener(this::onRhythmItemClick)
        binding.rhythmList.layoutManager = GridLayoutManager(context, rhythmMusics.size)
        binding.rhythmList.adapter = backgroundQuickAdapter
    }

    private fun onRhythmItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (ignoreClicks) return
        if (selectRhythmMusic == rhythmMusics[position]) {
            return
        }
        setCurrentRhythm(rhythmMusics[position])
    }

    /**
     * A null pitch from the dialog is treated as 0.
     */
    private val pitchListener = Consumer<Int?> { onPitchChanged(it ?: 0) }

    private fun onPitchChanged(integer: Int) {
        pitch = integer
        renderMix()
    }

    /**
     * Builds inputPaths and volumes in step, background first and then rhythm, so index i of each
     * list describes the same track.
     */
    private fun renderMix() {
        val inputPaths = ArrayList<String>()
        val volumes = ArrayList<Float>()
        backgroundFilePath?.let {
            inputPaths.add(it)
            volumes.add(backgroundVolume)
        }
        rhythmFilePath?.let {
            inputPaths.add(it)
            volumes.add(rhythmVolume)
        }
        // The old mix is deleted and its preview stopped before checking the inputs, so clearing
        // both tracks still stops playback.
        mixedFilePath?.run {
            File(this).delete()
            resetPreview()
        }
        if (inputPaths.isEmpty()) {
            return
        }
        // The current time in milliseconds names the file, so each render gets a new file.
        val outputPath =
            FileStorage.resolveFile("${System.currentTimeMillis()}.aac").absolutePath
        // Recorded before the mix finishes, so the next render deletes this file even if playback
        // never started.
        mixedFilePath = outputPath
        AudioEffectHelper.applyEffects(
            inputPaths.toTypedArray(),
            outputPath,
            volumes.toFloatArray(),
            18f,
            pitch
        ) {
            // post queues the play request on the view's UI thread, and the request loops from
            // position 0; the context must be a BaseActivity or the cast throws.
            post {
                PlayHub.engine.post(
                    "play_request", PlayRequest(
                        RequestStatus.PLAY, 0, listOf(outputPath), context as BaseActivity,
                        loop = true, seekPosition = 0L
                    )
                )
            }
        }
    }

    /**
     * Sends a STOP request for the current mix file path.
     */
    fun stopPreview() {
        // Does nothing unless a mix file exists.
        run {
            mixedFilePath?.let {
                PlayHub.engine.post(
                    "play_request",
                    PlayRequest(
                        RequestStatus.STOP,
                        0,
                        listOf(it),
                        context as BaseActivity
                    )
                )
            }
        }
    }

    fun resetPreview() {
        // With a null model, type is null, so nothing happens.
        if (mViewModel?.type == 2) {
            stopPreview()
            ignoreClicks = false
        }
    }

    /**
     * Either way exactly one stop is sent: for type 2 through resetPreview, otherwise directly
     * through stopPreview.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resetPreview()
        if (mViewModel?.type != 2) stopPreview()
    }

    /**
     * Matches by name rather than identity, so a Music restored from elsewhere selects the list's
     * own instance; a null or unmatched value changes nothing.
     */
    fun setCurrentBackGround(background: Music?) {
        if (background == null) return
        backgroundMusics.forEach {
            if (it.name == background.name) {
                selectBackgroundMusic = it
                mViewModel?.selectBackgroundMusic = it
                backgroundFilePath = AudioEffectHelper.resolveAudioPath(
                    context,
                    selectBackgroundMusic!!.name
                )
                renderMix()
                binding.backgroundList.adapter?.notifyDataSetChanged()
            }
        }
    }

    fun setCurrentRhythm(rhythm: Music?) {
        if (rhythm == null) return
        rhythmMusics.forEach {
            if (it.name == rhythm.name) {
                selectRhythmMusic = it
                mViewModel?.selectRhythmMusic = it
                // Rhythm paths come from resolveTempPath, whereas background paths come from
                // resolveAudioPath.
                rhythmFilePath = AudioEffectHelper.resolveTempPath(
                    context,
                    selectRhythmMusic!!.name
                )
                renderMix()
                binding.rhythmList.adapter?.notifyDataSetChanged()
            }
        }
    }
}
