/*
 * Turns incoming pushes into system notifications or chat-list syncs. JSON is parsed into
 * PushData, checked against a 50-entry LRU table of seen pushIds, and given a type code through
 * PushHelper. While the app is in the background and remind is not 2, sendNotificationHandle
 * either launches MainActivity or posts a channel notification that opens MainTabActivity and
 * updates the launcher badge. Otherwise a "msg" push only schedules a chat list sync. One shared
 * instance holds the dedup table, the decoded large icon and the time of the last audible alert,
 * which throttles sound and vibration across calls.
 */
package cn.peldarel.tiaoyin.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import androidx.core.app.NotificationCompat;
import androidx.collection.LruCache;

import cn.peldarel.bblib.utils.BdUtilHelper;
import cn.peldarel.bblib.utils.JsonUtil;
import cn.peldarel.tiaoyin.MainActivity;
import cn.peldarel.tiaoyin.MainTabActivity;
import cn.peldarel.tiaoyin.R;
import cn.peldarel.tiaoyin.common.badgenumberlibrary.BadgeNumberManager;
import cn.peldarel.tiaoyin.common.badgenumberlibrary.BadgeNumberManagerXiaoMi;
import cn.peldarel.tiaoyin.common.bean.PushData;
import app.context.AppContext;
import app.util.ForegroundMonitor;
import chat.ChatListSync;

public class PushHandler {
    private final String TAG = "PushHandler__";
    /**
     * Minimum gap in milliseconds between two notifications that are allowed to play sound or
     * vibrate.
     */
    private static final long MIN_INV = 3000;
    public static final String NOTIFICATION_CHANNEL_ID = "yidou_push_channel";
    /**
     * Bits of the settings value: a set bit 7 suppresses vibration and a set bit 5 suppresses
     * sound, so settings 0xA0 (128 + 32) gives a silent, non-vibrating notification.
     */
    public static final int GROUP_SETTING_BIT_VER = 1<<7;
    public static final int GROUP_SETTING_BIT_SOUND = 1<<5;

    /**
     * Only the keys matter; the values are empty strings. With capacity 50, a pushId pushed out by
     * 50 newer ones would be handled again.
     */
    private LruCache<String, Object> mDupTable = null;
    /**
     * Wall-clock time of the last notification allowed to alert; the starting 0 lets the first one
     * through.
     */
    private long mLastSoundAndShake = 0;
    private static PushHandler mInstance;
    private Bitmap mIcon;

    private PushHandler() {
        // Decoded once so every notification reuses the same large-icon Bitmap.
        mIcon = BitmapFactory.decodeResource(AppContext.INSTANCE.getApplication().getResources(),
                R.drawable.icon_180);
        mDupTable = new LruCache<>(50);
    }

    /**
     * Creates the instance on the first call; later calls return that same object.
     */
    public static PushHandler sharedInstance() {
        if (mInstance == null) {
            mInstance = new PushHandler();
        }
        return mInstance;
    }


