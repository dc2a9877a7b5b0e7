/*
 * Turns indices from Kotlin metadata into strings and qualified names using a string table and a
 * qualified-name table. getFullName and isLocal share one walk up the parent chain, so each call
 * walks it again. getString reads the string table directly.
 */
package metadata

import java.util.LinkedList
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/**
 * Implementation of a [NameResolver] based on a [ProtoBuf.StringTable] and [ProtoBuf.QualifiedNameTable].
 */
class NameResolverImpl(
    private val strings: ProtoBuf.StringTable,
    private val qualifiedNames: ProtoBuf.QualifiedNameTable
) : NameResolver {

    /**
     * Follows parentQualifiedName until -1 and puts each short name at the front, so the lists end
     * up outermost first. For example, the chain Inner, then Outer, then pkg gives packages [pkg]
     * and classes [Outer, Inner].
     */
    private fun resolveNames(index: Int): Triple<List<String>, List<String>, Boolean> {
        val packageNames = LinkedList<String>()
        val classNames = LinkedList<String>()
        var localName = false
        var currentIndex = index
        while (currentIndex != -1) {
            val qualifiedName = qualifiedNames.getQualifiedName(currentIndex)
            val string = strings.getString(qualifiedName.shortName)
            when (qualifiedName.kind) {
                ProtoBuf.QualifiedNameTable.QualifiedName.Kind.CLASS -> classNames.addFirst(string)
                ProtoBuf.QualifiedNameTable.QualifiedName.Kind.PACKAGE -> packageNames.addFirst(string)
                // LOCAL names count as class segments and mark the whole result as local.
                ProtoBuf.QualifiedNameTable.QualifiedName.Kind.LOCAL -> {
                    classNames.addFirst(string)
                    localName = true
                }

                else -> {}
            }
            currentIndex = qualifiedName.parentQualifiedName
        }
        return Triple(packageNames, classNames, localName)
    }

    override fun getFullName(index: Int): String {
        val (packageNames, classNames) = resolveNames(index)
        val className = classNames.joinToString(".")
        // Package segments are joined with '/' and class segments with '.', giving for example
        // "a/b/Outer.Inner". With no package, only the class path is returned.
        return if (packageNames.isEmpty()) className else packageNames.joinToString("/") + "/" + className
    }

    override fun isLocal(index: Int): Boolean {
        val (_, _, localName) = resolveNames(index)
        return localName
    }

    override fun getString(index: Int): String {
        return strings.getString(index)
    }
}
