/*
 * Holds a selection flag and a resource id for one item.
 */
package gallarex

data class GallarexItem(var isSelect: Boolean, var resourceId: Int
)
