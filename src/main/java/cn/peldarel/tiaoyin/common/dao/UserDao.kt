package cn.peldarel.tiaoyin.common.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query

import cn.peldarel.tiaoyin.common.bean.UserData

@Dao
interface UserDao {

    @Query("SELECT * from user")
    fun getAll(): List<UserData>

    /**
     * REPLACE overwrites a row with the same primary key instead of failing.
     */
    @Insert(onConflict = REPLACE)
    fun insert(user: UserData)

    /**
     * Removes every stored user row.
     */
    @Query("DELETE from user")
    fun deleteAll()
}
