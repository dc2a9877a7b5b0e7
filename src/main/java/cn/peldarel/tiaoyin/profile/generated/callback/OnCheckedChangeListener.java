/*
 * Adapts a SwitchButton checked-change event into one call on a Listener, adding the integer
 * source id fixed at construction, so a single Listener can serve several switches and tell them
 * apart by that id.
 */
package cn.peldarel.tiaoyin.profile.generated.callback;

public final class OnCheckedChangeListener implements com.suke.widget.SwitchButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    public void onCheckedChanged(com.suke.widget.SwitchButton button, boolean isChecked) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, button, isChecked);
    }

    public interface Listener {
        public void _internalCallbackOnCheckedChanged(int sourceId , com.suke.widget.SwitchButton button, boolean isChecked);
    }
}
