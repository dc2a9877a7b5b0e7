/*
 * Answers member queries about a class given by a ClassDescriptor: its names, its supertypes, its
 * functions with a given Name, and its constructors. Each query takes the descriptor as an
 * argument, so one provider can serve many classes. EmptyMemberProvider returns an empty list for
 * all four queries, giving a provider that contributes no members wherever one is required.
 */
package scope

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.c_2
import kotlin.reflect.jvm.internal.impl.descriptors.g0_2
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.x_2

interface ClassMemberProvider {
    fun getNames(classDescriptor: ClassDescriptor): Collection<Name>

    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<x_2>

    fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<g0_2>

    fun getConstructors(classDescriptor: ClassDescriptor): Collection<c_2>

    object EmptyMemberProvider : ClassMemberProvider {
        override fun getNames(classDescriptor: ClassDescriptor): Collection<Name> {
            return emptyList()
        }

        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<x_2> {
            return emptyList()
        }

        override fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<g0_2> {
            return emptyList()
        }

        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<c_2> {
            return emptyList()
        }
    }
}
