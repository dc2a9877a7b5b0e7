/*
 * Merges a nullable collection with another one into an insertion-ordered set.
 */
package app.util

fun <T> Collection<T>?.plus(collection: Collection<T>): Collection<T>? {
    // An empty argument returns the receiver as it is, even null.
    if (collection.isEmpty()) {
        return this
    } else {
        var container = this
        if (container == null) {
            return collection
        } else {
            // A LinkedHashSet receiver is changed in place. Any other receiver is copied first, so
            // listOf(1,2) plus listOf(2,3) gives {1,2,3}.
            if (container is LinkedHashSet) {
                container.addAll(collection)
            } else {
                container = LinkedHashSet(container)
                container.addAll(collection)
            }
            return container
        }
    }
}
