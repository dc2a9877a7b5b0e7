package app.room

/**
 * Which list a card feed shows: the scope a feed fragment is opened with, compared by value.
 */
object LocationType {
    private const val UNFILTERED = 0
    private const val RECOMMEND = 2
    private const val TAB_THREE = 3
    private const val TAB_FOUR = 5
    private const val MY_REPLY = 11
    private const val OTHER_REPLY = 12
    private const val MY_CHORUS = 13
    private const val OTHER_CHORUS = 14

    /** Voice-post feeds (HomeFlowFragment): each picks its list request and the items' source. */
    const val FOLLOW = 1
    const val CARD = RECOMMEND
    const val CITY = TAB_THREE
    const val TYPED = 4
    const val GLOBAL = TAB_FOUR
    const val LATEST = 6
    const val SELFIE = 7
    private const val TOPIC = 21
    private const val TOPIC_LATEST = 22
    private const val TOPIC_HOT = 23
    private const val COLLECT = 24
    private const val LATEST_ONLY = 25

    /**
     * The scope whose card list shows the mask banner (the card-flow binding compares its scope
     * with this).
     */
    val spanCount = RECOMMEND

    /** Feed shown without the sex filter. */
    fun unfiltered(): Int {
        return UNFILTERED
    }

    /** The home "recommend" tab. */
    fun recommend(): Int {
        return RECOMMEND
    }

    /** The home city tab. */
    fun tabThree(): Int {
        return TAB_THREE
    }

    /** The home global tab. */
    fun tabFour(): Int {
        return TAB_FOUR
    }

    fun noFilterScope(): Int = UNFILTERED

    fun recommendScope(): Int = RECOMMEND

    fun cityScope(): Int = CITY

    fun followScope(): Int = FOLLOW

    /** The latest feed with the followed users' row on top. */
    fun followFeedScope(): Int = LATEST

    /** The latest feed alone. */
    fun latestScope(): Int = LATEST_ONLY

    fun topicScope(): Int = TOPIC

    fun topicLatestScope(): Int = TOPIC_LATEST

    fun topicHotScope(): Int = TOPIC_HOT

    fun collectScope(): Int = COLLECT

    /** Home tab a follow feed with nothing in it sends the user to: the recommend tab. */
    fun targetTabIndex(): Int = 1

    /** Voice replies: mine, others' to me; chorus: joined by me, joined to mine (VReplyListActivity pages). */
    fun myReplyScope(): Int = MY_REPLY

    fun otherReplyScope(): Int = OTHER_REPLY

    fun myChorusScope(): Int = MY_CHORUS

    fun otherChorusScope(): Int = OTHER_CHORUS

    /** Where a whisper's detail was opened from: its play and like stats tell these apart. */
    fun home(): Int = FROM_HOME

    fun rank(): Int = FROM_RANK

    fun profile(): Int = FROM_PROFILE

    fun chat(): Int = FROM_CHAT

    fun tab(): Int = FROM_TAB

    private const val FROM_HOME = 101
    private const val FROM_RANK = 102
    private const val FROM_PROFILE = 103
    private const val FROM_CHAT = 104
    private const val FROM_TAB = 105
}
