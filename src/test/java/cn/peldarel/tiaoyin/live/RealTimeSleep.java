package cn.peldarel.tiaoyin.live;

import android.os.Looper;
import android.os.SystemClock;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowPausedSystemClock;

/**
 * The phone's clock for every test (robolectric.properties names it): SystemClock.sleep on a thread
 * of the app's own (the hearts view's frame loop) waits in real time, as on a phone, where
 * Robolectric's paused clock would move the app's clock on by each sleep, spin that thread and run
 * the room's timers (the follow button's 10 s) at once.
 * On the main thread, and for everything else, it is Robolectric's paused clock.
 */
@Implements(value = SystemClock.class, isInAndroidSdk = false)
public class RealTimeSleep extends ShadowPausedSystemClock {
    @Implementation
    protected static void sleep(long millis) {
        if (Looper.getMainLooper().isCurrentThread()) {
            ShadowPausedSystemClock.sleep(millis);
            return;
        }
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Implementation
    protected static void deepSleep(long millis) {
        ShadowPausedSystemClock.deepSleep(millis);
    }

    @Implementation
    protected static boolean setCurrentTimeMillis(long millis) {
        return ShadowPausedSystemClock.setCurrentTimeMillis(millis);
    }

    @Implementation
    protected static long uptimeMillis() {
        return ShadowPausedSystemClock.uptimeMillis();
    }

    @Implementation
    protected static long uptimeNanos() {
        return ShadowPausedSystemClock.uptimeNanos();
    }

    @Implementation
    protected static long elapsedRealtime() {
        return ShadowPausedSystemClock.elapsedRealtime();
    }

    @Implementation
    protected static long elapsedRealtimeNanos() {
        return ShadowPausedSystemClock.elapsedRealtimeNanos();
    }

    @Implementation
    protected static long currentThreadTimeMillis() {
        return ShadowPausedSystemClock.currentThreadTimeMillis();
    }

    @Implementation
    protected static long currentThreadTimeMicro() {
        return ShadowPausedSystemClock.currentThreadTimeMicro();
    }

    @Implementation
    protected static long currentTimeMicro() {
        return ShadowPausedSystemClock.currentTimeMicro();
    }

    @Implementation
    protected static long currentNetworkTimeMillis() {
        return ShadowPausedSystemClock.currentNetworkTimeMillis();
    }

    @Resetter
    public static void reset() {
        ShadowPausedSystemClock.reset();
    }
}
