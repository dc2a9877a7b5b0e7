package cn.peldarel.tiaoyin.gallery.widget

/**
 * One tile of an effect/instrument picker: its title, its picture and the value it stands for.
 * isLocked shows the lock badge (the choice needs a login) and isNew the "new" badge.
 */
data class SelectItem(
    val title: String,
    val source: Int,
    val type: Int = 0,
    val mustLogin: Boolean = false,
    val showTag: Boolean = false
) {
    var isSelect: Boolean = false

    val isLocked: Boolean
        get() = mustLogin

    val isNew: Boolean
        get() = showTag
}
