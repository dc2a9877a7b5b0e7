package chat.store

import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import cn.peldarel.bblib.stat.Statistics

object ErrorHandlers {
    /**
     * This only records a "db_error" event; the database passed in is not used.
     */
    val errorHandler: DatabaseErrorHandler = DatabaseErrorHandler { dbObj ->
        logDatabaseError(
            dbObj
        )
    }

    private fun logDatabaseError(dbObj: SQLiteDatabase) {
        Statistics.onEvent("db_error")
    }
}
