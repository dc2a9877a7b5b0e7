package cn.peldarel.bblib.view

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback

/**
 * Protected so only subclasses create it; the new list starts as null.
 */
open class CommonDiffCallback<T> protected constructor() :
    BaseQuickDiffCallback<T>(null) {

    /**
     * DiffItem pairs compare through their own methods; anything else, including a DiffItem
     * against another type, falls back to equals.
     */
    protected override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return if (oldItem is DiffItem && newItem is DiffItem) {
            oldItem.isSameItem(newItem as DiffItem)
        } else {
            oldItem == newItem
        }
    }

    protected override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return if (oldItem is DiffItem && newItem is DiffItem) {
            (oldItem as DiffItem).isContentSame(newItem as DiffItem)
        } else {
            oldItem == newItem
        }
    }
}
