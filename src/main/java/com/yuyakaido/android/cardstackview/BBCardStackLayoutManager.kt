package com.yuyakaido.android.cardstackview

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * The card stack's layout manager with one addition: the cards under the top one may be faded.
 */
class BBCardStackLayoutManager(context: Context, listener: CardStackListener) :
    CardStackLayoutManager(context, listener) {

    private var cardStackAlpha = false

    fun setCardStackAlpha(cardStackAlpha: Boolean) {
        this.cardStackAlpha = cardStackAlpha
        requestLayout()
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        // The top card is the last child laid out.
        for (i in 0 until childCount) {
            getChildAt(i)?.alpha = if (cardStackAlpha && i < childCount - 1) UNDER_ALPHA else 1f
        }
    }

    private companion object {
        const val UNDER_ALPHA = 0.5f
    }
}
