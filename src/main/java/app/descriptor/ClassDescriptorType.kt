/*
 * Wraps a ClassDescriptor as a DiffItem and a DescriptorHolder, exposing the descriptor and its
 * default type; equality and hashing depend only on the wrapped descriptor.
 */
package app.descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.c0_2

open class ClassDescriptorType(
    classDescriptor: ClassDescriptor,
    original: ClassDescriptorType?
) : DiffItem, DescriptorHolder {

    private val classDescriptor: ClassDescriptor = classDescriptor
    /**
     * When no original is passed, the instance becomes its own original.
     */
    private val original: ClassDescriptorType = original ?: this
    private val declaredDescriptor: ClassDescriptor = classDescriptor

    final override val descriptor: ClassDescriptor
        get() = classDescriptor

    override val type: c0_2
        get() = classDescriptor.defaultType

    override fun equals(other: Any?): Boolean {
        // Two wrappers are equal only if both are ClassDescriptorType and hold equal descriptors;
        // any other object compares the descriptor with null and gives false.
        return this.classDescriptor == (other as? ClassDescriptorType)?.classDescriptor
    }

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{${this.type}}"
    }
}
