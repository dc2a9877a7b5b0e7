/*
 * Data holder pairing a play id with the next song id and a play user id.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class NextSong(val playId:Long,val nextSongId:Int,val playUId:Int):CommonData(){
}
