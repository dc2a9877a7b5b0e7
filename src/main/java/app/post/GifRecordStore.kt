package app.post

import app.kv.KvStore

/**
 * The gifs sent lately, newest first, kept across launches. A record is one line of text
 * ("expressionId,picKey,path" for a chat gif); a record sent again moves to the front.
 */
class GifRecordStore private constructor() {

    fun addRecord(record: String) {
        val records = getRecords().filter { it != record }.toMutableList()
        records.add(0, record)
        KvStore.putString2(KEY, records.take(MAX_RECORDS).joinToString("\n"))
    }

    fun getRecords(): List<String> {
        return KvStore.getString(KEY, null)?.split("\n")?.filter { it.isNotEmpty() } ?: emptyList()
    }

    companion object {
        private const val KEY = "gif_records"
        private const val MAX_RECORDS = 20
        private val instance = GifRecordStore()

        @JvmStatic
        fun getInstance(): GifRecordStore = instance
    }
}
