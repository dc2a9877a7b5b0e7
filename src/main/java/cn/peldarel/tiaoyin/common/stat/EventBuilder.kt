/*
 * Builds one analytics event as a key-value map seeded with eventId. The setters chain by
 * returning the builder, and send hands the map to EventStat.track for upload.
 */
package cn.peldarel.tiaoyin.common.stat

class EventBuilder(actionId: String) {
    val params = HashMap<String, Any>()
    init {
        params.put("eventId", actionId)
    }

    fun putInt(key: String, value: Int): EventBuilder {
        params[key] = value
        return this
    }


    fun putLong(key: String, value: Long): EventBuilder {
        params.put(key, value)
        return this
    }

    /**
     * A null value is skipped rather than stored, so the key is absent from the JSON; putString,
     * withFrom and withShareType follow the same rule.
     */
    fun putObject(key: String, value: Any?): EventBuilder {
        if (value != null) {
            params.put(key, value)
        }
        return this
    }

    fun putString(key: String, value: String?): EventBuilder {
        if (value != null) {
            params.put(key, value)
        }
        return this
    }

    fun withFrom(from: String?): EventBuilder {
        if (from != null) {
            params.put("eventFrom", from)
        }
        return this
    }

    fun withShareType(type: Int?): EventBuilder {
        type?.run {
            params.put("shareType", type)
        }
        return this
    }

    fun send() {
        // Goes through track, which queues the map and flushes at once.
        EventStat.track(this)
    }
}
