// Stands in for CardStackView (com.yuyakaido.android:card-stack-view, not served here):
// whether cards leave by the user's drag, by swipe(), by both or not at all.
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    AutomaticAndManual, Automatic, Manual, None;

    boolean canSwipeAutomatically() {
        return this == AutomaticAndManual || this == Automatic;
    }

    boolean canSwipeManually() {
        return this == AutomaticAndManual || this == Manual;
    }
}
