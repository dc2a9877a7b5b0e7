/*
 * Turns two lyric strings into a grid with one tappable cell per character, lets a Chord be
 * attached to the selected cell, and rebuilds each lyric with its chords inlined. setContent
 * builds lrcTokens, then one binding per token in the same order. A cell's index in bindings is
 * therefore its token index and its key in chordsByIndex. applyChord and removeCurrentChord act on
 * selectedBinding, and the two mSheet getters walk the tokens on either side of DIVIDER.
 */
package cn.peldarel.tiaoyin.gallery.chord.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.tiaoyin.common.bean.Chord
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ChordEditViewBinding

class ChordEditView : LinearLayout {
    /**
     * Pixel width of one cell; setContent divides the view width by it to get cells per row.
     */
    private val charWidth: Int

    private var selectedBinding: ChordEditViewBinding? = null

    private val itemClickListener: OnClickListener = OnClickListener { this.onItemClick(it) }

    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0) {}

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        this.charWidth = context.resources.getDimensionPixelOffset(R.dimen.default_gap_40)
        this.orientation = LinearLayout.VERTICAL
        this.gravity = Gravity.CENTER_HORIZONTAL
    }

    companion object {
        private const val BLANK = "blank"
        private const val DIVIDER = "divider"
    }

    /**
     * One entry per character. BLANK marks the start of each line and the end of each lyric, and
     * one DIVIDER sits between the two lyrics.
     */
    private val lrcTokens = mutableListOf<String>()

    private val bindings = mutableListOf<ChordEditViewBinding>()
    private val chordsByIndex = mutableMapOf<Int, Chord>()

    private fun addRows(list: List<String>) {
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.HORIZONTAL
        for (i in list) {
            val binding =
                DataBindingUtil.inflate<ChordEditViewBinding>(LayoutInflater.from(context), R.layout.chord_edit_view, this, false)
            bindings.add(binding)
            // The tag lets the shared click listener find the binding behind the tapped view.
            binding.root.setTag(R.id.tag_data, binding)
            binding.root.setOnClickListener(itemClickListener)
            // Marker tokens show as empty cells that can still be selected and given a chord.
            if (i != BLANK && DIVIDER != i) {
                binding.text.text = i
            } else {
                binding.text.text = ""
            }
            linearLayout.addView(binding.root)
        }
        addView(linearLayout, LayoutParams(-2, -2))
    }

    fun setContent(firstLrc: String, secondLrc: String) {
        // An empty first lyric leaves the current grid and chords as they were.
        if (firstLrc.isEmpty()) {
            return
        }

        lrcTokens.clear()
        bindings.clear()
        chordsByIndex.clear()
        removeAllViews()

        // Starts true so the first lyric opens with BLANK. The flag carries over, so the second
        // lyric gets a leading BLANK only after a trailing newline. Example: "ab" and "c" give
        // BLANK, a, b, BLANK, DIVIDER, c, BLANK.
        var hasBreakLine = true
        for (i in firstLrc.indices) {
            if (hasBreakLine) {
                lrcTokens.add(BLANK)
                hasBreakLine = false

            }
            val str = firstLrc[i].toString()
            lrcTokens.add(str)
            if (str == "\n") {
                hasBreakLine = true
            }

            if (i == firstLrc.length - 1) {
                lrcTokens.add(BLANK)
            }
        }

        lrcTokens.add(DIVIDER)

        for (i in secondLrc.indices) {
            if (hasBreakLine) {
                lrcTokens.add(BLANK)
                hasBreakLine = false

            }
            val str = secondLrc[i].toString()
            lrcTokens.add(str)
            if (str == "\n") {
                hasBreakLine = true
            }

            if (i == secondLrc.length - 1) {
                lrcTokens.add(BLANK)
            }
        }

        val maxSize = width / charWidth
        var prePos = 0
        var hasChangeLine = false
        for ((pos, str) in lrcTokens.withIndex()) {
            // A row is cut at maxSize cells, after a newline token, and before DIVIDER. At 10
            // cells per row, the example becomes [BLANK, a, b, BLANK] and [DIVIDER, c, BLANK].
            if (pos - prePos == maxSize || hasChangeLine || DIVIDER == str) {
                val sub = lrcTokens.subList(prePos, pos)
                addRows(sub)
                prePos = pos
                hasChangeLine = false
            }

            if ("\n" == str) {
                hasChangeLine = true
            }

            if (pos == lrcTokens.size - 1) {
                val sub = lrcTokens.subList(prePos, pos + 1)
                addRows(sub)
            }
        }

    }

    /**
     * Checks only the section holding the selected cell. It returns -1 for more than six distinct
     * chords before the divider, 1 for the same from the divider on, and 0 otherwise.
     */
    private fun validateChordCount(): Int {

        if (lrcTokens.isNotEmpty() && lrcTokens.contains(DIVIDER)) {
            val posDivide = lrcTokens.indexOf(DIVIDER)
            val nowPos = bindings.indexOf(selectedBinding)

            if (nowPos < posDivide && countChordsInRange(0, posDivide) > 6) {
                return -1
            }
            if (nowPos >= posDivide && countChordsInRange(posDivide, lrcTokens.size) > 6) {
                return 1
            }
        }
        return 0
    }
    private fun countChordsInRange(s: Int, e: Int): Int {
        // A set counts a chord reused in several cells once, by Chord equality.
        val set = HashSet<Chord>()
        for ((pos, chord) in chordsByIndex) {
            if (s <= pos && pos < e) {
                set.add(chord)
            }
        }
        return set.size
    }

    private fun onItemClick(view: View) {
        // Tapping the selected cell again changes nothing; otherwise the top marker moves.
        if (view != selectedBinding?.root) {
            selectedBinding?.topVisible = false
            selectedBinding = view.getTag(R.id.tag_data) as ChordEditViewBinding
            selectedBinding!!.topVisible = true
        }
    }

    /**
     * Drops the selection and every chord but keeps the tokens and cells.
     */
    fun clearSelection() {
        selectedBinding = null
        chordsByIndex.clear()
        for (binding in bindings) {
            binding.topVisible = false
            binding.bottomVisible = false
        }
    }

    fun removeCurrentChord() {
        chordsByIndex.remove(bindings.indexOf(selectedBinding))
        selectedBinding?.bottomVisible = false
    }

    /**
     * A chord is written as [name] before its cell, and one on a BLANK or newline adds "_".
     * Example: BLANK, a, b, BLANK with G at 0 and C at 2 gives "[G]_a[C]b".
     */
    val mSheetFirstLrc: String
        get() {
            val lrc = StringBuffer()
            for ((index, token) in lrcTokens.withIndex()) {
                if (DIVIDER == token) {
                    break
                }

                val useChord = chordsByIndex.containsKey(index)
                if (useChord) {
                    val chord = chordsByIndex[index]
                    lrc.append("[")
                    lrc.append(chord?.chord)
                    lrc.append("]")
                }

                if (BLANK == token) {
                    if (useChord) {
                        lrc.append("_")
                    }
                } else {
                    if ("\n" == token) {
                        if (useChord) {
                            lrc.append("_")
                        }
                    }
                    lrc.append(token)
                }


            }
            return lrc.toString()
        }


    /**
     * Walks from the divider onward and treats the divider like BLANK, so a chord on it yields
     * "[X]_".
     */
    val mSheetSecondLrc: String
        get() {
            val lrc = StringBuffer()
            var flag = false
            for ((index, token) in lrcTokens.withIndex()) {
                if (DIVIDER == token) {
                    flag = true
                }
                if (!flag) {
                    continue
                }

                val useChord = chordsByIndex.containsKey(index)
                if (useChord) {
                    val chord = chordsByIndex[index]
                    lrc.append("[")
                    lrc.append(chord?.chord)
                    lrc.append("]")
                }

                if (BLANK == token || DIVIDER == token) {
                    if (useChord) {
                        lrc.append("_")
                    }
                } else {
                    if ("\n" == token && useChord) {
                        lrc.append("_")
                    }
                    lrc.append(token)
                }

            }
            return lrc.toString()
        }

    /**
     * Stores the chord and checks the limit. On -1 or 1 it removes the entry at that index, hides
     * the marker and returns the code. Otherwise it colors the marker and returns 0.
     */
    fun applyChord(chord: Chord):Int {
        chordsByIndex[bindings.indexOf(selectedBinding)] = chord

        val err = validateChordCount()
        return if (err != 0) {
            chordsByIndex.remove(bindings.indexOf(selectedBinding))

            selectedBinding?.bottomVisible = false
            err
        } else {
            selectedBinding?.bottomVisible = true

            // mutate gives this cell its own drawable state, so recoloring leaves other cells
            // alone; the same color twice makes the gradient solid.
            val gradientDrawable = resources.getDrawable(R.drawable.chord_indicator).mutate()
            (gradientDrawable as GradientDrawable).setColors(intArrayOf(chord.color, chord.color))
            selectedBinding?.divider?.background = gradientDrawable
            0
        }
    }

}
