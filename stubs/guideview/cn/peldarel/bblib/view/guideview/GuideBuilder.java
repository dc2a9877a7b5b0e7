// Stands in for GuideView (com.binioter:guideview, kept by the app under bblib; not served here):
// collects the target, the mask and the components of a guide.
package cn.peldarel.bblib.view.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    View targetView;
    int alpha = 255;
    int fullingColorId;
    int highTargetGraphStyle;
    int paddingLeft;
    int paddingTop;
    int paddingRight;
    int paddingBottom;
    boolean overlayTarget;
    boolean outsideTouchable;
    OnVisibilityChangedListener listener;
    final List<Component> components = new ArrayList<>();

    public GuideBuilder setTargetView(View view) {
        targetView = view;
        return this;
    }

    /** 0 (clear) to 255 (opaque). */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    /** The drawn mask has no outline line here; kept for the callers' chain. */
    public GuideBuilder setDrawline(boolean drawLine) {
        return this;
    }

    public GuideBuilder setFullingColorId(int colorId) {
        fullingColorId = colorId;
        return this;
    }

    /** 0 a rectangle, 1 a circle around the target. */
    public GuideBuilder setHighTargetGraphStyle(int style) {
        highTargetGraphStyle = style;
        return this;
    }

    public GuideBuilder setHighTargetPadding(int padding) {
        paddingLeft = paddingTop = paddingRight = paddingBottom = padding;
        return this;
    }

    public GuideBuilder setHighTargetPaddingRight(int padding) {
        paddingRight = padding;
        return this;
    }

    /** Whether touches on the target pass through the mask. */
    public GuideBuilder setOverlayTarget(boolean overlayTarget) {
        this.overlayTarget = overlayTarget;
        return this;
    }

    /** Whether a touch anywhere closes the guide (otherwise only one on the mask does). */
    public GuideBuilder setOutsideTouchable(boolean touchable) {
        outsideTouchable = touchable;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }
}
