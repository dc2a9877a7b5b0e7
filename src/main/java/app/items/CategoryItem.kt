/*
 * Holds a category label and whether it is currently selected.
 */
package app.items

data class CategoryItem(var bolSelected : Boolean = false, val text: String)
