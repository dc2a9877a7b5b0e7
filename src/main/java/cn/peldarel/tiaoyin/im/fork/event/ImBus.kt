package cn.peldarel.tiaoyin.im.fork.event

import com.hwangjr.rxbus.Bus
import java.util.Collections
import java.util.WeakHashMap

/**
 * The bus of the fork IM stack. Posters and subscribers match on the tags "chat_event" and
 * "msg_event".
 */
object ImBus {
    val bus = RegistryBus()

    /** A Bus that remembers who is registered, for callers that ask before they register. */
    class RegistryBus : Bus() {
        private val registered = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

        @Synchronized
        fun hasRegistered(target: Any): Boolean = target in registered

        @Synchronized
        override fun register(target: Any) {
            super.register(target)
            registered.add(target)
        }

        @Synchronized
        override fun unregister(target: Any) {
            super.unregister(target)
            registered.remove(target)
        }
    }
}
