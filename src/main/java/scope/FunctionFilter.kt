/*
 * Decides per function whether it is kept for a given class. AcceptAll keeps every function, while
 * NotHiddenFilter's verdict rests on a check against FilterMarkers.hiddenMarker.
 */
package scope

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.g0_2

interface FunctionFilter {
    fun accept(classDescriptor: ClassDescriptor, functionDescriptor: g0_2): Boolean

    object AcceptAll : FunctionFilter {
        override fun accept(classDescriptor: ClassDescriptor, functionDescriptor: g0_2): Boolean {
            return true
        }
    }

    object NotHiddenFilter : FunctionFilter {
        override fun accept(classDescriptor: ClassDescriptor, functionDescriptor: g0_2): Boolean {
            // Functions carrying the hidden marker are rejected
            return !functionDescriptor.E().i(FilterMarkers.hiddenMarker())
        }
    }
}
