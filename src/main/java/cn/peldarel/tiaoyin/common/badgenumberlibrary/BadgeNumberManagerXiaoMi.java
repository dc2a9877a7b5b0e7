/*
 * Sets an app icon badge count by using reflection to read a field on the notification and call a
 * count-setting method on the object that field holds.
 */
package cn.peldarel.tiaoyin.common.badgenumberlibrary;

import android.app.Notification;

import java.lang.reflect.Method;

public class BadgeNumberManagerXiaoMi {
    public static void setBadgeNumber(Notification notification, int number) {
        try {
            Object miuiNotification = notification.getClass().getDeclaredField("extraNotification").get(notification);
            Method method = miuiNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
            method.invoke(miuiNotification, number);//设置角标
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
