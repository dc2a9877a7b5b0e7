/*
 * Base for objects exposed to web page JavaScript: holds the hosting activity weakly and lets
 * subclasses finish it.
 */
package cn.peldarel.tiaoyin.common.webview.jsbradge;

import cn.peldarel.bblib.base.BaseActivity;

import java.lang.ref.WeakReference;

public class BaseJsBradgeObject {
    public WeakReference<BaseActivity> activityWeakReference;

    public void setActivity(BaseActivity activity) {
        activityWeakReference = new WeakReference<>(activity);
    }

    public void requestCloseActivity() {
        // setActivity must run first, because the field is null until then. Once the activity is
        // collected, get returns null and nothing happens.
        BaseActivity activity = activityWeakReference.get();
        if (activity != null) {
            activity.finish();
        }
    }
}
