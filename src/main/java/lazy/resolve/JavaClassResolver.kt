/*
 * Resolves a JavaClass to a ClassDescriptor by trying three routes in order: a cache for classes
 * from source, recursion through the outer class for nested classes, and a package-fragment lookup
 * for top-level classes.
 */
package lazy.resolve

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import lazy.structure.JavaClass

class JavaClassResolver(
    val packageFragmentProvider: LazyJavaPackageFragmentProvider,
    private val javaResolverCache: JavaResolverCache
) {

    fun resolveClass(javaClass: JavaClass): ClassDescriptor? {
        val fqName = javaClass.fqName
        // A source class with a name is answered by the cache alone, and whatever the cache
        // returns, null included, ends the search.
        if (fqName != null && javaClass.lightClassOriginKind == LightClassOriginKind.SOURCE) {
            return javaResolverCache.getClassResolvedFromSource(fqName)
        }
        val outerClass = javaClass.outerClass
        if (outerClass != null) {
            // Nested classes are looked up in the scope of their resolved outer class
            val outerClassScope = resolveClass(outerClass)?.P0()
            val classifier = outerClassScope?.b(javaClass.name, NoLookupLocation.FROM_JAVA_LOADER)
            // Null if the outer class did not resolve or if the classifier found is not a
            // ClassDescriptor.
            return classifier as? ClassDescriptor
        }
        if (fqName == null) {
            return null
        }
        // Only the first fragment of the parent package is asked, and with no fragment the result
        // is null.
        val fragment = packageFragmentProvider.getPackageFragments(fqName.parent()).firstOrNull()
        return fragment?.c1(javaClass)
    }
}
