/*
 * Resolves chords by instrument name and chord name, shifts them along each chord's next/pre links
 * to change key, tells which instrument label a chord belongs to, and parses bracketed chord marks
 * out of lyric text. The table is filled in the init block, so AppContext.application must be set
 * before the object is first touched. parserLyric produces indicators whose chord names
 * getChordsWithChordIndicators then resolves through getChord.
 */
package cn.peldarel.tiaoyin.gallery.chord

import android.content.Context

import app.context.AppContext
import app.musical.MusicalRepository
import cn.peldarel.tiaoyin.common.bean.Chord
import cn.peldarel.tiaoyin.gallery.R

/**
 * Chords are loaded once, on first access to this object, from the app returned by AppContext.application!!.
 */
object ChordsUtils {

    /**
     * Keyed by instrument name, such as "piano" or "guitar_strum", as getChordInstrumentString
     * expects.
     */
    var mMusicalTable = hashMapOf<String, Musical>()
    /**
     * Sits in no instrument table, so getChordInstrumentString recognises it by equality alone.
     */
    var mGuitarString: Chord = Chord("GUITAR_STRING", "GUITAR", "STRING",
        "guitar_string.aac", "sound/guitar/guitar_string.aac", 0, true)


    init {
        loadChords(AppContext.application!!)
    }

    /**
     * The instruments as MusicalRepository loads them: R.raw.musicials names them and R.raw.chords
     * holds the chord list each gets (not the instruments), their chords linked 8 places ahead and
     * behind.
     */
    fun loadChords(context: Context) {
        // Entries are added or overwritten; a second call leaves earlier keys in place.
        mMusicalTable.putAll(MusicalRepository.musicalMap)
    }

    /**
     * Returns null for an unknown instrument or chord name. The tag is set on the table's own
     * Chord object, so it is shared by every caller.
     */
    fun getChord(musical: String, chordStr: String, tone: Int = 0): Chord? {
        val target = mMusicalTable[musical]
        val baseChord = target?.mChordTable?.get(chordStr)
        val chord = if (baseChord != null && tone != 0) {
            getChordWithTone(baseChord, tone)
        } else {
            baseChord
        }
        chord?.tag = chordStr
        return chord
    }

    /**
     * Takes one link per unit of tone: tone 2 gives chord.next.next. It yields null once the chain
     * runs out.
     */
    private fun getChordWithTone(chord: Chord?, tone: Int): Chord? {
        var result = chord
        if (tone > 0) {
            result = getChordWithTone(result?.next, tone - 1)
        } else if (tone < 0) {
            result = getChordWithTone(result?.pre, tone + 1)
        }
        return result
    }


    /**
     * Checks the instruments in this order, and a chord in the synthesizer table gets the piano
     * label.
     */
    fun getChordInstrumentString(chord: Chord): String? {
        mMusicalTable["piano"]?.let {
            if (it.chords?.contains(chord) == true) {
                return "钢琴"
            }
        }
        mMusicalTable["guitar_strum"]?.let {
            if (it.chords?.contains(chord) == true) {
                return "吉他"
            }
        }
        mMusicalTable["guitar_finger"]?.let {
            if (it.chords?.contains(chord) == true) {
                return "吉他"
            }
        }

        mMusicalTable["synthesizer"]?.let {
            if (it.chords?.contains(chord) == true) {
                return "钢琴"
            }
        }
        if (chord == mGuitarString) {
            return "吉他"
        }
        return null
    }

    fun getChordsWithChordIndicators(musical: String, chordIndicators: List<ChordIndicator>, tone: Int): List<Chord>{

        val chords  = arrayListOf<Chord>()
        for (chordIndicator in chordIndicators) {
            val chord = getChord(musical,chordIndicator.chord,tone)
            chord?.let {
                it.color = chordIndicator.color
                // The colour has already been written at this point, so a repeated chord keeps the
                // colour of its last indicator.
                if (!chords.contains(it)) {
                    chords.add(it)
                }
            }
        }
        return chords
    }

    /**
     * "[C]a_b" gives the text "a b" and one indicator for C at position 0. An underscore inside
     * brackets is dropped.
     */
    fun parserLyric(lyric: String): LyricWithChords {
        val chordColor: IntArray = AppContext.application!!.resources.getIntArray(R.array.chord_color)
        var isChord = 0
        var chord = ""
        var pureTxt = ""
        val chordIndicators = arrayListOf<ChordIndicator>()

        val tmpChordColorTable = linkedMapOf<String, Int>()
        var tmpChordColorIndex = 0
        var index = 0
        lyric.forEach { item ->
            if (item == '[') {
                isChord = 1
            } else if (item == ']') {
                // Each new chord name takes the next colour, wrapping around, and a repeated name
                // reuses its colour.
                if (!tmpChordColorTable.containsKey(chord)) {
                    tmpChordColorTable[chord] = chordColor[tmpChordColorIndex]
                    tmpChordColorIndex++
                    tmpChordColorIndex %= chordColor.size
                }
                chordIndicators.add(ChordIndicator(chord, index, tmpChordColorTable[chord]!!, false))
                chord = ""
                isChord = 0
            } else if (item == '_') {
                if (isChord != 1) {
                    index++
                    pureTxt += " "
                }
            } else if (isChord == 1) {
                chord += item
            } else {
                index++
                pureTxt += item
            }

        }
        if (chordIndicators.size > 0) {
            // The first chord starts lit.
            chordIndicators[0].isActive = true
        }

        return LyricWithChords(pureTxt, chordIndicators)
    }
}
