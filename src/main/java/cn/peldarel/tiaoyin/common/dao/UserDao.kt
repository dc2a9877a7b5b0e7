/*
 * Room access to the user table: read every row, insert a user replacing any conflicting row, or
 * delete all rows.
 */
package cn.peldarel.tiaoyin.common.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

import cn.peldarel.tiaoyin.common.bean.UserData

@Dao
interface UserDao {

    @Query("SELECT * from user")
    fun getAll(): List<UserData>

    @Insert(onConflict = REPLACE)
    fun insert(user: UserData)

    @Query("DELETE from user")
    fun deleteAll()
}
