/*
 * Defines a Room entity stored in table "user", keyed by id, with nullable name and uId columns;
 * since id defaults to 0, any row built without one gets key 0.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "user")
data class UserData(
    @PrimaryKey
    var id: Int = 0,
    @ColumnInfo
    var name: String? = null,
    @ColumnInfo
    var uId: String? = null
)
