/*
 * Builds every DDL and seed statement as a string, concatenating names from TableNames and
 * ColumnNames quoted in backticks. The CREATE statements use IF NOT EXISTS, so re-running them
 * leaves existing objects in place. The ALTER and INSERT statements do not, so each must run only
 * once per database.
 */
package chat.store

object TableSql {
    /**
     * Defines the chat table with one row per uId. Only chat_json has to be supplied on insert;
     * every other NOT NULL column has a default.
     */
    val createChatTableSql = "CREATE TABLE IF NOT EXISTS `" + TableNames.chatTableName + "` (\n" +
            "  `" + ColumnNames.uIdColumn + "` VARCHAR(32) PRIMARY KEY NOT NULL ,\n" +
            "  `" + ColumnNames.lastMsgTimeColumn + "` INT NOT NULL DEFAULT 0,\n" +
            "  `" + ColumnNames.unreadNumColumn + "` INT NOT NULL DEFAULT 0,\n" +
            "  `" + ColumnNames.lastMsgContentColumn + "` TEXT NOT NULL DEFAULT '',\n" +
            "  `" + ColumnNames.chatJsonColumn + "` TEXT NOT NULL,\n" +
            "  `" + ColumnNames.extJsonColumn + "` TEXT,\n" +
            "  `" + ColumnNames.createTimeColumn + "` INT NOT NULL DEFAULT 0 ,\n" +
            "  `" + ColumnNames.deleteStatusColumn + "` TINYINT NOT NULL DEFAULT 0 ,\n" +
            "  `" + ColumnNames.updateTimeColumn + "` INT NOT NULL DEFAULT 0" +
            ");\n"
    /**
     * Indexes the chat table on last message time and then unread count, both descending.
     */
    val createSortIndexSql =
        "CREATE INDEX IF NOT EXISTS `index_sort` ON `" + TableNames.chatTableName + "`  (`" +
                ColumnNames.lastMsgTimeColumn + "` DESC, `" +
                ColumnNames.unreadNumColumn + "` DESC" +
                ");\n"
    /**
     * Runs in the version 2 upgrade. The NOT NULL DEFAULT 0 fills top_time with 0 in rows that
     * already exist.
     */
    val addTopTimeSql = "ALTER TABLE `" + TableNames.chatTableName + "`  ADD `" +
            ColumnNames.topTimeColumn + "` INT NOT NULL DEFAULT 0 " +
            ";\n"
    /**
     * Indexes the chat table on top_time and then last message time, both descending. It is
     * created alongside top_time in version 2.
     */
    val createSortIndex2Sql =
        "CREATE INDEX IF NOT EXISTS `index_sort2` ON `" + TableNames.chatTableName + "`  (`" +
                ColumnNames.topTimeColumn + "` DESC, `" +
                ColumnNames.lastMsgTimeColumn + "` DESC" +
                ");\n"
    /**
     * Runs in the version 3 upgrade. It adds a nullable TEXT column, so existing rows hold NULL
     * there.
     */
    val addLocalExtJsonSql = "ALTER TABLE `" + TableNames.chatTableName + "`  ADD `" +
            ColumnNames.localExtJsonColumn + "` TEXT " +
            ";\n"
    /**
     * Defines the message table, keyed by local_mid. The uId column ties each message to a chat
     * row by value, with no foreign key declared.
     */
    val createMessageTableSql = "CREATE TABLE IF NOT EXISTS `" + TableNames.messageTableName + "` (\n" +
            "  `" + ColumnNames.uIdColumn + "` VARCHAR(32) NOT NULL ,\n" +
            "  `" + ColumnNames.midColumn + "` BIGINT NOT NULL DEFAULT 0,\n" +
            "  `" + ColumnNames.localMidColumn + "` BIGINT PRIMARY KEY ,\n" +
            "  `" + ColumnNames.isSelfColumn + "` TINYINT NOT NULL DEFAULT 0,\n" +
            "  `" + ColumnNames.msgTypeColumn + "` INT NOT NULL DEFAULT 0,\n" +
            "  `" + ColumnNames.sendStatusColumn + "` TINYINT NOT NULL DEFAULT 0,\n" +
            "  `" + ColumnNames.readStatusColumn + "` TINYINT NOT NULL DEFAULT 0,\n" +
            "  `" + ColumnNames.timestampColumn + "` INT NOT NULL DEFAULT 0,\n" +
            "  `" + ColumnNames.msgJsonColumn + "` TEXT NOT NULL DEFAULT '',\n" +
            "  `" + ColumnNames.createTimeColumn + "` INT NOT NULL DEFAULT 0,\n" +
            "  `" + ColumnNames.deleteStatusColumn + "` TINYINT NOT NULL DEFAULT 0 ,\n" +
            "  `" + ColumnNames.updateTimeColumn + "` INT NOT NULL DEFAULT 0" +
            ");\n"
    /**
     * This unique index rejects any insert whose mid and timestamp pair already exists. For
     * example, a second row with mid 5 and timestamp 100 violates the constraint.
     */
    val createDuplicateIndexSql = "CREATE UNIQUE INDEX IF NOT EXISTS `duplicate` ON `" +
            TableNames.messageTableName + "`  (`" +
            ColumnNames.midColumn + "` , `" +
            ColumnNames.timestampColumn + "` " +
            ");\n"
    /**
     * Covers lookups that filter by uId and delete_status and then order by local_mid descending.
     */
    val createQueryIndexSql = "CREATE INDEX IF NOT EXISTS `index_query` ON `" + TableNames.messageTableName + "`  (`" +
            ColumnNames.uIdColumn + "` , `" +
            ColumnNames.deleteStatusColumn + "`, `" +
            ColumnNames.localMidColumn + "` DESC" +
            ");\n"
    /**
     * Defines the status table, which stores page_key, page_value and a sync_done flag keyed by
     * _id.
     */
    val createStatusTableSql = "CREATE TABLE IF NOT EXISTS `" + TableNames.statusTableName + "` (\n" +
            "  `" + ColumnNames.idColumn + "` INT PRIMARY KEY NOT NULL ,\n" +
            "  `" + ColumnNames.pageValueColumn + "` TEXT ,\n" +
            "  `" + ColumnNames.pageKeyColumn + "` TEXT  ,\n" +
            "  `" + ColumnNames.syncDoneColumn + "` INT NOT NULL DEFAULT 0" +
            ");"
    /**
     * Seeds the row with _id 1 and sync_done 0. Running it again on the same database would
     * violate the _id primary key.
     */
    val insertStatusRowSql = "INSERT INTO `" + TableNames.statusTableName + "` (`" +
            ColumnNames.idColumn + "`,`" + ColumnNames.syncDoneColumn + "` )\n" +
            "VALUES (1,0 );"
}
