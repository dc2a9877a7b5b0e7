/*
 * Bounded, duplicate-free stack of SongInfo entries, where pop returns the most recently pushed
 * song that was not already present.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.base

import cn.peldarel.tiaoyin.common.bean.SongInfo

class SongHistory {

    private val songs = mutableListOf<SongInfo>()

    fun push(song: SongInfo?) {
        if(song == null){
            return
        }
        // A song already in the list, by equals, is neither added again nor moved to the top.
        if(songs.contains(song).not()) {
            songs.add(song)
        }
        // Caps the list at 50 by dropping the oldest entry, so a 51st distinct push removes index
        // 0.
        if (songs.size > 50) {
            songs.removeAt(0)
        }
    }

    fun pop(): SongInfo? {
        if (songs.isEmpty()) {
            return null
        }
        // Takes the last element, which makes this last-in, first-out.
        val song = songs.removeAt(songs.size - 1)

        return song
    }

    fun isEmpty(): Boolean {
        return songs.isEmpty()
    }
}
