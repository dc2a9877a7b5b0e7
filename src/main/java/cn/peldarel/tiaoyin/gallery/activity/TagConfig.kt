/*
 * Tracks a new flag for three pinned tags, each matched by a fixed tag id and mapped to a local
 * topic index. formatTag compares the tag's lastUpTime with the time last stored under
 * top_tag_update_time plus that index, and onTopTagClick stores the current lastUpTime, clears the
 * flag and, when opened from song recording, logs a statistics event. Tags with other ids are left
 * untouched by both.
 */
package cn.peldarel.tiaoyin.gallery.activity

import cn.peldarel.bblib.db.KVStore
import cn.peldarel.bblib.stat.Statistics
import cn.peldarel.tiaoyin.common.bean.SongTag

object TagConfig {
    //热门
    const val TAG_POPULAR = 1
    //我的神曲
    const val TAG_MY_VOICE = 2
    //最热外音
    const val TAG_HOTTEST = 3

    /**
     * Ids that formatTag and onTopTagClick match tagId against.
     */
    const val ID_TAG_POPULAR = 323525L
    const val ID_TAG_MY_VOICE = 323520L
    const val ID_TAG_HOTTEST = 1074L

    //来自于上传页面
    const val FROM_SONG_RECORD = 1


    /**
     * Example: stored 100 and lastUpTime 120 give bolNew 1; after a click stores 120, the next
     * call gives 0. A missing key reads as 0, so any positive update time counts as new.
     */
    fun formatTag(tag:SongTag){
        when(tag.tagId){
            ID_TAG_POPULAR->{
                tag.topicIndex = TAG_POPULAR
                val lastRead = KVStore.getInt("top_tag_update_time"+ TAG_POPULAR,0)
                tag.bolNew = if(lastRead >= tag.lastUpTime) 0 else 1
            }
            ID_TAG_MY_VOICE->{
                tag.topicIndex = TAG_MY_VOICE
                val lastRead = KVStore.getInt("top_tag_update_time"+ TAG_MY_VOICE,0)
                tag.bolNew = if(lastRead >= tag.lastUpTime) 0 else 1
            }
            ID_TAG_HOTTEST->{
                tag.topicIndex = TAG_HOTTEST
                val lastRead =  KVStore.getInt("top_tag_update_time"+ TAG_HOTTEST,0)
                tag.bolNew = if(lastRead >= tag.lastUpTime)0 else 1
            }
        }
    }
    /**
     * @param from  来自上传页面
     */
    fun onTopTagClick(tag: SongTag, from : Int = 0){
        // The stored lastUpTime is what formatTag later compares against, so the tag stays
        // unmarked until a later update time arrives.
        when(tag.tagId){

            ID_TAG_POPULAR->{
                tag.bolNew = 0
                KVStore.putInt("top_tag_update_time"+ TAG_POPULAR,tag.lastUpTime)
                // Only the song record source is counted; the default 0 logs nothing.
                if (from == FROM_SONG_RECORD){
                    Statistics.onEvent("lc_ch3")
                }
            }
            ID_TAG_MY_VOICE->{
                tag.bolNew = 0
                KVStore.putInt("top_tag_update_time"+ TAG_MY_VOICE,tag.lastUpTime)
                if (from == FROM_SONG_RECORD){
                    Statistics.onEvent("lc_ch2")
                }
            }
            ID_TAG_HOTTEST->{
                tag.bolNew = 0
                KVStore.putInt("top_tag_update_time"+ TAG_HOTTEST,tag.lastUpTime)
                if (from == FROM_SONG_RECORD){
                    Statistics.onEvent("lc_ch1")
                }
            }
        }
    }
}
