/*
 * Forwards each view click to the Listener with the source id fixed at construction, so one
 * Listener can handle many views and tell them apart by id.
 */
package cn.peldarel.tiaoyin.profile.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View view);
    }
}
