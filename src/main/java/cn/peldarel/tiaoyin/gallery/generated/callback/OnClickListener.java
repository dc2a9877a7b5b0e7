package cn.peldarel.tiaoyin.gallery.generated.callback;

/**
 * Forwards a click to a shared Listener with the sourceId fixed at construction, so one Listener
 * can serve many views and tell which one fired.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId ;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        /**
         * sourceId is the value passed to the constructor; callbackArg_0 is the clicked view.
         */
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
