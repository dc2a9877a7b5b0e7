package listener

/**
 * Hears a sub-room video seat's mask: the wait for the first frame timing out, and a tap on the
 * seat's icon.
 */
interface SZRoomMaskListener {
    fun onTimeout()

    fun onIconClick()
}
