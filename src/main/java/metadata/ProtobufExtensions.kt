/*
 * Adds lookups to extendable protobuf messages that return null instead of a value: a single
 * extension only when it is present, and a repeated one only when the index is below its count.
 */
package metadata

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite

fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> GeneratedMessageLite.ExtendableMessage<M>.getExtensionOrNull(
    extension: GeneratedMessageLite.GeneratedExtension<M, T>
): T? {
    return if (hasExtension(extension)) getExtension(extension) else null
}

fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> GeneratedMessageLite.ExtendableMessage<M>.getExtensionOrNull(
    extension: GeneratedMessageLite.GeneratedExtension<M, List<T>>,
    index: Int
): T? {
    return if (index < getExtensionCount(extension)) getExtension(extension, index) else null
}
