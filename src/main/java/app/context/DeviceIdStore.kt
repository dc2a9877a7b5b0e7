/*
 * Lazily created singleton caching a device id: it loads the value from KvStore under
 * key_device_id at construction, and each assignment writes it back with putString2.
 */
package app.context

import app.kv.KvStore

class DeviceIdStore {
    private val key = "key_device_id"

    var deviceId: String? = KvStore.getString(key, null)
        set(value) {
            field = value
            KvStore.putString2(key, value)
        }

    companion object {
        private var instance: DeviceIdStore? = null

        @JvmStatic
        fun getInstance(): DeviceIdStore {
            if (instance == null) {
                instance = DeviceIdStore()
            }
            return instance!!
        }
    }
}
