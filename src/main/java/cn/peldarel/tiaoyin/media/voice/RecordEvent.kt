/*
 * Immutable snapshot of a voice recording event: a state plus optional duration, amplitude and raw
 * audio bytes with a length. Equality and hashing go by the byte array's contents, so two events
 * holding equal audio compare equal.
 */
package cn.peldarel.tiaoyin.media.voice

import androidx.annotation.Keep

@Keep
data class RecordEvent( val status: RecordEventState,
val duration: Int = 0,
val amplitude: Int = 0,
val data: ByteArray? =null,
val len: Int=0)
{

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RecordEvent

        if (status != other.status) return false
        if (duration != other.duration) return false
        if (amplitude != other.amplitude) return false
        // Arrays are compared element by element, and two null arrays count as equal.
        if (data != null) {
            if (other.data == null) return false
            if (!data.contentEquals(other.data)) return false
        } else if (other.data != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + duration
        result = 31 * result + amplitude
        result = 31 * result + (data?.contentHashCode() ?: 0)
        return result
    }
}
