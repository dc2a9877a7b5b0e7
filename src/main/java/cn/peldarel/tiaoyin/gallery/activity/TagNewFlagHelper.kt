/*
 * Stores in KvStore, per tag, the last update time the user has seen. Tags whose lastUpTime is
 * newer than the stored time get bolNew set to 1. Three fixed tag ids use numbered keys and also
 * get a topicIndex of 1 to 3; any other tag uses a key built from its id. markTagRead writes the
 * tag's time under the same key and clears the flag.
 */
package cn.peldarel.tiaoyin.gallery.activity

import app.kv.KvStore
import cn.peldarel.tiaoyin.common.bean.SongTag
import cn.peldarel.bblib.stat.Statistics
object TagNewFlagHelper {
    // Marks a tag as new when it was updated after the last time it was seen
    fun updateNewFlag(tag: SongTag) {
        when (tag.tagId) {
            323525L -> {
                tag.topicIndex = 1
                // With no stored time the default 0 applies, so any positive lastUpTime counts as
                // new. With a stored 100, a lastUpTime of 100 gives 0 and 101 gives 1.
                tag.bolNew = if (KvStore.getLong("top_tag_update_time1", 0) >= tag.lastUpTime) 0 else 1
            }
            323520L -> {
                tag.topicIndex = 2
                tag.bolNew = if (KvStore.getLong("top_tag_update_time2", 0) >= tag.lastUpTime) 0 else 1
            }
            1074L -> {
                tag.topicIndex = 3
                tag.bolNew = if (KvStore.getLong("top_tag_update_time3", 0) >= tag.lastUpTime) 0 else 1
            }
            else -> tag.bolNew = if (KvStore.getLong("top_tag_update_time" + tag.tagId, 0) >= tag.lastUpTime) 0 else 1
        }
    }

    fun markTagRead(tag: SongTag, from: Int = 0) {
        when (tag.tagId) {
            323525L -> {
                tag.bolNew = 0
                KvStore.putLong2("top_tag_update_time1", tag.lastUpTime.toLong())
                // A statistics event is sent only when from is 1. The default 0 sends none, and so
                // does the else branch.
                if (from == 1) {
                    Statistics.onEvent("lc_ch3")
                }
            }
            323520L -> {
                tag.bolNew = 0
                KvStore.putLong2("top_tag_update_time2", tag.lastUpTime.toLong())
                if (from == 1) {
                    Statistics.onEvent("lc_ch2")
                }
            }
            1074L -> {
                tag.bolNew = 0
                KvStore.putLong2("top_tag_update_time3", tag.lastUpTime.toLong())
                if (from == 1) {
                    Statistics.onEvent("lc_ch1")
                }
            }
            else -> {
                tag.bolNew = 0
                KvStore.putLong2("top_tag_update_time" + tag.tagId, tag.lastUpTime.toLong())
            }
        }
    }
}
