package cn.peldarel.tiaoyin.im.fork.db

object Version {

    const val version1 = 1
    const val version2 = 2
    /**
     * The helper's default version reads this, and raising it makes SQLiteOpenHelper call
     * onUpgrade on existing files.
     */
    val version: Int //最新版本号
        get() = version1

    val version1_create = listOf(
        Sql.PERSONAL_CHAT_CREATE,
        Sql.PERSONAL_CHAT_INDEX,
        Sql.PERSONAL_MSG_CREATE,
        Sql.PERSONAL_MSG_INDEX1,
        Sql.PERSONAL_MSG_INDEX2,
        Sql.PERSONAL_MSG_STATUS,
        Sql.PERSONAL_MSG_STATUS_CREATE_EMPTY
    )

    val version2_upgrade= listOf<String>()
}
