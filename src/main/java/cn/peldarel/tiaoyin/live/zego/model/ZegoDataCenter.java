/*
 * Static accessors that keep the room id and user name in one app-wide SharedPreferences file,
 * fetched from the application context on each call. The getters return an empty string when
 * nothing was stored.
 */
package cn.peldarel.tiaoyin.live.zego.model;

import android.content.SharedPreferences;

import app.context.AppContext;

public class ZegoDataCenter {
    private static final String SP_NAME = "sp_name_base";
    private static final String SP_KEY_ROOM_ID = "sp_key_room_id";
    private static final String SP_KEY_USER_NAME = "sp_key_user_name";
    private static final String SP_KEY_USER_ID = "sp_key_user_id";

    public static String getRoomID() {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        SharedPreferences preferences = AppContext.INSTANCE.getApplication().getSharedPreferences(SP_NAME, 0);
        return preferences.getString(SP_KEY_ROOM_ID, "");
    }

    public static String getUserName() {
        SharedPreferences preferences = AppContext.INSTANCE.getApplication().getSharedPreferences(SP_NAME, 0);
        return preferences.getString(SP_KEY_USER_NAME, "");
    }

    public static void setRoomID(String roomID) {
        SharedPreferences preferences = AppContext.INSTANCE.getApplication().getSharedPreferences(SP_NAME, 0);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(SP_KEY_ROOM_ID, roomID);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getRoomID sees the new value.
        edit.apply();
    }

    public static void setUserName(String userName) {
        SharedPreferences preferences = AppContext.INSTANCE.getApplication().getSharedPreferences(SP_NAME, 0);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(SP_KEY_USER_NAME, userName);
        edit.apply();
    }


    /**
     * A compile-time constant, so any branch on it is fixed when the app is built.
     */
    public static final boolean IS_TEST_ENV = false;
}
