/*
 * Room database with the UserData table at schema version 1, built once in the companion.
 */
package cn.peldarel.tiaoyin.common.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.context.AppContext
import cn.peldarel.tiaoyin.common.bean.UserData

@Database(entities = [UserData::class], version = 1)
abstract class CommonDatabase : RoomDatabase() {

    companion object {

        /**
         * Built on first companion access; the !! throws if AppContext.application is still null.
         */
        private var database = Room.databaseBuilder(
            AppContext.application!!,
            CommonDatabase::class.java,
            CommonDatabase::class.java.simpleName
        ).build()

    }
}
