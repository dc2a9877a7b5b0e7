/*
 * Integer codes 0 through 17, each distinct, that identify the whisper list pages: follow,
 * recommend, latest, profile, reply, topic and home tabs. Only PAGE_TOPIC_HOT and
 * PAGE_TOPIC_LATEST are var, so they alone can be reassigned at runtime.
 */
package cn.peldarel.tiaoyin.whisper

object WhisperConfig {


    val PAGE_FOLLOW = 0

    val PAGE_RECOMMEND = 1

    //  最新
    val PAGE_LATEST = 2

    //  个人主页声音
    val PAGE_PROFILE_MY_VOICE = 3

    //  个人主页耳语
    val PAGE_PROFILE_MY_WHISPER = 4

    //  个人主页声音
    val PAGE_PROFILE_OTHER_VOICE = 5

    //  个人主页耳语
    val PAGE_PROFILE_OTHER_WHISPER = 6

    //  vreply
    val PAGE_VREPLY_MY = 7

    //  v-reply-other
    val PAGE_VREPLY_OTHER = 8

    //  page_topic_hot
    var PAGE_TOPIC_HOT = 9

    //  page_topic_new
    var PAGE_TOPIC_LATEST = 10

    val PAGE_HOME_FOLLOW = 11

    val PAGE_HOME_GLOBAL = 12

    val PAGE_HOME_RECOMMEND = 13

    val PAGE_HOME_CITY = 14

    val PAGE_HOME_SELFIE = 15

    val PAGE_PROFILE_MY_VIDEO = 16

    //  个人主页视频
    val PAGE_PROFILE_OTHER_VIDEO = 17
}
