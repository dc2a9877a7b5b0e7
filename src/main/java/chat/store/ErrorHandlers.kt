package chat.store

import android.database.DatabaseErrorHandler
import android.database.DefaultDatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import cn.peldarel.bblib.stat.Statistics

object ErrorHandlers {
    /**
     * This records a "db_error" event, then applies the default handling to the database passed in.
     */
    val errorHandler: DatabaseErrorHandler = DatabaseErrorHandler { dbObj ->
        logDatabaseError(
            dbObj
        )
        DefaultDatabaseErrorHandler().onCorruption(dbObj)
    }

    private fun logDatabaseError(dbObj: SQLiteDatabase) {
        Statistics.onEvent("db_error")
    }
}
