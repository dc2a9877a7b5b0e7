package cn.peldarel.bblib.view

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback

/**
 * Protected so only subclasses create it; the new list starts as null.
 */
open class CommonDiffCallback<T> protected constructor() :
    BaseQuickDiffCallback<T>(null) {

    /**
     * DiffableItem pairs compare through their own methods; anything else, including a DiffableItem
     * against another type, falls back to equals.
     */
    protected override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
        return if (oldItem is DiffableItem && newItem is DiffableItem) {
            oldItem.isContentSame(newItem as DiffableItem)
        } else {
            oldItem == newItem
        }
    }

    protected override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
        return if (oldItem is DiffableItem && newItem is DiffableItem) {
            (oldItem as DiffableItem).isSameItem(newItem as DiffableItem)
        } else {
            oldItem == newItem
        }
    }
}
