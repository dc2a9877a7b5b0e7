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
