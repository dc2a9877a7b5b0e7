/*
 * Shared constants for stream naming, user roles, list states and stage size, plus two int-backed
 * enums.
 */
package cn.peldarel.tiaoyin.live.zego.model;

public class Constants {

    /**
     * Suffixes and the prefix are string parts appended to or prepended before other identifiers
     * to form names.
     */
    public static final String LEADER_AUDIO_STREAM_SUFFIX = "_mic";
    public static final String MIX_STREAM_SURFIX = "_ktv_mix";
    public static final String MV_STREAM_SURFIX = "_mv";
    public static final String MIX_STREAM_TASK_PREFIX = "ktv_mix_task_";

    /**
     * Roles run 0 to 4, and the STATE_ values run 0 to 4 separately, so a bare int does not say
     * which set it belongs to.
     */
    public static final int ROLE_AUDIENCE = 0;
    public static final int ROLE_SINGLE_STARTER = 1;
    public static final int ROLE_COOP_STARTER = 2;
    public static final int ROLE_COOPER= 3;
    public static final int ROLE_GUEST = 4;

    public static final int SOUND_ID_SURFIX_NUM = 5;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_REFRESH = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_FINISH = 3;
    public static final int STATE_ERROR = 4;
    public static final int MAX_STAGE_NUM = 8;

    public enum MediaPlayerBehavior {
        PLAYING(0),
        PAUSE(1),
        STOP(2),
        RESUME(3);

        private final int value;

        MediaPlayerBehavior(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

        /**
         * Returns PLAYING for 0 and STOP for 2; any other value, including PAUSE's 1 and RESUME's
         * 3, gives null, so callers must check.
         */
        public static MediaPlayerBehavior getMediaPlayerBehavior(int type) {
            MediaPlayerBehavior mediaPlayerBehavior = null;
            if (PLAYING.value() == type) {
                mediaPlayerBehavior = PLAYING;
            } else if (STOP.value() == type) {
                mediaPlayerBehavior = STOP;
            }
            return mediaPlayerBehavior;
        }

    }
    /**
     * Values run 1 to 10; this enum has no reverse lookup from an int.
     */
    public enum OperationType {
        MIC(1),
        OFF_STAGE(2),
        ON_STAGE(3),
        ORIGINAL(4),
        NEXT_SONG(5),
        SELECT_SONG(6),
        CANCEL_SONG(7),
        GET_ONSTAGE_USERS(8),
        CLOSE_ROOM(9),
        GET_ORDERED_SONGS(10);
        private final int value;
        OperationType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }
}
