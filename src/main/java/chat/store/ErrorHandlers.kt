package chat.store

import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import analytics.EventTracker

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
        EventTracker.trackEvent("db_error")
    }
}
