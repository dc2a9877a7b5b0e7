// Stand-in for the Agora RTC SDK (3.x)'s io.agora.rtc.Constants.
package io.agora.rtc;

public class Constants {
    public static final int CHANNEL_PROFILE_COMMUNICATION = 0;
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
    public static final int RELAY_STATE_FAILURE = 3;
    public static final int RELAY_ERROR_SERVER_NO_RESPONSE = 2;
    public static final int ERR_INVALID_ARGUMENT = 2;
    public static final int ERR_NOT_IN_CHANNEL = 113;
}
