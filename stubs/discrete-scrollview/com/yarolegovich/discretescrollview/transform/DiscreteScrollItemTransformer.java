// Stands in for DiscreteScrollView (com.yarolegovich:discrete-scrollview, not served here):
// changes an item's look by its place: 0 at the centre, -1 and 1 one item away.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {

    void transformItem(View item, float position);
}