    /**
     * Parse failures are only printed, and the push is dropped.
     */
    public void pushMessageHandle(String json, int notifyType) {
        try {
            PushData data = JsonUtil.INSTANCE.convertJson(json, PushData.class);
            pushMessageHandle(data, notifyType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pushMessageHandle(PushData data, int notifyType) {
        // skip null and already-handled pushes
        if(data == null || mDupTable.get(data.pushId)!=null){
            return;
        }
        // The id is recorded before handling, so a push whose handling throws still counts as seen
        // and is not processed again.
        mDupTable.put(data.pushId, "");
        // The type code is derived here from the type string, replacing any parsed value; for
        // example "group_msg" becomes PUSH_CHAT_TAB (3).
        data.pushType = PushHelper.getPushType(data.type);
        try {
            // In the foreground, or when remind is 2, no notification is shown; only pushes whose
            // type is exactly "msg" then trigger a sync, and all others are ignored.
            if (!ForegroundMonitor.INSTANCE.isForeground() && data.remind != 2) {
                sendNotificationHandle(data.body, data.pushType, notifyType,
                        data.settings, data);
            } else if ("msg".equals(data.type)) {
                ChatListSync.INSTANCE.scheduleSync();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts MainActivity as a launcher entry with the push under "data"; NEW_TASK is needed when
     * starting from the application context, and CLEAR_TOP finishes activities stacked above it.
     */
    private void onLaunchApp(Context context, PushData data) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("data", data);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * body becomes the notification text, pushType the notification id and request code, settings
     * the sound and vibration bits, and data the badge count plus the extra handed to the opened
     * screen.
     */
    public void sendNotificationHandle(String body, int pushType,
                                       int notifyType, int settings, PushData data) {
        try {
            Context context = AppContext.INSTANCE.getApplication().getApplicationContext();
            // For this delivery type no notification is posted; the app is opened straight away
            // with the push.
            if (notifyType == PushConfig.NotifyType.PUSH_TYPE_NOTIFYCATION) {
                onLaunchApp(context, data);
                return;
            }
            Intent actionIntent = new Intent(context, MainTabActivity.class);
            // SINGLE_TOP lets a MainTabActivity already on top receive the push as a new intent
            // instead of stacking a second instance.
            actionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            actionIntent.putExtra("data", data);

            android.app.NotificationManager notificationManager = (android.app.NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from Android O; creating the same channel id again keeps the
            // settings the system already holds for it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel mChannel = new NotificationChannel(
                        NOTIFICATION_CHANNEL_ID, "ermi",
                        importance);
                mChannel.setDescription(AppContext.INSTANCE.getApplication().getString(R.string.app_name));
                mChannel.setBypassDnd(true);
                mChannel.canBypassDnd();
                // VISIBILITY_SECRET hides these notifications on the lock screen.
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                mChannel.setShowBadge(true);
                mChannel.enableVibration(true);
                notificationManager.createNotificationChannel(mChannel);
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(AppContext.INSTANCE.getApplication(), NOTIFICATION_CHANNEL_ID);
            final Uri ringTone = RingtoneManager
                    .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // Starting with no sound keeps notifications inside the throttle window silent.
            builder.setSound(null);
            builder.setAutoCancel(true);
            // sound and vibration at most once per MIN_INV
            if (System.currentTimeMillis() - mLastSoundAndShake > MIN_INV) {
                // Pushes at 0 s, 2 s and 4 s: the first and third may alert, while the second
                // stays silent because only 2000 ms have passed. The timestamp moves whether or
                // not the settings bits allow sound.
                mLastSoundAndShake = System.currentTimeMillis();
                if ((settings & GROUP_SETTING_BIT_SOUND) == 0) {
                    builder.setSound(ringTone);
                } else {
                    builder.setSound(null);
                }
                if ((settings & GROUP_SETTING_BIT_VER) == 0) {
                    // Vibration pattern: no delay, then 150 ms of vibration.
                    builder.setVibrate(new long[]{0, 150});
                }
            }

            builder.setSmallIcon(R.drawable.icon_180);
            builder.setLargeIcon(mIcon);
            builder.setContentTitle(AppContext.INSTANCE.getApplication().getString(R.string.app_name));
            builder.setContentText(body);
            builder.setTicker(body);
            // The request code is pushType and FLAG_UPDATE_CURRENT is set, so notifications of
            // the same type share one PendingIntent that carries the latest push's extras.
            builder.setContentIntent(PendingIntent.getActivity(context,
                    pushType, actionIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT));


            final Notification notification = builder.build();

            // On Xiaomi the badge count is carried by a separate notification posted with the
            // fixed id 1000, so each new badge update replaces it; on other devices
            // BadgeNumberManager sets the count directly.
            if(BdUtilHelper.isXiaoMi()){
                try{
                    NotificationManager manager=(NotificationManager)AppContext.INSTANCE.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

                    Notification builderMi = new NotificationCompat.Builder(AppContext.INSTANCE.getApplication())
                            .setSmallIcon(AppContext.INSTANCE.getApplication().getApplicationInfo().icon)
                            .setWhen(System.currentTimeMillis()).setContentTitle("推送标题")
                            .setContentText("我是推送内容").setTicker("ticker").setAutoCancel(true)
                            .build();
                    BadgeNumberManagerXiaoMi.setBadgeNumber(builderMi, data.badge);
                    manager.notify(1000, builderMi);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else {
                BadgeNumberManager.from(AppContext.INSTANCE.getApplication()).setBadgeNumber(data.badge);
            }

            // Posting with pushType as the id replaces any earlier notification of the same type,
            // so two chat pushes leave one notification showing the later body.
            notificationManager.notify(pushType, notification);

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

}
