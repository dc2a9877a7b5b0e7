/*
 * Lets an item report whether another is the same item and whether its content matches.
 */
package cn.peldarel.bblib.view

interface DiffableItem {
    fun isSameItem(other: DiffableItem): Boolean
    fun isContentSame(other: DiffableItem): Boolean
}
