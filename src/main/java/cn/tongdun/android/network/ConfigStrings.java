/*
 * Holds two publicly writable static strings that any code may read or reassign.
 */
package cn.tongdun.android.network;

public class ConfigStrings {
    public static String stringOne = "";

    public static String stringTwo = "";

}
