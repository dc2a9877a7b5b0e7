package app.room

/**
 * Which list a card feed shows: the scope a feed fragment is opened with, compared by value.
 */
object LocationType {
    private const val UNFILTERED = 0
    private const val RECOMMEND = 2
    private const val TAB_THREE = 3
    private const val TAB_FOUR = 5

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
}
