/*
 * Maps an item's runtime class to a view type, checking this instance's registrations first, then
 * a shared registry filled by need, and logging and returning 0 otherwise. Every type is also
 * registered as its own layout id, and each instance starts from a copy of the shared layout map
 * made at construction.
 */
package cn.peldarel.bblib.view

import android.util.SparseIntArray
import com.chad.library.adapter.base.util.MultiTypeDelegate
import app.logging.Logger

open class ViewTypeDelegate<T> : MultiTypeDelegate<T>(layoutTypes.clone()) {
    private val typeByClass = HashMap<Class<*>, Int>()

    companion object ViewTypeRegistry {
        private val classTypes = HashMap<Class<*>, Int>()
        private val layoutTypes = SparseIntArray()

        private val defaultDelegate = ViewTypeDelegate<Any>()

        fun need(mClass: Class<*>, value: Int) {
            classTypes[mClass] = value
            layoutTypes.put(value, value)
        }
    }

    fun registerClassType(mClass: Class<*>, value: Int) {
        typeByClass[mClass] = value
        registerItemType(value, value)
    }

    override fun getItemType(o: T): Int {
        return typeByClass[o!!::class.java] ?: classTypes[o!!::class.java] ?: run {
            Logger.error("unidentified view type:" + o!!::class.java.simpleName)
            0
        }
    }
}
