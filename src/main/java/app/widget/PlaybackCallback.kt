package app.widget

import android.view.View

/**
 * What a ListWrapper asks of the screen that owns the list: to play or pause the media of one
 * item (widget, at adapter position i, inside list view), and what it reports: clicks on the
 * list's header or footer, and the scrolling of the item that plays.
 */
interface PlaybackCallback {
    fun onPlayItemMedia(view: View?, widget: View?, i: Int)

    fun onPauseItemMedia(view: View?, widget: View?, i: Int)

    fun onHeaderClick(view: View?)

    fun onFooterClick(view: View?)

    fun onChildScrolled(view: View?)
}
