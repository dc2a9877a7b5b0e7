/*
 * Lets the user build an ordered row of piano chords for the shared SplayViewModel. When the
 * shared progress becomes 1, loadChords groups the piano chords by left key into two pickers,
 * downloading the piano musical first if needed. It also fills a horizontal container with chord
 * cells followed by an add button. The highlighted cell is the one that picker scrolls rewrite,
 * and each pick or add plays the chord after a 500 ms delay. The next button copies the cells'
 * chords into viewModel.chords, sets progress to 2 and calls onNext.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.splay

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.forEach
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.bean.Chord
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.viewmodel.SplayViewModel
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ItemSelectChordBinding
import cn.peldarel.tiaoyin.gallery.databinding.SplaySelectChordFragmentBinding
import cn.peldarel.tiaoyin.square.post.ISubFragment
import app.context.AppContext
import app.musical.MusicDownloader
import app.musical.MusicalRepository
import app.util.FileStorage

class SplaySelectChordFragment : BaseFragment() {

    private lateinit var binding: SplaySelectChordFragmentBinding
    private lateinit var viewModel: SplayViewModel

    /**
     * Palette cycled by a cell's position in the container, so a cell's color comes from its index
     * modulo the palette size.
     */
    private val chordColors = AppContext.application!!.resources.getIntArray(R.array.chord_color)

    /**
     * Created in initView, reset before every playback and released in onDestroyView.
     */
    private var mediaPlayer : MediaPlayer? = null

    /**
     * Chord the pending playRunnable will play; only the latest previewChord call counts.
     */
    private var currentChord: Chord? = null

    /**
     * Highlighted cell; selectChord writes picker choices into this binding's chord.
     */
    private var selectedItemBinding: ItemSelectChordBinding? = null

    /**
     * Left keys in order of first appearance, so a left picker index maps straight into this list.
     */
    private val leftKeys = mutableListOf<String>()
    private val chordGroups = hashMapOf<String, RightChord>()

    // Right-hand chord names and chords sharing one left key
    class RightChord {
        val names = mutableListOf<String>()
        val chords = mutableListOf<Chord>()
    }

    /**
     * Posted on binding.root by previewChord and removed again before each repost and in
     * onDestroyView.
     */
    private val playRunnable = Runnable {
        playChord()
    }

    /**
     * Zero until addAddButton measures the screen; addChordView sizes cells with it, so the add
     * button must be added first, as setupPickers does.
     */
    private var itemWidth = 0

    /**
     * Shared by the add button, every cell root and every cell icon view, and dispatched on the
     * clicked view's id. Close and the default branch read the cell binding stored under tag_data
     * by addChordView. The add branch resets both pickers and appends the first chord of the first
     * left key, playing it.
     */
    private val clickListener = View.OnClickListener { v ->
        when {
            v.id == R.id.add -> {
                binding.leftPicker.value = 0
                binding.rightPicker.value = 0
                val rightChord = chordGroups[leftKeys[binding.leftPicker.value]]!!
                addChordView(rightChord.chords[binding.rightPicker.value], true)
            }
            v.id == R.id.close -> {
                val chordBinding = v.getTag(R.id.tag_data) as ItemSelectChordBinding
                binding.chordsContainer.removeView(chordBinding.root)
            }
            else -> {
                val chordBinding = v.getTag(R.id.tag_data) as ItemSelectChordBinding
                selectedItemBinding?.highlighted = false
                chordBinding.highlighted = true
                selectedItemBinding = chordBinding
            }
        }
    }

    /**
     * Add button, kept as the container's last child; new cells are inserted at its index.
     */
    private lateinit var editChord: ImageView

    private fun addAddButton() {
        if (itemWidth == 0) {
            val windowManager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val outPutMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(outPutMetrics)
            // Eight chord cells share the width left after the side gaps
            itemWidth = ((outPutMetrics.widthPixels - resources.getDimension(R.dimen.default_gap_35)) / 8).toInt()
        }
        editChord = ImageView(activity).apply {
            id = R.id.add
        }
        editChord.setBackgroundResource(R.drawable.but_tianjiahexian)
        editChord.setOnClickListener(clickListener)
        val lp = LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.chordsContainer.addView(editChord, lp)
    }

    private fun addChordView(chord: Chord, isPlay: Boolean) {
        val item = DataBindingUtil.inflate<ItemSelectChordBinding>(LayoutInflater.from(context), R.layout.item_select_chord, binding.chordsContainer, false)
        // The add button is already a child, so childCount - 1 is the index the new cell will
        // take. With three cells and five colors, childCount is 4 and the cell gets color 3; a
        // sixth cell wraps to color 0.
        val chordIdx = (binding.chordsContainer.childCount - 1) % chordColors.size
        val color = chordColors[chordIdx]
        chord.color = color
        item.chord = chord
        item.selected = true
        // mutate gives this cell its own drawable state, so recoloring it does not tint other
        // cells that use chord_bg.
        val drawable = resources.getDrawable(R.drawable.chord_bg).mutate() as GradientDrawable
        drawable.setColors(intArrayOf(color, color))
        item.container.background = drawable
        val lp = item.root.layoutParams as LinearLayout.LayoutParams
        lp.width = itemWidth
        item.root.setOnClickListener(clickListener)
        item.iconView.setOnClickListener(clickListener)
        item.iconView.setTag(R.id.tag_data, item)
        item.root.setTag(R.id.tag_data, item)
        // New chords go in front of the add button
        binding.chordsContainer.addView(item.root, binding.chordsContainer.indexOfChild(editChord))
        // The new cell takes the highlight, so the next picker scroll edits it.
        selectedItemBinding?.highlighted = false
        item.highlighted = true
        selectedItemBinding = item
        if (isPlay) {
            previewChord(chord)
        }
    }

    private fun setupPickers() {
        val piano = MusicalRepository.musicalMap["piano"]
        // Chords sharing a left key join one group in encounter order. For example, chords (x, a),
        // (x, b), (y, c) give leftKeys [x, y] and group x names [a, b].
        piano?.chords?.forEach {
            if (leftKeys.contains(it.left)) {
                chordGroups[it.left]?.apply {
                    names.add(it.right)
                    chords.add(it)
                }
            } else {
                leftKeys.add(it.left)
                chordGroups[it.left] = RightChord().apply {
                    names.add(it.right)
                    chords.add(it)
                }
            }
        }
        // With no piano chords, neither the pickers nor the add button are built.
        if (leftKeys.size == 0) {
            return
        }

        binding.leftPicker.refreshByNewDisplayedValues(leftKeys.toTypedArray())
        val rightChord = chordGroups[leftKeys[0]]
        binding.rightPicker.refreshByNewDisplayedValues(rightChord?.names?.toTypedArray())
        // The right picker's listener reads the current group from this tag to turn its index into
        // a chord.
        binding.rightPicker.setTag(R.id.tag_data, rightChord)

        addAddButton()
        // The starting cell is added silently, without playback.
        addChordView(rightChord!!.chords[0], false)

        // Changing the left key reloads the right names and puts the group's first chord into the
        // highlighted cell.
        binding.leftPicker.setOnValueChangeListenerInScrolling { picker, oldVal, newVal ->
            val rightChord = chordGroups[leftKeys[newVal]]
            binding.rightPicker.refreshByNewDisplayedValues(rightChord?.names?.toTypedArray())
            binding.rightPicker.setTag(R.id.tag_data, rightChord)
            selectChord(rightChord!!.chords[0])
        }

        binding.rightPicker.setOnValueChangeListenerInScrolling { picker, oldVal, curVal ->
            val oldChord = binding.rightPicker.getTag(R.id.tag_data) as RightChord
            selectChord(oldChord!!.chords[curVal])
        }
    }


    private fun loadChords() {
        leftKeys.clear()
        chordGroups.clear()
        viewModel.chords.clear()
        // This also removes the add button; setupPickers adds it again.
        binding.chordsContainer.removeAllViews()
        if (!MusicalRepository.isMusicalDownloaded("piano")) {
            DialogHelper.showColoredToast(requireContext())
            val musical = MusicalRepository.getPianoMusical() ?: return
            MusicDownloader.download(musical)
            // The pickers are built from the repository once the download reports 100.
            musical.downloadProgress.observe(viewLifecycleOwner) {
                if (it == 100) setupPickers()
                DialogHelper.hideToast()
            }
        } else {
            setupPickers()
        }
    }


    private fun confirmChords(any:Any) {
        viewModel.chords.clear()
        // The add button has no tag_data, so only chord cells are collected, in container order.
        binding.chordsContainer.forEach {
            val data = it.getTag(R.id.tag_data)
            if (data != null && data is ItemSelectChordBinding && data.chord != null) {
                // Colors are reassigned by current index, because removing cells can leave gaps.
                // After removing the second of three cells, the third moves to index 1 and takes
                // color 1.
                val chordIdx = binding.chordsContainer.indexOfChild(it) % chordColors.size
                val color = chordColors[chordIdx]
                data.chord?.color = color
                viewModel.chords.add(data.chord!!)
            }
        }
        viewModel.progress.value = 2
        (activity as ISubFragment).onNext()
    }

    private fun onLoadStateChanged(state: Int?) {
         // Only state 1 starts loading; other progress values are ignored here.
         when(state) {
             1 -> {
                 binding.songInfo = viewModel.songInfo
                 loadChords()
             }
         }
    }

    private fun initView() {
        mediaPlayer = MediaPlayer()
        viewModel.chords.clear()
        RxView.clicks(binding.nextButton).subscribe(this::confirmChords)
        viewModel.progress.observe(viewLifecycleOwner, this::onLoadStateChanged)
    }

    private fun selectChord(chord: Chord) {
        // The replacing chord keeps the cell's color, or 0 when nothing is selected; it is still
        // previewed either way.
        chord.color = selectedItemBinding?.chord?.color ?: 0
        selectedItemBinding?.chord = chord
        previewChord(chord)
    }

    private fun previewChord(chord: Chord?) {
        currentChord = chord
        // Each call cancels the pending playback, so while the user scrolls quickly only the chord
        // shown last plays, 500 ms after the scrolling stops.
        binding.root.removeCallbacks(playRunnable)
        binding.root.postDelayed(playRunnable, 500)
    }

    private fun playChord() {
        // reset returns the player to the idle state, which setDataSource requires after an
        // earlier playback.
        mediaPlayer?.reset()
        currentChord?.apply {
            if (isBuildIn) {
                // Built-in chords are read from the APK assets through a file descriptor with
                // offset and length; other chords are read from a file resolved through
                // FileStorage. prepare blocks until the player is ready.
                val afd = requireActivity().assets.openFd(filePath)
                mediaPlayer?.setDataSource(afd.fileDescriptor,
                    afd.startOffset, afd.length)
                afd.close()
                mediaPlayer?.prepare()
                mediaPlayer?.start()
            } else {
                mediaPlayer?.setDataSource(FileStorage.resolveFile(filePath).absolutePath)
                mediaPlayer?.prepare()
                mediaPlayer?.start()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.splay_select_chord_fragment, container, false)
        viewModel = ViewModelProvider(requireActivity()).get(SplayViewModel::class.java)
        initView()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pending playback is cancelled before the player is released, so it cannot run on a
        // released player.
        binding.root.removeCallbacks(playRunnable)
        mediaPlayer?.release()
    }

    override fun onBackPressedSupport(): Boolean {
        (activity as ISubFragment).onPostBack()
        // Returning true consumes the back press after the activity's onPostBack has run.
        return true
    }
}
