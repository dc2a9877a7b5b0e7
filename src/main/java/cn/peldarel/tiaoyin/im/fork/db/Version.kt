/*
 * Sets the schema version the database helper opens with by default, and the SQL lists it runs in
 * list order to create the schema or upgrade to version 2.
 */
package cn.peldarel.tiaoyin.im.fork.db

import chat.store.TableSql

object Version {

    const val version1 = 1
    const val version2 = 2
    val version: Int //最新版本号
        get() = version1

    val version1_create = listOf(
        TableSql.createChatTableSql,
        TableSql.createSortIndexSql,
        TableSql.createMessageTableSql,
        TableSql.createDuplicateIndexSql,
        TableSql.createQueryIndexSql,
        TableSql.createStatusTableSql,
        TableSql.insertStatusRowSql
    )

    val version2_upgrade= listOf<String>()
}
