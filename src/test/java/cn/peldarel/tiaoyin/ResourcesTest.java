package cn.peldarel.tiaoyin;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {
    @Test
    public void networkHostPointsAtTheServerStandIn() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("http://127.0.0.1:18080/", context.getString(R.string.network_host));
    }
}
