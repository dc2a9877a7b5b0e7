/*
 * Groups the SQL statements by schema version. createStatements builds version 1, and each upgrade
 * list moves the schema up by one version. ChatDatabaseHelper runs all of them.
 */
package chat.store

object Migrations {
    val createStatements: List<String> =
        listOf(
            TableSql.createChatTableSql,
            TableSql.createSortIndexSql,
            TableSql.createMessageTableSql,
            TableSql.createDuplicateIndexSql,
            TableSql.createQueryIndexSql,
            TableSql.createStatusTableSql,
            TableSql.insertStatusRowSql
        )
    val upgradeToV2Statements: List<String> =
        listOf(
            TableSql.addTopTimeSql,
            TableSql.createSortIndex2Sql
        )
    val upgradeToV3Statements: List<String> =
        listOf(
            TableSql.addLocalExtJsonSql
        )
    private val emptyStatements: List<String> = emptyList()
    /**
     * A new version needs this number raised, a new statement list, and a matching branch in
     * ChatDatabaseHelper.onUpgrade.
     */
    val databaseVersion = 3
}
