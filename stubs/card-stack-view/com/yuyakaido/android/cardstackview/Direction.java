// Stands in for CardStackView (com.yuyakaido.android:card-stack-view, not served here):
// the ways a card can leave the stack.
package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.List;

public enum Direction {
    Left, Right, Top, Bottom;

    public static final List<Direction> HORIZONTAL = Arrays.asList(Left, Right);
    public static final List<Direction> VERTICAL = Arrays.asList(Top, Bottom);
    public static final List<Direction> FREEDOM = Arrays.asList(values());
}
