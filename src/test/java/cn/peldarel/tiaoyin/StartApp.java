package cn.peldarel.tiaoyin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import appserver.AppServer;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The phone's part, for the README's start command: starts the server stand-in, boots the app
 * from its manifest, starts the launcher activity, lets the timers run, follows each activity
 * started, and saves a PNG of the screen it ends on. With -Droute=/group/path (and
 * -Dextras=name=value,...) it logs in through the login screens and opens that route next.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Runs the loopers and lets background work (HTTP, Rx threads) land, for up to millis: each
     * step moves the app's clock by 100 ms. It ends sooner once the app is idle: no thread of the
     * app's runs, and no looper holds a task due before the clock that the whole wait would reach.
     */
    public static void settle(long millis) throws InterruptedException {
        run(millis, true);
    }

    /** Lets millis of real time pass with the loopers running, as settle does without ending sooner (a take being recorded, say). */
    public static void hold(long millis) throws InterruptedException {
        run(millis, false);
    }

    private static void run(long millis, boolean untilIdle) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        long horizon = SystemClock.uptimeMillis() + millis * 4;
        int idle = 0;
        while (System.currentTimeMillis() < end && idle < 3) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            drawFrame();
            Thread.sleep(20);
            idle = untilIdle && !busy(horizon) ? idle + 1 : 0;
        }
    }

    /**
     * Draws the top activity's window and the dialogs shown over it as the phone draws a frame when
     * something in one asks to be drawn again: a view's running scroll (a pager's turn) moves on only
     * while its window is drawn.
     */
    private static void drawFrame() {
        java.util.List<View> roots = new java.util.ArrayList<>();
        if (!stack.isEmpty() && stack.peek().get().getWindow() != null) {
            roots.add(stack.peek().get().getWindow().getDecorView());
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        for (View root : roots) {
            if (root.isDirty()) {
                android.graphics.Picture frame = new android.graphics.Picture();
                root.draw(frame.beginRecording(Math.max(1, root.getWidth()), Math.max(1, root.getHeight())));
                frame.endRecording();
            }
        }
    }

    /**
     * Draws a frame of the window's root view as the phone's display does, at the clock's time: the
     * window here has no surface, so its drawing time would stay put and its views' animations
     * would never move on.
     */
    public static void frame(View root) {
        org.robolectric.util.ReflectionHelpers.setField(org.robolectric.util.ReflectionHelpers.getField(root, "mAttachInfo"),
                "mDrawingTime", SystemClock.uptimeMillis());
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Settles until done holds, for up to millis of real time; tells whether it holds. */
    public static boolean until(long millis, java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() >= end) {
                return false;
            }
            settle(1000);
        }
        return true;
    }

    /** Threads that wait on a socket or a pipe for good: the server stand-in's, the test runner's. */
    private static final String[] WAITING_FOR_GOOD = {"MockWebServer", "surefire", "process reaper", "Reference Handler"};

    private static boolean busy(long horizon) {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            long next = shadowOf(looper).getNextScheduledTaskTime().toMillis();
            if (next != 0 && next <= horizon) {
                return true;
            }
        }
        for (Map.Entry<Thread, StackTraceElement[]> each : Thread.getAllStackTraces().entrySet()) {
            Thread thread = each.getKey();
            // the JVM's own threads (no Java frames) and the ones above wait for good
            if (thread != Thread.currentThread() && thread.getState() == Thread.State.RUNNABLE && each.getValue().length > 0
                    && java.util.Arrays.stream(WAITING_FOR_GOOD).noneMatch(thread.getName()::startsWith)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The class that runs an intent's component: an activity-alias (the WeChat entry, say) runs
     * its target activity.
     */
    public static Class<? extends Activity> activityClass(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String name = intent.getComponent().getClassName();
        try {
            ActivityInfo info = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
            name = info.targetActivity != null ? info.targetActivity : name;
        } catch (PackageManager.NameNotFoundException notInManifest) {
            // Robolectric starts it all the same; the phone would refuse
            System.out.println("not in the manifest: " + name);
        }
        return Class.forName(name).asSubclass(Activity.class);
    }

    /** The activities started so far, the top one first, as the phone's back stack holds them. */
    public static final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private static final Map<Activity, Intent> requests = new HashMap<>();

    /** Starts an activity from an intent through onResume, as the bottom of a new back stack. */
    public static Activity launch(Intent intent) throws Exception {
        stack.clear();
        requests.clear();
        // The phone's cameras: 0 faces back, 1 faces front (the video post opens the front one).
        for (int facing : new int[] {Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            info.orientation = facing == Camera.CameraInfo.CAMERA_FACING_BACK ? 90 : 270;
            ShadowCamera.addCameraInfo(facing, info);
        }
        // Its shared storage (the album among it) is mounted.
        for (File dir : new File[] {Environment.getExternalStorageDirectory(),
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)}) {
            ShadowEnvironment.setExternalStorageState(dir, Environment.MEDIA_MOUNTED);
        }
        stack.push(Robolectric.buildActivity(activityClass(intent), intent).setup());
        return stack.peek().get();
    }

    /**
     * Starts the activities that the top one started, as the phone does: the one below pauses;
     * one that finishes goes, handing its result to the one below when that one asked for it
     * (an SDK's sign-in screen, say), which then resumes. Returns the top activity once nothing
     * more is started or finished.
     */
    public static Activity follow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int hop = 0; hop < 20; hop++) {
            settle(3000);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                System.out.println("start: " + next.getComponent().getClassName());
                stack.peek().pause().stop();
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    while (!stack.isEmpty()) {
                        stack.pop().destroy();
                    }
                }
                stack.push(Robolectric.buildActivity(activityClass(next), next).setup());
                requests.put(stack.peek().get(), next);
            } else if (stack.size() > 1 && stack.peek().get().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                done.pause().stop().destroy();
                while (stack.size() > 1 && stack.peek().get().isFinishing()) {
                    stack.pop().destroy();
                }
                ShadowActivity finished = shadowOf(done.get());
                try {
                    shadowOf(stack.peek().get()).receiveResult(
                            requests.remove(done.get()), finished.getResultCode(), finished.getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started with startActivity: no result goes back
                }
                stack.peek().restart().resume();
            } else {
                break;
            }
        }
        settle(500);
        return stack.peek().get();
    }

    /**
     * Settles until the app has started an activity (one that a server's answer starts, a room's, say),
     * for up to 60 s of real time (a login's answers under a loaded machine's forks), then follows it as follow does.
     */
    public static Activity followStarted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        until(60_000, () -> shadowOf(app).peekNextStartedActivity() != null);
        return follow();
    }

    /** Follows to the activity of the type: the one shown now, or else the one that a server's answer starts. */
    public static <T extends Activity> T followStarted(Class<T> type) throws Exception {
        Activity top = follow();
        return type.cast(type.isInstance(top) ? top : followStarted());
    }

    /**
     * The view, when a person could touch it: shown, with a width and a height, and inside its
     * window; otherwise the test fails, naming the view.
     */
    public static <T extends View> T touchable(T view) {
        if (view == null) {
            throw new AssertionError("no such view to touch");
        }
        Rect seen = new Rect();
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0 || !view.getGlobalVisibleRect(seen)) {
            String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            int[] at = new int[2];
            view.getLocationInWindow(at);
            AssertionError untouchable = new AssertionError("a person can't touch " + view.getClass().getSimpleName() + " " + name
                    + (view.isShown() ? "" : " (not shown)") + " of " + view.getWidth() + "x" + view.getHeight()
                    + " at " + at[0] + "," + at[1] + " in a window of " + view.getRootView().getWidth() + "x"
                    + view.getRootView().getHeight());
            if (!Boolean.getBoolean("touch.report")) {
                throw untouchable;
            }
            untouchable.printStackTrace(System.out);
        }
        return view;
    }

    /** A person's tap on the view (see touchable), then the app's work that follows. */
    public static void click(View view) throws InterruptedException {
        touchable(view).performClick();
        settle(1500);
    }

    /** A person ticking a box or a switch to checked (a tap, where it is not so yet). */
    public static void tick(CompoundButton box, boolean checked) throws InterruptedException {
        if (touchable(box).isChecked() != checked) {
            click(box);
        }
    }

    /** A person typing text into the field (see touchable). */
    public static void type(TextView field, CharSequence text) {
        touchable(field).setText(text);
    }

    /**
     * Logs in on the login screen (the top activity) as a user does: agrees to the first-install
     * terms if asked, ticks the terms box, enters the phone number, then the SMS code that the
     * server stand-in sent. Returns the top activity after.
     */
    public static Activity loginBySms(String tel) throws Exception {
        Activity login = stack.peek().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing() && consent.findViewById(R.id.cancel_button) != null) {
            click(consent.findViewById(R.id.cancel_button));
        }
        tick(login.findViewById(R.id.agree_check_box), true);
        click(login.findViewById(R.id.forgot_text));
        type(login.findViewById(R.id.phone_edit), tel);
        click(login.findViewById(R.id.submit_button));
        type(follow().findViewById(R.id.pwd_holder_input), AppServer.lastCode(tel));
        return follow();
    }

    /**
     * With -Droute=/group/path (and -Dextras=name=value,...), logs in with an account of the
     * server stand-in, passes the age and interest-tag steps and opens that screen.
     */
    public static Activity openRoute(String route, String extras) throws Exception {
        String tel = "13900000000";
        AppServer.addUser(tel, "start", 1, null);
        loginBySms(tel);
        Dialog age = ShadowDialog.getLatestDialog();
        if (age != null && age.isShowing() && age.findViewById(R.id.age1) != null) {
            click(age.findViewById(R.id.age1));
        }
        click(stack.peek().get().findViewById(R.id.jump_icon));
        Postcard card = ARouter.getInstance().build(route);
        for (String pair : extras == null || extras.isEmpty() ? new String[0] : extras.split(",")) {
            card.withString(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        follow();
        System.out.println("route: " + route);
        card.navigation(stack.peek().get());
        return follow();
    }

    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = 1080, height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        return screenshot(root, name);
    }

    /** A PNG of a window's view (a dialog's, say) as drawn on the phone, at its own size (target/NAME.png). */
    public static File screenshot(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File out = new File("target", name + ".png").getAbsoluteFile();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out;
    }

    @Test
    public void start() throws Exception {
        AppServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("start: " + launch.getComponent().getClassName());
        launch(launch);
        Activity screen = follow();
        String route = System.getProperty("route");
        if (route != null && !route.isEmpty()) {
            screen = openRoute(route, System.getProperty("extras"));
        }
        System.out.println("screen: " + screen.getClass().getName());
        System.out.println("png: " + screenshot(screen, "start"));
    }
}
