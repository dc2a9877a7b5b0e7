/*
 * Opens the per-user IM SQLite database, creating it from Version's table statements and running
 * upgrade scripts when the stored version is lower.
 */
package cn.peldarel.tiaoyin.im.fork.db

import android.content.Context
import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import cn.peldarel.bblib.log.BBLog
import cn.peldarel.bblib.stat.Statistics

/**
 * Default handler shared by all helpers: when SQLite reports corruption, it records a db_error
 * statistics event.
 */
val mErrorHandler = DatabaseErrorHandler {
    Statistics.onEvent("db_error")
}


/**
 * The file name embeds the user id, so uId "42" gives im_42.db and each user keeps a separate
 * database.
 */
class BBDataBaseHelper(
    context: Context,
    val uId: String = "",
    factory: SQLiteDatabase.CursorFactory? = null,
    version: Int = Version.version,
    errorHandler: DatabaseErrorHandler? = mErrorHandler
) : SQLiteOpenHelper(
    context,
    String.format("im_%s.db", uId),
    factory,
    version,
    errorHandler
) {

    val TAG = BBDataBaseHelper::class.java.simpleName
    val VERBOSES = true

    override fun onCreate(db: SQLiteDatabase) {
        Version.version1_create.forEach {
            if (VERBOSES) BBLog.i(TAG, it)
            db.execSQL(it)
        }

    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        var old = oldVersion
        // Steps up one version per pass. The counter is post-incremented, so each pass handles the
        // version being left.
        while (old < newVersion) {
            // Example: for an upgrade from 1 to 2, old++ yields 1 to the when and leaves old at 2,
            // so the version1 branch runs the version2 script once and the loop ends.
            when (old++) {
                Version.version1 -> {
                    if (VERBOSES) BBLog.i(TAG, "upgrade from ${old - 1} to $old")
                    Version.version2_upgrade.forEach {
                        if (VERBOSES) BBLog.i(TAG, it)
                        db.execSQL(it)
                    }
                }
            }
        }
    }
}
