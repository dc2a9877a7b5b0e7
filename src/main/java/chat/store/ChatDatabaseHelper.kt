/*
 * Opens and versions the per-user chat SQLite database. Creation runs the base schema from
 * Migrations and then calls onUpgrade from version 1 to Migrations.databaseVersion. Upgrades apply
 * each version's statement list in ascending order. Corruption is passed to
 * ErrorHandlers.errorHandler by default.
 */
package chat.store

import android.content.Context
import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.logging.Logger

/**
 * The database file name embeds uId, so each uId gets its own file of the form "im_<uId>.db".
 */
class ChatDatabaseHelper constructor(
    context: Context,
    val uId: String = "",
    factory: SQLiteDatabase.CursorFactory? = null,
    version: Int = Migrations.databaseVersion,
    errorHandler: DatabaseErrorHandler? = ErrorHandlers.errorHandler
) : SQLiteOpenHelper(
    context,
    String.format("im_%s.db", *arrayOf<Any>(uId)),
    factory,
    version,
    errorHandler
) {
    /**
     * Because this is true, every executed SQL statement and upgrade step is written through
     * Logger.errorFormat.
     */
    private val DEBUG_MODE = true
    override fun onCreate(db: SQLiteDatabase) {
        val createStatements: List<String> = Migrations.createStatements
        for (sql in createStatements) {
            if (DEBUG_MODE) Logger.errorFormat(TAG, sql)
            db.execSQL(sql)
        }
        // The create statements only build the version 1 schema, so a fresh database replays every
        // upgrade step to reach the current version.
        onUpgrade(db, 1, Migrations.databaseVersion)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        var oldVersion = oldVersion
        var newStatements: List<String>
        if (DEBUG_MODE) Logger.errorFormat(
            TAG, "upgrade from $oldVersion to $newVersion"
        )
        // The counter is incremented before the when, so each pass applies the step that reaches
        // the new value. For example, going from 1 to 3 runs the V2 list and then the V3 list.
        // Only targets 2 and 3 have branches.
        while (oldVersion < newVersion) {
            oldVersion++
            when (oldVersion) {
                2 -> {
                    if (DEBUG_MODE) Logger.errorFormat(
                        TAG, "upgrade from " + (oldVersion - 1) + " to " + oldVersion
                    )
                    newStatements = Migrations.upgradeToV2Statements
                    for (sql in newStatements) {
                        if (DEBUG_MODE) Logger.errorFormat(TAG, sql)
                        db.execSQL(sql)
                    }
                }
                3 -> {
                    if (DEBUG_MODE) Logger.errorFormat(
                        TAG,
                        "upgrade from " + (oldVersion - 1) + " to " + oldVersion
                    )
                    newStatements = Migrations.upgradeToV3Statements
                    for (sql in newStatements) {
                        if (DEBUG_MODE) Logger.errorFormat(TAG, sql)
                        db.execSQL(sql)
                    }
                }
            }
        }
    }

    private val TAG = ChatDatabaseHelper::class.java.simpleName
}
