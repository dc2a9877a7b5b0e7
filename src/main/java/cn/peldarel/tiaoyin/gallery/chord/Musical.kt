/*
 * Describes a chord set for one instrument sound. mChordTable is lateinit, so initTable must run
 * before it is read.
 */
package cn.peldarel.tiaoyin.gallery.chord

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import cn.peldarel.tiaoyin.common.bean.Chord
import cn.peldarel.tiaoyin.common.bean.Inst
import app.musical.MusicalRepository

@Keep
data class Musical(
        var chords: List<Chord>,
        val path: String,
        val name: String,
        val musical: String,
        val type: Int,
        val isBuildIn: Boolean = true,

        var inst: Inst?,

        var isNew: Boolean = false,

        var instrumentType: Int
) {
        /**
         * Marked transient, so serializers that honor it skip these fields.
         */
        @Transient
        lateinit var mChordTable: MutableMap<String, Chord>

        @Transient
        var downloadProgress: MutableLiveData<Int> = MutableLiveData(0)

        /**
         * Indexes chords by name, where a duplicate name keeps the last chord. It also stamps each
         * chord with this set's isBuildIn flag and its resolved path, which the player uses to
         * pick asset or file loading.
         */
        fun initTable() {
                mChordTable = linkedMapOf()
                chords.forEach {
                        it.isBuildIn = isBuildIn
                        mChordTable[it.chord] = it
                        it.filePath = MusicalRepository.getChordPath(this, it)
                }
        }
}
